/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: lets the
 * caller wire the buttons of its own picker header layout.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** Called once with the view inflated from the layout given to setLayoutRes. */
    void customLayout(View v);
}
