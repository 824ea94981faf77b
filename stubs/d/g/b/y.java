// Stand-in for Gson's JsonSyntaxException under its R8 name (d.g.b.y).
package d.g.b;

public class y extends u {
    public y(Throwable cause) { super(cause); }
}
