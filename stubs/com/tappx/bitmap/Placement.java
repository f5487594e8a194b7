// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Placement implements Serializable {
    private final ArrayList<TrackingEvent> clickTrackers = new ArrayList<>();
    private int width;
    private int height;
    private String content;
    private String clickThroughUrl;
    private boolean autoOpen;

    public void setWidth(int width) { this.width = width; }
    public void setHeight(int height) { this.height = height; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public String getContent() { return content; }
    public List<TrackingEvent> getClickTrackers() { return clickTrackers; }
    public boolean shouldAutoOpen() { return autoOpen; }
    public void trackView(Context context, int progress) {}

    public boolean handleClick(Context context) {
        if (clickThroughUrl == null) return false;
        new ClickHandler().open(context, clickThroughUrl);
        return true;
    }

    public void openClickThrough(Context context, int requestCode, String url) {
        String target = url != null ? url : clickThroughUrl;
        if (target == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
        if (context instanceof Activity) ((Activity) context).startActivityForResult(intent, requestCode);
        else context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
