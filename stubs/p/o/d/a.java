// Stand-in for an RxHttp callback interface (not served) under its R8 name; it declares no members the code calls.
package p.o.d;

public interface a {
}
