/*
 * Turns the list it was opened with into ViewPager2 pages, keeping videoList, the adapter and the
 * view model's page in step. initParam reads the arguments. initData seeds the view model's page,
 * adds the pages and jumps to the chosen video. Selecting the last page asks for more, and
 * videoListEvent appends each batch to both videoList and the adapter. noMore, set by
 * loadMoreEndEvent and cleared by refreshEvent, stops further page-end loads.
 */
package com.ys.resemble.ui.smallvideo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.common.core.ui.item.VideoItemViewModel;
import app.data.Injection;

import com.piaohua.phspdy.R;
import com.ys.resemble.databinding.FragmentSmallVideoBinding;
import com.ys.resemble.entity.ShortVideoListEntry;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.http.NetworkUtil;

/**
 * The swipe player (fragment_small_video): one vertical page per short video (VideoAdapter),
 * opened from the list at videoBean with the list's videoList and its next page curPage. Reaching
 * the last page loads the next one; a refresh starts over from the first.
 */
public class SmallVideoFragment extends BaseFragment<FragmentSmallVideoBinding, SmallVideoViewModel> {
    private final List<ShortVideoListEntry> videoList = new ArrayList<>();
    private final VideoAdapter adapter = new VideoAdapter();
    /**
     * The video that was tapped in the list; only its id is used, to find the starting page.
     */
    private ShortVideoListEntry videoBean;
    private int curPage;
    private boolean noMore;

    @Override
    public void initParam() {
        // All three arguments are required; without a Bundle, getArguments() returns null and this
        // line throws.
        curPage = getArguments().getInt("curPage");
        videoBean = (ShortVideoListEntry) getArguments().getSerializable("videoBean");
        // The cast is unchecked; the Bundle's entries are added into this fragment's own list.
        videoList.addAll((List<ShortVideoListEntry>) getArguments().getSerializable("videoList"));
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_small_video;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public SmallVideoViewModel initViewModel() {
        return new SmallVideoViewModel(requireActivity().getApplication(), Injection.provideRepository());
    }

    @Override
    public void initData() {
        // Seeds the view model with the list's next page, so loading more continues where the list
        // stopped.
        viewModel.page = curPage;
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Loads only on the last page and only while noMore is false; for example, with 10
                // pages, selecting index 9 loads, and videoList is passed to loadVideos.
                if (!noMore && position == adapter.getItemCount() - 1) {
                    viewModel.loadVideos(false, videoList);
                }
            }
        });
        // Pages are added before setCurrentItem so the jump has a page to land on.
        addVideos(videoList);
        for (int i = 0; i < videoList.size(); i++) {
            // Every match moves the pager, so with duplicate ids the last match wins; false skips
            // the scroll animation.
            if (videoList.get(i).getId() == videoBean.getId()) {
                binding.viewPager.setCurrentItem(i, false);
            }
        }
    }

    @Override
    public void initViewObservable() {
        // The first argument of loadVideos is true here and false for a page-end load.
        viewModel.refreshRequestEvent.observe(getViewLifecycleOwner(), v -> viewModel.loadVideos(true, videoList));
        viewModel.refreshEvent.observe(getViewLifecycleOwner(), v -> {
            noMore = false;
            // A refresh clears the pages and lets page-end loads run again.
            adapter.clear();
        });
        viewModel.loadMoreEndEvent.observe(getViewLifecycleOwner(), v -> noMore = true);
        viewModel.finishLoadEvent.observe(getViewLifecycleOwner(), v -> binding.refreshLayout.setRefreshing(false));
        binding.refreshLayout.setOnRefreshListener(() -> {
            // The spinner shows only when the network is available; the refresh command runs
            // either way.
            binding.refreshLayout.setRefreshing(NetworkUtil.isNetworkAvailable(requireContext()));
            viewModel.refreshCommand.execute();
        });
        viewModel.videoListEvent.observe(getViewLifecycleOwner(), list -> {
            // Each batch is appended to videoList and also turned into pages at the end of the
            // pager.
            videoList.addAll(list);
            addVideos(list);
        });
    }

    /**
     * Wraps each entry in a VideoItemViewModel and appends them, in order, to the adapter.
     */
    private void addVideos(List<ShortVideoListEntry> videos) {
        List<VideoItemViewModel> items = new ArrayList<>();
        for (ShortVideoListEntry video : videos) {
            items.add(new VideoItemViewModel(video));
        }
        adapter.addData(items);
    }
}
