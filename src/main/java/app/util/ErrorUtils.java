package app.util;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * A failed request: the loading dialog goes and the user is told, with the caller's error code.
 */
public class ErrorUtils {

    public static void handleError(int code) {
        // Works with no dialog showing: dismissLoading checks for null first.
        LoadingUtils.dismissLoading();
        ToastUtils.showShort("加载失败，请稍后重试(" + code + ")");
    }
}
