/*
 * Holds the quiz type, difficulty and mode for the whole process. Difficulty and mode use NON to
 * mean not yet loaded and fetch their stored values from DataManager on first read, and
 * saveSettings writes both back. The type and enabled flag are kept in memory only and are never
 * saved.
 */
package lib.wordbit.quiz

import lib.wordbit.data.user.DataManager

object QuizSettings {
	var type = QuizType.NON //퀴즈 타입
	private var difficultyValue = Difficulty.NON
	var difficulty: Difficulty //난이도 입력
		get() {
			// loaded from the stored settings on first use
			if (difficultyValue == Difficulty.NON)
				difficultyValue = DataManager.getQuizLevel()
			return difficultyValue
		}
		set(value) {
			difficultyValue = value
		}
	var enabled = false //적용 여부
	private var modeValue = QuizMode.NON
	var mode: QuizMode
		get() {
			if (modeValue == QuizMode.NON)
				modeValue = DataManager.getQuizMode()
			return modeValue
		}
		set(value) {
			modeValue = value
		}

	enum class QuizType {
		x1CHOICE, x1CHOICE_SWITCH,
		SPELLING,
		ORDERING_SPELLING, ORDERING_WORD_SPELLING,
		ORDERING_SENTENCE, ORDERING_PATTERN,
		ORDERING_EXAM,
		RANDOM,
		NON;

		companion object {
			/**
			 * Returns every constant in declaration order, NON included, so callers that should
			 * not offer NON must filter it out.
			 */
			@JvmStatic
			fun getAll(): Array<QuizType> {
				return arrayOf(
						x1CHOICE, x1CHOICE_SWITCH,
						SPELLING,
						ORDERING_SPELLING, ORDERING_WORD_SPELLING,
						ORDERING_SENTENCE, ORDERING_PATTERN,
						ORDERING_EXAM, RANDOM, NON
				)
			}
		}
	}

	enum class Difficulty {
		EASY, NORMAL, HARD, NON;
		companion object {
			@JvmStatic
			fun getAll(): Array<Difficulty> {
				return arrayOf(EASY, NORMAL, HARD, NON)
			}
		}
	}

	enum class QuizMode{
		NORMAL, SWITCH, RANDOM, NON;
		companion object {
			@JvmStatic
			fun getAll(): Array<QuizMode> {
				return arrayOf(NORMAL, SWITCH, RANDOM, NON)
			}
		}
	}

	fun saveSettings(){
		DataManager.instance.apply {
			// Reads through the properties, so a value never read or set is loaded before saving.
			setQuizLevel(this@QuizSettings.difficulty)
			setQuizMode(this@QuizSettings.mode)
		}
	}
}
