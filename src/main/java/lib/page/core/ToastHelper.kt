/*
 * Shows a short custom toast, with an optional icon, placed at the height of a given view. It
 * measures the view's top edge in window coordinates and the full display height, then raises a
 * bottom-gravity toast by the difference between them.
 */
package lib.page.core

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.DrawableRes
import lib.page.core.util.CLog
import lib.wordbit.databinding.LayoutCustomToastBinding

object ToastHelper {
    fun showAnchoredToast(
        context: Context,
        message: String,
        anchorView: View,
        @DrawableRes icon: Int?
    ) {
        val binding = LayoutCustomToastBinding.inflate(LayoutInflater.from(context))

        binding.toastText.text = message

        // A null icon leaves the image view as the layout defines it.
        if (icon != null) {
            binding.imgView.setImageResource(icon)
        }

        // 특정 뷰의 y 좌표 가져오기
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        val yCoordinate = location[1]

        // 화면 높이 구하기 (전체 스크린 사이즈)
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        // Real metrics measure the whole display, including the areas taken by system bars.
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        CLog.e("AnchorView : ${yCoordinate}, ${screenHeight}")

        // 토스트 생성
        val toast = Toast(context)
        // For example, a 2000 px screen and an anchor top at 1500 px give a 500 px offset from the
        // bottom, so the toast's bottom edge sits near the anchor's top.
        toast.setGravity(Gravity.BOTTOM, 0, screenHeight - yCoordinate)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = binding.root
        toast.show()
    }
}
