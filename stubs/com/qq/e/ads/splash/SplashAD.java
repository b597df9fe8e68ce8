// Stand-in for the GDT SDK: the splash ad type (only held in a field).
package com.qq.e.ads.splash;

public class SplashAD {
}
