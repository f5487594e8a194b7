// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad;

public class NativeViewBinder {
    public NativeViewBinder(int layoutId) {
    }

    public NativeViewBinder iconId(int id) {
        return this;
    }

    public NativeViewBinder titleId(int id) {
        return this;
    }

    public NativeViewBinder textId(int id) {
        return this;
    }

    public NativeViewBinder watermarkIconId(int id) {
        return this;
    }

    public NativeViewBinder addClickView(int id) {
        return this;
    }
}
