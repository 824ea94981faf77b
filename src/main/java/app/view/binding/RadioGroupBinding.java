/*
 * Keeps the root FrameLayout, three RadioButtons and their RadioGroup of one layout as final
 * fields, which the caller must fill with views it has already found.
 */
package app.view.binding;

public final class RadioGroupBinding {
    public final android.widget.FrameLayout rootLayout;

    public final android.widget.RadioButton firstRadio;
    public final android.widget.RadioButton secondRadio;
    public final android.widget.RadioButton thirdRadio;
    public final android.widget.RadioGroup radioGroup;

    public RadioGroupBinding(
            android.widget.FrameLayout rootView,
            android.widget.RadioButton option1Button,
            android.widget.RadioButton option2Button,
            android.widget.RadioButton option3Button,
            android.widget.FrameLayout buttonRowList,
            android.widget.RadioGroup optionRadio) {
        this.rootLayout = rootView;
        this.firstRadio = option1Button;
        this.secondRadio = option2Button;
        this.thirdRadio = option3Button;
        // radioGroup takes optionRadio, the last argument, not the FrameLayout just before it.
        this.radioGroup = optionRadio;
    }
}
