/*
 * Turns one hot-search entry into a clickable row: a click copies the entry's name into the screen
 * view model's keyword field and then runs its search command, as if the user had typed the word.
 */
package app.common.base.ui.search.item;

import com.ys.resemble.entity.HotNewSearchEntry;
import com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One hot word of the search screen (item_home_search_hot_search); a click searches it.
 */
public class HotSearchItemViewModel {
    public HotNewSearchEntry entry;
    public BindingCommand itemClick;

    public HotSearchItemViewModel(SearchContentVideoViewModel viewModel, HotNewSearchEntry entry) {
        this.entry = entry;
        itemClick = new BindingCommand(() -> {
            viewModel.searchKeyword.set(entry.getName());
            viewModel.searchKeywordCommand.execute();
        });
    }
}
