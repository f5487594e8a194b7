/*
 * Reveals the overlay popup view once its Glide background request finishes, whether the image
 * loaded or failed, and plays the popup entry animation. The view stays hidden until one of these
 * callbacks runs.
 */
package lib.wordbit.overlay

import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AnimationUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import lib.page.core.AppContext
import lib.page.core.util.CLog
import lib.wordbit.R

class BackgroundLoadListener(private val view: View) : RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        CLog.d("DEV_OVERLAY :: BG onLoaded")
        view.visibility = View.VISIBLE

        // 오버레이 팝업 애니메이션 실행
        val ap = AnimationUtils.loadAnimation(AppContext.getAppContext(), R.anim.overlay_anim_op)
        view.startAnimation(ap)

        // Returning false lets Glide go on to hand the drawable to the request's target, which
        // sets the background.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        CLog.d("DEV_OVERLAY :: BG onLoadFailed")
        view.visibility = View.VISIBLE

        // 오버레이 팝업 애니메이션 실행
        val ap = AnimationUtils.loadAnimation(AppContext.getAppContext(), R.anim.overlay_anim_op)
        view.startAnimation(ap)

        // False also lets Glide pass the failure on to the target.
        return false
    }
}
