package com.melvario.activity.colonel;

import android.content.Context;

import com.melvario.base.GuideDialog;

/**
 * The newbie guide of the colonel page.
 */
public class NewbieGuideColonelDialog extends GuideDialog {

    public NewbieGuideColonelDialog(Context context) {
        super(context, "我要当团长");
    }
}
