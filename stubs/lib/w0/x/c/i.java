/*
 * Stand-in: the short name under which the decompiled Java calls Kotlin's compiler-inserted checks
 * (kotlin.jvm.internal.Intrinsics). Each member hands on to the stdlib's public check of the same meaning.
 */
package w0.x.c;

import kotlin.jvm.internal.Intrinsics;

public final class i {
    private i() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkExpressionValueIsNotNull */
    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** throwNpe */
    public static void e() {
        Intrinsics.throwNpe();
    }

    /** throwParameterIsNullException */
    public static void f(String parameterName) {
        Intrinsics.checkNotNullParameter(null, parameterName);
    }

    /** throwUninitializedPropertyAccessException */
    public static void g(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
