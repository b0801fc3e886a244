package com.velneria.fastlibrary.base;

import com.velneria.fastlibrary.FastApp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of every presenter. Retrofit is built here on FastApp's base URL, so FastApp.setBaseUrl
 * must have run before the first presenter is created. The view is attached by BaseActivity or
 * BaseFragment and detached when they are destroyed; detaching also cancels the requests still
 * running, so no answer reaches a destroyed view.
 */
public abstract class BasePresenter<V extends BaseView> {
    /**
     * Shared by every presenter, so all requests use one connection pool and one dispatcher.
     */
    private static final OkHttpClient BASE_CLIENT = new OkHttpClient();

    protected V mView;
    protected Retrofit mRetrofit;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    public BasePresenter() {
        mRetrofit = createRetrofit();
    }

    /**
     * Retrofit on FastApp's base URL, with the token interceptor when one is set; also for app code
     * that talks to the server outside a presenter.
     */
    public static Retrofit createRetrofit() {
        OkHttpClient client = BASE_CLIENT;
        Interceptor tokenInterceptor = FastApp.getTokenInterceptor();
        if (tokenInterceptor != null) {
            client = BASE_CLIENT.newBuilder().addInterceptor(tokenInterceptor).build();
        }
        return new Retrofit.Builder()
                .baseUrl(FastApp.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mSubscriptions.clear();
        mView = null;
    }

    /**
     * Runs the request on the io scheduler and delivers its result on the main thread.
     */
    protected <T> void start(Observable<T> observable, final MySubscriber<T> subscriber) {
        mSubscriptions.add(subscriber);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mSubscriptions.remove(subscriber);
                    }
                })
                .subscribe(subscriber);
    }

    /**
     * Subclasses give onNext; onError may be overridden, with super.onError(e) for the default
     * handling: the view is told "网络异常" for a network or HTTP failure, else the error's message.
     */
    public abstract class MySubscriber<T> extends Subscriber<T> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            if (mView == null) {
                return;
            }
            if (e instanceof IOException || e instanceof HttpException) {
                mView.onError("网络异常");
            } else {
                mView.onError(e.getMessage() != null ? e.getMessage() : e.toString());
            }
        }

        @Override
        public abstract void onNext(T t);
    }
}
