/*
 * Hosts the video detail screen. In initData it passes the int extra "id" to
 * VideoPlayDetailViewModel.loadVideo, which fetches the detail and sets the name that the layout
 * shows.
 */
package com.ys.resemble.ui.homecontent.videodetail;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.data.Injection;

import com.piaohua.phspdy.R;
import com.ys.resemble.app.BaseActivity;

/**
 * The video detail screen (activity_video_play_detail), opened with the video's int extra "id":
 * it shows that video's name.
 */
public class VideoPlayDetailActivity extends BaseActivity<ViewDataBinding, VideoPlayDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_play_detail;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public VideoPlayDetailViewModel initViewModel() {
        return new VideoPlayDetailViewModel(getApplication(), Injection.provideRepository());
    }

    @Override
    public void initData() {
        // When the extra is missing, the id falls back to 0, and 0 is still sent as vod_id.
        viewModel.loadVideo(getIntent().getIntExtra("id", 0));
    }
}
