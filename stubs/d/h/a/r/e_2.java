// Stand-in for the DialogUtil library's DefaultConfig under its R8 name (d.h.a.r.e_2), library not served: g, h, i =
// the default texts of the three dialog buttons.
package d.h.a.r;

public final class e_2 {
    public static String g, h, i;
}
