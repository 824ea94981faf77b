/*
 * Shows one public charging pile, lets the user pick a gun and an amount of energy, and starts a
 * charge with a JSON POST. initPage fills the screen from the serialized PileBean argument, and
 * updatePileStatus redraws the status area for the chosen gun. A one-second Timer running
 * ChargeTimerTask counts charge seconds and passes the elapsed text back through handler. The
 * amount dialog built in onWidgetClick shares the degree view fields, chargeValue and
 * selectedIndex with DegreeCommitClickListener, DegreeTextWatcher and the touch listeners, and
 * tv_commit refuses to start while selectedIndex is still -1. Every callback reads binding, so
 * getContentView must have succeeded first; destoryBinding clears binding and stops the timer.
 */
package app.pile.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.model.PileBean;
import com.ralvolor.mvp.model.StartResultBean;
import com.ralvolor.mvp.util.ToastUtil;

import app.ui.dialog.BottomDialog;
import app.ui.mine.MessageFragment;
import app.view.binding.FragmentPublicPileDetailBinding;
import d.d.a.b.o_2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import rxhttp.wrapper.param.RxHttp;

public class PublicPileDetailFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created on the first commit with back and outside-touch cancelling turned off, then reused
     * for later starts.
     */
    public BottomDialog chargingDialog;
    public Timer timer;
    public FragmentPublicPileDetailBinding binding;
    /**
     * True from the moment a charge request is built until dismissChargingDialog closes a showing
     * dialog; while it is true, each tick adds one to chargeSeconds.
     */
    public boolean charging;
    /**
     * Raw second count that ChargeTimerTask formats into elapsedText. It is reset to 0 only when
     * dismissChargingDialog closes a showing dialog.
     */
    public int chargeSeconds;
    public TimerTask timerTask;
    /**
     * Cycles 1 to 5 and back to 0 on the timer thread, because ChargeTimerTask resets it at every
     * sixth tick.
     */
    public int tickCount;
    /**
     * Written on the timer thread and read by handler on its own thread just before it sets
     * timeText.
     */
    public String elapsedText;
    public PileBean pileBean;
    /**
     * Looked up from chargingDialog once, on the first commit, and kept because that dialog is
     * reused.
     */
    public TextView statusText;
    public TextView timeText;
    /**
     * These point at the preset views of the most recently opened amount dialog; onWidgetClick
     * rebinds all six on each open.
     */
    public TextView degree5Text;
    public TextView degree10Text;
    public TextView degree15Text;
    public TextView degree20Text;
    public TextView degree30Text;
    public TextView degreeAllText;
    /**
     * Chooses which StatusListBean entry updatePileStatus shows: true for entry 0, false for entry
     * 1.
     */
    public boolean useFirstGun = true;
    /**
     * -1 until the first commit in the amount dialog. After that it is 0 to 3 for a listed preset
     * or for any other number, and 4 whenever chargeValue is null at commit.
     */
    public int selectedIndex = -1;
    /**
     * Has no 30 entry, so a chosen 30 maps to index 0, the same as a typed amount.
     */
    public String[] degreeLabels = {"5度", "10度", "15度", "20度", "充满即止"};
    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * constructs the fragment. ChargeTimerTask sends it a message each charging second, and it
     * copies elapsedText into timeText without reading the message content.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PublicPileDetailFragment.this.timeText.setText(PublicPileDetailFragment.this.elapsedText);
        }
    };
    /**
     * Lets initPage create the timer only on its first call for this instance.
     */
    public boolean firstTick = true;
    /**
     * Energy amount sent in the charge request and used by the cost estimate; null means charge
     * until full.
     */
    public Integer chargeValue = null;

    /**
     * Redraws the background image, the colored status line and the enabled state of tv_commit
     * from the status entry of the selected gun, using entry 0 for gun 1 and entry 1 for gun 2. A
     * null or empty list, or gun 2 with only one entry, returns early and leaves the previous
     * display as it was.
     */
    public final void updatePileStatus() {
        PileBean.StatusListBean statusListBean;
        List<PileBean.StatusListBean> statusList = this.pileBean.getStatusList();
        if (statusList == null || statusList.size() == 0) {
            return;
        }
        if (this.useFirstGun) {
            statusListBean = statusList.get(0);
        } else if (statusList.size() == 1) {
            return;
        } else {
            statusListBean = statusList.get(1);
        }
        Glide.with(getContext()).load(statusListBean.getImageRes()).into(this.binding.bg);
        TextView pileStatusText = this.binding.pileStatus;
        o_2 statusLine = new o_2().a("充电桩：");
        statusLine.a(statusListBean.getPileStatusDetailName());
        statusLine.d_4 = getResources().getColor(statusListBean.getTextColor());
        pileStatusText.setText(statusLine.d());
        // The start button follows isEnable of the selected entry and is re-evaluated on every gun
        // switch.
        this.binding.tvCommit.setEnabled(statusListBean.isEnable());
    }

    /**
     * Shows the expected cost as chargeValue times the per-unit price, rounded half up to two
     * places. Null or 0 makes tvDesc INVISIBLE, so full charge shows no estimate while the row
     * keeps its space.
     */
    public final void updateChargeEstimate() {
        if (this.pileBean == null) {
            return;
        }
        Integer num = this.chargeValue;
        if (num == null || num.intValue() == 0) {
            this.binding.tvDesc.setVisibility(4);
            return;
        }
        this.binding.tvDesc.setVisibility(0);
        // Example: 15 × 1.2345 = 18.5175 gives 18.52. doubleValue drops trailing zeros, so 10 ×
        // 1.25 = 12.50 is shown as 12.5.
        this.binding.tvDesc.setText(new StringBuilder().append("预计花费").append(BigDecimal.valueOf(num.intValue()).multiply(BigDecimal.valueOf(this.pileBean.getChargeAmt())).setScale(2, RoundingMode.HALF_UP).doubleValue()).append("元").toString());
    }

    /**
     * Inflates the layout without attaching it to container. binding is assigned only when every
     * lookup succeeds; otherwise the method throws and leaves binding as it was.
     */
    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_public_pile_detail, container, false);
        // Set before each lookup so that, after a break, it still holds the id that was not found.
        int missingId;
        // Every required child must exist; the first missing one is reported by its resource name
        bind:
        {
            missingId = R.id.appBar;
            RelativeLayout appBar = (RelativeLayout) view.findViewById(R.id.appBar);
            if (appBar == null) {
                break bind;
            }
            missingId = R.id.arrow;
            ImageButton arrow = (ImageButton) view.findViewById(R.id.arrow);
            if (arrow == null) {
                break bind;
            }
            missingId = R.id.bg;
            ImageView bg = (ImageView) view.findViewById(R.id.bg);
            if (bg == null) {
                break bind;
            }
            missingId = R.id.bottomSheet;
            ConstraintLayout bottomSheet = (ConstraintLayout) view.findViewById(R.id.bottomSheet);
            if (bottomSheet == null) {
                break bind;
            }
            // The inflated root is cast to ConstraintLayout and passed twice to the binding
            // constructor.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.divider;
            View divider = view.findViewById(R.id.divider);
            if (divider == null) {
                break bind;
            }
            missingId = R.id.gun1;
            RadioButton gun1 = (RadioButton) view.findViewById(R.id.gun1);
            if (gun1 == null) {
                break bind;
            }
            missingId = R.id.gun2;
            RadioButton gun2 = (RadioButton) view.findViewById(R.id.gun2);
            if (gun2 == null) {
                break bind;
            }
            missingId = R.id.iv_back;
            ImageView ivBack = (ImageView) view.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break bind;
            }
            missingId = R.id.iv_msg;
            ImageView ivMsg = (ImageView) view.findViewById(R.id.iv_msg);
            if (ivMsg == null) {
                break bind;
            }
            missingId = R.id.pile_status;
            TextView pileStatus = (TextView) view.findViewById(R.id.pile_status);
            if (pileStatus == null) {
                break bind;
            }
            missingId = R.id.rl_degree;
            RelativeLayout rlDegree = (RelativeLayout) view.findViewById(R.id.rl_degree);
            if (rlDegree == null) {
                break bind;
            }
            missingId = R.id.siteName;
            TextView siteName = (TextView) view.findViewById(R.id.siteName);
            if (siteName == null) {
                break bind;
            }
            missingId = R.id.tv_amber;
            TextView tvAmber = (TextView) view.findViewById(R.id.tv_amber);
            if (tvAmber == null) {
                break bind;
            }
            missingId = R.id.tv_commit;
            TextView tvCommit = (TextView) view.findViewById(R.id.tv_commit);
            if (tvCommit == null) {
                break bind;
            }
            missingId = R.id.tv_dealer;
            TextView tvDealer = (TextView) view.findViewById(R.id.tv_dealer);
            if (tvDealer == null) {
                break bind;
            }
            missingId = R.id.tv_degree;
            TextView tvDegree = (TextView) view.findViewById(R.id.tv_degree);
            if (tvDegree == null) {
                break bind;
            }
            missingId = R.id.tvDesc;
            TextView tvDesc = (TextView) view.findViewById(R.id.tvDesc);
            if (tvDesc == null) {
                break bind;
            }
            missingId = R.id.tv_evaluate;
            TextView tvEvaluate = (TextView) view.findViewById(R.id.tv_evaluate);
            if (tvEvaluate == null) {
                break bind;
            }
            missingId = R.id.tv_mode;
            TextView tvMode = (TextView) view.findViewById(R.id.tv_mode);
            if (tvMode == null) {
                break bind;
            }
            missingId = R.id.tvNo;
            TextView tvNo = (TextView) view.findViewById(R.id.tvNo);
            if (tvNo == null) {
                break bind;
            }
            missingId = R.id.tvPower;
            TextView tvPower = (TextView) view.findViewById(R.id.tvPower);
            if (tvPower == null) {
                break bind;
            }
            missingId = R.id.tv_price;
            TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
            if (tvPrice == null) {
                break bind;
            }
            missingId = R.id.tv_problem;
            TextView tvProblem = (TextView) view.findViewById(R.id.tv_problem);
            if (tvProblem == null) {
                break bind;
            }
            missingId = R.id.tv_service;
            TextView tvService = (TextView) view.findViewById(R.id.tv_service);
            if (tvService == null) {
                break bind;
            }
            missingId = R.id.tvTitle;
            TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break bind;
            }
            this.binding = new FragmentPublicPileDetailBinding(root, appBar, arrow, bg, bottomSheet, root, divider,
                    gun1, gun2, ivBack, ivMsg, pileStatus, rlDegree, siteName, tvAmber, tvCommit, tvDealer,
                    tvDegree, tvDesc, tvEvaluate, tvMode, tvNo, tvPower, tvPrice, tvProblem, tvService, tvTitle);
            return root;
        }
        // Reached only through a break. getResourceName turns the id into its full resource name
        // for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Cancels the Timer and its task and clears both references along with binding. firstTick is
     * left false, so a later initPage on this instance schedules no new timer.
     */
    @Override
    public void destoryBinding() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            this.timer = null;
        }
        TimerTask timerTask = this.timerTask;
        if (timerTask != null) {
            timerTask.cancel();
            this.timerTask = null;
        }
        this.binding = null;
    }

    /**
     * Acts on ACTION_DOWN only: it toggles textView as the single selected preset, requests focus
     * for it and hides the soft keyboard. Move and up events fall through, and every event is
     * reported as handled.
     */
    public final boolean handleDegreeTouch(MotionEvent event, TextView textView) {
        if (event.getAction() == 0) {
            selectDegreeOnly(textView);
            textView.requestFocus();
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textView.getWindowToken(), 2);
        }
        return true;
    }

    /**
     * Clears every preset except textView, which is flipped, so tapping a selected preset leaves
     * none selected. With null no view matches and all six are cleared; the == test runs first, so
     * textView.isSelected() is only evaluated for the matching view.
     */
    public final void selectDegreeOnly(TextView textView) {
        this.degree5Text.setSelected(this.degree5Text == textView && !textView.isSelected());
        this.degree10Text.setSelected(this.degree10Text == textView && !textView.isSelected());
        this.degree15Text.setSelected(this.degree15Text == textView && !textView.isSelected());
        this.degree20Text.setSelected(this.degree20Text == textView && !textView.isSelected());
        this.degree30Text.setSelected(this.degree30Text == textView && !textView.isSelected());
        this.degreeAllText.setSelected(this.degreeAllText == textView && !textView.isSelected());
    }

    /**
     * Fills the screen from the PileBean stored under data, shows the status of the starting gun
     * and, on the first call only, starts the one-second timer.
     */
    @Override
    public void initPage(Bundle parent) {
        this.pileBean = (PileBean) getArguments().getSerializable("data");
        this.binding.tvTitle.setText(this.pileBean.getStationName());
        this.useFirstGun = "1".equals("1");
        // The first gun starts checked, and gun2 gets the opposite state so exactly one button is
        // checked.
        this.binding.gun1.setChecked(this.useFirstGun);
        this.binding.gun2.setChecked(!this.useFirstGun);
        if (this.pileBean != null) {
            this.binding.siteName.setText(this.pileBean.getStationName());
            this.binding.tvDealer.setText(new StringBuilder().append("服务商:").append(this.pileBean.getDealName()).toString());
            this.binding.tvNo.setText(new StringBuilder().append("编号: ").append(this.pileBean.getPileCode()).toString());
            TextView priceText = this.binding.tvPrice;
            o_2 priceBuilder = new o_2();
            priceBuilder.a("" + this.pileBean.getChargeAmt());
            priceBuilder.h(getResources().getDimensionPixelSize(R.dimen.sp22));
            priceBuilder.a("元/度");
            priceText.setText(priceBuilder.d());
            this.binding.tvAmber.setText(new StringBuilder().append("电流:").append(this.pileBean.getRatedCurrentFormat()).toString());
            this.binding.tvPower.setText(new StringBuilder().append("功率:").append(this.pileBean.getRatedPowerFormat()).toString());
            // More than one gun shows both buttons, and one gun removes gun2 with GONE. Zero or
            // fewer also removes gun2 and makes gun1 INVISIBLE, which keeps its space.
            if (this.pileBean.getGunCount() > 1) {
                this.binding.gun2.setVisibility(0);
                this.binding.gun1.setVisibility(0);
            } else if (this.pileBean.getGunCount() == 1) {
                this.binding.gun2.setVisibility(8);
                this.binding.gun1.setVisibility(0);
            } else if (this.pileBean.getGunCount() <= 0) {
                this.binding.gun2.setVisibility(8);
                this.binding.gun1.setVisibility(4);
            }
            updatePileStatus();
            if (this.firstTick) {
                // The first tick comes after 1000 ms and then every 1000 ms; an earlier task, if
                // present, is cancelled before it is replaced.
                this.timer = new Timer();
                TimerTask timerTask = this.timerTask;
                if (timerTask != null) {
                    timerTask.cancel();
                }
                this.timerTask = new ChargeTimerTask(this);
                this.timer.schedule(this.timerTask, 1000L, 1000L);
                this.firstTick = false;
            }
        }
        // -1 means no amount chosen yet and leaves the label empty. Index 4 is the full-charge label.
        if (this.selectedIndex != -1) {
            this.binding.tvDegree.setText(this.degreeLabels[this.selectedIndex]);
        }
        // Also runs when pileBean is null, in which case updateChargeEstimate returns at once.
        updateChargeEstimate();
    }

    /**
     * Each click view registered here has a matching case in onWidgetClick, and both gun buttons
     * report to onCheckedChanged.
     */
    @Override
    public void initListener() {
        this.binding.gun1.setOnCheckedChangeListener(this);
        this.binding.gun2.setOnCheckedChangeListener(this);
        this.binding.arrow.setOnClickListener(this);
        this.binding.rlDegree.setOnClickListener(this);
        this.binding.ivBack.setOnClickListener(this);
        this.binding.tvCommit.setOnClickListener(this);
        this.binding.tvService.setOnClickListener(this);
        this.binding.ivMsg.setOnClickListener(this);
    }

    @Override
    public void doBusiness() {
    }

    /**
     * Keeps gun1 and gun2 exclusive by unchecking the other one by hand. That uncheck calls back
     * here with isChecked false, which only reruns updatePileStatus, so one switch redraws the
     * status twice.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.gun1 && isChecked) {
            this.useFirstGun = true;
            this.binding.gun2.setChecked(false);
        }
        if (buttonView.getId() == R.id.gun2 && isChecked) {
            this.useFirstGun = false;
            this.binding.gun1.setChecked(false);
        }
        updatePileStatus();
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.arrow:
            case R.id.rl_degree:
                // A fresh dialog view is inflated on every open, and the six preset fields are
                // then pointed at its views.
                View contentView = View.inflate(getContext(), R.layout.dialog_choose_degrees, null);
                d.h.a.r.d_2 degreeDialog = new d.h.a.r.d_2();
                degreeDialog.listener = null;
                degreeDialog.contentView = contentView;
                degreeDialog.type = 11;
                EditText et_degrees = (EditText) contentView.findViewById(R.id.et_degrees);
                TextView tv_degrees_cancel = (TextView) contentView.findViewById(R.id.tv_degrees_cancel);
                TextView tv_degrees_commit = (TextView) contentView.findViewById(R.id.tv_degrees_commit);
                this.degree5Text = (TextView) contentView.findViewById(R.id.tv_degrees_5);
                this.degree10Text = (TextView) contentView.findViewById(R.id.tv_degrees_10);
                this.degree15Text = (TextView) contentView.findViewById(R.id.tv_degrees_15);
                this.degree20Text = (TextView) contentView.findViewById(R.id.tv_degrees_20);
                this.degree30Text = (TextView) contentView.findViewById(R.id.tv_degrees_30);
                this.degreeAllText = (TextView) contentView.findViewById(R.id.tv_degrees_all);
                this.degree5Text.setOnTouchListener(new DragTouchListener(this));
                this.degree10Text.setOnTouchListener(new MapTouchListener(this));
                this.degree15Text.setOnTouchListener(new OrderTouchListener(this));
                this.degree20Text.setOnTouchListener(new ResizeTouchListener(this));
                this.degree30Text.setOnTouchListener(new Degree30TouchListener(this));
                this.degreeAllText.setOnTouchListener(new DegreeAllTouchListener(this));
                // Preselects the preset whose label matches tvDegree. Any other label, such as a
                // typed 12度 or the empty label before the first commit, goes into the input
                // instead, with 度 removed and the caret at the end.
                String selectedStr = this.binding.tvDegree.getText().toString();
                switch (selectedStr) {
                    case "10度":
                        this.degree10Text.setSelected(true);
                        break;
                    case "15度":
                        this.degree15Text.setSelected(true);
                        break;
                    case "20度":
                        this.degree20Text.setSelected(true);
                        break;
                    case "30度":
                        this.degree30Text.setSelected(true);
                        break;
                    case "充满即止":
                        this.degreeAllText.setSelected(true);
                        break;
                    case "5度":
                        this.degree5Text.setSelected(true);
                        break;
                    default:
                        String replace = this.binding.tvDegree.getText().toString().replace("度", "");
                        et_degrees.setText(replace);
                        et_degrees.setSelection(replace.length());
                        break;
                }
                tv_degrees_cancel.setOnClickListener(new DialogDismissClickListener(degreeDialog));
                tv_degrees_commit.setOnClickListener(new DegreeCommitClickListener(this, et_degrees, degreeDialog));
                // Attached after the prefill above, so only later edits clear the presets through
                // selectDegreeOnly(null).
                et_degrees.addTextChangedListener(new DegreeTextWatcher(this));
                // On the main thread the dialog is shown directly. From any other thread it is
                // posted to a main-looper Handler, and this thread waits on the latch until show
                // has run; an interrupt prints the trace and stops the wait.
                if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
                    degreeDialog.show();
                    return;
                }
                CountDownLatch countDownLatch = new CountDownLatch(1);
                Dialog[] dialogs = new Dialog[1];
                // The shared main-looper Handler is created on first use.
                if (d.h.a.d_2.b == null) {
                    d.h.a.d_2.b = new Handler(Looper.getMainLooper());
                }
                d.h.a.d_2.b.post(() -> {
                    dialogs[0] = degreeDialog.show();
                    countDownLatch.countDown();
                });
                try {
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Dialog dialog = dialogs[0];
                return;
            case R.id.iv_back:
                pop();
                return;
            case R.id.iv_msg:
                start(new MessageFragment());
                return;
            case R.id.tv_commit:
                PileBean pileBean = this.pileBean;
                if (pileBean != null) {
                    // selectedIndex stays -1 until a commit in the amount dialog, so starting
                    // before choosing an amount shows a toast and sends nothing.
                    if (this.selectedIndex == -1) {
                        ToastUtil.showToast("请选择充电度数");
                        return;
                    }
                    d.g.b.t params = new d.g.b.t();
                    // The phone number is read from the key_phone entry of the default SPUtils
                    // store.
                    params.h("userPhone", com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone"));
                    params.h("pileCode", pileBean.getPileCode());
                    // The port is 1 when gun1 is checked and 2 otherwise, read from the button
                    // rather than from useFirstGun.
                    params.h("port", this.binding.gun1.isChecked() ? "1" : "2");
                    params.g("chargeValue", this.chargeValue);
                    params.h("pileType", "02");
                    params.h("payMode", "02");
                    // chargeMode is 3 for indexes 0 to 3, which include typed amounts, 1 for index
                    // 4 (full charge) and 0 for any other index. Example: a typed 12 gives index 0
                    // and therefore mode 3.
                    params.h("chargeMode", this.selectedIndex != 0 ? this.selectedIndex != 1 ? this.selectedIndex != 2 ? this.selectedIndex != 3 ? this.selectedIndex != 4 ? "0" : "1" : "3" : "3" : "3" : "3");
                    params.h("source", "02");
                    params.h("loginType", "02");
                    params.h("versionFlag", "4");
                    // Set before the request is sent, so the timer starts counting seconds while
                    // the launching dialog is up.
                    this.charging = true;
                    if (this.chargingDialog == null) {
                        this.chargingDialog = new BottomDialog(this._mActivity, R.layout.dialog_charge_launching);
                        this.chargingDialog.setCancelable(false);
                        this.chargingDialog.cancelableOutside = false;
                    }
                    this.chargingDialog.show();
                    if (this.statusText == null) {
                        this.statusText = (TextView) this.chargingDialog.findViewById(R.id.tvStatus);
                        this.timeText = (TextView) this.chargingDialog.findViewById(R.id.tv_time);
                    }
                    setShowLoading(true);
                    // Both texts are reset on every start so each launch begins with the launching
                    // message and 00:00.
                    TextView textView = this.statusText;
                    if (textView != null) {
                        textView.setText("启动充电中……");
                    }
                    TextView textView2 = this.timeText;
                    if (textView2 != null) {
                        textView2.setText("00:00");
                    }
                    // Posts the collected fields as JSON and maps the reply to StartResultBean;
                    // ChargeResultConsumer and ChargeErrorConsumer receive the outcome.
                    RxHttp.postJson("api/v1/app/ota/chargeon").addAll(params).asResponse(StartResultBean.class).to(d.g.a.a.q.f_2.l1(this)).subscribe(new ChargeResultConsumer(this), new ChargeErrorConsumer(this));
                    return;
                }
                return;
            case R.id.tv_service:
                startHelpH5Activity("https://support.qq.com/product/PRODUCT_ID", "帮助");
                return;
            default:
                return;
        }
    }

    /**
     * Acts only while chargingDialog exists and is showing: it stops the second count by clearing
     * charging, resets chargeSeconds to 0 and closes the dialog. When the dialog is not showing,
     * charging and chargeSeconds are left unchanged.
     */
    public final void dismissChargingDialog() {
        Dialog dialog = this.chargingDialog;
        if (dialog != null && dialog.isShowing()) {
            this.charging = false;
            this.chargeSeconds = 0;
            this.chargingDialog.dismiss();
        }
    }
}
