/*
 * Shows the detail of a single order. The order number travels from newInstance through the
 * fragment arguments into initPage, and doBusiness then shows a loading state and requests that
 * order with the saved phone, handing success to OrderDetailConsumer and errors to ErrorConsumer2.
 * getContentView inflates the layout and builds an OrderDetailBinding only if all 42 required
 * views exist, otherwise throwing with the first missing ID. Clicks on the adding icon open a
 * support page, and clicks on the service text pass the order's service phone to callPhone once
 * orderDetail is set.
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

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.model.OrderDetailBean;

import app.view.binding.OrderDetailBinding;

public class OrderDetailFragment extends BaseFragment {
    /**
     * Non-null only between getContentView and destoryBinding; initListener dereferences it
     * directly, so it must run after getContentView.
     */
    public OrderDetailBinding viewBinding;
    /**
     * Copied from the arguments in initPage and used as the order key in doBusiness; null if the
     * "orderNo" key was absent.
     */
    public String orderNo;
    /**
     * Read only by the service click case, which skips the call while this is null.
     */
    public OrderDetailBean orderDetail;

    /**
     * The way to create this page: it is the only path here that sets the arguments initPage
     * reads. A fragment built with the plain constructor has no arguments, so getArguments()
     * returns null and initPage throws NullPointerException.
     */
    public static OrderDetailFragment newInstance(String orderNo) {
        Bundle args = new Bundle();
        // A null orderNo is stored as is; initPage then copies null and doBusiness passes null on
        // to the request.
        args.putString("orderNo", orderNo);
        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void destoryBinding() {
        // Releases the view references; nothing here checks for null afterwards, so initListener
        // must not run again before a new getContentView.
        viewBinding = null;
    }

    @Override
    public void initListener() {
        // Toolbar navigation is handed to a FragmentPopListener built around this fragment, while
        // service and adding are routed to this fragment's own click handling.
        viewBinding.toolBar.setNavigationOnClickListener(new FragmentPopListener(this));
        viewBinding.service.setOnClickListener(this);
        viewBinding.adding.setOnClickListener(this);
    }

    @Override
    public void initPage(Bundle savedState) {
        // doBusiness depends on orderNo being set here first; getString returns null for a missing
        // key, so only a missing Bundle makes this line throw.
        orderNo = getArguments().getString("orderNo");
    }

    @Override
    public void doBusiness() {
        // Shows the loading state before the request is made.
        showLoading();
        // Reads the saved phone fresh on every call and passes it with orderNo; the result is
        // bound to this fragment through f_2.l1 like MineFragment's account request, with success
        // going to OrderDetailConsumer and failure to ErrorConsumer2.
        d.g.a.a.q.f_2.V(com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone"), orderNo)
                .to(d.g.a.a.q.f_2.l1(this))
                .subscribe(new OrderDetailConsumer(this),
                        new ErrorConsumer2(this));
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup vg) {
        // Uses the fragment_phone_record layout with attachToRoot false, so the view comes back
        // unattached and vg only lends layout parameters.
        View view = inflater.inflate(R.layout.fragment_phone_record, vg, false);
        // i is set to each ID just before its lookup; on the first null the nested ifs fall
        // through and the throw below reports i. Example: if the layout lacked tv_pile_no, the
        // lookups through tv_per_value succeed, i becomes R.id.tv_pile_no, findViewById returns
        // null, and the message ends with that ID's resource name.
        int i = R.id.adding;
        ImageView imageView = (ImageView) view.findViewById(R.id.adding);
        if (imageView != null) {
            i = R.id.btn1;
            // btn1 and btn3 are required lookups even though this class registers no listeners for
            // them.
            TextView textView = (TextView) view.findViewById(R.id.btn1);
            if (textView != null) {
                i = R.id.btn3;
                TextView textView2 = (TextView) view.findViewById(R.id.btn3);
                if (textView2 != null) {
                    i = R.id.center_text;
                    TextView textView3 = (TextView) view.findViewById(R.id.center_text);
                    if (textView3 != null) {
                        i = R.id.deduc;
                        TextView textView4 = (TextView) view.findViewById(R.id.deduc);
                        if (textView4 != null) {
                            i = R.id.deduct;
                            TextView textView5 = (TextView) view.findViewById(R.id.deduct);
                            if (textView5 != null) {
                                i = R.id.deducti;
                                TextView textView6 = (TextView) view.findViewById(R.id.deducti);
                                if (textView6 != null) {
                                    i = R.id.deductio;
                                    TextView textView7 = (TextView) view.findViewById(R.id.deductio);
                                    if (textView7 != null) {
                                        i = R.id.guideline;
                                        // Guideline is a ConstraintLayout helper view, so it is
                                        // looked up and null-checked like any other child.
                                        Guideline guideline = (Guideline) view.findViewById(R.id.guideline);
                                        if (guideline != null) {
                                            i = R.id.linelayout2;
                                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linelayout2);
                                            if (linearLayout != null) {
                                                i = R.id.linelyout1;
                                                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.linelyout1);
                                                if (linearLayout2 != null) {
                                                    i = R.id.name1;
                                                    TextView textView8 = (TextView) view.findViewById(R.id.name1);
                                                    if (textView8 != null) {
                                                        i = R.id.name3;
                                                        TextView textView9 = (TextView) view.findViewById(R.id.name3);
                                                        if (textView9 != null) {
                                                            i = R.id.nm1;
                                                            TextView textView10 = (TextView) view.findViewById(R.id.nm1);
                                                            if (textView10 != null) {
                                                                i = R.id.nm3;
                                                                TextView textView11 = (TextView) view.findViewById(R.id.nm3);
                                                                if (textView11 != null) {
                                                                    i = R.id.rl_d1;
                                                                    // The four rl_d layouts are required like the text
                                                                    // views; a layout lacking any of them fails at this
                                                                    // step with that ID.
                                                                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_d1);
                                                                    if (relativeLayout != null) {
                                                                        i = R.id.rl_d2;
                                                                        RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.rl_d2);
                                                                        if (relativeLayout2 != null) {
                                                                            i = R.id.rl_d3;
                                                                            RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.rl_d3);
                                                                            if (relativeLayout3 != null) {
                                                                                i = R.id.rl_d4;
                                                                                RelativeLayout relativeLayout4 = (RelativeLayout) view.findViewById(R.id.rl_d4);
                                                                                if (relativeLayout4 != null) {
                                                                                    i = R.id.service;
                                                                                    // R.id.service is also the ID onWidgetClick matches
                                                                                    // to call the service number.
                                                                                    TextView textView12 = (TextView) view.findViewById(R.id.service);
                                                                                    if (textView12 != null) {
                                                                                        i = R.id.tcont1;
                                                                                        TextView textView13 = (TextView) view.findViewById(R.id.tcont1);
                                                                                        if (textView13 != null) {
                                                                                            i = R.id.tcont3;
                                                                                            TextView textView14 = (TextView) view.findViewById(R.id.tcont3);
                                                                                            if (textView14 != null) {
                                                                                                i = R.id.toolBar;
                                                                                                // The cast expects the androidx appcompat Toolbar;
                                                                                                // if the layout declares another Toolbar class the
                                                                                                // cast throws ClassCastException instead of reaching
                                                                                                // the missing-view throw. The same holds for every
                                                                                                // cast in this chain.
                                                                                                Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolBar);
                                                                                                if (toolbar != null) {
                                                                                                    i = R.id.top_text;
                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.top_text);
                                                                                                    if (constraintLayout != null) {
                                                                                                        i = R.id.tv2;
                                                                                                        TextView textView15 = (TextView) view.findViewById(R.id.tv2);
                                                                                                        if (textView15 != null) {
                                                                                                            i = R.id.tv_act_pay_fee;
                                                                                                            TextView textView16 = (TextView) view.findViewById(R.id.tv_act_pay_fee);
                                                                                                            if (textView16 != null) {
                                                                                                                i = R.id.tv_addr;
                                                                                                                TextView textView17 = (TextView) view.findViewById(R.id.tv_addr);
                                                                                                                if (textView17 != null) {
                                                                                                                    i = R.id.tv_begintime;
                                                                                                                    TextView textView18 = (TextView) view.findViewById(R.id.tv_begintime);
                                                                                                                    if (textView18 != null) {
                                                                                                                        i = R.id.tv_charge_min;
                                                                                                                        TextView textView19 = (TextView) view.findViewById(R.id.tv_charge_min);
                                                                                                                        if (textView19 != null) {
                                                                                                                            i = R.id.tv_deal_name;
                                                                                                                            TextView textView20 = (TextView) view.findViewById(R.id.tv_deal_name);
                                                                                                                            if (textView20 != null) {
                                                                                                                                i = R.id.tv_dededuction_elec;
                                                                                                                                TextView textView21 = (TextView) view.findViewById(R.id.tv_dededuction_elec);
                                                                                                                                if (textView21 != null) {
                                                                                                                                    i = R.id.tv_dededuction_name;
                                                                                                                                    TextView textView22 = (TextView) view.findViewById(R.id.tv_dededuction_name);
                                                                                                                                    if (textView22 != null) {
                                                                                                                                        i = R.id.tv_end_time;
                                                                                                                                        TextView textView23 = (TextView) view.findViewById(R.id.tv_end_time);
                                                                                                                                        if (textView23 != null) {
                                                                                                                                            i = R.id.tv_order_no;
                                                                                                                                            TextView textView24 = (TextView) view.findViewById(R.id.tv_order_no);
                                                                                                                                            if (textView24 != null) {
                                                                                                                                                i = R.id.tv_pay_degree;
                                                                                                                                                TextView textView25 = (TextView) view.findViewById(R.id.tv_pay_degree);
                                                                                                                                                if (textView25 != null) {
                                                                                                                                                    i = R.id.tv_pay_mode_name;
                                                                                                                                                    TextView textView26 = (TextView) view.findViewById(R.id.tv_pay_mode_name);
                                                                                                                                                    if (textView26 != null) {
                                                                                                                                                        i = R.id.tv_per_value;
                                                                                                                                                        TextView textView27 = (TextView) view.findViewById(R.id.tv_per_value);
                                                                                                                                                        if (textView27 != null) {
                                                                                                                                                            i = R.id.tv_pile_no;
                                                                                                                                                            TextView textView28 = (TextView) view.findViewById(R.id.tv_pile_no);
                                                                                                                                                            if (textView28 != null) {
                                                                                                                                                                i = R.id.tv_station_addr;
                                                                                                                                                                TextView textView29 = (TextView) view.findViewById(R.id.tv_station_addr);
                                                                                                                                                                if (textView29 != null) {
                                                                                                                                                                    i = R.id.tv_t_act_fee;
                                                                                                                                                                    TextView textView30 = (TextView) view.findViewById(R.id.tv_t_act_fee);
                                                                                                                                                                    if (textView30 != null) {
                                                                                                                                                                        i = R.id.tv_version;
                                                                                                                                                                        TextView textView31 = (TextView) view.findViewById(R.id.tv_version);
                                                                                                                                                                        if (textView31 != null) {
                                                                                                                                                                            i = R.id.tv_weekbegin;
                                                                                                                                                                            TextView textView32 = (TextView) view.findViewById(R.id.tv_weekbegin);
                                                                                                                                                                            if (textView32 != null) {
                                                                                                                                                                                // The root is cast only after all 42 lookups pass,
                                                                                                                                                                                // unlike MineFragment, which casts mid-chain; it
                                                                                                                                                                                // must be a ConstraintLayout or this throws
                                                                                                                                                                                // ClassCastException.
                                                                                                                                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                                                                                                                                                                // 43 arguments: the root followed by the 42 found
                                                                                                                                                                                // views in lookup order.
                                                                                                                                                                                this.viewBinding = new OrderDetailBinding(constraintLayout2, imageView, textView, textView2, textView3, textView4, textView5, textView6, textView7, guideline, linearLayout, linearLayout2, textView8, textView9, textView10, textView11, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, textView12, textView13, textView14, toolbar, constraintLayout, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25, textView26, textView27, textView28, textView29, textView30, textView31, textView32);
                                                                                                                                                                                // Returns the same object the binding holds as its
                                                                                                                                                                                // root.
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
        // Reached only on a failed lookup; getResourceName turns i into its package:type/entry
        // name, for example one ending in id/tv_pile_no.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onWidgetClick(View view) {
        // IDs other than adding and service are ignored; both cases break, so one click triggers
        // at most one action.
        switch (view.getId()) {
            case R.id.adding:
                // Opens the support page with no login or order check, unlike the customer entry
                // in MineFragment, which requires AppHelper.isLogin().
                startHelpH5Activity("https://support.qq.com/product/PRODUCT_ID", "帮助");
                break;
            case R.id.service:
                // Skipped while orderDetail is null, so taps before the detail is set do nothing;
                // a null or empty service phone reaches callPhone unchanged.
                if (orderDetail != null)
                    callPhone(orderDetail.getServiceTel());
                break;
        }
    }
}
