// Stand-in for Android-PickerView's BasePickerView under its R8 name (d.c.a.e.a), library not served: the picker is a
// plain Dialog; h() = show, f() = isShowing, dismiss().
package d.c.a.e;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

public class a {
    protected final d.c.a.b.a options;
    protected final Dialog dialog;
    protected View contentView;

    protected a(d.c.a.b.a options) {
        this.options = options;
        dialog = new Dialog(options.o);
    }

    protected View inflateCustom() {
        contentView = LayoutInflater.from(options.o).inflate(options.m, null);
        if (options.c != null) options.c.a(contentView);
        return contentView;
    }

    protected WheelView findWheel(String idName) {
        int id = options.o.getResources().getIdentifier(idName, "id", options.o.getPackageName());
        return id == 0 ? null : (WheelView) contentView.findViewById(id);
    }

    /**
     * The default layout holds the title, the wheels and a single confirm button that returns the
     * data and closes the dialog; Android-PickerView's own top bar also has a cancel button, which
     * this stub lacks.
     */
    protected LinearLayout defaultLayout(LinearLayout wheels) {
        LinearLayout root = new LinearLayout(options.o);
        root.setOrientation(LinearLayout.VERTICAL);
        if (options.p != null) {
            TextView title = new TextView(options.o);
            title.setText(options.p);
            root.addView(title);
        }
        root.addView(wheels);
        Button button = new Button(options.o);
        button.setText("确定");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnData(view);
                dismiss();
            }
        });
        root.addView(button);
        contentView = root;
        return root;
    }

    protected void returnData(View view) {
    }

    public void h() { dialog.show(); }

    public boolean f() { return dialog.isShowing(); }

    public void dismiss() { dialog.dismiss(); }
}
