/*
 * Shows a full-screen interstitial ad inside a dialog fragment, optionally over a loading
 * animation and a blurred saved memo. There are two paths. load() preloads by walking a queue of
 * KeysetModel entries through peekAndInit, which builds a per-type AdModule and calls its load,
 * while onLoadFail moves on to the next entry; show(manager, tag, listener) then adds the fragment
 * only if that module reports ready. The other show overload takes one model and adds the fragment
 * directly; its module is built in onCreate and prepared in onViewCreated. Factory arguments
 * travel in a Bundle read back by initValue, and onDismiss releases the module and notifies the
 * listener.
 */
package lib.page.core.ad.interstitial

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.util.LinkedList
import java.util.Queue
import kotlin.jvm.internal.Ref
import lib.page.core.AdController2
import lib.page.core.AdModule
import lib.page.core.NativeAdmob as AdmobAdModule
import lib.page.core.AppContext
import lib.page.core.BaseActivity2
import lib.page.core.MediationBannerAd
import lib.page.core.MediationNativeAd
import lib.page.core.MemoRenderer
import lib.page.core.Adpie2NativeAdModule
import lib.page.core.AdpieMrecAdModule
import lib.page.core.PubmaticMrecAdModule
import lib.page.core.PubmaticMrecFullAdModule
import lib.page.core.PubmaticNativeAdModule
import lib.page.core.PubnativeMrecAdModule
import lib.page.core.PubnativeNativeAdModule
import lib.page.core.Prefs
import lib.page.core.R
import lib.page.core.TaboolaMrecAdModule
import lib.page.core.UserContent
import lib.page.core.databinding.DialogNativeAdBinding
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import lib.page.core.util.ViewExtensions
import lib.page.core.util.ViewExtensions.onThrottleClick

