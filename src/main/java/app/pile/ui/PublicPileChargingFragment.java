/*
 * Shows a public-pile charging order. doBusiness posts to the currentOrder endpoint with the
 * stored phone, pileType "02" and orderNo, and hands the result to OrderLoadConsumer and errors to
 * ErrorConsumer. getContentView inflates the layout and gathers its views into
 * PileChargingBinding, throwing with the name of the first view it cannot find. In onWidgetClick,
 * back pops, service opens the help page, and commit cancels timer and timerTask before posting a
 * chargeoff request built from orderBean. destoryBinding clears binding and cancels the same timer
 * pair. binding, orderBean and the timer fields are the state shared by these methods.
 */
package app.pile.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.model.OrderDetailBean;
import com.ralvolor.mvp.model.PublicOrderBean;
import com.ralvolor.mvp.ui.customView.MarqueeTextView;

import app.view.binding.PileChargingBinding;

import java.util.Timer;
import java.util.TimerTask;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;

public class PublicPileChargingFragment extends BaseFragment{
    public static final int INITIAL_VALUE = 0;
    /**
     * Supplies the pile code, gun port and order number for the stop request. While it is null, a
     * tv_commit click does nothing.
     */
    public PublicOrderBean orderBean;
    /**
     * timer and timerTask are cancelled and set to null both before the stop request and in
     * destoryBinding. The null checks let either path run when they were never created or are
     * already cleared.
     */
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Starts true. When false, requestCurrentOrder still sends the request but does not show the
     * loading indicator.
     */
    public boolean loadingEnabled = true;
    /**
     * Sent as orderNo with the current-order request. Its value at call time is the one sent.
     */
    public String orderNo;
    /**
     * Set by getContentView and set to null by destoryBinding. initListener and initPage read it,
     * so they need getContentView to have run first.
     */
    public PileChargingBinding binding;

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                pop();
                break;
            case R.id.tv_service:
                // Opens the help page in an H5 activity with the title "帮助".
                startHelpH5Activity("https://support.qq.com/product/PRODUCT_ID","帮助");
                break;
            case R.id.tv_commit:
                // Without a loaded order there is nothing to stop, so the click returns before
                // loading is shown or a request is sent.
                if (orderBean == null){
                    return;
                }
                d.g.b.t params = new d.g.b.t();
                // Keys put into params: the stored key_phone value, the order's pile code, gun
                // port and order number, and the fixed values pileType "02", loginType "02" and
                // versionFlag "4".
                params.h("userPhone", com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone"));
                params.h("pileCode", orderBean.getPileCode());
                params.h("port", orderBean.getGunPort());
                params.h("orderNo", orderBean.getOrderNo());
                params.h("pileType", "02");
                params.h("loginType", "02");
                params.h("versionFlag", "4");
                showLoading();

                setShowLoading(true);
                // Timer.cancel drops the timer's scheduled tasks and TimerTask.cancel stops
                // further runs of the task. Both are done before the stop request so no scheduled
                // work keeps running alongside it, and nulling them lets later checks skip them.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                }
                // Posts chargeoff with params and parses the body as OrderDetailBean.
                // ChargingOrderConsumer gets the result and OrderLoadErrorConsumer gets any error.
                RxHttp.postJson("api/v1/app/ota/chargeoff").addAll(params).asResponse(OrderDetailBean.class).to(d.g.a.a.q.f_2.l1(this))
                        .subscribe(new ChargingOrderConsumer(this), new OrderLoadErrorConsumer(this));


                break;
        }
    }

    @Override
    public void doBusiness() {
        this.requestCurrentOrder();
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup root) {
        View inflate = inflater.inflate(R.layout.fragment_public_pile_charging, root, false);
        // id is reassigned before each lookup, so it holds the ID that failed when a check falls
        // through. For example, if R.id.bg is absent, id is R.id.bg and the exception names that
        // resource.
        int id = R.id.appBar;
        RelativeLayout relativeLayout = inflate.findViewById(id);
        if (relativeLayout != null) {
            id = R.id.bg;
            ImageView imageView = inflate.findViewById(id);
            if (imageView != null) {
                id = R.id.bottomSheet;
                ConstraintLayout constraintLayout = inflate.findViewById(id);
                if (constraintLayout != null) {
                    id = R.id.card1;
                    FrameLayout frameLayout = inflate.findViewById(id);
                    if (frameLayout != null) {
                        id = R.id.card2;
                        FrameLayout frameLayout2 = inflate.findViewById(id);
                        if (frameLayout2 != null) {
                            id = R.id.card3;
                            FrameLayout frameLayout3 = inflate.findViewById(id);
                            if (frameLayout3 != null) {
                                // the inflated root itself serves as the container
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                id = R.id.divider;
                                View findViewById = inflate.findViewById(id);
                                if (findViewById != null) {
                                    id = R.id.iv_back;
                                    ImageView imageView2 = inflate.findViewById(id);
                                    if (imageView2 != null) {
                                        id = R.id.pile_status;
                                        TextView textView = inflate.findViewById(id);
                                        if (textView != null) {
                                            id = R.id.siteName;
                                            TextView textView2 = inflate.findViewById(id);
                                            if (textView2 != null) {
                                                id = R.id.tv_addr;
                                                TextView textView3 = inflate.findViewById(id);
                                                if (textView3 != null) {
                                                    id = R.id.tv_amber;
                                                    TextView textView4 = inflate.findViewById(id);
                                                    if (textView4 != null) {
                                                        id = R.id.tv_commit;
                                                        TextView textView5 = inflate.findViewById(id);
                                                        if (textView5 != null) {
                                                            id = R.id.tv_dealer;
                                                            TextView textView6 = inflate.findViewById(id);
                                                            if (textView6 != null) {
                                                                id = R.id.tv_degree;
                                                                TextView textView7 = inflate.findViewById(id);
                                                                if (textView7 != null) {
                                                                    id = R.id.tv_money;
                                                                    MarqueeTextView marqueeTextView = inflate.findViewById(id);
                                                                    if (marqueeTextView != null) {
                                                                        id = R.id.tvNo;
                                                                        TextView textView8 = inflate.findViewById(id);
                                                                        if (textView8 != null) {
                                                                            id = R.id.tv_power;
                                                                            MarqueeTextView marqueeTextView2 = inflate.findViewById(id);
                                                                            if (marqueeTextView2 != null) {
                                                                                id = R.id.tv_problem;
                                                                                TextView textView9 = inflate.findViewById(id);
                                                                                if (textView9 != null) {
                                                                                    id = R.id.tv_service;
                                                                                    TextView textView10 = inflate.findViewById(id);
                                                                                    if (textView10 != null) {
                                                                                        id = R.id.tv_time;
                                                                                        MarqueeTextView marqueeTextView3 = inflate.findViewById(id);
                                                                                        if (marqueeTextView3 != null) {
                                                                                            id = R.id.tv_volate;
                                                                                            TextView textView11 = inflate.findViewById(id);
                                                                                            if (textView11 != null) {
                                                                                                // The root is passed twice, as the first argument
                                                                                                // and again as the eighth. Arguments must stay in
                                                                                                // the order PileChargingBinding's constructor
                                                                                                // expects.
                                                                                                PileChargingBinding chargingBinding = new PileChargingBinding(constraintLayout2, relativeLayout, imageView, constraintLayout, frameLayout, frameLayout2, frameLayout3, constraintLayout2, findViewById, imageView2, textView, textView2, textView3, textView4, textView5, textView6, textView7, marqueeTextView, textView8, marqueeTextView2, textView9, textView10, marqueeTextView3, textView11);
                                                                                                binding = chargingBinding;
                                                                                                // Returns the same root the binding holds, so the
                                                                                                // shown views and binding's fields refer to one view
                                                                                                // tree.
                                                                                                return constraintLayout2;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the saved id into its
        // resource name for the exception message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void destoryBinding() {
        binding = null;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public void initListener() {
        binding.d.setOnClickListener(this);
        binding.i.setOnClickListener(this);
        binding.o.setOnClickListener(this);
        binding.p.setOnClickListener(this);
    }

    @Override
    public void initPage(Bundle bundle) {
        binding.d.setOnClickListener(new PublicChargingBackListener(this));
    }


    //请求订单
    public final void requestCurrentOrder() {
        // loadingEnabled only controls the indicator; the request below is sent either way.
        if (loadingEnabled)
            showLoading();
        RxHttpJsonParam apiRequest =
                RxHttp.postJson("api/v1/app/pileorder/currentOrder")
                        .i("userPhone", com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone"))
                        .i("pileType", "02");
        apiRequest.i("orderNo", orderNo);
        apiRequest
                .asResponse(PublicOrderBean.class).to(d.g.a.a.q.f_2.l1(this))
                .subscribe(new OrderLoadConsumer(this), new ErrorConsumer(this));
    }
}
