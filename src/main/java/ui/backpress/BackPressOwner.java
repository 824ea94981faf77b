/*
 * Lifecycle owner that also exposes an OnBackPressedDispatcher, so back-key callbacks can be
 * registered against its lifecycle.
 */
package ui.backpress;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/**
 * 返回键拦截事件
 */
public interface BackPressOwner extends LifecycleOwner {
	OnBackPressedDispatcher getOnBackPressedDispatcher();
}
