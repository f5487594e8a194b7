/*
 * Builds an ad view from the ad's layout and style JSON, fills it with the ad's images, web
 * content, video, rating and text, then handles visibility, exposure reporting and clicks. The
 * constructor builds a ThemeColors content view through LayoutBuilder. Only if that works does it
 * bind the ad and attach a MessageHandler, which the content view uses to post button messages.
 * dispatchMessage routes those messages to close, link, action URL or verification handling, but
 * only while ready is true. Layout and scroll listeners registered on attach call
 * startIdleAnimations once the view is visible; that call stamps the shown time, and handleAction
 * refuses clicks until it is set.
 */
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.tnkfactory.ad.AdListener;
import com.tnkfactory.ad.Logger;
import com.tnkfactory.ad.pub.transport.AdLoadCallback;
import com.tnkfactory.ad.pub.transport.AdTracker;
import com.tnkfactory.ad.pub.transport.AdVerifier;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/** 광고 컨텐츠를 보여주는 뷰 관리 */
abstract class AdLayout extends RelativeLayout {

    /**
     * Used as clickListener: receives a new TextView whose click opens the landing page, instead
     * of handleAction opening it at once.
     */
    public interface ViewCallback {
        void onViewReady(View v);
    }

    /**
     * Receives onClicked, onShown, onClosed and onFailed; may stay null, and every use checks it
     * first.
     */
    protected AdEventCallback listener;
    /**
     * Set only by bindAd, so it stays null when the layout could not be built.
     */
    protected AdInfo ad;
    protected Handler handler;
    /**
     * Set true when ad.videoFlag is 1 and cleared after a verification message with code 200.
     */
    protected boolean videoStarted;
    /**
     * Millisecond time of first visibility; 0 means not shown yet, and handleAction then ignores
     * clicks.
     */
    private long shownTime;
    /**
     * Null when building fails; ready then stays false and bindAd and handler setup are skipped.
     */
    private ThemeColors contentView;
    /**
     * Passed unchanged to landing URL building and to verification requests.
     */
    Map<String, Object> extras;

    /**
     * True only after the content view was built and added; dispatchMessage ignores messages while
     * false, and clearAnimations sets it back to false.
     */
    boolean ready;
    ViewCallback clickListener;

    /**
     * Chosen in bindAd; a null showAnimation makes show() run its follow-up steps at once.
     */
    protected Animation showAnimation;
    protected Animation hideAnimation;

