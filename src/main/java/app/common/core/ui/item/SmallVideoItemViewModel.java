package app.common.core.ui.item;

import com.ys.resemble.entity.ShortVideoListEntry;
import com.ys.resemble.ui.smallvideo.SmallVideoListViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/** One cell of the short-video grid (item_small_list_content); a tap opens the video. */
public class SmallVideoItemViewModel {
    public ShortVideoListEntry entry;
    public BindingCommand itemClick;

    public SmallVideoItemViewModel(SmallVideoListViewModel viewModel, ShortVideoListEntry entry) {
        this.entry = entry;
        // The lambda captures the constructor argument, so reassigning the entry field later does
        // not change what a tap opens.
        itemClick = new BindingCommand(() -> viewModel.openVideo(entry));
    }
}
