package com.ys.resemble.app;

import com.ys.resemble.entity.AdInfoEntry;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The application. adInfoEntry holds the ad configuration the splash screen fetched last.
 */
public class AppApplication extends BaseApplication {
    public static AdInfoEntry adInfoEntry;
}
