/*
 * Resolves the shared title layout's toolbar and content container from an inflated root once,
 * through bind, and keeps them as final fields.
 */
package app.view.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.example.zdj.R;

/**
 * Views of fragment_common_title.
 */
public final class CommonTitleBinding {
    public final View rootView;
    public final Toolbar toolBar;
    public final RelativeLayout contentContainer;

    private CommonTitleBinding(View rootView) {
        this.rootView = rootView;
        this.toolBar = rootView.findViewById(R.id.toolBar);
        // Looked up by id like the toolbar; the field stays null if the inflated layout has no
        // contentContainer id.
        this.contentContainer = rootView.findViewById(R.id.contentContainer);
    }

    public static CommonTitleBinding bind(View rootView) {
        return new CommonTitleBinding(rootView);
    }
}
