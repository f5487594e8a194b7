// Stand-in for a Tappx SDK part missing from the in-tree copy (not served on Maven Central): only the members this project calls.
package lib.page.core;

import com.tappx.bitmap.VastUrlLoader;
import com.tappx.sdk.android.vastgenerator.TappxVastGeneratorRequestInitializer;

public class VastGeneratorRequestInitializer implements TappxVastGeneratorRequestInitializer {
    private final VastUrlLoader loader;
    private final String tappxKey;
    private final String storeUrl;

    public VastGeneratorRequestInitializer(VastUrlLoader loader, String tappxKey, String storeUrl) {
        this.loader = loader;
        this.tappxKey = tappxKey;
        this.storeUrl = storeUrl;
    }
}
