package lib.page.core

/**
 * Posted after the study mode (study, cover, quiz, random) was changed, so the main screen shows
 * the fragment of the new mode.
 */
class StudyModeChangedEvent