class AdDialog : DialogFragment() {
    /**
     * Two preference names are kept here: the KEY name holds a boolean that onViewCreated passes
     * to MemoRenderer.render, and the VALUE name holds UserContent as JSON, which every factory
     * copies into the arguments and initValue clears after reading.
     */
    companion object {
        private val MY_MEMO_AD_LOADING_KEY =
            "MY_MEMO_AD_LOADING_KEY"
        private val MY_MEMO_AD_LOADING_VALUE =
            "MY_MEMO_AD_LOADING_VALUE"


        fun getMemoLoadingKey(): String {
            return MY_MEMO_AD_LOADING_KEY
        }

        fun getMemoLoadingValue(): String {
            return MY_MEMO_AD_LOADING_VALUE
        }

        /**
         * These are aliases for the same two preference names, not separate keys.
         */
        val KEY_USE_MEMO = MY_MEMO_AD_LOADING_KEY
        val KEY_MEMO = MY_MEMO_AD_LOADING_VALUE

        /**
         * Delegates to newDeliveryInstance, so enableAnimation ends up in the "isDelivery"
         * argument, which only chooses between the two loading views when no animation resource is
         * set.
         */
        fun newInstance(action: String?, enableAnimation: Boolean = false): AdDialog =
            newDeliveryInstance(action, enableAnimation)

        fun newAnimatedInstance(action: String?, animation: Int, text: String): AdDialog =
            newInstance(action, animation, text)

        fun newRepeatInstance(action: String?, preAnimation: Int, repeatAnimation: Int, text: String): AdDialog =
            newInstanceWithRepeat(action, preAnimation, repeatAnimation, text)

        /**
         * "repeatAnimation" is not stored, so initValue reads it as -1 and onViewCreated attaches
         * no repeat listener.
         */
        fun newInstance(action: String?, animation: Int, text: String): AdDialog {
            val fragment = AdDialog()
            val bundle = Bundle()
            bundle.putString("action", action)
            bundle.putInt("animation", animation)
            bundle.putString("text", text)
            // The memo is copied only when one is pending; initValue clears the preference after
            // reading, so dialogs built after that point carry none.
            val memo2 = Prefs.getString(MY_MEMO_AD_LOADING_VALUE, null)
            if (memo2 != null) {
                bundle.putString("memo", memo2)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The pre-animation goes under "animation", so it is the one set on the Lottie view; the
         * repeat id only enables the RepeatAnimatorListener in onViewCreated when it is above -1.
         */
        fun newInstanceWithRepeat(action: String?, preAnimation: Int, repeatAnimation: Int, text: String): AdDialog {
            val fragment = AdDialog()
            val bundle = Bundle()
            bundle.putString("action", action)
            bundle.putInt("animation", preAnimation)
            bundle.putInt("repeatAnimation", repeatAnimation)
            bundle.putString("text", text)
            val memo2 = Prefs.getString(MY_MEMO_AD_LOADING_VALUE, null)
            if (memo2 != null) {
                bundle.putString("memo", memo2)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * No animation id is stored, so onViewCreated takes the non-animated branch, where
         * isDelivery chooses the Lottie loading view over the image view.
         */
        fun newDeliveryInstance(action: String?, isDelivery: Boolean = false): AdDialog {
            val fragment = AdDialog()
            val bundle = Bundle()
            bundle.putString("action", action)
            bundle.putBoolean("isDelivery", isDelivery)
            val memo2 = Prefs.getString(MY_MEMO_AD_LOADING_VALUE, null)
            if (memo2 != null) {
                bundle.putString("memo", memo2)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Entry currently being loaded or shown; it feeds event names, the debug label and
     * prepareContainer.
     */
    var adModel: KeysetModel? = null
    var adModule: AdModule? = null
    var baseActivity: BaseActivity2? = null
    var action: String? = null

    var isDelivery: Boolean = false

    var memo: UserContent? = null
    /**
     * Milliseconds, 5000 by default, replaced from the model or from the module's getDuration;
     * setTimer counts down only when it is above 100.
     */
    var duration: Long = 5000
    lateinit var binding: DialogNativeAdBinding
    /**
     * Set by setTimer; while false, the back key is consumed whenever a module exists.
     */
    var canClose: Boolean = false
    /**
     * True after load() and cleared by the model-taking show(); decides whether onViewCreated
     * shows or prepares the module and how the animation repeats.
     */
    var isPreload: Boolean = false
    /**
     * Set by both show overloads; onDismiss releases the module and calls the listener only when
     * this is true.
     */
    var isShow: Boolean = false
    /**
     * Remaining preload candidates, polled by peekAndInit and cleared by forceStop or by a failed
     * show.
     */
    var adQueue: Queue<KeysetModel>? = null

    var listener: AdListener2? = null

    /**
     * -1 means no resource, matching the getInt defaults in initValue and the "> -1" checks in
     * onViewCreated.
     */
    var animation = -1
    var repeatAnimation = -1
    var text: String? = ""


    /**
     * onFail is called when a show cannot add the fragment; onDismiss is called after a shown
     * dialog closes.
     */
    interface AdListener2{
        fun onFail()
        fun onDismiss()
    }

    interface Listener : AdListener2

    /**
     * Copies the factory arguments into fields; missing ints fall back to -1 and a missing flag to
     * false, so each factory's unset values read as "none".
     */
    fun initValue() {
        CLog.w("initValue 111")
        this.arguments?.let {
            this.action = it.getString("action")
            CLog.w("initValue 222 : $action")
            this.animation = it.getInt("animation", -1)
            this.repeatAnimation = it.getInt("repeatAnimation", -1)
            this.text = it.getString("text", null)
            this.isDelivery = it.getBoolean("isDelivery", false)
            val memoStr = it.getString("memo", null)
            if (memoStr != null) {
                // Gson parses the memo JSON, and the stored preference is cleared right after so
                // the memo is not reused.
                this.memo = Gson().fromJson(memoStr, UserContent::class.java)
                Prefs.putString(MY_MEMO_AD_LOADING_VALUE, null)
            }
        }
    }

    /**
     * Releases the activity's AdController before building a module; if the host is not a
     * BaseActivity2, the cast throws, the exception is logged, no module is built and the style
     * below is still applied.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initValue()
        val context2 = requireActivity()
        try {
            val adController = (context2 as BaseActivity2).adController
            adController?.release()
            this.action = action

            // Set only when adModel was assigned before attach, as the model-taking show() does;
            // only the "admob" type is built here, and a module that already exists from
            // preloading is kept.
            adModel?.let {
                if (adModule == null) {

                    when (it.type) {
                        "admob" -> {
                            adModule = AdmobAdModule(
                                context2,
                                this@AdDialog,
                                duration,
                                action
                            )

                        }

                    }
                }
            }

        } catch (ex: Exception) {
            CLog.e(ex)
        }

        // setStyle has to run in onCreate, before the dialog is created, for the fullscreen theme
        // to take effect.
        setStyle(STYLE_NO_TITLE, R.style.dialog_fullscreen)
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only ACTION_UP of the back key is checked; returning true consumes it, so with a module
        // present the dialog cannot be backed out of until canClose is true. Any other event, or
        // no module, falls through to default handling.
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event?.action == KeyEvent.ACTION_UP) {
                    adModule?.let {
                        return@setOnKeyListener !canClose
                    }
                }
            }
            return@setOnKeyListener false
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogNativeAdBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Releases the module but keeps the reference; callers that must drop it set adModule to null
     * themselves.
     */
    fun destroy() {
        adModule.apply {
            this?.destroy()
        }
    }

    /**
     * Every dismissal resets the touch count to -1 and drops the activity; cleanup and the
     * listener call run only for a dialog that was shown, and isShow is cleared so this happens
     * once.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        CLog.d("JDI_LOG", "onDismiss")
        Prefs.putInt(ViewExtensions.TOUCH_COUNT, -1)
        baseActivity = null
        if (isShow){

            CLog.d("JHCHOI", "ONDISMISS")
            destroy()
            adModule = null

            listener?.onDismiss()
            isShow = false
        }

    }

    /**
     * The event name carries the model name only when it is non-blank; for example name "a", type
     * "admob" and action "x" give error_native_a_admob_x. The failed module is then released and
     * the next queued entry is tried; once the queue is empty, adModule ends up null and a later
     * preload show() reports onFail.
     */
    fun onLoadFail(model: KeysetModel) {
        CLog.v("JDI_LOG", "onLoadFail : ${model.type} , $baseActivity")
        if (!model.name.isBlank()) {
            EventLogger.sendEventLog("error_native_${model.name}_${model.type}_${action}")
        } else {
            EventLogger.sendEventLog("error_native_${model.type}_${action}")
        }

        destroy()
        peekAndInit()
    }

    /**
     * Clearing the queue stops any further fallback; the current module is destroyed, but its
     * reference is left in place.
     */
    fun forceStop() {
        CLog.e("forceStop")
        adQueue?.apply {
            this.clear()
        }
        destroy()
    }

    /**
     * Logs a load event, with name and type segments only when a model is set.
     */
    fun onLoaded() {
        CLog.v("JDI_LOG", "onLoaded ${adModel?.type}")
        if (adModel!=null) {
            CLog.d("load_native_it_${adModel?.name}_${adModel?.type}_${action}")
            EventLogger.sendEventLog("load_native_it_${adModel?.name}_${adModel?.type}_${action}")
        } else {
            CLog.d("load_native_it_${action}")
            EventLogger.sendEventLog("load_native_it_${action}")
        }
    }

    /**
     * The list is copied into a LinkedList, so polling never changes the caller's list. isPreload
     * is set before the first peekAndInit, and any exception is printed and swallowed.
     */
    fun load(action: String?, adModels: List<KeysetModel>, baseActivity: BaseActivity2) {
        this.baseActivity = baseActivity
        this.action = action
        this.adQueue = LinkedList(adModels)
        try {
            isPreload = true
            peekAndInit()
        } catch (e : Exception){
            e.printStackTrace()
        }

    }

    /**
     * Any fragment already under the same tag is removed before this one is added.
     * commitAllowingStateLoss lets the transactions run even after state is saved. A failure is
     * recorded to Crashlytics and reported through onFail; isShow is set first, so a later
     * dismissal still cleans up.
     */
    fun show(
        adModel: KeysetModel,
        manager: FragmentManager,
        tag: String?,
        listener: AdListener2?
    ) {
        isShow = true
        isPreload = false
        this.adModel = adModel
        this.listener = listener
        this.duration = adModel.duration

        try {
            manager.findFragmentByTag(tag)?.run {
                if (isAdded) {
                    manager.beginTransaction().remove(this).commitAllowingStateLoss()
                }
            }
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            listener?.onFail()
        }
    }

    /**
     * Shows a preloaded dialog only if a module exists, reports isReady and this fragment is not
     * yet added; its duration then comes from the module. Every other outcome (no module, not
     * ready, already added or an exception) calls onFail and drops both module and queue, so
     * another load is needed before reuse.
     */
    fun show(
        manager: FragmentManager,
        tag: String?,
        listener: AdListener2?
    ) {
        CLog.d("JDI_LOG", "show Preload Ad : $adModule, $baseActivity")
        isShow = true
        this.listener = listener

        adModule?.let {
            try {
                // Removes a stale fragment with the same tag so the add below does not create a
                // second copy.
                val fr: Fragment? = manager.findFragmentByTag(tag)
                if (fr != null && fr.isAdded) {
                    manager.beginTransaction().remove(fr).commitAllowingStateLoss()
                }
                if (it.isReady() && !isAdded) {
                    manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
                    this.duration = it.getDuration()
                } else {
                    listener?.onFail()
                    destroy()
                    adQueue?.clear()
                    adModule = null
                    adQueue = null
                }
            }catch (e : Exception){
                e.printStackTrace()
                listener?.onFail()
                destroy()
                adQueue?.clear()
                adModule = null
                adQueue = null
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        } ?: run {
            listener?.onFail()
            destroy()
            adQueue?.clear()
            adModule = null
            adQueue = null
        }
    }

    // Takes the next showable model from the queue and starts loading it;
    // moves on to the next one when no module exists for its type.
    fun peekAndInit() {

        CLog.w("JDI_LOG", "PeekAndInit queueSize : ${adQueue?.size} , ${this}")

        var model: KeysetModel? = null
        // Entries whose isShow is not true are discarded. For example, a queue [A(isShow=false),
        // B(isShow=true)] polls both and returns B with the queue left empty.
        while (model == null) {
            if (adQueue == null || adQueue!!.isEmpty()) {
                break
            }
            val m = adQueue!!.poll()
            if (m?.isShow == true) {
                model = m
            }
        }

        CLog.e("JDI_LOG", "PeekAndInit type : ${model?.type} ${baseActivity}")
        // An exhausted queue leaves adModule null, which the preload show() treats as failure.
        if (model == null) {
            adModule = null
            return
        }
        adModel = model

        // The model's duration is stored before the module is built, because every module
        // constructor receives it.
        this.duration = model.duration
        adModule = null
        // Each module is built only when baseActivity is set, and types not listed leave adModule
        // null; in either case the entry is skipped by the recursive call at the end.
        when (model.type) {
            "admob" -> adModule = baseActivity?.let {
                AdmobAdModule(
                    it, this@AdDialog,
                    duration,
                    action
                )
            }

            "adpie_mrec_full" -> adModule = baseActivity?.let {
                AdpieMrecAdModule(
                    it, this@AdDialog,
                    duration,
                    action
                )
            }

            "adpie2_native_full" -> {
                CLog.e("JDI_LOG", "PeekAndInit adpie_nateve_full Init")
                adModule = baseActivity?.let {
                    Adpie2NativeAdModule(
                        it, this@AdDialog,
                        duration,
                        action
                    )
                }
            }


            "exelbid_native_full" -> {
                CLog.e("JDI_LOG", "PeekAndInit exelbid_nativefull Init")
                adModule = baseActivity?.let {
                    MediationNativeAd(
                        it, this@AdDialog,
                        duration,
                        action
                    )
                }
            }

            "exelbid_mrec_full" -> {
                CLog.e("JDI_LOG", "PeekAndInit exelbid_mrec_full Init")
                adModule =
                    baseActivity?.let {
                       MediationBannerAd(
                            it, this@AdDialog,
                            duration,
                            action
                        )
                    }
            }

            "pubmatic_mrec_320x480" -> {
                CLog.e("JDI_LOG", "PeekAndInit pubmatic_mrec_full Init")
                adModule =
                    baseActivity?.let {
                       PubmaticMrecAdModule(
                            it, this@AdDialog,
                            duration,
                            action
                        )
                    }
            }

            "pubmatic_mrec_full" -> {
                CLog.e("JDI_LOG", "PeekAndInit pubmatic_mrec_full Init")
                adModule =
                    baseActivity?.let {
                       PubmaticMrecFullAdModule(
                            it, this@AdDialog,
                            duration,
                            action
                        )
                    }
            }

            "pubnative_mrec_full" -> {
                adModule =
                    baseActivity?.let {
                       PubnativeMrecAdModule(
                            it, this@AdDialog,
                            duration,
                            action
                        )
                    }
            }

            "pubnative_native_full" -> {
                adModule =
                    baseActivity?.let {
                        PubnativeNativeAdModule(
                            it, this@AdDialog,
                            duration,
                            action
                        )
                    }
            }

            "pubmatic_native_full" -> {
                CLog.e("JDI_LOG", "PeekAndInit pubmatic_nativefull Init")
                adModule =
                    baseActivity?.let {
                       PubmaticNativeAdModule(
                            it, this@AdDialog,
                            duration,
                            action
                        )
                    }
            }


            "taboola_mrec_320x480" -> {
                adModule =
                    baseActivity?.let {
                        TaboolaMrecAdModule(
                            it, this@AdDialog,
                            duration,
                            action
                        )
                    }
            }

        }
        CLog.e("JDI_LOG", "PeekAndInit AdModuel : $adModule")
        // Each call polls at least one entry, so the recursion ends within the queue's length,
        // even when no activity is set and every entry fails to build.
        adModule?.let {
            it.load(model)
        } ?: run {
            peekAndInit()
        }
    }

    /**
     * Logs a click event, with name and type segments only when a model is set.
     */
    fun onClick() {
        CLog.d("onClick Ad")
        adModel?.let {
            EventLogger.sendEventLog("click_native_it_${adModel?.name}_${adModel?.type}_${action}")
        } ?: run {
            EventLogger.sendEventLog("click_native_it_${action}")
        }
    }

    /**
     * Swaps the countdown views for the close button, as the timer's onFinish does, but leaves
     * canClose unchanged.
     */
    fun activeClose() {
        binding.apply {

            progressTime.visibility = View.GONE
            progressClose.visibility = View.GONE
            progressCloseBtn.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CLog.e("JDI_LOG", "AdDiaogShow")

        // The blurred memo overlay appears only when the memo has non-empty text; otherwise the
        // blur view is hidden.
        val visible = (memo?.text?.length ?: 0) > 0
        if (visible) {
            binding.fieldBlur.visibility = View.VISIBLE
            memo?.apply {
                // The flag stored under the memo KEY preference defaults to true when it was never
                // saved.
                val muteCheck = Prefs.getBoolean(MY_MEMO_AD_LOADING_KEY, true)
                MemoRenderer.render(
                    binding.fieldMyMemo,
                    muteCheck,
                    this
                )
            }
            // The blur is drawn over the dialog's root view with radius 10.
            binding.fieldBlur.setupWith(binding.root as ViewGroup).setBlurRadius(10f)
        } else {
            binding.fieldBlur.visibility = View.GONE
        }

        binding.textField.text = text
        // Animated branch: used when a factory supplied an animation resource.
        if (animation > -1) {
            if(repeatAnimation>-1) {

                // The shared BooleanRef starts as true and is handed to the listener together with
                // the dialog.
                val finish = Ref.BooleanRef()
                finish.element = true
                binding.apply {
                    this.lotteAniField.addAnimatorListener(RepeatAnimatorListener(
                        finish, this@AdDialog
                    ))
                }
            }

            binding.apply {


                this.lotteAniField.setAnimation(animation)
                // A repeat count of -1 loops forever for a shown dialog, while a preloaded one
                // plays once, so its completion can be observed.
                if (!isPreload) {
                    this.lotteAniField.repeatCount = -1
                } else {
                    this.lotteAniField.repeatCount = 0
                }

                this.loadingField.visibility = View.GONE
                this.lotteLoadingField.visibility = View.VISIBLE
                if (isPreload) {
                    CLog.e("newSpeed1111")
                    this.lotteAniField.addLottieOnCompositionLoadedListener {
                        CLog.e("newSpeed : ${lotteAniField.speed * lotteAniField.duration / 500}")
                        // The speed is scaled so that a single play lasts about 500 ms; for
                        // example, a 2000 ms composition at speed 1 becomes speed 4. Playback
                        // waits until the composition has loaded, so the duration is known.
                        this.lotteAniField.speed = lotteAniField.speed * lotteAniField.duration / 500
                        this.lotteAniField.addAnimatorListener(
                            PlaybackAnimatorListener(this@AdDialog)
                        )
                        this.lotteAniField.playAnimation()
                    }

                } else {
                    this.lotteAniField.playAnimation()
                }

            }


        } else {
            // Non-animated branch: the package name and isDelivery decide which loading view and
            // image are used.
            val packageName =
                AppContext.appContext.packageName
            if (packageName.contains("net.wordbit")) {
                binding.loadingField.setVisibility(View.VISIBLE)
                binding.lotteLoadingField.setVisibility(View.GONE)
                binding.loadingField.setImageResource(R.drawable.ad_loading_dia)
            } else {
                if (isDelivery) {
                    binding.loadingField.setVisibility(View.GONE)
                    binding.lotteLoadingField.setVisibility(View.VISIBLE)
                } else {
                    binding.loadingField.setVisibility(View.VISIBLE)
                    binding.lotteLoadingField.setVisibility(View.GONE)
                    binding.loadingField.setImageResource(R.drawable.ad_loading_dia_arrow)
                }

            }

            var progressDrawable = binding.loadingField.drawable
            val aniDrawable = progressDrawable as AnimationDrawable
            // Only in this non-animated branch is a preloaded module shown into adLayout directly.
            if (isPreload) {
                adModule?.let {
                    it.show(binding.adLayout)
                }
            }
        }

        // onThrottleClick handles the close button and dismisses with state loss allowed;
        // onDismiss then does the cleanup.
        binding.progressCloseBtn.onThrottleClick {
            dismissAllowingStateLoss()
        }

        // For the model-taking show() path, the module lays out its container here; adModel!!
        // relies on that show() having set the model.
        if (!isPreload) {
            adModule?.let {
                it.prepareContainer(adModel!!,
                    binding.adLayout
                )
            }

        }

        // With the debug flag set, the action and the type_name of the model are printed on
        // screen.
        if (Prefs.getBoolean(AdController2.debugKey, false)) {
            binding.txtDebugAction.visibility = View.VISIBLE
            binding.txtDebugAction.text = action
            binding.txtDebugAction2.visibility = View.VISIBLE
            binding.txtDebugAction2.text = "${adModel?.type}_${adModel?.name}"
        }
    }


    /**
     * For durations above 100 ms, a countdown ticks every 100 ms and shows the remaining seconds
     * plus one; for example, 4300 ms left shows "5". At the end it reveals the close control and
     * sets canClose. For shorter durations the close button is shown at once.
     */
    fun setTimer(btn: Button) {
        if (duration > 100) {
            object : CountDownTimer((duration), 100) {
                override fun onTick(l: Long) {
                    canClose = false
                    val textForTimer: String = (l / 1000 + 1).toString()
                    binding.progressTime.text = textForTimer
                    binding.progressClose.progress = (l).toInt()
                    // The button is updated only while the fragment still has a context, so ticks
                    // after detach do not touch its colours.
                    context?.apply {
                        Log.d("JHCHOI_NT_AD", "COUNT_CLOSE")
                        btn.setTextColor(
                            ContextCompat.getColor(this, R.color.nt_ad_disable_close)
                        )
                        btn.text = textForTimer
                        btn.isEnabled = false
                    }
                }

                override fun onFinish() {
                    binding.progressTime.visibility = View.GONE
                    binding.progressClose.visibility = View.GONE
                    binding.progressCloseBtn.visibility = View.VISIBLE
                    canClose = true
                    context?.apply {
                        Log.d("JHCHOI_NT_AD", "ACTIVE_CLOSE")
                        btn.setText(R.string.close)
                        btn.setTextColor(
                            ContextCompat.getColor(this, R.color.nt_ad_enable_close)
                        )
                        btn.isEnabled = true
                    }

                    CLog.d("JHCHOI_NT_AD", "COUNTDOWN_FINISH!!")
                }


            }.start().also {
                binding.progressTime.visibility = View.VISIBLE
                binding.progressClose.visibility = View.VISIBLE
                binding.progressCloseBtn.visibility = View.GONE
            }

        } else {
            binding.progressTime.visibility = View.GONE
            binding.progressClose.visibility = View.GONE
            binding.progressCloseBtn.visibility = View.VISIBLE
        }
    }


}
