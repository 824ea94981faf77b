// Stand-in for utilcode's SpanUtils under its R8 name (d.d.a.b.o_2): hands on to com.blankj.utilcode.util.SpanUtils.
// d_4 (foreground colour) and n (bold) are the inlined setters: they style the segment appended last.
// Most span builders still go through it; some classes use SpanUtils itself.
package d.d.a.b;

import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;

public final class o_2 {
    private static final int NONE = 0xFEFFFFFF;
    public int d_4 = NONE;
    public boolean n;
    private final SpanUtils u;

    public o_2() { this(new SpanUtils()); }

    private o_2(SpanUtils u) { this.u = u; }

    public static o_2 j(TextView view) { return new o_2(SpanUtils.with(view)); }

    private void flush() {
        if (d_4 != NONE) u.setForegroundColor(d_4);
        if (n) u.setBold();
        d_4 = NONE;
        n = false;
    }

    public o_2 a(CharSequence text) {
        flush();
        u.append(text);
        return this;
    }

    public o_2 b() {
        flush();
        u.appendLine();
        return this;
    }

    public SpannableStringBuilder d() {
        flush();
        return u.create();
    }

    public o_2 e(int color, boolean underline, View.OnClickListener listener) {
        u.setClickSpan(color, underline, listener);
        return this;
    }

    public o_2 f(ClickableSpan span) {
        u.setClickSpan(span);
        return this;
    }

    public o_2 h(int px) {
        u.setFontSize(px);
        return this;
    }
}
