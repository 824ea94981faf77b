/*
 * Shows one charging pile's current order and lets the user start or stop charging, switch a
 * booked charge on or off, pick its time and open related screens. fetchCurrentOrder posts the
 * stored phone and pileCode and hands the ChargeDetail to ChargeDetailBinder. onWidgetClick routes
 * each click by view id, and start and stop go either to a network request or to the Bluetooth
 * path in checkBleAndConnect. showChargingDialog sets isStart and isTiming: ChargeTimerTask reads
 * isTiming to count elapsedSeconds, and handleChargeResult reads isStart to pick its delay and
 * toast text. Status strings reaching updateStatus drive updateStartButton, whose selected flag
 * onWidgetClick reads to choose start or stop.
 */
package app.charge.pile.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.global.base.SupportFragment;
import com.ralvolor.mvp.model.ChargeDetail;
import com.ralvolor.mvp.model.PileEdit;
import com.ralvolor.mvp.model.StartResultBean;
import com.ralvolor.mvp.util.BleUtil;
import com.ralvolor.mvp.util.ToastUtil;

import app.view.binding.MarqueeDetailBinding;
import app.ui.dialog.BottomDialog;
import app.ui.mine.MessageFragment;
import d.c.a.e.e_2;
import d.d.a.b.d_2;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import d.g.a.a.q.f_2;
import d.g.b.t;
import com.google.gson.JsonSyntaxException;
import rxhttp.wrapper.param.RxHttpJsonParam;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import rxhttp.wrapper.param.RxHttp;

public class ChargePileFragment extends BaseFragment {
    public BottomDialog chargingDialog;
    public Timer timer;
    /**
     * Bound to the looper of the thread that builds the fragment. ChargeTimerTask fills
     * elapsedText off that thread and then sends a message here, so the view is only written on
     * the thread that owns it; the task also posts fetchCurrentOrder through this handler.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message refreshes the text; msg.what is not read. The task sends only after
            // checking that timeView is non-null.
            timeView.setText(elapsedText);
        }
    };
    public TimerTask timerTask;
    /**
     * Counts timer ticks while isTiming is true; dismissChargingDialog resets it to 0 so the next
     * dialog starts from zero.
     */
    public int elapsedSeconds;
    public boolean isTiming;
    /**
     * True for a start request and false for a stop; set by showChargingDialog and read by
     * handleChargeResult.
     */
    public boolean isStart;
    public TextView timeView;
    /**
     * Cycles from 1 to 6 in ChargeTimerTask and is reset to 0 on every sixth tick.
     */
    public int tickCount;
    public String elapsedText;
    public boolean showLoadingOnFetch = true;

    /**
     * Called from doBusiness, handleChargeResult, every sixth timer tick while visible, and after
     * a new bundle or a 102 fragment result. pileCode comes from the arguments, so it is null if
     * they carry no "data" key.
     */
    public final void fetchCurrentOrder() {
        if (showLoadingOnFetch) {
            showLoading();
        }
        String userPhone = SPUtils.getInstance().getString("key_phone");
        RxHttpJsonParam request = RxHttp.postJson("api/v1/app/pileorder/currentOrder");
        request.i("userPhone", userPhone);
        request.i("pileCode", pileCode);
        request.i("pileType", "01");
        request.asResponse(ChargeDetail.class)
                .to(f_2.l1(this))
                .subscribe(new ChargeDetailBinder(this), new ErrorMsgHandler(this));
    }

    /**
     * Set from the "data" argument by loadArguments.
     */
    public String pileCode;
    public BleUtil bleUtil;
    /**
     * When this is false and isChargingState is also false, updateStartButton leaves the button as
     * it is.
     */
    public boolean allowControl = true;
    public BottomDialog startChargeDialog;
    public BottomDialog confirmDialog;
    /**
     * Null until an order is loaded; the start, open_time and set_time clicks return early while
     * it is null.
     */
    public ChargeDetail chargeDetail;
    public boolean isVisible = true;
    public boolean isTabSelected = true;
    public boolean isChargeNow = true;//即时还是预约
    public boolean isNormalChargeType = true;//正常还是充满
    /**
     * True only when the last status passed to updateStatus was "11".
     */
    public boolean isChargingState;
    public boolean needStartTimer = true;
    public MarqueeDetailBinding binding;
    /**
     * Built again on each set_time click.
     */
    public e_2 timePicker = null;

