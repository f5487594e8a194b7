// Stand-in for the Mocoplex Adlib SDK's ad cache manager (the SDK is not served; AdConfigManager calls it too): it holds no cache, so there is nothing to clear.
package lib.page.core;

public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public void clear() {}
}
