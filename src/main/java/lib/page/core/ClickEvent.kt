package lib.page.core

/**
 * Posted when a main-screen button is clicked (e.g. "category_clicked"), for whoever listens.
 */
class ClickEvent(val name: String)
