/*
 * Stores app settings as key-value rows in a SQLite table named setting. Each key keeps either a
 * text value or an integer flag. createTable builds the table and fills it with defaults, some
 * taken from AppConfig and ConsentManager. The other insert helpers add rows for single groups of
 * keys. migrateFromPreferences and migrateFuriganaSign overwrite rows that already exist, using
 * values from SettingPreferences or from another row. At runtime, reads go through the two query
 * methods, which return cursors, and writes go through the two update methods, all addressed by
 * key string. Updates only change rows that exist, so seeding must run before any migration or
 * update of the same key.
 */
package lib.wordbit.data.user

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.util.Locale
import lib.page.core.AppConfig
import lib.page.core.ConsentManager
import lib.page.core.SettingPreferences
import lib.page.core.VoiceAccent

class SettingTable(
    private val helper: UserDbHelper,
) {
    /**
     * Holds the column names shared by the schema, the inserts, the queries and the updates. They
     * are reached as SettingContract.key through the companion object.
     */
    interface SettingContract {
        companion object SettingColumns {
            /**
             * Autoincrement primary key; no method here reads or writes it.
             */
            val id = "_id"
            /**
             * Holds the setting name. The column has no unique constraint, so inserting a key that
             * already exists adds a second row; a query then returns both rows and an update
             * changes both. Matching with = is case sensitive under SQLite's default collation, so
             * 'Key_pincode' must keep its capital K everywhere.
             */
            val key = "key"
            /**
             * Text payload; rows that hold a flag leave it NULL.
             */
            val value = "value"
            /**
             * Integer flag, 1 or 0; rows that hold text keep the default 0 here.
             */
            val booleanValue = "boolean_value"
        }
    }

    @Synchronized
    fun createTable(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE setting ( "
                + "${SettingContract.id} INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "${SettingContract.key} TEXT, "
                + "${SettingContract.value} TEXT, "
                + "${SettingContract.booleanValue} INTEGER DEFAULT 0 );",
        )

        // The two seeders carry no @Synchronized of their own; here they run under this call's
        // lock, on the same db that created the table.
        insertDefaultSettings(db)
        insertVocabDefaults(db)
    }

    /**
     * Seeds seven text rows for the word and phrase display options, each value taken from
     * AppConfig.settingDefaults(). migrateFromPreferences later overwrites these same seven keys.
     */
    fun insertVocabDefaults(db: SQLiteDatabase) {
        val defaultWord = ContentValues().apply {
            put(SettingContract.key, "key_vocb_word")
            put(SettingContract.value, AppConfig.settingDefaults().vocabWord())
        }
        db.insert("setting", null, defaultWord)

        val defaultPro = ContentValues().apply {
            put(SettingContract.key, "key_vocb_pronunce")
            put(SettingContract.value, AppConfig.settingDefaults().vocabPronounce())
        }
        db.insert("setting", null, defaultPro)

        val defaultDefine = ContentValues().apply {
            put(SettingContract.key, "key_vocb_define")
            put(SettingContract.value, AppConfig.settingDefaults().vocabDefine())
        }
        db.insert("setting", null, defaultDefine)

        val defaultExam = ContentValues().apply {
            put(SettingContract.key, "key_vocb_example")
            put(SettingContract.value, AppConfig.settingDefaults().vocabExample())
        }
        db.insert("setting", null, defaultExam)

        val defaultPhraseJp = ContentValues().apply {
            put(SettingContract.key, "key_phrase_sentence")
            put(SettingContract.value, AppConfig.settingDefaults().phraseSentence())
        }
        db.insert("setting", null, defaultPhraseJp)

        val defaultPhraseMeaning = ContentValues().apply {
            put(SettingContract.key, "key_phrase_mean")
            put(SettingContract.value, AppConfig.settingDefaults().phraseMean())
        }
        db.insert("setting", null, defaultPhraseMeaning)

        val defaultPhraseDetail = ContentValues().apply {
            put(SettingContract.key, "key_phrase_detail")
            put(SettingContract.value, AppConfig.settingDefaults().phraseDetail())
        }
        db.insert("setting", null, defaultPhraseDetail)
    }

    /**
     * Seeds every other default row. Each row fills just one of value or boolean_value. Keys read
     * as flags must be seeded in boolean_value, because queryBooleanByKey returns only that column
     * and would give 0 for a text row.
     */
    fun insertDefaultSettings(db: SQLiteDatabase) {
        val defaultStudyMode = ContentValues().apply {
            put(SettingContract.key, "key_study_mode")
            put(SettingContract.value, "study")
        }
        db.insert("setting", null, defaultStudyMode)

        val defaultThemeType = ContentValues().apply {
            put(SettingContract.key, "key_theme_type")

            // Picks 'theme3' when the useTheme3 default is set and 'theme2' otherwise;
            // migrateFromPreferences may later replace it with a 'themeN' or 'random' value.
            if (AppConfig.settingDefaults().useTheme3) {
                put(SettingContract.value, "theme3")
            } else {
                put(SettingContract.value, "theme2")
            }
        }
        db.insert("setting", null, defaultThemeType)

        val defaultUserMark = ContentValues().apply {
            put(SettingContract.key, "key_user_marks")
            put(SettingContract.booleanValue, 1)
        }
        db.insert("setting", null, defaultUserMark)

        val defaultDisplayOrder = ContentValues().apply {
            put(SettingContract.key, "key_display_order")
            put(SettingContract.value, "planned")
        }
        db.insert("setting", null, defaultDisplayOrder)

        val defaultOkButton = ContentValues().apply {
            put(SettingContract.key, "key_ok_button_next")
            put(SettingContract.booleanValue, 1)
        }
        db.insert("setting", null, defaultOkButton)

        // 스왑
        val defaultSwapButton = ContentValues().apply {
            put(SettingContract.key, "key_button_swap")
            put(SettingContract.booleanValue, 0)
        }
        db.insert("setting", null, defaultSwapButton)

        val defaultVoiceType = ContentValues().apply {
            put(SettingContract.key, "key_voice_type")
            // Only VoiceAccent.UK yields 'uk'; any other accent falls back to 'us'.
            val voice = if (AppConfig.settingDefaults().voiceAccent() == VoiceAccent.UK) {
                "uk"
            } else {
                "us"
            }
            put(SettingContract.value, voice)
        }
        db.insert("setting", null, defaultVoiceType)


        val defaultTTSType = ContentValues().apply {
            put(SettingContract.key, "key_choice_tts")
            put(SettingContract.value, "web")
        }
        db.insert("setting", null, defaultTTSType)

        val defaultAutoTTS = ContentValues().apply {
            put(SettingContract.key, "key_auto_tts")
            put(SettingContract.booleanValue, 0)
        }
        db.insert("setting", null, defaultAutoTTS)

        val defaultStressMark = ContentValues().apply {
            put(SettingContract.key, "key_stress_mark")
            put(SettingContract.value, "only_press")
        }
        db.insert("setting", null, defaultStressMark)

        val defaultStressMarkSyllabale = ContentValues().apply {
            put(SettingContract.key, "key_stress_mark_n_syllabale")
            put(SettingContract.value, "only_press")
        }
        db.insert("setting", null, defaultStressMarkSyllabale)

        val defaultWordSign = ContentValues().apply {
            put(SettingContract.key, "key_word_sign")
            // Either language check is enough for 'always'. Otherwise the value is 'only_press',
            // the same value the two stress-mark rows start with.
            if (ConsentManager.isWordSignLanguage() || ConsentManager.isWordSignAltLanguage()) {
                put(SettingContract.value, "always")
            } else {
                put(SettingContract.value, "only_press")
            }
        }
        db.insert("setting", null, defaultWordSign)

        val defaultOffAppTime = ContentValues().apply {
            put(SettingContract.key, "key_off_app")
            // An Int put into the TEXT column is stored as the text '0' because of SQLite's type
            // affinity, so a reader of key_off_app gets a string back.
            put(SettingContract.value, 0)
        }
        db.insert("setting", null, defaultOffAppTime)

        val defaultOffTimeForAlarm = ContentValues().apply {
            put(SettingContract.key, "key_off_for_alarm")
            put(SettingContract.booleanValue, 0)
        }
        db.insert("setting", null, defaultOffTimeForAlarm)

        val defaultOffTiemIntervalForAlarm = ContentValues().apply {
            put(SettingContract.key, "key_off_for_alarm_time_interval")
            // The interval text has the form 'HH:mm~HH:mm'. migrateFromPreferences passes this
            // same string as the fallback when it reads the preference.
            put(SettingContract.value, "07:00~08:00")
        }
        db.insert("setting", null, defaultOffTiemIntervalForAlarm)

        val defaultUsePinNumber = ContentValues().apply {
            put(SettingContract.key, "key_use_pin")
            put(SettingContract.booleanValue, 0)
        }
        db.insert("setting", null, defaultUsePinNumber)

        val defaultPinNumber = ContentValues().apply {
            put(SettingContract.key, "Key_pincode")
            // Stored as an empty string, not NULL.
            put(SettingContract.value, "")
        }
        db.insert("setting", null, defaultPinNumber)

        // The five review flags start on (1). insertReviewSettings writes the same five rows with
        // the same values.
        val review_today = ContentValues().apply {
            put(SettingContract.key, "key_review_today")
            put(SettingContract.booleanValue, 1)
        }
        db.insert("setting", null, review_today)
        val review_yesterday = ContentValues().apply {
            put(SettingContract.key, "key_review_yesterday")
            put(SettingContract.booleanValue, 1)
        }
        db.insert("setting", null, review_yesterday)
        val review_week = ContentValues().apply {
            put(SettingContract.key, "key_review_week")
            put(SettingContract.booleanValue, 1)
        }
        db.insert("setting", null, review_week)
        val review_month = ContentValues().apply {
            put(SettingContract.key, "key_review_month")
            put(SettingContract.booleanValue, 1)
        }
        db.insert("setting", null, review_month)
        val review_study = ContentValues().apply {
            put(SettingContract.key, "key_review_study")
            put(SettingContract.booleanValue, 1)
        }
        db.insert("setting", null, review_study)

        // key_review_interval is seeded here but is not in insertReviewSettings;
        // insertReviewInterval adds it on its own.
        val review_interval = ContentValues().apply {
            put(SettingContract.key, "key_review_interval")
            put(SettingContract.booleanValue, 1)
        }
        db.insert("setting", null, review_interval)


        // Review times are 24-hour 'HH:mm' text. They sit in value, while their on/off switches
        // above sit in boolean_value.
        val review_today_time = ContentValues().apply {
            put(SettingContract.key, "key_review_today_time")
            put(SettingContract.value, "21:30")
        }
        db.insert("setting", null, review_today_time)
        val review_yesterday_time = ContentValues().apply {
            put(SettingContract.key, "key_review_yesterday_time")
            put(SettingContract.value, "10:00")
        }
        db.insert("setting", null, review_yesterday_time)
        val review_week_time = ContentValues().apply {
            put(SettingContract.key, "key_review_week_time")
            put(SettingContract.value, "18:00")
        }
        db.insert("setting", null, review_week_time)
        val review_month_time = ContentValues().apply {
            put(SettingContract.key, "key_review_month_time")
            put(SettingContract.value, "19:30")
        }
        db.insert("setting", null, review_month_time)
        val review_study_time = ContentValues().apply {
            put(SettingContract.key, "key_review_study_time")
            put(SettingContract.value, "23:00")
        }
        db.insert("setting", null, review_study_time)
    }

    /**
     * Returns a cursor with columns key (index 0) and boolean_value (index 1). It has one row per
     * matching key, and none if the key was never seeded. The caller must close it. The key is
     * bound as an argument, never spliced into the SQL text.
     */
    @Synchronized
    fun queryBooleanByKey(key: String): Cursor {
        val database = helper.readableDatabase
        // String.format gets no arguments here, and the template has no % sign, so it returns the
        // text as is. A literal % added to this SQL would have to be written %%.
        return database.rawQuery(
            String.format(
                Locale.US,
                "SELECT ${SettingContract.key}, ${SettingContract.booleanValue} FROM setting WHERE ${SettingContract.key} = ? ",
            ),
            arrayOf(key),
        )
    }

    /**
     * Works like queryBooleanByKey but returns the value column. For a key seeded as a flag, that
     * column reads as NULL.
     */
    @Synchronized
    fun queryValueByKey(key: String): Cursor {
        val database = helper.readableDatabase
        return database.rawQuery(
            String.format(
                Locale.US,
                "SELECT ${SettingContract.key}, ${SettingContract.value} FROM setting WHERE ${SettingContract.key} = ? ",
            ),
            arrayOf(key),
        )
    }

    /**
     * Sets boolean_value on every row with this key; the Boolean is bound as 1 or 0. If no row has
     * the key, nothing is written and no row is created, so the key must have been seeded first.
     */
    @Synchronized
    fun updateBooleanByKey(key: String, b: Boolean) {
        val database = helper.readableDatabase
        val contentValues = ContentValues().apply {
            put(SettingContract.booleanValue, b)
        }
        database.update("setting", contentValues, "${SettingContract.key} = ?", arrayOf(key))
    }

    /**
     * Overwrites value on every matching row. A key with no row stays missing, since update never
     * inserts.
     */
    @Synchronized
    fun updateValueByKey(key: String, value: String) {
        val database = helper.readableDatabase
        val contentValues = ContentValues().apply {
            put(SettingContract.value, value)
        }
        database.update("setting", contentValues, "${SettingContract.key} = ?", arrayOf(key))
    }


    /**
     * Adds the single key_review_interval flag row, set to 1. Calling it where the row already
     * exists adds a duplicate row.
     */
    @Synchronized
    fun insertReviewInterval(db: SQLiteDatabase) {
        val review_interval = ContentValues().apply {
            put(SettingContract.key, "key_review_interval")
            put(SettingContract.booleanValue, 1)
        }
        db.insert("setting", null, review_interval)
    }

    /**
     * Adds the five review flags, all on, and their five times, with the same values
     * insertDefaultSettings seeds. It leaves out key_review_interval.
     */
    @Synchronized
    fun insertReviewSettings(db: SQLiteDatabase) {
        val review_today = ContentValues().apply {
            put(SettingContract.key, "key_review_today")
            put(SettingContract.booleanValue, 1)
        }
        db.insert("setting", null, review_today)
        val review_yesterday = ContentValues().apply {
            put(SettingContract.key, "key_review_yesterday")
            put(SettingContract.booleanValue, 1)
        }
        db.insert("setting", null, review_yesterday)
        val review_week = ContentValues().apply {
            put(SettingContract.key, "key_review_week")
            put(SettingContract.booleanValue, 1)
        }
        db.insert("setting", null, review_week)
        val review_month = ContentValues().apply {
            put(SettingContract.key, "key_review_month")
            put(SettingContract.booleanValue, 1)
        }
        db.insert("setting", null, review_month)
        val review_study = ContentValues().apply {
            put(SettingContract.key, "key_review_study")
            put(SettingContract.booleanValue, 1)
        }
        db.insert("setting", null, review_study)

        val review_today_time = ContentValues().apply {
            put(SettingContract.key, "key_review_today_time")
            put(SettingContract.value, "21:30")
        }
        db.insert("setting", null, review_today_time)
        val review_yesterday_time = ContentValues().apply {
            put(SettingContract.key, "key_review_yesterday_time")
            put(SettingContract.value, "10:00")
        }
        db.insert("setting", null, review_yesterday_time)
        val review_week_time = ContentValues().apply {
            put(SettingContract.key, "key_review_week_time")
            put(SettingContract.value, "18:00")
        }
        db.insert("setting", null, review_week_time)
        val review_month_time = ContentValues().apply {
            put(SettingContract.key, "key_review_month_time")
            put(SettingContract.value, "19:30")
        }
        db.insert("setting", null, review_month_time)
        val review_study_time = ContentValues().apply {
            put(SettingContract.key, "key_review_study_time")
            put(SettingContract.value, "23:00")
        }
        db.insert("setting", null, review_study_time)
    }

    /**
     * Copies each stored preference over the row seeded for it, so every key named here must
     * already exist. Each WHERE clause carries its key as a quoted literal with null arguments.
     * Three values are rewritten on the way in: study mode, theme and TTS choice. The rest are
     * stored as read.
     */
    @Synchronized
    fun migrateFromPreferences(db: SQLiteDatabase) {
        val studytMode = ContentValues().apply {
            val mode = SettingPreferences.getStudyMode()
            // 'board' becomes 'cover'; any other mode, for example 'study', passes through
            // unchanged.
            val studyMode =
                if (mode.contentEquals("board")) {
                    "cover"
                } else {
                    mode
                }
            put(SettingContract.value, studyMode)
        }
        db.update("setting", studytMode, "${SettingContract.key} = 'key_study_mode'", null)

        val themeType = ContentValues().apply {
            val theme = SettingPreferences.getThemeType()
            // The random prefix must be replaced first. With this order, 'ntheme_random' becomes
            // 'random' and 'ntheme_3' becomes 'theme3'. If the two calls were swapped,
            // 'ntheme_random' would first turn into 'themerandom'.
            val type = theme
                .replace("ntheme_random", "random")
                .replace("ntheme_", "theme")
            put(SettingContract.value, type)
        }
        db.update("setting", themeType, "${SettingContract.key} = 'key_theme_type'", null)

        val userMark = ContentValues().apply {
            put(SettingContract.booleanValue, SettingPreferences.isUserMarks())
        }
        db.update("setting", userMark, "${SettingContract.key} = 'key_user_marks'", null)

        val displayOrder = ContentValues().apply {
            put(SettingContract.value, SettingPreferences.getDisplayOrder())
        }
        db.update("setting", displayOrder, "${SettingContract.key} = 'key_display_order'", null)

        val okButtonNext = ContentValues().apply {
            put(SettingContract.booleanValue, SettingPreferences.isOkButtonNext())
        }
        db.update("setting", okButtonNext, "${SettingContract.key} = 'key_ok_button_next'", null)

        val voiceType = ContentValues().apply {
            put(SettingContract.value, SettingPreferences.getVoiceType())
        }
        db.update("setting", voiceType, "${SettingContract.key} = 'key_voice_type'", null)

        val choiceTTS = ContentValues().apply {
            val tts = SettingPreferences.getTtsType()
            // Only the exact string 'setting_default_web_tts' maps to 'web'. Every other value,
            // including an empty one, maps to 'sys'.
            val useWebTTS = if (tts.contentEquals("setting_default_web_tts")) {
                "web"
            } else {
                "sys"
            }
            put(SettingContract.value, useWebTTS)
        }
        db.update("setting", choiceTTS, "${SettingContract.key} = 'key_choice_tts'", null)

        val autoTTS = ContentValues().apply {
            put(SettingContract.booleanValue, SettingPreferences.isAutoTts())
        }
        db.update("setting", autoTTS, "${SettingContract.key} = 'key_auto_tts'", null)

        val defaultStressMark = ContentValues().apply {
            put(SettingContract.value, SettingPreferences.getStressMark())
        }
        db.update("setting", defaultStressMark, "${SettingContract.key} = 'key_stress_mark'", null)

        val offAppTime = ContentValues().apply {
            put(SettingContract.value, SettingPreferences.getOffAppTime())
        }
        db.update("setting", offAppTime, "${SettingContract.key} = 'key_off_app'", null)

        val offTimeForAlarm = ContentValues().apply {
            put(SettingContract.booleanValue, SettingPreferences.isOffForAlarm())
        }
        db.update("setting", offTimeForAlarm, "${SettingContract.key} = 'key_off_for_alarm'", null)

        val offTiemIntervalForAlarm = ContentValues().apply {
            // The argument is the fallback interval; it matches the default seeded in
            // insertDefaultSettings.
            put(SettingContract.value, SettingPreferences.getOffForAlarmInterval("07:00~08:00"))
        }
        db.update("setting",
            offTiemIntervalForAlarm,
            "${SettingContract.key} = 'key_off_for_alarm_time_interval'",
            null)

        val usePinNumber = ContentValues().apply {
            put(SettingContract.booleanValue, SettingPreferences.isUsePin())
        }
        db.update("setting", usePinNumber, "${SettingContract.key} = 'key_use_pin'", null)

        val pinNumber = ContentValues().apply {
            put(SettingContract.value, SettingPreferences.getPinCode())
        }
        // The key keeps the capital K it was seeded with; 'key_pincode' would match no row.
        db.update("setting", pinNumber, "${SettingContract.key} = 'Key_pincode'", null)

        // The seven vocabulary and phrase rows updated from here on are the ones
        // insertVocabDefaults creates.
        val word = ContentValues().apply {
            put(SettingContract.value, SettingPreferences.getVocabWord())
        }
        db.update("setting", word, "${SettingContract.key} = 'key_vocb_word'", null)

        val pronunce = ContentValues().apply {
            put(SettingContract.value, SettingPreferences.getVocabPronounce())
        }
        db.update("setting", pronunce, "${SettingContract.key} = 'key_vocb_pronunce'", null)

        val define = ContentValues().apply {
            put(SettingContract.value, SettingPreferences.getVocabDefine())
        }
        db.update("setting", define, "${SettingContract.key} = 'key_vocb_define'", null)

        val exam = ContentValues().apply {
            put(SettingContract.value, SettingPreferences.getVocabExample())
        }
        db.update("setting", exam, "${SettingContract.key} = 'key_vocb_example'", null)

        val sentence = ContentValues().apply {
            put(SettingContract.value, SettingPreferences.getPhraseSentence())
        }
        db.update("setting", sentence, "${SettingContract.key} = 'key_phrase_sentence'", null)

        val mean = ContentValues().apply {
            put(SettingContract.value, SettingPreferences.getPhraseMean())
        }
        db.update("setting", mean, "${SettingContract.key} = 'key_phrase_mean'", null)

        val detail = ContentValues().apply {
            put(SettingContract.value, SettingPreferences.getPhraseDetail())
        }
        db.update("setting", detail, "${SettingContract.key} = 'key_phrase_detail'", null)
    }

    /**
     * Adds the key_button_swap flag row, set off. insertDefaultSettings seeds the same key, so on
     * a table built by createTable this call adds a second row.
     */
    @Synchronized
    fun insertButtonSwap(db: SQLiteDatabase) {
        val swap = ContentValues().apply {
            put(SettingContract.key, "key_button_swap")

            put(SettingContract.booleanValue, 0)

        }
        db.insert("setting", null, swap)
    }


    @Synchronized
    fun emptyUpgrade(db: SQLiteDatabase) {
    }

    /**
     * Runs only when ConsentManager.hasFurigana() is true. It copies the text value of the first
     * key_furigana row onto every key_word_sign row. If no key_furigana row exists, key_word_sign
     * keeps its current value.
     */
    @Synchronized
    fun migrateFuriganaSign(db: SQLiteDatabase) {
        if (ConsentManager.hasFurigana()) {
            val rawQuery = db.rawQuery(
                String.format(
                    Locale.US,
                    "SELECT ${SettingContract.key}, ${SettingContract.value} FROM setting WHERE ${SettingContract.key} = 'key_furigana' ",
                ),
                null,
            )

            if (rawQuery.count > 0) {
                rawQuery.moveToFirst()

                // The value column is in the SELECT list, so getColumnIndex finds it. The row read
                // is the first one the cursor returns.
                val value =
                    rawQuery.getString(rawQuery.getColumnIndex(SettingContract.value))
                rawQuery.close()

                val contentValues = ContentValues().apply {
                    put(SettingContract.value, value)
                }
                db.update("setting",
                    contentValues,
                    "${SettingContract.key} = 'key_word_sign'",
                    null)
            }
        }

    }

}
