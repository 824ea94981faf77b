/*
 * Declares the hooks every page implements. Because it extends View.OnClickListener, a page can
 * pass itself to setOnClickListener, as H5Activity does for its back arrow, and the click ends up
 * in onWidgetClick.
 */
package com.ralvolor.mvp.global.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Page template shared by BaseActivity and BaseFragment: the view is built, then the page, its
 * listeners and its business are set up in that order. Clicks reach onWidgetClick.
 */
public interface IBaseView extends View.OnClickListener {

    View getContentView(LayoutInflater inflater, ViewGroup container);

    void initPage(Bundle savedInstanceState);

    void initListener();

    void doBusiness();

    void onWidgetClick(View view);

    void showLoading();
}
