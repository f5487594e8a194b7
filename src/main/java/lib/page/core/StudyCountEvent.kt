package lib.page.core

/** Bus event: the study counts changed and screens showing them should refresh. */
class StudyCountEvent
