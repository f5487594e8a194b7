/*
 * Holds the state of a sentence quiz for one item. initId reads the item's phrase entries into
 * parallel lists of sentences, meanings and answer texts, and requestExample walks those lists in
 * order, posting each entry as an ExampleQuestion with a randomly chosen quiz type. The observing
 * screen redraws from the example LiveData and ends the quiz when requestExample returns false or
 * errorOccur becomes true. changeNoneVoiceMode re-posts the current sentence under another type
 * without advancing exampleIndex.
 */
package lib.wordbit.quiz

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.random.Random
import lib.page.core.ConsentManager
import lib.page.core.ExampleQuestion
import lib.page.core.ExampleQuizType
import lib.page.core.ItemRepository
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord

class ExampleQuizViewModel : ViewModel() {
    private val _errorOccur = MutableLiveData<Boolean>()
    val errorOccur = _errorOccur

    private val _example = MutableLiveData<ExampleQuestion>()
    val example = _example

    /** 문장 단어 리스트 */
    var mRawExampleList: MutableList<String> = mutableListOf()
    /** 문장 리스트 */
    var mExampleList: MutableList<String> = mutableListOf()
    /** 문장 번역 리스트 */
    var mMeanList: MutableList<String> = mutableListOf()
    /** 병음 리스트 */
    private var mPinyinList: MutableList<String> = mutableListOf()
    /** 사용자 문장중국어 리스트 */
    private var mUserPinyinList: MutableList<String> = mutableListOf()
    /** 문장의 번호 */
    var exampleIndex : Int = 0

    /**
     * Each phrase entry is read by position: 0 is the sentence and 1 the meaning; in pinyin mode 2
     * and 3 are pinyin and 4 the answer text, otherwise 2 is the answer text. An empty answer text
     * falls back to the sentence, and an entry too short to reach the answer position adds nothing
     * to mRawExampleList, whose size the screen uses as the question count.
     */
    private fun setExampleList(item: Item3) {
        try {
            CLog.d("setExampleList : " + item.getContent())
            val arrayList = (item.getItemData() as ItemDataWord).phrases

            // The lists are cleared first, so a second initId replaces the lists rather than
            // appending to them.
            mExampleList.clear()
            mRawExampleList.clear()
            mMeanList.clear()
            mPinyinList.clear()
            mUserPinyinList.clear()

            for (array in arrayList) {
                if(ConsentManager.isPinyinMode()){
                    for (i in array.indices) {
                        when (i) {
                            0 -> mExampleList!!.add(array[i])
                            1 -> mMeanList!!.add(array[i])
                            2 -> mPinyinList!!.add(array[i])
                            3 -> mUserPinyinList!!.add(array[i])
                            4 -> if (TextUtils.isEmpty(array[i])) {
                                mRawExampleList!!.add(array[0])
                            } else {
                                mRawExampleList!!.add(array[i])
                            }
                        }
                    }
                }else{
                    for (i in array.indices) {
                        when (i) {
                            0 -> mExampleList!!.add(array[i])
                            1 -> mMeanList!!.add(array[i])
                            2 -> {
                                if (TextUtils.isEmpty(array[i])) {
                                    mRawExampleList!!.add(array[0])
                                } else {
                                    mRawExampleList!!.add(array[i])
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A failed cast or read is recorded to Crashlytics and logged as an event with the
            // item id, and the error flag tells the screen to close.
            e.printStackTrace()
            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
            firebaseCrashlytics.recordException(e)

            val bundle = Bundle().apply {
                putInt("item_id", item.getItemId())
            }

            EventLogger.sendEventLog("example_cast_exception", bundle)
            _errorOccur.value = true
        }
    }

    fun initId(itemId: Int) {
        // A negative id, or one the repository can't resolve, leaves the lists as they are; from a
        // fresh view model they are empty, so the first requestExample returns false.
        if (itemId >= 0) {
            val item = ItemRepository.fetchItemById(itemId)
            item?.let {
                setExampleList(item)
            }
        }
    }

    fun requestExample() :Boolean{
        try{
            if (exampleIndex < mRawExampleList.size) {
                val targetExample = mRawExampleList.get(exampleIndex)
                val targetMean = mMeanList.get(exampleIndex)

                // A blank sentence returns false without advancing, and an index past the end of
                // mMeanList is caught below, which also returns false.
                if(!targetExample.isBlank()){
                    // nextInt(9) gives 0..8, so the value is 1..9 and each type gets three of the
                    // nine: for example 5 picks TYPE_MEAN.
                    val masterQuizRandomValue = 1 + Random.nextInt(9)
                    var type = when (masterQuizRandomValue) {
                        in 1..3 ->{
                            ExampleQuizType.TYPE_NORMAL
                        }
                        in 4..6 ->{
                            ExampleQuizType.TYPE_MEAN
                        }
                        else -> {
                            ExampleQuizType.TYPE_VOICE
                        }
                    }

                    // Without a meaning only the voice type can be asked, since the other two show
                    // or expect the meaning.
                    if(targetMean.isBlank()){
                        type = ExampleQuizType.TYPE_VOICE
                    }
                    // Incremented before posting, so observers read the 1-based number of the
                    // question shown.
                    exampleIndex++
                    _example.value = ExampleQuestion(type, targetExample, targetMean)


                    return true
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }


        return false
    }
    /**
     * 현재 유형을 제외한 두 유형 중 하나를 무작위로 선택.
     */
    fun changeNoneVoiceMode() {
        // The value is 1..10, so values 1 to 5 (half) pick otherType. From NORMAL this gives VOICE
        // or MEAN, from VOICE it gives NORMAL or MEAN, and from MEAN or no question it gives
        // NORMAL or VOICE.
        val currRandom = 1 + Random.nextInt(10)
        var nextType = ExampleQuizType.TYPE_NORMAL
        var otherType = ExampleQuizType.TYPE_VOICE
        when (example.value?.type) {
            ExampleQuizType.TYPE_NORMAL -> {
                nextType = ExampleQuizType.TYPE_VOICE
                otherType = ExampleQuizType.TYPE_MEAN
            }
            ExampleQuizType.TYPE_VOICE -> otherType = ExampleQuizType.TYPE_MEAN
            else -> {}
        }
        if(currRandom <= 5){
            nextType = otherType
        }

        // Keeps the current sentence and meaning, falling back to empty text when no question has
        // been posted.
        _example.value = ExampleQuestion(
            nextType, example.value?.example?: "", example.value?.mean?:""
        )
    }
}
