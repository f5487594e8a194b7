package lib.page.core;

/** One package's notification settings inside the remote "default_settings" (Gson fills it). */
public class NotificationConfig {
    private Item prayConfig;
    private Item emotionConfig;

    public Item getPrayConfig() {
        return prayConfig != null ? prayConfig : new Item();
    }

    public Item getEmotionConfig() {
        return emotionConfig != null ? emotionConfig : new Item();
    }

    public static class Item {
        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
