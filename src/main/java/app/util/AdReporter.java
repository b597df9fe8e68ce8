package app.util;

import android.util.Log;

import app.data.Injection;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports an ad event to the API server's ad statistics endpoint in the background: type is the
 * event (1 error, 2 show, 3 click, 4 cached, 5 closed), then the ad's kind, network and position,
 * the ad id (or the error code), the count (1, or 0 for an error) and two further values the
 * screens send as 0. A report that fails is only logged.
 */
public class AdReporter {

    public static void report(int type, int adType, int adSourceId, int position, int adId, int num, int extra1, int extra2) {
        // Every key is always sent, zeros included.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("ad_type", adType);
        params.put("ad_source_id", adSourceId);
        params.put("position", position);
        params.put("ad_id", adId);
        params.put("num", num);
        params.put("extra1", extra1);
        params.put("extra2", extra2);
        // Builds a new repository per report; with no observeOn, the empty success handler and the
        // logging run on an IO thread. The reply's content is ignored.
        Injection.provideRepository().getAdStatisInfo(params)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                }, error -> Log.w("AdReporter", "ad report failed", error));
    }
}
