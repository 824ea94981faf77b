/*
 * Supplies a shared base for screen fragments: lifecycle hooks, a loading dialog, error toasts,
 * app-update checks, map navigation, and launching web and dialer screens. onCreateView hands
 * layout creation to getContentView, and the first lazy init runs initPage, initListener and
 * doBusiness in that order, so subclasses fill those hooks instead of overriding lifecycle calls.
 * Network failures from checkUpdate and from subclasses go to showErrorMsg. It first closes the
 * loading dialog, then maps the exception type or HTTP status to a toast or to the login screen.
 * The loading dialog, the upgrade dialog and its progress bar are held in fields that several
 * methods share.
 */
package com.ralvolor.mvp.global.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.example.zdj.R;
import com.ralvolor.mvp.H5Activity;
import com.ralvolor.mvp.HelpH5Activity;
import com.ralvolor.mvp.global.helper.AppHelper;
import com.ralvolor.mvp.global.rxhttp.ErrorListResponse;
import com.ralvolor.mvp.model.CheckVersion;
import com.ralvolor.mvp.util.CheckVersionImp;
import com.ralvolor.mvp.util.ToastUtil;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import d.g.a.a.q.f_2;
import com.app.core.util.CoordinateUtil;
import app.ui.dialog.BottomDialog;
import app.module.core.ui.dialog.loading.LoadingDialog;
import app.auth.LoginRegisterFragment2;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;
import rxhttp.wrapper.exception.HttpStatusCodeException;

public abstract class BaseFragment extends SupportFragment implements IBaseView {
    /**
     * Built from the runtime class, so each subclass logs under its own simple name rather than
     * BaseFragment.
     */
    public final String TAG = this.getClass().getSimpleName();
    public static final int DEFAULT_VALUE = 0;

    public LoadingDialog mLoadingDialog;

    public BottomDialog upgradeDialog = null;

    public ProgressBar progressBar = null;

    public OnScreenAdapterListener mScreenAdapterListener;

    /**
     * When true, dismissLoading returns without closing the dialog. The dialog stays up across
     * calls until the flag is set back to false and dismissLoading runs again.
     */
    private boolean showLoading = false;

    /**
     * Called from onDestroyView once the view is being torn down; subclasses drop their view
     * bindings here so no view references outlive the view.
     */
    public abstract void destoryBinding();

    public boolean isShowLoading() {
        return showLoading;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The listener is set only when the host activity implements OnScreenAdapterListener;
        // otherwise it stays null, so callers must check it before use.
        if (activity instanceof OnScreenAdapterListener) {
            mScreenAdapterListener = (OnScreenAdapterListener) activity;
        }
    }

    public interface OnScreenAdapterListener {
        public void adapter(int index);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout creation is left entirely to getContentView; the saved state Bundle is not passed
        // on.
        return getContentView(inflater, container);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destoryBinding();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initPage runs first, so whatever it sets up exists before listeners are attached in
        // initListener and before doBusiness starts.
        initPage(savedInstanceState);
        initListener();
        doBusiness();
    }

    @Override
    public void onClick(View view) {
        // Clicks that AppHelper.isFastClick reports as too quick are dropped, so a rapid double
        // tap reaches onWidgetClick only once.
        if (!AppHelper.isFastClick()) {
            onWidgetClick(view);
        }
    }

