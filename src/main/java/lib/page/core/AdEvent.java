package lib.page.core;

/**
 * Posted on the event bus when a new ad list has been applied.
 */
public class AdEvent {
    public final AdsModels adsModels;

    /**
     * Keeps the given list as passed; changes to it show here.
     */
    public AdEvent(AdsModels adsModels) {
        this.adsModels = adsModels;
    }
}
