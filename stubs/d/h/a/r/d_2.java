// Stand-in for the DialogUtil library's ConfigBean under its R8 name (d.h.a.r.d_2), library not served: a dialog of
// type `type` around contentView; show() builds and shows it (w) and records it against its activity in d.h.a.c.a.
package d.h.a.r;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class d_2 {
    public View contentView;
    public Object listener;
    public int type;
    public Dialog w;

    public Dialog show() {
        w = new Dialog(contentView.getContext());
        w.setContentView(contentView);
        w.show();
        if (contentView.getContext() instanceof Activity) {
            Activity activity = (Activity) contentView.getContext();
            Set<Dialog> dialogs = d.h.a.c.a.get(activity);
            if (dialogs == null) d.h.a.c.a.put(activity, dialogs = new HashSet<>());
            dialogs.add(w);
        }
        return w;
    }
}
