package lib.page.core.util

import android.content.Context
import android.view.Gravity
import android.widget.Toast

/**
 * Holds one toast at a time: each call cancels the previous toast so messages replace rather than
 * queue.
 */
object ToastUtil2 {
    private var mToast: Toast? = null
    /**
     * Until setContext receives a non-null context, every message call does nothing.
     */
    private var mContext: Context? = null

    fun setContext(context: Context?) {
        mContext = context
    }

    /**
     * 토스트 메세지 출력
     *
     * @param messageRes 출력할 메세지의 리소스 아이디
     */
    fun message(messageRes: Int, duration: Int = Toast.LENGTH_SHORT) {
        // Calls made while the context is null are dropped, and the earlier toast is then not
        // cancelled either.
        mContext?.let {
            mToast?.cancel()
            mToast = Toast.makeText(it, messageRes, duration)
            mToast?.show()
        }
    }

    /**
     * 토스트 메시지 출력 (중앙)
     *
     * @param messageRes 출력할 메세지의 리소스 아이디
     */
    fun messageCenter(messageRes: Int, duration: Int) {
        mContext?.let {
            mToast?.cancel()
            mToast = Toast.makeText(it, messageRes, duration)
            // The y offset of 100 pixels shifts the toast below the exact centre.
            mToast?.setGravity(Gravity.CENTER, 0, 100)
            mToast?.show()
        }
    }

    /**
     * 토스트 메시지 출력 (상단)
     *
     * @param messageRes 출력할 메세지의 리소스 아이디
     */
    @JvmStatic
    fun messageTop(messageRes: Int, duration: Int) {
        mContext?.let {
            mToast?.cancel()
            mToast = Toast.makeText(it, messageRes, duration)
            mToast?.setGravity(Gravity.TOP, 0, 100)
            mToast?.show()
        }
    }

    /**
     * 토스트 메세지 출력
     *
     * @param message 출력할 메세지
     */
    fun message(message: String, duration: Int = Toast.LENGTH_SHORT) {
        mContext?.let {
            mToast?.cancel()
            mToast = Toast.makeText(it, message, duration)
            mToast?.show()
        }
    }

    /**
     * 토스트 메세지 출력 (중앙)
     *
     * @param message 출력할 메세지
     */
    fun messageCenter(message: String, duration: Int) {
        mContext?.let {
            mToast?.cancel()
            mToast = Toast.makeText(it, message, duration)
            mToast?.setGravity(Gravity.CENTER, 0, 100)
            mToast?.show()
        }
    }

    /**
     * 토스트 메세지 출력 (상단)
     *
     * @param message 출력할 메세지
     */
    fun messageTop(message: String, duration: Int) {
        mContext?.let {
            mToast?.cancel()
            mToast = Toast.makeText(it, message, duration)
            mToast?.setGravity(Gravity.TOP, 0, 100)
            mToast?.show()
        }
    }
}
