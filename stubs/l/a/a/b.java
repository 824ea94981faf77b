// Stand-in for the Fragmentation library's global config (not served), under its R8 name: a plain
// holder of the settings App builds (b.a: a = debug, b = stack view mode, c = exception handler).
package l.a.a;

public class b {
    public static volatile b d;
    public final a config;

    public b(a config) {
        this.config = config;
    }

    public static class a {
        public boolean a;
        public int b;
        public l.a.a.w.a c;
    }
}
