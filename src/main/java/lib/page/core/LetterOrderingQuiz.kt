package lib.page.core

import lib.wordbit.quiz.quiz.ordering.OrderingQuizBase

/**
 * The ordering quiz that lays out letters in one row instead of word tokens in wrapped rows.
 */
abstract class LetterOrderingQuiz : OrderingQuizBase()
