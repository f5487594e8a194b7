// Stand-in for a Tappx SDK part missing from the in-tree copy (not served on Maven Central): only the members this project calls.
package lib.page.core;

import com.tappx.bitmap.AdExtension;
import com.tappx.bitmap.TrackingEvent;

import java.util.ArrayList;
import java.util.List;

public class VastWrapper {
    public List<TrackingEvent> getErrorTrackers() { return new ArrayList<>(); }
    public String getRedirectUrl() { return null; }
    public List getStartTrackers() { return new ArrayList(); }
    public List<AdExtension> getExtensions() { return new ArrayList<>(); }
    public List<VastMedia> getMediaList() { return new ArrayList<>(); }
}
