/*
 * Abstract task base whose constructor passes null up to AbstractTask.
 */
package app.core;

public abstract class BaseTask extends AbstractTask{
    protected BaseTask(){
        super(null);
    }
}
