// Stand-in for RxHttp's FormParam (not served) under its R8 name: the url and method of a form request.
package p.o.j;

public class c {
    public final String a;
    public final h_2 b;

    public c(String url, h_2 method) {
        a = url;
        b = method;
    }
}
