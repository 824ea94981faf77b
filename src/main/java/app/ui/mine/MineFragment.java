/*
 * Builds the account page. getContentView inflates the layout and wraps its required children in a
 * RelativeGridBinding, initListener registers this fragment as click listener on ten binding
 * views, and doBusiness fills the page. doBusiness runs again on every onSupportVisible: it
 * re-reads the saved phone, then either switches to a guest layout and stops, or restores the full
 * layout and posts an account-info request for that phone. onWidgetClick dispatches by view ID;
 * most entries either open the login screen or push a child fragment through the parent
 * SupportFragment, and the balance and profile entries pass userChargeInfo data along in
 * arguments.
 */
package app.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.global.base.SupportFragment;
import com.ralvolor.mvp.global.helper.AppHelper;
import com.ralvolor.mvp.model.UserChargeInfoBean;

import app.auth.LoginRegisterFragment2;
import app.ui.dialog.BottomDialog;
import app.view.binding.RelativeGridBinding;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;

public class MineFragment extends BaseFragment {
    /**
     * Set only by getContentView and nulled by destoryBinding; initListener and doBusiness
     * dereference it without a null check, so they are only usable between those two calls.
     */
    public RelativeGridBinding viewBinding;

    /**
     * Read by the balance_layout and imageView2 click cases; balance_layout ignores the click
     * while this is null, whereas imageView2 forwards it as is.
     */
    public UserChargeInfoBean userChargeInfo;
    /**
     * Phone number from shared preferences under key_phone, re-read at the start of every
     * doBusiness run and passed with the "userPhone" key to the account request.
     */
    public String phone=null;
    /**
     * Created on the first tap of iv_mine_total by a logged-in user and reused for later taps, so
     * the dialog is built only once per fragment instance.
     */
    public BottomDialog adDialog;

    @Override
    public void destoryBinding() {
        // Drops the references to the inflated views; after this, initListener or doBusiness would
        // throw NullPointerException until getContentView runs again.
        viewBinding = null;
    }

    @Override
    public void initListener() {
        // Registers this fragment as the click listener of each view; imagePerson is not
        // registered here but only in the guest branch of doBusiness.
        viewBinding.setting.setOnClickListener(this);
        viewBinding.imageTwo.setOnClickListener(this);
        viewBinding.relativeOne.setOnClickListener(this);
        viewBinding.relativeSix.setOnClickListener(this);
        viewBinding.relativeThree.setOnClickListener(this);
        viewBinding.relativeFour.setOnClickListener(this);
        viewBinding.relativeFive.setOnClickListener(this);
        viewBinding.relativeTwo.setOnClickListener(this);
        viewBinding.textFour.setOnClickListener(this);
        viewBinding.ivMsg.setOnClickListener(this);
    }

    /**
     * Left empty: this page reads no arguments and no saved state, and all filling happens in
     * doBusiness.
     */
    @Override
    public void initPage(Bundle savedState) {

    }

    @Override
    public void doBusiness() {
        // Read before the login check so the field is current on both branches, although only the
        // logged-in branch uses it.
        phone=com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone");
        // Guest branch: hides the account-only rows and texts, shows the not-logged-in prompt at
        // size 16, makes imagePerson clickable, and returns before any request, so no account
        // lookup is made without login.
        if (!AppHelper.isLogined()) {
            viewBinding.relativeSix.setVisibility(View.GONE);
            viewBinding.relativeThree.setVisibility(View.GONE);
            viewBinding.imagePerson.setOnClickListener(this);
            viewBinding.textFour.setText("尚未登录，请登录获取您的信息");
            viewBinding.textFour.setTextSize(16);
            viewBinding.textThree.setVisibility(View.GONE);
            viewBinding.textFive.setVisibility(View.GONE);
            viewBinding.imageTwo.setVisibility(View.GONE);
            return;
        }
        // Undoes the guest branch's visibility and size changes, because doBusiness runs on every
        // onSupportVisible and an earlier guest pass may have hidden these views; the prompt text
        // and the imagePerson listener are left as they were.
        viewBinding.relativeSix.setVisibility(View.VISIBLE);
        viewBinding.relativeThree.setVisibility(View.VISIBLE);
        viewBinding.textThree.setVisibility(View.VISIBLE);
        viewBinding.textFive.setVisibility(View.VISIBLE);
        viewBinding.imageTwo.setVisibility(View.VISIBLE);
        viewBinding.textFour.setTextSize(18);
        // Builds a JSON POST to the relative path api/v1/app/cust/custInfo, with the saved phone
        // under userPhone.
        RxHttpJsonParam request = RxHttp.postJson("api/v1/app/cust/custInfo");
        request.i("userPhone", phone);
        // The result is tied to this fragment through f_2.l1. Success goes to
        // UserInfoConsumer and failure to ReportErrorConsumer.
        request.asResponse(UserChargeInfoBean.class).to(d.g.a.a.q.f_2.l1(this)).subscribe(
                new UserInfoConsumer(this),
                new ReportErrorConsumer(this));
    }

