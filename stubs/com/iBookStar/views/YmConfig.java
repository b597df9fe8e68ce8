// Stand-in for the iBookStar YM SDK: its entry point to the load manager, and the novel task
// observer type.
package com.iBookStar.views;

import com.iBookStar.YmLoadManager;

public class YmConfig {
    private static final YmLoadManager LOAD_MANAGER = new YmLoadManager();

    public interface MNovelTaskObserver {
        void onTaskComplete();
    }

    public static YmLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
