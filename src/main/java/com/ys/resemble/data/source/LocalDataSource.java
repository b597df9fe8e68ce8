package com.ys.resemble.data.source;

/**
 * Local data the repository serves besides the API; none yet.
 */
public interface LocalDataSource {
}
