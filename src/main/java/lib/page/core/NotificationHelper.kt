/*
 * Builds the app's notifications: an ongoing review notification that shows one item drawn from
 * the enabled review categories, an empty placeholder, a matching-game notification and a
 * lockscreen-permission prompt. Review data flows from pickNotiItem into buildReviewViews and
 * bindReviewViews. pickNotiItem gathers one candidate per enabled category through pickRandomItem
 * or pickDateNotiItem and then toNotiItem. The tap target of each review view comes from
 * createNotiIntent. The match path turns this month's item pairs into two text lines and binds
 * them with buildMatchViews. Channels must exist before posting on API 26+: createMuteChannel
 * serves the review and permission notifications, and createMatchChannel sets the shared channelId
 * field that the match methods read.
 */
package lib.page.core

import android.app.ActivityOptions
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.WorkerThread
import androidx.core.app.NotificationCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.UiUtil
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.DateReviewDao
import lib.wordbit.data.user.UserStudyStore
import lib.wordbit.editedlist.ReviewPopupActivity

object NotificationHelper{

    /**
     * Holds the match channel ID once assigned; its initial value is empty.
     */
    private var channelId = ""

    /**
     * Returns the ongoing review notification without posting it, so the caller posts it. The mute
     * channel is ensured first, then pickNotiItem chooses one item. That item is rendered into
     * both the collapsed and the expanded custom view, so both sizes always show the same item.
     */
    fun buildOngoingNotification() : Notification {
        NotificationHelper.createMuteChannel()

        var notification : Notification

        // An android.resource URI pointing at the raw mute sound; on API 26+ the channel's sound
        // governs, so this builder sound takes effect only below that.
        val sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + AppContext.getAppContext().packageName + "/" + R.raw.mute_noti)

        val context : Context = AppContext.getAppContext()

        CLog.w("Fetch Item")

        val notiItem = NotificationHelper.pickNotiItem()

        // API 24 through 30 use one icon; API 31+ and anything below 24 use a status-bar icon,
        // with a separate icon when the config marks the Hanja app. Example: SDK 33 in a non-Hanja
        // build picks ic_stat_noti_bar_wordbit5.
        val customIcon = if(Build.VERSION.SDK_INT in Build.VERSION_CODES.N..30) {
            R.drawable.wordbit_noti_icon
        }else if(AppContext.getConfig().isHanjaApp){
            R.drawable.ic_stat_noti_bar_hanja
        }else{
            R.drawable.ic_stat_noti_bar_wordbit5
        }

        notification = NotificationCompat.Builder(context, AppContext.notiChannelId)
            .apply {

                // The decorated custom-view style is set only on API level 31 exactly; 32 and
                // later get the bare custom views.
                if(Build.VERSION.SDK_INT == 31) {
                    this.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                }
                this.setCustomContentView(NotificationHelper.buildReviewViews(context, notiItem, false))
                this.setCustomBigContentView(NotificationHelper.buildReviewViews(context, notiItem, true))
                this.setSound(sound)
                // A stored color of 0 means no color was chosen; any other value tints and
                // colorizes the notification, and the bind methods pair it with a fixed gray
                // meaning text.
                val notiColor = Prefs.getInt("KEY_NOTI_COLOR", 0)
                if(notiColor != 0 && notiColor != 0) {
                    this.setColor(notiColor)
                    this.setColorized(true)
                }
                // Ongoing with auto-cancel off keeps it in the shade after taps, and alert-once
                // stops a rebuilt notification under the same ID from alerting again.
                this.setAutoCancel(false)
                this.setOnlyAlertOnce(true)
                this.setOngoing(true)
                this.setSmallIcon(customIcon)
            }
            .build()

