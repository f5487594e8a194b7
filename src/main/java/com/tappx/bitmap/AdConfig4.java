/*
 * Holds an ad entry's priority, position, adapter, label, cache data and a list of errors.
 * Priority and position read -1 until they are set. The entry counts as empty while its error list
 * is empty.
 */
package com.tappx.bitmap;

import java.util.ArrayList;
import java.util.List;

public class AdConfig4 {

    private int priority;
    /**
     * Created once in the constructor and returned directly by getErrorList, so callers add to
     * this same list.
     */
    private final List errors;
    private int position;
    private AdapterInfo adapter;
    private String label;
    private Object cacheData;

    public AdConfig4() {
        this.priority = -1;
        this.position = -1;
        this.errors = new ArrayList();
    }

    public List getErrorList() {
        return this.errors;
    }

    public int getPriority() {
        return this.priority;
    }

    public AdapterInfo getAdapter() { return this.adapter; }

    /**
     * Always returns null, because no callback is stored.
     */
    public AbstractAdCallback getCallback() { return null; }

    public String getLabel() { return this.label; }

    public Object getCacheData() { return this.cacheData; }

    public boolean isEmpty() {
        return this.errors.isEmpty();
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setAdapter(AdapterInfo adapter) {
        this.adapter = adapter;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
