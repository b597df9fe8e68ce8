/*
 * A plain ViewPager that XML layouts can inflate through its two-argument constructor, with no
 * behaviour of its own.
 */
package com.ys.resemble.widgets.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The category screen's pager (fragment_category).
 */
public class SuperViewPager extends ViewPager {

    public SuperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
