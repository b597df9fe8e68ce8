/*
 * Builds the tab strip from the home titles cached under CACHE_HOME_TITLE_LIST. A ViewPager gets
 * one blank placeholder page for each title, and TabLayout.setupWithViewPager turns each page
 * title into a tab. The list is read when initData runs, so titles cached later appear only when
 * the fragment is built again.
 */
package com.ys.resemble.ui.channelcontent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import app.data.Injection;
import app.util.CacheUtils;

import com.piaohua.phspdy.R;
import com.ys.resemble.databinding.FragmentCategoryBinding;
import com.ys.resemble.entity.HomeTitleEntry;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The category tab (fragment_category): one tab per cached home title, and the search bar.
 */
public class CategoryFragment extends BaseFragment<FragmentCategoryBinding, CategoryViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_category;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public CategoryViewModel initViewModel() {
        return new CategoryViewModel(requireActivity().getApplication(), Injection.provideRepository());
    }

    @Override
    public void initData() {
        // The adapter below reads this same list for its page count and titles; an empty list
        // gives no tabs.
        final List<HomeTitleEntry> titles = CacheUtils.getList("CACHE_HOME_TITLE_LIST", HomeTitleEntry.class);
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a bare View with no content; only its title is used, and it labels
                // the tab.
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the same view that instantiateItem added, because the key object is that
                // view.
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position).getName();
            }
        });
        // This runs after setAdapter, so the tabs are built from the adapter's titles; for
        // example, three cached titles give three tabs.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
