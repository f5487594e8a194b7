/*
 * Turns call-state changes into ringing, off-hook, hang-up and idle events for one shared
 * listener. The single instance comes from getInstance, which also replaces the shared
 * stateListener; getCallback supplies a TelephonyCallback and getListenr a PhoneStateListener,
 * each built once and cached. Both record the last state in crrState so that an idle following
 * off-hook is reported as a hang-up.
 */
package lib.page.core.util

import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi

class PhoneStateUtil {
    /**
     * Last call state seen; it starts at 0, the value of CALL_STATE_IDLE, so an idle event before
     * any other is reported as onIdle.
     */
    var crrState: Int = 0

    val CALL_OUT_GOING = 1001
    var telephonyCallback: TelephonyCallback? = null
    var phoneStateListener: PhoneStateListener? = null
    fun getCallback():TelephonyCallback{
        if(null == telephonyCallback){//TelephonyCallback 생성
            // This callback type exists only from API 31, so getCallback is meant for that level
            // and getListenr for older ones.
            @RequiresApi(Build.VERSION_CODES.S)
            class GetCallbackListener : TelephonyCallback(), TelephonyCallback.CallStateListener{
                override fun onCallStateChanged(state: Int) {
                    when (state) {
                        TelephonyManager.CALL_STATE_RINGING -> {
                            stateListener?.onRinging()
                            crrState = state
                        }
                        TelephonyManager.CALL_STATE_OFFHOOK -> {
                            stateListener?.onOffHook()
                            crrState = state
                        }
                        TelephonyManager.CALL_STATE_IDLE -> {
                            // Idle right after off-hook means a call ended: RINGING, OFFHOOK, IDLE
                            // gives onRinging, onOffHook, onHangUp, while RINGING then IDLE gives
                            // onIdle.
                            if(crrState == TelephonyManager.CALL_STATE_OFFHOOK){
                                CLog.d("DEV_PHONE", "CALL_STATE_IDLE")
                                stateListener?.onHangUp()
                            }else{
                                stateListener?.onIdle()
                            }
                            crrState = state
                        }
                    }
                }

            }
            telephonyCallback = GetCallbackListener()
        }
        return telephonyCallback!!
    }

    fun getListenr():PhoneStateListener{
        if(phoneStateListener == null){//PhoneStateListener 생성
            phoneStateListener = object: PhoneStateListener() {
                override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                    super.onCallStateChanged(state, phoneNumber)
                    when (state) {
                        TelephonyManager.CALL_STATE_RINGING -> {
                            stateListener?.onRinging()
                            crrState = state
                        }
                        TelephonyManager.CALL_STATE_OFFHOOK -> {
                            stateListener?.onOffHook()
                            crrState = state
                        }
                        TelephonyManager.CALL_STATE_IDLE -> {
                            if(crrState == TelephonyManager.CALL_STATE_OFFHOOK){
                                stateListener?.onHangUp()
                            }else{
                                stateListener?.onIdle()
                            }
                            crrState = state
                        }
                    }
                }

            }
        }
        return phoneStateListener!!
    }

    interface StateListener{
        fun onIdle()
        fun onRinging()
        fun onOffHook()
        fun onHangUp()
    }

    companion object{
        var stateListener:StateListener? = null
        var util:PhoneStateUtil? = null

        /**
         * Creates the instance on the first call and reuses it afterwards; each call overwrites
         * stateListener, so only the latest listener receives events.
         */
        fun getInstance(listenr:StateListener):PhoneStateUtil{
            if(null == util) {
                util = PhoneStateUtil()
            }

            stateListener = listenr
            return util!!
        }
    }

}
