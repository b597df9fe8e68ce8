package app.ui.item;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.ys.resemble.entity.SelectorAgeEntry;
import com.ys.resemble.ui.login.SelectorAgeViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One age bracket of the age list. A click selects it and clears the others in the list, so one
 * bracket is selected at a time.
 */
public class AppListItemModel {
    public SelectorAgeEntry entry;
    /**
     * Every bracket starts unselected, so none is selected until the first click.
     */
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public BindingCommand itemClick = new BindingCommand(this::onItemClick);
    private final ObservableList<AppListItemModel> items;

    public AppListItemModel(SelectorAgeViewModel viewModel, SelectorAgeEntry entry, ObservableList<AppListItemModel> items, int position) {
        this.entry = entry;
        this.items = items;
    }

    private void onItemClick() {
        for (AppListItemModel item : items) {
            // Compares by identity, so two items with equal entries stay distinct; clicking the
            // selected item keeps it selected.
            item.selected.set(item == this);
        }
    }
}
