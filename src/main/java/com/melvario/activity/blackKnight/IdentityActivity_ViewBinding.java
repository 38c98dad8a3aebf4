/*
 * Binds IdentityActivity's views and wires three click targets: tv_generatedCode calls the
 * no-argument tv_generatedCode method, while tv_more and tv_change both call tv_more(View), which
 * tells them apart by id. unbind clears the activity fields and the listeners and can run only
 * once.
 */
package com.melvario.activity.blackKnight;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;
import com.melvario.view.VerifyCodeView3;

public class IdentityActivity_ViewBinding implements Unbinder {
    private IdentityActivity target;

    public IdentityActivity_ViewBinding(IdentityActivity target) {
        // With only the activity given, the window's decor view is searched, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public IdentityActivity_ViewBinding(IdentityActivity target, View source) {
        this.target = target;

        target.systemNumber = Utils.findRequiredViewAsType(source, R.id.systemNumber,"field 'systemNumber'",RecyclerView.class);
        target.beautifulNumber = Utils.findRequiredViewAsType(source, R.id.beautifulNumber,"field 'beautifulNumber'",RecyclerView.class);
        target.verify_code_view3 = Utils.findRequiredViewAsType(source, R.id.verify_code_view3,"field 'verify_code_view3'",VerifyCodeView3.class);
        // This view is both a TextView field and a click target; unbind removes the listener
        // through the private copy kept here.
        View tv_generatedCode= Utils.findRequiredView(source, R.id.tv_generatedCode,"field 'tv_generatedCode' and method 'tv_generatedCode'");
        target.tv_generatedCode = Utils.castView(tv_generatedCode,R.id.tv_generatedCode,"field 'tv_generatedCode'",TextView.class);
        tv_generatedCodeView= tv_generatedCode;
        tv_generatedCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_generatedCode();
            }
        });

        // tv_more and tv_change get no activity field; only the private copies here keep them, so
        // their listeners can be removed.
        View tv_more = Utils.findRequiredView(source, R.id.tv_more,"method 'tv_more'");
        tv_moreView = tv_more;
        tv_more.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_more(p0);
            }
        });

        View tv_change = Utils.findRequiredView(source, R.id.tv_change,"method 'tv_more'");
        tv_changeView = tv_change;
        tv_change.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_more(p0);
            }
        });

    }
    private View tv_generatedCodeView;
    private View tv_moreView;
    private View tv_changeView;


    @Override
    public void unbind() {
        IdentityActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.systemNumber = null;
        target.beautifulNumber = null;
        target.verify_code_view3 = null;
        target.tv_generatedCode = null;

        // Listeners are removed after the fields are cleared, through the copies this binding
        // holds.
        tv_generatedCodeView.setOnClickListener(null);
        tv_generatedCodeView = null;
        tv_moreView.setOnClickListener(null);
        tv_moreView = null;
        tv_changeView.setOnClickListener(null);
        tv_changeView = null;


    }
}
