// Stand-in for kotlin.jvm.functions.Function0 under its R8 name (j.r.a.a): a() = invoke(). Not a Function0 itself,
// since its implementers also extend j.r.b.e_2 (kotlin Lambda), which fixes Function's type argument.
package j.r.a;

public interface a<R> {
    Object a();
}
