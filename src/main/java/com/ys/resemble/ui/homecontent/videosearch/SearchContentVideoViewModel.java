/*
 * Backs a video search screen by holding bindable search state, a hot-search list and a list of
 * extended keyword suggestions, and by raising one-shot events for the view to act on. Typed text
 * reaches onKeywordChanged through textChangeCommand, and empty text there swaps the suggestion
 * panel back to hot search. The search commands copy the keyword into displayKeyword and then
 * fire, in order, the hide-keyboard, keyword and show-result events. loadHotSearch fills its list
 * from a local cache, while loadExtendWords asks the repository and appends the reply to
 * extendItems.
 */
package com.ys.resemble.ui.homecontent.videosearch;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.common.core.rx.RxUtils;
import app.common.base.ui.search.item.ExtendItemViewModel;
import app.common.base.ui.search.item.HotSearchItemViewModel;
import app.util.CacheUtils;

import com.piaohua.phspdy.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.HotNewSearchEntry;
import com.ys.resemble.entity.SearchExtendEntry;

import me.goldze.mvvmhabit.utils.StringUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SearchContentVideoViewModel extends BaseViewModel<AppRepository> {

    /**
     * Pressing the search button calls finish() while the label still equals this initial value,
     * so searching only runs after the label has been changed.
     */
    public ObservableField<String> searchButtonText = new ObservableField<>("取消");

    /**
     * Holds the typed keyword; both search paths read it and do nothing when it is null or empty.
     */
    public ObservableField<String> searchKeyword = new ObservableField<>("");


    public ObservableBoolean cancelButtonVisible = new ObservableBoolean(true);

    public ObservableBoolean loadingVisible = new ObservableBoolean();

    /**
     * onKeywordChanged sets this back to true, and extendSearchVisible back to false, whenever the
     * text becomes empty.
     */
    public ObservableBoolean hotSearchVisible = new ObservableBoolean(true);

    public ObservableBoolean extendSearchVisible = new ObservableBoolean(false);

    public ObservableField<Boolean> extendLoading = new ObservableField<>(false);
    public ObservableField<Boolean> extendEmpty = new ObservableField<>(false);

    /**
     * Receives the keyword only when a search actually runs, and is reset to empty when the text
     * is cleared.
     */
    public ObservableField<String> displayKeyword = new ObservableField<>("");

    public SingleLiveEvent<Void> showResultEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> searchWordEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> hideKeyboardEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> keywordEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> searchBoxVisibleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> clearButtonVisibleEvent = new SingleLiveEvent<>();

    public ObservableField<Boolean> relatedEmpty = new ObservableField<>(false);

    public SingleLiveEvent<Void> hotSearchLoadedEvent = new SingleLiveEvent<>();

    public BindingCommand showSearchBoxCommand = new BindingCommand(() -> showSearchBox());

    public BindingCommand hideSearchBoxCommand = new BindingCommand(() -> hideSearchBox());

    public BindingCommand showClearButtonCommand = new BindingCommand(() -> showClearButton());

    public BindingCommand searchCommand = new BindingCommand(this::search);

    public BindingCommand searchKeywordCommand = new BindingCommand(this::searchKeyword);

    public BindingCommand<String> textChangeCommand = new BindingCommand(keyword -> onKeywordChanged((String) keyword));

    public BindingCommand hideKeyboardCommand = new BindingCommand(this::hideKeyboard);

    public ObservableList<HotSearchItemViewModel> hotSearchItems = new ObservableArrayList<>();

    /**
     * Binds each hot-search row to the given layout; hotSearchItems supplies the row models.
     */
    public ItemBinding<HotSearchItemViewModel> hotSearchItemBinding = ItemBinding.of(12, R.layout.item_home_search_hot_search);

    public ObservableList<ExtendItemViewModel> extendItems = new ObservableArrayList<>();

    public ItemBinding<ExtendItemViewModel> extendItemBinding = ItemBinding.of(12, R.layout.item_search_extend_list);


    public SearchContentVideoViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        // The loading indicator is on from the moment the ViewModel is built.
        loadingVisible.set(true);
    }


    private void showSearchBox() {
        // postValue queues delivery onto the main thread, so the search-box commands may run from
        // any thread.
        searchBoxVisibleEvent.postValue(true);
    }

    private void hideSearchBox() {
        searchBoxVisibleEvent.postValue(false);
    }

    private void showClearButton() {
        clearButtonVisibleEvent.postValue(true);
    }

    private void search() {
        // When the button still reads "取消" it acts as cancel and calls finish() instead of searching;
        // any other label runs the search. A null label would throw here.
        if (searchButtonText.get().equals("取消")) {
            finish();
        } else {
            // 否则执行搜索逻辑
            if (!StringUtils.isEmpty(searchKeyword.get())) {
                // displayKeyword is set before the events fire, so observers reacting to those
                // events already see the new keyword. setValue delivers at once and must run on
                // the main thread.
                displayKeyword.set(searchKeyword.get());
                hideKeyboardEvent.call();
                searchWordEvent.setValue(searchKeyword.get());
                keywordEvent.setValue(searchKeyword.get());
                showResultEvent.call();
            }
        }
    }

    /**
     * Runs the same steps as the search branch of search(), but without checking the button label,
     * so it never closes the screen.
     */
    private void searchKeyword() {
        if (!StringUtils.isEmpty(searchKeyword.get())) {
            displayKeyword.set(searchKeyword.get());
            hideKeyboardEvent.call();
            searchWordEvent.setValue(searchKeyword.get());
            keywordEvent.setValue(searchKeyword.get());
            showResultEvent.call();
        }
    }


    private void onKeywordChanged(String keyword) {
        // Only empty text changes state here. Typing "a" leaves both panels and displayKeyword as
        // they were.
        if (StringUtils.isEmpty(keyword)) {
            extendSearchVisible.set(false);
            hotSearchVisible.set(true);
            displayKeyword.set("");
        }
    }

    private void hideKeyboard() {
        hideKeyboardEvent.call();
    }

    public void loadHotSearch() {
        // A null or empty cached list leaves hotSearchItems untouched and fires no event. A
        // non-empty list replaces the current items and then signals hotSearchLoadedEvent.
        List<HotNewSearchEntry> hots = CacheUtils.getList("CACHE_HOT_SEARCH", HotNewSearchEntry.class);
        if (hots != null && hots.size() > 0) {
            hotSearchItems.clear();
            for (HotNewSearchEntry hot : hots) {
                hotSearchItems.add(new HotSearchItemViewModel(this, hot));
            }
            hotSearchLoadedEvent.call();
        }
    }

    public void loadExtendWords(String word) {
        Map<String, Object> parameters = new HashMap<>();
        // The keyword is sent as the single request parameter "kw".
        parameters.put("kw", word);
        model.getSearchExtendWord(parameters)
                .compose(RxUtils::applySchedulers)
                .compose(RxUtils::handleResult)
                .subscribe(new SingleObserver<BaseResponse<List<SearchExtendEntry>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Hands the subscription to the base ViewModel so it is tied to this
                        // ViewModel's lifetime.
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<SearchExtendEntry>> response) {
                        // A reply holding three entries adds three rows, each built from an
                        // entry's vod_name and the queried word. A null or empty result adds
                        // nothing and sets extendEmpty to true.
                        if (response.getResult() != null && response.getResult().size() > 0) {
                            extendEmpty.set(false);
                            for (int i = 0; i < response.getResult().size(); i++) {
                                // Rows are appended after whatever extendItems already holds.
                                extendItems.add(new ExtendItemViewModel(SearchContentVideoViewModel.this, response.getResult().get(i).getVod_name(), word));
                            }
                        } else {
                            extendEmpty.set(true);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
    }
}
