package com.ys.resemble.ui;

import android.os.Bundle;

import app.data.Injection;
import app.util.LoadingUtils;

import com.piaohua.phspdy.R;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityMainBinding;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.ui.channelcontent.CategoryFragment;
import com.ys.resemble.ui.smallvideo.SmallVideoListFragment;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The main screen (activity_main), opened by the splash screens once onboarding is done: the
 * category tab above the resume-watching banner, and the entry to the short-video list. On
 * opening it activates VIP (type 12, whose message is shown) and asks for the free viewings left;
 * while the banner offers the last watched video, it loads the videos recommended with it.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public MainViewModel initViewModel() {
        return new MainViewModel(getApplication(), Injection.provideRepository());
    }

    @Override
    public void initData() {
        // Replace swaps out whatever the container already holds, so the category tab is its only
        // fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new CategoryFragment()).commit();
        findViewById(R.id.small_video_entry).setOnClickListener(v -> startContainerActivity(SmallVideoListFragment.class.getCanonicalName(), null));
        viewModel.requestActiveVip(12);
        viewModel.requestLookVideoFree();
        // Only when there is a last watched video do we show the loading indicator and ask for its
        // recommendations.
        if (viewModel.hasHistory.get()) {
            LoadingUtils.showLoading(this);
            // The time goes out in whole seconds: 1,234,567 ms becomes "1234".
            viewModel.requestRecommendVideos(String.valueOf(viewModel.lastHistory.getId()),
                    String.valueOf(System.currentTimeMillis() / 1000), viewModel.lastHistory.getName());
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.lookFreeEvent.observe(this, entry -> ToastUtils.showShort("剩余免费观看 " + entry.getFree_views() + " 次"));
        viewModel.recommendVideosEvent.observe(this, entity -> {
            StringBuilder names = new StringBuilder();
            for (RecommandVideosEntity video : entity.getList()) {
                // The separator goes only between names: A, B, C give "A、B、C". An empty list
                // leaves names empty.
                names.append(names.length() > 0 ? "、" : "").append(video.getVod_name());
            }
            ToastUtils.showShort("看过《" + entity.getVod_name() + "》的人还看了：" + names);
        });
    }
}
