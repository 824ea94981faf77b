/*
 * Wraps an inflated view tree and resolves its toolbar and recycler view once, through the static
 * bind factory, into final fields.
 */
package app.view.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.zdj.R;

/**
 * Views of choose_process.
 */
public final class ChooseProcessBinding {
    public final View rootView;
    public final Toolbar toolBar;
    public final RecyclerView recyclerView;

    private ChooseProcessBinding(View rootView) {
        this.rootView = rootView;
        // findViewById searches rootView and its descendants. A missing id leaves the field null,
        // while a view of another type fails with ClassCastException on assignment.
        this.toolBar = rootView.findViewById(R.id.toolBar);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public static ChooseProcessBinding bind(View rootView) {
        return new ChooseProcessBinding(rootView);
    }
}
