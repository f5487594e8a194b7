package lib.page.core

/**
 * One question of the example-sentence ordering game.
 */
data class ExampleQuestion(val type: ExampleQuizType, val example: String, val mean: String)
