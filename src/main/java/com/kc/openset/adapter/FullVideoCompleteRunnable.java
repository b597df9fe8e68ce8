/*
 * Tells the host that a GroMore full-screen video has finished playing, if a listener is set.
 */
package com.kc.openset.adapter;

// 全屏视频播放完成: not tracked, like the reward video's completion.
public class FullVideoCompleteRunnable implements Runnable {
    public final FullVideoAdListener callback;

    public FullVideoCompleteRunnable(FullVideoAdListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if(callback.listener != null){
            // No reward key is looked up and no event is tracked.
            callback.listener.onVideoEnd("");
        }
    }
}
