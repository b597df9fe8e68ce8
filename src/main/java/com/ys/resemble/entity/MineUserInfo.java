package com.ys.resemble.entity;

/**
 * The user's info as the server keeps it (is_vip: 1 once VIP is active).
 */
public class MineUserInfo {
    /**
     * Defaults to 0 when never set, which is not the VIP value 1.
     */
    private int is_vip;
}
