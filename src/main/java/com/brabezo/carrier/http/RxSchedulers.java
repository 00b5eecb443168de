/*
 * Supplies a transformer that delivers results on the Android main thread and, for lifecycle-aware
 * contexts, ends the stream with that lifecycle; it sets no subscribe thread, so the upstream
 * decides where the work runs.
 */
package com.brabezo.carrier.http;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 请求结果切回主线程; 传入的是 RxAppCompatActivity 等 LifecycleProvider 时, 同时绑定其生命周期, 界面结束后不再回调。
 * 返回原始类型: 调用处有 RxSchedulers.<BaseInfo<X>>compose(..) 的写法, X 与接口声明的返回类型不一定相同。
 */
public class RxSchedulers {

    public static <T> ObservableTransformer compose(final Context context) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                Observable<T> observable = upstream.observeOn(AndroidSchedulers.mainThread());
                // Other contexts, such as an application context, get only the thread switch and
                // no automatic unsubscribe.
                if (context instanceof LifecycleProvider) {
                    observable = observable.compose(((LifecycleProvider<?>) context).<T>bindToLifecycle());
                }
                return observable;
            }
        };
    }
}
