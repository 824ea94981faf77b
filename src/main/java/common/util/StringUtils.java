package common.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.PhoneUtils;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static void callPhone(String phone) {
        PhoneUtils.dial(phone);
    }
}
