/*
 * Resolves the install-process screen's toolbar, group views, detail texts and recycler view from
 * an inflated root in one bind call. The results are kept as final fields. Each field is found by
 * a snake_case id such as now_process and stored under a camelCase name.
 */
package app.view.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.zdj.R;

/**
 * Views of install_process.
 */
public final class InstallProcessBinding {
    public final View rootView;
    public final Toolbar toolBar;
    /**
     * check and installProcessGroup are typed as View, so their ids may belong to any widget type
     * without a ClassCastException.
     */
    public final View check;
    public final View installProcessGroup;
    public final TextView nowProcess;
    public final TextView pileName;
    public final TextView orderFrom;
    public final TextView pileCode;
    public final TextView orderTime;
    public final TextView userName;
    public final TextView userPhone;
    public final TextView userAddress;
    public final RecyclerView recyclerView;

    /**
     * All thirteen lookups run once here. A missing id yields null for that field only, while a
     * found view of the wrong type throws on assignment and aborts construction.
     */
    private InstallProcessBinding(View rootView) {
        this.rootView = rootView;
        this.toolBar = rootView.findViewById(R.id.toolBar);
        this.check = rootView.findViewById(R.id.check);
        this.installProcessGroup = rootView.findViewById(R.id.install_process_group);
        this.nowProcess = rootView.findViewById(R.id.now_process);
        this.pileName = rootView.findViewById(R.id.pile_name);
        this.orderFrom = rootView.findViewById(R.id.order_from);
        this.pileCode = rootView.findViewById(R.id.pile_code);
        this.orderTime = rootView.findViewById(R.id.order_time);
        this.userName = rootView.findViewById(R.id.user_name);
        this.userPhone = rootView.findViewById(R.id.user_phone);
        this.userAddress = rootView.findViewById(R.id.user_address);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    /**
     * Each call performs a fresh set of lookups and returns a new object; callers that need the
     * same references should keep the returned instance.
     */
    public static InstallProcessBinding bind(View rootView) {
        return new InstallProcessBinding(rootView);
    }
}