    /**
     * The H5Activity overloads differ only in their extras (showBack here, then title, then title
     * plus adNo); each passes the address under the key url.
     */
    public void startH5Activity(String url, boolean isShowBar) {
        Intent intent = new Intent(getActivity(), H5Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("showBack", isShowBar);
        startActivity(intent);
    }

    public void startH5Activity(String url, String p_title) {
        Intent intent = new Intent(getActivity(), H5Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", p_title);
        startActivity(intent);
    }

    public void startH5Activity(String url, String p_title, String p_adNo) {
        Intent intent = new Intent(getActivity(), H5Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", p_title);
        intent.putExtra("adNo", p_adNo);
        startActivity(intent);
    }

    public void startHelpH5Activity(String url, String title) {
        Intent intent = new Intent(getActivity(), HelpH5Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // Phone and name are read from SPUtils under key_phone and user_name at launch time, so
        // they reflect whatever was stored last.
        intent.putExtra("phone", SPUtils.getInstance().getString("key_phone"));
        intent.putExtra("name", SPUtils.getInstance().getString("user_name"));
        startActivity(intent);
    }


    @Override
    public void showLoading() {
        // A dialog that is already showing is left as is, so repeated calls do not stack dialogs;
        // a null field, as after dismissLoading, gets a new LoadingDialog.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this.getContext());
        }
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.show();
    }

    public void dismissLoading() {
        if (showLoading) {
            return;
        }
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            // Nulling the field makes the next showLoading build a fresh dialog from the current
            // context.
            mLoadingDialog = null;
        }
    }

    /**
     * 当出错时使用这个方法进行显示错误
     */
    public void showErrorMsg(Throwable throwable) {
        // Because the loading dialog is closed here first, callers can pass this method straight
        // in as an error handler, as checkUpdate does; the showLoading flag can still keep the
        // dialog open.
        dismissLoading();
        // HTTP错误
        if (throwable instanceof HttpStatusCodeException) {
            HttpStatusCodeException httpException = (HttpStatusCodeException) throwable;
            LogUtils.d(TAG, "onError: 错误码" + httpException.getStatusCode());
            // The status code decides. On 403 the user data is cleared and login opens
            // through the parent fragment when this one is nested.
            switch (httpException.getStatusCode()) {
                case 403://403 请求没有权限
                    AppHelper.ClearUserData();
                    if (getParentFragment() != null) {
                        ((SupportFragment) getParentFragment()).start(new LoginRegisterFragment2(), 1);
                    } else {
                        start(new LoginRegisterFragment2(), 1);
                    }
                    break;
                case 404:
                    ToastUtil.showToast("页面不存在");
                    break;
                default:
                    try {
                        // For other codes, the result is parsed as an ErrorListResponse and its msg
                        // is shown. If parsing throws JsonParseException, or an empty body parses to null, the
                        // throwable's own message is shown instead.
                        String errorMsg = httpException.getResult();
                        ErrorListResponse errorModel = new Gson()
                                .fromJson(errorMsg, ErrorListResponse.class);
                        ToastUtil.showToast(errorModel != null ? errorModel.getMsg() : throwable.getMessage());
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                        ToastUtil.showToast(throwable.getMessage());
                    }
                    break;
            }
        } else if (throwable instanceof ConnectException) {
            // ConnectException is a subclass of SocketException, so it has to be tested before the
            // SocketException branch or it would get the generic network message. A throwable that
            // matches none of these branches shows no toast.
            ToastUtil.showToast("无法连接到服务器");
        } else if (throwable instanceof SocketException) {
            ToastUtil.showToast("网络异常!");
        } else if (throwable instanceof SocketTimeoutException) {
            ToastUtil.showToast("连接超时，请确认网络连接正常后重试");
        } else if (throwable instanceof SecurityException) {
            ToastUtil.showToast("没有网络权限");
        } else if (throwable instanceof Exception) {
        }
    }


    public void checkUpdate(CheckVersionImp checkVersionImp, boolean showToast) {
        //查询更新
        String phone = SPUtils.getInstance().getString("key_phone");
        // Asks the server for one page of size one, filtered by the stored phone and platform 01.
        // The first content item, if any, is taken as the latest version.
        RxHttpJsonParam request = RxHttp.postJson("api/v1/app/appversion/findVersion");
        request.i("userPhone", phone);
        request.i("pageNum", 0);
        request.i("pageSize", 1);
        request.i("platform", "01");

        request.asResponse(CheckVersion.class)
                .to(f_2.l1(this))
                .subscribe(version -> {
                    if (version != null && version.getSize() > 0) {
                        // Example: a server versionNoInt of 12 against an app version code of 11
                        // calls newVersion and may open the dialog; 11 against 11 falls to the
                        // showToast branch.
                        CheckVersion.ContentBean contentBean =
                                version.getContent().get(0);
                        // The upgrade dialog appears only when the server version is greater than
                        // the app's version code and a download URL exists. An empty response shows nothing, and
                        // "latest version" shows only when showToast is true.
                        if (contentBean.getVersionNoInt() > AppUtils.getAppVersionCode()) {
                            //有新版本
                            if (checkVersionImp != null) checkVersionImp.newVersion(contentBean);
                            // newVersion is still called when the URL is empty; only the dialog
                            // depends on versionUrl.
                            if (!TextUtils.isEmpty(contentBean.getVersionUrl())) {
                                showUpgradeDialog(contentBean);
                            }

                        } else if (showToast) {
                            ToastUtil.showToast("当前是最新版本");
                        }
                    }
                }, this::showErrorMsg);

    }

    /**
     * Each call builds a new BottomDialog from upgrade_dialog and stores it, along with its
     * progress bar, in the shared fields that disMissUpgrade clears.
     */
    private void showUpgradeDialog(CheckVersion.ContentBean contentBean) {
        upgradeDialog = new BottomDialog(getActivity(),
                R.layout.upgrade_dialog, null, false);
        upgradeDialog.show();
        // A forced update makes the dialog ignore both the back key and outside touches, so it
        // closes only through iv_close or tv_update.
        upgradeDialog.setCancelable(!contentBean.isForce());
        upgradeDialog.setCanceledOnTouchOutside(!contentBean.isForce());
        if (!contentBean.isForce()) {
            upgradeDialog.setOnDismissListener(dialogInterface -> {
            });
        }
        TextView version = upgradeDialog.findViewById(R.id.version);
        version.setText("发现新版本" + contentBean.getVersionName());
        TextView version_msg = upgradeDialog.findViewById(R.id.version_msg);
        version_msg.setText(contentBean.getVersionDesc());
        progressBar = upgradeDialog.findViewById(R.id.progress);
        ImageView iv_close = upgradeDialog.findViewById(R.id.iv_close);
        TextView tv_update = upgradeDialog.findViewById(R.id.tv_update);
        iv_close.setOnClickListener(v -> disMissUpgrade());

        tv_update.setOnClickListener(v -> disMissUpgrade());

    }

    /**
     * Acts only while the dialog is showing. progressBar is cleared along with it, while
     * upgradeDialog keeps its reference until the next showUpgradeDialog.
     */
    private void disMissUpgrade() {
        if (upgradeDialog != null && upgradeDialog.isShowing()) {
            upgradeDialog.dismiss();
            progressBar = null;
        }
    }

    public final void download(CheckVersion.ContentBean contentBean) {

    }

    /**
     * Each coordinate pair comes as longitude then latitude, for the start (s) and the destination
     * (d); each helper reorders them to latitude first for the map APIs.
     */
    public void startNavigartion(double slon, double slat, double dlon, double dlat, String title) {
        // Baidu is tried before Gaode. When neither is installed, the no-map dialog is shown.
        if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) { //传入指定应用包名
            startBaiDuNavigation(slon, slat, dlon, dlat, title);
        } else if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
            startGaodeMapNavigation(slon, slat, dlon, dlat, title);
        } else {
            showNoMapDialog();
        }
    }

