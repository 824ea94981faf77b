// Stand-in for the Fragmentation library's exception handler (not served), under its R8 name.
package l.a.a.w;

public interface a {
    void onException(Exception e);
}
