/*
 * Given a view that contains tv_commit, attaches a PileSelectClickListener to that button, so
 * tapping commit acts on the host MessageFragment's pileSelector.
 */
package app.ui.mine;

import android.view.View;
import android.widget.TextView;

import com.example.zdj.R;

public final class CommitButtonBinder implements d.c.a.c.a {
    public final MessageFragment host;

    public CommitButtonBinder(MessageFragment messageFragment) {
        this.host = messageFragment;
    }

    @Override // d.c.a.c.a
    public final void a(View view) {
        ((TextView) view.findViewById(R.id.tv_commit)).setOnClickListener(new PileSelectClickListener(this.host));
    }
}
