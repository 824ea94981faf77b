// Stand-in for kotlin.Lazy under its R8 name (j.b): hands on to kotlin.Lazy.
package j;

public interface b<T> extends kotlin.Lazy<T> {
}
