package lib.page.core

/**
 * Posted when the hanja settings changed as a whole; the hanja card refreshes every part.
 */
class HanjaSettingsChangedEvent
