/*
 * Looks up the home screen's views in a given root view, stores them in the activity's fields, and
 * sends clicks on five go buttons to the activity's tv_go method; unbind undoes all of this. The
 * constructor needs the layout already in place, because the required-view helpers from Utils
 * throw when an id is absent or the view has the wrong type. The five clickable views are also
 * kept in this object's own fields, so unbind can detach their listeners after the activity's
 * fields are cleared. An instance can be unbound only once.
 */
package com.melvario.activity.blackKnight;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class BlackKnightHomeActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; the constructor sets it and unbind sets it to null, and unbind
     * treats null here as a second call.
     */
    private BlackKnightHomeActivity target;

    /**
     * Every id below must exist under source; the quoted description passed with each lookup
     * appears only in the error thrown when a lookup fails.
     */
    public BlackKnightHomeActivity_ViewBinding(BlackKnightHomeActivity target, View source) {
        this.target = target;

        // iv_left is bound as a LinearLayout, not an ImageView, so the view with this id must be a
        // LinearLayout in the layout or the typed lookup throws.
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left,"field 'iv_left'",LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title,"field 'tv_title'",TextView.class);
        target.iv_areUnlocked = Utils.findRequiredViewAsType(source, R.id.iv_areUnlocked,"field 'iv_areUnlocked'",ImageView.class);
        target.iv_areUnlocked2 = Utils.findRequiredViewAsType(source, R.id.iv_areUnlocked2,"field 'iv_areUnlocked2'",ImageView.class);
        target.iv_areUnlocked3 = Utils.findRequiredViewAsType(source, R.id.iv_areUnlocked3,"field 'iv_areUnlocked3'",ImageView.class);
        target.iv_areUnlocked4 = Utils.findRequiredViewAsType(source, R.id.iv_areUnlocked4,"field 'iv_areUnlocked4'",ImageView.class);
        target.iv_areUnlocked5= Utils.findRequiredViewAsType(source, R.id.iv_areUnlocked5,"field 'iv_areUnlocked5'",ImageView.class);
        target.iv_areUnlocked6= Utils.findRequiredViewAsType(source, R.id.iv_areUnlocked6,"field 'iv_areUnlocked6'",ImageView.class);

        target.iv_notUnlock2 = Utils.findRequiredViewAsType(source, R.id.iv_notUnlock2,"field 'iv_notUnlock2'",ImageView.class);
        target.iv_notUnlock3 = Utils.findRequiredViewAsType(source, R.id.iv_notUnlock3,"field 'iv_notUnlock3'",ImageView.class);
        target.iv_notUnlock4 = Utils.findRequiredViewAsType(source, R.id.iv_notUnlock4,"field 'iv_notUnlock4'",ImageView.class);
        target.iv_notUnlock5 = Utils.findRequiredViewAsType(source, R.id.iv_notUnlock5,"field 'iv_notUnlock5'",ImageView.class);
        target.iv_notUnlock6 = Utils.findRequiredViewAsType(source, R.id.iv_notUnlock6,"field 'iv_notUnlock6'",ImageView.class);

        // The line views are bound as plain View with no cast, so any view type works for these
        // ids.
        target.view_rightLine = Utils.findRequiredView(source, R.id.view_rightLine,"field 'view_rightLine'");
        target.view_rightLine2 = Utils.findRequiredView(source, R.id.view_rightLine2,"field 'view_rightLine2'");
        target.view_rightLine3 = Utils.findRequiredView(source, R.id.view_rightLine3,"field 'view_rightLine3'");
        target.view_rightLine4 = Utils.findRequiredView(source, R.id.view_rightLine4,"field 'view_rightLine4'");
        target.view_rightLine5 = Utils.findRequiredView(source, R.id.view_rightLine5,"field 'view_rightLine5'");

        target.view_leftLine2 = Utils.findRequiredView(source, R.id.view_leftLine2,"field 'view_leftLine2'");
        target.view_leftLine3 = Utils.findRequiredView(source, R.id.view_leftLine3,"field 'view_leftLine3'");
        target.view_leftLine4 = Utils.findRequiredView(source, R.id.view_leftLine4,"field 'view_leftLine4'");
        target.view_leftLine5 = Utils.findRequiredView(source, R.id.view_leftLine5,"field 'view_leftLine5'");
        target.view_leftLine6 = Utils.findRequiredView(source, R.id.view_leftLine6,"field 'view_leftLine6'");


        // Each go button is found once as a View, cast to TextView for the activity field, and
        // kept in a private field here; unbind removes the listener through that private copy,
        // because it nulls the activity's field first.
        View tv_go2 = Utils.findRequiredView(source, R.id.tv_go2,"field 'tv_go2' and method 'tv_go'");
        target.tv_go2 = Utils.castView(tv_go2,R.id.tv_go2,"field 'tv_go2'",TextView.class);
        tv_go2View = tv_go2;
        // DebouncingOnClickListener ignores a click that comes right after another debounced click
        // and otherwise calls doClick; all five buttons share tv_go, which receives the clicked
        // view so it can tell them apart.
        tv_go2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_go(p0);
            }
        });

        View tv_go3 = Utils.findRequiredView(source, R.id.tv_go3,"field 'tv_go3' and method 'tv_go'");
        target.tv_go3 = Utils.castView(tv_go3,R.id.tv_go3,"field 'tv_go3'",TextView.class);
        tv_go3View = tv_go3;
        tv_go3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_go(p0);
            }
        });

        View tv_go4 = Utils.findRequiredView(source, R.id.tv_go4,"field 'tv_go4' and method 'tv_go'");
        target.tv_go4 = Utils.castView(tv_go4,R.id.tv_go4,"field 'tv_go4'",TextView.class);
        tv_go4View = tv_go4;
        tv_go4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_go(p0);
            }
        });

        View tv_go5 = Utils.findRequiredView(source, R.id.tv_go5,"field 'tv_go5' and method 'tv_go'");
        target.tv_go5 = Utils.castView(tv_go5,R.id.tv_go5,"field 'tv_go5'",TextView.class);
        tv_go5View = tv_go5;
        tv_go5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_go(p0);
            }
        });

        View tv_go6 = Utils.findRequiredView(source, R.id.tv_go6,"field 'tv_go6' and method 'tv_go'");
        target.tv_go6 = Utils.castView(tv_go6,R.id.tv_go6,"field 'tv_go6'",TextView.class);
        tv_go6View = tv_go6;
        tv_go6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_go(p0);
            }
        });
        // The pager's id is view_pager while the field is viewPager; only the id has to match the
        // layout.
        target.viewPager = Utils.findRequiredViewAsType(source,R.id.view_pager,"field 'viewPager'", ViewPager.class);

    }
    /**
     * These hold the clickable views only so unbind can clear their listeners; nothing else reads
     * them.
     */
    private View tv_go2View;
    private View tv_go3View;
    private View tv_go4View;
    private View tv_go5View;
    private View tv_go6View;

    @Override
    public void unbind() {
        // The binding is marked as cleared before the activity's fields are touched, so a second
        // unbind call throws at the check above instead of running again.
        BlackKnightHomeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field drops the activity's references to the views; activity code that
        // reads these fields after unbind gets null.
        target.iv_left = null;
        target.tv_title = null;
        target.iv_areUnlocked = null;
        target.iv_areUnlocked2 = null;
        target.iv_areUnlocked3 = null;
        target.iv_areUnlocked4 = null;
        target.iv_areUnlocked5= null;
        target.iv_areUnlocked6= null;
        target.iv_notUnlock2 = null;
        target.iv_notUnlock3 = null;
        target.iv_notUnlock4 = null;
        target.iv_notUnlock5 = null;
        target.iv_notUnlock6 = null;
        target.view_rightLine = null;
        target.view_rightLine2 = null;
        target.view_rightLine3 = null;
        target.view_rightLine4 = null;
        target.view_rightLine5 = null;
        target.view_leftLine2 = null;
        target.view_leftLine3 = null;
        target.view_leftLine4 = null;
        target.view_leftLine5 = null;
        target.view_leftLine6 = null;
        target.tv_go2 = null;
        target.tv_go3 = null;
        target.tv_go4 = null;
        target.tv_go5 = null;
        target.tv_go6 = null;
        target.viewPager = null;

        // Listeners are removed through the private copies because the activity's tv_go fields
        // were nulled above; this also drops each listener's reference to the activity.
        tv_go2View.setOnClickListener(null);
        tv_go2View = null;
        tv_go3View.setOnClickListener(null);
        tv_go3View = null;
        tv_go4View.setOnClickListener(null);
        tv_go4View = null;
        tv_go5View.setOnClickListener(null);
        tv_go5View = null;
        tv_go6View.setOnClickListener(null);
        tv_go6View = null;

    }
}
