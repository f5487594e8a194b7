/*
 * Holds base pixel sizes for the hanja layout and derives scaled sizes from three stored
 * percentages. applyScale reads those percentages from Prefs, with 100 as the default, and
 * overwrites the mutable sizes. saveSizes writes the current sizes back under separate keys. Until
 * applyScale runs, every size equals its base, so calling saveSizes first stores the base values.
 */
package lib.page.core

import lib.page.core.util.CLog
import lib.wordbit.hanja.HanjaSetting

class HanjaLayoutSizes(){
        val baseMeanSize = 56
        val baseMeanHeight = 80
        val baseExamSize = 14
        val baseStrokeSize = 14
        val baseSummarySize = 20

        val baseMainFontSize = 20
        val baseSubFontSize = 16

        var meanSize = baseMeanSize
        var meanHeight = baseMeanHeight

        var examSize = baseExamSize
        var strokeSize  = baseStrokeSize
        var summarySize  = baseSummarySize

        var mainFontSize  = baseMainFontSize
        var subFontSize  = baseSubFontSize

        fun applyScale(){
            val meanValue = Prefs.getInt(HanjaSetting.MEAN_FONT_SIZE, 100)
            val strokeValue = Prefs.getInt(HanjaSetting.STROKE_FONT_SIZE, 100)
            val summaryValue = Prefs.getInt(HanjaSetting.SUMMARY_FONT_SIZE, 100)


            // Scaling is linear by percentage and truncated toward zero: a meanValue of 150 gives
            // 56/100*150 = 84 and 80/100*150 = 120, while 75 gives 42 and 60.
            meanSize = (baseMeanSize/100F*meanValue).toInt()
            meanHeight = (baseMeanHeight/100F*meanValue).toInt()

            strokeSize = (baseStrokeSize/100F*strokeValue).toInt()
            examSize = (baseStrokeSize/100F*strokeValue).toInt()

            summarySize = (baseSummarySize/100F*summaryValue).toInt()

            // The info box fonts follow the summary percentage rather than a setting of their own:
            // a value of 120 gives 20*1.2 = 24 and 16*1.2 = 19.2, which truncates to 19.
            mainFontSize = (baseMainFontSize/100F*summaryValue).toInt()
            subFontSize = (baseSubFontSize/100F*summaryValue).toInt()

            CLog.e("summaryValue : " + summaryValue + " ")
        }

        fun saveSizes(){
            Prefs.putInt("HANJA_MEAN_SIZE", meanSize)
            Prefs.putInt("HANJA_STROKE_SIZE", strokeSize)
            Prefs.putInt("HANJA_EXAM_SIZEE", examSize)

            // The pixel size is kept under its own key, apart from the percentage applyScale reads.
            Prefs.putInt("HANJA_SUMMARY_SIZE", summarySize)

            Prefs.putInt("INFOBOX_MAIN_FONT_SIZE", mainFontSize)
            Prefs.putInt("INFOBOX_SUB_FONT_SIZE", subFontSize)
        }

    }
