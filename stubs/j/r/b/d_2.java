// Stand-in for kotlin.jvm.internal.Intrinsics under its R8 name (j.r.b.d_2): hands on to Intrinsics.
package j.r.b;

import kotlin.jvm.internal.Intrinsics;

public final class d_2 {
    public static void f(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void k(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
