package com.jiarui.base.baserx;

import com.jiarui.base.baserx.bean.BaseBean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RxHelper {

    /**
     * Unwraps the envelope: a success gives its data, any other answer fails with the server's
     * message. The request runs on the io scheduler and its result reaches the main thread.
     */
    public static <T> Observable.Transformer<BaseBean<T>, T> handleResult() {
        return new Observable.Transformer<BaseBean<T>, T>() {
            @Override
            public Observable<T> call(Observable<BaseBean<T>> tObservable) {
                return tObservable.flatMap(new Func1<BaseBean<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(BaseBean<T> result) {
                        if (result.success()) {
                            return Observable.just(result.getData());
                        }
                        return Observable.error(new ServerException(result.getMsg()));
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
