package com.melvario.fragment.xo;

import android.content.Context;

import com.melvario.base.GuideDialog;

/**
 * The newbie guide of XO: how to get it.
 */
public class HowToGetXODialog extends GuideDialog {

    public HowToGetXODialog(Context context) {
        super(context, "如何获得XO");
    }
}