    public void showNoMapDialog() {
        //没有导航应用
        AlertDialog.Builder dialog = new AlertDialog.Builder(this.getContext());
        dialog.setMessage("由于您尚未安装百度地图或者高德地图，无法使用导航功能,请您下载最新版地图");
        dialog.setTitle("提示");
        dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    private void startBaiDuNavigation(double slon, double slat, double dlon, double dlat, String title) {
        // Only the destination is converted, with CoordinateUtil.toBaiduLocation; the start goes
        // to the SDK unconverted. startLatLng holds the converted destination and becomes the end
        // point, while endLatLng holds the start coordinates and becomes the start point.
        double[] gcj02Location = CoordinateUtil.toBaiduLocation(dlat, dlon);
        //百度地图
        LatLng startLatLng = new LatLng(gcj02Location[0], gcj02Location[1]);
        LatLng endLatLng = new LatLng(slat, slon);
        NaviParaOption para = new NaviParaOption().startPoint(endLatLng).endPoint(startLatLng).startName("我的位置")
                .endName(title);
        try {
            // If the installed map app cannot navigate, the exception is only logged and the user
            // sees nothing.
            BaiduMapNavigation.openBaiduMapNavi(para, this.getContext());
        } catch (BaiduMapAppNotSupportNaviException e) {
            Log.e(TAG, e.getMessage(), e);

        }
    }


    private void startGaodeMapNavigation(double slon, double slat, double dlon, double dlat, String title) {
        // Here it is reversed: the start is converted with toGaodeLocation, while the destination
        // latitude and longitude go into the URI as given. Only the title is URI-encoded.
        double[] gaode = CoordinateUtil.toGaodeLocation(slat, slon);
        Log.e(TAG, "起点: " + "mCurrentLantitude=" + gaode[0] + "  mCurrentLongitude=" + gaode[1]);
        //高德地图
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri = Uri.parse("androidamap://route?sourceApplication=amap&slat=" + gaode[0] + "&slon=" + gaode[1] +
                "&sname=我的位置&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(title) + "&dev=0&t=1");
        intent.setData(uri);
        // startActivity throws ActivityNotFoundException if no app handles the androidamap scheme;
        // startNavigartion reaches this method only after its package check.
        startActivity(intent);
    }


    public void callPhone(String phone) {
        //用intent启动拨打电话
        Intent intent = new Intent();
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed and the user places the call.
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener keeps the fragment from holding on to the detached activity.
        mScreenAdapterListener = null;
    }
}
