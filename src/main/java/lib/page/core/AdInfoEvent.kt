package lib.page.core

/** Posted when ad information changes. */
class AdInfoEvent
