package com.ys.resemble.app;

import androidx.databinding.ViewDataBinding;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The app's activity base over the framework's: it also keeps the activity's own subscriptions
 * (bus events) and disposes them when the activity is destroyed.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends me.goldze.mvvmhabit.base.BaseActivity<V, VM> {
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Anything added here stays subscribed until the activity is destroyed.
     */
    public void addSubscribe(Disposable disposable) {
        subscriptions.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes all of them but leaves the container usable for later adds.
        subscriptions.clear();
    }
}
