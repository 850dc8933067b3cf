// Stand-in for Kotlin's TypeIntrinsics: casts and checks of collections and functions.
package runtime;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SuppressWarnings("unchecked")
    public static List<Object> asMutableList(Object list) {
        return (List<Object>) list;
    }

    public static boolean isFunctionOfArity(int arity, Object value) {
        // Only FunctionBase values count here, whereas Kotlin also takes the arity from the
        // FunctionN interfaces.
        return value instanceof FunctionBase && ((FunctionBase) value).getArity() == arity;
    }
}
