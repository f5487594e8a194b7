/*
 * Pairs a list of items with one of four cap policies. Both values are set in the constructor and
 * exposed through getters.
 */
package com.tappx.bitmap;

import java.io.Serializable;
import java.util.List;

public class FrequencyCap implements Serializable {

    public enum CapPolicy {
        ALWAYS,
        ONCE,
        TWICE,
        NEVER
    }

    private List items;
    private CapPolicy cap;

    public FrequencyCap(List items, CapPolicy cap) {
        this.items = items;
        this.cap = cap;
    }

    public List getItems() {
        return items;
    }

    public CapPolicy getCap() {
        return cap;
    }
}
