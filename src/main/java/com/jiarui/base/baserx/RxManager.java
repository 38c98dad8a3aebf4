package com.jiarui.base.baserx;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the requests of one presenter, so that they can be cancelled together.
 */
public class RxManager {
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void add(Subscription m) {
        mCompositeSubscription.add(m);
    }

    public void clear() {
        mCompositeSubscription.clear();
    }
}
