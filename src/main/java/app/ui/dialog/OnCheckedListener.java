/*
 * Callback that receives a single boolean checked state.
 */
package app.ui.dialog;

public interface OnCheckedListener {

    void onChecked(boolean boolValue);
}
