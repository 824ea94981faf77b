/*
 * A single shared, stateless click listener that passes a fixed phone number to PhoneUtils.dial.
 */
package app.pile.ui;

import android.view.View;

import com.blankj.utilcode.util.PhoneUtils;

public final class HotlineClickListener implements View.OnClickListener {
	public static final HotlineClickListener INSTANCE = new HotlineClickListener();

	@Override
	public final void onClick(View view) {
		PhoneUtils.dial("400-0000000");
	}
}
