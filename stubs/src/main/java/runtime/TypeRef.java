// Stand-in for Kotlin's ClassReference: a class as a Kotlin type.
package runtime;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TypeRef {
    /** The function interfaces and their arities. */
    public static final Map<Class<?>, Integer> arityByClass = Map.of(
            Function0.class, 0, Function1.class, 1, Function2.class, 2, Function3.class, 3);

    public final Class<?> javaType;

    public TypeRef(Class<?> javaType) {
        this.javaType = javaType;
    }
}
