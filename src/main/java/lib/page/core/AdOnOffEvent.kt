package lib.page.core

/** Posted when ads are switched on or off. */
class AdOnOffEvent
