package lib.page.core

/**
 * Posted when the hanja text sizes change; the hanja card recomputes its sizes.
 */
class HanjaFontSettingEvent
