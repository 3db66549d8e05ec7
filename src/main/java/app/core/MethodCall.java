/*
 * Records a target object, a method name and argument values, together with each argument's
 * runtime class.
 */
package app.core;

public final class MethodCall{
    public final Object target;
    public final String methodName;
    public Object[] args;
    public Class[] paramTypes;
    public MethodCall(final Object instance, final String methodName, final Object...params){
        target = instance;
        this.methodName = methodName;
        // With no arguments, args and paramTypes stay null rather than empty arrays.
        if(params.length > 0){
            paramTypes = new Class[params.length];
            for(int a=0;a < params.length;a++){
                // Uses the runtime class, so a null argument throws, and a primitive shows as its
                // wrapper (int 5 gives Integer.class).
                paramTypes[a] = params[a].getClass();
            }
            args = new Object[params.length];
            for(int a=0;a < params.length;a++){
                args[a] = params[a];
            }
        }
    }
}
