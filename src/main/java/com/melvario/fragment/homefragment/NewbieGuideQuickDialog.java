package com.melvario.fragment.homefragment;

import android.content.Context;

import com.melvario.base.GuideDialog;

/**
 * The newbie guide of the home page's quick group buy.
 */
public class NewbieGuideQuickDialog extends GuideDialog {

    public NewbieGuideQuickDialog(Context context) {
        super(context, "快速拼团");
    }
}
