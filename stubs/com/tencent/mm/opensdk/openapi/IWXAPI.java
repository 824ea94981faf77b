// Stand-in for the WeChat open SDK (not served): a pay request comes back at once to the app's
// <package>.wxapi.WXPayEntryActivity, unpaid (cancelled) unless a test has called setPaidForTest(true).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class IWXAPI {
    static boolean paid;
    final Context context;

    IWXAPI(Context context) {
        this.context = context;
    }

    public static void setPaidForTest(boolean value) {
        paid = value;
    }

    public boolean registerApp(String appId) {
        return true;
    }

    /**
     * Skips WeChat: opens WXPayEntryActivity directly with errCode 0 or -2.
     */
    public boolean sendReq(BaseReq req) {
        if (!(req instanceof PayReq)) return false;
        Intent intent = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                .putExtra("_wxapi_baseresp_errcode", paid ? 0 : -2).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (!intent.hasExtra("_wxapi_baseresp_errcode")) return false;
        // A plain BaseResp here, not the SDK's PayResp.
        BaseResp resp = new BaseResp();
        resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", -1);
        handler.onResp(resp);
        return true;
    }
}
