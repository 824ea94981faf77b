/*
 * Shows a charging order's payment page and submits its payment. initPage passes the order key to
 * a loader and registers for WeChat pay result broadcasts. Coupon choices from SaleDialog and pay
 * way choices from the picker end in updateDeductionDisplay. That method derives deductionElec,
 * remainingCharge and payAmount and refreshes the payment panel. Submitting sends those values in
 * a JSON request whose result goes to WxPayConsumer, and a later local broadcast replaces this
 * page with a success or failure page. The public fields are shared with the listener objects that
 * are given this fragment, and binding must be set before any display update.
 */
package app.pile.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.zdj.R;
import com.example.zdj.wxapi.WxParam;
import com.google.gson.JsonObject;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.model.BalanceBean;
import com.ralvolor.mvp.model.OrderDetailBean;
import com.ralvolor.mvp.model.PayWay;
import com.ralvolor.mvp.model.SaleBean;
import com.ralvolor.mvp.util.ToastUtil;

import app.station.adapter.SaleCardAdapter;
import app.view.binding.FragmentPayBinding;
import app.view.binding.PayContentBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import rxhttp.wrapper.param.RxHttp;

public class PayFragment
	extends BaseFragment {

	/**
	 * An int zero that is compared with and assigned to doubles; in the submit ternaries it is
	 * promoted, so 0.0 goes into the JSON.
	 */
	private static final int ZERO_VALUE = 0;

	/**
	 * Title view of the coupon dialog, assigned only when SaleDialog is first created, so it stays
	 * null until that dialog has been opened.
	 */
	public TextView                  deductionText;
	/**
	 * The WeChat entry with type "03"; getPayType reads its type, and it must exist before
	 * ensurePayWays builds the list.
	 */
	public PayWay                    wxPayWay;
	public FragmentPayBinding        binding;
	public SaleDialog                saleDialog;
	public OrderDetailBean           orderDetail;
	/**
	 * Argument stored under "data" by newInstance and passed on in initPage together with the
	 * stored phone.
	 */
	public String                    dataArg;
	public OptionsPickerView<PayWay> picker;
	public List<PayWay>              payWays;
	public List<SaleBean>            saleList;
	public BalanceBean               balance;
	public SaleBean                  selectedSale;
	/**
	 * Charge units (度) still billed after the coupon's electricity is taken off.
	 */
	public double                    remainingCharge;
	/**
	 * Units covered by the selected coupon; set back to zero whenever no coupon is selected.
	 */
	public double                    deductionElec;
	/**
	 * Amount to pay in yuan; in balance mode it can be left negative as the shortfall, and that
	 * blocks submission.
	 */
	public double                    payAmount;
	public PayResultReceiver         payReceiver;
	public LocalBroadcastManager     localBroadcastManager;
	/**
	 * Picker index of the chosen pay way, following the order of ensurePayWays (0 WeChat, 1
	 * balance); this is not the type code returned by getPayType.
	 */
	public int                       payType;

	public int selectedIndex = -1;

	@Override
	public View getContentView(
		LayoutInflater inflater,
		ViewGroup container
	) {
		mScreenAdapterListener.adapter(2);
		// Builds the binding by hand: each required view is looked up in turn, the pay panel's
		// views inside payContent and the rest from the root, and the first one that is absent
		// stops the chain.
		View contentView = inflater.inflate(R.layout.fragment_pay, container, false);
		int id;
		// Each condition assigns id before testing it, so when a lookup fails id already names the
		// missing view; this is why the checks from tv1 onward need no else branch.
		if ((id = R.id.guideline) != 0
			&& (contentView.findViewById(id)) != null) {
			Guideline guideline = (Guideline) contentView.findViewById(id);
			if ((id = R.id.payContent) != 0
				&& (contentView.findViewById(id)) != null) {
				View _contentView = (View) contentView.findViewById(id);
				ConstraintLayout rootView = (ConstraintLayout) _contentView;
				if ((id = R.id.deduction) != 0
					&& (_contentView.findViewById(id)) != null) {
					TextView deduction = (TextView) _contentView.findViewById(id);
					if ((id = R.id.pic_notPay) != 0
						&& (_contentView.findViewById(id)) != null) {
						TextView picNotPay = (TextView) _contentView.findViewById(id);
						if ((id = R.id.rl_discount) != 0
							&& (_contentView.findViewById(id)) != null) {
							RelativeLayout rlDiscount = (RelativeLayout) _contentView.findViewById(id);
							if ((id = R.id.rl_pay) != 0
								&& (_contentView.findViewById(id)) != null) {
								RelativeLayout rlPay = (RelativeLayout) _contentView.findViewById(id);
								if ((id = R.id.tv10) != 0
									&& (_contentView.findViewById(id)) != null) {
									TextView tv10 = (TextView) _contentView.findViewById(id);
									if ((id = R.id.tv11) != 0
										&& (_contentView.findViewById(id)) != null) {
										TextView tv11 = (TextView) _contentView.findViewById(id);
										if ((id = R.id.tv9) != 0
											&& (_contentView.findViewById(id)) != null) {
											TextView tv9 = (TextView) _contentView.findViewById(id);
											if ((id = R.id.tvChargeDegree) != 0
												&& (_contentView.findViewById(id)) != null) {
												TextView tvChargeDegree = (TextView) _contentView.findViewById(id);
												if ((id = R.id.tv_choose) != 0
													&& (_contentView.findViewById(id)) != null) {
													TextView tvChoose = (TextView) _contentView.findViewById(id);
													if ((id = R.id.tvPayMoney) != 0
														&& (_contentView.findViewById(id)) != null) {
														TextView tvPayMoney = (TextView) _contentView.findViewById(id);
														if ((id = R.id.tvPayType) != 0
															&& (_contentView.findViewById(id)) != null) {
															TextView tvPayType = (TextView) _contentView.findViewById(id);
															if ((id = R.id.tvPriceUnit) != 0
																&& (_contentView.findViewById(id)) != null) {
																TextView tvPriceUnit = (TextView) _contentView.findViewById(id);
																if ((id = R.id.tvService) != 0
																	&& (_contentView.findViewById(id)) != null) {
																	TextView tvService = (TextView) _contentView.findViewById(id);
																	if ((id = R.id.tvSubmit) != 0
																		&& (_contentView.findViewById(id)) != null) {
																		TextView tvSubmit = (TextView) _contentView.findViewById(id);
																		// rootView serves both as the panel binding's root
																		// and as its payContent layout.
																		PayContentBinding _payContentBinding =
																			new PayContentBinding(
																				rootView,
																				rootView,
																				deduction,
																				picNotPay,
																				rlDiscount,
																				rlPay,
																				tv10,
																				tv11,
																				tv9,
																				tvChargeDegree,
																				tvChoose,
																				tvPayMoney,
																				tvPayType,
																				tvPriceUnit,
																				tvService,
																				tvSubmit
																			);
																		TextView tv1;
																		if ((id = R.id.tv1) != 0
																			&& (contentView.findViewById(id)) != null) {
																			tv1 = (TextView) contentView.findViewById(id);
																			TextView tv2;
																			if ((id = R.id.tv2) != 0
																				&& (contentView.findViewById(id)) != null) {
																				tv2 = (TextView) contentView.findViewById(id);
																				TextView tv3;
																				if ((id = R.id.tv3) != 0
																					&& (contentView.findViewById(id)) != null) {
																					tv3 = (TextView) contentView.findViewById(id);
																					TextView tv4;
																					if ((id = R.id.tv4) != 0
																						&& (contentView.findViewById(id)) != null) {
																						tv4 = (TextView) contentView.findViewById(id);
																						TextView tv5;
																						if ((id = R.id.tv5) != 0
																							&& (contentView.findViewById(id)) != null) {
																							tv5 = (TextView) contentView.findViewById(id);
																							TextView tv6;
																							if ((id = R.id.tv6) != 0
																								&& (contentView.findViewById(id)) != null) {
																								tv6 = (TextView) contentView.findViewById(id);
																								TextView tv7;
																								if ((id = R.id.tv7) != 0
																									&& (contentView.findViewById(id)) != null) {
																									tv7 = (TextView) contentView.findViewById(id);
																									TextView tv8;
																									if ((id = R.id.tv8) != 0
																										&& (contentView.findViewById(id)) != null) {
																										tv8 = (TextView) contentView.findViewById(id);
																										TextView tvAddr;
																										if ((id = R.id.tv_addr) != 0
																											&& (contentView.findViewById(id)) != null) {
																											tvAddr = (TextView) contentView.findViewById(id);
																											TextView tvBack;
																											if ((id = R.id.tv_back) != 0
																												&& (contentView.findViewById(id)) != null) {
																												tvBack = (TextView) contentView.findViewById(id);
																												TextView tvChargeTime;
																												if ((id = R.id.tvChargeTime) != 0
																													&& (contentView.findViewById(id)) != null) {
																													tvChargeTime = (TextView) contentView.findViewById(id);
																													TextView tvDealer;
																													if ((id = R.id.tv_dealer) != 0
																														&& (contentView.findViewById(id)) != null) {
																														tvDealer = (TextView) contentView.findViewById(id);
																														TextView tvEndTime;
																														if ((id = R.id.tvEndTime) != 0
																															&& (contentView.findViewById(id)) != null) {
																															tvEndTime = (TextView) contentView.findViewById(id);
																															TextView tvMoney;
																															if ((id = R.id.tv_money) != 0
																																&& (contentView.findViewById(id)) != null) {
																																tvMoney = (TextView) contentView.findViewById(id);
																																TextView tvNo;
																																if ((id = R.id.tvNo) != 0
																																	&& (contentView.findViewById(id)) != null) {
																																	tvNo = (TextView) contentView.findViewById(id);
																																	TextView tvOrderNo;
																																	if ((id = R.id.tvOrderNo) != 0
																																		&& (contentView.findViewById(id)) != null) {
																																		tvOrderNo = (TextView) contentView.findViewById(id);
																																		TextView tvOrderStatus;
																																		if ((id = R.id.tvOrderStatus) != 0
																																			&& (contentView.findViewById(id)) != null) {
																																			tvOrderStatus = (TextView) contentView.findViewById(id);
																																			TextView tvServiceInfo;
																																			if ((id = R.id.tv_service) != 0
																																				&& (contentView.findViewById(id)) != null) {
																																				tvServiceInfo = (TextView) contentView.findViewById(id);
																																				TextView tvStartTime;
																																				if ((id = R.id.tvStartTime) != 0
																																					&& (contentView.findViewById(id)) != null) {
																																					tvStartTime = (TextView) contentView.findViewById(id);
																																					TextView tvStationName;
																																					if ((id = R.id.tvStationName) != 0
																																						&& (contentView.findViewById(id)) != null) {
																																						tvStationName = (TextView) contentView.findViewById(id);
																																						TextView tvTime;
																																						if ((id = R.id.tv_time) != 0
																																							&& (contentView.findViewById(id)) != null) {
																																							tvTime = (TextView) contentView.findViewById(id);
																																							TextView tvTitle;
																																							if ((id = R.id.tvTitle) != 0
																																								&& (contentView.findViewById(id)) != null) {
																																								tvTitle = (TextView) contentView.findViewById(id);
																																								TextView tvVersion;
																																								if ((id = R.id.tv_version) != 0
																																									&& (contentView.findViewById(id)) != null) {
																																									tvVersion = (TextView) contentView.findViewById(id);
																																									// The inflated root must be a ConstraintLayout,
																																									// otherwise this cast throws ClassCastException.
																																									ConstraintLayout _binding_rootView = (ConstraintLayout) contentView;
																																									FragmentPayBinding _fragmentPayBinding =
																																										new FragmentPayBinding(
																																											_binding_rootView,
																																											guideline,
																																											_payContentBinding,
																																											tv1,
																																											tv2,
																																											tv3,
																																											tv4,
																																											tv5,
																																											tv6,
																																											tv7,
																																											tv8,
																																											tvAddr,
																																											tvBack,
																																											tvChargeTime,
																																											tvDealer,
																																											tvEndTime,
																																											tvMoney,
																																											tvNo,
																																											tvOrderNo,
																																											tvOrderStatus,
																																											tvServiceInfo,
																																											tvStartTime,
																																											tvStationName,
																																											tvTime,
																																											tvTitle,
																																											tvVersion
																																										);
																																									// Used by initListener, updateDeductionDisplay and
																																									// updateSelectionState; destoryBinding sets it back
																																									// to null.
																																									binding = _fragmentPayBinding;
																																									return contentView;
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
																	} else {
																		id = R.id.tvSubmit;
																	}
																} else {
																	id = R.id.tvService;
																}
															} else {
																id = R.id.tvPriceUnit;
															}
														} else {
															id = R.id.tvPayType;
														}
													} else {
														id = R.id.tvPayMoney;
													}
												} else {
													id = R.id.tv_choose;
												}
											} else {
												id = R.id.tvChargeDegree;
											}
										} else {
											id = R.id.tv9;
										}
									} else {
										id = R.id.tv11;
									}
								} else {
									id = R.id.tv10;
								}
							} else {
								id = R.id.rl_pay;
							}
						} else {
							id = R.id.rl_discount;
						}
					} else {
						id = R.id.pic_notPay;
					}
				} else {
					id = R.id.deduction;
				}
			} else {
				id = R.id.payContent;
			}
		} else {
			id = R.id.guideline;
		}
		// Reached only when a lookup failed; the resource name of id makes the exception say which
		// view the layout lacks.
		String missingId = contentView.getResources().getResourceName(id);

		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * 根据所选优惠券与支付方式计算应付金额并刷新界面
	 */
	public final void updateDeductionDisplay()
	{
		// With a coupon, the coupon covers as many units as it holds, up to the order's charge,
		// and the rest is priced at the unit rate; without one, the order's actual fee is used
		// directly. orderDetail must be loaded, and balance too whenever the type is "04".
		String deductionDesc;
		if (selectedSale != null) {
			// Example: a charge of 10, a coupon of 4 and a rate of 1.5 give deductionElec 4,
			// remainingCharge 6 and 9.00 to pay; a coupon of 12 covers all 10 units and leaves 0.
			if (selectedSale.getCardElectricBalance() >= orderDetail.getChargeVal()) {
				deductionElec = orderDetail.getChargeVal();
				remainingCharge = ZERO_VALUE;
			} else {
				deductionElec = selectedSale.getCardElectricBalance();
				// BigDecimal.valueOf works from each double's decimal string, so the difference
				// keeps only the decimal digits of the inputs.
				remainingCharge = BigDecimal.valueOf(orderDetail.getChargeVal()).subtract(BigDecimal.valueOf(deductionElec)).doubleValue();
			}
			// Rounded up to two decimals, so any fraction of a cent is charged: 6 units at 1.234
			// make 7.404, which becomes 7.41.
			BigDecimal restElecMoney = BigDecimal.valueOf(remainingCharge).multiply(BigDecimal.valueOf(orderDetail.getTtlVal())).setScale(2, RoundingMode.UP);
			// A type other than "03" or "04" leaves payAmount at its previous value.
			switch (getPayType()) {
				// WeChat pays the priced remainder; the clamp only matters if the product is
				// negative.
				case "03": {
					payAmount = restElecMoney.doubleValue();
					if (payAmount < ZERO_VALUE) {
						payAmount = ZERO_VALUE;
					}
					break;
				}
				// With balance, nothing is paid when the remainder is zero. Otherwise payAmount
				// first becomes balance minus cost; if that is negative it stays as the shortfall
				// (balance 5, cost 9 leaves -4) and a toast says the balance is short and WeChat
				// pay can be chosen. Else the full cost is paid.
				case "04": {
					if ((payAmount = restElecMoney.doubleValue()) <= ZERO_VALUE) {
						payAmount = ZERO_VALUE;
					} else if ((payAmount = BigDecimal.valueOf(balance.gettBalance()).subtract(restElecMoney).doubleValue()) < ZERO_VALUE) {
						ToastUtil.showToast("余额不足您可以选择微信支付");
					} else {
						payAmount = restElecMoney.doubleValue();
					}
					break;
				}
			}
			// Formula prefix of the form (charge度-抵扣deduction度)*rate元=, completed with payAmount
			// below.
			deductionDesc = "(" + orderDetail.getChargeVal() + "度-抵扣" + deductionElec + "度)*" + orderDetail.getTtlVal() + "元=";
		} else {
			switch (getPayType()) {
				case "03":
					// No coupon and WeChat: the order's actual fee is paid as it stands.
					payAmount = orderDetail.getTActFee();
					break;
				case "04":
					BigDecimal money = BigDecimal.valueOf(orderDetail.getTActFee());
					// Same shortfall rule as with a coupon: a balance of 5 against a fee of 8
					// leaves payAmount at -3.
					if ((payAmount = BigDecimal.valueOf(balance.gettBalance()).subtract(money).doubleValue()) < ZERO_VALUE) {
						ToastUtil.showToast("余额不足您可以选择微信支付");
					} else {
						payAmount = money.doubleValue();
					}
					break;
			}
			// Clearing the deduction means the submitted deductionElec is zero after a coupon is
			// dropped.
			deductionElec = ZERO_VALUE;
			deductionDesc = "";
		}
		String chargeDegree = deductionDesc + payAmount + "元";
		// Without a coupon the pay-type line reads 请选择 (please choose); with one it shows the
		// coupon's deduction way name and the units still billed.
		if (selectedSale == null) {
			binding.payContent.deduction.setText("");
			binding.payContent.tvPayType.setText("请选择");
		} else {
			binding.payContent.deduction.setText("已抵扣" + deductionElec + "度电仍需支付" + remainingCharge + "度");
			binding.payContent.tvPayType.setText(selectedSale.getDeductionWayName());
		}
		binding.payContent.tvChargeDegree.setText(chargeDegree);
		binding.payContent.tvPayMoney.setText("支付" + payAmount + "元");
		// deductionText exists only once SaleDialog has been created.
		if (deductionText != null) {
			deductionText.setText("抵扣" + deductionElec + "度");
		}
	}

	@Override
	public void doBusiness() {}

	@Override
	public void initPage(Bundle savedInstanceState) {
		// Requires arguments holding "data", as newInstance sets them.
		dataArg = getArguments().getString("data");
		showLoading();
		// The phone stored under key_phone and dataArg are passed to V; its result goes to
		// OrderDetailConsumer and errors go to showErrorMsg, after the loading indicator is shown.
		d.g.a.a.q.f_2.V(com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone"), dataArg)
					 .to(d.g.a.a.q.f_2.l1(this))
					 .subscribe(new OrderDetailConsumer(this),
						this::showErrorMsg);
		// Receives both WeChat pay result actions until destoryBinding unregisters the receiver.
		localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
		payReceiver = new PayResultReceiver();
		IntentFilter intentFilter = new IntentFilter("wx_pay_success");
		intentFilter.addAction("wx_pay_failed");
		localBroadcastManager.registerReceiver(payReceiver, intentFilter);
		// Created before ensurePayWays so that the list's first entry is this object and not null.
		wxPayWay = new PayWay("微信支付", "03", true);
		ensurePayWays();
	}

	@Override
	public void initListener() {
		// The ids registered here are the ones handled in onWidgetClick.
		binding.tvBack.setOnClickListener(this);
		binding.tvServiceInfo.setOnClickListener(this);
		binding.payContent.rlPay.setOnClickListener(this);
		binding.payContent.rlDiscount.setOnClickListener(this);
		binding.payContent.tvService.setOnClickListener(this);
		binding.payContent.tvSubmit.setOnClickListener(this);
	}

	@Override
	public void onWidgetClick(View view) {
		switch (view.getId()) {

			case R.id.tv_back:
				pop();
				break;

			case R.id.rl_pay:
				// The picker is built once over payWays; later openings only restore the selection
				// from payType.
				ensurePayWays();
				if (picker == null) {
					picker = new OptionsPickerBuilder(getContext(), new PayWayPickListener(this)).build();
					picker.setPicker(payWays, null, null);
				}
				picker.setSelectOptions(payType);
				picker.show();
				break;

			case R.id.rl_discount:
				// The dialog is created once and reused, so its adapter and the deductionText link
				// stay in place between openings.
				if (saleDialog == null) {
					saleDialog = new SaleDialog(getActivity());
					saleDialog.setOnCancelListener(new SaleCancelListener(this));
				}
				saleDialog.show();
				break;

			case R.id.tvSubmit:
				// A negative payAmount is the balance shortfall left by updateDeductionDisplay, so
				// no request is sent.
				if (payAmount < ZERO_VALUE) {
					ToastUtil.showToast("余额不足您可以选择微信支付");
					return;
				}
				JsonObject jsonParams = new JsonObject();
				jsonParams.addProperty("userPhone", com.blankj.utilcode.util.SPUtils.getInstance().getString("key_phone"));
				jsonParams.addProperty("custNo", com.blankj.utilcode.util.SPUtils.getInstance().getString("user_no"));
				jsonParams.addProperty("orderNo", orderDetail.getOrderNo());
				jsonParams.addProperty("operateType", "02");
				jsonParams.addProperty("userType", "02");
				jsonParams.addProperty("transactionChannel", getPayType());
				// Only the field that matches the pay type carries payAmount and the other gets
				// 0.0: paying 9.0 by balance sends inExpAmount 0.0 and deductionFee 9.0.
				jsonParams.addProperty("inExpAmount", getPayType().equals("03") ? payAmount : ZERO_VALUE);
				jsonParams.addProperty("deductionFee", getPayType().equals("04") ? payAmount : ZERO_VALUE);
				jsonParams.addProperty("deductionElec", deductionElec);
				// Without a coupon the way is "01", named 不抵扣 (no deduction).
				jsonParams.addProperty("deductionWay", selectedSale == null ? "01" : selectedSale.getDeductionWay());
				jsonParams.addProperty("deductionWayName", selectedSale == null ? "不抵扣" : selectedSale.getDeductionWayName());
				showLoading();
				// The response is parsed as WxParam and handed to WxPayConsumer; errors go to
				// showErrorMsg.
				RxHttp.postJson("api/v1/app/pileorder/payOrder").addAll(jsonParams).asResponse(WxParam.class)
						 .to(d.g.a.a.q.f_2.l1(this))
						 .subscribe(new WxPayConsumer(this),
							this::showErrorMsg);
				break;

			case R.id.tv_service:
				// Opens the help page with the title 帮助 (help).
				startHelpH5Activity("https://support.qq.com/product/PRODUCT_ID", "帮助");
				break;

			case R.id.tvService:
				// The service phone is only known after the order detail has arrived.
				if (orderDetail != null) {
					callPhone(orderDetail.getServiceTel());
				}
				break;
		}
	}

	@Override
	public void destoryBinding() {
		binding = null;
		// Guarded because the receiver exists only after initPage has run.
		if (localBroadcastManager != null && payReceiver != null) {
			localBroadcastManager.unregisterReceiver(payReceiver);
		}
	}

	public final String getPayType() {
		// Falls back to "03" (WeChat) while the WeChat entry has not been created.
		if (this.wxPayWay != null) {
			return this.wxPayWay.getType();
		}
		return "03";
	}

	public final double getTotalBalance() {
		// Account balance plus the selected coupon's electricity balance, added as BigDecimal:
		// 12.5 and 3 give 15.5. Returns zero while the balance has not loaded.
		if (balance != null) {
			return ((selectedSale != null) ?
				BigDecimal.valueOf(balance.gettBalance()).add(BigDecimal.valueOf(selectedSale.getCardElectricBalance())) :
				BigDecimal.valueOf(balance.gettBalance())).doubleValue();
		}
		return ZERO_VALUE;
	}

	/**
	 * Bottom sheet that lists the saleList coupons; its item and button listeners are given this
	 * dialog, and through it the enclosing fragment.
	 */
	public class SaleDialog
		extends Dialog {

		public Context           context;
		public RecyclerView      recyclerView;
		public SaleCardAdapter   adapter;
		public PayFragment       payFragment = PayFragment.this;

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			Window dialogWindow = getWindow();
			// Gravity and animation are applied before setContentView, and afterwards the width is
			// set to the full display width.
			dialogWindow.setGravity(Gravity.BOTTOM);
			dialogWindow.setWindowAnimations(R.style.bottom_animation);
			setContentView(R.layout.sale);
			// context must be an Activity, as getActivity supplies in onWidgetClick; any other
			// Context fails this cast.
			WindowManager m = ((Activity) context).getWindowManager();
			Display d = m.getDefaultDisplay();
			WindowManager.LayoutParams p = getWindow().getAttributes();
			p.width = d.getWidth();
			getWindow().setAttributes(p);
			// Links the fragment's deductionText to this dialog's title, so updateDeductionDisplay
			// can show the deducted units there.
			PayFragment.this.deductionText = findViewById(R.id.title);
			recyclerView = findViewById(R.id.recyclerView);
			recyclerView.setAdapter(adapter);
			// onCreate runs once per dialog, so the list shown is the saleList held at first
			// display.
			adapter.setNewInstance(PayFragment.this.saleList);
			findViewById(R.id.help).setOnClickListener(new ServiceClickListener(this));
			findViewById(R.id.tv_finish).setOnClickListener(new ConfirmClickListener(this));
		}

		public SaleDialog(Context context) {
			super(context, R.style.dialog_custom);
			this.context = context;
			// The adapter is built in the constructor so the choice listener is attached before
			// onCreate sets it on the list.
			adapter = new SaleCardAdapter();
			adapter.setOnItemChildClickListener(new SaleChooseListener(this));
		}
	}

	public class PayResultReceiver
		extends BroadcastReceiver {

		@Override
		public void onReceive(
			Context context,
			Intent intent
		) {
			BaseFragment fragment;
			// Each outcome passes the order number to a new result page that replaces this one
			// through startWithPop; orderDetail must have loaded.
			if ("wx_pay_success".equals(intent.getAction())) {
				Bundle bundle = new Bundle();
				bundle.putString("orderNo", PayFragment.this.orderDetail.getOrderNo());
				fragment = new PaymentSuccessFragment();
				fragment.setArguments(bundle);
			} else if ("wx_pay_failed".equals(intent.getAction())) {
				Bundle bundle = new Bundle();
				bundle.putString("orderNo", PayFragment.this.orderDetail.getOrderNo());
				fragment = new PaymentFailedFragment();
				fragment.setArguments(bundle);
			} else {
				// Any other action is ignored.
				return;
			}
			PayFragment.this.startWithPop(fragment);
		}
	}

	 public final void ensurePayWays() {
			// Built only once; the order fixes the picker indices: 0 is WeChat ("03") and 1 is
			// balance ("04").
			if (payWays == null) {
				payWays = new ArrayList<>();
				payWays.add(wxPayWay);
				payWays.add(new PayWay("余额支付", "04"));
			}
		}

		/**
		 * 余额判断逻辑
		 */
		public final void updateSelectionState (double balance) {
			// The parameter shadows the field. Only a loaded account balance of zero or less
			// selects the not-pay mark, removes the arrow from the choose text and disables
			// submit. A null balance takes the other branch, which needs orderDetail loaded.
			if (this.balance != null && this.balance.gettBalance() <= 0) {
				binding.payContent.picNotPay.setSelected(true);
				binding.payContent.tvChoose.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
				binding.payContent.tvSubmit.setEnabled(false);
			} else {
				int compareResult = Double.compare(balance, orderDetail.getTActFee());
				binding.payContent.picNotPay.setSelected(false);
				binding.payContent.tvChoose.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_right, 0);
				binding.payContent.tvSubmit.setEnabled(true);
			}
		}

	public static PayFragment newInstance(String data) {
		Bundle bundle = new Bundle();
		PayFragment fragment = new PayFragment();
		// initPage reads this under the same "data" key.
		bundle.putString("data", data);
		fragment.setArguments(bundle);
		return fragment;
	}
}
