/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: receives
 * the confirmed row of each option column.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Rows of the first, second and third column; a missing column gives 0. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
