package lib.wordbit.userdelivery

import android.content.Intent
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import lib.page.core.Prefs
import lib.page.core.StringUtils
import lib.page.core.UserContent
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.PinchZoomActivity
import lib.wordbit.R

object UserBindingAdapter {

    /**
     * Runs when either bound value changes. With a null view model nothing is touched, so the row
     * keeps whatever state it last had.
     */
    @BindingAdapter("userViewModel", "userContent")
    @JvmStatic fun bindContentItem(view: RelativeLayout, uiModel: UserContentViewModel?, uiData: UserContent?) {
        val view_flow_anim = view.findViewById<FlowAnimationContainer>(R.id.field_flow_anim)
        val text_content = view.findViewById(R.id.text_content) as TextView
        val check_use = view.findViewById(R.id.check_use) as CheckBox

        val color_bg_dim = view.findViewById<LinearLayout>(R.id.bg_dim)
        val color_bg_dday = view.findViewById<View>(R.id.bg_dday)

        if (uiModel != null) {

            // Types other than the four listed leave the background, dim layer and check box as
            // they were.
            when (uiModel.type) {
                "wish" -> {
                    view.setBackgroundResource(R.drawable.bg_user_memo_pink)
                    color_bg_dday.setBackgroundResource(R.color.bg_color_wish)
                }
                "goal" -> {
                    view.setBackgroundResource(R.drawable.bg_user_memo_yellow)
                    color_bg_dday.setBackgroundResource(R.color.bg_color_goal)
                }
                "note" -> {
                    view.setBackgroundResource(R.drawable.bg_user_memo_purple)
                    color_bg_dday.setBackgroundResource(R.color.bg_color_note)

                    color_bg_dim.visibility = View.GONE
                    text_content.gravity = Gravity.START

                    // The box is checked when the item is not in use. For example, isUse false
                    // gives a checked box with struck-through text in the done colour. A null item
                    // reads as unchecked.
                    check_use.isChecked = if (uiData != null) !uiData.isUse else false
                    if(check_use.isChecked){
                        text_content.setTextColor(
                            view.resources.getColor(
                                R.color.memo_text_done,
                                null
                            )
                        )
                        text_content.paintFlags = text_content.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }else{
                        text_content.setTextColor(
                            view.resources.getColor(
                                R.color.memo_text_contiue,
                                null
                            )
                        )
                        // Setting paintFlags to 0 clears strike-through and every other paint flag
                        // on the text, not only the one added above.
                        text_content.paintFlags = 0
                    }
                }
                "todo" -> {
                    view.setBackgroundResource(R.drawable.bg_user_memo_sky)
                    color_bg_dday.setBackgroundResource(R.color.bg_color_todo)

                    view.findViewById<View>(R.id.text_count).visibility = View.GONE

                    color_bg_dim.visibility = View.GONE
                    text_content.gravity = Gravity.START
                    check_use.visibility = View.VISIBLE

                    check_use.isChecked = if (uiData != null) !uiData.isUse else false
                    if(check_use.isChecked){
                        text_content.setTextColor(
                            view.resources.getColor(
                                R.color.memo_text_done,
                                null
                            )
                        )
                        text_content.paintFlags = text_content.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }else{
                        text_content.setTextColor(
                            view.resources.getColor(
                                R.color.memo_text_contiue,
                                null
                            )
                        )
                        text_content.paintFlags = 0
                    }
                }
            }

            view_flow_anim.setOnClickListener {

                // Records that a row has been tapped before either branch below runs.
                Prefs.setBoolean(
                    MemoDeliveryActivity.getHeartClickKey(),
                    true
                )
                if (uiData != null) {
                    uiModel.onItemClick(uiData)
                }

                if (uiModel.type == "todo") {
                    if (uiData != null) {
                        // Flips the box locally so the text style changes at once, without waiting
                        // for a rebind.
                        check_use.isChecked = !check_use.isChecked

                        if(check_use.isChecked){
                            text_content.setTextColor(
                                view.resources.getColor(
                                    R.color.memo_text_done,
                                    null
                                )
                            )
                            text_content.paintFlags = text_content.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        }else{
                            text_content.setTextColor(
                                view.resources.getColor(
                                    R.color.memo_text_contiue,
                                    null
                                )
                            )
                            text_content.paintFlags = 0
                        }

                        // Passes false while the view model is in STATE_DELIVERY and true in any
                        // other state. The value does not depend on the new check state.
                        uiModel.onUpdateUse(uiData, if (uiModel.uiState == UserContentViewModel.UiState.STATE_DELIVERY) false else true)
                    }
                } else {
                    // With a null item, the event name contains the text null in place of the
                    // type.
                    EventLogger.sendEventLog("my_delivery_${if(uiData != null) uiData!!.type else null}_heart")

                    view_flow_anim.addLottieItem()

                    if (uiData != null) {
                        // Raises the count in memory and saves it through updateUserContent, so 4
                        // becomes 5, and the label shows the new value at once.
                        uiData!!.heartCount = uiData!!.heartCount + 1
                        uiModel.updateUserContent(uiData!!)

                        val textCount = view.findViewById<TextView>(R.id.text_count)
                        textCount.text = uiData!!.heartCount.toString()

                        //animation
                        val scaleAnimation = ScaleAnimation(1f, 2f, 1f, 2f)
                        scaleAnimation.duration = 500
                        scaleAnimation.repeatMode = Animation.REVERSE

                        // The deltas are pixels, so the label moves 50 px left while it doubles in
                        // size, both over 500 ms.
                        val translateAnimation = TranslateAnimation(0f, -50f, 0f, 0f)
                        translateAnimation.duration = 500
                        translateAnimation.repeatMode = Animation.REVERSE

                        // True makes the two animations share one interpolator. Without fillAfter,
                        // the label returns to normal size and place when the animation ends.
                        val animationSet = AnimationSet(true)
                        animationSet.addAnimation(scaleAnimation)
                        animationSet.addAnimation(translateAnimation)

                        textCount.startAnimation(animationSet)
                    }
                }
            }

            // Marks the long-press key in prefs, then asks the view model to open the item for
            // editing.
            view_flow_anim.setOnLongClickListener {
                Prefs.setBoolean(
                    MemoDeliveryActivity.getLongClickKey(),
                    true
                )
                if (uiData != null && uiModel != null) {
                    uiModel.onEditItem(uiData)
                }
                // Returning true consumes the long click, so the click handler does not also
                // run.
                true
            }

            val text_expand = view.findViewById<View>(R.id.img_text_expand)
            text_expand.visibility = View.GONE

            // Resets to unlimited lines before setting the text, so the later line count measures
            // the full text and not a limit left over from a recycled row.
            text_content.maxLines = Integer.MAX_VALUE
            text_content.text = if (uiData != null) uiData.text else null
            // Runs after layout, when lineCount is known. Text longer than 3 lines is clipped to 3
            // and the expand icon is shown; for example, 5 lines shows 3 lines plus the icon.
            text_content.post {
                if (text_content.lineCount > 3) {
                    text_content.maxLines = 3
                    view.findViewById<View>(R.id.img_text_expand).visibility = View.VISIBLE
                } else {
                    view.findViewById<View>(R.id.img_text_expand).visibility = View.GONE
                }
                text_content.visibility = View.VISIBLE
            }

            // Tapping the icon hides it and lifts the line limit until the next bind clips the
            // text again.
            text_expand.setOnClickListener {

                text_expand.visibility = View.GONE
                text_content.setMaxLines(Integer.MAX_VALUE)
                text_content.invalidate()

            }
        }
    }

