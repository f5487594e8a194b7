package lib.page.core;

import java.util.Map;

/** The remote "default_settings" JSON (Gson fills it; the keys are the field names). */
public class RemoteSettings {
    /** Notification colour list. */
    public String a;
    /** Review popup item limit. */
    public int c;
    /** Review switches and times. */
    public Review e;
    /** Game nudge interval. */
    public int h;
    /** Offline search. */
    public boolean i;
    /** Weather API key. */
    public String j;
    /** Call permission mode. */
    public int k;
    /** Notification settings per package name. */
    public Map<String, NotificationConfig> l;

    /**
     * Gson matches these field names to the JSON keys, so renaming a field loses its value.
     * Missing keys leave false or null.
     */
    public static class Review {
        public boolean today;
        public boolean yesterday;
        public boolean week;
        public boolean month;
        public boolean study;
        public boolean interval;
        public String todayTime;
        public String yesterdayTime;
        public String weekTime;
        public String monthTime;
        public String studyTime;
    }
}
