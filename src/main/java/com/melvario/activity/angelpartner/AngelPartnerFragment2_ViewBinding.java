/*
 * Connects AngelPartnerFragment2 to its inflated layout. The constructor looks up each annotated
 * view by id, stores it in the fragment's fields, and attaches click listeners that call
 * tv_interestsThat and tv_openPartner. unbind reverses this by clearing the fragment's view fields
 * and detaching the listeners, and it may run only once per binding.
 */
package com.melvario.activity.angelpartner;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;

public class AngelPartnerFragment2_ViewBinding implements Unbinder {
    private AngelPartnerFragment2 target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners; they are not
     * assigned to fragment fields.
     */
    private View view2131297416;
    private View view2131297326;

    public AngelPartnerFragment2_ViewBinding(final AngelPartnerFragment2 target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent from source or the view is not of
        // the requested class, so a layout change that drops one of these ids fails here at bind
        // time.
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RoundedImageView.class);
        target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
        target.tv_timeLength = Utils.findRequiredViewAsType(source, R.id.tv_timeLength, "field 'tv_timeLength'", TextView.class);
        target.tv_angelDelegation = Utils.findRequiredViewAsType(source, R.id.tv_angelDelegation, "field 'tv_angelDelegation'", TextView.class);
        target.tv_obtainResults = Utils.findRequiredViewAsType(source, R.id.tv_obtainResults, "field 'tv_obtainResults'", TextView.class);
        target.tv_convertResults = Utils.findRequiredViewAsType(source, R.id.tv_convertResults, "field 'tv_convertResults'", TextView.class);
        target.tv_directInvitationNum = Utils.findRequiredViewAsType(source, R.id.tv_directInvitationNum, "field 'tv_directInvitationNum'", TextView.class);
        target.tv_indirectInvitationNum = Utils.findRequiredViewAsType(source, R.id.tv_indirectInvitationNum, "field 'tv_indirectInvitationNum'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_interestsThat, "method 'tv_interestsThat'");
        view2131297326 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs again, so a
        // fast double tap calls the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_interestsThat();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_openPartner, "method 'tv_openPartner'");
        view2131297416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_openPartner();
            }
        });
    }

    @Override
    public void unbind() {
        AngelPartnerFragment2 target = this.target;
        // target is cleared right after this check, so a second unbind call fails instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_head = null;
        target.tv_nickName = null;
        target.tv_timeLength = null;
        target.tv_angelDelegation = null;
        target.tv_obtainResults = null;
        target.tv_convertResults = null;
        target.tv_directInvitationNum = null;
        target.tv_indirectInvitationNum = null;
        target.recyclerView = null;

        // Removing the listeners drops the anonymous listener objects, each of which holds a
        // reference to the fragment.
        view2131297326.setOnClickListener(null);
        view2131297326 = null;
        view2131297416.setOnClickListener(null);
        view2131297416 = null;
    }
}
