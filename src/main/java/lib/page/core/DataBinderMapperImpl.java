/*
 * Turns Android layout resource ids and root-view tags into this package's data-binding objects
 * for the androidx data-binding runtime. A layout id is first reduced to a small local number from
 * 1 to 50 by a static SparseIntArray. A switch on that number then checks the root view's tag
 * string and builds the matching binding class. LayoutIdMap holds the reverse lookup from tag
 * string to layout id, and BrIdNames turns binding-variable ids 0 to 3 into their names. All
 * tables are filled in static initializers when their class loads, and the methods here only read
 * them, so lookups hold no per-call state and keep no instance fields.
 */
package lib.page.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.page.core.databinding.ActivityExtraPermissionBindingImpl;
import lib.page.core.databinding.ActivityGalleryPickerBindingImpl;
import lib.page.core.databinding.ActivityOverlayContentsBindingImpl;
import lib.page.core.databinding.ActivityPinchZoomBindingImpl;
import lib.page.core.databinding.ActivityWeatherBindingImpl;
import lib.page.core.databinding.CardSpecialBindingImpl;
import lib.page.core.databinding.DialogBottomSheetPermissionBindingImpl;
import lib.page.core.databinding.DialogCommonLockscreenPermissionBindingImpl;
import lib.page.core.databinding.DialogDefaultPermissionBindingImpl;
import lib.page.core.databinding.DialogNativeAdBindingImpl;
import lib.page.core.databinding.DialogWeatherLocationPermissionBindingImpl;
import lib.page.core.databinding.DialogWeatherSettingCoreBindingImpl;
import lib.page.core.databinding.FragmentForecastBindingImpl;
import lib.page.core.databinding.FragmentGalleryPickerBindingImpl;
import lib.page.core.databinding.FragmentMoreImagesModalBottomSheetBindingImpl;
import lib.page.core.databinding.FragmentSampleWeatherBindingImpl;
import lib.page.core.databinding.FragmentWeatherBindingImpl;
import lib.page.core.databinding.ItemBgSpinnerBindingImpl;
import lib.page.core.databinding.ItemForBrBindingImpl;
import lib.page.core.databinding.ItemSpinnerInnerBindingImpl;
import lib.page.core.databinding.ItemWeatherDailyBindingImpl;
import lib.page.core.databinding.ItemWeatherHourlyBindingImpl;
import lib.page.core.databinding.LayoutAdfitNativeFullBindingImpl;
import lib.page.core.databinding.LayoutAdmobNativeRectBindingImpl;
import lib.page.core.databinding.LayoutAdpieBannerFullBindingImpl;
import lib.page.core.databinding.LayoutAdpieNativeFullBindingImpl;
import lib.page.core.databinding.LayoutAlbumItemBindingImpl;
import lib.page.core.databinding.LayoutCameraItemBindingImpl;
import lib.page.core.databinding.LayoutDigitalTurbineMrecBindingImpl;
import lib.page.core.databinding.LayoutGalleryPhotoBindingImpl;
import lib.page.core.databinding.LayoutPagingItemBindingImpl;
import lib.page.core.databinding.LayoutPhotoItemBindingImpl;
import lib.page.core.databinding.LayoutPlaceholderItemBindingImpl;
import lib.page.core.databinding.LayoutPubmatic320x480MrecBindingImpl;
import lib.page.core.databinding.LayoutPubmaticMrecBindingImpl;
import lib.page.core.databinding.LayoutPubmaticNativeFullBindingImpl;
import lib.page.core.databinding.LayoutPubnativeNativeFullBindingImpl;
import lib.page.core.databinding.LayoutRectAdmobBindingImpl;
import lib.page.core.databinding.LayoutRectExelbidNBindingImpl;
import lib.page.core.databinding.LayoutRectTaboolaBindingImpl;
import lib.page.core.databinding.LayoutSavedGalleryItemBindingImpl;
import lib.page.core.databinding.LayoutTaboola320x480MrecBindingImpl;
import lib.page.core.databinding.LayoutYandexMrecFullBindingImpl;
import lib.page.core.databinding.LayoutYandexNativeFullBindingImpl;
import lib.page.core.databinding.LibCoreCardImageBindingImpl;
import lib.page.core.databinding.ViewFullAdmobTypeABindingImpl;
import lib.page.core.databinding.ViewFullAdmobTypeBBindingImpl;
import lib.page.core.databinding.ViewFullAdmobTypeCBindingImpl;
import lib.page.core.databinding.ViewRectApsTypeCBindingImpl;
import lib.page.core.databinding.ViewRectExelbidTypeCBindingImpl;

