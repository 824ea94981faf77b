/*
 * Converts a date chosen in the birthday picker into yyyy-MM-dd, stores it in the owner's userInfo
 * only when it differs, and always shows it on ivBirthday in year-month-day Chinese form.
 */
package app.ui.mine;

import android.view.View;

import java.util.Date;

/**
 * 选择生日回调函数
 */
public class BirthdaySelectListener implements d.c.a.c.e_2 {

    public final UserInfoFragment owner;

    public BirthdaySelectListener(UserInfoFragment owner) {

        this.owner = owner;
    }

    @Override
    public void a(Date date, View v) {
        String tempDate = com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date);
        if (!tempDate.equals(owner.userInfo.getBirthday())) {
            owner.userInfo.setBirthday(tempDate);
        }
        owner.binding.ivBirthday.setText(com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy年MM月dd日").format(date));
    }
}
