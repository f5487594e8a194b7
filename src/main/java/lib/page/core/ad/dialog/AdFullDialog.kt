/*
 * Full-screen dialog fragment that runs an ad waterfall. load() copies the keyset models into a
 * queue, and peekAndInit polls the first showable one, builds the matching ad module and starts
 * its load. The module reports back through onLoaded, onLoadFail and onClick. onLoadFail destroys
 * the module and moves on to the next queued model. show() must come after load(): it attaches the
 * dialog only when the module says it is loaded, and otherwise reports through DialogListener.
 * Dismissing the dialog destroys the module.
 */
package lib.page.core.ad.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.LinkedList
import java.util.Queue
import lib.page.core.AdController
import lib.page.core.AdController2
import lib.page.core.AdmobFullAd
import lib.page.core.Adpie2NativeFullAd
import lib.page.core.AdpieMrecFullAd
import lib.page.core.AdpopcornMrecFull as AdpopcornMrecFullAd
import lib.page.core.AdpopcornNativeFullAd
import lib.page.core.ExelbidMrecFullAd
import lib.page.core.FullAdManager
import lib.page.core.MediationNativeAd2
import lib.page.core.PangleMrecFullAdapter as PangleMrecFullAd
import lib.page.core.PangleNativeFullAd
import lib.page.core.Prefs
import lib.page.core.PubmaticFullDialogAd as PubmaticMrec320x480Ad
import lib.page.core.PubmaticMrecLoader
import lib.page.core.PubmaticNativeFullAd
import lib.page.core.PubnativeMrecFullAd
import lib.page.core.PubnativeNativeFullAd
import lib.page.core.R
import lib.page.core.TaboolaMrecAd
import lib.page.core.YandexMrecFullAd
import lib.page.core.YandexNativeFullAd
import lib.page.core.databinding.DialogNativeAdBinding
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger.sendEventLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import lib.page.core.util.ViewExtensions
import lib.page.core.util.ViewExtensions.onThrottleClick

class AdFullDialog : BaseCoreDialogFragment() {

    /**
     * Filled by onLoaded and shown in the debug labels when the debug flag is set.
     */
    var loadedType = ""
    var loadedLevelName = ""
    /**
     * Set by load(); appended to event names and passed to FullAdManager when no ad could be
     * started.
     */
    var actionName = ""
    /**
     * show() calls onFail when no module exists or attaching fails, and onNotLoaded when a module
     * exists but has not finished loading; onDismiss fires from the fragment's own dismissal.
     */
    interface DialogListener {
        fun onNotLoaded()
        fun onDismiss()
        fun onFail()
    }
    companion object {
        /**
         * The animation value is put into the arguments under "animation" only when it is
         * non-null.
         */
        fun newInstance(animation: Int? = null): AdFullDialog {
            val args = Bundle()
            animation?.let {
                args.putInt("animation", it)
            }
            val fragment = AdFullDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Remaining fallback candidates; it stays null until load() runs and is cleared when show()
     * fails.
     */
    private var adQueue: Queue<KeysetModel>? = null
    /**
     * The model whose module was last started; show() uses its type in the show event name.
     */
    var currentModel: KeysetModel? = null
    var listener: DialogListener? = null
    /**
     * The module built by peekAndInit for the current model; each new attempt replaces it.
     */
    var adModule: AdController? = null

    /**
     * Context from load(); peekAndInit starts no module while it is null.
     */
    var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_fullscreen)

    }

    lateinit var binding: DialogNativeAdBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DialogNativeAdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CLog.e("onViewCreated : $this")
        // The ad is drawn into adLayout only here, so a module that is already loaded is placed
        // once show() has added the fragment and its view exists.
        adModule?.let {
            it.show(binding.adLayout, activity)
        }

        binding.progressCloseBtn.onThrottleClick {
            dismissAllowingStateLoss()
        }

