/*
 * Captures a full generic Type at runtime, either from the type argument of an anonymous subclass
 * or from a given Type. It stores that type in the canonical form produced by Gson's internal type
 * helpers, together with its raw class and hash. Equality and toString go through the same
 * helpers, so equal types compare equal whichever constructor built them.
 */
package app.reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    public final int hash;
    public final Class rawType;
    public final Type type;

    public TypeToken() {
        Type genericSuperclass = getClass().getGenericSuperclass();
        // A plain Class here means no type argument was supplied, as with a direct new
        // TypeToken(); the token must instead be built as an anonymous subclass such as new
        // TypeToken<List<String>>() {}.
        if (genericSuperclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.type = $Gson$Types.canonicalize(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
        this.rawType = $Gson$Types.getRawType(this.type);
        // The hash is computed once from the canonical type and reused by hashCode.
        this.hash = this.type.hashCode();
    }

    public TypeToken(Type type) {
        // Forces a NullPointerException on a null argument before any other work is done.
        type.getClass();
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    public final Type getType() {
        return this.type;
    }

    public final int hashCode() {
        return this.hash;
    }

    public final boolean equals(Object other) {
        return (other instanceof TypeToken) && $Gson$Types.equals(this.type, ((TypeToken) other).type);
    }

    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
