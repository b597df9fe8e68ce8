package com.ys.resemble.entity;

/**
 * An age bracket: k is the key sent to the server ("18-23"), v the label shown.
 */
public class SelectorAgeEntry {
    private String k;
    private String v;

    public String getK() {
        return k;
    }

    public void setK(String k) {
        this.k = k;
    }

    /**
     * The label that ItemSelectorAgeBindingImpl shows as the item's text.
     */
    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }
}
