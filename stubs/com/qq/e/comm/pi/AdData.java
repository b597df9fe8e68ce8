// Stand-in for the GDT SDK: the data bound to an express ad view (2 is the video pattern).
package com.qq.e.comm.pi;

public interface AdData {
    int getAdPatternType();
}
