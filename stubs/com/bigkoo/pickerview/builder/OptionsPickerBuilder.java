// Stand-in for Android-PickerView's OptionsPickerBuilder (library not served): builds an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final d.c.a.b.a options = new d.c.a.b.a(1);

    public OptionsPickerBuilder(Context context, d.c.a.c.d_2 listener) {
        options.o = context;
        options.a = listener;
    }

    public <T> OptionsPickerView<T> build() { return new OptionsPickerView<>(options); }
}
