package app.util.listener;

/**
 * What a FullAdLoader tells its screen: the video is cached (ready to show) or failed, and then,
 * once shown, its show, click, completion, skip, reward and close.
 */
public interface FullAdListener {
    /**
     * Called for load, show and playback failures; 0 means the SDK gave no code.
     */
    void onError(int code);

    void onRewardClick();

    void onRewardVerify();

    void onRewardVideoCached();

    void onRewardedAdClosed();

    void onRewardedAdShow();

    void onSkippedVideo();

    void onVideoComplete();
}
