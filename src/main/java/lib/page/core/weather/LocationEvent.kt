package lib.page.core.weather

/**
 * Posted on the EventBus when a new device location is known.
 */
class LocationEvent