        // The debug labels show the loaded type, level name and action; they stay unset until
        // onLoaded has run.
        val isDebugFlag = Prefs.getBoolean(AdController2.instance.debugKey(), false)
        if(isDebugFlag){
            binding.txtDebugAction.visibility = View.VISIBLE
            binding.txtDebugAction.text="$loadedType"
            binding.txtDebugAction2.visibility = View.VISIBLE
            binding.txtDebugAction2.text="$loadedLevelName $actionName"
        }
    }

    /**
     * Hides both progress views and shows the close button that dismisses the dialog.
     */
    fun activeClose() {
        binding.progressTime.visibility = View.GONE
        binding.progressClose.visibility = View.GONE
        binding.progressCloseBtn.visibility = View.VISIBLE
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resets the stored touch count to -1 and releases the module before the listener hears of
        // the dismissal.
        Prefs.putInt(ViewExtensions.TOUCH_COUNT, -1)
        adModule?.destroy()
        listener?.onDismiss()
    }

    /**
     * The first match wins, in the order high, mid, low, and matching is case-sensitive. For
     * example, "main_mid" gives "mid", "midhigh" gives "high" and "HIGH" gives "none".
     */
    fun getShortName(adName: String):String{
        return when{
            adName.contains("high",false) -> "high"
            adName.contains("mid",false) -> "mid"
            adName.contains("low",false) -> "low"
            else -> "none"
        }
    }
    // 광고를 로드하는 함수
    fun load(context: Context,adModels: List<KeysetModel>, actionName : String)   {
        this.mContext = context
        this.actionName = actionName
        // Copies the list, so polling never changes the caller's list; any earlier queue is
        // replaced.
        this.adQueue = LinkedList<KeysetModel>().apply { addAll(adModels) }
        // An exception thrown while starting the first attempt is printed and swallowed.
        try {
            adQueue?.let {
                CLog.v("Start Load by Queue: ${it.size}")
            }
            peekAndInit()
        } catch (ex:Exception){
            ex.printStackTrace()
        }
    }
    // 다음 로드할 모델의 타입을 받아서 로드 진행함
    private fun peekAndInit(){
        var model: KeysetModel? = null
        // Polls until a showable model is found or the queue runs out, and drops each entry whose
        // isShow is false. For example, with [A(isShow=false), B(isShow=true), C], A is dropped, B
        // is chosen and C is left for fallback.
        while (true) {
            if (model != null || adQueue == null || adQueue!!.isEmpty()) break

            val polled = adQueue!!.poll()
            if (polled != null) {
                if (polled.isShow) {
                    model = polled
                }
                // this format is skipped on API 29
                if (Build.VERSION.SDK_INT == 29 && polled.type == "yandex_new_native_full") {
                    model = null
                }
            }
        }

        CLog.e("WTF_JDI", "PeekAndInit : ${model?.type}, name : ${model?.name}, $actionName")

        // It stays false when no model or context was available, which triggers the failed-preload
        // report below.
        var runFlag= false
        if(mContext != null && model != null) {
            runFlag= true
            // Each type string maps to one module class, and the module receives this dialog so it
            // can call onLoaded, onLoadFail and onClick.
            adModule = when (model.type) {
                "admob" ->                    AdmobFullAd(mContext!!, this)
                "yandex_new_mrec_full" ->                    YandexMrecFullAd(mContext!!, this)
                "yandex_new_native_full" ->                    YandexNativeFullAd(mContext!!, this)
                "pangle_mrec_full" ->                    PangleMrecFullAd(mContext!!, this)
                "pangle_native_full" ->                    PangleNativeFullAd(mContext!!, this)
                "pubmatic_mrec_full" ->{
                    CLog.e("JDI_LOG", "PeekAndInit pubmatic_mrec_full Init")
                    PubmaticMrecLoader(mContext!!, this)
                }
                "pubnative_native_full" ->                    PubnativeNativeFullAd(mContext!!, this)
                "adpie_mrec_full" ->                    AdpieMrecFullAd(mContext!!, this)
                "pubmatic_mrec_320x480" -> {
                    CLog.e("JDI_LOG", "PeekAndInit pubmatic_mrec_full Init")
                    PubmaticMrec320x480Ad(mContext!!, this)
                }
                "pubmatic_native_full" ->             {
                    CLog.e("JDI_LOG", "PeekAndInit pubmatic_nativefull Init")
                    PubmaticNativeFullAd(mContext!!, this)
                }
                "pubnative_mrec_full" ->                    PubnativeMrecFullAd(mContext!!, this)
                "adpopcorn_native_full" ->                    AdpopcornNativeFullAd(mContext!!, this)
                "adpopcorn_mrec_full" ->                    AdpopcornMrecFullAd(mContext!!, this)
                "taboola_mrec_320x480" ->                    TaboolaMrecAd(mContext!!, this)
                "exelbid_native_full" -> {
                    CLog.e("JDI_LOG", "PeekAndInit exelbid_nativefull Init")
                    MediationNativeAd2(mContext!!, this)
                }
                "exelbid_mrec_full" -> {
                    CLog.e("JDI_LOG", "PeekAndInit exelbid_mrec_full Init")
                    ExelbidMrecFullAd(mContext!!, this)
                }
                "adpie2_native_full" -> {
                    CLog.e("JDI_LOG", "PeekAndInit adpie_nateve_full Init")
                    Adpie2NativeFullAd(mContext!!, this)
                }
                else -> {
                    // An unknown type counts as a load failure: onLoadFail moves on to the next
                    // model, and the return skips the load and the failed-preload report for this
                    // pass, leaving adModule unchanged.
                    onLoadFail(model)
                    return
                }
            }

            CLog.e("WTF_JDI", "PeekAndInit Ad Module : ${adModule}, thread : ${Thread.currentThread().name}")
            adModule?.load(model)
            this.currentModel = model
            // Logs a request event such as "adf_req_admob_high".
            sendEventLog("adf_req_${model.type}_${getShortName(model.name)}")
        }

        if(!runFlag && mContext != null) {
            // FullAdManager learns of a failed preload only when a context exists and no module
            // was started.
            FullAdManager.instance.onPreloadResult(false, actionName)
        }
    }

    fun show(manager: FragmentManager, listener: DialogListener) {
        CLog.d("WTF_JDI", "show Preload Ad : ${this.adModule}, isLoaded = ${this.adModule?.isLoaded()}")
        this.listener = listener

        // The checks run in order: no module leads to onFail, a module that is not loaded leads to
        // onNotLoaded, and only a loaded module continues.
        if (this.adModule == null) {
            listener.onFail()
            return
        }

        if (adModule != null && !adModule!!.isLoaded()) {
            listener.onNotLoaded()
            return
        }
        val adModule = this.adModule ?: return
        try {
            // Removes any dialog already attached under the same tag, synchronously, so the tag
            // lookup below finds nothing.
            val prevDialog = manager.findFragmentByTag("NativeAdDialog")
            if (prevDialog != null && prevDialog.isAdded) {
                manager.beginTransaction().remove(prevDialog).commitNowAllowingStateLoss()
            }

            // If the dialog cannot be added, the module is destroyed and the queue is cleared, so
            // no fallback runs after a failed show.
            if(adModule.isLoaded() && !this.isAdded && manager.findFragmentByTag("NativeAdDialog") == null){
                manager.beginTransaction().add(this, "NativeAdDialog")
                    .commitAllowingStateLoss()
                // The type is included only when currentModel has one, for example
                // "adf_show_admob_exit" or "adf_show_exit".
                val eventName = if(currentModel?.type != null) "adf_show_${currentModel?.type}_${actionName}" else "adf_show_${actionName}"
                sendEventLog(eventName)
            } else {
                listener.onFail()
                this.adModule?.destroy()
                adQueue?.clear()
            }
        } catch (ex: Exception) {
            // Any exception from the fragment transactions gets the same cleanup and is also
            // recorded in Crashlytics.
            listener.onFail()
            this.adModule?.destroy()
            adQueue?.clear()
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Records the type and name for the debug labels. For example, type "admob", name "main_high"
     * and action "exit" log "load_native_it_main_high_admob" and "adf_loaded_admob_high_exit"; a
     * blank name leaves out the level.
     */
    fun onLoaded(adModel: KeysetModel) {
        CLog.d("onLoaded : $adModel, actionName = $actionName $this")
        loadedType = adModel.type
        loadedLevelName = adModel.name
        if (!adModel.name.isBlank()) {
            sendEventLog("load_native_it_${adModel.name}_${adModel.type}")
            sendEventLog("adf_loaded_${adModel.type}_${getShortName(adModel.name)}_${actionName}")
        } else {
            sendEventLog("load_native_it_${adModel.type}")
            sendEventLog("adf_loaded_${adModel.type}_${actionName}")
        }
    }

    /**
     * Logs error events, destroys the current module and starts the next queued model; when the
     * queue is empty, peekAndInit reports the failed preload.
     */
    fun onLoadFail(model: KeysetModel) {
        CLog.v("onLoadFail : $model")
        if (!model.name.isBlank()) {
            sendEventLog("error_native_${model.name}_${model.type}")
            sendEventLog("adf_error_${model.type}_${getShortName(model.name)}_${actionName}")
        } else {
            sendEventLog("error_native_${model.type}")
            sendEventLog("adf_error_${model.type}_${actionName}")
        }
        adModule?.destroy()
        peekAndInit()
    }

    /**
     * Unlike the load and error events, the name is used here even when it is blank.
     */
    fun onClick(adModel: KeysetModel) {
        CLog.d("onClick Ad")
        sendEventLog("click_native_it_${adModel.name}_${adModel.type}")
        sendEventLog("adf_click_${adModel.type}_${getShortName(adModel.name)}_${actionName}")
    }
}
