/*
 * Runs once to fetch the Kuaishou entry view from the element, using the activity, position id,
 * promote id and content listener held by the EntryElementListener, and hands the view to that
 * listener's loadSuccess. A tap on a feed item inside the view opens TestContentAllianceActivity
 * with the position and promote ids as extras, then calls toVideoPage.
 */
package com.kc.openset.adapter;

import android.content.Intent;
import android.view.View;

import com.kc.openset.OSETVideoContentListener;
import com.kc.openset.TestContentAllianceActivity;
import com.kc.openset.log.Logger;
import com.kwad.sdk.api.KsEntryElement;

/**
 * Builds the entry view for the short-video feed and passes it to entryListener.listener.loadSuccess
 * when a listener is set.
 */
public class EntryElementTask implements Runnable {
    public final EntryElementListener entryListener;
    public final KsEntryElement entryElement;

    public EntryElementTask(EntryElementListener entryListener, KsEntryElement entryElement) {
        this.entryListener = entryListener;
        this.entryElement = entryElement;
    }

    @Override
    public void run() {
        Logger.debug("KSSDK", "showVideoContentForView-onEntryLoad");//视频广场入口 view
        View view = entryElement.getEntryView(entryListener.activity, new KsEntryElement.OnFeedClickListener() {//短视频view被点击，跳转到视频详情页
            @Override
            public void handleFeedClick(int feedType, int itemClickType, View view) {
                Intent intent = new Intent(entryListener.activity, TestContentAllianceActivity.class);
                // posId is parsed here, at click time, so a non-numeric id throws
                // NumberFormatException; the extra is stored as a long.
                intent.putExtra("posId", Long.valueOf(entryListener.posId));
                intent.putExtra("promoteId", entryListener.promoteId);
                // The detail page is started before the listener is told, so toVideoPage runs
                // after the navigation request.
                entryListener.activity.startActivity(intent);
                OSETVideoContentListener listener = entryListener.listener;
                if (listener != null) {
                    listener.toVideoPage();

                }
                Logger.debug("KSSDK", "showVideoContentForView-onEntryLoad-handleFeedClick 短视频view被点击，跳转到视频详情页");
            }
        });
        // The listener is read again rather than cached; when it is null the built view is not
        // handed to anyone.
        OSETVideoContentListener listener = entryListener.listener;
        if (listener != null) {
            listener.loadSuccess(view);
        }
    }
}
