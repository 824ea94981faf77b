/*
 * Holds one step record of an installation order as public fields and turns it into the progress
 * line shown to the user. getStepString picks a message and an optional contact phone from
 * zdjOrderStepNo and strips any "null" text left by unset fields. It then either puts plain text
 * on the given TextView or returns a span in which tapping the phone part dials the number.
 * getReservationTime supplies the date part used in the appointment messages.
 */
package com.ralvolor.mvp.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.zdj.R;

import com.blankj.utilcode.util.PhoneUtils;

public class InstallProcessBean {
    public String abnormalFlg;
    public boolean add;
    public String baseTime;
    public String buildPushFlg;
    public String cancleFlg;
    public String checkFlg;
    public String confirmStep;
    public String corpNo;
    public String createdByName;
    public String createdWhen;
    public String currentStepFlg;
    public String detailId;
    public String detailNo;
    public String followCode;
    public String followName;
    public String followNo;
    public String followSeq;
    public String id;
    public String isDel;
    public boolean isNow;
    public String lastModifiedByName;
    public String lastModifiedWhen;
    public String lastStep;
    public String orderNo;
    public String parentSeq;
    public String positionCodes;
    public String reservationName;
    public String reservationTime;
    public String resultCode;
    public String resultDesc;
    public String resultName;
    public String rollbackFlg;
    public String rollbackSeq;
    public String stepMatrix;
    public String stepName;
    public String stepRemark;
    public String stepResultFlg;
    public String stepUserName;
    public String stepUserNo;
    public String stepUserPhone;
    public String suplierName;
    public String timeOutFlg;
    public String timeoutStatus;
    public String timeoutStatusName;
    public int zdjOrderStepNo;

    /**
     * Trims the value and returns the text before the first space, so "D T" gives "D" and " D T"
     * also gives "D". A null, blank or space-free value comes back unchanged, except that null
     * becomes "" and a blank value such as "  " is returned as it is.
     */
    public String getReservationTime() {
        if (StringUtils.isSpace(this.reservationTime) || !this.reservationTime.contains(" ")) {
            String str = this.reservationTime;
            return str == null ? "" : str;
        }
        // Keep only the date part of "date time"
        return this.reservationTime.trim().split(" ")[0];
    }

    /**
     * Each case sets str3 to the message and str to the phone that follows it; str stays "" where
     * no phone is shown. Cases 7 and 9 keep the initial survey-finished text, and any step number
     * outside 1 to 12 gives "" for both.
     */
    public CharSequence getStepString(Context context, TextView textView) {
        final String str;
        String str2 = "";
        String str3 = "本次勘察结束，请等待后续安装安排";
        switch (this.zdjOrderStepNo) {
            case 1:
                str = str2;
                str3 = "远航电力已创建订单";
                break;
            case 2:
                str = str2;
                str3 = "工单已分派";
                break;
            case 3:
                StringBuilder sb = new StringBuilder();
                sb.append(this.suplierName);
                sb.append("已签收，联系电话");
                str3 = sb.toString();
                str = this.stepUserPhone;
                break;
            case 4:
                StringBuilder newBuilder = new StringBuilder("已预约");
                newBuilder.append(getReservationTime());
                newBuilder.append(this.reservationName);
                newBuilder.append("为您勘察，联系电话");
                str3 = newBuilder.toString();
                str = this.stepUserPhone;
                break;
            case 5:
                str = this.stepUserPhone;
                str3 = "施工人员已出发，联系电话";
                break;
            case 6:
                str = str2;
                str3 = "施工人员到达勘察";
                break;
            case 7:
            case 9:
                str = str2;
                break;
            case 8:
                str = str2;
                str3 = "施工人员正在安装";
                break;
            case 10:
                StringBuilder newBuilder2 = new StringBuilder("已预约");
                newBuilder2.append(getReservationTime());
                newBuilder2.append("为您安装，联系电话");
                str3 = newBuilder2.toString();
                str = this.stepUserPhone;
                break;
            case 11:
                str = this.stepUserPhone;
                str3 = " 施工人员已出发联系电话";
                break;
            case 12:
                str = str2;
                StringBuilder sb2 = new StringBuilder();
                // Unlike cases 4 and 10, this case uses the full raw reservationTime, not just its
                // date part.
                StringBuilder sb3 = new StringBuilder(sb2.append(this.reservationTime));
                sb3.append("已为您安装完成");
                str3 = sb3.toString();
                break;
            default:
                str = str2;
                str3 = str;
                break;
        }
        // Joining a null field, such as suplierName or reservationName, into a message writes the
        // text "null". replaceAll removes every such occurrence, wherever it appears in the
        // message.
        if (!TextUtils.isEmpty(str3) && str3.contains("null")) {
            str3 = str3.replaceAll("null", "");
        }
        // An empty or null phone, such as an unset stepUserPhone in case 3, takes the plain-text
        // path, so the message ends with the phone label and no number.
        if (!TextUtils.isEmpty(str)) {
            // Phone number is appended as a clickable span that dials it
            SpanUtils span = SpanUtils.with(textView);
            span.append(str3);
            span.append(str);
            // The click span is set right after the phone is appended, so only the phone part
            // dials when tapped; false turns off its underline.
            span.setClickSpan(context.getResources().getColor(R.color.circle_theme), false, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PhoneUtils.dial(str);
                }
            });
            return span.create();
        }
        // The plain-text path writes the message to the TextView itself as well as returning it.
        textView.setText(str3);
        return str3;
    }
}
