/*
 * Maps layout ids and view tags to binding classes for this package's layouts, so a
 * ViewDataBinding can be built for an inflated view. A static table turns each R.layout constant
 * into a dense local constant from 1 to 49. getDataBinder switches on that local constant, checks
 * the root view's tag string, and constructs the matching BindingImpl, throwing when the tag does
 * not fit. getLayoutId runs the path the other way, from a tag string through LayoutTagLookup back
 * to the layout id, while convertBrIdToString turns small integer ids into names through
 * BrIdLookup. All tables are static, filled once in static initializers, and only read afterwards.
 */
package lib.wordbit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.wordbit.databinding.ActivityDeliveryOthersBindingImpl;
import lib.wordbit.databinding.ActivityExampleGameBindingLdrtlImpl;
import lib.wordbit.databinding.ActivityExampleGameBindingImpl;
import lib.wordbit.databinding.ActivityLearnStatisticsBindingImpl;
import lib.wordbit.databinding.ActivityMatchingGameBindingImpl;
import lib.wordbit.databinding.ActivityMemoDeliveryBindingImpl;
import lib.wordbit.databinding.ActivityMyMemoDeliverySettingBindingImpl;
import lib.wordbit.databinding.ActivityOverlayLoadingBindingImpl;
import lib.wordbit.databinding.ActivityOverlaySelectBindingImpl;
import lib.wordbit.databinding.ActivityPreviewMatchingGameBindingImpl;
import lib.wordbit.databinding.ActivityReviewBindingImpl;
import lib.wordbit.databinding.ActivityReviewNotifySettingBindingImpl;
import lib.wordbit.databinding.ActivityUserEditBindingImpl;
import lib.wordbit.databinding.ActivityUserListBindingImpl;
import lib.wordbit.databinding.BubbleTodayCountBindingImpl;
import lib.wordbit.databinding.ContinuousUsePopupBindingImpl;
import lib.wordbit.databinding.DialogDeliverySettingBindingImpl;
import lib.wordbit.databinding.DialogExamGuideBindingImpl;
import lib.wordbit.databinding.DialogHanjaSetting2BindingImpl;
import lib.wordbit.databinding.DialogHanjaSettingBindingImpl;
import lib.wordbit.databinding.DialogHanjaWriterBindingImpl;
import lib.wordbit.databinding.DialogLockscreenPermissionBindingImpl;
import lib.wordbit.databinding.DialogMatchGuideBindingImpl;
import lib.wordbit.databinding.DialogReviewGuideBindingImpl;
import lib.wordbit.databinding.DialogSelectListBindingImpl;
import lib.wordbit.databinding.DialogSelectReviewBindingImpl;
import lib.wordbit.databinding.DialogSelectReviewItemBindingImpl;
import lib.wordbit.databinding.DialogUsingTimeSettingBindingImpl;
import lib.wordbit.databinding.FragmentDeliveryFourWordBindingImpl;
import lib.wordbit.databinding.FragmentDeliveryFunBindingImpl;
import lib.wordbit.databinding.FragmentDeliveryIdiomBindingImpl;
import lib.wordbit.databinding.FragmentDeliveryPatternBindingImpl;
import lib.wordbit.databinding.FragmentDeliverySoundBindingImpl;
import lib.wordbit.databinding.FragmentDeliveryTalkBindingImpl;
import lib.wordbit.databinding.FragmentPhotoViewerDialogBindingImpl;
import lib.wordbit.databinding.ItemDialogAnimalBindingImpl;
import lib.wordbit.databinding.ItemDialogAnimalBindingLdrtlImpl;
import lib.wordbit.databinding.ItemMatchingGameBindingImpl;
import lib.wordbit.databinding.ItemMatchingHintBindingImpl;
import lib.wordbit.databinding.ItemReviewSettingBindingImpl;
import lib.wordbit.databinding.ItemSpinnerBindingImpl;
import lib.wordbit.databinding.ItemStatisticsProgressBindingImpl;
import lib.wordbit.databinding.LayoutDialogListItemBindingImpl;
import lib.wordbit.databinding.LayoutLearnlevelButtonsBindingImpl;
import lib.wordbit.databinding.LayoutReviewItemBindingImpl;
import lib.wordbit.databinding.LayoutToastCongratulationBindingImpl;
import lib.wordbit.databinding.LayoutUnitDialogListItemBindingImpl;
import lib.wordbit.databinding.LayoutUserDeliveryBindingImpl;
import lib.wordbit.databinding.LayoutUserItemWordbitBindingImpl;
import lib.wordbit.databinding.PopupReviewItemBindingImpl;
import lib.wordbit.databinding.PopupSlideMainBindingImpl;

