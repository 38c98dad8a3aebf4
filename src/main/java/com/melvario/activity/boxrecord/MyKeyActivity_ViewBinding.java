/*
 * Attaches MyKeyActivity's thirteen views to its fields and wires its two exchange buttons to the
 * activity's exchange method. Each view is looked up by id in the root view and cast to its
 * field's type. The two buttons are first found as plain views, so the same instance can get a
 * click listener and be kept in a field. unbind clears every field, detaches both listeners and
 * forgets the kept views, and it may run only once.
 */
package com.melvario.activity.boxrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class MyKeyActivity_ViewBinding implements Unbinder {
  private MyKeyActivity target;

  /**
   * Holds the tv_yinExchange view so unbind can remove the click listener set on it.
   */
  private View view2131297619;

  /**
   * Holds the tv_jinExchange view for the same reason.
   */
  private View view2131297335;

  @UiThread
  public MyKeyActivity_ViewBinding(MyKeyActivity target) {
    // Uses the window's decor view as the search root, which contains the activity's content once
    // it has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyKeyActivity_ViewBinding(final MyKeyActivity target, View source) {
    this.target = target;

    View view;
    target.tv_yinNumber = Utils.findRequiredViewAsType(source, R.id.tv_yinNumber, "field 'tv_yinNumber'", TextView.class);
    target.tv_jinNumber = Utils.findRequiredViewAsType(source, R.id.tv_jinNumber, "field 'tv_jinNumber'", TextView.class);
    target.iv_yin = Utils.findRequiredViewAsType(source, R.id.iv_yin, "field 'iv_yin'", ImageView.class);
    target.iv_jin = Utils.findRequiredViewAsType(source, R.id.iv_jin, "field 'iv_jin'", ImageView.class);
    target.iv_yin2 = Utils.findRequiredViewAsType(source, R.id.iv_yin2, "field 'iv_yin2'", ImageView.class);
    target.iv_jin2 = Utils.findRequiredViewAsType(source, R.id.iv_jin2, "field 'iv_jin2'", ImageView.class);
    // Found as a plain View, then cast, because the same view also gets a listener. The
    // description names both the field and the method for the error message if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_yinExchange, "field 'tv_yinExchange' and method 'exchange'");
    target.tv_yinExchange = Utils.castView(view, R.id.tv_yinExchange, "field 'tv_yinExchange'", TextView.class);
    view2131297619 = view;
    // DebouncingOnClickListener forwards the click to doClick. Both buttons call the same exchange
    // method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.exchange(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jinExchange, "field 'tv_jinExchange' and method 'exchange'");
    target.tv_jinExchange = Utils.castView(view, R.id.tv_jinExchange, "field 'tv_jinExchange'", TextView.class);
    view2131297335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.exchange(clickedView);
      }
    });
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.tv_title3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tv_title3'", TextView.class);
    target.tv_title4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tv_title4'", TextView.class);
    target.tv_keyAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_keyAnnouncement, "field 'tv_keyAnnouncement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyKeyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_yinNumber = null;
    target.tv_jinNumber = null;
    target.iv_yin = null;
    target.iv_jin = null;
    target.iv_yin2 = null;
    target.iv_jin2 = null;
    target.tv_yinExchange = null;
    target.tv_jinExchange = null;
    target.tv_title1 = null;
    target.tv_title2 = null;
    target.tv_title3 = null;
    target.tv_title4 = null;
    target.tv_keyAnnouncement = null;

    // Removing the listeners drops the anonymous classes that capture the activity, and then the
    // kept views are released.
    view2131297619.setOnClickListener(null);
    view2131297619 = null;
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
  }
}
