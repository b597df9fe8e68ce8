// Stand-in for the GDT SDK: the requested express ad size (-2 for automatic).
package com.qq.e.ads.nativ;

public class ADSize {
    public ADSize(int width, int height) {
    }
}
