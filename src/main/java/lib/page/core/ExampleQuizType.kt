package lib.page.core

/**
 * Kinds of question in the example-sentence ordering game.
 */
enum class ExampleQuizType {
    TYPE_NORMAL, TYPE_MEAN, TYPE_VOICE
}
