// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import java.util.ArrayList;
import java.util.List;

import lib.page.core.VastAd;

public class XmlParser {
    private final List<VastAd> entries = new ArrayList<>();
    private String errorElement;

    public void parse(String xml) throws Exception {}
    public List<VastAd> getEntries() { return entries; }
    public String getErrorElement() { return errorElement; }
}
