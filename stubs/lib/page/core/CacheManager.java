// Stand-in for the Mocoplex Adlib SDK's ad cache manager (the SDK is not served and its ad service cannot be reached here; AdConfigManager and the settings' "clear cache" call it): it holds no cache, so there is nothing to clear or release.
package lib.page.core;

public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public void clear() {}

    public void release() {
    }
}
