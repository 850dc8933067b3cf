// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass.
package runtime;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static TypeRef forClass(Class<?> type) {
        return new TypeRef(type);
    }
}
