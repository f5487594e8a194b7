// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import lib.page.core.VastMedia;
import lib.page.core.VastWrapper;

public abstract class BaseLoader {
    public final Context context;
    public final AdConfig3 config;

    public BaseLoader(Context context, AdConfig3 config) {
        this.context = context;
        this.config = config;
    }

    public static boolean isSupported(String type) { return type != null; }

    public void populateAdResponse(VastCreative creative, AdResponse response) {}
    public Placement pickPlacement(List placements, Orientation orientation, boolean remove) { return null; }
    public Media pickMedia(List<VastMedia> medias, Orientation orientation) { return null; }
    public double ratioDistance(Integer width, Integer height) { return Math.abs((double) width / height - 16.0 / 9.0); }
    public lib.page.core.ViewabilityConfig buildViewability(List media) { return null; }
    public void applyViewability(AdExtension extension, AdResponse response) {}
    public void applyExtension(AdExtension extension, AdResponse response) {}
    public void applyTrackers(VastWrapper wrapper, AdResponse response) {}
    public List buildImpressions(List<VastMedia> medias) { return new ArrayList(); }
}
