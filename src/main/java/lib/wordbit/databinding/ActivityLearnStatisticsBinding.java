/*
 * Gives typed, direct references to the views of the learn-statistics screen layout, plus one
 * StaticData variable, so callers reach widgets without looking them up by id. The static inflate
 * overloads build a new view tree from R.layout.activity_learn_statistics, while the bind
 * overloads wrap a view tree that already exists. Both paths end in ViewDataBinding's library
 * helpers, which create the concrete subclass and pass each view into the constructor. The
 * constructor stores each reference once in a final field, so the fields stay fixed for the life
 * of the binding. The StaticData value lives in mStaticdata. It is written only through the
 * abstract setStaticdata, which a concrete subclass supplies, and getStaticdata reads it back.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.databinding.LayoutRestrictBannerBinding;
import lib.page.core.StaticData;
import lib.page.core.ui.slidetounlock.SlideLayout;
import lib.wordbit.R;
import lib.wordbit.delivery.review.PercentCircleView;

/**
 * Abstract because setStaticdata has no body here. Instances come from the inflate and bind
 * helpers below, which return a concrete subclass, so callers use this as the declared type and
 * never construct it themselves. Fields are declared in alphabetical order by name, the same order
 * the constructor takes them. Their order therefore says nothing about where each view sits on
 * screen.
 */
