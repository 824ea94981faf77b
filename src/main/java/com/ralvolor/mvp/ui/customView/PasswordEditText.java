/*
 * An EditText with a configurable end-side icon that either clears the text or toggles password
 * masking, plus an optional left icon that can swap on focus. The constructor reads styled
 * attributes to pick the icon mode, initial icons and colours, then recycles them. onTouchEvent
 * finds taps on the end icon and, unless a custom IconClickListener is set, clears text in mode -1
 * or calls toggleVisibility then updateRightIcon in mode 1. onFocusChanged swaps the left icon and
 * text colour and, in mode -1, shows the clear icon only while the trimmed text is non-empty.
 */
package com.ralvolor.mvp.ui.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.example.zdj.R;

import app.ui.dialog.OnCheckedListener;
import app.ui.dialog.PasswordTextWatcher;

public class PasswordEditText extends AppCompatEditText {
    /**
     * Mode 0 takes neither the -1 nor the 1 branch, so the end drawable from the layout is kept
     * and always shown.
     */
    public static final int DEFAULT_MODE = 0;
    public Drawable currentIcon, clearIcon, hidePasswordIcon, showPasswordIcon;
    public Drawable leftIcon, unfocusedIcon, focusedIcon;
    public int unfocusedIconId, focusedIconId;
    public boolean passwordVisible = false;
    public Paint paint;
    public int focusedTextColor, unfocusedTextColor, textColor;
    /**
     * -1 means a clear icon, 1 means a password eye toggle; any other value keeps the layout's end
     * drawable.
     */
    public int iconMode;
    public TypedArray styledAttributes;
    public OnCheckedListener eyeOpenListener;
    public IconClickListener rightClickListener;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);
        iconMode = styledAttributes.getInt(R.styleable.PasswordEditText_pwdIconMode, DEFAULT_MODE);
        // Index 2 of getCompoundDrawables is the right drawable, used as the fallback icon when no
        // mode branch replaces it.
        currentIcon = getCompoundDrawables()[2];
        if (iconMode == -1) {
            int delete_id = styledAttributes.getResourceId(R.styleable.PasswordEditText_pwdClearIcon, R.drawable.delete);
            clearIcon = getResources().getDrawable(delete_id);
            currentIcon = clearIcon;
        } else if (iconMode == 1) {
            // Eye mode starts masked, so the closed-eye icon is chosen to match.
            setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordVisible = false;
            hidePasswordIcon = styledAttributes.getDrawable(R.styleable.PasswordEditText_pwdEyeClosedIcon);
            showPasswordIcon = styledAttributes.getDrawable(R.styleable.PasswordEditText_pwdEyeOpenIcon);
            currentIcon = hidePasswordIcon;
        }

        // The text watcher is attached only when some end icon exists, so with no icon text
        // changes are not tracked.
        if (currentIcon != null) {
            if (iconMode == -1) {
                String string = getText().toString().trim();
                if (!TextUtils.isEmpty(string)) {
                    setRightIconVisible(true);
                    // The caret goes to the end of the untrimmed text.
                    setSelection(getText().length());
                } else
                    setRightIconVisible(false);
            } else
                setRightIconVisible(true);
            addTextChangedListener(new PasswordTextWatcher(this));
        }

        if (styledAttributes.getBoolean(R.styleable.PasswordEditText_pwdWithLeftIcon, false)) {
            unfocusedIconId = styledAttributes.getResourceId(R.styleable.PasswordEditText_pwdLeftIcon, R.drawable.ic_pwd);
            focusedIconId = styledAttributes.getResourceId(R.styleable.PasswordEditText_pwdLeftIconFocused, R.drawable.ic_pwd);
            focusedIcon = getResources().getDrawable(focusedIconId);
            unfocusedIcon = getResources().getDrawable(unfocusedIconId);
            leftIcon = unfocusedIcon;
            // When only the focused left icon is customised, that icon is used from the start.
            if (focusedIconId != R.drawable.ic_pwd && unfocusedIconId == R.drawable.ic_pwd)
                leftIcon = focusedIcon;
            setCompoundDrawablesWithIntrinsicBounds(leftIcon,
                    null, getCompoundDrawables()[2], null);
        }
        paint = new Paint();
        paint.setStrokeWidth(0);
        int def_color = getResources().getColor(R.color.black_0);
        focusedTextColor = styledAttributes.getColor(R.styleable.PasswordEditText_pwdTextColorFocused, def_color);
        unfocusedTextColor = textColor = styledAttributes.getColor(R.styleable.PasswordEditText_pwdTextColor, def_color);
        paint.setColor(textColor);
        styledAttributes.getDimension(R.styleable.PasswordEditText_pwdDrawablePadding, 1);
        setTextColor(textColor);
        // The attributes are recycled here, so styledAttributes must not be read after
        // construction.
        styledAttributes.recycle();
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // The left icon swaps with focus only when both IDs are customised or both are the
        // default; in the mixed case it stays as chosen in the constructor.
        if (getCompoundDrawables()[0] != null && ((focusedIconId != R.drawable.ic_pwd && unfocusedIconId != R.drawable.ic_pwd)
                || focusedIconId == R.drawable.ic_pwd && unfocusedIconId == R.drawable.ic_pwd)) {
            setCompoundDrawablesWithIntrinsicBounds(focused ? focusedIcon : unfocusedIcon, null,
                    getCompoundDrawables()[2], null);
        }

        // Only the clear mode reacts to text here: the icon is shown for non-blank text and
        // removed when the text is blank or only spaces.
        if (getText().toString().trim().length() > 0) {
            if (iconMode != 1 && iconMode == -1)
                currentIcon = clearIcon;
        } else {
            if (iconMode != 1 && iconMode == -1)
                currentIcon = null;
        }
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], null, currentIcon, null);
        // Focus picks which of the two configured colours is used; both default to the black_0
        // resource.
        textColor = focused ? focusedTextColor : unfocusedTextColor;
        setTextColor(textColor);
        invalidate();
    }

    /**
     * 切换密码是否可见
     */
    public final void toggleVisibility() {
        // PasswordTransformationMethod masks the characters, and HideReturnsTransformationMethod
        // shows them as plain text.
        if (passwordVisible) {
            setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordVisible = false;
        } else {
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordVisible = true;
        }
    }

    /**
     * 更新右侧图标的显示
     */
    public final void updateRightIcon() {
        // Only the end slot changes; the left, top and bottom drawables are passed back unchanged.
        currentIcon = passwordVisible ? showPasswordIcon : hidePasswordIcon;
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1], currentIcon, getCompoundDrawables()[3]);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stored colour is applied again on each draw, so it stays the one chosen by the last
        // focus change.
        paint.setColor(textColor);
        setTextColor(textColor);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap counts as an icon tap only on ACTION_UP and only between the start of the right
        // padding-plus-drawable area and the inner right padding. For example, with width 600,
        // totalPaddingRight 80 and paddingRight 20, x must fall in (520, 580).
        if (event.getAction() == MotionEvent.ACTION_UP
                && getCompoundDrawables()[2] != null && (event.getX() > getWidth() - getTotalPaddingRight()
                && event.getX() < (getWidth() - getPaddingRight()))) {
            // A custom listener replaces the built-in clear and toggle handling entirely.
            if (rightClickListener == null) {
                if (iconMode == -1) {
                    setText("");
                } else if (iconMode == 1) {
                    if (eyeOpenListener != null) {
                        // The listener is given the visibility from before the toggle below.
                        eyeOpenListener.onChecked(passwordVisible);
                    }
                    toggleVisibility();
                    updateRightIcon();
                }
            } else
                rightClickListener.onIconClick(this);
        }
        // The event always reaches the base class, so cursor placement and focus still happen on
        // an icon tap.
        return super.onTouchEvent(event);
    }

    public void setRightIconVisible(boolean show) {
        Drawable end = null;
        // Outside clear mode the icon is always shown regardless of show; in clear mode, false
        // removes it.
        if (iconMode != -1 || show)
            end = currentIcon;
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1],
                end, getCompoundDrawables()[3]);
    }

    /**
     * 设置右侧图标点击事件监听器
     */
    public void setOnRightClickListener(IconClickListener listener) {
        rightClickListener = listener;
    }

    public void setEyeOpen(OnCheckedListener listener) {
        eyeOpenListener = listener;
    }

    /**
     * Passing true leaves the text visible with the open-eye icon; false leaves it masked with the
     * closed-eye icon.
     */
    public void setOpen(boolean open) {
        // toggleVisibility flips the flag, so it starts as the opposite of open.
        passwordVisible = !open;
        toggleVisibility();
        updateRightIcon();
    }

    public interface IconClickListener {
        void onIconClick(EditText v);
    }
}
