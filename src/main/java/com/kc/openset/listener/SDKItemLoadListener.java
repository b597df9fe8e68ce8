package com.kc.openset.listener;

/**
 * Tells the mediation which network of a waterfall loaded (onLoad with its source name) or
 * failed, so it can move on to the next one.
 */
public interface SDKItemLoadListener {
    /**
     * source is the network's name, for example "juliym".
     */
    void onLoad(String source);

    /**
     * Takes no reason. Callers report and log the cause before calling this.
     */
    void onerror();
}
