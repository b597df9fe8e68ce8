package app.common.base.ui.search.item;

import com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One suggestion (item_search_extend_list): a video name found for the word typed; a click
 * searches the name.
 */
public class ExtendItemViewModel {
    public String name;
    public String word;
    public BindingCommand itemClick;

    public ExtendItemViewModel(SearchContentVideoViewModel viewModel, String name, String word) {
        this.name = name;
        this.word = word;
        // Sets the keyword before running the search command, so the command searches this name;
        // word is kept but the click does not use it.
        itemClick = new BindingCommand(() -> {
            viewModel.searchKeyword.set(name);
            viewModel.searchKeywordCommand.execute();
        });
    }
}
