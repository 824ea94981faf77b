/*
 * Checks the order of hooks BaseActivity calls while building a page, and that a quick second
 * click is filtered. Page records each hook it receives into calls. Setup is expected to produce
 * view, page, listener and business in that order.
 */
package com.ralvolor.mvp.global.base;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import testing.AppTestBase;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * initPage records whether the button from getContentView already has a parent, and true shows
     * the content view is attached before initPage runs. initListener registers the activity
     * itself as click listener, so clicks arrive in onWidgetClick.
     */
    public static class Page extends BaseActivity {
        final List<String> calls = new ArrayList<>();
        TextView button;

        @Override
        public View getContentView(LayoutInflater inflater, ViewGroup container) {
            calls.add("view");
            button = new TextView(this);
            return button;
        }

        @Override
        public void initPage(Bundle savedInstanceState) {
            calls.add("page:" + (button.getParent() != null));
        }

        @Override
        public void initListener() {
            calls.add("listener");
            button.setOnClickListener(this);
        }

        @Override
        public void doBusiness() {
            calls.add("business");
        }

        @Override
        public void onWidgetClick(View view) {
            calls.add("click");
        }
    }

    @Test
    public void setUpRunsInOrderAndRepeatedClicksAreFiltered() {
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        assertEquals(List.of("view", "page:true", "listener", "business"), page.calls);

        // Two clicks in a row record a single click, so the second is filtered as a repeat.
        AppTestBase.click(page.button);
        page.button.performClick();
        assertEquals(List.of("view", "page:true", "listener", "business", "click"), page.calls);
    }
}
