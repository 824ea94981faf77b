/*
 * Resolves the error page's image, message text and retry view from an inflated root in one bind
 * call. The result is kept as final fields.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zdj.R;

/**
 * Views of error_page.
 */
public final class ErrorPageBinding {
    public final View rootView;
    public final ImageView errorImg;
    public final TextView errorText;
    public final TextView retry;

    private ErrorPageBinding(View rootView) {
        this.rootView = rootView;
        this.errorImg = rootView.findViewById(R.id.errorImg);
        this.errorText = rootView.findViewById(R.id.errorText);
        // retry is a TextView looked up by id. A layout lacking that id leaves it null, and the
        // constructor does not check for that.
        this.retry = rootView.findViewById(R.id.retry);
    }

    public static ErrorPageBinding bind(View rootView) {
        return new ErrorPageBinding(rootView);
    }
}
