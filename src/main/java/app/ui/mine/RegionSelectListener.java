/*
 * Callback for the region picker opened by UserInfoFragment: maps the three picked indices onto
 * the fragment's province, city and area lists, shows the joined name and copies it into userInfo
 * when it changed.
 */
package app.ui.mine;

import android.view.View;

/**
 * 选择区域回调
 */
public class RegionSelectListener implements d.c.a.c.d_2 {

    public final UserInfoFragment owner;

    public RegionSelectListener(UserInfoFragment owner) {

        this.owner = owner;
    }

    @Override
    public void a(int options1, int options2, int options3, View v) {
        // 返回的分别是三个级别的选中位置
        String tx = (owner.provinces.size() > 0 ? owner.provinces.get(options1).getPickerViewText() : "") +
                (owner.cityNames.size() > 0 && owner.cityNames.get(options1).size() > 0 ? owner.cityNames.get(options1).get(options2) : "") +
                (owner.cityNames.size() > 0 && owner.areaNames.get(options1).size() > 0 && owner.areaNames.get(options1).get(options2).size() > 0 ?
                        owner.areaNames.get(options1).get(options2).get(options3) : "");
        // Names are joined with no separator, and a level whose list is empty adds "", so the text
        // can be just a province name.
        owner.binding.ivRegion.setText(tx);
        if (!owner.binding.ivRegion.getText().toString().equals(owner.userInfo.getCustAddr())) {
            owner.userInfo.setCustAddr(owner.binding.ivRegion.getText().toString());
        }
    }
}
