// Stand-in for a Tappx SDK part missing from the in-tree copy (not served on Maven Central): only the members this project calls.
package lib.page.core;

import android.content.Context;

import com.tappx.bitmap.ClickHandler;
import com.tappx.bitmap.EventDispatcher2;
import com.tappx.bitmap.TrackingEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProgressCompanion implements Serializable {
    private final ArrayList<TrackingEvent> clickTrackers = new ArrayList<>();
    private final ArrayList<TrackingEvent> viewTrackers = new ArrayList<>();
    private String content;
    private String clickThroughUrl;
    private int width;
    private int height;
    private int startOffset;
    private Integer duration;

    public String getContent() { return content; }
    public List<TrackingEvent> getClickTrackers() { return clickTrackers; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getStartOffset() { return startOffset; }
    public Integer getDuration() { return duration; }

    public void handleClick(Context context, String url) {
        new ClickHandler().open(context, url != null ? url : clickThroughUrl);
    }

    public void trackView(Context context, int position, String adUrl) {
        EventDispatcher2.sendEvents(viewTrackers, null, position, adUrl, context);
    }
}
