/*
 * Connects the search screen to SearchContentVideoViewModel. The keyboard's search action runs
 * searchKeywordCommand, and the view model answers through events. searchWordEvent resets and
 * reloads the suggestions, showResultEvent swaps the hot-word panel for the suggestions, and
 * keywordEvent appends the keyword to the history text. Tapping clear opens a dialog bound to the
 * same view model; the two visibility events close that dialog and then set what is shown.
 */
package com.ys.resemble.ui.homecontent.videosearch;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import app.data.Injection;

import com.piaohua.phspdy.R;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivitySearchVideoBinding;
import com.ys.resemble.databinding.DialogSearchHistoryClearBinding;

/**
 * Video search (activity_search_video): the keyword box with its cancel button, the hot words
 * from the cache, and, once a keyword is searched, the server's suggestions for it in place of
 * the hot words. Searched keywords are listed in the search box, whose clear button asks through
 * dialog_search_history_clear.
 */
public class SearchContentVideoActivity extends BaseActivity<ActivitySearchVideoBinding, SearchContentVideoViewModel> {
    /**
     * The clear dialog while it is open, or null when none is shown; showClearDialog sets it and
     * dismissClearDialog resets it.
     */
    private Dialog clearDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_video;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public SearchContentVideoViewModel initViewModel() {
        return new SearchContentVideoViewModel(getApplication(), Injection.provideRepository());
    }

    @Override
    public void initData() {
        // Hot words load as soon as the screen opens, before any keyword is typed.
        viewModel.loadHotSearch();
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search key starts a search; returning false for other actions
            // leaves them to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.searchKeywordCommand.execute();
                return true;
            }
            return false;
        });
        binding.tvClear.setOnClickListener(v -> showClearDialog());
    }

    @Override
    public void initViewObservable() {
        viewModel.hideKeyboardEvent.observe(this, v -> ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0));
        // loadExtendWords appends, so the earlier word's suggestions go first.
        viewModel.searchWordEvent.observe(this, word -> {
            viewModel.extendItems.clear();
            viewModel.loadExtendWords(word);
        });
        viewModel.showResultEvent.observe(this, v -> {
            viewModel.hotSearchVisible.set(false);
            viewModel.extendSearchVisible.set(true);
        });
        viewModel.keywordEvent.observe(this, keyword -> {
            // Keywords are separated by two spaces, and the first has no leading space; for
            // example, "a" then "b" gives "a  b".
            binding.tvHistory.append(binding.tvHistory.length() > 0 ? "  " + keyword : keyword);
            binding.searchBox.setVisibility(View.VISIBLE);
            binding.tvClear.setVisibility(View.VISIBLE);
        });
        viewModel.searchBoxVisibleEvent.observe(this, visible -> {
            // Either visibility event closes the clear dialog first, so whatever the dialog chose
            // also ends it.
            dismissClearDialog();
            binding.searchBox.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (!visible) {
                // Hiding the box also empties the history text, so the next keyword starts a fresh
                // list.
                binding.tvHistory.setText("");
            }
        });
        viewModel.clearButtonVisibleEvent.observe(this, visible -> {
            dismissClearDialog();
            binding.tvClear.setVisibility(visible ? View.VISIBLE : View.GONE);
        });
    }

    private void showClearDialog() {
        // The clear button stays hidden while the dialog is open; a clearButtonVisibleEvent brings
        // it back.
        binding.tvClear.setVisibility(View.GONE);
        DialogSearchHistoryClearBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_search_history_clear, null, false);
        // The dialog layout binds to this same view model, so its bindings act on the same state
        // and events as the screen.
        dialogBinding.setViewModel(viewModel);
        // A new dialog is built on each tap, and the reference is kept so the events above can
        // dismiss it.
        clearDialog = new Dialog(this);
        clearDialog.setContentView(dialogBinding.getRoot());
        clearDialog.show();
    }

    private void dismissClearDialog() {
        if (clearDialog != null) {
            clearDialog.dismiss();
            clearDialog = null;
        }
    }
}
