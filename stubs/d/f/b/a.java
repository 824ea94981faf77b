// Stand-in for the WheelView library's IPickerViewData under its R8 name (d.f.b.a).
package d.f.b;

public interface a extends com.contrarywind.interfaces.IPickerViewData {
}
