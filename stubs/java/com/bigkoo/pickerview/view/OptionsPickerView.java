/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: a picker
 * with one wheel of options, each shown by its toString().
 */
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel1;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = createWheel();
        wheelsLayout.addView(wheel1, new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Fills the wheel with the options and selects the first. */
    public void setPicker(List<T> optionsItems) {
        String[] texts = new String[optionsItems.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(optionsItems.get(i));
        }
        // The displayed values are cleared first, as NumberPicker checks them against the range.
        wheel1.setDisplayedValues(null);
        wheel1.setMinValue(0);
        wheel1.setMaxValue(texts.length - 1);
        wheel1.setDisplayedValues(texts);
        wheel1.setValue(0);
        wheel1.setWrapSelectorWheel(mPickerOptions.cyclic);
    }

    /** Calls the select listener with the current row; there is no second or third column. */
    @Override
    public void returnData() {
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(), 0, 0, null);
    }
}
