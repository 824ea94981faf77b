// Stand-in for kotlin.jvm.internal.Lambda under its R8 name (j.r.b.e_2): hands on to Lambda.
package j.r.b;

public abstract class e_2 extends kotlin.jvm.internal.Lambda<Object> {
    public e_2(int arity) { super(arity); }
}