    /**
     * Kept so each is registered once per attach and can be removed on detach or on first
     * visibility.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    public AdLayout(Context context, int width, int height, AdInfo ad, boolean isRenewableStyle) {
        super(context);

        this.showAnimation = null;
        this.hideAnimation = null;
        this.listener = null;
        this.ad = null;
        this.handler = null;
        this.videoStarted = false;
        this.shownTime = 0;
        this.contentView = null;
        this.extras = null;
        this.ready = false;
        this.clickListener = null;
        this.layoutListener = null;
        this.scrollListener = null;

        // Any exception while building leaves ready false and returns before bindAd, so ad and
        // handler stay null.
        try {
            JSONObject layout = ad.bootJson;
            JSONObject style = ad.configJson;
            JSONArray items = ad.extraJsonArray;
            int seq = ad.variant;

            // Without both layout and style JSON there is no content view to show.
            if (layout == null || style == null) {
                this.contentView = null;
            } else {
                LayoutBuilder b = new LayoutBuilder(layout, style, items, isRenewableStyle);

                JSONObject config = b.config;
                ThemeColors result = null;
                if (config != null) {
                    // The root view is built from the builder's config at the requested width and
                    // height; a null view leaves result null.
                    View v = b.createView(context, width, height, config, -1);
                    if (v != null) {
                        result = new ThemeColors(context, v, b.bottomViews, b.centerViews, b.topViews, b.tagViews,
                                b.fixedViews, b.events, b.labels, b.viewIds, b.descriptions, seq);
                    }
                }
                if (result != null) {
                    // The content view fills the layout's width and wraps its own height.
                    result.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                this.contentView = result;
            }

            if (this.contentView == null) {
                this.ready = false;
                return;
            } else {
                this.ready = true;
                this.addView(this.contentView);
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.ready = false;
            return;
        }
        // Reached only on the success path, after the content view is attached.
        this.bindAd(ad);

        //  내부 버튼들을 처리할 핸들러 설정
        this.handler = new MessageHandler(this);
        // The content view posts its button messages to this handler, which holds the layout only
        // weakly.
        this.contentView.setHandler(this.handler);
    }

    public final void setListener(AdEventCallback listener) {
        this.listener = listener;
    }

    private void bindAd(AdInfo ad) {
        //  콘텐츠 뷰에 광고 데이터 표시
        this.ad = ad;

        //  애니메이션 타입이 없으면 1~9 중 임의로 선택
        int animationType = ad.animationType != 0 ? ad.animationType : (int) (System.currentTimeMillis() % 9) + 1;

        //  노출 및 사라짐 애니메이션

        Animation[] animations = new Animation[2];
        // An animationType of 0 falls back to current time mod 9 plus 1, a value from 1 to 9; a
        // time ending in 123 gives 123 % 9 = 6, so type 7. Each case builds its own show
        // animation, while the hide animation always comes from AnimationFactory.createAnimation
        // with the same type.
        switch (animationType) {
            case 2: {
                // Plain fade-in over 200 ms.
                Animation a = new AlphaAnimation(0, 1);
                a.setDuration(200);

                animations[0] = a;
                animations[1] = AnimationFactory.createAnimation(animationType);
                break;
            }
            case 7: {
                // Two full turns about the center while growing from nothing; the set's 500 ms
                // duration applies to both parts.
                RotateAnimation r = new RotateAnimation(0, 720
                        , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                ScaleAnimation s = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f
                        , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

                // false keeps each child's own interpolator instead of sharing one.
                AnimationSet a = new AnimationSet(false);
                a.addAnimation(r);
                a.addAnimation(s);
                a.setDuration(500);

                animations[0] = a;
                animations[1] = AnimationFactory.createAnimation(animationType);
                break;
            }
            case 8: {
                // Grows from 20% size while fading in, over 300 ms.
                ScaleAnimation s = new ScaleAnimation(0.2f, 1.0f, 0.2f, 1.0f
                        , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                AlphaAnimation t = new AlphaAnimation(0, 1);

                AnimationSet a = new AnimationSet(false);
                a.addAnimation(s);
                a.addAnimation(t);
                a.setDuration(300);

                animations[0] = a;
                animations[1] = AnimationFactory.createAnimation(animationType);
                break;
            }
            case 9: {
                // Shrinks from double size down to normal while fading in, over 300 ms.
                ScaleAnimation s = new ScaleAnimation(2.0f, 1.0f, 2.0f, 1.0f
                        , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                AlphaAnimation t = new AlphaAnimation(0, 1);

                AnimationSet a = new AnimationSet(false);
                a.addAnimation(s);
                a.addAnimation(t);
                a.setDuration(300);

                animations[0] = a;
                animations[1] = AnimationFactory.createAnimation(animationType);
                break;
            }
            case 3: {
                Animation a = AnimationFactory.createSlideUp();

                animations[0] = a;
                animations[1] = AnimationFactory.createAnimation(animationType);
                break;
            }
            case 4: {
                Animation a = AnimationFactory.createSlideDown();

                animations[0] = a;
                animations[1] = AnimationFactory.createAnimation(animationType);
                break;
            }
            case 5: {
                Animation a = AnimationFactory.createZoomOut();

                animations[0] = a;
                animations[1] = AnimationFactory.createAnimation(animationType);
                break;
            }
            case 6: {
                Animation a = AnimationFactory.createFade();

                animations[0] = a;
                animations[1] = AnimationFactory.createAnimation(animationType);
                break;
            }
            default: {
                // Type 1 and any unlisted type have no show animation, so show() continues
                // immediately.
                animations[0] = null;
                animations[1] = AnimationFactory.createAnimation(animationType);
                break;
            }
        }

        this.showAnimation = animations[0];
        this.hideAnimation = animations[1];

        //  이미지 표시
        if (contentView == null)
            return;

        AdImage image;
        Bitmap bitmap;
        // Each cache key names a view in the content view: ImageViews get the primary bitmap,
        // other views get a background.
        for (String key : ad.imageCache.keySet()) {
            image = ad.imageCache.get(key);
            if (image == null)
                continue;

            View v = contentView.findViewByKey(key);
            bitmap = image.primary;
            if (v instanceof ImageView) {

                if (bitmap != null) {
                    ImageView iv = (ImageView) v;
                    // A MATRIX scale type is replaced by a choice based on aspect ratios. For a
                    // 300x150 view (ratio 2.0), a 400x100 bitmap (ratio 4.0) gets CENTER_CROP and
                    // a 100x100 bitmap (ratio 1.0) gets FIT_CENTER; for a view with ratio 1.0 or
                    // less the choices swap.
                    if (iv.getScaleType() == ImageView.ScaleType.MATRIX) {
                        double bmpRatio = (double) bitmap.getWidth() / (double) bitmap.getHeight();
                        // Uses the layout param sizes, since the view is not laid out yet during
                        // construction.
                        double viewRatio = (double) iv.getLayoutParams().width / (double) iv.getLayoutParams().height;

                        ImageView.ScaleType st;
                        if (viewRatio <= 1.0) {
                            if (bmpRatio > viewRatio)
                                st = ImageView.ScaleType.FIT_CENTER;
                            else
                                st = ImageView.ScaleType.CENTER_CROP;
                        } else {
                            if (bmpRatio > viewRatio)
                                st = ImageView.ScaleType.CENTER_CROP;
                            else
                                st = ImageView.ScaleType.FIT_CENTER;
                        }
                        iv.setScaleType(st);
                    }
                    iv.setImageBitmap(bitmap);

                    // For this one key the bitmap also drives the content view's colors.
                    if (StringDecryptor.decrypt("c77c089be85694").equals(key)) {
                        contentView.applyBitmapColors(bitmap);
                    }
                }
            } else {
                // ImageView가 아닌 요소는 배경으로 설정
                if (v != null) {
                    Resources cres = v.getContext().getResources();

                    // A non-image view whose image has no primary bitmap loses its background.
                    if (image.primary == null) {
                        v.setBackground(null);
                    } else {
                        if (image.secondary == null) {
                            v.setBackground(new BitmapDrawable(cres, image.primary));
                        } else {
                            StateListDrawable sld;
                            // ToggleButtons show the secondary bitmap when checked, other views
                            // while pressed. The empty state set is the fallback and must be added
                            // last, because StateListDrawable uses the first matching state.
                            if (v instanceof ToggleButton) {
                                sld = new StateListDrawable();
                                sld.addState(new int[]{android.R.attr.state_checked}, new BitmapDrawable(cres, image.secondary));
                                sld.addState(new int[]{}, new BitmapDrawable(cres, image.primary));
                            } else {
                                sld = new StateListDrawable();
                                sld.addState(new int[]{android.R.attr.state_pressed}, new BitmapDrawable(cres, image.secondary));
                                sld.addState(new int[]{}, new BitmapDrawable(cres, image.primary));
                            }
                            v.setBackground(sld);
                        }
                    }
                }
            }
        }

        //  WebView 설정
        if (ad.adSettings != null) {
            View webContainer = null;
            // Only creative types 4 and 5 have a container key; for other types the web view is
            // not added.
            if (ad.creativeType == 4) {
                webContainer = contentView.findViewByKey(StringDecryptor.decrypt("c77c0982e45d"));
            } else if (ad.creativeType == 5) {
                webContainer = contentView.findViewByKey(StringDecryptor.decrypt("c77c0c84e85895"));
            }
            // The web view is added only when the container is a ViewGroup, and then fills it.
            if (webContainer instanceof ViewGroup) {
                FrameLayout.LayoutParams wlp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ad.adSettings.setLayoutParams(wlp);
                ((ViewGroup) webContainer).addView(ad.adSettings);
                // Mode 3 loads ad.html against ad.baseUrl; other modes load nothing here.
                if (ad.webLoadMode == 3) {
                    // HTML 광고
                    ad.adSettings.loadDataWithBaseURL(ad.baseUrl, ad.html, "text/html", "utf-8", null);
                }
            }
        }

        //  비디오 처리
        if (ad.videoUrl != null) {
            // Flags equal to 1 turn on auto start and mute on start; videoFlag 1 marks the video
            // as already started, both here and on the VideoView.
            final VideoView videoView = getVideoView();
            if (videoView != null) {
                videoView.setAutoStart(ad.autoStart == 1);
                videoView.setMediaPath(ad.videoUrl);

                if (ad.videoFlag == 1) {
                    videoStarted = true;
                    videoView.started = true;
                }
                if (ad.muteOnStart == 1) {
                    videoView.setMuteOnStart(true);
                }
            }
        }
        //  유투브 비디오 처리
        if (ad.youtubeId != null) {
            // The YouTube id is applied only when the keyed view is a YoutubeView.
            View v = contentView.findViewByKey(StringDecryptor.decrypt("c77c1899fc458469f6"));
            if (v instanceof YoutubeView) {
                YoutubeView yv = (YoutubeView) v;
                yv.setAutoStart(ad.autoStart == 1);
                yv.setYoutubeId(ad.youtubeId);
            }
        }

        //  별점 처리
        if (ad.rating > 0) {
            // The rating goes to two keys, each accepting a RatingView or a TextView; a rating of
            // 0 or less skips both.
            View v = contentView.findViewByKey(StringDecryptor.decrypt("c77c1397fd589f6c"));
            if (v instanceof RatingView) {
                RatingView rv = (RatingView) v;
                rv.setRating(ad.rating);
            } else if (v instanceof TextView) {
                ((TextView) v).setText(String.valueOf(ad.rating));
            }

            v = contentView.findViewByKey(StringDecryptor.decrypt("c86d0c84e8459865f4"));
            if (v instanceof TextView) {
                ((TextView) v).setText(String.valueOf(ad.rating));
            } else if (v instanceof RatingView) {
                RatingView rv = (RatingView) v;
                rv.setRating(ad.rating);
            }
        }

        //  텍스트 표시
        setTextIfPresent(ad.adName, StringDecryptor.decrypt("c77c159ffd5d94"));
        // Name and app name are each written to two keys, so a layout can show them in two places.
        setTextIfPresent(ad.adName, StringDecryptor.decrypt("c77c159ffd5d9439"));
        setTextIfPresent(ad.adDescription, StringDecryptor.decrypt("c77c0593fa52"));
        setTextIfPresent(ad.subtitle, StringDecryptor.decrypt("c77c0593fa52c3"));
        setTextIfPresent(ad.appName, StringDecryptor.decrypt("c77c0282e8"));
        setTextIfPresent(ad.appName, StringDecryptor.decrypt("c77c0282e803"));
    }

    /**
     * Does nothing when the value is null or the keyed view is not a TextView.
     */
    private void setTextIfPresent(String textVal, String textId) {
        if (textVal != null) {
            View tv = contentView.findViewByKey(textId);
            if (tv instanceof TextView) {
                ((TextView) tv).setText(textVal);
            }
        }
    }

