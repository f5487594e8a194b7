package lib.page.core

/** Posted on the EventBus when the overlay delay time is changed in OverlayTimeDialog. */
class TimeSettingChangedEvent
