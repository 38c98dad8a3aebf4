/*
 * Connects LoginActivity's view fields and click methods to the views under a root view, and later
 * releases them. The constructor finds each view by id, casts it into the activity's typed field,
 * and gives clickable views a DebouncingOnClickListener that calls the matching activity method.
 * Every view with a listener is also kept in a field here so unbind can remove the listener.
 * unbind must run once after construction; a second call throws.
 */
package com.melvario.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class LoginActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which also uses it as the already-cleared check.
     */
    private LoginActivity target;

    /**
     * Each of these holds a view that got a click listener, so unbind can detach it. Views bound
     * only as fields are not kept here.
     */
    private View view2131297539;
    private View view2131297507;
    private View view2131296890;
    private View view2131296557;
    private View view2131296567;
    private View view2131297145;
    private View view2131297283;
    private View view2131297347;
    private View view2131296790;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error raised when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.tv_switchLogin, "field 'tv_switchLogin' and method 'tv_switchLogin'");
        target.tv_switchLogin = Utils.castView(view, R.id.tv_switchLogin, "field 'tv_switchLogin'", TextView.class);
        view2131297539 = view;
        // The debouncing listener drops a second click that arrives before the first is handled,
        // so a double tap runs tv_switchLogin once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_switchLogin();
            }
        });

        // These two layouts are only shown and hidden by the activity, so they get a field but no
        // listener.
        target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
        target.ll_psd = Utils.findRequiredViewAsType(source, R.id.ll_psd, "field 'll_psd'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tv_send_code' and method 'tv_send_code'");
        target.tv_send_code = Utils.castView(view, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
        view2131297507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_send_code();
            }
        });

        // The three inputs are read by the activity's handlers and need no click binding.
        target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        target.et_psd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'et_psd'", EditText.class);

        view = Utils.findRequiredView(source, R.id.psd_eye, "field 'psd_eye' and method 'psd_eye'");
        target.psd_eye = Utils.castView(view, R.id.psd_eye, "field 'psd_eye'", ImageView.class);
        view2131296890 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.psd_eye();
            }
        });

        // iv_check gets both a field, for its icon, and a click method.
        view = Utils.findRequiredView(source, R.id.iv_check, "field 'iv_check' and method 'iv_check'");
        target.iv_check = Utils.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
        view2131296557 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_check();
            }
        });

        // The views from here on are bound only to a method. The activity gets no field for them,
        // and the view is kept here just so its listener can be cleared.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
        view2131296567 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_close();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'tv_agreement'");
        view2131297145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_agreement();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_forgot_psd, "method 'tv_forgot_psd'");
        view2131297283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_forgot_psd();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_login, "method 'tv_login'");
        view2131297347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_login();
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_wxLogin, "method 'll_wxLogin'");
        view2131296790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_wxLogin();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind fails here instead of touching views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first, so any later unbind call hits the check above.
        this.target = null;

        // Nulling the activity's fields lets it release these views. Any handler that reads them
        // after this point would see null.
        target.tv_switchLogin = null;
        target.ll_code = null;
        target.ll_psd = null;
        target.tv_send_code = null;
        target.et_account = null;
        target.et_code = null;
        target.et_psd = null;
        target.psd_eye = null;
        target.iv_check = null;

        // Removing each listener drops the anonymous listener, which holds a reference to the
        // activity.
        view2131297539.setOnClickListener(null);
        view2131297539 = null;
        view2131297507.setOnClickListener(null);
        view2131297507 = null;
        view2131296890.setOnClickListener(null);
        view2131296890 = null;
        view2131296557.setOnClickListener(null);
        view2131296557 = null;
        view2131296567.setOnClickListener(null);
        view2131296567 = null;
        view2131297145.setOnClickListener(null);
        view2131297145 = null;
        view2131297283.setOnClickListener(null);
        view2131297283 = null;
        view2131297347.setOnClickListener(null);
        view2131297347 = null;
        view2131296790.setOnClickListener(null);
        view2131296790 = null;
    }
}