    @Override
    public void onSupportVisible() {
        // Reloads the page each time it becomes visible, so a login finished on
        // LoginRegisterFragment2 or another screen shows up without recreating this fragment.
        super.onSupportVisible();
        doBusiness();
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup vg) {
        // attachToRoot is false, so the view is returned unattached and vg only supplies layout
        // parameters.
        View view = inflater.inflate(R.layout.fragment_mine, vg, false);
        // i always holds the ID about to be looked up, so when findViewById returns null control
        // falls through every brace to the throw, which names that ID; for example a layout
        // without balance_text leaves i at R.id.balance_text.
        int i = R.id.activity;
        TextView textView = (TextView) view.findViewById(R.id.activity);
        if (textView != null) {
            i = R.id.balance;
            TextView textView2 = (TextView) view.findViewById(R.id.balance);
            if (textView2 != null) {
                i = R.id.balance_layout;
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.balance_layout);
                if (relativeLayout != null) {
                    i = R.id.balance_text;
                    TextView textView3 = (TextView) view.findViewById(R.id.balance_text);
                    if (textView3 != null) {
                        i = R.id.constraintLayout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.constraintLayout);
                        if (constraintLayout != null) {
                            i = R.id.imagePerson;
                            ImageView imageView = (ImageView) view.findViewById(R.id.imagePerson);
                            if (imageView != null) {
                                i = R.id.imageView2;
                                ImageView imageView2 = (ImageView) view.findViewById(R.id.imageView2);
                                if (imageView2 != null) {
                                    i = R.id.iv_balance_total_1;
                                    ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_balance_total_1);
                                    if (imageView3 != null) {
                                        i = R.id.iv_mine_about;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.iv_mine_about);
                                        if (relativeLayout2 != null) {
                                            i = R.id.iv_mine_card;
                                            RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.iv_mine_card);
                                            if (relativeLayout3 != null) {
                                                i = R.id.iv_mine_charge_record;
                                                RelativeLayout relativeLayout4 = (RelativeLayout) view.findViewById(R.id.iv_mine_charge_record);
                                                if (relativeLayout4 != null) {
                                                    i = R.id.iv_mine_customer;
                                                    RelativeLayout relativeLayout5 = (RelativeLayout) view.findViewById(R.id.iv_mine_customer);
                                                    if (relativeLayout5 != null) {
                                                        i = R.id.iv_mine_total;
                                                        RelativeLayout relativeLayout6 = (RelativeLayout) view.findViewById(R.id.iv_mine_total);
                                                        if (relativeLayout6 != null) {
                                                            i = R.id.iv_mine_total_1;
                                                            ImageView imageView4 = (ImageView) view.findViewById(R.id.iv_mine_total_1);
                                                            if (imageView4 != null) {
                                                                i = R.id.iv_mine_total_value;
                                                                TextView textView4 = (TextView) view.findViewById(R.id.iv_mine_total_value);
                                                                if (textView4 != null) {
                                                                    i = R.id.iv_msg;
                                                                    ImageView imageView5 = (ImageView) view.findViewById(R.id.iv_msg);
                                                                    if (imageView5 != null) {
                                                                        // The root is cast, not looked up, and is passed
                                                                        // twice to the binding: as its root and again in the
                                                                        // slot between iv_msg and setting, matching where it
                                                                        // sits in the lookup order. A root that is not a
                                                                        // LinearLayout throws ClassCastException here.
                                                                        LinearLayout linearLayout = (LinearLayout) view;
                                                                        i = R.id.setting;
                                                                        ImageView imageView6 = (ImageView) view.findViewById(R.id.setting);
                                                                        if (imageView6 != null) {
                                                                            i = R.id.top;
                                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.top);
                                                                            if (constraintLayout2 != null) {
                                                                                i = R.id.user_address;
                                                                                TextView textView5 = (TextView) view.findViewById(R.id.user_address);
                                                                                if (textView5 != null) {
                                                                                    i = R.id.user_name;
                                                                                    TextView textView6 = (TextView) view.findViewById(R.id.user_name);
                                                                                    if (textView6 != null) {
                                                                                        i = R.id.user_phone;
                                                                                        TextView textView7 = (TextView) view.findViewById(R.id.user_phone);
                                                                                        if (textView7 != null) {
                                                                                            // Reached only when all 21 lookups succeeded; the 23
                                                                                            // arguments are the root followed by the found views
                                                                                            // in lookup order, with the root repeated once
                                                                                            // mid-list.
                                                                                            this.viewBinding = new RelativeGridBinding(linearLayout, textView, textView2, relativeLayout, textView3, constraintLayout, imageView, imageView2, imageView3, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, imageView4, textView4, imageView5, linearLayout, imageView6, constraintLayout2, textView5, textView6, textView7);
                                                                                            return linearLayout;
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
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // tells which required view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onWidgetClick(View view) {
        // Each case returns or breaks and nothing follows the switch, so the two are equivalent;
        // unmatched IDs are ignored. Login gates differ: card, customer, total and user_name use
        // AppHelper.isLogin(), while charge record, setting, iv_msg, imagePerson and imageView2
        // use AppHelper.isLogined(); about and balance_layout have no gate.
        switch (view.getId()) {
            case R.id.iv_mine_about:
                ((SupportFragment) getParentFragment()).start(new AboutUsFragment());
                return;
            case R.id.iv_mine_card:
                if (AppHelper.isLogin()) {
                    startH5Activity("http://portal.example:6777/h5_chargeCardList", "");
                    return;
                } else {
                    openLogin();
                    return;
                }
            case R.id.iv_mine_charge_record:
                if (!AppHelper.isLogined()) {
                    openLogin();
                    return;
                } else {
                    ((SupportFragment) getParentFragment()).start(new ChargeDetailFragment());
                    return;
                }
            case R.id.iv_mine_customer:
                if (AppHelper.isLogin()) {
                    startHelpH5Activity("https://support.qq.com/product/PRODUCT_ID", "帮助");
                    return;
                } else {
                    openLogin();
                    return;
                }
            case R.id.iv_mine_total:
                if (AppHelper.isLogin()) {
                    // Built on first use with the current context, which must be non-null, so the
                    // fragment has to be attached when tapped.
                    if (adDialog==null){
                        adDialog = new BottomDialog(getContext(), R.layout.ad_dialog, new int[]{R.id.tv_sure});
                    }
                    adDialog.show();
                } else {
                    openLogin();
                }
                return;
            case R.id.setting:
                if (!AppHelper.isLogined()) {
                    openLogin();
                    return;
                } else {
                    ((SupportFragment) getParentFragment()).start(new SettingFragment());
                    return;
                }
            case R.id.iv_msg:
                if (!AppHelper.isLogined()) {
                    openLogin();
                } else {
                    ((SupportFragment) getParentFragment()).start(new MessageFragment());
                }
                break;
            case R.id.user_name:
                // Only guests are sent to login; a logged-in tap on user_name does nothing.
                if (!AppHelper.isLogin()) {
                    openLogin();
                }
                break;

            case R.id.balance_layout:
                // Silently ignored while userChargeInfo is null. Otherwise the wallet balance and
                // customer number are copied as strings into a new BalanceFragment's arguments
                // under "data" and "userCustNo".
                if (userChargeInfo!=null) {
                    String balance = userChargeInfo.getWalletBalance();
                    String userCustNo=userChargeInfo.getCustNo();
                    Bundle bundle=new Bundle();
                    BalanceFragment mBalanceFragment=new BalanceFragment();
                    bundle.putString("data", balance);
                    bundle.putString("userCustNo",userCustNo);
                    mBalanceFragment.setArguments(bundle);
                    ((SupportFragment) getParentFragment()).start(mBalanceFragment);
                }
                break;

            case R.id.imagePerson:
                // Opens login for guests; a logged-in tap is a no-op, and this view only gets a
                // listener in the guest branch of doBusiness.
                if (!AppHelper.isLogined()) {
                    openLogin();
                }
                break;

            case R.id.imageView2:
                if (!AppHelper.isLogined()) {
                    openLogin();
                } else {
                    UserInfoFragment fragment=new UserInfoFragment();
                    Bundle bundle=new Bundle();
                    // userChargeInfo goes in as a Serializable and may still be null, in which
                    // case UserInfoFragment receives null under that key.
                    bundle.putSerializable("userChargeInfoBean", userChargeInfo);
                    fragment.setArguments(bundle);
                    ((SupportFragment) getParentFragment()).start(fragment);
                }
               break;
        }
    }

    /**
     * Pushes the login screen on the parent's stack; like every other start call here, it throws
     * ClassCastException if the parent is not a SupportFragment and NullPointerException if there
     * is no parent.
     */
    public final void openLogin() {
        ((SupportFragment) getParentFragment()).start(new LoginRegisterFragment2());
    }
}
