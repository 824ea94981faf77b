/*
 * Maps a pile's detailed status code to a drawable icon and, as a side effect, to a text colour
 * and an enable flag, for the status beans that extend it. getImageRes is the only method that
 * assigns enable and textColor. isEnable and getTextColor therefore reflect the code as of the
 * last getImageRes call and return false and 0 before that call. Each get...Pic method returns one
 * fixed drawable resource ID, and getImageRes chooses among them.
 */
package com.ralvolor.mvp.model;

import android.text.TextUtils;

import com.example.zdj.R;

import java.io.Serializable;

public class PileStatus implements Serializable {
    private String pileStatusDetailCode;  // 详细状态
    private String pileStatusDetailName;
    private boolean enable;
    /**
     * Holds a color resource ID from R.color, not a resolved color value, so it has to be looked
     * up through resources before use.
     */
    private int textColor;

    public int getConnectedPic() {
        return R.drawable.public_connected;
    }

    public int getChargingPic() {
        return R.drawable.public_charging;
    }

    public int getInconnectPic() {
        return R.drawable.public_cut_line;
    }

    public int getOfflinePic() {
        return R.drawable.public_offlin;
    }

    public int getFailedPic() {
        return R.drawable.public_fialed;
    }

    /**
     * 显示不同图标 状态
     * @return int
     */
    public int getImageRes() {
        // Null and an empty string both take this branch, which gives the offline icon with
        // black_0 text.
        if (TextUtils.isEmpty(getPileStatusDetailCode())) {
            enable = true;
            textColor = R.color.black_0;
            return getOfflinePic();
        }
        // Codes are matched as exact strings, so "011" or " 11" fall through to the default
        // branch.
        switch (getPileStatusDetailCode()) {
            case "11":// 充电中
                textColor = R.color.charging_text;
                enable = true;
                return getChargingPic();
            case "15":// 故障
                enable = true;
                textColor = R.color.failed_text;
                return getFailedPic();
            case "16":
                enable = true;
                textColor = R.color.online_text;
                return getConnectedPic();
            case "20":
                enable = true;
                textColor = R.color.charging_text;
                return getChargingPic();
            // Codes 17, 12, 13, 21, 18, 19 and 14 all give the same result: the cut-line icon with
            // offline_text colour.
            case "17":
                enable = true;
                textColor = R.color.offline_text;
                return getInconnectPic();
            case "12":
                enable = true;
                textColor = R.color.offline_text;
                return getInconnectPic();
            case "13":
                enable = true;
                textColor = R.color.offline_text;
                return getInconnectPic();
            case "21":
                enable = true;
                textColor = R.color.offline_text;
                return getInconnectPic();
            case "18":
                enable = true;
                textColor = R.color.offline_text;
                return getInconnectPic();
            case "19":
                enable = true;
                textColor = R.color.offline_text;
                return getInconnectPic();
            case "14":
                enable = true;
                textColor = R.color.offline_text;
                return getInconnectPic();
            // Uses the same offline icon as the empty-code case but with grey_83 instead of
            // black_0.
            case "22":// 离线
                enable = true;
                textColor = R.color.grey_83;
                return getOfflinePic();
            // Any other code gets the cut-line icon like the grouped codes above; only the black_0
            // colour differs.
            default:
                enable = true;
                textColor = R.color.black_0;
                return getInconnectPic();
        }
    }

    public String getPileStatusDetailCode() {
        return pileStatusDetailCode;
    }

    public void setPileStatusDetailCode(String pileStatusDetailCode) {
        this.pileStatusDetailCode = pileStatusDetailCode;
    }

    public String getPileStatusDetailName() {
        return TextUtils.isEmpty(pileStatusDetailName) ? "" : pileStatusDetailName;
    }

    public void setPileStatusDetailName(String pileStatusDetailName) {
        this.pileStatusDetailName = pileStatusDetailName;
    }

    /**
     * Every branch of getImageRes sets this to true, so it reads false only before that method has
     * run.
     */
    public boolean isEnable() {
        return enable;
    }

    public int getTextColor() {
        return textColor;
    }
}
