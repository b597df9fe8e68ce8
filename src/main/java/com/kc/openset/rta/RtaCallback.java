package com.kc.openset.rta;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The answer of /rta/jy, {code, message, data: {hit, key, requestId}}, handed to the request's
 * listener on the UI thread: a hit (code 1, data.hit) with the key and request id of the ad to
 * show, anything else (no hit, an error answer, no answer) as a miss with its message.
 */
public class RtaCallback implements Callback {
    public final RtaRequest request;

    public RtaCallback(RtaRequest request) {
        this.request = request;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        request.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // String.valueOf turns a null message into "null", so onRtaMiss never gets null.
                request.listener.onRtaMiss(String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body and closes it, so no separate close is needed.
        String body = response.body().string();
        JSONObject answer;
        try {
            answer = new JSONObject(body);
        } catch (JSONException e) {
            // A body that is not JSON becomes an empty object. It fails the hit test and falls
            // back to the status message, e.g. "HTTP 502".
            answer = new JSONObject();
        }
        final JSONObject data = answer.optJSONObject("data");
        // data is checked for null here, so the hit branch below never calls optString on null.
        final boolean hit = answer.optInt("code") == 1 && data != null && data.optBoolean("hit");
        // The status fallback is used only when the answer has no message.
        final String message = answer.optString("message", "HTTP " + response.code());
        // Parsing is done on the OkHttp thread. Only the listener call moves to the UI thread.
        request.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (hit) {
                    request.listener.onRtaHit(request.activity, request.container, data.optString("key"), data.optString("requestId"));
                } else {
                    request.listener.onRtaMiss(message);
                }
            }
        });
    }
}