public abstract class ActivityLearnStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final ImageButton bgSliderThumb;

  @NonNull
  public final LinearLayout btnDone;

  @NonNull
  public final ImageButton btnLearnStatisticsNext;

  @NonNull
  public final ImageButton btnLearnStatisticsPre;

  @NonNull
  public final ImageButton buttonLearnStatisticsDownload;

  @NonNull
  public final ImageButton buttonLearnStatisticsShare;

  /**
   * This is the first of five PercentCircleView fields. The other four are circleViewMylist,
   * circleViewToday, circleViewWeekago and circleViewYesterday. Each one shares its suffix with a
   * layoutLearnStatisticsReview container and a textLearnStatisticsReview text field further down.
   * Code that fills one of these groups usually has to touch the matching circle, container and
   * text together.
   */
  @NonNull
  public final PercentCircleView circleViewMonthago;

  @NonNull
  public final PercentCircleView circleViewMylist;

  @NonNull
  public final PercentCircleView circleViewToday;

  @NonNull
  public final PercentCircleView circleViewWeekago;

  @NonNull
  public final PercentCircleView circleViewYesterday;

  @NonNull
  public final ConstraintLayout fieldContent;

  @NonNull
  public final LayoutRestrictBannerBinding fieldRestrictMode;

  @NonNull
  public final ConstraintLayout fieldRoot;

  /**
   * Guideline objects are ConstraintLayout helpers that take no space themselves. Holding them
   * here lets code move them at runtime, for example with Guideline.setGuidelinePercent, and every
   * view constrained to them then shifts with them.
   */
  @NonNull
  public final Guideline guideLearnStatistics;

  @NonNull
  public final Guideline guideLearnStatistics2;

  @NonNull
  public final ImageView imageLearnStaticsDiamond;

  @NonNull
  public final ImageView imageLearnStatistics;

  @NonNull
  public final ImageView imageLearnStatistics2;

  @NonNull
  public final ImageView imageLearnStatistics3;

  @NonNull
  public final ImageView imageLearnStatistics4;

  @NonNull
  public final ImageView imageLearnStatistics5;

  @NonNull
  public final ImageView imageLearnStatisticsDelivery;

  @NonNull
  public final ImageView imageLearnStatisticsLogo;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgBtnDone;

  @NonNull
  public final ImageView imgDelivery;

  @NonNull
  public final ImageView imgSliderThumb;

  @NonNull
  public final LinearLayout inlayoutLearnStatisticsQuiz;

  /**
   * BubbleTodayCountBinding comes from this same package. It is therefore a binding nested inside
   * this one, and its inner views are read as layoutBubbleToday's own fields rather than as fields
   * of this class.
   */
  @NonNull
  public final BubbleTodayCountBinding layoutBubbleToday;

  @NonNull
  public final ConstraintLayout layoutLearnStatisticsBookmark;

  @NonNull
  public final ConstraintLayout layoutLearnStatisticsDelivery;

  @NonNull
  public final ConstraintLayout layoutLearnStatisticsKnown;

  @NonNull
  public final ConstraintLayout layoutLearnStatisticsListchange;

  @NonNull
  public final ConstraintLayout layoutLearnStatisticsMain;

  @NonNull
  public final ConstraintLayout layoutLearnStatisticsMode;

  @NonNull
  public final ConstraintLayout layoutLearnStatisticsQuiz;

  @NonNull
  public final ConstraintLayout layoutLearnStatisticsReview;

  @NonNull
  public final ConstraintLayout layoutLearnStatisticsReviewMonthago;

  @NonNull
  public final ConstraintLayout layoutLearnStatisticsReviewMylist;

  @NonNull
  public final ConstraintLayout layoutLearnStatisticsReviewToday;

  @NonNull
  public final ConstraintLayout layoutLearnStatisticsReviewWeekago;

  @NonNull
  public final ConstraintLayout layoutLearnStatisticsReviewYesterday;

  @NonNull
  public final ConstraintLayout layoutLearnStatisticsReviewmode;

  @NonNull
  public final ConstraintLayout layoutLearnStatisticsScreen;

  /**
   * A ScrollView may hold only one direct child. Any content meant to scroll must stay inside the
   * single container placed in it in the layout.
   */
  @NonNull
  public final ScrollView layoutLearnStatisticsScroll;

  @NonNull
  public final ConstraintLayout layoutLearnStatisticsSearchwords;

  @NonNull
  public final ConstraintLayout layoutLearnStatisticsToday;

  @NonNull
  public final ConstraintLayout layoutLearnStatisticsUncertain;

  @NonNull
  public final ConstraintLayout layoutLearnStatisticsUnknown;

  @NonNull
  public final ConstraintLayout layoutLearnStatisticsWrong;

  /**
   * The slider views are held separately: layoutSlider, sliderThumb, bgSliderThumb and
   * imgSliderThumb. Code that drives the slider has to use these references, because the binding
   * does not wire them together.
   */
  @NonNull
  public final SlideLayout layoutSlider;

  @NonNull
  public final TextView learnStatisticsListchangeTitle;

  /**
   * The RecyclerView shows no rows until an adapter and a layout manager are set on it. This class
   * sets neither, so the screen's code must supply both after inflating.
   */
  @NonNull
  public final RecyclerView learnStatisticsRecycler;

  @NonNull
  public final TextView lineLearnStatistics3;

  @NonNull
  public final ImageView lineLearnStatisticsIst3;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final FrameLayout sliderThumb;

  @NonNull
  public final TextView textLearnStatisticsAllTotal;

  @NonNull
  public final TextView textLearnStatisticsBookmarkChange;

  @NonNull
  public final TextView textLearnStatisticsBookmarkTotal;

  @NonNull
  public final TextView textLearnStatisticsConfuseChange;

  @NonNull
  public final TextView textLearnStatisticsConfuseTotal;

  @NonNull
  public final TextView textLearnStatisticsCuriousChange;

  @NonNull
  public final TextView textLearnStatisticsCuriousTotal;

  @NonNull
  public final TextView textLearnStatisticsDelivery;

  @NonNull
  public final TextView textLearnStatisticsKnowTotal;

  @NonNull
  public final TextView textLearnStatisticsKnownChange;

  @NonNull
  public final TextView textLearnStatisticsLaunch;

  @NonNull
  public final TextView textLearnStatisticsQuizCount;

  @NonNull
  public final TextView textLearnStatisticsQuizSubtitle;

  @NonNull
  public final TextView textLearnStatisticsQuizTitle;

  @NonNull
  public final TextView textLearnStatisticsReviewCount;

  @NonNull
  public final TextView textLearnStatisticsReviewMonthago;

  @NonNull
  public final TextView textLearnStatisticsReviewMylist;

  @NonNull
  public final TextView textLearnStatisticsReviewTitle;

  @NonNull
  public final TextView textLearnStatisticsReviewToday;

  @NonNull
  public final TextView textLearnStatisticsReviewWeekago;

  @NonNull
  public final TextView textLearnStatisticsReviewYesterday;

  @NonNull
  public final TextView textLearnStatisticsSearch;

  @NonNull
  public final TextView textLearnStatisticsSearchCount2;

  @NonNull
  public final TextView textLearnStatisticsStudyMode;

  @NonNull
  public final TextView textLearnStatisticsStudyModeMain;

  @NonNull
  public final TextView textLearnStatisticsSubtitle;

  @NonNull
  public final TextView textLearnStatisticsTitle;

  @NonNull
  public final TextView textLearnStatisticsTitle2;

  @NonNull
  public final TextView textLearnStatisticsTodayCount;

  @NonNull
  public final TextView textLearnStatisticsTodaySubtext;

  @NonNull
  public final TextView textLearnStatisticsTodayTitle;

  @NonNull
  public final TextView textLearnStatisticsWronglistChange;

  @NonNull
  public final TextView textLearnStatisticsWronglistTotal;

  @NonNull
  public final TextView txtBtnDone;

  @NonNull
  public final TextView txtDeliveryState;

  @Bindable
  protected StaticData mStaticdata;

  /**
   * The first three parameters go to ViewDataBinding. The rest map one to one onto the fields, in
   * the same alphabetical order. Many neighbouring parameters share a type, such as the long run
   * of TextView arguments. Swapping two of them still compiles, so any change to this list must
   * keep it matched, argument by argument, with whatever builds the binding.
   */
  public ActivityLearnStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerBannerBinding adView, ImageButton bgSliderThumb, LinearLayout btnDone,
      ImageButton btnLearnStatisticsNext, ImageButton btnLearnStatisticsPre,
      ImageButton buttonLearnStatisticsDownload, ImageButton buttonLearnStatisticsShare,
      PercentCircleView circleViewMonthago, PercentCircleView circleViewMylist,
      PercentCircleView circleViewToday, PercentCircleView circleViewWeekago,
      PercentCircleView circleViewYesterday, ConstraintLayout fieldContent,
      LayoutRestrictBannerBinding fieldRestrictMode, ConstraintLayout fieldRoot,
      Guideline guideLearnStatistics, Guideline guideLearnStatistics2,
      ImageView imageLearnStaticsDiamond, ImageView imageLearnStatistics,
      ImageView imageLearnStatistics2, ImageView imageLearnStatistics3,
      ImageView imageLearnStatistics4, ImageView imageLearnStatistics5,
      ImageView imageLearnStatisticsDelivery, ImageView imageLearnStatisticsLogo,
      ImageView imgAppIcon, ImageView imgBtnDone, ImageView imgDelivery, ImageView imgSliderThumb,
      LinearLayout inlayoutLearnStatisticsQuiz, BubbleTodayCountBinding layoutBubbleToday,
      ConstraintLayout layoutLearnStatisticsBookmark, ConstraintLayout layoutLearnStatisticsDelivery,
      ConstraintLayout layoutLearnStatisticsKnown, ConstraintLayout layoutLearnStatisticsListchange,
      ConstraintLayout layoutLearnStatisticsMain, ConstraintLayout layoutLearnStatisticsMode,
      ConstraintLayout layoutLearnStatisticsQuiz, ConstraintLayout layoutLearnStatisticsReview,
      ConstraintLayout layoutLearnStatisticsReviewMonthago,
      ConstraintLayout layoutLearnStatisticsReviewMylist,
      ConstraintLayout layoutLearnStatisticsReviewToday,
      ConstraintLayout layoutLearnStatisticsReviewWeekago,
      ConstraintLayout layoutLearnStatisticsReviewYesterday,
      ConstraintLayout layoutLearnStatisticsReviewmode, ConstraintLayout layoutLearnStatisticsScreen,
      ScrollView layoutLearnStatisticsScroll, ConstraintLayout layoutLearnStatisticsSearchwords,
      ConstraintLayout layoutLearnStatisticsToday, ConstraintLayout layoutLearnStatisticsUncertain,
      ConstraintLayout layoutLearnStatisticsUnknown, ConstraintLayout layoutLearnStatisticsWrong,
      SlideLayout layoutSlider, TextView learnStatisticsListchangeTitle,
      RecyclerView learnStatisticsRecycler, TextView lineLearnStatistics3,
      ImageView lineLearnStatisticsIst3, LinearLayout messageLayout, FrameLayout sliderThumb,
      TextView textLearnStatisticsAllTotal, TextView textLearnStatisticsBookmarkChange,
      TextView textLearnStatisticsBookmarkTotal, TextView textLearnStatisticsConfuseChange,
      TextView textLearnStatisticsConfuseTotal, TextView textLearnStatisticsCuriousChange,
      TextView textLearnStatisticsCuriousTotal, TextView textLearnStatisticsDelivery,
      TextView textLearnStatisticsKnowTotal, TextView textLearnStatisticsKnownChange,
      TextView textLearnStatisticsLaunch, TextView textLearnStatisticsQuizCount,
      TextView textLearnStatisticsQuizSubtitle, TextView textLearnStatisticsQuizTitle,
      TextView textLearnStatisticsReviewCount, TextView textLearnStatisticsReviewMonthago,
      TextView textLearnStatisticsReviewMylist, TextView textLearnStatisticsReviewTitle,
      TextView textLearnStatisticsReviewToday, TextView textLearnStatisticsReviewWeekago,
      TextView textLearnStatisticsReviewYesterday, TextView textLearnStatisticsSearch,
      TextView textLearnStatisticsSearchCount2, TextView textLearnStatisticsStudyMode,
      TextView textLearnStatisticsStudyModeMain, TextView textLearnStatisticsSubtitle,
      TextView textLearnStatisticsTitle, TextView textLearnStatisticsTitle2,
      TextView textLearnStatisticsTodayCount, TextView textLearnStatisticsTodaySubtext,
      TextView textLearnStatisticsTodayTitle, TextView textLearnStatisticsWronglistChange,
      TextView textLearnStatisticsWronglistTotal, TextView txtBtnDone, TextView txtDeliveryState) {
    // Java requires the super call before any field assignment. ViewDataBinding uses
    // _localFieldCount to size its table of observed local variables. This table is how it tracks
    // the observable values the layout's expressions depend on.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bgSliderThumb = bgSliderThumb;
    this.btnDone = btnDone;
    this.btnLearnStatisticsNext = btnLearnStatisticsNext;
    this.btnLearnStatisticsPre = btnLearnStatisticsPre;
    this.buttonLearnStatisticsDownload = buttonLearnStatisticsDownload;
    this.buttonLearnStatisticsShare = buttonLearnStatisticsShare;
    this.circleViewMonthago = circleViewMonthago;
    this.circleViewMylist = circleViewMylist;
    this.circleViewToday = circleViewToday;
    this.circleViewWeekago = circleViewWeekago;
    this.circleViewYesterday = circleViewYesterday;
    this.fieldContent = fieldContent;
    this.fieldRestrictMode = fieldRestrictMode;
    this.fieldRoot = fieldRoot;
    this.guideLearnStatistics = guideLearnStatistics;
    this.guideLearnStatistics2 = guideLearnStatistics2;
    this.imageLearnStaticsDiamond = imageLearnStaticsDiamond;
    this.imageLearnStatistics = imageLearnStatistics;
    this.imageLearnStatistics2 = imageLearnStatistics2;
    this.imageLearnStatistics3 = imageLearnStatistics3;
    this.imageLearnStatistics4 = imageLearnStatistics4;
    this.imageLearnStatistics5 = imageLearnStatistics5;
    this.imageLearnStatisticsDelivery = imageLearnStatisticsDelivery;
    this.imageLearnStatisticsLogo = imageLearnStatisticsLogo;
    this.imgAppIcon = imgAppIcon;
    this.imgBtnDone = imgBtnDone;
    this.imgDelivery = imgDelivery;
    this.imgSliderThumb = imgSliderThumb;
    this.inlayoutLearnStatisticsQuiz = inlayoutLearnStatisticsQuiz;
    this.layoutBubbleToday = layoutBubbleToday;
    this.layoutLearnStatisticsBookmark = layoutLearnStatisticsBookmark;
    this.layoutLearnStatisticsDelivery = layoutLearnStatisticsDelivery;
    this.layoutLearnStatisticsKnown = layoutLearnStatisticsKnown;
    this.layoutLearnStatisticsListchange = layoutLearnStatisticsListchange;
    this.layoutLearnStatisticsMain = layoutLearnStatisticsMain;
    this.layoutLearnStatisticsMode = layoutLearnStatisticsMode;
    this.layoutLearnStatisticsQuiz = layoutLearnStatisticsQuiz;
    this.layoutLearnStatisticsReview = layoutLearnStatisticsReview;
    this.layoutLearnStatisticsReviewMonthago = layoutLearnStatisticsReviewMonthago;
    this.layoutLearnStatisticsReviewMylist = layoutLearnStatisticsReviewMylist;
    this.layoutLearnStatisticsReviewToday = layoutLearnStatisticsReviewToday;
    this.layoutLearnStatisticsReviewWeekago = layoutLearnStatisticsReviewWeekago;
    this.layoutLearnStatisticsReviewYesterday = layoutLearnStatisticsReviewYesterday;
    this.layoutLearnStatisticsReviewmode = layoutLearnStatisticsReviewmode;
    this.layoutLearnStatisticsScreen = layoutLearnStatisticsScreen;
    this.layoutLearnStatisticsScroll = layoutLearnStatisticsScroll;
    this.layoutLearnStatisticsSearchwords = layoutLearnStatisticsSearchwords;
    this.layoutLearnStatisticsToday = layoutLearnStatisticsToday;
    this.layoutLearnStatisticsUncertain = layoutLearnStatisticsUncertain;
    this.layoutLearnStatisticsUnknown = layoutLearnStatisticsUnknown;
    this.layoutLearnStatisticsWrong = layoutLearnStatisticsWrong;
    this.layoutSlider = layoutSlider;
    this.learnStatisticsListchangeTitle = learnStatisticsListchangeTitle;
    this.learnStatisticsRecycler = learnStatisticsRecycler;
    this.lineLearnStatistics3 = lineLearnStatistics3;
    this.lineLearnStatisticsIst3 = lineLearnStatisticsIst3;
    this.messageLayout = messageLayout;
    this.sliderThumb = sliderThumb;
    this.textLearnStatisticsAllTotal = textLearnStatisticsAllTotal;
    this.textLearnStatisticsBookmarkChange = textLearnStatisticsBookmarkChange;
    this.textLearnStatisticsBookmarkTotal = textLearnStatisticsBookmarkTotal;
    this.textLearnStatisticsConfuseChange = textLearnStatisticsConfuseChange;
    this.textLearnStatisticsConfuseTotal = textLearnStatisticsConfuseTotal;
    this.textLearnStatisticsCuriousChange = textLearnStatisticsCuriousChange;
    this.textLearnStatisticsCuriousTotal = textLearnStatisticsCuriousTotal;
    this.textLearnStatisticsDelivery = textLearnStatisticsDelivery;
    this.textLearnStatisticsKnowTotal = textLearnStatisticsKnowTotal;
    this.textLearnStatisticsKnownChange = textLearnStatisticsKnownChange;
    this.textLearnStatisticsLaunch = textLearnStatisticsLaunch;
    this.textLearnStatisticsQuizCount = textLearnStatisticsQuizCount;
    this.textLearnStatisticsQuizSubtitle = textLearnStatisticsQuizSubtitle;
    this.textLearnStatisticsQuizTitle = textLearnStatisticsQuizTitle;
    this.textLearnStatisticsReviewCount = textLearnStatisticsReviewCount;
    this.textLearnStatisticsReviewMonthago = textLearnStatisticsReviewMonthago;
    this.textLearnStatisticsReviewMylist = textLearnStatisticsReviewMylist;
    this.textLearnStatisticsReviewTitle = textLearnStatisticsReviewTitle;
    this.textLearnStatisticsReviewToday = textLearnStatisticsReviewToday;
    this.textLearnStatisticsReviewWeekago = textLearnStatisticsReviewWeekago;
    this.textLearnStatisticsReviewYesterday = textLearnStatisticsReviewYesterday;
    this.textLearnStatisticsSearch = textLearnStatisticsSearch;
    this.textLearnStatisticsSearchCount2 = textLearnStatisticsSearchCount2;
    this.textLearnStatisticsStudyMode = textLearnStatisticsStudyMode;
    this.textLearnStatisticsStudyModeMain = textLearnStatisticsStudyModeMain;
    this.textLearnStatisticsSubtitle = textLearnStatisticsSubtitle;
    this.textLearnStatisticsTitle = textLearnStatisticsTitle;
    this.textLearnStatisticsTitle2 = textLearnStatisticsTitle2;
    this.textLearnStatisticsTodayCount = textLearnStatisticsTodayCount;
    this.textLearnStatisticsTodaySubtext = textLearnStatisticsTodaySubtext;
    this.textLearnStatisticsTodayTitle = textLearnStatisticsTodayTitle;
    this.textLearnStatisticsWronglistChange = textLearnStatisticsWronglistChange;
    this.textLearnStatisticsWronglistTotal = textLearnStatisticsWronglistTotal;
    this.txtBtnDone = txtBtnDone;
    this.txtDeliveryState = txtDeliveryState;
  }

  /**
   * Only the concrete subclass knows which layout expressions read this value. It is therefore the
   * place that stores the argument into mStaticdata and schedules the rebind. Passing null is
   * allowed by the annotation.
   */
  public abstract void setStaticdata(@Nullable StaticData staticdata);

  /**
   * Returns exactly what was last stored in mStaticdata, or null before any store. It does no
   * lookup or copying of its own.
   */
  @Nullable
  public StaticData getStaticdata() {
    return mStaticdata;
  }

  /**
   * Fills in DataBindingUtil's default component and defers to the four-argument overload. The
   * default component is whatever was last given to DataBindingUtil.setDefaultComponent, and may
   * be null if none was set. The root serves as the parent whose layout parameters the inflated
   * tree takes on. If attachToRoot is true and root is non-null, the new tree is added to root as
   * part of inflating.
   */
  @NonNull
  public static ActivityLearnStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload. The
   * resulting tree gets no layout parameters from a parent. The caller must still place it, for
   * example by passing the binding's root view to setContentView.
   */
  @NonNull
  public static ActivityLearnStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component, but all inflate paths pass through
   * it or its sibling. ViewDataBinding.inflateInternal inflates the layout resource and returns
   * the binding created for it, typed here by the explicit generic argument.
   */
  @NonNull
  @Deprecated
  public static ActivityLearnStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLearnStatisticsBinding>inflateInternal(inflater, R.layout.activity_learn_statistics, root, attachToRoot, component);
  }

  /**
   * The same as the four-argument form with root fixed to null and attachToRoot to false. This
   * keeps the inflated tree detached, so the caller decides where it goes.
   */
  @NonNull
  @Deprecated
  public static ActivityLearnStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLearnStatisticsBinding>inflateInternal(inflater, R.layout.activity_learn_statistics, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_learn_statistics, instead of
   * inflating a new one. The default component is supplied the same way as in the inflate
   * overloads.
   */
  public static ActivityLearnStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but it does the real work for bind. It asks ViewDataBinding's helper to bind the
   * view against the activity_learn_statistics layout id with the given component.
   */
  @Deprecated
  public static ActivityLearnStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper's result is cast to this type. The cast relies on the view having come from this
    // layout, since it is the layout id that decides which binding class is produced.
    return (ActivityLearnStatisticsBinding)bind(component, view, R.layout.activity_learn_statistics);
  }
}
