/*
 * Adds nothing to AppCompatImageView: its one constructor passes the context and XML attributes
 * straight through, and it has no one-argument form.
 */
package com.ralvolor.mvp.ui.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Station picture on the map card.
 */
public class SelectableRoundedImageView extends AppCompatImageView {

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