/**
 * DataBinderMapper for this package. It holds no instance state, so any number of instances behave
 * the same, and every lookup goes through the static tables below. Ids it does not recognise are
 * not an error here: the single-view getDataBinder and getLayoutId answer null or 0 for them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local switch keys run densely from 1 to 49, one per layout, and 0 is never used. That gap
   * matters because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as
   * "not one of ours". Giving a layout the value 0 would make it silently unreachable.
   */
  private static final int LAYOUT_ACTIVITYDELIVERYOTHERS = 1;

  /**
   * One key stands for activity_example_game even though that layout has two tag variants. The
   * choice between the two binding classes is made later, by the tag string, not by this number.
   */
  private static final int LAYOUT_ACTIVITYEXAMPLEGAME = 2;

  private static final int LAYOUT_ACTIVITYLEARNSTATISTICS = 3;

  private static final int LAYOUT_ACTIVITYMATCHINGGAME = 4;

  private static final int LAYOUT_ACTIVITYMEMODELIVERY = 5;

  private static final int LAYOUT_ACTIVITYMYMEMODELIVERYSETTING = 6;

  private static final int LAYOUT_ACTIVITYOVERLAYLOADING = 7;

  private static final int LAYOUT_ACTIVITYOVERLAYSELECT = 8;

  private static final int LAYOUT_ACTIVITYPREVIEWMATCHINGGAME = 9;

  private static final int LAYOUT_ACTIVITYREVIEW = 10;

  private static final int LAYOUT_ACTIVITYREVIEWNOTIFYSETTING = 11;

  private static final int LAYOUT_ACTIVITYUSEREDIT = 12;

  private static final int LAYOUT_ACTIVITYUSERLIST = 13;

  private static final int LAYOUT_BUBBLETODAYCOUNT = 14;

  private static final int LAYOUT_CONTINUOUSUSEPOPUP = 15;

  private static final int LAYOUT_DIALOGDELIVERYSETTING = 16;

  private static final int LAYOUT_DIALOGEXAMGUIDE = 17;

  private static final int LAYOUT_DIALOGHANJASETTING = 18;

  private static final int LAYOUT_DIALOGHANJASETTING2 = 19;

  private static final int LAYOUT_DIALOGHANJAWRITER = 20;

  private static final int LAYOUT_DIALOGLOCKSCREENPERMISSION = 21;

  private static final int LAYOUT_DIALOGMATCHGUIDE = 22;

  private static final int LAYOUT_DIALOGREVIEWGUIDE = 23;

  private static final int LAYOUT_DIALOGSELECTLIST = 24;

  private static final int LAYOUT_DIALOGSELECTREVIEW = 25;

  private static final int LAYOUT_DIALOGSELECTREVIEWITEM = 26;

  private static final int LAYOUT_DIALOGUSINGTIMESETTING = 27;

  private static final int LAYOUT_FRAGMENTDELIVERYFOURWORD = 28;

  private static final int LAYOUT_FRAGMENTDELIVERYFUN = 29;

  private static final int LAYOUT_FRAGMENTDELIVERYIDIOM = 30;

  private static final int LAYOUT_FRAGMENTDELIVERYPATTERN = 31;

  private static final int LAYOUT_FRAGMENTDELIVERYSOUND = 32;

  private static final int LAYOUT_FRAGMENTDELIVERYTALK = 33;

  private static final int LAYOUT_FRAGMENTPHOTOVIEWERDIALOG = 34;

  /**
   * Like the example-game key, this one covers two tag variants of item_dialog_animal, a default
   * one and an "layout-ldrtl" one. The variants are told apart only inside the switch.
   */
  private static final int LAYOUT_ITEMDIALOGANIMAL = 35;

  private static final int LAYOUT_ITEMMATCHINGGAME = 36;

  private static final int LAYOUT_ITEMMATCHINGHINT = 37;

  private static final int LAYOUT_ITEMREVIEWSETTING = 38;

  private static final int LAYOUT_ITEMSPINNER = 39;

  private static final int LAYOUT_ITEMSTATISTICSPROGRESS = 40;

  private static final int LAYOUT_LAYOUTDIALOGLISTITEM = 41;

  private static final int LAYOUT_LAYOUTLEARNLEVELBUTTONS = 42;

  private static final int LAYOUT_LAYOUTREVIEWITEM = 43;

  private static final int LAYOUT_LAYOUTTOASTCONGRATULATION = 44;

  private static final int LAYOUT_LAYOUTUNITDIALOGLISTITEM = 45;

  private static final int LAYOUT_LAYOUTUSERDELIVERY = 46;

  private static final int LAYOUT_LAYOUTUSERITEMWORDBIT = 47;

  private static final int LAYOUT_POPUPREVIEWITEM = 48;

  /**
   * Highest key, 49. It equals both the entry count of INTERNAL_LAYOUT_ID_LOOKUP and the capacity
   * passed to that array. A new layout would take 50 and need a put, a case and a LayoutTagLookup
   * entry to be reachable.
   */
  private static final int LAYOUT_POPUPSLIDEMAIN = 49;

  /**
   * Translates layout ids into the local keys above. The layout ids are arbitrary, large ints, so
   * switching on them directly would not give a compact 1..49 range. Capacity 49 matches the
   * number of puts below. Lookups of absent ids yield 0, which callers rely on as the miss value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Filled once in the static initializer, before any method of the class can run. Order of the
    // puts does not matter because each layout id is a distinct key. A repeated id would overwrite
    // the earlier mapping, leaving its first key unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_others, LAYOUT_ACTIVITYDELIVERYOTHERS);
    // A single entry serves both activity_example_game variants, because both variants share one
    // layout id. The split between the default and the "layout-ldrtl" binding happens on the tag
    // string inside getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_example_game, LAYOUT_ACTIVITYEXAMPLEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learn_statistics, LAYOUT_ACTIVITYLEARNSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matching_game, LAYOUT_ACTIVITYMATCHINGGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_memo_delivery, LAYOUT_ACTIVITYMEMODELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_memo_delivery_setting, LAYOUT_ACTIVITYMYMEMODELIVERYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overlay_loading, LAYOUT_ACTIVITYOVERLAYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overlay_select, LAYOUT_ACTIVITYOVERLAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_matching_game, LAYOUT_ACTIVITYPREVIEWMATCHINGGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_notify_setting, LAYOUT_ACTIVITYREVIEWNOTIFYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_edit, LAYOUT_ACTIVITYUSEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bubble_today_count, LAYOUT_BUBBLETODAYCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.continuous_use_popup, LAYOUT_CONTINUOUSUSEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delivery_setting, LAYOUT_DIALOGDELIVERYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exam_guide, LAYOUT_DIALOGEXAMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hanja_setting, LAYOUT_DIALOGHANJASETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hanja_setting2, LAYOUT_DIALOGHANJASETTING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hanja_writer, LAYOUT_DIALOGHANJAWRITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lockscreen_permission, LAYOUT_DIALOGLOCKSCREENPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_match_guide, LAYOUT_DIALOGMATCHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_review_guide, LAYOUT_DIALOGREVIEWGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_list, LAYOUT_DIALOGSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_review, LAYOUT_DIALOGSELECTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_review_item, LAYOUT_DIALOGSELECTREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_using_time_setting, LAYOUT_DIALOGUSINGTIMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_four_word, LAYOUT_FRAGMENTDELIVERYFOURWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_fun, LAYOUT_FRAGMENTDELIVERYFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_idiom, LAYOUT_FRAGMENTDELIVERYIDIOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_pattern, LAYOUT_FRAGMENTDELIVERYPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_sound, LAYOUT_FRAGMENTDELIVERYSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_talk, LAYOUT_FRAGMENTDELIVERYTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_viewer_dialog, LAYOUT_FRAGMENTPHOTOVIEWERDIALOG);
    // Same situation as activity_example_game: one layout id here, two tag variants and two
    // binding classes chosen later by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_animal, LAYOUT_ITEMDIALOGANIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matching_game, LAYOUT_ITEMMATCHINGGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matching_hint, LAYOUT_ITEMMATCHINGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_setting, LAYOUT_ITEMREVIEWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistics_progress, LAYOUT_ITEMSTATISTICSPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_list_item, LAYOUT_LAYOUTDIALOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_learnlevel_buttons, LAYOUT_LAYOUTLEARNLEVELBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_review_item, LAYOUT_LAYOUTREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toast_congratulation, LAYOUT_LAYOUTTOASTCONGRATULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unit_dialog_list_item, LAYOUT_LAYOUTUNITDIALOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_delivery, LAYOUT_LAYOUTUSERDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_item_wordbit, LAYOUT_LAYOUTUSERITEMWORDBIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_review_item, LAYOUT_POPUPREVIEWITEM);
    // Last of the 49 puts. It pairs popup_slide_main with the highest local key, 49, closing the
    // contiguous 1..49 range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_slide_main, LAYOUT_POPUPSLIDEMAIN);
  }

  /**
   * Returns the mappers this one depends on: the androidx base adapters mapper and the mapper in
   * lib.page.core. Each call builds a fresh list of size 2 with new mapper instances. The list is
   * not cached, so the caller owns it and may change it freely.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the androidx data binding library. Placing it in the
    // dependency list lets ids that this class does not know be looked up there.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the lib.page.core package, listed so that its layouts and ids can be resolved next
    // to this package's own.
    result.add(new lib.page.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrIdLookup.brIdNames. SparseArray.get returns null for a missing key, so
   * unknown ids give null rather than an exception. For example, 6 gives "viewModel", 0 gives
   * "_all", and 8 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.brIdNames.get(localId);
  }

  /**
   * Builds the binding for a single root view. The layout id is first turned into a local key. A
   * miss yields null, so the caller can try other mappers. A hit requires the view to carry a tag,
   * and the tag must be one of the exact strings listed for that layout. Otherwise the call throws
   * instead of returning null. Each case either constructs a new BindingImpl from the given
   * component and view, or throws IllegalArgumentException naming the layout and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing layout id comes back as 0 from SparseIntArray.get. For example,
    // R.layout.activity_review becomes 10, while an id from another module becomes 0 and skips
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be ours. Views of foreign layouts are
      // therefore never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases mirror the local keys one to one. Within a case, the tag comparison calls equals on
      // the string literal, so a tag of any type is compared safely. A non-String tag simply fails
      // to match and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDELIVERYOTHERS: {
          if ("layout/activity_delivery_others_0".equals(tag)) {
            return new ActivityDeliveryOthersBindingImpl(component, view);
          }
          // Reached when the layout id matched but the tag did not. Including the received tag in
          // the message shows which variant string the view actually carried.
          throw new IllegalArgumentException("The tag for activity_delivery_others is invalid. Received: " + tag);
        }
        // activity_example_game has two accepted tags. The "layout-ldrtl" tag produces
        // ActivityExampleGameBindingLdrtlImpl and the plain "layout" tag produces
        // ActivityExampleGameBindingImpl. Because the two strings differ, the order of the two
        // checks does not change the result.
        case  LAYOUT_ACTIVITYEXAMPLEGAME: {
          if ("layout-ldrtl/activity_example_game_0".equals(tag)) {
            return new ActivityExampleGameBindingLdrtlImpl(component, view);
          }
          if ("layout/activity_example_game_0".equals(tag)) {
            return new ActivityExampleGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_example_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNSTATISTICS: {
          if ("layout/activity_learn_statistics_0".equals(tag)) {
            return new ActivityLearnStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learn_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHINGGAME: {
          if ("layout/activity_matching_game_0".equals(tag)) {
            return new ActivityMatchingGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_matching_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMODELIVERY: {
          if ("layout/activity_memo_delivery_0".equals(tag)) {
            return new ActivityMemoDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_memo_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMEMODELIVERYSETTING: {
          if ("layout/activity_my_memo_delivery_setting_0".equals(tag)) {
            return new ActivityMyMemoDeliverySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_memo_delivery_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERLAYLOADING: {
          if ("layout/activity_overlay_loading_0".equals(tag)) {
            return new ActivityOverlayLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overlay_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERLAYSELECT: {
          if ("layout/activity_overlay_select_0".equals(tag)) {
            return new ActivityOverlaySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overlay_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWMATCHINGGAME: {
          if ("layout/activity_preview_matching_game_0".equals(tag)) {
            return new ActivityPreviewMatchingGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_matching_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEW: {
          if ("layout/activity_review_0".equals(tag)) {
            return new ActivityReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWNOTIFYSETTING: {
          if ("layout/activity_review_notify_setting_0".equals(tag)) {
            return new ActivityReviewNotifySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_notify_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEREDIT: {
          if ("layout/activity_user_edit_0".equals(tag)) {
            return new ActivityUserEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLIST: {
          if ("layout/activity_user_list_0".equals(tag)) {
            return new ActivityUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BUBBLETODAYCOUNT: {
          if ("layout/bubble_today_count_0".equals(tag)) {
            return new BubbleTodayCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bubble_today_count is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTINUOUSUSEPOPUP: {
          if ("layout/continuous_use_popup_0".equals(tag)) {
            return new ContinuousUsePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for continuous_use_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELIVERYSETTING: {
          if ("layout/dialog_delivery_setting_0".equals(tag)) {
            return new DialogDeliverySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delivery_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXAMGUIDE: {
          if ("layout/dialog_exam_guide_0".equals(tag)) {
            return new DialogExamGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exam_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHANJASETTING: {
          if ("layout/dialog_hanja_setting_0".equals(tag)) {
            return new DialogHanjaSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hanja_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHANJASETTING2: {
          if ("layout/dialog_hanja_setting2_0".equals(tag)) {
            return new DialogHanjaSetting2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hanja_setting2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHANJAWRITER: {
          if ("layout/dialog_hanja_writer_0".equals(tag)) {
            return new DialogHanjaWriterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hanja_writer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCKSCREENPERMISSION: {
          if ("layout/dialog_lockscreen_permission_0".equals(tag)) {
            return new DialogLockscreenPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lockscreen_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMATCHGUIDE: {
          if ("layout/dialog_match_guide_0".equals(tag)) {
            return new DialogMatchGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_match_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREVIEWGUIDE: {
          if ("layout/dialog_review_guide_0".equals(tag)) {
            return new DialogReviewGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_review_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTLIST: {
          if ("layout/dialog_select_list_0".equals(tag)) {
            return new DialogSelectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTREVIEW: {
          if ("layout/dialog_select_review_0".equals(tag)) {
            return new DialogSelectReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_review is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTREVIEWITEM: {
          if ("layout/dialog_select_review_item_0".equals(tag)) {
            return new DialogSelectReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_review_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSINGTIMESETTING: {
          if ("layout/dialog_using_time_setting_0".equals(tag)) {
            return new DialogUsingTimeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_using_time_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYFOURWORD: {
          if ("layout/fragment_delivery_four_word_0".equals(tag)) {
            return new FragmentDeliveryFourWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_four_word is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYFUN: {
          if ("layout/fragment_delivery_fun_0".equals(tag)) {
            return new FragmentDeliveryFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_fun is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYIDIOM: {
          if ("layout/fragment_delivery_idiom_0".equals(tag)) {
            return new FragmentDeliveryIdiomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_idiom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYPATTERN: {
          if ("layout/fragment_delivery_pattern_0".equals(tag)) {
            return new FragmentDeliveryPatternBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_pattern is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYSOUND: {
          if ("layout/fragment_delivery_sound_0".equals(tag)) {
            return new FragmentDeliverySoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYTALK: {
          if ("layout/fragment_delivery_talk_0".equals(tag)) {
            return new FragmentDeliveryTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOVIEWERDIALOG: {
          if ("layout/fragment_photo_viewer_dialog_0".equals(tag)) {
            return new FragmentPhotoViewerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_viewer_dialog is invalid. Received: " + tag);
        }
        // The two tags of item_dialog_animal are checked in the reverse order from
        // activity_example_game: default first, then "layout-ldrtl". As both checks use exact
        // string equality on distinct strings, either order picks the same class.
        case  LAYOUT_ITEMDIALOGANIMAL: {
          if ("layout/item_dialog_animal_0".equals(tag)) {
            return new ItemDialogAnimalBindingImpl(component, view);
          }
          if ("layout-ldrtl/item_dialog_animal_0".equals(tag)) {
            return new ItemDialogAnimalBindingLdrtlImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_animal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHINGGAME: {
          if ("layout/item_matching_game_0".equals(tag)) {
            return new ItemMatchingGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_matching_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHINGHINT: {
          if ("layout/item_matching_hint_0".equals(tag)) {
            return new ItemMatchingHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_matching_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWSETTING: {
          if ("layout/item_review_setting_0".equals(tag)) {
            return new ItemReviewSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNER: {
          if ("layout/item_spinner_0".equals(tag)) {
            return new ItemSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATISTICSPROGRESS: {
          if ("layout/item_statistics_progress_0".equals(tag)) {
            return new ItemStatisticsProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_statistics_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGLISTITEM: {
          if ("layout/layout_dialog_list_item_0".equals(tag)) {
            return new LayoutDialogListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLEARNLEVELBUTTONS: {
          if ("layout/layout_learnlevel_buttons_0".equals(tag)) {
            return new LayoutLearnlevelButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_learnlevel_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREVIEWITEM: {
          if ("layout/layout_review_item_0".equals(tag)) {
            return new LayoutReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_review_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOASTCONGRATULATION: {
          if ("layout/layout_toast_congratulation_0".equals(tag)) {
            return new LayoutToastCongratulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toast_congratulation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUNITDIALOGLISTITEM: {
          if ("layout/layout_unit_dialog_list_item_0".equals(tag)) {
            return new LayoutUnitDialogListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_unit_dialog_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERDELIVERY: {
          if ("layout/layout_user_delivery_0".equals(tag)) {
            return new LayoutUserDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERITEMWORDBIT: {
          if ("layout/layout_user_item_wordbit_0".equals(tag)) {
            return new LayoutUserItemWordbitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_item_wordbit is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPREVIEWITEM: {
          if ("layout/popup_review_item_0".equals(tag)) {
            return new PopupReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_review_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSLIDEMAIN: {
          if ("layout/popup_slide_main_0".equals(tag)) {
            return new PopupSlideMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_slide_main is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP reach this line. Every matched key has
    // already returned or thrown inside its case.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its layout id, with 0 meaning "unknown". A null tag
   * returns 0 before the map is touched. A tag not in the table also returns 0. For example,
   * "layout-ldrtl/item_dialog_animal_0" and "layout/item_dialog_animal_0" both return
   * R.layout.item_dialog_animal.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The null check is needed before unboxing,
    // because unboxing a null Integer would throw NullPointerException.
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts that inflate into several root views. The tag rules match the single-view
   * method, but the first view is the one whose tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null without any lookup. This check also guards the views[0]
    // access below from an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation and miss rule as in the single-view method: 0 means the layout id is not
    // one of ours.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view has no tag throws
      // RuntimeException instead of returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch holds no cases, so a known layout id with a tagged first view leaves the switch
      // and ends at the final return null.
      switch(localizedLayoutId) {
      }
    }
    // Reached for a null or empty array, an unknown layout id, or a known id that passed the tag
    // check. All three give null.
    return null;
  }

  /**
   * Integer-to-name table used by convertBrIdToString. Ids are the contiguous values 0 to 7, which
   * matches the capacity of 8. The map is public and static, so code outside this class can read
   * it, and changes made through it would be seen by every mapper instance.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(8);
    static {
      // Id 0 is paired with "_all", and the remaining names follow in ids 1 to 7.
      // convertBrIdToString returns exactly these strings and null for anything outside 0..7.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "count");
      brIdNames.put(2, "data");
      brIdNames.put(3, "holderItem");
      brIdNames.put(4, "model");
      brIdNames.put(5, "staticdata");
      brIdNames.put(6, "viewModel");
      brIdNames.put(7, "vm");
    }
  }

  /**
   * Tag-to-layout-id table read by getLayoutId. It has 51 entries because 49 layouts are listed,
   * and two of them, activity_example_game and item_dialog_animal, each add a second
   * "layout-ldrtl" tag. Several keys may therefore share one value, but every key is unique.
   */
  public static class LayoutTagLookup {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(51);
    static {
      layoutIdsByTag.put("layout/activity_delivery_others_0", R.layout.activity_delivery_others);
      // First of the two variant tags. Both tags of activity_example_game map to the same layout
      // id, so getLayoutId cannot tell the variants apart; only getDataBinder distinguishes them.
      layoutIdsByTag.put("layout-ldrtl/activity_example_game_0", R.layout.activity_example_game);
      layoutIdsByTag.put("layout/activity_example_game_0", R.layout.activity_example_game);
      layoutIdsByTag.put("layout/activity_learn_statistics_0", R.layout.activity_learn_statistics);
      layoutIdsByTag.put("layout/activity_matching_game_0", R.layout.activity_matching_game);
      layoutIdsByTag.put("layout/activity_memo_delivery_0", R.layout.activity_memo_delivery);
      layoutIdsByTag.put("layout/activity_my_memo_delivery_setting_0", R.layout.activity_my_memo_delivery_setting);
      layoutIdsByTag.put("layout/activity_overlay_loading_0", R.layout.activity_overlay_loading);
      layoutIdsByTag.put("layout/activity_overlay_select_0", R.layout.activity_overlay_select);
      layoutIdsByTag.put("layout/activity_preview_matching_game_0", R.layout.activity_preview_matching_game);
      layoutIdsByTag.put("layout/activity_review_0", R.layout.activity_review);
      layoutIdsByTag.put("layout/activity_review_notify_setting_0", R.layout.activity_review_notify_setting);
      layoutIdsByTag.put("layout/activity_user_edit_0", R.layout.activity_user_edit);
      layoutIdsByTag.put("layout/activity_user_list_0", R.layout.activity_user_list);
      layoutIdsByTag.put("layout/bubble_today_count_0", R.layout.bubble_today_count);
      layoutIdsByTag.put("layout/continuous_use_popup_0", R.layout.continuous_use_popup);
      layoutIdsByTag.put("layout/dialog_delivery_setting_0", R.layout.dialog_delivery_setting);
      layoutIdsByTag.put("layout/dialog_exam_guide_0", R.layout.dialog_exam_guide);
      layoutIdsByTag.put("layout/dialog_hanja_setting_0", R.layout.dialog_hanja_setting);
      layoutIdsByTag.put("layout/dialog_hanja_setting2_0", R.layout.dialog_hanja_setting2);
      layoutIdsByTag.put("layout/dialog_hanja_writer_0", R.layout.dialog_hanja_writer);
      layoutIdsByTag.put("layout/dialog_lockscreen_permission_0", R.layout.dialog_lockscreen_permission);
      layoutIdsByTag.put("layout/dialog_match_guide_0", R.layout.dialog_match_guide);
      layoutIdsByTag.put("layout/dialog_review_guide_0", R.layout.dialog_review_guide);
      layoutIdsByTag.put("layout/dialog_select_list_0", R.layout.dialog_select_list);
      layoutIdsByTag.put("layout/dialog_select_review_0", R.layout.dialog_select_review);
      layoutIdsByTag.put("layout/dialog_select_review_item_0", R.layout.dialog_select_review_item);
      layoutIdsByTag.put("layout/dialog_using_time_setting_0", R.layout.dialog_using_time_setting);
      layoutIdsByTag.put("layout/fragment_delivery_four_word_0", R.layout.fragment_delivery_four_word);
      layoutIdsByTag.put("layout/fragment_delivery_fun_0", R.layout.fragment_delivery_fun);
      layoutIdsByTag.put("layout/fragment_delivery_idiom_0", R.layout.fragment_delivery_idiom);
      layoutIdsByTag.put("layout/fragment_delivery_pattern_0", R.layout.fragment_delivery_pattern);
      layoutIdsByTag.put("layout/fragment_delivery_sound_0", R.layout.fragment_delivery_sound);
      layoutIdsByTag.put("layout/fragment_delivery_talk_0", R.layout.fragment_delivery_talk);
      layoutIdsByTag.put("layout/fragment_photo_viewer_dialog_0", R.layout.fragment_photo_viewer_dialog);
      layoutIdsByTag.put("layout/item_dialog_animal_0", R.layout.item_dialog_animal);
      // Second variant tag, for item_dialog_animal. Like the example-game pair, it resolves to the
      // same id as its plain "layout" counterpart on the line above.
      layoutIdsByTag.put("layout-ldrtl/item_dialog_animal_0", R.layout.item_dialog_animal);
      layoutIdsByTag.put("layout/item_matching_game_0", R.layout.item_matching_game);
      layoutIdsByTag.put("layout/item_matching_hint_0", R.layout.item_matching_hint);
      layoutIdsByTag.put("layout/item_review_setting_0", R.layout.item_review_setting);
      layoutIdsByTag.put("layout/item_spinner_0", R.layout.item_spinner);
      layoutIdsByTag.put("layout/item_statistics_progress_0", R.layout.item_statistics_progress);
      layoutIdsByTag.put("layout/layout_dialog_list_item_0", R.layout.layout_dialog_list_item);
      layoutIdsByTag.put("layout/layout_learnlevel_buttons_0", R.layout.layout_learnlevel_buttons);
      layoutIdsByTag.put("layout/layout_review_item_0", R.layout.layout_review_item);
      layoutIdsByTag.put("layout/layout_toast_congratulation_0", R.layout.layout_toast_congratulation);
      layoutIdsByTag.put("layout/layout_unit_dialog_list_item_0", R.layout.layout_unit_dialog_list_item);
      layoutIdsByTag.put("layout/layout_user_delivery_0", R.layout.layout_user_delivery);
      layoutIdsByTag.put("layout/layout_user_item_wordbit_0", R.layout.layout_user_item_wordbit);
      layoutIdsByTag.put("layout/popup_review_item_0", R.layout.popup_review_item);
      // Last entry. Every tag string checked inside getDataBinder's cases also appears as a key in
      // this table, so any tag that getDataBinder accepts also resolves through getLayoutId.
      layoutIdsByTag.put("layout/popup_slide_main_0", R.layout.popup_slide_main);
    }
  }
}
