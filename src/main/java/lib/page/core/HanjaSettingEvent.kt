package lib.page.core

/**
 * Posted when one hanja display option is switched in the hanja settings; the hanja card
 * refreshes only that part.
 */
class HanjaSettingEvent(val key: Settings.Key) {
    val type: Settings.Key
        get() = key

    class Settings {
        enum class Key {
            SHOW_HANJA, SHOW_REDI, SHOW_MEAN, SHOW_INFO, SHOW_IMG, SHOW_LEARNED, SHOW_GRID
        }
    }
}
