package app.common.core.ui.item;

import com.ys.resemble.entity.ShortVideoListEntry;

/** One page of the swipe player (VideoAdapter): the video it stands for. */
public class VideoItemViewModel {
    public ShortVideoListEntry entry;

    /**
     * Only stores the entry; nothing here checks it or plays it.
     */
    public VideoItemViewModel(ShortVideoListEntry entry) {
        this.entry = entry;
    }
}