    /**
     * Dismisses the confirm dialog so it does not outlive the view, calls d_2.g, which pairs with
     * d_2.e in initListener, and drops binding. Nothing may touch binding after this.
     */
    @Override
    public void destoryBinding() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        d_2.g(this);
        binding = null;
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.private_detail_layout, container, false);
        binding = MarqueeDetailBinding.bind(inflate);
        return inflate;
    }

    /**
     * Callers check chargeDetail first, because gunPort and bookChargeNo are read from it. The two
     * flags become codes: with isChargeNow false and isNormalChargeType true, the body carries
     * chargeNow "OFF" and chargeTypeCode "01". PileEditConsumer receives the result.
     */
    public final void submitBookCharge(String startChargeTime, String endChargeTime, String onOff) {
        LogUtils.log(LogUtils.E, "sfy", "immediate::" + isChargeNow + "--full::" + isNormalChargeType);
        t jsonParams = new t();
        jsonParams.h("userPhone", SPUtils.getInstance().getString("key_phone"));
        jsonParams.h("pileCode", pileCode);
        jsonParams.h("gunPort", chargeDetail.getGunPort());
        jsonParams.h("startChargeTime", startChargeTime);
        jsonParams.h("endChargeTime", endChargeTime);
        jsonParams.h("chargeNow", isChargeNow ? "ON" : "OFF");
        jsonParams.h("chargeTypeCode", isNormalChargeType ? "01" : "00");
        // Fixed values: repeatTypeCode "03" and every reminder or repeat flag "N", whatever the
        // screen shows.
        jsonParams.h("repeatTypeCode", "03");
        jsonParams.h("isRemind", "N");
        jsonParams.h("isToday", "N");
        jsonParams.h("isCustom", "N");
        jsonParams.h("isRepeat", "N");
        jsonParams.h("onOff", onOff);
        jsonParams.h("bookChargeNo", chargeDetail.getBookChargeNo());
        showLoading();
        RxHttp.postJson("api/v1/app/bookcharge/edit")
                .addAll(jsonParams)
                .asResponse(PileEdit.class)
                .to(f_2.l1(this))
                .subscribe(new PileEditConsumer(this), this::showErrorMsg);
    }

    /**
     * Both callers pass pileCode as imei. A blank or whitespace-only value stops with a toast.
     * With fine location granted, the first call creates bleUtil and later calls reuse it.
     * Otherwise the LOCATION group is requested, and the same steps run on grant. The connect flag
     * is true from the start branch and false from the stop branch.
     */
    public final void checkBleAndConnect(final String imei, final boolean connect) {
        if (StringUtils.isSpace(imei)) {
            ToastUtil.showToast("IMEI号为空");
            return;
        }
        String permission = Manifest.permission.ACCESS_FINE_LOCATION;
        // granted only when nothing is denied and every requested permission is granted
        if (PermissionUtils.isGranted(permission)) {
            if (bleUtil == null) {
                bleUtil = BleUtil.getInstance(getActivity(), imei);
            }
            bleUtil.checkBluetoothStatus(connect);
        } else {
            PermissionUtils helper = PermissionUtils.permission(PermissionConstants.LOCATION);
            helper.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    if (bleUtil == null) {
                        bleUtil = BleUtil.getInstance(getActivity(), imei);
                    }
                    bleUtil.checkBluetoothStatus(connect);
                }

                @Override
                public void onDenied() {
                    ToastUtil.showToast("拒绝权限会导致蓝牙功能无法使用");
                }
            });
            // The callback and the rationale must be set before request(), which starts the
            // permission prompt.
            helper.rationale(PermissionResultCallback.instance);
            helper.request();
        }
    }


    public TextView tvStatus;

    /**
     * The dialog is built once, reused, and made non-cancelable so it stays up until
     * dismissChargingDialog. The two views are looked up after the first show and only while
     * tvStatus is null, so later calls reuse them. Setting isTiming lets ChargeTimerTask count,
     * and the clock text restarts at "00:00".
     */
    public final void showChargingDialog(boolean isStartCharge) {
        isStart = isStartCharge;
        isTiming = true;
        if (chargingDialog == null) {
            chargingDialog = new BottomDialog(_mActivity, R.layout.dialog_charge_launching);
            chargingDialog.setCancelable(false);
            chargingDialog.setCanceledOnTouchOutside(false);
        }
        chargingDialog.show();
        if (tvStatus == null) {
            tvStatus = chargingDialog.findViewById(R.id.tvStatus);
            timeView = chargingDialog.findViewById(R.id.tv_time);
        }
        setShowLoading(true);
        if (tvStatus != null) {
            String text = !isStart ? "结束充电中……" : "启动充电中……";
            tvStatus.setText(text);
        }
        if (timeView != null) {
            timeView.setText("00:00");
        }
    }

    /**
     * Cancelling the timer and its task stops further ticks from posting fetchCurrentOrder or UI
     * messages once the fragment is gone.
     */
    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (bleUtil != null) {
            bleUtil = null;
        }
        super.onDestroy();
    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()) {
            // A selected button means updateStartButton labelled it as start; an unselected one
            // means stop. In both directions, NetworkUtils.isConnected() picks the network path and otherwise the
            // Bluetooth path.
            case R.id.start_charge:
                if (chargeDetail == null) return;
                if (v.isSelected()) {
                    if (NetworkUtils.isConnected()) {
                        if (startChargeDialog == null) {
                            int[] ints = {R.id.tv_sure, R.id.tv_cancel, R.id.close};
                            startChargeDialog = new BottomDialog(_mActivity, R.layout.start_charge_dialog, ints, false);
                            startChargeDialog.listener = new ChargeDialogClickListener(this);
                            startChargeDialog.setCancelable(false);
                        }
                        startChargeDialog.show();
                    } else {
                        // Without a network, a start goes through Bluetooth with connect true.
                        checkBleAndConnect(pileCode, true);
                    }
                } else {
                    if (NetworkUtils.isConnected()) {
                        // Stop request built from the loaded order; the pileType, loginType and
                        // versionFlag values are fixed.
                        t jsonParams = new t();
                        jsonParams.h("userPhone", SPUtils.getInstance().getString("key_phone"));
                        jsonParams.h("pileCode", chargeDetail.getPileCode());
                        jsonParams.h("port", chargeDetail.getGunPort());
                        jsonParams.h("orderNo", chargeDetail.getOrderNo());
                        jsonParams.h("pileType", "01");
                        jsonParams.h("loginType", "02");
                        jsonParams.h("versionFlag", "4");
                        // The dialog is shown before the request and sets isStart false, so
                        // handleChargeResult waits 5 seconds. Errors go to
                        // PileSettingErrorConsumer.
                        showChargingDialog(false);
                        RxHttp.postJson("api/v1/app/ota/chargeoff")
                                .addAll(jsonParams)
                                .asResponse(StartResultBean.class)
                                .to(f_2.l1(this))
                                .subscribe(this::handleChargeResult, new PileSettingErrorConsumer(this));
                    } else {
                        checkBleAndConnect(pileCode, false);
                    }
                }
                break;
            case R.id.open_time: {
                if (chargeDetail == null) return;
                // The checkbox's new checked state is copied onto both text views. The order's
                // stored start and end times are sent unchanged, with onOff "ON" when it is
                // checked and "OFF" otherwise. binding.checkBox is disabled before the request is
                // sent.
                CheckBox checkBox = (CheckBox) v;
                binding.textNine.setSelected(checkBox.isChecked());
                binding.textEight.setSelected(checkBox.isChecked());
                binding.checkBox.setEnabled(false);
                submitBookCharge(chargeDetail.getStartChargeTime(), chargeDetail.getEndChargeTime(), !checkBox.isChecked() ? "OFF" : "ON");
                break;
            }
            case R.id.iv_msg:
                ((SupportFragment) getParentFragment()).start(new MessageFragment());
                break;
            case R.id.person_add: {
                SupportFragment parentFragment = (SupportFragment) getParentFragment();
                if (parentFragment != null) {
                    Bundle bundle = new Bundle();
                    PrivatePileFragment pileSettingFragment = new PrivatePileFragment();
                    bundle.putBoolean("data", false);
                    pileSettingFragment.setArguments(bundle);
                    // Request code 102 is matched in onFragmentResult, which reloads the pile from
                    // the returned bundle.
                    parentFragment.startForResult(pileSettingFragment, 102);
                }
                break;
            }
            case R.id.set_time: {
                if (chargeDetail == null) return;
                // Reset to true before the picker opens, so the next switchTab flips it to false.
                isTabSelected = true;
                Date date = null;
                Calendar calendar = null;
                // Only a booked (non-immediate) charge opens the picker at the stored "HH:mm"
                // start time. In immediate mode, or when the stored time is not "HH:mm", calendar
                // stays null.
                if (!isChargeNow) {
                    String startChargeTime = chargeDetail.getStartChargeTime();
                    DateFormat format = TimeUtils.getSafeDateFormat("HH:mm");
                    try {
                        date = format.parse(startChargeTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (date != null) {
                        calendar = Calendar.getInstance();
                        calendar.setTime(date);
                    }
                }
                // 时间选择器
                d.c.a.b.a options = new d.c.a.b.a(2);
                options.o = getContext();
                options.b_3 = DateSelectListener.INSTANCE;
                options.m = R.layout.custom_time;
                // The picker is built from the options, which include TimePickerListener with "ON"
                // and a calendar that may be null, and is then shown through h().
                options.c = new TimePickerListener(this, "ON");
                options.f = calendar;
                options.r = getResources().getColor(R.color.colorPrimary);
                options.t = 2.5f;
                options.g = "";
                options.h = "";
                options.i = "";
                options.j = "";
                options.k = "";
                options.l = "";
                options.e = new boolean[]{false, false, false, true, true, false};
                timePicker = new e_2(options);
                timePicker.h();
                break;
            }
            case R.id.setting: {
                SupportFragment fragment = (SupportFragment) getParentFragment();
                // The pile code and name passed on come from the loaded order, not from the
                // pileCode field.
                if (fragment != null && chargeDetail != null) {
                    String pileName = chargeDetail.getPileName();
                    String pileCode = chargeDetail.getPileCode();
                    Bundle bundle = new Bundle();
                    PileSettingFragment pileSettingFragment = new PileSettingFragment();
                    bundle.putString("pileCode", pileCode);
                    bundle.putString("name", pileName);
                    pileSettingFragment.setArguments(bundle);
                    fragment.start(pileSettingFragment);
                }
                break;
            }
            default:
                break;
        }
    }

    @d_2.Bus(tag = "update_charge_status")
    public void updateStatus(String newStatus) {
        LogUtils.d(TAG, " status: " + newStatus);
        if (StringUtils.equals(newStatus, "00")) return;
        isChargingState = "11".equals(newStatus);
        updateStartButton(newStatus);
    }

    /**
     * Waits, then hides the loading view and the charging dialog, shows a toast and reloads the
     * order. The Handler is bound to the looper of the thread that calls this method.
     */
    public final void handleChargeResult(StartResultBean bean) {
        // A start waits 0 ms; a stop waits (0 + 5) * 1000 = 5000 ms before reporting.
        final int delay = (isStart ? 0 : 5) * 1000;
        final StartResultBean temp = bean;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setShowLoading(false);
                dismissLoading();
                dismissChargingDialog();
                try {
                    // A start result shows getRemark(), a stop result shows getChargeStepName().
                    // A JsonSyntaxException skips the order refresh.
                    ToastUtil.showToast(isStart ? temp.getRemark() : temp.getChargeStepName());
                    fetchCurrentOrder();
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }, delay);
    }


    @Override
    public void doBusiness() {
        fetchCurrentOrder();
    }

    /**
     * Only acts while the dialog is showing. It stops the elapsed count and zeroes it together
     * with the dialog.
     */
    public final void dismissChargingDialog() {
        if (chargingDialog != null && chargingDialog.isShowing()) {
            isTiming = false;
            elapsedSeconds = 0;
            chargingDialog.dismiss();
        }
    }

    /**
     * Called from initPage, onSupportVisible, onNewBundle and the 102 result, so pileCode follows
     * the latest arguments.
     */
    public final void loadArguments(Bundle args) {
        pileCode = args.getString("data");
        args.getString("pileName");
    }

    @Override
    public void initListener() {
        // Pairs with d_2.g in destoryBinding. Every view below sends its clicks to onWidgetClick.
        d_2.e(this);
        binding.containerLayout.setOnClickListener(this);
        binding.imageFour.setOnClickListener(this);
        binding.button.setOnClickListener(this);
        binding.checkBox.setOnClickListener(this);
        binding.imageThree.setOnClickListener(this);
        binding.imageTwo.setOnClickListener(this);
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        loadArguments(getArguments());
        binding.toolbar.setNavigationOnClickListener(new ChargePileBackListener(this));
    }

    /**
     * Flips isTabSelected. When it is true, the time tab is black and its container is visible;
     * otherwise the date tab and container are. INVISIBLE keeps the hidden container's space in
     * the layout.
     */
    public final void switchTab(
            LinearLayout timeContainer, LinearLayout dateContainer,
            TextView timeTab, TextView dateTab
    ) {
        isTabSelected = !isTabSelected;
        int colorSelected = getResources().getColor(R.color.black_0);
        int colorUnselected = getResources().getColor(R.color.grey_83);
        timeTab.setTextColor(isTabSelected ? colorSelected : colorUnselected);
        dateTab.setTextColor(isTabSelected ? colorUnselected : colorSelected);
        timeContainer.setVisibility(isTabSelected ? View.VISIBLE : View.INVISIBLE);
        dateContainer.setVisibility(isTabSelected ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * After this, submitBookCharge sends chargeTypeCode "00".
     */
    public final void setTypeUnselected(TextView tagView) {
        isNormalChargeType = false;
        tagView.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
        tagView.setTextColor(getResources().getColor(R.color.grey_ad));
    }

    /**
     * After this, submitBookCharge sends chargeNow "OFF", and set_time opens the picker at the
     * stored start time.
     */
    public final void setChargeNowOff(TextView tagView) {
        isChargeNow = false;
        tagView.setTextColor(getResources().getColor(R.color.grey_ad));
        tagView.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
    }

    /**
     * A selected button is labelled start and an unselected one stop, and onWidgetClick reads that
     * flag. "14" or "16" gives an enabled start button. "11" or "19" gives an enabled stop button.
     * "15" or "22" gives a disabled stop button. "12" or "13" gives a disabled booked-charge
     * label. Any other code gives a disabled start button.
     */
    public final void updateStartButton(String statusCode) {
        if (!isChargingState && !allowControl) return;

        if ("14".equals(statusCode) || "16".equals(statusCode)) {
            binding.button.setSelected(true);
            binding.button.setText("开始充电");
            binding.button.setEnabled(true);
        } else if ("11".equals(statusCode) || "19".equals(statusCode)) {
            binding.button.setSelected(false);
            binding.button.setText("停止充电");
            binding.button.setEnabled(true);
        } else if ("15".equals(statusCode) || "22".equals(statusCode)) {
            binding.button.setSelected(false);
            binding.button.setText("停止充电");
            binding.button.setEnabled(false);
        } else if ("12".equals(statusCode) || "13".equals(statusCode)) {
            binding.button.setSelected(false);
            binding.button.setText("预约充电中");
            binding.button.setEnabled(false);
        } else {
            binding.button.setSelected(true);
            binding.button.setText("开始充电");
            binding.button.setEnabled(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d(TAG, "requestCode:" + requestCode);

        switch (requestCode) {
            case 1:
                LogUtils.d(TAG, "onActivityResult");
                // Request code 1 is checked against the Bluetooth state on return, and a scan
                // starts only if Bluetooth is now on. bleUtil must already have been created by
                // checkBleAndConnect.
                if (bleUtil.isBleEnabled()) {
                    bleUtil.scanBle();
                } else {
                    LogUtils.d("用户拒绝了打开蓝牙");
                }
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);
        // -1 is Activity.RESULT_OK. Only the 102 request from person_add with a bundle is handled.
        if (resultCode == -1 && requestCode == 102 && bundle != null) {
            loadArguments(bundle);
            // The bundle also replaces the arguments, so the reload in onSupportVisible keeps the
            // new pileCode.
            setArguments(bundle);
            fetchCurrentOrder();
        }
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        loadArguments(args);
        fetchCurrentOrder();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // While false, ChargeTimerTask skips its periodic order refresh.
        isVisible = false;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        loadArguments(getArguments());
        isVisible = true;
    }

}
