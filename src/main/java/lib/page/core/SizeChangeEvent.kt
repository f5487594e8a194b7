package lib.page.core

/**
 * Posted when a hanja size setting was changed, so the screens showing the sizes reload them.
 */
class SizeChangeEvent
