// Stand-in for a Mocoplex Adlib SDK part missing from the in-tree copy (the SDK is not served on Maven Central and its ad service cannot be reached here): only the members this project calls.
package lib.page.core;

import android.widget.ImageView;

/** Adlib's image loader; the ad images come from the Adlib service, which is not here, so nothing is loaded and the view stays as it is. */
public class ImageLoaderManager {
    private static final ImageLoaderManager INSTANCE = new ImageLoaderManager();
    private ImageLoaderConfig config;

    public static ImageLoaderManager getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return config != null;
    }

    public void init(ImageLoaderConfig config) {
        this.config = config;
    }

    public void cancelDisplayTask(ImageView imageView) {
    }

    public void displayImage(String uri, ImageView imageView) {
    }

    public void displayImageWithListener(String uri, ImageView imageView, ImageLoadListener listener) {
    }
}
