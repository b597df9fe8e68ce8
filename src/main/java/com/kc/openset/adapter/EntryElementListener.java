/*
 * Receives the result of the content-entry load that KsAdAdapter.showVideoContent starts, and
 * moves it to the activity's UI thread. A loaded element goes to EntryElementTask. A failure or an
 * empty result reaches the OSETVideoContentListener as an error, and is logged in both cases.
 */
package com.kc.openset.adapter;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.kc.openset.OSETVideoContentListener;
import com.kc.openset.util.LogUtil;
import com.kwad.sdk.api.KsEntryElement;
import com.kwad.sdk.api.KsLoadManager;

public class EntryElementListener implements KsLoadManager.EntryElementListener{
    /**
     * Supplies the UI thread for every callback, so it must not be null.
     */
    public final Activity activity;
    public final OSETVideoContentListener listener;
    public final String posId;
    public final String promoteId;

    public EntryElementListener(KsAdAdapter adapter, Activity activity, OSETVideoContentListener listener, String posId, String promoteId){
        this.activity=activity;
        this.listener=listener;
        this.posId=posId;
        this.promoteId=promoteId;
    }

    @Override
    public void onEntryLoad(@Nullable Object object) {
        // A null result is no entry, and fails as an error does.
        final KsEntryElement entryElement = (com.kwad.sdk.api.KsEntryElement) object;
        if (entryElement == null) {
            onError(0, "数据为空");
            return;
        }
        activity.runOnUiThread(new EntryElementTask(this, entryElement));
    }
    @Override
    public void onError(final int code, final String message) {
        // runOnUiThread runs the block at once when called on the UI thread, and otherwise queues
        // it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null listener only skips delivery; the error is still logged below.
                if(listener!=null){
                    listener.onError(LogUtil.concat(new StringBuilder(), code, ""), message);
                }
                LogUtil.appendAndLogError(LogUtil.builder("showVideoContentForView-onError code=").append(code).append(" message="), message, "KSSDK");
            }
        });
    }
}
