// Stand-in for the GDT SDK: the type its setDownloadConfirmListener takes (no member is called).
package com.qq.e.comm.compliance;

public interface DownloadConfirmListener {
}
