// Stand-in for the WheelView library's IPickerViewData (library not served): the text a wheel shows for an item.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
