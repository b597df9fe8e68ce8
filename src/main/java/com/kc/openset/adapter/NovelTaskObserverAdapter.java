/*
 * Observes novel tasks without acting: the constructor ignores its loader and onTaskComplete does
 * nothing.
 */
package com.kc.openset.adapter;

import com.iBookStar.views.YmConfig;

public class NovelTaskObserverAdapter implements YmConfig.MNovelTaskObserver {

    public NovelTaskObserverAdapter(YmRewardLoader ymRewardLoader) {
    }


    @Override
    public void onTaskComplete() {
    }
}
