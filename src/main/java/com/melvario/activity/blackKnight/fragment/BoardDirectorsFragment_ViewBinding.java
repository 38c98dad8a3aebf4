/*
 * Attaches a BoardDirectorsFragment to its inflated layout. The constructor looks up each needed
 * view under source by resource id, writes it into the fragment's fields, and hooks thirteen views
 * to the fragment's funds method. Views that need both a field and a click handler are looked up
 * once, then cast, so one lookup serves both purposes. Each clickable view is also kept in a
 * private field here, because unbind needs it to detach the listener after the fragment's own
 * fields are cleared. Construct once per inflated view tree and call unbind exactly once; a second
 * call throws.
 */
package com.melvario.activity.blackKnight.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class BoardDirectorsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private BoardDirectorsFragment target;

    /**
     * Holds one field per view with a click listener, thirteen in all, each assigned in the
     * constructor and read only by unbind. For the eight click-only views the fragment has no
     * field, so these are the only references kept to them.
     */
    private View view2131297482;
    private View view2131297130;
    private View view2131297441;
    private View view2131297158;
    private View view2131297159;
    private View view2131296939;
    private View view2131297152;
    private View view2131297198;
    private View view2131297481;
    private View view2131297588;
    private View view2131297406;
    private View view2131297197;
    private View view2131296960;

    /**
     * Every lookup runs against source, the layout root. A missing id makes the lookup throw, and
     * the quoted description names the field or method that needed it, so a layout mismatch fails
     * here during construction rather than later on a null field.
     */
    public BoardDirectorsFragment_ViewBinding(final BoardDirectorsFragment target, View source) {
        this.target = target;

        // Reused for each clickable view, so between steps it holds only the most recent lookup.
        View view;
        target.tv_memberNum = Utils.findRequiredViewAsType(source, R.id.tv_memberNum, "field 'tv_memberNum'", TextView.class);
        target.tv_inviteCode = Utils.findRequiredViewAsType(source, R.id.tv_inviteCode, "field 'tv_inviteCode'", TextView.class);
        // The view is found as a plain View first so the same reference can be cast into the typed
        // fragment field and also stored for later listener removal. castView throws if the view
        // is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_repoFunds, "field 'tv_repoFunds' and method 'funds'");
        target.tv_repoFunds = Utils.castView(view, R.id.tv_repoFunds, "field 'tv_repoFunds'", TextView.class);
        view2131297482 = view;
        // Taps go through DebouncingOnClickListener, which collapses rapid repeat taps. The tapped
        // view is passed on so funds can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.funds(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_RepurchasedFund, "field 'tv_RepurchasedFund' and method 'funds'");
        target.tv_RepurchasedFund = Utils.castView(view, R.id.tv_RepurchasedFund, "field 'tv_RepurchasedFund'", TextView.class);
        view2131297130 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.funds(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tv_price' and method 'funds'");
        target.tv_price = Utils.castView(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        view2131297441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.funds(p0);
            }
        });
        // A display-only view gets a single typed lookup, with no listener and no private copy, so
        // unbind only clears the fragment field.
        target.tv_tvl = Utils.findRequiredViewAsType(source, R.id.tv_tvl, "field 'tv_tvl'", TextView.class);
        target.tv_personalBenefits = Utils.findRequiredViewAsType(source, R.id.tv_personalBenefits, "field 'tv_personalBenefits'", TextView.class);
        target.tv_xot = Utils.findRequiredViewAsType(source, R.id.tv_xot, "field 'tv_xot'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_apy, "field 'tv_apy' and method 'funds'");
        target.tv_apy = Utils.castView(view, R.id.tv_apy, "field 'tv_apy'", TextView.class);
        view2131297158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.funds(p0);
            }
        });
        target.tv_tvl2 = Utils.findRequiredViewAsType(source, R.id.tv_tvl2, "field 'tv_tvl2'", TextView.class);
        target.tv_xot2 = Utils.findRequiredViewAsType(source, R.id.tv_xot2, "field 'tv_xot2'", TextView.class);
        target.tv_personalBenefits2 = Utils.findRequiredViewAsType(source, R.id.tv_personalBenefits2, "field 'tv_personalBenefits2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_apy2, "field 'tv_apy2' and method 'funds'");
        target.tv_apy2 = Utils.castView(view, R.id.tv_apy2, "field 'tv_apy2'", TextView.class);
        view2131297159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.funds(p0);
            }
        });
        target.tv_my_xo = Utils.findRequiredViewAsType(source, R.id.tv_my_xo, "field 'tv_my_xo'", TextView.class);
        target.tv_my_xot = Utils.findRequiredViewAsType(source, R.id.tv_my_xot, "field 'tv_my_xot'", TextView.class);
        target.tv_repurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_repurchasePrice, "field 'tv_repurchasePrice'", TextView.class);
        target.tv_earnings = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'tv_earnings'", TextView.class);
        target.tv_growth = Utils.findRequiredViewAsType(source, R.id.tv_growth, "field 'tv_growth'", TextView.class);
        target.tv_currentYield = Utils.findRequiredViewAsType(source, R.id.tv_currentYield, "field 'tv_currentYield'", TextView.class);
        target.tv_annualized = Utils.findRequiredViewAsType(source, R.id.tv_annualized, "field 'tv_annualized'", TextView.class);
        target.tv_available = Utils.findRequiredViewAsType(source, R.id.tv_available, "field 'tv_available'", TextView.class);
        target.tv_extract = Utils.findRequiredViewAsType(source, R.id.tv_extract, "field 'tv_extract'", TextView.class);
        target.tv_dividendsXot = Utils.findRequiredViewAsType(source, R.id.tv_dividendsXot, "field 'tv_dividendsXot'", TextView.class);
        target.tv_dividendsXot2 = Utils.findRequiredViewAsType(source, R.id.tv_dividendsXot2, "field 'tv_dividendsXot2'", TextView.class);
        target.tv_dividendsXot3 = Utils.findRequiredViewAsType(source, R.id.tv_dividendsXot3, "field 'tv_dividendsXot3'", TextView.class);
        target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
        target.tv_hours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tv_hours'", TextView.class);
        target.tv_minutes = Utils.findRequiredViewAsType(source, R.id.tv_minutes, "field 'tv_minutes'", TextView.class);
        target.tv_seconds = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'tv_seconds'", TextView.class);
        // The only view bound as a LinearLayout. The typed lookup checks this type, so changing
        // the element type in the layout breaks binding here.
        target.ll_acquisition = Utils.findRequiredViewAsType(source, R.id.ll_acquisition, "field 'll_acquisition'", LinearLayout.class);
        // From here on the views only take clicks. The fragment has no field for them, so the
        // description names only the method and the private view field is the sole reference kept.
        view = Utils.findRequiredView(source, R.id.rl_anji, "method 'funds'");
        view2131296939 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.funds(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_anji, "method 'funds'");
        view2131297152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.funds(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chengdou, "method 'funds'");
        view2131297198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.funds(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_repo, "method 'funds'");
        view2131297481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.funds(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_upgrade, "method 'funds'");
        view2131297588 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.funds(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_obtainXot, "method 'funds'");
        view2131297406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.funds(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_checkDetails, "method 'funds'");
        view2131297197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.funds(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_extract, "method 'funds'");
        view2131296960 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.funds(p0);
            }
        });
    }

    /**
     * Undoes the constructor. The fragment fields are cleared first, then each stored view loses
     * its click listener so it no longer calls into the fragment.
     */
    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before any clearing. A second
        // call therefore hits the null check and throws instead of clearing twice.
        BoardDirectorsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields the constructor assigned are cleared; the fragment's other fields keep
        // their values.
        target.tv_memberNum = null;
        target.tv_inviteCode = null;
        target.tv_repoFunds = null;
        target.tv_RepurchasedFund = null;
        target.tv_price = null;
        target.tv_tvl = null;
        target.tv_personalBenefits = null;
        target.tv_xot = null;
        target.tv_apy = null;
        target.tv_tvl2 = null;
        target.tv_xot2 = null;
        target.tv_personalBenefits2 = null;
        target.tv_apy2 = null;
        target.tv_my_xo = null;
        target.tv_my_xot = null;
        target.tv_repurchasePrice = null;
        target.tv_earnings = null;
        target.tv_growth = null;
        target.tv_currentYield = null;
        target.tv_annualized = null;
        target.tv_available = null;
        target.tv_extract = null;
        target.tv_dividendsXot = null;
        target.tv_dividendsXot2 = null;
        target.tv_dividendsXot3 = null;
        target.tv_day = null;
        target.tv_hours = null;
        target.tv_minutes = null;
        target.tv_seconds = null;
        target.ll_acquisition = null;

        // Each anonymous listener holds the fragment as target, so without removal the views would
        // keep calling funds on a fragment whose view fields are now null.
        view2131297482.setOnClickListener(null);
        view2131297482 = null;
        view2131297130.setOnClickListener(null);
        view2131297130 = null;
        view2131297441.setOnClickListener(null);
        view2131297441 = null;
        view2131297158.setOnClickListener(null);
        view2131297158 = null;
        view2131297159.setOnClickListener(null);
        view2131297159 = null;
        view2131296939.setOnClickListener(null);
        view2131296939 = null;
        view2131297152.setOnClickListener(null);
        view2131297152 = null;
        view2131297198.setOnClickListener(null);
        view2131297198 = null;
        view2131297481.setOnClickListener(null);
        view2131297481 = null;
        view2131297588.setOnClickListener(null);
        view2131297588 = null;
        view2131297406.setOnClickListener(null);
        view2131297406 = null;
        view2131297197.setOnClickListener(null);
        view2131297197 = null;
        view2131296960.setOnClickListener(null);
        view2131296960 = null;
    }
}
