/*
 * Walks the launch flow from start to finish and prints the visible text of each screen to
 * standard output: the splash, the privacy dialog, three guide pages, the banner ad and the main
 * screen. The main looper is advanced by fixed durations so that the splash's scheduled work runs.
 * The privacy dialog is agreed and the last guide page's go button is tapped. MainActivity is then
 * built from the intent the splash started.
 */
package com.ralvolor.mvp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.zdj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testing.AppTestBase;

/**
 * The README's start command: launches the app from its launcher activity against the API server
 * stand-in and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTestBase {

    /**
     * Prints one line per screen: the label, then the texts found under root joined with vertical
     * bars.
     */
    private static void show(String screen, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + screen + ": " + String.join(" | ", texts));
    }

    /**
     * Depth-first walk that stops at any view that is not VISIBLE, so texts under a GONE or
     * INVISIBLE parent are skipped even when the child itself is visible. Empty text views are
     * left out, and line breaks become spaces so each screen stays on one output line.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Uses the decor view so that everything in the window is collected, not only the content
     * frame.
     */
    private static View content(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void start() {
        System.out.println("== API server stand-in at " + server.baseUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show("splash", content(splash));
        // Two seconds of looper time run the splash's scheduled startup work, after which the
        // privacy dialog is open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        show("privacy dialog", dialog().getWindow().getDecorView());
        click(dialog(R.id.tv_sure).findViewById(R.id.tv_sure));

        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, so view
        // holders are read from there.
        RecyclerView pages = (RecyclerView) splash.binding.viewPage.getChildAt(0);
        for (int i = 0; i < 3; i++) {
            splash.binding.viewPage.setCurrentItem(i, false);
            // Copied to an effectively final local for use in the lambda.
            int page = i;
            show("guide page " + (i + 1), waitFor(() -> pages.findViewHolderForAdapterPosition(page)).itemView);
        }
        waitFor(() -> pages.findViewHolderForAdapterPosition(2)).itemView.findViewById(R.id.go).performClick();
        // The banner screen is printed only after adState has left DEFAULT_STATE.
        waitFor(() -> splash.adState != SplashActivity.DEFAULT_STATE);
        show("banner ad (" + splash.adUrl + ")", content(splash));
        // More looper time lets the splash start its next activity, and that intent is used to
        // build MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> main.getTopFragment() != null);
        show("main screen", content(main));
    }
}
