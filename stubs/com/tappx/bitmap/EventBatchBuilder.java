// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import java.util.ArrayList;
import java.util.List;

public class EventBatchBuilder {
    private final List<String> urls;

    public EventBatchBuilder(List<String> urls) { this.urls = urls; }

    public EventBatchBuilder withErrorCode(ErrorCode code) { return this; }
    public EventBatchBuilder withPosition(Integer position) { return this; }
    public EventBatchBuilder withPlacement(String placement) { return this; }
    public Iterable<String> build() { return new ArrayList<>(urls); }
}
