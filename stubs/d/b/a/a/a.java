// Stand-in for an R8 outline holder under its R8 name: StringBuilder and SpanUtils starters.
package d.b.a.a;

public final class a {
    public static StringBuilder i(String s) { return new StringBuilder().append(s); }

    public static d.d.a.b.o_2 b(String s) { return new d.d.a.b.o_2().a(s); }
}
