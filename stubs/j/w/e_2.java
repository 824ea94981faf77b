// Stand-in for kotlin.text.StringsKt under its R8 name (j.w.e_2): u = startsWith(prefix, ignoreCase).
package j.w;

import kotlin.text.StringsKt;

public final class e_2 {
    public static boolean u(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }
}
