// Stand-in for Kotlin's JvmClassMapping: the boxed Java class of a type.
package holders;

import java.lang.invoke.MethodType;

import runtime.TypeRef;

public final class ClassUtils {
    private ClassUtils() {
    }

    public static Class<?> objectType(TypeRef type) {
        return MethodType.methodType(type.javaType).wrap().returnType();
    }
}
