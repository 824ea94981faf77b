/*
 * Copies the seven signed fields of a WxParam into a PayReq and hands it to the WeChat SDK, with
 * the app id from the same param.
 */
package com.ralvolor.mvp.util;

import android.app.Activity;

import com.example.zdj.wxapi.WxParam;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sends the pay request of payOrder to WeChat; the answer comes back to WXPayEntryActivity.
 */
public class WXPayUtil {
    public static void startWxPay(WxParam param, Activity activity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, param.getAppId());
        // The app id is registered before sendReq, as the WeChat SDK expects.
        api.registerApp(param.getAppId());
        PayReq req = new PayReq();
        req.appId = param.getAppId();
        req.partnerId = param.getPartnerId();
        req.prepayId = param.getPrepayId();
        req.packageValue = param.getPackageValue();
        req.nonceStr = param.getNonceStr();
        req.timeStamp = param.getTimeStamp();
        req.sign = param.getSign();
        // Returns at once; the payment outcome does not come back through this method.
        api.sendReq(req);
    }
}
