/*
 * Handles the WxParam from a payment request for PayFragment. When it asks to jump to WeChat, the
 * result and the activity go to WXPayUtil.startWxPay. Otherwise the order counts as done: a toast
 * shows, and PaymentSuccessFragment replaces PayFragment with the order number from orderDetail as
 * its "orderNo" argument, so orderDetail must already be set.
 */
package app.pile.ui;

import android.os.Bundle;

import com.example.zdj.wxapi.WxParam;
import com.ralvolor.mvp.util.ToastUtil;
import com.ralvolor.mvp.util.WXPayUtil;

import io.reactivex.rxjava3.functions.Consumer;

public final class WxPayConsumer implements Consumer {

	public final PayFragment fragment;

	@Override
    public final void accept(Object object) {
    	PayFragment fragment = this.fragment;
    	WxParam result = (WxParam)object;

        fragment.dismissLoading();
        if (result.isJumpToWx()) {
            WXPayUtil.startWxPay(result, fragment.getActivity());
            return;
        }

        ToastUtil.showToast("订单完成");
        String orderNo = fragment.orderDetail.getOrderNo();
        Bundle arguments = new Bundle();
        arguments.putString("orderNo", orderNo);
        PaymentSuccessFragment fragment1 = new PaymentSuccessFragment();
        fragment1.setArguments(arguments);
        fragment.startWithPop(fragment1);
    }
	
	public WxPayConsumer(PayFragment track) {
		this.fragment = track;
	}

}
