/*
 * Binds the views of the activity_setting layout to typed final fields, so callers reach each view
 * without doing their own id lookups. A caller either inflates through one of the two inflate
 * overloads, which both end in bind, or hands an already inflated root straight to bind. bind
 * looks up every required id among the root's descendants in a fixed order, and wraps the views
 * that stand for nested layouts in their own binding classes. It then passes everything to the
 * private constructor in one call. If any id is absent, it stops at the first one and throws a
 * NullPointerException naming that id, so no partially filled binding is ever returned.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;

/**
 * Holds the views as public final fields and keeps the root private, exposed through getRoot to
 * satisfy ViewBinding; instances come only from bind, since the constructor is private.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The inflated layout's root; getRoot returns it, and bind stores the same object in fieldRoot,
   * so both always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view: the view with id ad_view, wrapped by
   * ContainerBannerBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  /**
   * A plain Button; btnLockscreenContainer below comes from its own lookup and is not derived from
   * this button.
   */
  @NonNull
  public final Button btnLockscreen;

  @NonNull
  public final LinearLayout btnLockscreenContainer;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final LinearLayout fieldContent;

  /**
   * Like adView, a nested binding: the view with id field_learn_info, wrapped by
   * LayoutSettingLearnInfoBinding.bind.
   */
  @NonNull
  public final LayoutSettingLearnInfoBinding fieldLearnInfo;

  @NonNull
  public final LinearLayout fieldPronunciation;

  /**
   * Not a separate child: bind assigns the root itself here, cast to ConstraintLayout, so it is
   * identical to rootView and to getRoot().
   */
  @NonNull
  public final ConstraintLayout fieldRoot;

  @NonNull
  public final LinearLayout fieldSelectMode;

  /**
   * The header fields through headerSupport are plain TextView lookups with no nested binding;
   * each maps to the id with the same words in snake case, for example headerAppInfo to
   * header_app_info.
   */
  @NonNull
  public final TextView headerAppInfo;

  @NonNull
  public final TextView headerDelivery;

  @NonNull
  public final TextView headerGeneral;

  @NonNull
  public final TextView headerNoti;

  @NonNull
  public final TextView headerOthers;

  @NonNull
  public final TextView headerOverlay;

  @NonNull
  public final TextView headerPronunciation;

  @NonNull
  public final TextView headerSelectMode;

  @NonNull
  public final TextView headerSupport;

  /**
   * Most item fields from here on hold ItemSettingBinding wrappers, each built by
   * ItemSettingBinding.bind on the view found by its id. The exceptions are itemSelectMode,
   * itemShortcut, itemTtsSystem and itemTtsWeb, which use other binding types.
   */
  @NonNull
  public final ItemSettingBinding itemAppInfo;

  @NonNull
  public final ItemSettingBinding itemAutoTts;

  @NonNull
  public final ItemSettingBinding itemButtonSwap;

  @NonNull
  public final ItemSettingBinding itemCallAlert;

  @NonNull
  public final ItemSettingBinding itemCautionBattery;

  @NonNull
  public final ItemSettingBinding itemChoiceVoice;

  @NonNull
  public final ItemSettingBinding itemContentClick;

  @NonNull
  public final ItemSettingBinding itemDeleteHistory;

  @NonNull
  public final ItemSettingBinding itemFavorite;

  @NonNull
  public final ItemSettingBinding itemFeedback;

  @NonNull
  public final ItemSettingBinding itemFontPhrase;

  @NonNull
  public final ItemSettingBinding itemFontVocb;

  @NonNull
  public final ItemSettingBinding itemGoPlaystore;

  @NonNull
  public final ItemSettingBinding itemGoogleBackup;

  @NonNull
  public final ItemSettingBinding itemGoogleSync;

  @NonNull
  public final ItemSettingBinding itemInstallTts;

  @NonNull
  public final ItemSettingBinding itemMemo;

  @NonNull
  public final ItemSettingBinding itemNotiColor;

  @NonNull
  public final ItemSettingBinding itemOffApp;

  @NonNull
  public final ItemSettingBinding itemOffForAlarm;

  @NonNull
  public final ItemSettingBinding itemOkButtonNext;

  @NonNull
  public final ItemSettingBinding itemOtherLanguages;

  @NonNull
  public final ItemSettingBinding itemOverlaySetting;

  @NonNull
  public final ItemSettingBinding itemPincodeSetting;

  @NonNull
  public final ItemSettingBinding itemReviewNotiSetting;

  @NonNull
  public final ItemSettingBinding itemReviewReceiveSetting;

  @NonNull
  public final ItemSettingBinding itemReviewSetting;

  /**
   * Unlike its neighbours, this is wrapped by LayoutSettingStudyModeBinding, so callers use that
   * class's members and not ItemSettingBinding's.
   */
  @NonNull
  public final LayoutSettingStudyModeBinding itemSelectMode;

  @NonNull
  public final ItemSettingBinding itemShare;

  /**
   * Wrapped by ItemSettingShortcutBinding, a different type from the surrounding item fields.
   */
  @NonNull
  public final ItemSettingShortcutBinding itemShortcut;

  @NonNull
  public final ItemSettingBinding itemShowMeaning;

  @NonNull
  public final ItemSettingBinding itemSortWords;

  @NonNull
  public final ItemSettingBinding itemStressMarkNSyllable;

  @NonNull
  public final ItemSettingBinding itemTheme;

  @NonNull
  public final ItemSettingBinding itemTtsSetting;

  /**
   * This field and itemTtsWeb are the only two of type ItemSettingRadioBinding.
   */
  @NonNull
  public final ItemSettingRadioBinding itemTtsSystem;

  @NonNull
  public final ItemSettingRadioBinding itemTtsWeb;

  @NonNull
  public final ItemSettingBinding itemTutorial;

  @NonNull
  public final ItemSettingBinding itemUseMarks;

  @NonNull
  public final ItemSettingBinding itemWeatherSetting;

  @NonNull
  public final ItemSettingBinding itemWrongAnswers;

  @NonNull
  public final TextView openAdStatus;

  @NonNull
  public final LinearLayout overlayLayout;

  @NonNull
  public final FrameLayout popupDim;

  /**
   * A nested binding built by PopupSlideMainBinding.bind on the view with id popup_slide_main,
   * while popupDim above is kept as a plain FrameLayout.
   */
  @NonNull
  public final PopupSlideMainBinding popupSlideMain;

  @NonNull
  public final LinearLayout reviewLayout;

  /**
   * The last field and also the last lookup in bind.
   */
  @NonNull
  public final ScrollView scroll;

  /**
   * Takes every view and nested binding already resolved, in field order, and only stores them. It
   * performs no lookups or checks of its own, so the guarantee that each view exists rests on bind
   * having found it first.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerBannerBinding adView, @NonNull Button btnLockscreen,
      @NonNull LinearLayout btnLockscreenContainer, @NonNull Button buttonClose,
      @NonNull LinearLayout fieldContent, @NonNull LayoutSettingLearnInfoBinding fieldLearnInfo,
      @NonNull LinearLayout fieldPronunciation, @NonNull ConstraintLayout fieldRoot,
      @NonNull LinearLayout fieldSelectMode, @NonNull TextView headerAppInfo,
      @NonNull TextView headerDelivery, @NonNull TextView headerGeneral,
      @NonNull TextView headerNoti, @NonNull TextView headerOthers, @NonNull TextView headerOverlay,
      @NonNull TextView headerPronunciation, @NonNull TextView headerSelectMode,
      @NonNull TextView headerSupport, @NonNull ItemSettingBinding itemAppInfo,
      @NonNull ItemSettingBinding itemAutoTts, @NonNull ItemSettingBinding itemButtonSwap,
      @NonNull ItemSettingBinding itemCallAlert, @NonNull ItemSettingBinding itemCautionBattery,
      @NonNull ItemSettingBinding itemChoiceVoice, @NonNull ItemSettingBinding itemContentClick,
      @NonNull ItemSettingBinding itemDeleteHistory, @NonNull ItemSettingBinding itemFavorite,
      @NonNull ItemSettingBinding itemFeedback, @NonNull ItemSettingBinding itemFontPhrase,
      @NonNull ItemSettingBinding itemFontVocb, @NonNull ItemSettingBinding itemGoPlaystore,
      @NonNull ItemSettingBinding itemGoogleBackup, @NonNull ItemSettingBinding itemGoogleSync,
      @NonNull ItemSettingBinding itemInstallTts, @NonNull ItemSettingBinding itemMemo,
      @NonNull ItemSettingBinding itemNotiColor, @NonNull ItemSettingBinding itemOffApp,
      @NonNull ItemSettingBinding itemOffForAlarm, @NonNull ItemSettingBinding itemOkButtonNext,
      @NonNull ItemSettingBinding itemOtherLanguages, @NonNull ItemSettingBinding itemOverlaySetting,
      @NonNull ItemSettingBinding itemPincodeSetting,
      @NonNull ItemSettingBinding itemReviewNotiSetting,
      @NonNull ItemSettingBinding itemReviewReceiveSetting,
      @NonNull ItemSettingBinding itemReviewSetting,
      @NonNull LayoutSettingStudyModeBinding itemSelectMode, @NonNull ItemSettingBinding itemShare,
      @NonNull ItemSettingShortcutBinding itemShortcut, @NonNull ItemSettingBinding itemShowMeaning,
      @NonNull ItemSettingBinding itemSortWords,
      @NonNull ItemSettingBinding itemStressMarkNSyllable, @NonNull ItemSettingBinding itemTheme,
      @NonNull ItemSettingBinding itemTtsSetting, @NonNull ItemSettingRadioBinding itemTtsSystem,
      @NonNull ItemSettingRadioBinding itemTtsWeb, @NonNull ItemSettingBinding itemTutorial,
      @NonNull ItemSettingBinding itemUseMarks, @NonNull ItemSettingBinding itemWeatherSetting,
      @NonNull ItemSettingBinding itemWrongAnswers, @NonNull TextView openAdStatus,
      @NonNull LinearLayout overlayLayout, @NonNull FrameLayout popupDim,
      @NonNull PopupSlideMainBinding popupSlideMain, @NonNull LinearLayout reviewLayout,
      @NonNull ScrollView scroll) {
    // One-to-one assignments. Every field is final, so these are the only writes, and a binding
    // never points at another view afterwards.
    this.rootView = rootView;
    this.adView = adView;
    this.btnLockscreen = btnLockscreen;
    this.btnLockscreenContainer = btnLockscreenContainer;
    this.buttonClose = buttonClose;
    this.fieldContent = fieldContent;
    this.fieldLearnInfo = fieldLearnInfo;
    this.fieldPronunciation = fieldPronunciation;
    this.fieldRoot = fieldRoot;
    this.fieldSelectMode = fieldSelectMode;
    this.headerAppInfo = headerAppInfo;
    this.headerDelivery = headerDelivery;
    this.headerGeneral = headerGeneral;
    this.headerNoti = headerNoti;
    this.headerOthers = headerOthers;
    this.headerOverlay = headerOverlay;
    this.headerPronunciation = headerPronunciation;
    this.headerSelectMode = headerSelectMode;
    this.headerSupport = headerSupport;
    this.itemAppInfo = itemAppInfo;
    this.itemAutoTts = itemAutoTts;
    this.itemButtonSwap = itemButtonSwap;
    this.itemCallAlert = itemCallAlert;
    this.itemCautionBattery = itemCautionBattery;
    this.itemChoiceVoice = itemChoiceVoice;
    this.itemContentClick = itemContentClick;
    this.itemDeleteHistory = itemDeleteHistory;
    this.itemFavorite = itemFavorite;
    this.itemFeedback = itemFeedback;
    this.itemFontPhrase = itemFontPhrase;
    this.itemFontVocb = itemFontVocb;
    this.itemGoPlaystore = itemGoPlaystore;
    this.itemGoogleBackup = itemGoogleBackup;
    this.itemGoogleSync = itemGoogleSync;
    this.itemInstallTts = itemInstallTts;
    this.itemMemo = itemMemo;
    this.itemNotiColor = itemNotiColor;
    this.itemOffApp = itemOffApp;
    this.itemOffForAlarm = itemOffForAlarm;
    this.itemOkButtonNext = itemOkButtonNext;
    this.itemOtherLanguages = itemOtherLanguages;
    this.itemOverlaySetting = itemOverlaySetting;
    this.itemPincodeSetting = itemPincodeSetting;
    this.itemReviewNotiSetting = itemReviewNotiSetting;
    this.itemReviewReceiveSetting = itemReviewReceiveSetting;
    this.itemReviewSetting = itemReviewSetting;
    this.itemSelectMode = itemSelectMode;
    this.itemShare = itemShare;
    this.itemShortcut = itemShortcut;
    this.itemShowMeaning = itemShowMeaning;
    this.itemSortWords = itemSortWords;
    this.itemStressMarkNSyllable = itemStressMarkNSyllable;
    this.itemTheme = itemTheme;
    this.itemTtsSetting = itemTtsSetting;
    this.itemTtsSystem = itemTtsSystem;
    this.itemTtsWeb = itemTtsWeb;
    this.itemTutorial = itemTutorial;
    this.itemUseMarks = itemUseMarks;
    this.itemWeatherSetting = itemWeatherSetting;
    this.itemWrongAnswers = itemWrongAnswers;
    this.openAdStatus = openAdStatus;
    this.overlayLayout = overlayLayout;
    this.popupDim = popupDim;
    this.popupSlideMain = popupSlideMain;
    this.reviewLayout = reviewLayout;
    this.scroll = scroll;
  }

  /**
   * The covariant return narrows ViewBinding's View result to ConstraintLayout, so callers get
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a root that has no parent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false is the one combination that needs no parent, so this
    // path never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null, because
   * it is dereferenced to add the root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than parent, which is the view bind needs. A non-null parent still supplies the
    // layout params for that root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching here, after inflation, has the same effect as attaching during inflation, while
    // keeping root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding comes after attaching, the returned object's root is already inside parent
    // when attachToParent was true.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and fails fast on the first absent id. rootView
   * must be a ConstraintLayout, or the cast for fieldRoot throws ClassCastException once the
   * lookups before it have succeeded.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block replaces a flag. Any break jumps past the return to the error path after
    // the block, and full success returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      // id is set before each lookup so that, on break, it still holds the id that failed; each
      // assignment must stay paired with its own lookup if the order changes.
      id = R.id.ad_view;
      // findChildViewById searches beneath rootView and returns null when no view has this id.
      // Null is the only failure signal, so each result is checked before use.
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so the nested bind always receives
      // a view that was found.
      ContainerBannerBinding binding_adView = ContainerBannerBinding.bind(adView);

      // Worked case: if there is no btn_lockscreen, id becomes btn_lockscreen's id, the lookup
      // returns null, and the break skips every later lookup. The thrown message then names
      // btn_lockscreen, and the adView binding already built is simply dropped.
      id = R.id.btn_lockscreen;
      Button btnLockscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnLockscreen == null) {
        break missingId;
      }

      id = R.id.btn_lockscreen_container;
      LinearLayout btnLockscreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnLockscreenContainer == null) {
        break missingId;
      }

      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.field_content;
      LinearLayout fieldContent = ViewBindings.findChildViewById(rootView, id);
      if (fieldContent == null) {
        break missingId;
      }

      // Views that stand for nested layouts are fetched as plain View, since only the nested
      // binding class needs their concrete contents.
      id = R.id.field_learn_info;
      View fieldLearnInfo = ViewBindings.findChildViewById(rootView, id);
      if (fieldLearnInfo == null) {
        break missingId;
      }
      LayoutSettingLearnInfoBinding binding_fieldLearnInfo = LayoutSettingLearnInfoBinding.bind(fieldLearnInfo);

      id = R.id.field_pronunciation;
      LinearLayout fieldPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (fieldPronunciation == null) {
        break missingId;
      }

      // The root is not looked up among its children but cast directly, so it can never be
      // reported missing. A root of another type fails here with ClassCastException instead of the
      // missing-id exception.
      ConstraintLayout fieldRoot = (ConstraintLayout) rootView;

      id = R.id.field_select_mode;
      LinearLayout fieldSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (fieldSelectMode == null) {
        break missingId;
      }

      id = R.id.header_app_info;
      TextView headerAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerAppInfo == null) {
        break missingId;
      }

      id = R.id.header_delivery;
      TextView headerDelivery = ViewBindings.findChildViewById(rootView, id);
      if (headerDelivery == null) {
        break missingId;
      }

      id = R.id.header_general;
      TextView headerGeneral = ViewBindings.findChildViewById(rootView, id);
      if (headerGeneral == null) {
        break missingId;
      }

      id = R.id.header_noti;
      TextView headerNoti = ViewBindings.findChildViewById(rootView, id);
      if (headerNoti == null) {
        break missingId;
      }

      id = R.id.header_others;
      TextView headerOthers = ViewBindings.findChildViewById(rootView, id);
      if (headerOthers == null) {
        break missingId;
      }

      id = R.id.header_overlay;
      TextView headerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (headerOverlay == null) {
        break missingId;
      }

      id = R.id.header_pronunciation;
      TextView headerPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (headerPronunciation == null) {
        break missingId;
      }

      id = R.id.header_select_mode;
      TextView headerSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (headerSelectMode == null) {
        break missingId;
      }

      id = R.id.header_support;
      TextView headerSupport = ViewBindings.findChildViewById(rootView, id);
      if (headerSupport == null) {
        break missingId;
      }

      // From here the item ids follow one pattern: look up as View, check for null, then wrap with
      // the matching binding class. Adding an item needs all three steps, plus a field and a
      // constructor argument in the same position.
      id = R.id.item_app_info;
      View itemAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemAppInfo == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemAppInfo = ItemSettingBinding.bind(itemAppInfo);

      id = R.id.item_auto_tts;
      View itemAutoTts = ViewBindings.findChildViewById(rootView, id);
      if (itemAutoTts == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemAutoTts = ItemSettingBinding.bind(itemAutoTts);

      id = R.id.item_button_swap;
      View itemButtonSwap = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonSwap == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemButtonSwap = ItemSettingBinding.bind(itemButtonSwap);

      id = R.id.item_call_alert;
      View itemCallAlert = ViewBindings.findChildViewById(rootView, id);
      if (itemCallAlert == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemCallAlert = ItemSettingBinding.bind(itemCallAlert);

      id = R.id.item_caution_battery;
      View itemCautionBattery = ViewBindings.findChildViewById(rootView, id);
      if (itemCautionBattery == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemCautionBattery = ItemSettingBinding.bind(itemCautionBattery);

      id = R.id.item_choice_voice;
      View itemChoiceVoice = ViewBindings.findChildViewById(rootView, id);
      if (itemChoiceVoice == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemChoiceVoice = ItemSettingBinding.bind(itemChoiceVoice);

      id = R.id.item_content_click;
      View itemContentClick = ViewBindings.findChildViewById(rootView, id);
      if (itemContentClick == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemContentClick = ItemSettingBinding.bind(itemContentClick);

      id = R.id.item_delete_history;
      View itemDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteHistory == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemDeleteHistory = ItemSettingBinding.bind(itemDeleteHistory);

      id = R.id.item_favorite;
      View itemFavorite = ViewBindings.findChildViewById(rootView, id);
      if (itemFavorite == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemFavorite = ItemSettingBinding.bind(itemFavorite);

      id = R.id.item_feedback;
      View itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemFeedback = ItemSettingBinding.bind(itemFeedback);

      id = R.id.item_font_phrase;
      View itemFontPhrase = ViewBindings.findChildViewById(rootView, id);
      if (itemFontPhrase == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemFontPhrase = ItemSettingBinding.bind(itemFontPhrase);

      id = R.id.item_font_vocb;
      View itemFontVocb = ViewBindings.findChildViewById(rootView, id);
      if (itemFontVocb == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemFontVocb = ItemSettingBinding.bind(itemFontVocb);

      id = R.id.item_go_playstore;
      View itemGoPlaystore = ViewBindings.findChildViewById(rootView, id);
      if (itemGoPlaystore == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemGoPlaystore = ItemSettingBinding.bind(itemGoPlaystore);

      id = R.id.item_google_backup;
      View itemGoogleBackup = ViewBindings.findChildViewById(rootView, id);
      if (itemGoogleBackup == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemGoogleBackup = ItemSettingBinding.bind(itemGoogleBackup);

      id = R.id.item_google_sync;
      View itemGoogleSync = ViewBindings.findChildViewById(rootView, id);
      if (itemGoogleSync == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemGoogleSync = ItemSettingBinding.bind(itemGoogleSync);

      id = R.id.item_install_tts;
      View itemInstallTts = ViewBindings.findChildViewById(rootView, id);
      if (itemInstallTts == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemInstallTts = ItemSettingBinding.bind(itemInstallTts);

      id = R.id.item_memo;
      View itemMemo = ViewBindings.findChildViewById(rootView, id);
      if (itemMemo == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemMemo = ItemSettingBinding.bind(itemMemo);

      id = R.id.item_noti_color;
      View itemNotiColor = ViewBindings.findChildViewById(rootView, id);
      if (itemNotiColor == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemNotiColor = ItemSettingBinding.bind(itemNotiColor);

      id = R.id.item_off_app;
      View itemOffApp = ViewBindings.findChildViewById(rootView, id);
      if (itemOffApp == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemOffApp = ItemSettingBinding.bind(itemOffApp);

      id = R.id.item_off_for_alarm;
      View itemOffForAlarm = ViewBindings.findChildViewById(rootView, id);
      if (itemOffForAlarm == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemOffForAlarm = ItemSettingBinding.bind(itemOffForAlarm);

      id = R.id.item_ok_button_next;
      View itemOkButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (itemOkButtonNext == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemOkButtonNext = ItemSettingBinding.bind(itemOkButtonNext);

      id = R.id.item_other_languages;
      View itemOtherLanguages = ViewBindings.findChildViewById(rootView, id);
      if (itemOtherLanguages == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemOtherLanguages = ItemSettingBinding.bind(itemOtherLanguages);

      id = R.id.item_overlay_setting;
      View itemOverlaySetting = ViewBindings.findChildViewById(rootView, id);
      if (itemOverlaySetting == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemOverlaySetting = ItemSettingBinding.bind(itemOverlaySetting);

      id = R.id.item_pincode_setting;
      View itemPincodeSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemPincodeSetting == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemPincodeSetting = ItemSettingBinding.bind(itemPincodeSetting);

      id = R.id.item_review_noti_setting;
      View itemReviewNotiSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewNotiSetting == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemReviewNotiSetting = ItemSettingBinding.bind(itemReviewNotiSetting);

      id = R.id.item_review_receive_setting;
      View itemReviewReceiveSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewReceiveSetting == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemReviewReceiveSetting = ItemSettingBinding.bind(itemReviewReceiveSetting);

      id = R.id.item_review_setting;
      View itemReviewSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewSetting == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemReviewSetting = ItemSettingBinding.bind(itemReviewSetting);

      // The wrapping class changes here to LayoutSettingStudyModeBinding, matching the type of the
      // itemSelectMode field and constructor parameter.
      id = R.id.item_select_mode;
      View itemSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectMode == null) {
        break missingId;
      }
      LayoutSettingStudyModeBinding binding_itemSelectMode = LayoutSettingStudyModeBinding.bind(itemSelectMode);

      id = R.id.item_share;
      View itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemShare = ItemSettingBinding.bind(itemShare);

      // Another type switch: item_shortcut is wrapped by ItemSettingShortcutBinding.
      id = R.id.item_shortcut;
      View itemShortcut = ViewBindings.findChildViewById(rootView, id);
      if (itemShortcut == null) {
        break missingId;
      }
      ItemSettingShortcutBinding binding_itemShortcut = ItemSettingShortcutBinding.bind(itemShortcut);

      id = R.id.item_show_meaning;
      View itemShowMeaning = ViewBindings.findChildViewById(rootView, id);
      if (itemShowMeaning == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemShowMeaning = ItemSettingBinding.bind(itemShowMeaning);

      id = R.id.item_sort_words;
      View itemSortWords = ViewBindings.findChildViewById(rootView, id);
      if (itemSortWords == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemSortWords = ItemSettingBinding.bind(itemSortWords);

      id = R.id.item_stress_mark_n_syllable;
      View itemStressMarkNSyllable = ViewBindings.findChildViewById(rootView, id);
      if (itemStressMarkNSyllable == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemStressMarkNSyllable = ItemSettingBinding.bind(itemStressMarkNSyllable);

      id = R.id.item_theme;
      View itemTheme = ViewBindings.findChildViewById(rootView, id);
      if (itemTheme == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemTheme = ItemSettingBinding.bind(itemTheme);

      id = R.id.item_tts_setting;
      View itemTtsSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemTtsSetting == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemTtsSetting = ItemSettingBinding.bind(itemTtsSetting);

      // item_tts_system and item_tts_web are the two lookups wrapped by ItemSettingRadioBinding.
      id = R.id.item_tts_system;
      View itemTtsSystem = ViewBindings.findChildViewById(rootView, id);
      if (itemTtsSystem == null) {
        break missingId;
      }
      ItemSettingRadioBinding binding_itemTtsSystem = ItemSettingRadioBinding.bind(itemTtsSystem);

      id = R.id.item_tts_web;
      View itemTtsWeb = ViewBindings.findChildViewById(rootView, id);
      if (itemTtsWeb == null) {
        break missingId;
      }
      ItemSettingRadioBinding binding_itemTtsWeb = ItemSettingRadioBinding.bind(itemTtsWeb);

      id = R.id.item_tutorial;
      View itemTutorial = ViewBindings.findChildViewById(rootView, id);
      if (itemTutorial == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemTutorial = ItemSettingBinding.bind(itemTutorial);

      id = R.id.item_use_marks;
      View itemUseMarks = ViewBindings.findChildViewById(rootView, id);
      if (itemUseMarks == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemUseMarks = ItemSettingBinding.bind(itemUseMarks);

      id = R.id.item_weather_setting;
      View itemWeatherSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemWeatherSetting == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemWeatherSetting = ItemSettingBinding.bind(itemWeatherSetting);

      id = R.id.item_wrong_answers;
      View itemWrongAnswers = ViewBindings.findChildViewById(rootView, id);
      if (itemWrongAnswers == null) {
        break missingId;
      }
      ItemSettingBinding binding_itemWrongAnswers = ItemSettingBinding.bind(itemWrongAnswers);

      // Back to plain typed lookups. The generic findChildViewById takes TextView from the
      // assignment, so a view of another class under this id fails with ClassCastException rather
      // than being reported missing.
      id = R.id.open_ad_status;
      TextView openAdStatus = ViewBindings.findChildViewById(rootView, id);
      if (openAdStatus == null) {
        break missingId;
      }

      id = R.id.overlay_layout;
      LinearLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.popup_dim;
      FrameLayout popupDim = ViewBindings.findChildViewById(rootView, id);
      if (popupDim == null) {
        break missingId;
      }

      // The popup's inner views are bound through PopupSlideMainBinding, in the same way as the
      // items.
      id = R.id.popup_slide_main;
      View popupSlideMain = ViewBindings.findChildViewById(rootView, id);
      if (popupSlideMain == null) {
        break missingId;
      }
      PopupSlideMainBinding binding_popupSlideMain = PopupSlideMainBinding.bind(popupSlideMain);

      id = R.id.review_layout;
      LinearLayout reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      // The final check; getting past it means every lookup above succeeded.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share the type
      // ItemSettingBinding, so swapping two of them would still compile and bind the wrong views
      // to those fields. The rootView cast cannot fail here, because it already passed for
      // fieldRoot.
      return new ActivitySettingBinding((ConstraintLayout) rootView, binding_adView, btnLockscreen,
          btnLockscreenContainer, buttonClose, fieldContent, binding_fieldLearnInfo,
          fieldPronunciation, fieldRoot, fieldSelectMode, headerAppInfo, headerDelivery,
          headerGeneral, headerNoti, headerOthers, headerOverlay, headerPronunciation,
          headerSelectMode, headerSupport, binding_itemAppInfo, binding_itemAutoTts,
          binding_itemButtonSwap, binding_itemCallAlert, binding_itemCautionBattery,
          binding_itemChoiceVoice, binding_itemContentClick, binding_itemDeleteHistory,
          binding_itemFavorite, binding_itemFeedback, binding_itemFontPhrase, binding_itemFontVocb,
          binding_itemGoPlaystore, binding_itemGoogleBackup, binding_itemGoogleSync,
          binding_itemInstallTts, binding_itemMemo, binding_itemNotiColor, binding_itemOffApp,
          binding_itemOffForAlarm, binding_itemOkButtonNext, binding_itemOtherLanguages,
          binding_itemOverlaySetting, binding_itemPincodeSetting, binding_itemReviewNotiSetting,
          binding_itemReviewReceiveSetting, binding_itemReviewSetting, binding_itemSelectMode,
          binding_itemShare, binding_itemShortcut, binding_itemShowMeaning, binding_itemSortWords,
          binding_itemStressMarkNSyllable, binding_itemTheme, binding_itemTtsSetting,
          binding_itemTtsSystem, binding_itemTtsWeb, binding_itemTutorial, binding_itemUseMarks,
          binding_itemWeatherSetting, binding_itemWrongAnswers, openAdStatus, overlayLayout,
          popupDim, binding_popupSlideMain, reviewLayout, scroll);
    }
    // Reached only through a break. getResourceName turns the last assigned id into its full
    // resource name, of the form package:id/entry, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull contract: callers get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
