/*
 * Receives the intent WeChat returns with, lets the SDK's handleIntent route it to onReq or
 * onResp, and then closes. onResp turns the result into one of two local broadcast actions, so
 * only receivers inside this app get it.
 */
package com.example.zdj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat returns here after a payment; the result goes to PayFragment as a local broadcast.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        // Finishes straight after handling the intent, so this activity never stays on screen.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only errCode 0 counts as success; a cancel or any other code sends wx_pay_failed.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(resp.errCode == 0 ? "wx_pay_success" : "wx_pay_failed"));
    }
}