    /**
     * Shows the item's image only when imageUrl is non-null and not blank. A tap opens the image
     * in a zoom screen and a long press opens editing. An item without an image hides the view,
     * while a null item leaves its visibility unchanged.
     */
    @BindingAdapter("drawByData", "drawWithVM")
    @JvmStatic fun bindImage(view: ImageView, uiData: UserContent?, uiModel: UserContentViewModel?) {

        val bool_show_image =  uiData?.imageUrl
        val isShow = if(bool_show_image == null) false else !StringUtils.isBlank(bool_show_image)
        if(isShow){
            view.visibility = View.VISIBLE

            // Glide loads the URL into the view asynchronously.
            Glide.with(view)
                .load(uiData!!.imageUrl)
                .into(view)

            view.setOnClickListener {
                val intent = Intent(view.context, PinchZoomActivity::class.java)
                intent.putExtra(PinchZoomActivity.IMG_URL, uiData!!.imageUrl)
                view.context.startActivity(intent)
            }

            view.setOnLongClickListener {
                Prefs.setBoolean(
                    MemoDeliveryActivity.getLongClickKey(),
                    true
                )
                if (uiData != null && uiModel != null) {
                    uiModel.onEditItem(uiData)
                }
                // Returning true consumes the long click.
                true
            }
        } else if (uiData != null) {
            view.visibility = View.GONE
        }
    }

    @BindingAdapter("userViewModel", "userContent")
    @JvmStatic
    fun bindTitleColor(view: TextView, uiModel: UserContentViewModel?, uiData: UserContent?) {
        CLog.e("setContentTitle :: ${uiData}")
        if (uiModel != null) {
            if (uiData != null && !uiData.isUse) {
                if (uiModel.type == "todo" || uiModel.type == "note") {
                    view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                view.setTextColor(view.resources.getColor(R.color.memo_text_done, null))
            } else {
                // This branch clears the strike-through flag, so a recycled view does not keep
                // it.
                view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                view.setTextColor(view.resources.getColor(R.color.memo_text_contiue, null))
            }
        }

    }

    @BindingAdapter("badgeVisibleByData")
    @JvmStatic
    fun bindBadgeVisibility(view: ImageView, uiData: UserContent?) {
        if (uiData != null) {
            if (uiData.type == "todo" || uiData.type == "note") {
                view.visibility = View.GONE
            } else {
                if (uiData.isUse) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                }
            }
        }
    }


    @BindingAdapter("titleWithViewModel")
    @JvmStatic
    fun bindTitleVisibility(view: TextView, uiData: UserContentViewModel?) {
        if (uiData != null) {
            if (uiData.type == "todo") {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
            }
        }
    }

}
