package app.util;

import app.common.core.rx.RxUtils;
import app.data.Injection;

import java.util.HashMap;

/**
 * The signed-in user's info, kept in the cache under CACHE_USER_INFO.
 */
public class UserUtils {
    public static final String CACHE_USER_INFO = "CACHE_USER_INFO";

    /**
     * Fetches the user info from the server and caches it; a failed request keeps the cached one.
     */
    public static void refreshUserInfo() {
        // The empty error handler keeps RxJava from raising an unhandled error; handleError has
        // already logged it.
        Injection.provideRepository().getMineUserInfo(new HashMap<>())
                .compose(RxUtils::applySchedulers)
                .compose(RxUtils::handleError)
                .subscribe(response -> {
                    // A reply that is not ok, or has a null result, leaves the cache untouched.
                    if (response.isOk() && response.getResult() != null) {
                        CacheUtils.put(CACHE_USER_INFO, response.getResult());
                    }
                }, throwable -> {
                });
    }
}
