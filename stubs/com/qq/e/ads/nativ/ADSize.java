// Stand-in for the GDT SDK: the requested express ad size in dp (-1 for full width, -2 for automatic).
package com.qq.e.ads.nativ;

public class ADSize {
    final int width;
    final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
