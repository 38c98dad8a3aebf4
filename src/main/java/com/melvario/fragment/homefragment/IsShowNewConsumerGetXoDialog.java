package com.melvario.fragment.homefragment;

import android.content.Context;

import com.melvario.base.GuideDialog;

/**
 * The older home page's pop-up for a newly joined user: the XO a new member gets.
 */
public class IsShowNewConsumerGetXoDialog extends GuideDialog {

    public IsShowNewConsumerGetXoDialog(Context context) {
        super(context, "新人入驻专享XO");
    }
}