        CLog.e("Fetch Finish : " + notiItem.content)
        return notification

    }

    /**
     * Exposed through getItemLimit; nothing else in this object reads it.
     */
    private val itemLimit = 10

    /**
     * Each ID serves both as the NotificationManager ID and as the PendingIntent request code of
     * its notification, so a cancel or a re-notify acts on the same entry.
     */
    private val matchNotiId = 100000
    private val lockscreenNotiId = 100001

    fun cancelLockscreenNoti(context: Context){
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(lockscreenNotiId)
    }

    fun cancelMatchNoti(context: Context){
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(matchNotiId)
    }

    /**
     * Returns src unchanged for every item type; toNotiItem passes each item's content through
     * here.
     */
    fun formatContent(src : String, itemType: Item3.ItemType) : String {
        return src
    }

    fun getItemLimit(): Int {
        return itemLimit
    }

    fun createMatchChannel(context: Context) {
        // channelId is set here and read later by buildMatchNotification and
        // postMatchNotification, so this must run before either uses it.
        channelId = context.packageName + ".MATCH"

        // Below API 26 there are no channels, so only channelId is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = notificationManager.getNotificationChannel(channelId)
            // The channel is created only when absent, so existing settings, possibly edited by
            // the user, are left alone; the new channel is high importance, hidden on the
            // lockscreen and shows no launcher badge.
            if(channel == null) {
                val channel = NotificationChannel(channelId, context.getString(R.string.title_matching_game), NotificationManager.IMPORTANCE_HIGH)
                channel.setShowBadge(false)
                channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    fun createMuteChannel() {
        val context: Context = AppContext.getAppContext()

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


        // An existing review channel ends the method early; an app cannot change a channel's sound
        // or vibration after creation anyway.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = notificationManager.getNotificationChannel(AppContext.notiChannelId)
            if(channel != null) return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + AppContext.getAppContext().packageName + "/" + R.raw.mute_noti)
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()


            // Low importance, disabled vibration and lights, a single-zero vibration pattern and
            // the mute sound resource keep the persistent review notification quiet, and secret
            // visibility hides it on the lockscreen.
            val channel = NotificationChannel(AppContext.notiChannelId, context.getString(R.string.caution_noti_off_channel), NotificationManager.IMPORTANCE_LOW)

            channel.setShowBadge(false)
            channel.lockscreenVisibility = Notification.VISIBILITY_SECRET

            channel.enableVibration(false)
            channel.enableLights(false)
            channel.setSound(sound, audioAttributes)
            channel.vibrationPattern = longArrayOf(0)
            notificationManager.createNotificationChannel(channel)
        }
    }



    /**
     * Builds the placeholder used when no item is available; it mirrors buildOngoingNotification
     * but has no Hanja icon branch and applies no stored color.
     */
    fun buildEmptyNotification(): Notification {
        // Type -1 marks the empty item: bindReviewViews shows the empty icon and hides the
        // meaning, and createNotiIntent sends a tap to MainActivity with the settings extra.
        val notiItem = NotiItem(-1,-1, AppContext.getAppContext().getString(R.string.txt_noti_empty), "", -1)
        createMuteChannel()
        var notification: Notification
        val sound = Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + AppContext.getAppContext().packageName + "/" + R.raw.mute_noti
        )
        val context: Context = AppContext.getAppContext()

        val customIcon = if (Build.VERSION.SDK_INT in Build.VERSION_CODES.N..30) {
            R.drawable.wordbit_noti_icon
        } else {
            R.drawable.ic_stat_noti_bar_wordbit5
        }



        notification = NotificationCompat.Builder(context, AppContext.notiChannelId)
            .apply {
                if (Build.VERSION.SDK_INT == 31) {
                    this.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                }
                val contentView = NotificationHelper.buildReviewViews(context, notiItem, false)
                this.setCustomContentView(contentView)
                this.setCustomBigContentView(NotificationHelper.buildReviewViews(context, notiItem, true))
                this.setSound(sound)
                this.setAutoCancel(false)
                this.setOnlyAlertOnce(true)
                this.setOngoing(true)
                this.setSmallIcon(customIcon)

            }
            .build()
        return notification
    }

    /**
     * Builds the matching-game notification from this month's item pairs, or an empty-state
     * version when there are too few pairs. Any exception is printed and recorded to Crashlytics,
     * and the method then returns null, which postMatchNotification treats as nothing to post.
     */
    @WorkerThread
    fun buildMatchNotification(context: Context) : Notification? {
        try {
            createMatchChannel(context)

            var notification : Notification
            val notificationLayout: RemoteViews
            val notificationLayoutExpanded: RemoteViews

            val builder = NotificationCompat.Builder(context, channelId)

            val customIcon = if(Build.VERSION.SDK_INT in Build.VERSION_CODES.N..30) {
                R.drawable.wordbit_noti_icon
            }else{
                R.drawable.ic_stat_noti_bar_wordbit5
            }


            builder.setContentTitle(context.getString(R.string.title_match_noti))

            var content = ""
            var mean = ""

            var isEmpty = false
            val matchList = mutableListOf<MatchingData>()
            val pairList = DataManager.getMonthItemPairs()
            // A null list or fewer than two pairs leaves nothing to match. Example: a single pair
            // gives size 1 < 2, so the empty texts are used.
            if((pairList?.size ?: 0) < 2){
                isEmpty = true
            }else{
                pairList?.let {
                    for(pair in pairList){
                        // Pairs whose item can't be found are skipped, so matchList may be shorter
                        // than pairList.
                        val item = ItemRepository.findItem(pair.first, pair.second)
                        item?.let {
                            val itemContent = it.content
                            val mean = (it.itemData as? ItemDataWord)?.meanings?.firstOrNull() ?: ""
                            val itemId = it.itemId
                            matchList.add(MatchingData(itemContent, mean, itemId))
                        }
                    }

                    if(matchList.isNotEmpty()){
                        val arrayMeans = ArrayList<String>()
                        val arrayContents = ArrayList<String>()
                        // Only the first five entries are used; getOrNull tolerates lists shorter
                        // than five.
                        for(i in 0 until 5){
                            matchList.getOrNull(i)?.let {
                                it.word?.let { item ->
                                    arrayContents.add(item)
                                }
                            }
                            matchList.getOrNull(i)?.let {
                                it.mean?.let { item ->
                                    arrayMeans.add(item)
                                }
                            }
                        }
                        // Only the words are shuffled, not the meanings, so the two lines list
                        // them in different orders and the player has to pair them up.
                        arrayContents.shuffle()

                        // The content line lists meanings joined by ", ", and the mean line lists
                        // words, each followed by "?". Example: meanings [m1, m2, m3] with
                        // shuffled words [w3, w1, w2] give content = prefix + "m1, m2, m3" and
                        // mean = prefix + "w3? w1? w2?".
                        mean = context.getString(R.string.title_match_noti_new_content)
                        content = context.getString(R.string.title_match_noti_new)
                        for(i in 0 until arrayMeans.size - 1){
                            content += (arrayMeans[i] + ", ")
                            mean += (arrayContents[i] + "? ")
                        }
                        content += arrayMeans[arrayMeans.size - 1]
                        mean += (arrayContents[arrayContents.size - 1] + "?")
                    }else{
                        isEmpty = true
                    }
                }
            }

            // The empty state replaces both texts and clears matchList, so no data extra is
            // attached to the tap intent.
            if(isEmpty) {
                mean = context.getString(R.string.content_match_noti_empty)
                content = context.getString(R.string.title_match_noti_empty)
                matchList.clear()
            }

            notificationLayout = buildMatchViews(context, createNotiItem(content, mean, false), false)
            notificationLayoutExpanded = buildMatchViews(context, createNotiItem(content, mean, true), true)

            builder.setCustomContentView(notificationLayout)
            builder.setCustomBigContentView(notificationLayoutExpanded)

            // A tap opens MainActivity in a fresh task with from_match set; when pairs exist, the
            // data extra carries matchList as Gson JSON.
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP)

            CLog.e("Set From match")
            intent.putExtra("from_match", true)
            if(matchList.isNotEmpty()) {
                intent.putExtra("data", Gson().toJson(matchList))
            }

            // API 31+ requires an explicit mutability flag, so FLAG_MUTABLE is added there.
            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent that has the
            // same request code.
            val flagUpdateCurrent = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            val pendingIntent = PendingIntent.getActivity(
                context, matchNotiId,
                intent, flagUpdateCurrent
            )

            // Posts without sound and stays in the shade until cancelMatchNoti removes it.
            builder.setSilent(true)
            builder.setColorized(true)
            builder.setOnlyAlertOnce(true)
            builder.setAutoCancel(false)
            builder.setOnlyAlertOnce(true)
            builder.setOngoing(true)
            builder.setContentIntent(pendingIntent)
            builder.setChannelId(channelId) // 채널 아이디
            builder.setSmallIcon(customIcon)


            notification = builder.build()
            return notification
        }catch (e : Exception){
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return null
    }

    /**
     * Returns the meaning text shown under an item. Word items use their meanings, exam items use
     * a dedicated exam format, and other types use their example list. For other types, a missing
     * or empty list, or a blank first entry, yields an empty string.
     */
    fun getMeanText(item: Item3) : String {
        var content = ""
        if(item.type == Item3.ItemType.WORD) {
            // The cast requires WORD items to carry ItemDataWord.
            val wordData = item.itemData as ItemDataWord
            content = UiUtil.getMeanString(wordData.getMeaning())
        }else if(item.type == Item3.ItemType.EXAM){
            content = UiUtil.getExamMeanString(item.itemData.getMeaning())
        }else{
            val examples = item.itemData.getMeaning()
            if((examples?.size ?: 0) <= 0) return ""
            if((examples!![0] as String).trim().isEmpty()) return ""
            content = UiUtil.getMeanString(item.itemData.getMeaning())
        }

        return content
    }

    /**
     * Both image fields get the same match icon, and isBig does not change the result.
     */
    fun createNotiItem(content : String, mean : String, isBig: Boolean): NotiItem {
        val randomImage = R.drawable.match_game_icon_light

        return NotiItem(0,0, content, mean, randomImage, randomImage)
    }

    /**
     * Only the layout differs between the collapsed and expanded match views; binding is shared.
     */
    fun buildMatchViews(context: Context, notiItem: NotiItem, isBig: Boolean): RemoteViews {
        val layout = if ( isBig) R.layout.noti_match_big else R.layout.noti_match
        val contentView = RemoteViews(context.packageName, layout)
        return bindMatchViews(context, notiItem, contentView, isBig)
    }

    /**
     * Binds the match texts with tags stripped, sets the title to the app name and hides the arrow
     * on the collapsed layout.
     */
    fun bindMatchViews(context: Context, item: NotiItem, contentView: RemoteViews, isBig: Boolean): RemoteViews {
        contentView.setTextViewText(R.id.text_main_content, TextStyler.stripTags(item.content))
        contentView.setTextViewText(R.id.title, context.resources.getString(R.string.app_name))


        item.meanImg?.let {
            contentView.setImageViewResource(R.id.image_type, it)
        }

        if(!isBig) contentView.setViewVisibility(R.id.arrow_btn, View.INVISIBLE)

        // A nonzero stored color, which colorizes the notification background, switches the
        // meaning text to a fixed gray.
        val notiColor = Prefs.getInt("KEY_NOTI_COLOR", 0)
        if(notiColor != 0 && notiColor != 0) {
            contentView.setTextColor(R.id.text_mean, Color.parseColor("#4e4e4e"))
        }

        contentView.setViewVisibility(R.id.text_mean, View.VISIBLE)

        if(!isBig){
            try {
                contentView.setViewVisibility(R.id.arrow_btn, View.INVISIBLE)
            }catch(e : Exception){

            }
        }

        contentView.setTextViewText(R.id.text_mean, TextStyler.stripTags(item.mean))

        return contentView
    }

    /**
     * Collapsed and expanded review views share one binding; only the layout differs.
     */
    fun buildReviewViews(context: Context, notiItem: NotiItem, isBig: Boolean): RemoteViews {
        val layout = if ( isBig) R.layout.noti_review_big else R.layout.noti_review
        val contentView = RemoteViews(context.packageName, layout)
        return bindReviewViews(context, notiItem, contentView)
    }

    fun bindReviewViews(
        context: Context,
        item: NotiItem,
        contentView: RemoteViews,
    ): RemoteViews {
        // TextStyler renders the main content with highlight and body colors, while the meaning
        // text only has its tags stripped.
        contentView.setTextViewText(R.id.text_main_content, TextStyler.renderWithColors(item.content, true, R.color.highlight_theme2, R.color.main_content_theme2))

        // The empty item gets the empty icon and no meaning line; real items get their category
        // icon and a visible meaning.
        if(item.type == -1){
            contentView.setImageViewResource(R.id.image_type, R.drawable.ic_noti_empty)
            contentView.setViewVisibility(R.id.text_mean, View.GONE)
        }else {
            item.meanImg?.let {
                contentView.setImageViewResource(R.id.image_type, it)
            }

            val notiColor = Prefs.getInt("KEY_NOTI_COLOR", 0)
            if(notiColor != 0 && notiColor != 0) {
                contentView.setTextColor(R.id.text_mean, Color.parseColor("#4e4e4e"))
            }

            contentView.setViewVisibility(R.id.text_mean, View.VISIBLE)
        }

        contentView.setTextViewText(R.id.text_mean, TextStyler.stripTags(item.mean))

        // The whole container opens the item. The origin flag is true only for items from the
        // level-4 branch of pickNotiItem, the one branch that sets ic_noti_category_both.
        contentView.setOnClickPendingIntent(R.id.container_noti_review,createNotiIntent(context, item.type, item.itemId,
            item.meanImg == R.drawable.ic_noti_category_both))

        return contentView
    }

    /**
     * Posts, rather than returns, a tappable prompt on the mute channel under lockscreenNotiId. It
     * auto-cancels on tap and isn't ongoing, and cancelLockscreenNoti removes it otherwise.
     */
    fun showLockscreenPermissionNoti() {
        RandomUtil.setSeed(AppContext.getAppContext(), ScreenNavigator.getInstance().getSeed())
        EventLogger.sendEventLog("LockscreenPermission_noti_show")

        createMuteChannel()
        var notification: Notification

        val sound = Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + AppContext.getAppContext().packageName + "/" + R.raw.mute_noti
        )
        val context: Context = AppContext.getAppContext()

        val customIcon = if (Build.VERSION.SDK_INT in Build.VERSION_CODES.N..30) {
            R.drawable.wordbit_noti_icon
        } else {
            R.drawable.ic_stat_noti_bar_wordbit5
        }

        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        // MainActivity reads lockscreen_noti to tell this tap apart from other launches.
        intent.putExtra("lockscreen_noti", true)

        val flag = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getActivity(
            context, lockscreenNotiId,
            intent, flag
        )


        notification = NotificationCompat.Builder(context, AppContext.notiChannelId)
            .apply {
                setContentTitle(context.getString(R.string.txt_use_right_app, context.getString(R.string.app_name)))
                setContentText(context.getString(R.string.txt_click_to_grant_permission))
                this.setSound(sound)
                this.setSilent(true)

                this.setColorized(true)
                this.setAutoCancel(true)
                this.setOnlyAlertOnce(true)
                this.setOngoing(false)
                this.setContentIntent(pendingIntent)
                this.setPriority(Notification.PRIORITY_LOW)

                this.setSmallIcon(customIcon)
            }
            .build()

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(lockscreenNotiId, notification)
    }


    /**
     * Collects at most one candidate per enabled category, seven categories in all, and tags each
     * with its category icon, then picks one candidate at random. Every preference defaults to
     * true. An exception skips the remaining categories but keeps the candidates gathered so far.
     * When no candidate is gathered, the empty type -1 item is returned.
     */
    @WorkerThread
    fun pickNotiItem(): NotiItem {
        // Seeding RandomUtil drives the index drawn in pickRandomItem; the final list.randomOrNull
        // uses Kotlin's default random and isn't affected by this seed.
        RandomUtil.setSeed(AppContext.getAppContext(), ScreenNavigator.getInstance().getSeed())

        val list = mutableListOf<NotiItem>()

        try {
            if (Prefs.getBoolean(NotiSettings.getBothKey(), true)) {
                // This branch and the study branch both use typeFourth. This one draws from
                // level-4 items through pickRandomItem, while the study branch uses today's study
                // review items.
                val dateType = DateReviewDao.typeFourth
                val item = pickRandomItem()
                val notiItem = toNotiItem(dateType, item)

                notiItem?.let {
                    it.meanImg = R.drawable.ic_noti_category_both
                    list.add(it)
                }
            }

            if (Prefs.getBoolean(NotiSettings.getTodayKey(), true)) {
                // Each date branch fetches today's DateReviewItem for its type and lets
                // pickDateNotiItem choose one item from it.
                val dateItem = DataManager.getTodayDateItem(DateReviewDao.typeNone)
                val notiItem = pickDateNotiItem(dateItem)

                notiItem?.let {
                    it.meanImg = R.drawable.ic_noti_today
                    list.add(it)
                }
            }

            if (Prefs.getBoolean(NotiSettings.getYesterdayKey(), true)) {
                val dateItem = DataManager.getTodayDateItem(DateReviewDao.typeFirst)
                val notiItem = pickDateNotiItem(dateItem)

                notiItem?.let {
                    it.meanImg = R.drawable.ic_noti_yesterday
                    list.add(it)
                }
            }

            if (Prefs.getBoolean(NotiSettings.getWeekKey(), true)) {
                val dateItem = DataManager.getTodayDateItem(DateReviewDao.typeSecond)
                val notiItem = pickDateNotiItem(dateItem)

                notiItem?.let {
                    it.meanImg = R.drawable.ic_noti_week
                    list.add(it)
                }
            }


            if (Prefs.getBoolean(NotiSettings.getMonthKey(), true)) {
                val dateItem = DataManager.getTodayDateItem(DateReviewDao.typeThird)
                val notiItem = pickDateNotiItem(dateItem)

                notiItem?.let {
                    it.meanImg = R.drawable.ic_noti_month
                    list.add(it)
                }
            }

            if (Prefs.getBoolean(NotiSettings.getIntervalKey(), true)) {
                val dateItem = DataManager.getTodayDateItem(DateReviewDao.typeFifth)
                val notiItem = pickDateNotiItem(dateItem)

                notiItem?.let {
                    it.meanImg = R.drawable.ic_noti_interval
                    list.add(it)
                }
            }

            if (Prefs.getBoolean(NotiSettings.getStudyKey(), true)) {
                val dateType = DateReviewDao.typeFourth
                val dateItem = DataManager.getTodayDateItem(dateType)

                val notiItem = pickDateNotiItem(dateItem)

                notiItem?.let {
                    it.meanImg = R.drawable.ic_noti_study
                    list.add(it)
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        var notiItem = list.randomOrNull()

        // The fallback has the same shape as the one in buildEmptyNotification, so the view shows
        // the empty state and a tap opens settings.
        if(notiItem == null){
            notiItem = NotiItem(-1,-1, AppContext.getAppContext().getString(R.string.txt_noti_empty), "", -1)
        }

        return notiItem
    }

    /**
     * Converts a non-null item into a NotiItem carrying the given type, the item ID, its formatted
     * content and its meaning text; null in gives null out.
     */
    fun toNotiItem(notiType: Int, item: Item3?): NotiItem? {
        item?.let { it ->
            val itemId = it.itemId
            val content = it.content
            val qmContent = formatContent(content, it.type)
            val mean = getMeanText(it)
            return NotiItem(notiType, itemId, qmContent, mean , -1)
        }
        return null
    }


    /**
     * Chooses the source by review type: typeFourth reads study review items, typeFifth reads
     * interval items with argument 0, and any other type reads the date review items. One entry is
     * picked at random and reloaded by ID; an empty list or a missing item gives null.
     */
    fun pickDateNotiItem(dateItem: DateReviewDao.DateReviewItem): NotiItem? {
        val items = if(dateItem.type == DateReviewDao.typeFourth){
            DataManager.getStudyReviewItems(dateItem)
        }else if(dateItem.type == DateReviewDao.typeFifth){
            DataManager.getIntervalReviewItems(dateItem, 0)
        }else{
            DataManager.getDateReviewItems(dateItem)
        }

        val i = items.randomOrNull()

        i?.let {
            val itemId = i.itemId
            val item = ItemRepository.getItemById(itemId)

            item?.let {
                val notiItem = toNotiItem(dateItem.type, item)
                return notiItem
            }
        }

        return null
    }

    /**
     * Builds the tap target for a review view. Type -1 opens MainActivity with noti_setting, and
     * any other type opens ReviewPopupActivity with the item ID, type, origin flag and popup
     * markers.
     */
    fun createNotiIntent(context: Context, type: Int, itemId: Int,isOriginStudy: Boolean): PendingIntent {
        var activityClz : Class<*> = if(type == -1) MainActivity::class.java else ReviewPopupActivity::class.java
        var notiIntent = Intent(context, activityClz)

        notiIntent.setPackage(context.packageName)
        notiIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // Mutable is kept for the settings intent on every version; review intents drop it below
        // API 31.
        var flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        if(type == -1) {
            notiIntent.putExtra("noti_setting", true)
        }else{
            notiIntent.putExtra("KEY_FROM_NOTI", true)
            notiIntent.putExtra("noti_type", type)
            notiIntent.putExtra("noti_origin", isOriginStudy)
            notiIntent.putExtra("item_id", itemId)
            notiIntent.putExtra("is_noti", true)
            notiIntent.putExtra("stage", "noti_popup")
            notiIntent.putExtra("POPUP", "popup")

            if (Build.VERSION.SDK_INT < 31) {
                flag = PendingIntent.FLAG_UPDATE_CURRENT
            }

        }

        var options: ActivityOptions? = null
        // On API 34+ the creator opts in to background activity starts, so the activity can launch
        // when the notification view is tapped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            options = ActivityOptions.makeBasic()
            options.setPendingIntentBackgroundActivityStartMode(
                ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED
            )
        }

        // Request code 1 is shared by every call, so with FLAG_UPDATE_CURRENT a later call for the
        // same activity updates the existing PendingIntent's extras instead of adding a new one.
        val intent = PendingIntent.getActivity(context, 1, notiIntent, flag, options?.toBundle())

        return intent
    }


    /**
     * Synchronized on NotificationHelper, so only one thread at a time runs the draw. Picks a
     * random ID from the level-4 items and loads it, or returns null when there are none.
     */
    @Synchronized
    fun pickRandomItem(): Item3? {
        val all = UserStudyStore.getItemIdsAtLevel(4)

        return if (all.isNotEmpty()) {
            // The index comes from RandomUtil, which pickNotiItem seeds before calling here.
            val id = all[RandomUtil.nextInt(all.size)]
            ItemRepository.getItemById(id)
        } else {
            null
        }
    }

    /**
     * Posts the match notification only when its preference, default true, is on and building
     * returned a notification.
     */
    fun postMatchNotification(context: Context) {
        val key = NotiSettings.getMatchKey()
        if (Prefs.getBoolean(key, true)) {
            val notification = buildMatchNotification(context)
            if (notification != null) {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // on API 26+ the notification is posted only when the match channel exists
                if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(channelId) == null)) {
                    notificationManager.notify(matchNotiId, notification)
                }
            }
        }
    }
}
