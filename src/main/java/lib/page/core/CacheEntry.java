package lib.page.core;

import java.util.Date;

/**
 * One request-status entry of AdRequestManager's cache, keyed by url.
 */
public class CacheEntry {
    public boolean persist;
    public int status;
    public Object payload;
    public Date time;
    public int expireSeconds;
    public int persistSeconds;
    public int retryIndex;
}
