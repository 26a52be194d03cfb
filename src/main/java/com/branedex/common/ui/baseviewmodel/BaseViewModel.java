/*
 * Base for data-binding view models that run Rx requests. add subscribes on the io scheduler,
 * delivers results on the main thread and keeps the Subscription in a lazily created
 * CompositeSubscription. unBind cancels all of them. It also holds the binding, the view, a
 * progress type passed to showProgress, and a double-click guard.
 */
package com.branedex.common.ui.baseviewmodel;

import android.databinding.ViewDataBinding;

import com.branedex.common.http.Result;
import com.branedex.common.ui.baseview.BaseView;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseViewModel<AV extends ViewDataBinding, V extends BaseView> {

    private AV mBinding;
    private V mView;
    /**
     * Created on demand by getmCs. unBind sets it back to null.
     */
    private CompositeSubscription mCs;
    private long mLastClickTime;
    /**
     * Passed to showProgress when add is called with flag true. The default is 0.
     */
    private int mProgressType = 0;

    public BaseViewModel(AV mBinding, V mView) {
        this.mView = mView;
        this.mBinding = mBinding;
    }

    public V getmView() {
        return mView;
    }

    public AV getmBinding() {
        return mBinding;
    }

    public int getmProgressType() {
        return mProgressType;
    }

    public void setmProgressType(int mProgressType) {
        this.mProgressType = mProgressType;
    }

    /**
     * Recreated when null or already unsubscribed. An RxJava CompositeSubscription that is
     * unsubscribed would cancel anything added to it, so a fresh one is needed after unBind.
     */
    private CompositeSubscription getmCs() {
        if (mCs == null || mCs.isUnsubscribed()) {
            mCs = new CompositeSubscription();
        }
        return mCs;
    }

    public void addSubscription(Subscription subscription) {

        if (subscription != null) {
            getmCs().add(subscription);
        }
    }

    public void removeSubscription(Subscription subscription) {

        if (subscription != null) {
            getmCs().remove(subscription);
        }
    }

    /**
     * Cancels every tracked request and drops the composite. A later add starts a new one.
     */
    public void unBind() {
        if (mCs != null) {
            if (!mCs.isUnsubscribed()) {
                mCs.unsubscribe();
            }
            mCs = null;
        }
    }

    /**
     * 初始化数据
     */
    protected abstract void init();

    /**
     * Tracking the subscription lets unBind cancel requests still in flight.
     */
    public void add(Observable<Result> obs, BaseSubscriber<Result, V> subscriber) {
        addSubscription(obs
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    /**
     * When flag is true, progress is shown before subscribing, and the subscriber's onCompleted or
     * onError hides it.
     */
    public void add(Observable<Result> obs, BaseSubscriber<Result, V> subscriber, boolean flag) {
        if (flag && getmView() != null) {
            getmView().showProgress(true, getmProgressType());
        }
        add(obs, subscriber);
    }

    /**
     * 判断方法多次点击
     */
    public boolean isClicked() {
        // Returns true if under 2000 ms have passed since the previous call. Every call updates
        // the timestamp, so calls at t, t+1500 and t+3000 return false, true, true.
        boolean flag;
        long current = System.currentTimeMillis();
        flag = (current - mLastClickTime) < 2 * 1000;
        mLastClickTime = current;
        return flag;
    }
}
