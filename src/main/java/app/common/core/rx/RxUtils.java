package app.common.core.rx;

import android.util.Log;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for the repository's Singles, used as {@code .compose(RxUtils::m)}. A reply that is
 * not ok still arrives in onSuccess, where each view model checks isOk(); a failed request (no
 * connection, HTTP error, unreadable body) is logged and arrives in onError.
 */
public class RxUtils {

    /**
     * Subscribes on the IO scheduler and delivers results on the Android main thread, so callbacks
     * may touch views.
     */
    public static <T> Single<T> applySchedulers(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Single<T> handleError(Single<T> single) {
        return single.doOnError(throwable -> Log.w("RxUtils", "request failed", throwable));
    }

    /**
     * handleErrors, handleException, handleResult and applyErrorHandling all only log, exactly as
     * handleError does.
     */
    public static <T> Single<T> handleErrors(Single<T> single) {
        return handleError(single);
    }

    public static <T> Single<T> handleException(Single<T> single) {
        return handleError(single);
    }

    public static <T> Single<T> handleResult(Single<T> single) {
        return handleError(single);
    }

    public static <T> Single<T> applyErrorHandling(Single<T> single) {
        return handleError(single);
    }
}
