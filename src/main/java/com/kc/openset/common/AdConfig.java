package com.kc.openset.common;

/**
 * Which networks the reward cache may load from; a disabled network's entries in the sequence are
 * passed over. All are enabled unless the host turns one off.
 */
public class AdConfig {
    /**
     * Static and mutable. One change applies to every loader in the process from its next look at
     * the flag.
     */
    public static boolean openDspEnabled = true;
    public static boolean baiduEnabled = true;
    public static boolean guangdiantongEnabled = true;
    public static boolean chuanshanjiaEnabled = true;
    public static boolean kuaishouEnabled = true;
    public static boolean gromoreEnabled = true;
    public static boolean sigmobEnabled = true;
    public static boolean juliymEnabled = true;
}
