// Stand-in for the WheelView library's OnItemSelectedListener under its R8 name (d.f.c.b): a(index).
package d.f.c;

public interface b {
    void a(int index);
}