    /**
     * Called by show() after the show animation's duration, or at once when there is none.
     */
    public void onShown() {
    }

    // 노출
    public final void show() {
        // Focus has to be allowed in touch mode before requestFocus can move it here.
        setFocusableInTouchMode(true);
        setFocusable(true);

        if (showAnimation != null) {
            // Posted for the animation's duration so focus and onShown follow the animation's end;
            // ad type 4 never requests focus.
            this.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ad.adType != 4) {
                        requestFocus();
                    }
                    onShown();
                }

            }, showAnimation.getDuration());

            startAnimation(showAnimation);
        } else {
            if (ad.adType != 4) {
                requestFocus();
            }
            onShown();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Created only when null, so a second attach without a detach does not register twice.
        if (layoutListener == null) {
            layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // At the first layout pass in which the view counts as visible, both listeners
                    // are removed, so this start runs once per attach.
                    if (ViewUtils.isViewVisible(AdLayout.this, true)) {
                        unregisterListeners(AdLayout.this);
                        startIdleAnimations(AdLayout.this);
                    }
                }
            };
            getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
        if (scrollListener == null) {
            scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (ViewUtils.isViewVisible(AdLayout.this, true)) {
                        unregisterListeners(AdLayout.this);
                        startIdleAnimations(AdLayout.this);
                    }
                }
            };
            getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        }
    }

    // 사라짐
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the listeners also nulls them, so the next attach registers new ones.
        removeWindowListeners();
    }

    private void removeWindowListeners() {
        if (layoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        if (scrollListener != null) {
            getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            scrollListener = null;
        }
    }

    /**
     * Static entry used by the listeners to drop both window listeners.
     */
    public static void unregisterListeners(AdLayout self) {
        self.removeWindowListeners();
    }

    /**
     * Static entry used by the click view handed to clickListener.
     */
    public static void onButtonClick(AdLayout self, int actionId) {
        //  광고 클릭 처리
        self.openAdUrl(actionId);
    }

    private void openAdUrl(int actionId) {
        // The landing URL combines ad id, landing URL, slot id, action code and extras; the
        // listener hears onClicked after it is opened.
        String landingUrl = AdLinkOpener.buildLandingUrl(ad.adId, ad.landingUrl, ad.slotId, actionId, extras);
        AdLinkOpener.open(getContext(), landingUrl, true);

        if (listener != null) {
            listener.onClicked();
        }
    }

    /**
     * Only the first call stamps shownTime and sends the exposure report; after a later attach
     * this only restarts the idle animations and repeats onShown.
     */
    public static void startIdleAnimations(AdLayout self) {
        //  노출 후 처리
        if (self.shownTime == 0) {
            self.shownTime = System.currentTimeMillis();

            //  노출 보고 전송
            new AdTracker(self.getContext(), self.ad).sendAction();
        }

        self.contentView.startIdle();

        if (self.listener != null) {
            self.listener.onShown();
        }
    }

    /**
     * 리스너에 이벤트 코드 전달
     */
    public final void notifyEvent(int code) {
        // Forwards the code to the listener as a close event.
        if (listener != null) {
            listener.onClosed(code);
        }
    }

    /**
     * Stops the content view's animations and clears ready so later handler messages are ignored;
     * closeType and byUser are not used here.
     */
    public void clearAnimations(int closeType, boolean byUser) {
        this.contentView.clearAnimations();

        this.ready = false;
    }

    public final VideoView getVideoView() {
        // Returns null when the keyed view is missing or not a VideoView.
        View videoView = contentView.findViewByKey(StringDecryptor.decrypt("c77c179fed549e"));
        if (videoView instanceof VideoView) {
            return (VideoView) videoView;
        } else {
            return null;
        }
    }

    public static void dispatchMessage(AdLayout self, Message msg) {
        // Codes: 0 close, 1 link with the ad's URL, 2 exit, 8 action URL, 9 link with the URL in
        // msg.obj; any other code is a verification request.
        if (msg == null || !self.ready) {
            return;
        }

        switch (msg.what) {
            case 0: {
                //  close
                self.clearAnimations(AdListener.CLOSE_SIMPLE, true);
                break;
            }
            case 1: {
                //  link
                self.handleAction(msg.arg1, self.ad.landingUrl);
                break;
            }
            case 2: {
                //  exit
                self.clearAnimations(AdListener.CLOSE_EXIT, true);
                break;
            }
            case 8: {
                if (self.ad.actionUrl != null) {
                    // 액션 URL 열기
                    AdLinkOpener.open(self.getContext(), self.ad.actionUrl, false);
                }
                break;
            }
            case 9: {
                // msg.obj must hold a String for code 9.
                String url = (String) msg.obj;

                self.handleAction(msg.arg1, url);
                break;
            }
            default: {
                //  검증 요청 (메시지 코드 - 100)
                int verifyType = msg.what - 100;
                AdVerifier v = new AdVerifier(self.getContext(), self.ad);
                if (verifyType == 100) {
                    // Both outcomes reach listener.onFailed: an error passes
                    // VIDEO_VERIFY_FAILED_ERROR, and a result passes its value, or that error when
                    // the result is null.
                    v.sendEvent(verifyType, self.extras, new AdLoadCallback<Integer>() {
                        @Override
                        public void handleError(Throwable t) {
                            Logger.e(StringDecryptor.decrypt("853b41b3fb439e79b3686c4a32fc75a38fd407102a4288861e61be7a1aea85373858cb55b88d6cef0d389448fb0149") + t.toString());
                            if (self.listener != null) {
                                self.listener.onFailed(AdListener.VIDEO_VERIFY_FAILED_ERROR);
                            }
                        }

                        @Override
                        public void onSuccess(Integer result) {
                            int code = AdListener.VIDEO_VERIFY_FAILED_ERROR;
                            if (result != null) {
                                code = result.intValue();
                            }
                            if (self.listener != null) {
                                self.listener.onFailed(code);
                            }
                        }
                    });
                    // Cleared right after the request is sent, without waiting for the callback.
                    self.videoStarted = false;
                } else {
                    v.sendEvent(verifyType, self.extras, null);
                }
                break;
            }
        }

    }

    /**
     * Holds the layout weakly; messages arriving after it was collected are dropped.
     */
    public static final class MessageHandler extends Handler {
        private final WeakReference<AdLayout> mOwner;

        public MessageHandler(AdLayout owner) {
            mOwner = new WeakReference<>(owner);
        }

        @Override
        public final void handleMessage(Message msg) {
            final AdLayout self = mOwner.get();
            if (self != null) {
                AdLayout.dispatchMessage(self, msg);
            }
        }
    }

    /**
     * A null URL is logged and ignored. Otherwise the URL is stored in the ad before the timing
     * checks, so it remains even when the click is refused.
     */
    private void handleAction(final int actionCode, final String landingUrl) {
        if (landingUrl == null) {
            Logger.e("error #2103");
            return;
        }

        ad.landingUrl = landingUrl;

        // 노출 후 클릭 허용 시간이 지났는지 체크
        if (shownTime == 0) {
            // 광고가 노출 전에 클릭되는 이상한 경우
            return;
        }
        // Clicks too soon after showing are dropped: with minIntervalMillis 1000, a click 600 ms
        // after shownTime is ignored.
        if (System.currentTimeMillis() - shownTime < ad.minIntervalMillis) {
            // not valid time
            return;
        }

        // With a clickListener the landing page opens only when the handed-over view is clicked.
        if (clickListener != null) {
            View constView = new TextView(getContext());
            constView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClick(AdLayout.this, actionCode);
                }
            });
            clickListener.onViewReady(constView);
        } else {
            //  자동으로 랜딩 페이지 열기
            openAdUrl(actionCode);
        }
    }

}
