package com.jiarui.base.baserx;

import android.content.Context;

import rx.Subscriber;

/**
 * Hands a request's payload to _onNext, and its failure to _onError as one message: the server's
 * own for a failure answer, a network message otherwise.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {
    protected Context mContext;

    public RxSubscriber(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof ServerException) {
            _onError(e.getMessage());
        } else {
            _onError("网络异常，请稍后再试");
        }
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
