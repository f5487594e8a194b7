package lib.page.core

/** The code's `lib.page.core.EventSubscriber` is greenrobot's annotation, which the bus looks for. */
typealias EventSubscriber = org.greenrobot.eventbus.Subscribe
