// Stand-in for RxHttp's Method enum (not served) under its R8 name.
package p.o.j;

public enum h_2 {
    POST
}
