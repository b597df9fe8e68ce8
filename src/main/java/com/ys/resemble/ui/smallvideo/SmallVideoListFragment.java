/*
 * Drives the grid through SmallVideoListViewModel. initData refreshes once, pull-to-refresh runs
 * the same refreshCommand, and scrolling to the end calls loadVideoList(false) for another page.
 * The view model's events keep noMore and the refresh spinner in step.
 */
package com.ys.resemble.ui.smallvideo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.data.Injection;

import com.piaohua.phspdy.R;
import com.ys.resemble.databinding.FragmentSmallVideoListBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.http.NetworkUtil;

/**
 * The short-video list screen (fragment_small_video_list): a grid of SmallVideoListViewModel's
 * items, refreshed on open, with one page more each time it is scrolled down to its end until a
 * page comes back empty.
 */
public class SmallVideoListFragment extends BaseFragment<FragmentSmallVideoListBinding, SmallVideoListViewModel> {
    /**
     * True once loadMoreEndEvent fires and cleared on refreshEvent, so a refresh turns paging back
     * on.
     */
    private boolean noMore;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_small_video_list;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public SmallVideoListViewModel initViewModel() {
        return new SmallVideoListViewModel(requireActivity().getApplication(), Injection.provideRepository());
    }

    @Override
    public void initData() {
        viewModel.refreshCommand.execute();
    }

    @Override
    public void initViewObservable() {
        viewModel.refreshEvent.observe(getViewLifecycleOwner(), v -> noMore = false);
        viewModel.loadMoreEndEvent.observe(getViewLifecycleOwner(), v -> noMore = true);
        viewModel.finishLoadEvent.observe(getViewLifecycleOwner(), v -> binding.refreshLayout.setRefreshing(false));
        binding.refreshLayout.setOnRefreshListener(() -> {
            // The spinner shows only when the network is available; the command runs either way.
            binding.refreshLayout.setRefreshing(NetworkUtil.isNetworkAvailable(requireContext()));
            viewModel.refreshCommand.execute();
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) being false
                // means the bottom of the grid is reached.
                if (dy > 0 && !noMore && !recyclerView.canScrollVertically(1)) {
                    viewModel.loadVideoList(false);
                }
            }
        });
    }
}