/**
 * Extends the androidx DataBinderMapper, whose overridden methods below the runtime calls. The
 * class has no instance fields and reads only static tables, so any two instances answer every
 * call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as "not a layout of this mapper". A layout given local number 0
   * could therefore never be bound. The constants follow the order of the puts and the switch
   * cases below, but only each value matters, not where it sits.
   */
  private static final int LAYOUT_ACTIVITYEXTRAPERMISSION = 1;

  private static final int LAYOUT_ACTIVITYGALLERYPICKER = 2;

  private static final int LAYOUT_ACTIVITYOVERLAYCONTENTS = 3;

  private static final int LAYOUT_ACTIVITYPINCHZOOM = 4;

  private static final int LAYOUT_ACTIVITYWEATHER = 5;

  private static final int LAYOUT_CARDSPECIAL = 6;

  private static final int LAYOUT_DIALOGBOTTOMSHEETPERMISSION = 7;

  private static final int LAYOUT_DIALOGCOMMONLOCKSCREENPERMISSION = 8;

  private static final int LAYOUT_DIALOGDEFAULTPERMISSION = 9;

  /**
   * Each constant is used twice: once as the value stored in INTERNAL_LAYOUT_ID_LOOKUP and once as
   * a case label in getDataBinder. The two uses must agree, or a layout maps to a number whose
   * case builds a different binding or none.
   */
  private static final int LAYOUT_DIALOGNATIVEAD = 10;

  private static final int LAYOUT_DIALOGWEATHERLOCATIONPERMISSION = 11;

  private static final int LAYOUT_DIALOGWEATHERSETTINGCORE = 12;

  private static final int LAYOUT_FRAGMENTFORECAST = 13;

  private static final int LAYOUT_FRAGMENTGALLERYPICKER = 14;

  private static final int LAYOUT_FRAGMENTMOREIMAGESMODALBOTTOMSHEET = 15;

  private static final int LAYOUT_FRAGMENTSAMPLEWEATHER = 16;

  /**
   * Worked example: inflating fragment_weather yields R.layout.fragment_weather, which the lookup
   * turns into 17. In getDataBinder, 17 selects the case that expects the tag
   * "layout/fragment_weather_0".
   */
  private static final int LAYOUT_FRAGMENTWEATHER = 17;

  private static final int LAYOUT_ITEMBGSPINNER = 18;

  private static final int LAYOUT_ITEMFORBR = 19;

  private static final int LAYOUT_ITEMSPINNERINNER = 20;

  private static final int LAYOUT_ITEMWEATHERDAILY = 21;

  private static final int LAYOUT_ITEMWEATHERHOURLY = 22;

  private static final int LAYOUT_LAYOUTADFITNATIVEFULL = 23;

  private static final int LAYOUT_LAYOUTADMOBNATIVERECT = 24;

  private static final int LAYOUT_LAYOUTADPIEBANNERFULL = 25;

  private static final int LAYOUT_LAYOUTADPIENATIVEFULL = 26;

  private static final int LAYOUT_LAYOUTALBUMITEM = 27;

  private static final int LAYOUT_LAYOUTCAMERAITEM = 28;

  private static final int LAYOUT_LAYOUTDIGITALTURBINEMREC = 29;

  private static final int LAYOUT_LAYOUTGALLERYPHOTO = 30;

  private static final int LAYOUT_LAYOUTPAGINGITEM = 31;

  private static final int LAYOUT_LAYOUTPHOTOITEM = 32;

  private static final int LAYOUT_LAYOUTPLACEHOLDERITEM = 33;

  /**
   * The uppercase X comes from the "320x480" in the layout name. It appears only in this
   * constant's name, and the tag string and binding class below keep their own spelling.
   */
  private static final int LAYOUT_LAYOUTPUBMATIC320X480MREC = 34;

  private static final int LAYOUT_LAYOUTPUBMATICMREC = 35;

  private static final int LAYOUT_LAYOUTPUBMATICNATIVEFULL = 36;

  private static final int LAYOUT_LAYOUTPUBNATIVENATIVEFULL = 37;

  private static final int LAYOUT_LAYOUTRECTADMOB = 38;

  private static final int LAYOUT_LAYOUTRECTEXELBIDN = 39;

  private static final int LAYOUT_LAYOUTRECTTABOOLA = 40;

  private static final int LAYOUT_LAYOUTSAVEDGALLERYITEM = 41;

  private static final int LAYOUT_LAYOUTTABOOLA320X480MREC = 42;

  private static final int LAYOUT_LAYOUTYANDEXMRECFULL = 43;

  private static final int LAYOUT_LAYOUTYANDEXNATIVEFULL = 44;

  private static final int LAYOUT_LIBCORECARDIMAGE = 45;

  private static final int LAYOUT_VIEWFULLADMOBTYPEA = 46;

  private static final int LAYOUT_VIEWFULLADMOBTYPEB = 47;

  private static final int LAYOUT_VIEWFULLADMOBTYPEC = 48;

  private static final int LAYOUT_VIEWRECTAPSTYPEC = 49;

  /**
   * This is the highest local number, and it matches the 50 puts in the static block. A new layout
   * needs a new distinct positive constant, a lookup put, a switch case and a LayoutIdMap entry.
   * Without these, getDataBinder returns null and getLayoutId returns 0 for that layout.
   */
  private static final int LAYOUT_VIEWRECTEXELBIDTYPEC = 50;

  /**
   * Keyed by R.layout resource id, valued by the local constants above. The initial capacity of 50
   * equals the number of entries put in the static block. SparseIntArray keeps its keys sorted, so
   * the order of the puts has no effect on later lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Every put pairs one layout resource id with one local number. If the same resource id were
    // put twice, the later put would replace the earlier one. Nothing is removed after the class
    // loads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.activity_extra_permission, LAYOUT_ACTIVITYEXTRAPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.activity_gallery_picker, LAYOUT_ACTIVITYGALLERYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.activity_overlay_contents, LAYOUT_ACTIVITYOVERLAYCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.activity_pinch_zoom, LAYOUT_ACTIVITYPINCHZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.card_special, LAYOUT_CARDSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.dialog_bottom_sheet_permission, LAYOUT_DIALOGBOTTOMSHEETPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.dialog_common_lockscreen_permission, LAYOUT_DIALOGCOMMONLOCKSCREENPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.dialog_default_permission, LAYOUT_DIALOGDEFAULTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.dialog_native_ad, LAYOUT_DIALOGNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.dialog_weather_location_permission, LAYOUT_DIALOGWEATHERLOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.dialog_weather_setting_core, LAYOUT_DIALOGWEATHERSETTINGCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.fragment_forecast, LAYOUT_FRAGMENTFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.fragment_gallery_picker, LAYOUT_FRAGMENTGALLERYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.fragment_more_images_modal_bottom_sheet, LAYOUT_FRAGMENTMOREIMAGESMODALBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.fragment_sample_weather, LAYOUT_FRAGMENTSAMPLEWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.item_bg_spinner, LAYOUT_ITEMBGSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.item_for_br, LAYOUT_ITEMFORBR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.item_spinner_inner, LAYOUT_ITEMSPINNERINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.item_weather_daily, LAYOUT_ITEMWEATHERDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.item_weather_hourly, LAYOUT_ITEMWEATHERHOURLY);
    // The puts run in alphabetical order of layout name, the same order as the constants and
    // switch cases. That keeps the three lists easy to compare line by line when one of them
    // changes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_adfit_native_full, LAYOUT_LAYOUTADFITNATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_admob_native_rect, LAYOUT_LAYOUTADMOBNATIVERECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_adpie_banner_full, LAYOUT_LAYOUTADPIEBANNERFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_adpie_native_full, LAYOUT_LAYOUTADPIENATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_album_item, LAYOUT_LAYOUTALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_camera_item, LAYOUT_LAYOUTCAMERAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_digital_turbine_mrec, LAYOUT_LAYOUTDIGITALTURBINEMREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_gallery_photo, LAYOUT_LAYOUTGALLERYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_paging_item, LAYOUT_LAYOUTPAGINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_photo_item, LAYOUT_LAYOUTPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_placeholder_item, LAYOUT_LAYOUTPLACEHOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_pubmatic_320x480_mrec, LAYOUT_LAYOUTPUBMATIC320X480MREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_pubmatic_mrec, LAYOUT_LAYOUTPUBMATICMREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_pubmatic_native_full, LAYOUT_LAYOUTPUBMATICNATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_pubnative_native_full, LAYOUT_LAYOUTPUBNATIVENATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_rect_admob, LAYOUT_LAYOUTRECTADMOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_rect_exelbid_n, LAYOUT_LAYOUTRECTEXELBIDN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_rect_taboola, LAYOUT_LAYOUTRECTTABOOLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_saved_gallery_item, LAYOUT_LAYOUTSAVEDGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_taboola_320x480_mrec, LAYOUT_LAYOUTTABOOLA320X480MREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_yandex_mrec_full, LAYOUT_LAYOUTYANDEXMRECFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_yandex_native_full, LAYOUT_LAYOUTYANDEXNATIVEFULL);
    // The unqualified R here resolves to lib.page.core.R. The class sits in package lib.page.core
    // and imports no other R, so this entry reads the same resource table as its neighbours.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_core_card_image, LAYOUT_LIBCORECARDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.view_full_admob_type_a, LAYOUT_VIEWFULLADMOBTYPEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.view_full_admob_type_b, LAYOUT_VIEWFULLADMOBTYPEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.view_full_admob_type_c, LAYOUT_VIEWFULLADMOBTYPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.view_rect_aps_type_c, LAYOUT_VIEWRECTAPSTYPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.view_rect_exelbid_type_c, LAYOUT_VIEWRECTEXELBIDTYPEC);
  }

  /**
   * Reports the other mappers this one depends on. The single entry is the androidx base-adapters
   * mapper, so bindings and BR ids defined there can be resolved alongside this package's own. The
   * list is rebuilt on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the name of a binding-variable id, or null for an id BrIdNames does not hold, since
   * SparseArray.get returns null for a missing key. Example: localId 2 gives "viewModel", while
   * localId 9 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.names.get(localId);
  }

  /**
   * Builds the binding for one inflated root view. The layout id is first mapped to a local
   * number, and a layout unknown here yields null without reading the view. For a known layout,
   * the view's tag must be the exact string for that layout with the "_0" suffix. A null tag
   * raises RuntimeException, and any other tag raises IllegalArgumentException naming the tag
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the lookup comes back as 0. Example: a layout from another module
    // is not among the 50 puts, so its id gives 0 and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any value above 0 came from a put, so it is one of the constants 1 to 50, each of which has
    // a case below.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views of other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag fails for every known layout alike, before any case is chosen. The error is
      // a plain RuntimeException, unlike the IllegalArgumentException raised for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns a new binding or throws, so control never leaves the switch for a
      // matched number. Reaching return null therefore needs a local number of 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXTRAPERMISSION: {
          // The literal is on the left of equals, so a tag that is not a String simply compares
          // false. The same rule holds for a String with another suffix, such as
          // "layout/activity_extra_permission_1", and both end in the throw below.
          if ("layout/activity_extra_permission_0".equals(tag)) {
            return new ActivityExtraPermissionBindingImpl(component, view);
          }
          // The message repeats the received tag, which helps tell a view inflated from the wrong
          // layout from one whose tag was changed after inflation.
          throw new IllegalArgumentException("The tag for activity_extra_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYPICKER: {
          if ("layout/activity_gallery_picker_0".equals(tag)) {
            return new ActivityGalleryPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERLAYCONTENTS: {
          if ("layout/activity_overlay_contents_0".equals(tag)) {
            return new ActivityOverlayContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overlay_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINCHZOOM: {
          if ("layout/activity_pinch_zoom_0".equals(tag)) {
            return new ActivityPinchZoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pinch_zoom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHER: {
          if ("layout/activity_weather_0".equals(tag)) {
            return new ActivityWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
        }
        // Worked example: local number 6 reaches this case only for R.layout.card_special, and the
        // tag must then be exactly "layout/card_special_0". A view tagged "layout/card_special"
        // without the suffix throws here and is not bound.
        case  LAYOUT_CARDSPECIAL: {
          if ("layout/card_special_0".equals(tag)) {
            return new CardSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_special is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETPERMISSION: {
          if ("layout/dialog_bottom_sheet_permission_0".equals(tag)) {
            return new DialogBottomSheetPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONLOCKSCREENPERMISSION: {
          if ("layout/dialog_common_lockscreen_permission_0".equals(tag)) {
            return new DialogCommonLockscreenPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_lockscreen_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEFAULTPERMISSION: {
          if ("layout/dialog_default_permission_0".equals(tag)) {
            return new DialogDefaultPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_default_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNATIVEAD: {
          if ("layout/dialog_native_ad_0".equals(tag)) {
            return new DialogNativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_native_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEATHERLOCATIONPERMISSION: {
          if ("layout/dialog_weather_location_permission_0".equals(tag)) {
            return new DialogWeatherLocationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_weather_location_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEATHERSETTINGCORE: {
          if ("layout/dialog_weather_setting_core_0".equals(tag)) {
            return new DialogWeatherSettingCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_weather_setting_core is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORECAST: {
          if ("layout/fragment_forecast_0".equals(tag)) {
            return new FragmentForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYPICKER: {
          if ("layout/fragment_gallery_picker_0".equals(tag)) {
            return new FragmentGalleryPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREIMAGESMODALBOTTOMSHEET: {
          if ("layout/fragment_more_images_modal_bottom_sheet_0".equals(tag)) {
            return new FragmentMoreImagesModalBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_images_modal_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAMPLEWEATHER: {
          if ("layout/fragment_sample_weather_0".equals(tag)) {
            return new FragmentSampleWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sample_weather is invalid. Received: " + tag);
        }
        // The full path for fragment_weather: resource id, then lookup value 17, then this case,
        // then a tag check against "layout/fragment_weather_0", then a new
        // FragmentWeatherBindingImpl built from the same component and view.
        case  LAYOUT_FRAGMENTWEATHER: {
          if ("layout/fragment_weather_0".equals(tag)) {
            return new FragmentWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBGSPINNER: {
          if ("layout/item_bg_spinner_0".equals(tag)) {
            return new ItemBgSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bg_spinner is invalid. Received: " + tag);
        }
        // The tag string follows the layout name character for character, including short segments
        // such as "br". Renaming the layout file means updating this literal, the matching
        // LayoutIdMap key and the lookup put together.
        case  LAYOUT_ITEMFORBR: {
          if ("layout/item_for_br_0".equals(tag)) {
            return new ItemForBrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_for_br is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERINNER: {
          if ("layout/item_spinner_inner_0".equals(tag)) {
            return new ItemSpinnerInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERDAILY: {
          if ("layout/item_weather_daily_0".equals(tag)) {
            return new ItemWeatherDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERHOURLY: {
          if ("layout/item_weather_hourly_0".equals(tag)) {
            return new ItemWeatherHourlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_hourly is invalid. Received: " + tag);
        }
        // The cases from local number 23 onward follow the same shape: one equals test, one
        // constructor, one throw. Any case added here must keep that shape so that a wrong tag
        // fails loudly rather than falling through.
        case  LAYOUT_LAYOUTADFITNATIVEFULL: {
          if ("layout/layout_adfit_native_full_0".equals(tag)) {
            return new LayoutAdfitNativeFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adfit_native_full is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADMOBNATIVERECT: {
          if ("layout/layout_admob_native_rect_0".equals(tag)) {
            return new LayoutAdmobNativeRectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_admob_native_rect is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADPIEBANNERFULL: {
          if ("layout/layout_adpie_banner_full_0".equals(tag)) {
            return new LayoutAdpieBannerFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adpie_banner_full is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADPIENATIVEFULL: {
          if ("layout/layout_adpie_native_full_0".equals(tag)) {
            return new LayoutAdpieNativeFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adpie_native_full is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALBUMITEM: {
          if ("layout/layout_album_item_0".equals(tag)) {
            return new LayoutAlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_album_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAMERAITEM: {
          if ("layout/layout_camera_item_0".equals(tag)) {
            return new LayoutCameraItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_camera_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIGITALTURBINEMREC: {
          if ("layout/layout_digital_turbine_mrec_0".equals(tag)) {
            return new LayoutDigitalTurbineMrecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_digital_turbine_mrec is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGALLERYPHOTO: {
          if ("layout/layout_gallery_photo_0".equals(tag)) {
            return new LayoutGalleryPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gallery_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGINGITEM: {
          if ("layout/layout_paging_item_0".equals(tag)) {
            return new LayoutPagingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_paging_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPHOTOITEM: {
          if ("layout/layout_photo_item_0".equals(tag)) {
            return new LayoutPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLACEHOLDERITEM: {
          if ("layout/layout_placeholder_item_0".equals(tag)) {
            return new LayoutPlaceholderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_placeholder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPUBMATIC320X480MREC: {
          if ("layout/layout_pubmatic_320x480_mrec_0".equals(tag)) {
            return new LayoutPubmatic320x480MrecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pubmatic_320x480_mrec is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPUBMATICMREC: {
          if ("layout/layout_pubmatic_mrec_0".equals(tag)) {
            return new LayoutPubmaticMrecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pubmatic_mrec is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPUBMATICNATIVEFULL: {
          if ("layout/layout_pubmatic_native_full_0".equals(tag)) {
            return new LayoutPubmaticNativeFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pubmatic_native_full is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPUBNATIVENATIVEFULL: {
          if ("layout/layout_pubnative_native_full_0".equals(tag)) {
            return new LayoutPubnativeNativeFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pubnative_native_full is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECTADMOB: {
          if ("layout/layout_rect_admob_0".equals(tag)) {
            return new LayoutRectAdmobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rect_admob is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECTEXELBIDN: {
          if ("layout/layout_rect_exelbid_n_0".equals(tag)) {
            return new LayoutRectExelbidNBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rect_exelbid_n is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECTTABOOLA: {
          if ("layout/layout_rect_taboola_0".equals(tag)) {
            return new LayoutRectTaboolaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rect_taboola is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSAVEDGALLERYITEM: {
          if ("layout/layout_saved_gallery_item_0".equals(tag)) {
            return new LayoutSavedGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_saved_gallery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABOOLA320X480MREC: {
          if ("layout/layout_taboola_320x480_mrec_0".equals(tag)) {
            return new LayoutTaboola320x480MrecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_taboola_320x480_mrec is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTYANDEXMRECFULL: {
          if ("layout/layout_yandex_mrec_full_0".equals(tag)) {
            return new LayoutYandexMrecFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_yandex_mrec_full is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTYANDEXNATIVEFULL: {
          if ("layout/layout_yandex_native_full_0".equals(tag)) {
            return new LayoutYandexNativeFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_yandex_native_full is invalid. Received: " + tag);
        }
        // This case pairs with the lookup entry written with an unqualified R. Both refer to
        // lib.page.core.R, so the number 45 reaches this case like any other.
        case  LAYOUT_LIBCORECARDIMAGE: {
          if ("layout/lib_core_card_image_0".equals(tag)) {
            return new LibCoreCardImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_core_card_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFULLADMOBTYPEA: {
          if ("layout/view_full_admob_type_a_0".equals(tag)) {
            return new ViewFullAdmobTypeABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_full_admob_type_a is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFULLADMOBTYPEB: {
          if ("layout/view_full_admob_type_b_0".equals(tag)) {
            return new ViewFullAdmobTypeBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_full_admob_type_b is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFULLADMOBTYPEC: {
          if ("layout/view_full_admob_type_c_0".equals(tag)) {
            return new ViewFullAdmobTypeCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_full_admob_type_c is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECTAPSTYPEC: {
          if ("layout/view_rect_aps_type_c_0".equals(tag)) {
            return new ViewRectApsTypeCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rect_aps_type_c is invalid. Received: " + tag);
        }
        // This is the last case, for local number 50. No default branch exists, but the lookup
        // only ever yields 0 or one of the 50 labelled values, so no other number can reach the
        // switch.
        case  LAYOUT_VIEWRECTEXELBIDTYPEC: {
          if ("layout/view_rect_exelbid_type_c_0".equals(tag)) {
            return new ViewRectExelbidTypeCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rect_exelbid_type_c is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout id is not one of the 50 held here.
    // The null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource id. It returns 0 both for a
   * null tag and for a tag not in LayoutIdMap, so callers cannot tell those two cases apart from
   * the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null guard runs before the HashMap lookup. That keeps the method from relying on how the
    // map treats a null key, which this map never holds.
    if (tag == null) {
      return 0;
    }
    // Worked example: "layout/card_special_0" gives R.layout.card_special. "layout/card_special_1"
    // is not a key, so the map returns null and the method returns 0.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly when it is null would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose binding spans several root views, where only views[0] supplies the
   * tag. It returns null for a null or empty array and for any layout id not in the lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard keeps views[0] below from throwing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id lookup as the single-view method, with the same rule that 0 means the
    // layout is not known here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and a null there raises RuntimeException before the
      // switch is reached.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse table from the tag strings that getDataBinder expects to layout resource ids, and the
   * only data behind getLayoutId. Every key here is one of the literals compared in the switch, so
   * the two must change together.
   */
  public static class LayoutIdMap {

    /**
     * Public static and filled once by the static block below when LayoutIdMap first loads. That
     * load happens on the first getLayoutId call, not when the outer class loads.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(50);

    static {
      // Each key is the layout name wrapped as "layout/<name>_0". Example:
      // activity_extra_permission becomes "layout/activity_extra_permission_0", which maps back to
      // R.layout.activity_extra_permission.
      layoutIds.put("layout/activity_extra_permission_0", lib.page.core.R.layout.activity_extra_permission);
      layoutIds.put("layout/activity_gallery_picker_0", lib.page.core.R.layout.activity_gallery_picker);
      layoutIds.put("layout/activity_overlay_contents_0", lib.page.core.R.layout.activity_overlay_contents);
      layoutIds.put("layout/activity_pinch_zoom_0", lib.page.core.R.layout.activity_pinch_zoom);
      layoutIds.put("layout/activity_weather_0", lib.page.core.R.layout.activity_weather);
      layoutIds.put("layout/card_special_0", lib.page.core.R.layout.card_special);
      layoutIds.put("layout/dialog_bottom_sheet_permission_0", lib.page.core.R.layout.dialog_bottom_sheet_permission);
      layoutIds.put("layout/dialog_common_lockscreen_permission_0", lib.page.core.R.layout.dialog_common_lockscreen_permission);
      layoutIds.put("layout/dialog_default_permission_0", lib.page.core.R.layout.dialog_default_permission);
      layoutIds.put("layout/dialog_native_ad_0", lib.page.core.R.layout.dialog_native_ad);
      layoutIds.put("layout/dialog_weather_location_permission_0", lib.page.core.R.layout.dialog_weather_location_permission);
      layoutIds.put("layout/dialog_weather_setting_core_0", lib.page.core.R.layout.dialog_weather_setting_core);
      layoutIds.put("layout/fragment_forecast_0", lib.page.core.R.layout.fragment_forecast);
      layoutIds.put("layout/fragment_gallery_picker_0", lib.page.core.R.layout.fragment_gallery_picker);
      layoutIds.put("layout/fragment_more_images_modal_bottom_sheet_0", lib.page.core.R.layout.fragment_more_images_modal_bottom_sheet);
      layoutIds.put("layout/fragment_sample_weather_0", lib.page.core.R.layout.fragment_sample_weather);
      layoutIds.put("layout/fragment_weather_0", lib.page.core.R.layout.fragment_weather);
      layoutIds.put("layout/item_bg_spinner_0", lib.page.core.R.layout.item_bg_spinner);
      layoutIds.put("layout/item_for_br_0", lib.page.core.R.layout.item_for_br);
      layoutIds.put("layout/item_spinner_inner_0", lib.page.core.R.layout.item_spinner_inner);
      layoutIds.put("layout/item_weather_daily_0", lib.page.core.R.layout.item_weather_daily);
      layoutIds.put("layout/item_weather_hourly_0", lib.page.core.R.layout.item_weather_hourly);
      layoutIds.put("layout/layout_adfit_native_full_0", lib.page.core.R.layout.layout_adfit_native_full);
      layoutIds.put("layout/layout_admob_native_rect_0", lib.page.core.R.layout.layout_admob_native_rect);
      layoutIds.put("layout/layout_adpie_banner_full_0", lib.page.core.R.layout.layout_adpie_banner_full);
      layoutIds.put("layout/layout_adpie_native_full_0", lib.page.core.R.layout.layout_adpie_native_full);
      layoutIds.put("layout/layout_album_item_0", lib.page.core.R.layout.layout_album_item);
      layoutIds.put("layout/layout_camera_item_0", lib.page.core.R.layout.layout_camera_item);
      layoutIds.put("layout/layout_digital_turbine_mrec_0", lib.page.core.R.layout.layout_digital_turbine_mrec);
      layoutIds.put("layout/layout_gallery_photo_0", lib.page.core.R.layout.layout_gallery_photo);
      layoutIds.put("layout/layout_paging_item_0", lib.page.core.R.layout.layout_paging_item);
      layoutIds.put("layout/layout_photo_item_0", lib.page.core.R.layout.layout_photo_item);
      // A duplicate key would overwrite the earlier value in the HashMap. The keys follow distinct
      // layout names, so there are 50 distinct entries.
      layoutIds.put("layout/layout_placeholder_item_0", lib.page.core.R.layout.layout_placeholder_item);
      layoutIds.put("layout/layout_pubmatic_320x480_mrec_0", lib.page.core.R.layout.layout_pubmatic_320x480_mrec);
      layoutIds.put("layout/layout_pubmatic_mrec_0", lib.page.core.R.layout.layout_pubmatic_mrec);
      layoutIds.put("layout/layout_pubmatic_native_full_0", lib.page.core.R.layout.layout_pubmatic_native_full);
      layoutIds.put("layout/layout_pubnative_native_full_0", lib.page.core.R.layout.layout_pubnative_native_full);
      layoutIds.put("layout/layout_rect_admob_0", lib.page.core.R.layout.layout_rect_admob);
      layoutIds.put("layout/layout_rect_exelbid_n_0", lib.page.core.R.layout.layout_rect_exelbid_n);
      layoutIds.put("layout/layout_rect_taboola_0", lib.page.core.R.layout.layout_rect_taboola);
      layoutIds.put("layout/layout_saved_gallery_item_0", lib.page.core.R.layout.layout_saved_gallery_item);
      layoutIds.put("layout/layout_taboola_320x480_mrec_0", lib.page.core.R.layout.layout_taboola_320x480_mrec);
      layoutIds.put("layout/layout_yandex_mrec_full_0", lib.page.core.R.layout.layout_yandex_mrec_full);
      layoutIds.put("layout/layout_yandex_native_full_0", lib.page.core.R.layout.layout_yandex_native_full);
      // As in the lookup above, the unqualified R is lib.page.core.R. This key therefore maps to
      // the same id that the lookup turns into local number 45.
      layoutIds.put("layout/lib_core_card_image_0", R.layout.lib_core_card_image);
      layoutIds.put("layout/view_full_admob_type_a_0", lib.page.core.R.layout.view_full_admob_type_a);
      layoutIds.put("layout/view_full_admob_type_b_0", lib.page.core.R.layout.view_full_admob_type_b);
      layoutIds.put("layout/view_full_admob_type_c_0", lib.page.core.R.layout.view_full_admob_type_c);
      layoutIds.put("layout/view_rect_aps_type_c_0", lib.page.core.R.layout.view_rect_aps_type_c);
      layoutIds.put("layout/view_rect_exelbid_type_c_0", lib.page.core.R.layout.view_rect_exelbid_type_c);
    }
  }
  /**
   * Names for binding-variable ids, read by convertBrIdToString. The table is filled on the first
   * such call, when this nested class loads.
   */
  public static class BrIdNames {

    /**
     * The capacity of 4 matches the four puts below. Ids outside 0 to 3 have no entry, so lookups
     * for them return null.
     */
    public static final SparseArray<String> names = new SparseArray<String>(4);

    static {
      // Id 0 carries the name "_all". The other three ids, 1 to 3, name the variables "data",
      // "viewModel" and "vm" as put below.
      names.put(0, "_all");
      names.put(1, "data");
      names.put(2, "viewModel");
      names.put(3, "vm");
    }
  }
}
