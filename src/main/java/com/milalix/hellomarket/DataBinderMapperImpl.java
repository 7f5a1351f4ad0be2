/*
 * Maps Android layout resource ids to data-binding classes for 171 bound layouts, and maps tag
 * strings and binding variable ids back to names and layout ids. getDataBinder turns an R.layout
 * id into a dense internal number from 1 to 171 through INTERNAL_LAYOUT_ID_LOOKUP, requires the
 * root view to carry a tag, and hands off to one of four switch methods that each cover a band of
 * 50 numbers. In that method the tag must equal one exact string before the matching binding class
 * is constructed; any other tag throws. getLayoutId runs the other way, from that tag string to
 * the R.layout id, through InnerLayoutIdLookup, and convertBrIdToString names variable ids from
 * InnerBrLookup. All three tables are filled in static initializers and only read afterwards, and
 * collectDependencies chains the library's base-adapters mapper behind this one.
 */
package com.milalix.hellomarket;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.databinding.ActivityAdCenterBindingImpl;
import com.milalix.hellomarket.databinding.ActivityAdItemsBindingImpl;
import com.milalix.hellomarket.databinding.ActivityCertificationSmsBindingImpl;
import com.milalix.hellomarket.databinding.ActivityHomeGenderAgeSelectBindingImpl;
import com.milalix.hellomarket.databinding.ActivityItemImageViewBindingImpl;
import com.milalix.hellomarket.databinding.ActivityItemRegCompleteBindingImpl;
import com.milalix.hellomarket.databinding.ActivityItemRegTagBindingImpl;
import com.milalix.hellomarket.databinding.ActivityItemViewBindingImpl;
import com.milalix.hellomarket.databinding.ActivityLoginBindingImpl;
import com.milalix.hellomarket.databinding.ActivityMemberItemEditBindingImpl;
import com.milalix.hellomarket.databinding.ActivityMemberProfileBindingImpl;
import com.milalix.hellomarket.databinding.ActivityMyInfoNickSettingBindingImpl;
import com.milalix.hellomarket.databinding.ActivityNewSearchResultBindingImpl;
import com.milalix.hellomarket.databinding.ActivityObservableWebviewBindingImpl;
import com.milalix.hellomarket.databinding.ActivityParentAgreeBindingImpl;
import com.milalix.hellomarket.databinding.ActivityRecommendMemberBindingImpl;
import com.milalix.hellomarket.databinding.ActivitySplashBindingImpl;
import com.milalix.hellomarket.databinding.ActivityStoreBindingImpl;
import com.milalix.hellomarket.databinding.ActivitySuggestBundleBindingImpl;
import com.milalix.hellomarket.databinding.ActivityUserVerificationBindingImpl;
import com.milalix.hellomarket.databinding.ActivityWebviewBindingImpl;
import com.milalix.hellomarket.databinding.ActivityWebviewConfirmServiceJoinBindingImpl;
import com.milalix.hellomarket.databinding.AdapterAdItemsBindingImpl;
import com.milalix.hellomarket.databinding.AdapterAiAutoSalesTutorialBindingImpl;
import com.milalix.hellomarket.databinding.AdapterBundleDiscountEventBindingImpl;
import com.milalix.hellomarket.databinding.AdapterBundleDiscountSummaryBindingImpl;
import com.milalix.hellomarket.databinding.AdapterCategoryBindingImpl;
import com.milalix.hellomarket.databinding.AdapterCategoryChildBindingImpl;
import com.milalix.hellomarket.databinding.AdapterCouponItemBindingImpl;
import com.milalix.hellomarket.databinding.AdapterExtraReportBindingImpl;
import com.milalix.hellomarket.databinding.AdapterFollowingNotificationBindingImpl;
import com.milalix.hellomarket.databinding.AdapterGenericSearchHeaderInfoBindingImpl;
import com.milalix.hellomarket.databinding.AdapterGenericSearchLinearBindingImpl;
import com.milalix.hellomarket.databinding.AdapterGenericSearchNaverShoppingTwoColumnGridBindingImpl;
import com.milalix.hellomarket.databinding.AdapterGenericSearchThreeColumnGridBindingImpl;
import com.milalix.hellomarket.databinding.AdapterGenericSearchTwoColumnGridBindingImpl;
import com.milalix.hellomarket.databinding.AdapterHomeAttentionFollowingMemberBindingImpl;
import com.milalix.hellomarket.databinding.AdapterHomeFeedAdBannerBindingImpl;
import com.milalix.hellomarket.databinding.AdapterHomeFeedAdBannerPagerImageBindingImpl;
import com.milalix.hellomarket.databinding.AdapterHomeFeedCurationDiscountItemBindingImpl;
import com.milalix.hellomarket.databinding.AdapterHomeFeedCurationGroupBindingImpl;
import com.milalix.hellomarket.databinding.AdapterHomeFeedCurationItemBindingImpl;
import com.milalix.hellomarket.databinding.AdapterHomeFeedCurationMemberBindingImpl;
import com.milalix.hellomarket.databinding.AdapterHomeFeedServiceInformationBindingImpl;
import com.milalix.hellomarket.databinding.AdapterHomeFeedShortcutBindingImpl;
import com.milalix.hellomarket.databinding.AdapterHomeFeedShortcutGroupBindingImpl;
import com.milalix.hellomarket.databinding.AdapterHomeFeedTitleBindingImpl;
import com.milalix.hellomarket.databinding.AdapterHomefeedItemSizeBindingImpl;
import com.milalix.hellomarket.databinding.AdapterImageViewPagerBindingImpl;
import com.milalix.hellomarket.databinding.AdapterItemImageViewAdapterBindingImpl;
import com.milalix.hellomarket.databinding.AdapterItemRegBrandBindingImpl;
import com.milalix.hellomarket.databinding.AdapterItemRegColorBindingImpl;
import com.milalix.hellomarket.databinding.AdapterItemRegNoBrandBindingImpl;
import com.milalix.hellomarket.databinding.AdapterItemSearchBrandBindingImpl;
import com.milalix.hellomarket.databinding.AdapterItemSelectedBrandBindingImpl;
import com.milalix.hellomarket.databinding.AdapterItemSizeBindingImpl;
import com.milalix.hellomarket.databinding.AdapterItemTagBindingImpl;
import com.milalix.hellomarket.databinding.AdapterLinearItemBindingImpl;
import com.milalix.hellomarket.databinding.AdapterMemberItemEditBindingImpl;
import com.milalix.hellomarket.databinding.AdapterMemberItemSellStateBindingImpl;
import com.milalix.hellomarket.databinding.AdapterMoveToShopBindingImpl;
import com.milalix.hellomarket.databinding.AdapterQuickMessageBindingImpl;
import com.milalix.hellomarket.databinding.AdapterRecommendMemberBindingImpl;
import com.milalix.hellomarket.databinding.AdapterRecommendMemberItemBindingImpl;
import com.milalix.hellomarket.databinding.AdapterRecommendSellerBindingImpl;
import com.milalix.hellomarket.databinding.AdapterRecommendSellerHeaderBindingImpl;
import com.milalix.hellomarket.databinding.AdapterRecommendSellerItemBindingImpl;
import com.milalix.hellomarket.databinding.AdapterSearchCategoryBindingImpl;
import com.milalix.hellomarket.databinding.AdapterSearchCategoryChildBindingImpl;
import com.milalix.hellomarket.databinding.AdapterSearchResult3ColumnGridItemBindingImpl;
import com.milalix.hellomarket.databinding.AdapterSearchResultChildCategoriesItemBindingImpl;
import com.milalix.hellomarket.databinding.AdapterSearchResultItemBrandBindingImpl;
import com.milalix.hellomarket.databinding.AdapterSearchResultParentCategoriesItemBindingImpl;
import com.milalix.hellomarket.databinding.AdapterSelectedBundleAllItemBindingImpl;
import com.milalix.hellomarket.databinding.AdapterSelectedBundlePreviewItemBindingImpl;
import com.milalix.hellomarket.databinding.AdapterSelectorCategoryHorizontalTagBindingImpl;
import com.milalix.hellomarket.databinding.AdapterSellerItemBindingImpl;
import com.milalix.hellomarket.databinding.AdapterStoreItemCountBindingImpl;
import com.milalix.hellomarket.databinding.AdapterStoreItemEmptyBindingImpl;
import com.milalix.hellomarket.databinding.AdapterStoreItemFilterBindingImpl;
import com.milalix.hellomarket.databinding.AdapterStoreItemSearchBindingImpl;
import com.milalix.hellomarket.databinding.AdapterStoreReviewBindingImpl;
import com.milalix.hellomarket.databinding.AdapterStoreReviewEmptyBindingImpl;
import com.milalix.hellomarket.databinding.AdapterStoreReviewImageBindingImpl;
import com.milalix.hellomarket.databinding.AdapterStoreReviewReputationBindingImpl;
import com.milalix.hellomarket.databinding.AdapterSuggestBundleItemBindingImpl;
import com.milalix.hellomarket.databinding.AdapterTagBindingImpl;
import com.milalix.hellomarket.databinding.FragmentAiAutomaticSalesServiceBottomSheetDialogBindingImpl;
import com.milalix.hellomarket.databinding.FragmentAnotherLoginSelectBindingImpl;
import com.milalix.hellomarket.databinding.FragmentCategoryBindingImpl;
import com.milalix.hellomarket.databinding.FragmentCommonDialogBindingImpl;
import com.milalix.hellomarket.databinding.FragmentCreateBundleItemBottomSheetDialogBindingImpl;
import com.milalix.hellomarket.databinding.FragmentCustomizationSizeSettingDialogBindingImpl;
import com.milalix.hellomarket.databinding.FragmentDiscountSummaryDialogBindingImpl;
import com.milalix.hellomarket.databinding.FragmentFollowingNotificationBottomSheetDialogBindingImpl;
import com.milalix.hellomarket.databinding.FragmentHelloMarketTermsAgreeBindingImpl;
import com.milalix.hellomarket.databinding.FragmentHellopayFastPaymentFragmentDialogBindingImpl;
import com.milalix.hellomarket.databinding.FragmentHomeAttentionBindingImpl;
import com.milalix.hellomarket.databinding.FragmentHomeAttentionFollowingBindingImpl;
import com.milalix.hellomarket.databinding.FragmentHomeAttentionWishBindingImpl;
import com.milalix.hellomarket.databinding.FragmentHomeFeedBindingImpl;
import com.milalix.hellomarket.databinding.FragmentHomeGenderAgeSelectBindingImpl;
import com.milalix.hellomarket.databinding.FragmentHomeSearchBindingImpl;
import com.milalix.hellomarket.databinding.FragmentItemRegBrandBindingImpl;
import com.milalix.hellomarket.databinding.FragmentItemRegColorBindingImpl;
import com.milalix.hellomarket.databinding.FragmentItemRegOptionBindingImpl;
import com.milalix.hellomarket.databinding.FragmentItemRegPriceBindingImpl;
import com.milalix.hellomarket.databinding.FragmentItemRegSizeBindingImpl;
import com.milalix.hellomarket.databinding.FragmentItemRegUsedtypeBindingImpl;
import com.milalix.hellomarket.databinding.FragmentItemReportBottomSheetDialogBindingImpl;
import com.milalix.hellomarket.databinding.FragmentMemberItemAiAutoSellServiceInformationDialogBindingImpl;
import com.milalix.hellomarket.databinding.FragmentMemberItemAiCommissionBottomSheetDialogBindingImpl;
import com.milalix.hellomarket.databinding.FragmentMemberItemDiscountBottomSheetDialogBindingImpl;
import com.milalix.hellomarket.databinding.FragmentMemberItemDragUpBottomSheetDialogBindingImpl;
import com.milalix.hellomarket.databinding.FragmentMemberItemEditDialogBindingImpl;
import com.milalix.hellomarket.databinding.FragmentMemberItemPriceFilterBottomSheetDialogBindingImpl;
import com.milalix.hellomarket.databinding.FragmentMemberItemSellStateBottomSheetDialogBindingImpl;
import com.milalix.hellomarket.databinding.FragmentMemberProfileShopAddressBottomSheetDialogBindingImpl;
import com.milalix.hellomarket.databinding.FragmentRecommendSellerBindingImpl;
import com.milalix.hellomarket.databinding.FragmentSearchConditionBottomSheetDialogBindingImpl;
import com.milalix.hellomarket.databinding.FragmentSelectBrandBottomSheetDialogBindingImpl;
import com.milalix.hellomarket.databinding.FragmentSelectGenderBottomSheetDialogBindingImpl;
import com.milalix.hellomarket.databinding.FragmentSelectMobileCarrierBindingImpl;
import com.milalix.hellomarket.databinding.FragmentShowAllBundleItemBottomSheetDialogBindingImpl;
import com.milalix.hellomarket.databinding.FragmentStockBindingImpl;
import com.milalix.hellomarket.databinding.FragmentStoreInfoMoreBindingImpl;
import com.milalix.hellomarket.databinding.FragmentStoreItemBindingImpl;
import com.milalix.hellomarket.databinding.FragmentStoreReviewBindingImpl;
import com.milalix.hellomarket.databinding.ItemViewCertifiedClothingServiceBindingImpl;
import com.milalix.hellomarket.databinding.ItemViewDescriptionBindingImpl;
import com.milalix.hellomarket.databinding.ItemViewMineBindingImpl;
import com.milalix.hellomarket.databinding.ItemViewRelationBindingImpl;
import com.milalix.hellomarket.databinding.ItemViewSellStateBindingImpl;
import com.milalix.hellomarket.databinding.ItemViewSellerBindingImpl;
import com.milalix.hellomarket.databinding.ItemViewSummaryBindingImpl;
import com.milalix.hellomarket.databinding.ItemViewThumbBindingImpl;
import com.milalix.hellomarket.databinding.ItemViewToolbarBindingImpl;
import com.milalix.hellomarket.databinding.ItemViewYoursBindingImpl;
import com.milalix.hellomarket.databinding.ToastLayoutBindingImpl;
import com.milalix.hellomarket.databinding.WidgetAdapterItemBindingImpl;
import com.milalix.hellomarket.databinding.WidgetAiRegistrationLoadingBindingImpl;
import com.milalix.hellomarket.databinding.WidgetBirthEllipseBindingImpl;
import com.milalix.hellomarket.databinding.WidgetBundleDiscountEventBindingImpl;
import com.milalix.hellomarket.databinding.WidgetBundleDiscountEventChatBindingImpl;
import com.milalix.hellomarket.databinding.WidgetBuyerStoreBundleDiscountEventBindingImpl;
import com.milalix.hellomarket.databinding.WidgetBuyerStoreProfileBindingImpl;
import com.milalix.hellomarket.databinding.WidgetCenterToolbarBindingImpl;
import com.milalix.hellomarket.databinding.WidgetEditProfileBindingImpl;
import com.milalix.hellomarket.databinding.WidgetEditProfileCoverBindingImpl;
import com.milalix.hellomarket.databinding.WidgetFilterNoResultEmptyViewBindingImpl;
import com.milalix.hellomarket.databinding.WidgetFollowingBannerBindingImpl;
import com.milalix.hellomarket.databinding.WidgetHomeAttentionFollowingRecyclerviewLoadstateBindingImpl;
import com.milalix.hellomarket.databinding.WidgetHomeAttentionWishRecyclerviewLoadstateBindingImpl;
import com.milalix.hellomarket.databinding.WidgetHomeFeedBottomBindingImpl;
import com.milalix.hellomarket.databinding.WidgetHomeFeedToolbarBindingImpl;
import com.milalix.hellomarket.databinding.WidgetLoadingProgressBindingImpl;
import com.milalix.hellomarket.databinding.WidgetMemberItemEditBindingImpl;
import com.milalix.hellomarket.databinding.WidgetRecyclerviewMoreRetryBindingImpl;
import com.milalix.hellomarket.databinding.WidgetSearchNoResultEmptyViewBindingImpl;
import com.milalix.hellomarket.databinding.WidgetSearchResultKeywordEmptyViewBindingImpl;
import com.milalix.hellomarket.databinding.WidgetSearchResultNoKeywordEmptyViewBindingImpl;
import com.milalix.hellomarket.databinding.WidgetSelectMobileCarrierBindingImpl;
import com.milalix.hellomarket.databinding.WidgetSelectUnderbarBindingImpl;
import com.milalix.hellomarket.databinding.WidgetSellerStoreBundleDiscountEventBindingImpl;
import com.milalix.hellomarket.databinding.WidgetSellerStoreProfileBindingImpl;
import com.milalix.hellomarket.databinding.WidgetSellerSupportBannerBindingImpl;
import com.milalix.hellomarket.databinding.WidgetSettingCustomizeSizeBindingImpl;
import com.milalix.hellomarket.databinding.WidgetStoreSuggestBundleFloatingBindingImpl;
import com.milalix.hellomarket.databinding.WidgetSuggestBundleDiscountBindingImpl;
import com.milalix.hellomarket.databinding.WidgetSuggestBundleFloatingBindingImpl;
import com.milalix.hellomarket.databinding.WidgetThumbnailPreviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Internal numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key that
   * was never put, and getDataBinder reads 0 as "this mapper has no binding for that layout"; a
   * layout numbered 0 could not be told apart from an unknown one.
   */
  private static final int LAYOUT_ACTIVITYADCENTER = 1;

  /**
   * The numbers run from 1 to 171 without gaps, in the alphabetical order of the layout names.
   * getDataBinder depends on that unbroken run because it picks a switch method with (number - 1)
   * / 50, so a gap or a reused number would send a layout to a method that has no case for it.
   */
  private static final int LAYOUT_ACTIVITYADITEMS = 2;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONSMS = 3;

  private static final int LAYOUT_ACTIVITYHOMEGENDERAGESELECT = 4;

  private static final int LAYOUT_ACTIVITYITEMIMAGEVIEW = 5;

  private static final int LAYOUT_ACTIVITYITEMREGCOMPLETE = 6;

  private static final int LAYOUT_ACTIVITYITEMREGTAG = 7;

  private static final int LAYOUT_ACTIVITYITEMVIEW = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMEMBERITEMEDIT = 10;

  private static final int LAYOUT_ACTIVITYMEMBERPROFILE = 11;

  private static final int LAYOUT_ACTIVITYMYINFONICKSETTING = 12;

  private static final int LAYOUT_ACTIVITYNEWSEARCHRESULT = 13;

  private static final int LAYOUT_ACTIVITYOBSERVABLEWEBVIEW = 14;

  private static final int LAYOUT_ACTIVITYPARENTAGREE = 15;

  private static final int LAYOUT_ACTIVITYRECOMMENDMEMBER = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYSTORE = 18;

  private static final int LAYOUT_ACTIVITYSUGGESTBUNDLE = 19;

  private static final int LAYOUT_ACTIVITYUSERVERIFICATION = 20;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 21;

  private static final int LAYOUT_ACTIVITYWEBVIEWCONFIRMSERVICEJOIN = 22;

  /**
   * Adapter layouts continue at 23 straight after the last activity layout at 22. All prefixes
   * share one sequence, so adding an activity layout would renumber every adapter, fragment,
   * item_view, toast and widget layout after it, and move some cases across band edges.
   */
  private static final int LAYOUT_ADAPTERADITEMS = 23;

  private static final int LAYOUT_ADAPTERAIAUTOSALESTUTORIAL = 24;

  private static final int LAYOUT_ADAPTERBUNDLEDISCOUNTEVENT = 25;

  private static final int LAYOUT_ADAPTERBUNDLEDISCOUNTSUMMARY = 26;

  private static final int LAYOUT_ADAPTERCATEGORY = 27;

  private static final int LAYOUT_ADAPTERCATEGORYCHILD = 28;

  private static final int LAYOUT_ADAPTERCOUPONITEM = 29;

  private static final int LAYOUT_ADAPTEREXTRAREPORT = 30;

  private static final int LAYOUT_ADAPTERFOLLOWINGNOTIFICATION = 31;

  private static final int LAYOUT_ADAPTERGENERICSEARCHHEADERINFO = 32;

  private static final int LAYOUT_ADAPTERGENERICSEARCHLINEAR = 33;

  private static final int LAYOUT_ADAPTERGENERICSEARCHNAVERSHOPPINGTWOCOLUMNGRID = 34;

  private static final int LAYOUT_ADAPTERGENERICSEARCHTHREECOLUMNGRID = 35;

  private static final int LAYOUT_ADAPTERGENERICSEARCHTWOCOLUMNGRID = 36;

  private static final int LAYOUT_ADAPTERHOMEATTENTIONFOLLOWINGMEMBER = 37;

  private static final int LAYOUT_ADAPTERHOMEFEEDADBANNER = 38;

  private static final int LAYOUT_ADAPTERHOMEFEEDADBANNERPAGERIMAGE = 39;

  private static final int LAYOUT_ADAPTERHOMEFEEDCURATIONDISCOUNTITEM = 40;

  private static final int LAYOUT_ADAPTERHOMEFEEDCURATIONGROUP = 41;

  private static final int LAYOUT_ADAPTERHOMEFEEDCURATIONITEM = 42;

  private static final int LAYOUT_ADAPTERHOMEFEEDCURATIONMEMBER = 43;

  private static final int LAYOUT_ADAPTERHOMEFEEDSERVICEINFORMATION = 44;

  private static final int LAYOUT_ADAPTERHOMEFEEDSHORTCUT = 45;

  private static final int LAYOUT_ADAPTERHOMEFEEDSHORTCUTGROUP = 46;

  private static final int LAYOUT_ADAPTERHOMEFEEDTITLE = 47;

  /**
   * Number 48 follows the home_feed layouts at 38 to 47 because the underscore in home_feed sorts
   * before the letter f in homefeed (character codes 95 and 102), so this layout ends that run
   * instead of sitting among them.
   */
  private static final int LAYOUT_ADAPTERHOMEFEEDITEMSIZE = 48;

  private static final int LAYOUT_ADAPTERIMAGEVIEWPAGER = 49;

  /**
   * Highest number of the first band: (50 - 1) / 50 = 0, so its case is the last one in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADAPTERITEMIMAGEVIEWADAPTER = 50;

  /**
   * Lowest number of the second band: (51 - 1) / 50 = 1, so its case opens
   * internalGetViewDataBinding1. Shifting it down to 50 would make getDataBinder look for it in
   * the first method instead, where no case for it exists.
   */
  private static final int LAYOUT_ADAPTERITEMREGBRAND = 51;

  private static final int LAYOUT_ADAPTERITEMREGCOLOR = 52;

  private static final int LAYOUT_ADAPTERITEMREGNOBRAND = 53;

  private static final int LAYOUT_ADAPTERITEMSEARCHBRAND = 54;

  private static final int LAYOUT_ADAPTERITEMSELECTEDBRAND = 55;

  private static final int LAYOUT_ADAPTERITEMSIZE = 56;

  private static final int LAYOUT_ADAPTERITEMTAG = 57;

  private static final int LAYOUT_ADAPTERLINEARITEM = 58;

  private static final int LAYOUT_ADAPTERMEMBERITEMEDIT = 59;

  private static final int LAYOUT_ADAPTERMEMBERITEMSELLSTATE = 60;

  private static final int LAYOUT_ADAPTERMOVETOSHOP = 61;

  private static final int LAYOUT_ADAPTERQUICKMESSAGE = 62;

  private static final int LAYOUT_ADAPTERRECOMMENDMEMBER = 63;

  private static final int LAYOUT_ADAPTERRECOMMENDMEMBERITEM = 64;

  private static final int LAYOUT_ADAPTERRECOMMENDSELLER = 65;

  private static final int LAYOUT_ADAPTERRECOMMENDSELLERHEADER = 66;

  private static final int LAYOUT_ADAPTERRECOMMENDSELLERITEM = 67;

  private static final int LAYOUT_ADAPTERSEARCHCATEGORY = 68;

  private static final int LAYOUT_ADAPTERSEARCHCATEGORYCHILD = 69;

  /**
   * The digit in this name sorts ahead of the letters that follow search_result_ in its neighbours
   * ('3' is code 51, 'c' is 99), so number 70 comes before the child, item-brand and parent
   * entries at 71, 72 and 73.
   */
  private static final int LAYOUT_ADAPTERSEARCHRESULT3COLUMNGRIDITEM = 70;

  private static final int LAYOUT_ADAPTERSEARCHRESULTCHILDCATEGORIESITEM = 71;

  private static final int LAYOUT_ADAPTERSEARCHRESULTITEMBRAND = 72;

  private static final int LAYOUT_ADAPTERSEARCHRESULTPARENTCATEGORIESITEM = 73;

  private static final int LAYOUT_ADAPTERSELECTEDBUNDLEALLITEM = 74;

  private static final int LAYOUT_ADAPTERSELECTEDBUNDLEPREVIEWITEM = 75;

  private static final int LAYOUT_ADAPTERSELECTORCATEGORYHORIZONTALTAG = 76;

  private static final int LAYOUT_ADAPTERSELLERITEM = 77;

  private static final int LAYOUT_ADAPTERSTOREITEMCOUNT = 78;

  private static final int LAYOUT_ADAPTERSTOREITEMEMPTY = 79;

  private static final int LAYOUT_ADAPTERSTOREITEMFILTER = 80;

  private static final int LAYOUT_ADAPTERSTOREITEMSEARCH = 81;

  private static final int LAYOUT_ADAPTERSTOREREVIEW = 82;

  private static final int LAYOUT_ADAPTERSTOREREVIEWEMPTY = 83;

  private static final int LAYOUT_ADAPTERSTOREREVIEWIMAGE = 84;

  private static final int LAYOUT_ADAPTERSTOREREVIEWREPUTATION = 85;

  private static final int LAYOUT_ADAPTERSUGGESTBUNDLEITEM = 86;

  /**
   * adapter_tag at 87 is the last adapter layout because 't' sorts after the 's' of the store and
   * suggest layouts; fragment layouts begin at 88, still within the second band.
   */
  private static final int LAYOUT_ADAPTERTAG = 87;

  private static final int LAYOUT_FRAGMENTAIAUTOMATICSALESSERVICEBOTTOMSHEETDIALOG = 88;

  private static final int LAYOUT_FRAGMENTANOTHERLOGINSELECT = 89;

  private static final int LAYOUT_FRAGMENTCATEGORY = 90;

  private static final int LAYOUT_FRAGMENTCOMMONDIALOG = 91;

  private static final int LAYOUT_FRAGMENTCREATEBUNDLEITEMBOTTOMSHEETDIALOG = 92;

  private static final int LAYOUT_FRAGMENTCUSTOMIZATIONSIZESETTINGDIALOG = 93;

  private static final int LAYOUT_FRAGMENTDISCOUNTSUMMARYDIALOG = 94;

  private static final int LAYOUT_FRAGMENTFOLLOWINGNOTIFICATIONBOTTOMSHEETDIALOG = 95;

  private static final int LAYOUT_FRAGMENTHELLOMARKETTERMSAGREE = 96;

  private static final int LAYOUT_FRAGMENTHELLOPAYFASTPAYMENTFRAGMENTDIALOG = 97;

  private static final int LAYOUT_FRAGMENTHOMEATTENTION = 98;

  private static final int LAYOUT_FRAGMENTHOMEATTENTIONFOLLOWING = 99;

  /**
   * Last number of the second band: (100 - 1) / 50 = 1 once integer division drops the fraction,
   * so its case closes internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTHOMEATTENTIONWISH = 100;

  /**
   * First number of the third band: (101 - 1) / 50 = 2, routing to internalGetViewDataBinding2.
   * The fragment layouts are split at this point, 88 to 100 in one method and 101 to 128 in the
   * next.
   */
  private static final int LAYOUT_FRAGMENTHOMEFEED = 101;

  private static final int LAYOUT_FRAGMENTHOMEGENDERAGESELECT = 102;

  private static final int LAYOUT_FRAGMENTHOMESEARCH = 103;

  private static final int LAYOUT_FRAGMENTITEMREGBRAND = 104;

  private static final int LAYOUT_FRAGMENTITEMREGCOLOR = 105;

  private static final int LAYOUT_FRAGMENTITEMREGOPTION = 106;

  private static final int LAYOUT_FRAGMENTITEMREGPRICE = 107;

  private static final int LAYOUT_FRAGMENTITEMREGSIZE = 108;

  private static final int LAYOUT_FRAGMENTITEMREGUSEDTYPE = 109;

  private static final int LAYOUT_FRAGMENTITEMREPORTBOTTOMSHEETDIALOG = 110;

  private static final int LAYOUT_FRAGMENTMEMBERITEMAIAUTOSELLSERVICEINFORMATIONDIALOG = 111;

  private static final int LAYOUT_FRAGMENTMEMBERITEMAICOMMISSIONBOTTOMSHEETDIALOG = 112;

  private static final int LAYOUT_FRAGMENTMEMBERITEMDISCOUNTBOTTOMSHEETDIALOG = 113;

  private static final int LAYOUT_FRAGMENTMEMBERITEMDRAGUPBOTTOMSHEETDIALOG = 114;

  private static final int LAYOUT_FRAGMENTMEMBERITEMEDITDIALOG = 115;

  private static final int LAYOUT_FRAGMENTMEMBERITEMPRICEFILTERBOTTOMSHEETDIALOG = 116;

  private static final int LAYOUT_FRAGMENTMEMBERITEMSELLSTATEBOTTOMSHEETDIALOG = 117;

  private static final int LAYOUT_FRAGMENTMEMBERPROFILESHOPADDRESSBOTTOMSHEETDIALOG = 118;

  private static final int LAYOUT_FRAGMENTRECOMMENDSELLER = 119;

  private static final int LAYOUT_FRAGMENTSEARCHCONDITIONBOTTOMSHEETDIALOG = 120;

  private static final int LAYOUT_FRAGMENTSELECTBRANDBOTTOMSHEETDIALOG = 121;

  private static final int LAYOUT_FRAGMENTSELECTGENDERBOTTOMSHEETDIALOG = 122;

  private static final int LAYOUT_FRAGMENTSELECTMOBILECARRIER = 123;

  private static final int LAYOUT_FRAGMENTSHOWALLBUNDLEITEMBOTTOMSHEETDIALOG = 124;

  private static final int LAYOUT_FRAGMENTSTOCK = 125;

  private static final int LAYOUT_FRAGMENTSTOREINFOMORE = 126;

  private static final int LAYOUT_FRAGMENTSTOREITEM = 127;

  private static final int LAYOUT_FRAGMENTSTOREREVIEW = 128;

  /**
   * The item_view layouts take 129 to 138; all of them fall in the third band, since (129 - 1) /
   * 50 and (138 - 1) / 50 both give 2.
   */
  private static final int LAYOUT_ITEMVIEWCERTIFIEDCLOTHINGSERVICE = 129;

  private static final int LAYOUT_ITEMVIEWDESCRIPTION = 130;

  private static final int LAYOUT_ITEMVIEWMINE = 131;

  private static final int LAYOUT_ITEMVIEWRELATION = 132;

  private static final int LAYOUT_ITEMVIEWSELLSTATE = 133;

  private static final int LAYOUT_ITEMVIEWSELLER = 134;

  private static final int LAYOUT_ITEMVIEWSUMMARY = 135;

  private static final int LAYOUT_ITEMVIEWTHUMB = 136;

  private static final int LAYOUT_ITEMVIEWTOOLBAR = 137;

  private static final int LAYOUT_ITEMVIEWYOURS = 138;

  /**
   * toast_layout sits alone at 139, between the item_view and widget layouts, because 't' sorts
   * after 'i' and before 'w'.
   */
  private static final int LAYOUT_TOASTLAYOUT = 139;

  private static final int LAYOUT_WIDGETADAPTERITEM = 140;

  private static final int LAYOUT_WIDGETAIREGISTRATIONLOADING = 141;

  private static final int LAYOUT_WIDGETBIRTHELLIPSE = 142;

  private static final int LAYOUT_WIDGETBUNDLEDISCOUNTEVENT = 143;

  private static final int LAYOUT_WIDGETBUNDLEDISCOUNTEVENTCHAT = 144;

  private static final int LAYOUT_WIDGETBUYERSTOREBUNDLEDISCOUNTEVENT = 145;

  private static final int LAYOUT_WIDGETBUYERSTOREPROFILE = 146;

  private static final int LAYOUT_WIDGETCENTERTOOLBAR = 147;

  private static final int LAYOUT_WIDGETEDITPROFILE = 148;

  private static final int LAYOUT_WIDGETEDITPROFILECOVER = 149;

  /**
   * Number 150 ends the third band, (150 - 1) / 50 = 2, and is one of five layouts whose binding
   * class is built from an array of views; the others are 152, 153, 156 and 159, and only these
   * five have cases in the View[] overload of getDataBinder.
   */
  private static final int LAYOUT_WIDGETFILTERNORESULTEMPTYVIEW = 150;

  /**
   * First number of the fourth band: (151 - 1) / 50 = 3, so this and every later widget layout is
   * resolved by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_WIDGETFOLLOWINGBANNER = 151;

  private static final int LAYOUT_WIDGETHOMEATTENTIONFOLLOWINGRECYCLERVIEWLOADSTATE = 152;

  private static final int LAYOUT_WIDGETHOMEATTENTIONWISHRECYCLERVIEWLOADSTATE = 153;

  private static final int LAYOUT_WIDGETHOMEFEEDBOTTOM = 154;

  private static final int LAYOUT_WIDGETHOMEFEEDTOOLBAR = 155;

  /**
   * Another array-of-views layout: the single-view path wraps the one view in a one-element array
   * for its constructor, while the View[] path hands over the caller's whole array.
   */
  private static final int LAYOUT_WIDGETLOADINGPROGRESS = 156;

  private static final int LAYOUT_WIDGETMEMBERITEMEDIT = 157;

  private static final int LAYOUT_WIDGETRECYCLERVIEWMORERETRY = 158;

  private static final int LAYOUT_WIDGETSEARCHNORESULTEMPTYVIEW = 159;

  private static final int LAYOUT_WIDGETSEARCHRESULTKEYWORDEMPTYVIEW = 160;

  private static final int LAYOUT_WIDGETSEARCHRESULTNOKEYWORDEMPTYVIEW = 161;

  private static final int LAYOUT_WIDGETSELECTMOBILECARRIER = 162;

  private static final int LAYOUT_WIDGETSELECTUNDERBAR = 163;

  private static final int LAYOUT_WIDGETSELLERSTOREBUNDLEDISCOUNTEVENT = 164;

  private static final int LAYOUT_WIDGETSELLERSTOREPROFILE = 165;

  private static final int LAYOUT_WIDGETSELLERSUPPORTBANNER = 166;

  private static final int LAYOUT_WIDGETSETTINGCUSTOMIZESIZE = 167;

  private static final int LAYOUT_WIDGETSTORESUGGESTBUNDLEFLOATING = 168;

  private static final int LAYOUT_WIDGETSUGGESTBUNDLEDISCOUNT = 169;

  private static final int LAYOUT_WIDGETSUGGESTBUNDLEFLOATING = 170;

  /**
   * Highest number: (171 - 1) / 50 = 3. The fourth band holds 151 to 171, 21 layouts; numbers up
   * to 200 would still give 3, while 201 or above gives 4, for which getDataBinder has no case and
   * returns null.
   */
  private static final int LAYOUT_WIDGETTHUMBNAILPREVIEW = 171;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The initial capacity
   * of 171 equals the number of puts in the static block, so filling it does not grow the backing
   * arrays; lookups binary-search the sorted key array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(171);

  static {
    // Runs once when the class initializes, before any getDataBinder call can read the table.
    // SparseIntArray keeps its keys sorted, so each entry lands in resource-id order whatever
    // order the puts are written in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.activity_ad_center, LAYOUT_ACTIVITYADCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.activity_ad_items, LAYOUT_ACTIVITYADITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.activity_certification_sms, LAYOUT_ACTIVITYCERTIFICATIONSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.activity_home_gender_age_select, LAYOUT_ACTIVITYHOMEGENDERAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.activity_item_image_view, LAYOUT_ACTIVITYITEMIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.activity_item_reg_complete, LAYOUT_ACTIVITYITEMREGCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.activity_item_reg_tag, LAYOUT_ACTIVITYITEMREGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.activity_item_view, LAYOUT_ACTIVITYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.activity_member_item_edit, LAYOUT_ACTIVITYMEMBERITEMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.activity_member_profile, LAYOUT_ACTIVITYMEMBERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.activity_my_info_nick_setting, LAYOUT_ACTIVITYMYINFONICKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.activity_new_search_result, LAYOUT_ACTIVITYNEWSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.activity_observable_webview, LAYOUT_ACTIVITYOBSERVABLEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.activity_parent_agree, LAYOUT_ACTIVITYPARENTAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.activity_recommend_member, LAYOUT_ACTIVITYRECOMMENDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.activity_suggest_bundle, LAYOUT_ACTIVITYSUGGESTBUNDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.activity_user_verification, LAYOUT_ACTIVITYUSERVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.activity_webview_confirm_service_join, LAYOUT_ACTIVITYWEBVIEWCONFIRMSERVICEJOIN);
    // Each resource id must be put only once: a second put with the same key replaces the earlier
    // value, and that layout would then resolve to the later internal number and its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_ad_items, LAYOUT_ADAPTERADITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_ai_auto_sales_tutorial, LAYOUT_ADAPTERAIAUTOSALESTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_bundle_discount_event, LAYOUT_ADAPTERBUNDLEDISCOUNTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_bundle_discount_summary, LAYOUT_ADAPTERBUNDLEDISCOUNTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_category, LAYOUT_ADAPTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_category_child, LAYOUT_ADAPTERCATEGORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_coupon_item, LAYOUT_ADAPTERCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_extra_report, LAYOUT_ADAPTEREXTRAREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_following_notification, LAYOUT_ADAPTERFOLLOWINGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_generic_search_header_info, LAYOUT_ADAPTERGENERICSEARCHHEADERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_generic_search_linear, LAYOUT_ADAPTERGENERICSEARCHLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_generic_search_naver_shopping_two_column_grid, LAYOUT_ADAPTERGENERICSEARCHNAVERSHOPPINGTWOCOLUMNGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_generic_search_three_column_grid, LAYOUT_ADAPTERGENERICSEARCHTHREECOLUMNGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_generic_search_two_column_grid, LAYOUT_ADAPTERGENERICSEARCHTWOCOLUMNGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_home_attention_following_member, LAYOUT_ADAPTERHOMEATTENTIONFOLLOWINGMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_home_feed_ad_banner, LAYOUT_ADAPTERHOMEFEEDADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_home_feed_ad_banner_pager_image, LAYOUT_ADAPTERHOMEFEEDADBANNERPAGERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_home_feed_curation_discount_item, LAYOUT_ADAPTERHOMEFEEDCURATIONDISCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_home_feed_curation_group, LAYOUT_ADAPTERHOMEFEEDCURATIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_home_feed_curation_item, LAYOUT_ADAPTERHOMEFEEDCURATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_home_feed_curation_member, LAYOUT_ADAPTERHOMEFEEDCURATIONMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_home_feed_service_information, LAYOUT_ADAPTERHOMEFEEDSERVICEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_home_feed_shortcut, LAYOUT_ADAPTERHOMEFEEDSHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_home_feed_shortcut_group, LAYOUT_ADAPTERHOMEFEEDSHORTCUTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_home_feed_title, LAYOUT_ADAPTERHOMEFEEDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_homefeed_item_size, LAYOUT_ADAPTERHOMEFEEDITEMSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_image_view_pager, LAYOUT_ADAPTERIMAGEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_item_image_view_adapter, LAYOUT_ADAPTERITEMIMAGEVIEWADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_item_reg_brand, LAYOUT_ADAPTERITEMREGBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_item_reg_color, LAYOUT_ADAPTERITEMREGCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_item_reg_no_brand, LAYOUT_ADAPTERITEMREGNOBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_item_search_brand, LAYOUT_ADAPTERITEMSEARCHBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_item_selected_brand, LAYOUT_ADAPTERITEMSELECTEDBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_item_size, LAYOUT_ADAPTERITEMSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_item_tag, LAYOUT_ADAPTERITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_linear_item, LAYOUT_ADAPTERLINEARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_member_item_edit, LAYOUT_ADAPTERMEMBERITEMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_member_item_sell_state, LAYOUT_ADAPTERMEMBERITEMSELLSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_move_to_shop, LAYOUT_ADAPTERMOVETOSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_quick_message, LAYOUT_ADAPTERQUICKMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_recommend_member, LAYOUT_ADAPTERRECOMMENDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_recommend_member_item, LAYOUT_ADAPTERRECOMMENDMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_recommend_seller, LAYOUT_ADAPTERRECOMMENDSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_recommend_seller_header, LAYOUT_ADAPTERRECOMMENDSELLERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_recommend_seller_item, LAYOUT_ADAPTERRECOMMENDSELLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_search_category, LAYOUT_ADAPTERSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_search_category_child, LAYOUT_ADAPTERSEARCHCATEGORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_search_result_3_column_grid_item, LAYOUT_ADAPTERSEARCHRESULT3COLUMNGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_search_result_child_categories_item, LAYOUT_ADAPTERSEARCHRESULTCHILDCATEGORIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_search_result_item_brand, LAYOUT_ADAPTERSEARCHRESULTITEMBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_search_result_parent_categories_item, LAYOUT_ADAPTERSEARCHRESULTPARENTCATEGORIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_selected_bundle_all_item, LAYOUT_ADAPTERSELECTEDBUNDLEALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_selected_bundle_preview_item, LAYOUT_ADAPTERSELECTEDBUNDLEPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_selector_category_horizontal_tag, LAYOUT_ADAPTERSELECTORCATEGORYHORIZONTALTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_seller_item, LAYOUT_ADAPTERSELLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_store_item_count, LAYOUT_ADAPTERSTOREITEMCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_store_item_empty, LAYOUT_ADAPTERSTOREITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_store_item_filter, LAYOUT_ADAPTERSTOREITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_store_item_search, LAYOUT_ADAPTERSTOREITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_store_review, LAYOUT_ADAPTERSTOREREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_store_review_empty, LAYOUT_ADAPTERSTOREREVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_store_review_image, LAYOUT_ADAPTERSTOREREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_store_review_reputation, LAYOUT_ADAPTERSTOREREVIEWREPUTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_suggest_bundle_item, LAYOUT_ADAPTERSUGGESTBUNDLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.adapter_tag, LAYOUT_ADAPTERTAG);
    // Fragment layouts take 88 to 128. The number stored for each must equal the constant used in
    // its switch case, since that number is the only link between this table and the case that
    // builds its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_ai_automatic_sales_service_bottom_sheet_dialog, LAYOUT_FRAGMENTAIAUTOMATICSALESSERVICEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_another_login_select, LAYOUT_FRAGMENTANOTHERLOGINSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_common_dialog, LAYOUT_FRAGMENTCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_create_bundle_item_bottom_sheet_dialog, LAYOUT_FRAGMENTCREATEBUNDLEITEMBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_customization_size_setting_dialog, LAYOUT_FRAGMENTCUSTOMIZATIONSIZESETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_discount_summary_dialog, LAYOUT_FRAGMENTDISCOUNTSUMMARYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_following_notification_bottom_sheet_dialog, LAYOUT_FRAGMENTFOLLOWINGNOTIFICATIONBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_hello_market_terms_agree, LAYOUT_FRAGMENTHELLOMARKETTERMSAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_hellopay_fast_payment_fragment_dialog, LAYOUT_FRAGMENTHELLOPAYFASTPAYMENTFRAGMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_home_attention, LAYOUT_FRAGMENTHOMEATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_home_attention_following, LAYOUT_FRAGMENTHOMEATTENTIONFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_home_attention_wish, LAYOUT_FRAGMENTHOMEATTENTIONWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_home_feed, LAYOUT_FRAGMENTHOMEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_home_gender_age_select, LAYOUT_FRAGMENTHOMEGENDERAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_home_search, LAYOUT_FRAGMENTHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_item_reg_brand, LAYOUT_FRAGMENTITEMREGBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_item_reg_color, LAYOUT_FRAGMENTITEMREGCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_item_reg_option, LAYOUT_FRAGMENTITEMREGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_item_reg_price, LAYOUT_FRAGMENTITEMREGPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_item_reg_size, LAYOUT_FRAGMENTITEMREGSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_item_reg_usedtype, LAYOUT_FRAGMENTITEMREGUSEDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_item_report_bottom_sheet_dialog, LAYOUT_FRAGMENTITEMREPORTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_member_item_ai_auto_sell_service_information_dialog, LAYOUT_FRAGMENTMEMBERITEMAIAUTOSELLSERVICEINFORMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_member_item_ai_commission_bottom_sheet_dialog, LAYOUT_FRAGMENTMEMBERITEMAICOMMISSIONBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_member_item_discount_bottom_sheet_dialog, LAYOUT_FRAGMENTMEMBERITEMDISCOUNTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_member_item_drag_up_bottom_sheet_dialog, LAYOUT_FRAGMENTMEMBERITEMDRAGUPBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_member_item_edit_dialog, LAYOUT_FRAGMENTMEMBERITEMEDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_member_item_price_filter_bottom_sheet_dialog, LAYOUT_FRAGMENTMEMBERITEMPRICEFILTERBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_member_item_sell_state_bottom_sheet_dialog, LAYOUT_FRAGMENTMEMBERITEMSELLSTATEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_member_profile_shop_address_bottom_sheet_dialog, LAYOUT_FRAGMENTMEMBERPROFILESHOPADDRESSBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_recommend_seller, LAYOUT_FRAGMENTRECOMMENDSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_search_condition_bottom_sheet_dialog, LAYOUT_FRAGMENTSEARCHCONDITIONBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_select_brand_bottom_sheet_dialog, LAYOUT_FRAGMENTSELECTBRANDBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_select_gender_bottom_sheet_dialog, LAYOUT_FRAGMENTSELECTGENDERBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_select_mobile_carrier, LAYOUT_FRAGMENTSELECTMOBILECARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_show_all_bundle_item_bottom_sheet_dialog, LAYOUT_FRAGMENTSHOWALLBUNDLEITEMBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_stock, LAYOUT_FRAGMENTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_store_info_more, LAYOUT_FRAGMENTSTOREINFOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_store_item, LAYOUT_FRAGMENTSTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.fragment_store_review, LAYOUT_FRAGMENTSTOREREVIEW);
    // The item_view entries map to 129 to 138 and so to cases in internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.item_view_certified_clothing_service, LAYOUT_ITEMVIEWCERTIFIEDCLOTHINGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.item_view_description, LAYOUT_ITEMVIEWDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.item_view_mine, LAYOUT_ITEMVIEWMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.item_view_relation, LAYOUT_ITEMVIEWRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.item_view_sell_state, LAYOUT_ITEMVIEWSELLSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.item_view_seller, LAYOUT_ITEMVIEWSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.item_view_summary, LAYOUT_ITEMVIEWSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.item_view_thumb, LAYOUT_ITEMVIEWTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.item_view_toolbar, LAYOUT_ITEMVIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.item_view_yours, LAYOUT_ITEMVIEWYOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.toast_layout, LAYOUT_TOASTLAYOUT);
    // Widget entries run from 140 to 171, straddling the band edge at 150 and 151, so the first
    // eleven are resolved in internalGetViewDataBinding2 and the remaining 21 in
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_adapter_item, LAYOUT_WIDGETADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_ai_registration_loading, LAYOUT_WIDGETAIREGISTRATIONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_birth_ellipse, LAYOUT_WIDGETBIRTHELLIPSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_bundle_discount_event, LAYOUT_WIDGETBUNDLEDISCOUNTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_bundle_discount_event_chat, LAYOUT_WIDGETBUNDLEDISCOUNTEVENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_buyer_store_bundle_discount_event, LAYOUT_WIDGETBUYERSTOREBUNDLEDISCOUNTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_buyer_store_profile, LAYOUT_WIDGETBUYERSTOREPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_center_toolbar, LAYOUT_WIDGETCENTERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_edit_profile, LAYOUT_WIDGETEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_edit_profile_cover, LAYOUT_WIDGETEDITPROFILECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_filter_no_result_empty_view, LAYOUT_WIDGETFILTERNORESULTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_following_banner, LAYOUT_WIDGETFOLLOWINGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_home_attention_following_recyclerview_loadstate, LAYOUT_WIDGETHOMEATTENTIONFOLLOWINGRECYCLERVIEWLOADSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_home_attention_wish_recyclerview_loadstate, LAYOUT_WIDGETHOMEATTENTIONWISHRECYCLERVIEWLOADSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_home_feed_bottom, LAYOUT_WIDGETHOMEFEEDBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_home_feed_toolbar, LAYOUT_WIDGETHOMEFEEDTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_loading_progress, LAYOUT_WIDGETLOADINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_member_item_edit, LAYOUT_WIDGETMEMBERITEMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_recyclerview_more_retry, LAYOUT_WIDGETRECYCLERVIEWMORERETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_search_no_result_empty_view, LAYOUT_WIDGETSEARCHNORESULTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_search_result_keyword_empty_view, LAYOUT_WIDGETSEARCHRESULTKEYWORDEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_search_result_no_keyword_empty_view, LAYOUT_WIDGETSEARCHRESULTNOKEYWORDEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_select_mobile_carrier, LAYOUT_WIDGETSELECTMOBILECARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_select_underbar, LAYOUT_WIDGETSELECTUNDERBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_seller_store_bundle_discount_event, LAYOUT_WIDGETSELLERSTOREBUNDLEDISCOUNTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_seller_store_profile, LAYOUT_WIDGETSELLERSTOREPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_seller_support_banner, LAYOUT_WIDGETSELLERSUPPORTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_setting_customize_size, LAYOUT_WIDGETSETTINGCUSTOMIZESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_store_suggest_bundle_floating, LAYOUT_WIDGETSTORESUGGESTBUNDLEFLOATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_suggest_bundle_discount, LAYOUT_WIDGETSUGGESTBUNDLEDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_suggest_bundle_floating, LAYOUT_WIDGETSUGGESTBUNDLEFLOATING);
    // Last of the 171 puts, matching the capacity passed to the constructor above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milalix.hellomarket.R.layout.widget_thumbnail_preview, LAYOUT_WIDGETTHUMBNAILPREVIEW);
  }

  /**
   * Handles internal numbers 1 to 50, the band getDataBinder selects when (number - 1) / 50 = 0.
   * Each case compares the root view's tag against the one string expected for its layout; on a
   * match it constructs the binding over the single view, otherwise it throws
   * IllegalArgumentException naming the layout and the received tag. A number outside 1 to 50
   * matches no case and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 1 reaches here because getDataBinder computes (1 - 1) / 50 = 0. The literal is
      // written first, so the comparison is String.equals on a known string; it is true only when
      // the tag is a String holding exactly these characters.
      case  LAYOUT_ACTIVITYADCENTER: {
        if ("layout/activity_ad_center_0".equals(tag)) {
          return new ActivityAdCenterBindingImpl(component, view);
        }
        // A mismatched tag throws instead of returning null, so a view inflated from some other
        // layout is not bound with this class; the concatenation prints the received tag through
        // its toString.
        throw new IllegalArgumentException("The tag for activity_ad_center is invalid. Received: " + tag);
      }
      // Like every case here, the check accepts exactly one tag per layout, the layout name
      // wrapped as layout/ plus the name plus _0; getLayoutId maps that same string back to this
      // R.layout id.
      case  LAYOUT_ACTIVITYADITEMS: {
        if ("layout/activity_ad_items_0".equals(tag)) {
          return new ActivityAdItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_items is invalid. Received: " + tag);
      }
      // (3 - 1) / 50 = 0: numbers 1 to 50 all share this method because integer division drops the
      // remainder.
      case  LAYOUT_ACTIVITYCERTIFICATIONSMS: {
        if ("layout/activity_certification_sms_0".equals(tag)) {
          return new ActivityCertificationSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification_sms is invalid. Received: " + tag);
      }
      // activity_home_gender_age_select and fragment_home_gender_age_select (number 102) share
      // most of their name, but their tags differ in the prefix, so each view is bound only by its
      // own class, and they resolve in methods 0 and 2.
      case  LAYOUT_ACTIVITYHOMEGENDERAGESELECT: {
        if ("layout/activity_home_gender_age_select_0".equals(tag)) {
          return new ActivityHomeGenderAgeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_gender_age_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYITEMIMAGEVIEW: {
        if ("layout/activity_item_image_view_0".equals(tag)) {
          return new ActivityItemImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_image_view is invalid. Received: " + tag);
      }
      // Only the single-view constructor is used for this layout; the View[] overload of
      // getDataBinder has no case for number 6, so a caller passing an array for it gets null.
      case  LAYOUT_ACTIVITYITEMREGCOMPLETE: {
        if ("layout/activity_item_reg_complete_0".equals(tag)) {
          return new ActivityItemRegCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_reg_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYITEMREGTAG: {
        if ("layout/activity_item_reg_tag_0".equals(tag)) {
          return new ActivityItemRegTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_reg_tag is invalid. Received: " + tag);
      }
      // activity_item_view is a different layout from the item_view layouts at 129 to 138; the
      // tags differ right after layout/, so equals keeps them apart.
      case  LAYOUT_ACTIVITYITEMVIEW: {
        if ("layout/activity_item_view_0".equals(tag)) {
          return new ActivityItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Four layouts carry member_item_edit in their names: this one at 10, the adapter at 59, the
      // fragment dialog at 115 and the widget at 157. Their bands are (10-1)/50 = 0, (59-1)/50 =
      // 1, (115-1)/50 = 2 and (157-1)/50 = 3, so each lives in a different method.
      case  LAYOUT_ACTIVITYMEMBERITEMEDIT: {
        if ("layout/activity_member_item_edit_0".equals(tag)) {
          return new ActivityMemberItemEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_item_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERPROFILE: {
        if ("layout/activity_member_profile_0".equals(tag)) {
          return new ActivityMemberProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_profile is invalid. Received: " + tag);
      }
      // getDataBinder throws for a null tag before calling this method, so here the tag is a real
      // object and the failure message reports its value rather than the text null.
      case  LAYOUT_ACTIVITYMYINFONICKSETTING: {
        if ("layout/activity_my_info_nick_setting_0".equals(tag)) {
          return new ActivityMyInfoNickSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_info_nick_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSEARCHRESULT: {
        if ("layout/activity_new_search_result_0".equals(tag)) {
          return new ActivityNewSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_search_result is invalid. Received: " + tag);
      }
      // activity_observable_webview at 14 and activity_webview at 21 both end in webview but sort
      // apart by their second word; their tags are separate strings, so neither case accepts the
      // other's view.
      case  LAYOUT_ACTIVITYOBSERVABLEWEBVIEW: {
        if ("layout/activity_observable_webview_0".equals(tag)) {
          return new ActivityObservableWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_observable_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARENTAGREE: {
        if ("layout/activity_parent_agree_0".equals(tag)) {
          return new ActivityParentAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_agree is invalid. Received: " + tag);
      }
      // adapter_recommend_member at 63 has the same stem as this layout; its case is in
      // internalGetViewDataBinding1 because (63 - 1) / 50 = 1, while this one at 16 stays in band
      // 0.
      case  LAYOUT_ACTIVITYRECOMMENDMEMBER: {
        if ("layout/activity_recommend_member_0".equals(tag)) {
          return new ActivityRecommendMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Many store layouts start with the same words, but equals compares whole strings, so a tag
      // such as the one for fragment_store_item does not match here and makes this case throw.
      case  LAYOUT_ACTIVITYSTORE: {
        if ("layout/activity_store_0".equals(tag)) {
          return new ActivityStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTBUNDLE: {
        if ("layout/activity_suggest_bundle_0".equals(tag)) {
          return new ActivitySuggestBundleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggest_bundle is invalid. Received: " + tag);
      }
      // With 50 numbers per method, this first method holds all 22 activity layouts and the first
      // 28 adapter layouts, 23 to 50.
      case  LAYOUT_ACTIVITYUSERVERIFICATION: {
        if ("layout/activity_user_verification_0".equals(tag)) {
          return new ActivityUserVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // activity_webview at 21 begins with the same characters, but its tag has _0 directly after
      // webview, so the two tags differ and each case accepts only its own.
      case  LAYOUT_ACTIVITYWEBVIEWCONFIRMSERVICEJOIN: {
        if ("layout/activity_webview_confirm_service_join_0".equals(tag)) {
          return new ActivityWebviewConfirmServiceJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_confirm_service_join is invalid. Received: " + tag);
      }
      // First adapter case. Every case in this method ends in a return or a throw, so there is no
      // fall-through between cases even though no break statements appear.
      case  LAYOUT_ADAPTERADITEMS: {
        if ("layout/adapter_ad_items_0".equals(tag)) {
          return new AdapterAdItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ad_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERAIAUTOSALESTUTORIAL: {
        if ("layout/adapter_ai_auto_sales_tutorial_0".equals(tag)) {
          return new AdapterAiAutoSalesTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ai_auto_sales_tutorial is invalid. Received: " + tag);
      }
      // Bundle-discount-event layouts appear as this adapter at 25 and as widgets at 143, 144, 145
      // and 164; (143 - 1) / 50 = 2 and (164 - 1) / 50 = 3, so they are spread over three methods.
      case  LAYOUT_ADAPTERBUNDLEDISCOUNTEVENT: {
        if ("layout/adapter_bundle_discount_event_0".equals(tag)) {
          return new AdapterBundleDiscountEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bundle_discount_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBUNDLEDISCOUNTSUMMARY: {
        if ("layout/adapter_bundle_discount_summary_0".equals(tag)) {
          return new AdapterBundleDiscountSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bundle_discount_summary is invalid. Received: " + tag);
      }
      // adapter_category at 27, adapter_category_child at 28 and fragment_category at 90 are
      // separate bindings; the child layout sorts right after this one because the shorter name is
      // a prefix of the longer one.
      case  LAYOUT_ADAPTERCATEGORY: {
        if ("layout/adapter_category_0".equals(tag)) {
          return new AdapterCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCATEGORYCHILD: {
        if ("layout/adapter_category_child_0".equals(tag)) {
          return new AdapterCategoryChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_category_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOUPONITEM: {
        if ("layout/adapter_coupon_item_0".equals(tag)) {
          return new AdapterCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEREXTRAREPORT: {
        if ("layout/adapter_extra_report_0".equals(tag)) {
          return new AdapterExtraReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_extra_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFOLLOWINGNOTIFICATION: {
        if ("layout/adapter_following_notification_0".equals(tag)) {
          return new AdapterFollowingNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_following_notification is invalid. Received: " + tag);
      }
      // The generic_search adapter layouts occupy 32 to 36 and all sit in this method;
      // adapter_search_result_3_column_grid_item at 70 is a separate layout with its own tag and
      // binding, resolved in band 1.
      case  LAYOUT_ADAPTERGENERICSEARCHHEADERINFO: {
        if ("layout/adapter_generic_search_header_info_0".equals(tag)) {
          return new AdapterGenericSearchHeaderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_generic_search_header_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGENERICSEARCHLINEAR: {
        if ("layout/adapter_generic_search_linear_0".equals(tag)) {
          return new AdapterGenericSearchLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_generic_search_linear is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGENERICSEARCHNAVERSHOPPINGTWOCOLUMNGRID: {
        if ("layout/adapter_generic_search_naver_shopping_two_column_grid_0".equals(tag)) {
          return new AdapterGenericSearchNaverShoppingTwoColumnGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_generic_search_naver_shopping_two_column_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGENERICSEARCHTHREECOLUMNGRID: {
        if ("layout/adapter_generic_search_three_column_grid_0".equals(tag)) {
          return new AdapterGenericSearchThreeColumnGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_generic_search_three_column_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGENERICSEARCHTWOCOLUMNGRID: {
        if ("layout/adapter_generic_search_two_column_grid_0".equals(tag)) {
          return new AdapterGenericSearchTwoColumnGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_generic_search_two_column_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEATTENTIONFOLLOWINGMEMBER: {
        if ("layout/adapter_home_attention_following_member_0".equals(tag)) {
          return new AdapterHomeAttentionFollowingMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_attention_following_member is invalid. Received: " + tag);
      }
      // The case is chosen by the layout id the caller passes, and the tag then confirms the view
      // really came from that layout; a view from the pager-image layout at 39, passed with the
      // resource id of the layout at 38, fails here and throws.
      case  LAYOUT_ADAPTERHOMEFEEDADBANNER: {
        if ("layout/adapter_home_feed_ad_banner_0".equals(tag)) {
          return new AdapterHomeFeedAdBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_feed_ad_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEFEEDADBANNERPAGERIMAGE: {
        if ("layout/adapter_home_feed_ad_banner_pager_image_0".equals(tag)) {
          return new AdapterHomeFeedAdBannerPagerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_feed_ad_banner_pager_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEFEEDCURATIONDISCOUNTITEM: {
        if ("layout/adapter_home_feed_curation_discount_item_0".equals(tag)) {
          return new AdapterHomeFeedCurationDiscountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_feed_curation_discount_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEFEEDCURATIONGROUP: {
        if ("layout/adapter_home_feed_curation_group_0".equals(tag)) {
          return new AdapterHomeFeedCurationGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_feed_curation_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEFEEDCURATIONITEM: {
        if ("layout/adapter_home_feed_curation_item_0".equals(tag)) {
          return new AdapterHomeFeedCurationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_feed_curation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEFEEDCURATIONMEMBER: {
        if ("layout/adapter_home_feed_curation_member_0".equals(tag)) {
          return new AdapterHomeFeedCurationMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_feed_curation_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEFEEDSERVICEINFORMATION: {
        if ("layout/adapter_home_feed_service_information_0".equals(tag)) {
          return new AdapterHomeFeedServiceInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_feed_service_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEFEEDSHORTCUT: {
        if ("layout/adapter_home_feed_shortcut_0".equals(tag)) {
          return new AdapterHomeFeedShortcutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_feed_shortcut is invalid. Received: " + tag);
      }
      // The shortcut group at 46 follows the shortcut layout at 45 because the shorter name is a
      // prefix of the longer one; both fall in band 0.
      case  LAYOUT_ADAPTERHOMEFEEDSHORTCUTGROUP: {
        if ("layout/adapter_home_feed_shortcut_group_0".equals(tag)) {
          return new AdapterHomeFeedShortcutGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_feed_shortcut_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEFEEDTITLE: {
        if ("layout/adapter_home_feed_title_0".equals(tag)) {
          return new AdapterHomeFeedTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_feed_title is invalid. Received: " + tag);
      }
      // The homefeed spelling gives this layout its own tag, distinct from every home_feed tag
      // above, and its own binding class, spelled Homefeed rather than HomeFeed.
      case  LAYOUT_ADAPTERHOMEFEEDITEMSIZE: {
        if ("layout/adapter_homefeed_item_size_0".equals(tag)) {
          return new AdapterHomefeedItemSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_homefeed_item_size is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERIMAGEVIEWPAGER: {
        if ("layout/adapter_image_view_pager_0".equals(tag)) {
          return new AdapterImageViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_image_view_pager is invalid. Received: " + tag);
      }
      // Last case of this method, number 50; adapter_item_reg_brand at 51 continues in
      // internalGetViewDataBinding1.
      case  LAYOUT_ADAPTERITEMIMAGEVIEWADAPTER: {
        if ("layout/adapter_item_image_view_adapter_0".equals(tag)) {
          return new AdapterItemImageViewAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_image_view_adapter is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in 1 to 50. getDataBinder passes only numbers whose
    // band is 0, so with the current table this null comes back only if the numbering and the
    // cases fall out of step.
    return null;
  }

  /**
   * Handles internal numbers 51 to 100, chosen by getDataBinder when (number - 1) / 50 = 1: the
   * adapter layouts from 51 to 87 and the first fragment layouts from 88 to 100. The tag check and
   * the exception work as in internalGetViewDataBinding0, and a number outside this band yields
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // (51 - 1) / 50 = 1. The item_reg adapter layouts at 51 to 53 have fragment counterparts,
      // fragment_item_reg_brand at 104 and fragment_item_reg_color at 105, which are resolved in
      // internalGetViewDataBinding2.
      case  LAYOUT_ADAPTERITEMREGBRAND: {
        if ("layout/adapter_item_reg_brand_0".equals(tag)) {
          return new AdapterItemRegBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_reg_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMREGCOLOR: {
        if ("layout/adapter_item_reg_color_0".equals(tag)) {
          return new AdapterItemRegColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_reg_color is invalid. Received: " + tag);
      }
      // adapter_item_reg_no_brand sorts after adapter_item_reg_color because 'n' follows 'c', so
      // it does not sit next to adapter_item_reg_brand at 51.
      case  LAYOUT_ADAPTERITEMREGNOBRAND: {
        if ("layout/adapter_item_reg_no_brand_0".equals(tag)) {
          return new AdapterItemRegNoBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_reg_no_brand is invalid. Received: " + tag);
      }
      // Brand layouts are spread over 51, 53, 54, 55 and 72, plus
      // fragment_select_brand_bottom_sheet_dialog at 121; each case accepts only its own tag, so
      // every one of them gets its own binding class.
      case  LAYOUT_ADAPTERITEMSEARCHBRAND: {
        if ("layout/adapter_item_search_brand_0".equals(tag)) {
          return new AdapterItemSearchBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_search_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMSELECTEDBRAND: {
        if ("layout/adapter_item_selected_brand_0".equals(tag)) {
          return new AdapterItemSelectedBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_selected_brand is invalid. Received: " + tag);
      }
      // adapter_item_size at 56 and adapter_homefeed_item_size at 48 end in the same words, but
      // equals compares the full tag, so the shared ending does not matter; they resolve in
      // methods 1 and 0.
      case  LAYOUT_ADAPTERITEMSIZE: {
        if ("layout/adapter_item_size_0".equals(tag)) {
          return new AdapterItemSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_size is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMTAG: {
        if ("layout/adapter_item_tag_0".equals(tag)) {
          return new AdapterItemTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLINEARITEM: {
        if ("layout/adapter_linear_item_0".equals(tag)) {
          return new AdapterLinearItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_linear_item is invalid. Received: " + tag);
      }
      // (59 - 1) / 50 = 1. activity_member_item_edit at 10 and widget_member_item_edit at 157 have
      // the same stem but are resolved in methods 0 and 3.
      case  LAYOUT_ADAPTERMEMBERITEMEDIT: {
        if ("layout/adapter_member_item_edit_0".equals(tag)) {
          return new AdapterMemberItemEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_member_item_edit is invalid. Received: " + tag);
      }
      // Sell-state layouts sit at 60, 117 and 133; the last two share internalGetViewDataBinding2
      // since (117 - 1) / 50 and (133 - 1) / 50 both equal 2.
      case  LAYOUT_ADAPTERMEMBERITEMSELLSTATE: {
        if ("layout/adapter_member_item_sell_state_0".equals(tag)) {
          return new AdapterMemberItemSellStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_member_item_sell_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMOVETOSHOP: {
        if ("layout/adapter_move_to_shop_0".equals(tag)) {
          return new AdapterMoveToShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_move_to_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERQUICKMESSAGE: {
        if ("layout/adapter_quick_message_0".equals(tag)) {
          return new AdapterQuickMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_quick_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRECOMMENDMEMBER: {
        if ("layout/adapter_recommend_member_0".equals(tag)) {
          return new AdapterRecommendMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recommend_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRECOMMENDMEMBERITEM: {
        if ("layout/adapter_recommend_member_item_0".equals(tag)) {
          return new AdapterRecommendMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recommend_member_item is invalid. Received: " + tag);
      }
      // adapter_recommend_seller and its _header and _item variants take 65 to 67, the header
      // before the item because 'h' precedes 'i'; fragment_recommend_seller at 119 is handled in
      // the next method.
      case  LAYOUT_ADAPTERRECOMMENDSELLER: {
        if ("layout/adapter_recommend_seller_0".equals(tag)) {
          return new AdapterRecommendSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recommend_seller is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRECOMMENDSELLERHEADER: {
        if ("layout/adapter_recommend_seller_header_0".equals(tag)) {
          return new AdapterRecommendSellerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recommend_seller_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRECOMMENDSELLERITEM: {
        if ("layout/adapter_recommend_seller_item_0".equals(tag)) {
          return new AdapterRecommendSellerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recommend_seller_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSEARCHCATEGORY: {
        if ("layout/adapter_search_category_0".equals(tag)) {
          return new AdapterSearchCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSEARCHCATEGORYCHILD: {
        if ("layout/adapter_search_category_child_0".equals(tag)) {
          return new AdapterSearchCategoryChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_category_child is invalid. Received: " + tag);
      }
      // (70 - 1) / 50 = 1. The digit 3 is part of the fixed tag string, so the tag of the
      // generic_search layout spelled with three at 35 does not match here.
      case  LAYOUT_ADAPTERSEARCHRESULT3COLUMNGRIDITEM: {
        if ("layout/adapter_search_result_3_column_grid_item_0".equals(tag)) {
          return new AdapterSearchResult3ColumnGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_result_3_column_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSEARCHRESULTCHILDCATEGORIESITEM: {
        if ("layout/adapter_search_result_child_categories_item_0".equals(tag)) {
          return new AdapterSearchResultChildCategoriesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_result_child_categories_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSEARCHRESULTITEMBRAND: {
        if ("layout/adapter_search_result_item_brand_0".equals(tag)) {
          return new AdapterSearchResultItemBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_result_item_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSEARCHRESULTPARENTCATEGORIESITEM: {
        if ("layout/adapter_search_result_parent_categories_item_0".equals(tag)) {
          return new AdapterSearchResultParentCategoriesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_result_parent_categories_item is invalid. Received: " + tag);
      }
      // adapter_selected_bundle_all_item at 74 and its _preview_item variant at 75 are separate
      // from fragment_show_all_bundle_item_bottom_sheet_dialog at 124, which has a different word
      // order and is resolved in internalGetViewDataBinding2.
      case  LAYOUT_ADAPTERSELECTEDBUNDLEALLITEM: {
        if ("layout/adapter_selected_bundle_all_item_0".equals(tag)) {
          return new AdapterSelectedBundleAllItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_selected_bundle_all_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSELECTEDBUNDLEPREVIEWITEM: {
        if ("layout/adapter_selected_bundle_preview_item_0".equals(tag)) {
          return new AdapterSelectedBundlePreviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_selected_bundle_preview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSELECTORCATEGORYHORIZONTALTAG: {
        if ("layout/adapter_selector_category_horizontal_tag_0".equals(tag)) {
          return new AdapterSelectorCategoryHorizontalTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_selector_category_horizontal_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSELLERITEM: {
        if ("layout/adapter_seller_item_0".equals(tag)) {
          return new AdapterSellerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_seller_item is invalid. Received: " + tag);
      }
      // The store_item adapter layouts at 78 to 81 (count, empty, filter, search) sort by their
      // last word; fragment_store_item at 127 is a separate layout handled in band 2.
      case  LAYOUT_ADAPTERSTOREITEMCOUNT: {
        if ("layout/adapter_store_item_count_0".equals(tag)) {
          return new AdapterStoreItemCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_store_item_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSTOREITEMEMPTY: {
        if ("layout/adapter_store_item_empty_0".equals(tag)) {
          return new AdapterStoreItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_store_item_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSTOREITEMFILTER: {
        if ("layout/adapter_store_item_filter_0".equals(tag)) {
          return new AdapterStoreItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_store_item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSTOREITEMSEARCH: {
        if ("layout/adapter_store_item_search_0".equals(tag)) {
          return new AdapterStoreItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_store_item_search is invalid. Received: " + tag);
      }
      // adapter_store_review at 82 comes before its _empty, _image and _reputation variants at 83
      // to 85 because the shorter name is a prefix of the longer ones.
      case  LAYOUT_ADAPTERSTOREREVIEW: {
        if ("layout/adapter_store_review_0".equals(tag)) {
          return new AdapterStoreReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_store_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSTOREREVIEWEMPTY: {
        if ("layout/adapter_store_review_empty_0".equals(tag)) {
          return new AdapterStoreReviewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_store_review_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSTOREREVIEWIMAGE: {
        if ("layout/adapter_store_review_image_0".equals(tag)) {
          return new AdapterStoreReviewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_store_review_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSTOREREVIEWREPUTATION: {
        if ("layout/adapter_store_review_reputation_0".equals(tag)) {
          return new AdapterStoreReviewReputationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_store_review_reputation is invalid. Received: " + tag);
      }
      // Suggest-bundle layouts also appear as activity_suggest_bundle at 19 and as widgets at 168
      // to 170, so their cases are spread over bands 0, 1 and 3.
      case  LAYOUT_ADAPTERSUGGESTBUNDLEITEM: {
        if ("layout/adapter_suggest_bundle_item_0".equals(tag)) {
          return new AdapterSuggestBundleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_suggest_bundle_item is invalid. Received: " + tag);
      }
      // Last adapter layout; the next number, 88, is the first fragment layout but stays in this
      // method since (88 - 1) / 50 = 1.
      case  LAYOUT_ADAPTERTAG: {
        if ("layout/adapter_tag_0".equals(tag)) {
          return new AdapterTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_tag is invalid. Received: " + tag);
      }
      // (88 - 1) / 50 = 1. Fragment layouts start here and continue in internalGetViewDataBinding2
      // after 100.
      case  LAYOUT_FRAGMENTAIAUTOMATICSALESSERVICEBOTTOMSHEETDIALOG: {
        if ("layout/fragment_ai_automatic_sales_service_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentAiAutomaticSalesServiceBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_automatic_sales_service_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANOTHERLOGINSELECT: {
        if ("layout/fragment_another_login_select_0".equals(tag)) {
          return new FragmentAnotherLoginSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_another_login_select is invalid. Received: " + tag);
      }
      // fragment_category at 90 and adapter_category at 27 share a stem; the prefixes keep the
      // tags apart, and the bands differ, (90 - 1) / 50 = 1 against (27 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONDIALOG: {
        if ("layout/fragment_common_dialog_0".equals(tag)) {
          return new FragmentCommonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEBUNDLEITEMBOTTOMSHEETDIALOG: {
        if ("layout/fragment_create_bundle_item_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentCreateBundleItemBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_bundle_item_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // The size-setting dialog at 93 and widget_setting_customize_size at 167 use different words
      // and order, so their tags and binding classes are unrelated; (167 - 1) / 50 = 3 puts the
      // widget in the last method.
      case  LAYOUT_FRAGMENTCUSTOMIZATIONSIZESETTINGDIALOG: {
        if ("layout/fragment_customization_size_setting_dialog_0".equals(tag)) {
          return new FragmentCustomizationSizeSettingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customization_size_setting_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOUNTSUMMARYDIALOG: {
        if ("layout/fragment_discount_summary_dialog_0".equals(tag)) {
          return new FragmentDiscountSummaryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount_summary_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWINGNOTIFICATIONBOTTOMSHEETDIALOG: {
        if ("layout/fragment_following_notification_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentFollowingNotificationBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_following_notification_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELLOMARKETTERMSAGREE: {
        if ("layout/fragment_hello_market_terms_agree_0".equals(tag)) {
          return new FragmentHelloMarketTermsAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hello_market_terms_agree is invalid. Received: " + tag);
      }
      // (97 - 1) / 50 = 1.92, truncated to 1; a new method starts only at 1, 51, 101 and 151,
      // where (number - 1) is an exact multiple of 50.
      case  LAYOUT_FRAGMENTHELLOPAYFASTPAYMENTFRAGMENTDIALOG: {
        if ("layout/fragment_hellopay_fast_payment_fragment_dialog_0".equals(tag)) {
          return new FragmentHellopayFastPaymentFragmentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hellopay_fast_payment_fragment_dialog is invalid. Received: " + tag);
      }
      // The home_attention layouts run 98 (the shortest name), 99 (following) and 100 (wish);
      // related widget load-state layouts at 152 and 153 are built from arrays of views in the
      // last method.
      case  LAYOUT_FRAGMENTHOMEATTENTION: {
        if ("layout/fragment_home_attention_0".equals(tag)) {
          return new FragmentHomeAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEATTENTIONFOLLOWING: {
        if ("layout/fragment_home_attention_following_0".equals(tag)) {
          return new FragmentHomeAttentionFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_attention_following is invalid. Received: " + tag);
      }
      // Last case of this method, number 100; (100 - 1) / 50 = 1, while 101 would give 2.
      case  LAYOUT_FRAGMENTHOMEATTENTIONWISH: {
        if ("layout/fragment_home_attention_wish_0".equals(tag)) {
          return new FragmentHomeAttentionWishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_attention_wish is invalid. Received: " + tag);
      }
    }
    // Null here means the number had no case in 51 to 100; getDataBinder returns that null to its
    // caller unchanged rather than trying another method.
    return null;
  }

  /**
   * Handles 101 to 150: fragment layouts 101 to 128, item_view layouts 129 to 138, toast_layout at
   * 139 and widgets 140 to 150. Unlike the first two methods, its last case builds the binding
   * from a one-element View array.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // (101 - 1) / 50 = 2, the first number of this band; fragment_home_attention_wish at 100
      // ends the previous method.
      case  LAYOUT_FRAGMENTHOMEFEED: {
        if ("layout/fragment_home_feed_0".equals(tag)) {
          return new FragmentHomeFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_feed is invalid. Received: " + tag);
      }
      // Shares its stem with activity_home_gender_age_select at 4; the fragment prefix makes the
      // tag different, and this case is reached only through band 2.
      case  LAYOUT_FRAGMENTHOMEGENDERAGESELECT: {
        if ("layout/fragment_home_gender_age_select_0".equals(tag)) {
          return new FragmentHomeGenderAgeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_gender_age_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESEARCH: {
        if ("layout/fragment_home_search_0".equals(tag)) {
          return new FragmentHomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_search is invalid. Received: " + tag);
      }
      // fragment_item_reg_brand at 104 and adapter_item_reg_brand at 51 are separate bindings; the
      // first word of each tag decides which case can accept the view.
      case  LAYOUT_FRAGMENTITEMREGBRAND: {
        if ("layout/fragment_item_reg_brand_0".equals(tag)) {
          return new FragmentItemRegBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_reg_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMREGCOLOR: {
        if ("layout/fragment_item_reg_color_0".equals(tag)) {
          return new FragmentItemRegColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_reg_color is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMREGOPTION: {
        if ("layout/fragment_item_reg_option_0".equals(tag)) {
          return new FragmentItemRegOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_reg_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMREGPRICE: {
        if ("layout/fragment_item_reg_price_0".equals(tag)) {
          return new FragmentItemRegPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_reg_price is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMREGSIZE: {
        if ("layout/fragment_item_reg_size_0".equals(tag)) {
          return new FragmentItemRegSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_reg_size is invalid. Received: " + tag);
      }
      // The tag spells usedtype as one word, and the comparison is exact, so a tag with an
      // underscore between used and type would fail here.
      case  LAYOUT_FRAGMENTITEMREGUSEDTYPE: {
        if ("layout/fragment_item_reg_usedtype_0".equals(tag)) {
          return new FragmentItemRegUsedtypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_reg_usedtype is invalid. Received: " + tag);
      }
      // Bottom-sheet dialog layouts recur from 110 to 124 in this method; each still has its own
      // tag string and binding class, and none is shared between them.
      case  LAYOUT_FRAGMENTITEMREPORTBOTTOMSHEETDIALOG: {
        if ("layout/fragment_item_report_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentItemReportBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_report_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // (111 - 1) / 50 = 2. This dialog at 111 and the commission sheet at 112 sort in that order
      // because 'u' of auto precedes... no: 'a' of auto precedes 'c' of commission after the
      // shared member_item_ai_ prefix.
      case  LAYOUT_FRAGMENTMEMBERITEMAIAUTOSELLSERVICEINFORMATIONDIALOG: {
        if ("layout/fragment_member_item_ai_auto_sell_service_information_dialog_0".equals(tag)) {
          return new FragmentMemberItemAiAutoSellServiceInformationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_item_ai_auto_sell_service_information_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERITEMAICOMMISSIONBOTTOMSHEETDIALOG: {
        if ("layout/fragment_member_item_ai_commission_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentMemberItemAiCommissionBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_item_ai_commission_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // The member_item dialog layouts at 113 to 117 sort by the word after member_item_:
      // discount, drag, edit, price, sell.
      case  LAYOUT_FRAGMENTMEMBERITEMDISCOUNTBOTTOMSHEETDIALOG: {
        if ("layout/fragment_member_item_discount_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentMemberItemDiscountBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_item_discount_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERITEMDRAGUPBOTTOMSHEETDIALOG: {
        if ("layout/fragment_member_item_drag_up_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentMemberItemDragUpBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_item_drag_up_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // fragment_member_item_edit_dialog at 115 is the third of four member_item_edit layouts; the
      // others at 10, 59 and 157 live in methods 0, 1 and 3.
      case  LAYOUT_FRAGMENTMEMBERITEMEDITDIALOG: {
        if ("layout/fragment_member_item_edit_dialog_0".equals(tag)) {
          return new FragmentMemberItemEditDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_item_edit_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERITEMPRICEFILTERBOTTOMSHEETDIALOG: {
        if ("layout/fragment_member_item_price_filter_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentMemberItemPriceFilterBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_item_price_filter_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERITEMSELLSTATEBOTTOMSHEETDIALOG: {
        if ("layout/fragment_member_item_sell_state_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentMemberItemSellStateBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_item_sell_state_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // (118 - 1) / 50 = 2. member_profile sorts after member_item because 'p' follows 'i', which
      // places this dialog after the five member_item dialogs.
      case  LAYOUT_FRAGMENTMEMBERPROFILESHOPADDRESSBOTTOMSHEETDIALOG: {
        if ("layout/fragment_member_profile_shop_address_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentMemberProfileShopAddressBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_profile_shop_address_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // fragment_recommend_seller at 119 is the fragment counterpart of the adapter layouts at 65
      // to 67, which were resolved in band 1.
      case  LAYOUT_FRAGMENTRECOMMENDSELLER: {
        if ("layout/fragment_recommend_seller_0".equals(tag)) {
          return new FragmentRecommendSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_seller is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHCONDITIONBOTTOMSHEETDIALOG: {
        if ("layout/fragment_search_condition_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentSearchConditionBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_condition_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // One of the brand-related layouts; the adapter brand layouts at 51, 53, 54, 55 and 72 all
      // fall in band 1, while this dialog at 121 falls in band 2.
      case  LAYOUT_FRAGMENTSELECTBRANDBOTTOMSHEETDIALOG: {
        if ("layout/fragment_select_brand_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentSelectBrandBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_brand_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTGENDERBOTTOMSHEETDIALOG: {
        if ("layout/fragment_select_gender_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentSelectGenderBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_gender_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // fragment_select_mobile_carrier at 123 and widget_select_mobile_carrier at 162 differ only
      // in prefix; (162 - 1) / 50 = 3, so the widget is resolved in the next method.
      case  LAYOUT_FRAGMENTSELECTMOBILECARRIER: {
        if ("layout/fragment_select_mobile_carrier_0".equals(tag)) {
          return new FragmentSelectMobileCarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_mobile_carrier is invalid. Received: " + tag);
      }
      // (124 - 1) / 50 = 2. show sorts after select because 'h' follows 'e', so this dialog comes
      // after the three select layouts at 121 to 123.
      case  LAYOUT_FRAGMENTSHOWALLBUNDLEITEMBOTTOMSHEETDIALOG: {
        if ("layout/fragment_show_all_bundle_item_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentShowAllBundleItemBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_all_bundle_item_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // fragment_stock at 125 sorts before the store fragments because 'c' of stock precedes 'r'
      // of store.
      case  LAYOUT_FRAGMENTSTOCK: {
        if ("layout/fragment_stock_0".equals(tag)) {
          return new FragmentStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREINFOMORE: {
        if ("layout/fragment_store_info_more_0".equals(tag)) {
          return new FragmentStoreInfoMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_info_more is invalid. Received: " + tag);
      }
      // fragment_store_item at 127 and the adapter store_item layouts at 78 to 81 share words but
      // not tags; the fragment prefix keeps them apart.
      case  LAYOUT_FRAGMENTSTOREITEM: {
        if ("layout/fragment_store_item_0".equals(tag)) {
          return new FragmentStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_item is invalid. Received: " + tag);
      }
      // Last fragment layout, 128; fragment_store_review and adapter_store_review at 82 are
      // separate bindings in bands 2 and 1.
      case  LAYOUT_FRAGMENTSTOREREVIEW: {
        if ("layout/fragment_store_review_0".equals(tag)) {
          return new FragmentStoreReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_review is invalid. Received: " + tag);
      }
      // (129 - 1) / 50 = 2. The item_view layouts start here; they are unrelated to
      // activity_item_view at 8, whose tag starts with activity_.
      case  LAYOUT_ITEMVIEWCERTIFIEDCLOTHINGSERVICE: {
        if ("layout/item_view_certified_clothing_service_0".equals(tag)) {
          return new ItemViewCertifiedClothingServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_certified_clothing_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWDESCRIPTION: {
        if ("layout/item_view_description_0".equals(tag)) {
          return new ItemViewDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_description is invalid. Received: " + tag);
      }
      // item_view_mine at 131 and item_view_yours at 138 sit far apart because they sort by their
      // last word, 'm' against 'y'.
      case  LAYOUT_ITEMVIEWMINE: {
        if ("layout/item_view_mine_0".equals(tag)) {
          return new ItemViewMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWRELATION: {
        if ("layout/item_view_relation_0".equals(tag)) {
          return new ItemViewRelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_relation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWSELLSTATE: {
        if ("layout/item_view_sell_state_0".equals(tag)) {
          return new ItemViewSellStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_sell_state is invalid. Received: " + tag);
      }
      // item_view_sell_state at 133 sorts before item_view_seller at 134 because '_' (code 95)
      // precedes 'e' (code 101) after the shared sell.
      case  LAYOUT_ITEMVIEWSELLER: {
        if ("layout/item_view_seller_0".equals(tag)) {
          return new ItemViewSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_seller is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWSUMMARY: {
        if ("layout/item_view_summary_0".equals(tag)) {
          return new ItemViewSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_summary is invalid. Received: " + tag);
      }
      // item_view_thumb at 136 and widget_thumbnail_preview at 171 share a word root but have
      // different tags and resolve in methods 2 and 3.
      case  LAYOUT_ITEMVIEWTHUMB: {
        if ("layout/item_view_thumb_0".equals(tag)) {
          return new ItemViewThumbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_thumb is invalid. Received: " + tag);
      }
      // Toolbar layouts also exist as widget_center_toolbar at 147 and widget_home_feed_toolbar at
      // 155; each case accepts only its own tag, so the three are bound by different classes.
      case  LAYOUT_ITEMVIEWTOOLBAR: {
        if ("layout/item_view_toolbar_0".equals(tag)) {
          return new ItemViewToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWYOURS: {
        if ("layout/item_view_yours_0".equals(tag)) {
          return new ItemViewYoursBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_yours is invalid. Received: " + tag);
      }
      // The only layout numbered 139; its case is the one place a view tagged
      // layout/toast_layout_0 can be bound.
      case  LAYOUT_TOASTLAYOUT: {
        if ("layout/toast_layout_0".equals(tag)) {
          return new ToastLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
      }
      // (140 - 1) / 50 = 2. Widget layouts start here, so the widget family is split between this
      // method, 140 to 150, and the next, 151 to 171.
      case  LAYOUT_WIDGETADAPTERITEM: {
        if ("layout/widget_adapter_item_0".equals(tag)) {
          return new WidgetAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETAIREGISTRATIONLOADING: {
        if ("layout/widget_ai_registration_loading_0".equals(tag)) {
          return new WidgetAiRegistrationLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_ai_registration_loading is invalid. Received: " + tag);
      }
      // Constructed over the single view like most cases; only the five array-built layouts differ
      // in how the constructor receives its views.
      case  LAYOUT_WIDGETBIRTHELLIPSE: {
        if ("layout/widget_birth_ellipse_0".equals(tag)) {
          return new WidgetBirthEllipseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_birth_ellipse is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETBUNDLEDISCOUNTEVENT: {
        if ("layout/widget_bundle_discount_event_0".equals(tag)) {
          return new WidgetBundleDiscountEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_bundle_discount_event is invalid. Received: " + tag);
      }
      // widget_bundle_discount_event_chat at 144 follows widget_bundle_discount_event at 143
      // because the shorter name is a prefix of the longer one.
      case  LAYOUT_WIDGETBUNDLEDISCOUNTEVENTCHAT: {
        if ("layout/widget_bundle_discount_event_chat_0".equals(tag)) {
          return new WidgetBundleDiscountEventChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_bundle_discount_event_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETBUYERSTOREBUNDLEDISCOUNTEVENT: {
        if ("layout/widget_buyer_store_bundle_discount_event_0".equals(tag)) {
          return new WidgetBuyerStoreBundleDiscountEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_buyer_store_bundle_discount_event is invalid. Received: " + tag);
      }
      // widget_buyer_store_profile at 146 and widget_seller_store_profile at 165 differ only in
      // the first word, which also sets the band: (146 - 1) / 50 = 2 and (165 - 1) / 50 = 3.
      case  LAYOUT_WIDGETBUYERSTOREPROFILE: {
        if ("layout/widget_buyer_store_profile_0".equals(tag)) {
          return new WidgetBuyerStoreProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_buyer_store_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCENTERTOOLBAR: {
        if ("layout/widget_center_toolbar_0".equals(tag)) {
          return new WidgetCenterToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_center_toolbar is invalid. Received: " + tag);
      }
      // widget_edit_profile at 148 precedes widget_edit_profile_cover at 149 because the shorter
      // name is a prefix; the two tags differ in their ending, so equals keeps them apart.
      case  LAYOUT_WIDGETEDITPROFILE: {
        if ("layout/widget_edit_profile_0".equals(tag)) {
          return new WidgetEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETEDITPROFILECOVER: {
        if ("layout/widget_edit_profile_cover_0".equals(tag)) {
          return new WidgetEditProfileCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_edit_profile_cover is invalid. Received: " + tag);
      }
      // (150 - 1) / 50 = 2, the last case of this method and the first layout built from an array
      // of views.
      case  LAYOUT_WIDGETFILTERNORESULTEMPTYVIEW: {
        if ("layout/widget_filter_no_result_empty_view_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single view is wrapped
          // in a one-element array; the View[] overload passes the caller's array to the same
          // constructor instead.
          return new WidgetFilterNoResultEmptyViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_filter_no_result_empty_view is invalid. Received: " + tag);
      }
    }
    // Null here means the number had no case in 101 to 150; with the numbering as it stands, every
    // number in that range has one.
    return null;
  }

  /**
   * Handles 151 to 171, all widget layouts, chosen when (number - 1) / 50 = 3. Four of its cases
   * build their bindings from one-element View arrays; a number outside this band yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // (151 - 1) / 50 = 3. This is the first number in the last method;
      // widget_filter_no_result_empty_view at 150 ends the previous one.
      case  LAYOUT_WIDGETFOLLOWINGBANNER: {
        if ("layout/widget_following_banner_0".equals(tag)) {
          return new WidgetFollowingBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_following_banner is invalid. Received: " + tag);
      }
      // One of the five array-built layouts; the single-view path reaches it only through band 3,
      // and the View[] path reaches it directly by number.
      case  LAYOUT_WIDGETHOMEATTENTIONFOLLOWINGRECYCLERVIEWLOADSTATE: {
        if ("layout/widget_home_attention_following_recyclerview_loadstate_0".equals(tag)) {
          // Wrapped in a one-element array because this binding's constructor takes an array of
          // views; the same constructor receives the caller's full array in the View[] overload.
          return new WidgetHomeAttentionFollowingRecyclerviewLoadstateBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_home_attention_following_recyclerview_loadstate is invalid. Received: " + tag);
      }
      // The wish load-state layout at 153 follows the following load-state layout at 152 because
      // 'w' sorts after 'f'; both are array-built.
      case  LAYOUT_WIDGETHOMEATTENTIONWISHRECYCLERVIEWLOADSTATE: {
        if ("layout/widget_home_attention_wish_recyclerview_loadstate_0".equals(tag)) {
          return new WidgetHomeAttentionWishRecyclerviewLoadstateBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_home_attention_wish_recyclerview_loadstate is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETHOMEFEEDBOTTOM: {
        if ("layout/widget_home_feed_bottom_0".equals(tag)) {
          return new WidgetHomeFeedBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_feed_bottom is invalid. Received: " + tag);
      }
      // widget_home_feed_toolbar at 155 is one of three toolbar layouts; its tag differs from
      // those at 137 and 147, so only a view from this layout passes.
      case  LAYOUT_WIDGETHOMEFEEDTOOLBAR: {
        if ("layout/widget_home_feed_toolbar_0".equals(tag)) {
          return new WidgetHomeFeedToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_home_feed_toolbar is invalid. Received: " + tag);
      }
      // (156 - 1) / 50 = 3. Also array-built, so this case wraps the view below just as the cases
      // for 150, 152, 153 and 159 do.
      case  LAYOUT_WIDGETLOADINGPROGRESS: {
        if ("layout/widget_loading_progress_0".equals(tag)) {
          // Wrapped in a one-element array because this binding class takes an array of root
          // views.
          return new WidgetLoadingProgressBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_loading_progress is invalid. Received: " + tag);
      }
      // widget_member_item_edit at 157 is the fourth member_item_edit layout; the others at 10, 59
      // and 115 are resolved in methods 0, 1 and 2.
      case  LAYOUT_WIDGETMEMBERITEMEDIT: {
        if ("layout/widget_member_item_edit_0".equals(tag)) {
          return new WidgetMemberItemEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_member_item_edit is invalid. Received: " + tag);
      }
      // (158 - 1) / 50 = 3. Constructed over the single view; this layout has no case in the
      // View[] overload, which returns null for it.
      case  LAYOUT_WIDGETRECYCLERVIEWMORERETRY: {
        if ("layout/widget_recyclerview_more_retry_0".equals(tag)) {
          return new WidgetRecyclerviewMoreRetryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_recyclerview_more_retry is invalid. Received: " + tag);
      }
      // The last of the five array-built layouts, at 159; widget_search_result_keyword_empty_view
      // at 160 is built from a single view.
      case  LAYOUT_WIDGETSEARCHNORESULTEMPTYVIEW: {
        if ("layout/widget_search_no_result_empty_view_0".equals(tag)) {
          // Wrapped in a one-element array because this binding's constructor takes an array of
          // views.
          return new WidgetSearchNoResultEmptyViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_search_no_result_empty_view is invalid. Received: " + tag);
      }
      // widget_search_result_keyword_empty_view at 160 and the no_keyword variant at 161 sort by
      // 'k' before 'n'; unlike 159, both are constructed over a single view.
      case  LAYOUT_WIDGETSEARCHRESULTKEYWORDEMPTYVIEW: {
        if ("layout/widget_search_result_keyword_empty_view_0".equals(tag)) {
          return new WidgetSearchResultKeywordEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_search_result_keyword_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETSEARCHRESULTNOKEYWORDEMPTYVIEW: {
        if ("layout/widget_search_result_no_keyword_empty_view_0".equals(tag)) {
          return new WidgetSearchResultNoKeywordEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_search_result_no_keyword_empty_view is invalid. Received: " + tag);
      }
      // (162 - 1) / 50 = 3. This widget and fragment_select_mobile_carrier at 123 share the rest
      // of their name; only the prefix separates their tags.
      case  LAYOUT_WIDGETSELECTMOBILECARRIER: {
        if ("layout/widget_select_mobile_carrier_0".equals(tag)) {
          return new WidgetSelectMobileCarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_select_mobile_carrier is invalid. Received: " + tag);
      }
      // widget_select_underbar at 163 follows widget_select_mobile_carrier because 'u' sorts after
      // 'm'.
      case  LAYOUT_WIDGETSELECTUNDERBAR: {
        if ("layout/widget_select_underbar_0".equals(tag)) {
          return new WidgetSelectUnderbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_select_underbar is invalid. Received: " + tag);
      }
      // (164 - 1) / 50 = 3. The seller-store bundle-discount widget is the only
      // bundle-discount-event layout in this method; the others at 25 and 143 to 145 resolve in
      // methods 0 and 2.
      case  LAYOUT_WIDGETSELLERSTOREBUNDLEDISCOUNTEVENT: {
        if ("layout/widget_seller_store_bundle_discount_event_0".equals(tag)) {
          return new WidgetSellerStoreBundleDiscountEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_seller_store_bundle_discount_event is invalid. Received: " + tag);
      }
      // widget_seller_store_profile at 165 and widget_buyer_store_profile at 146 differ only in
      // the first word; their tags are distinct strings and their cases sit in different methods.
      case  LAYOUT_WIDGETSELLERSTOREPROFILE: {
        if ("layout/widget_seller_store_profile_0".equals(tag)) {
          return new WidgetSellerStoreProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_seller_store_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETSELLERSUPPORTBANNER: {
        if ("layout/widget_seller_support_banner_0".equals(tag)) {
          return new WidgetSellerSupportBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_seller_support_banner is invalid. Received: " + tag);
      }
      // The word order here, setting then customize then size, differs from the dialog at 93, so
      // the tags are unrelated strings.
      case  LAYOUT_WIDGETSETTINGCUSTOMIZESIZE: {
        if ("layout/widget_setting_customize_size_0".equals(tag)) {
          return new WidgetSettingCustomizeSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_setting_customize_size is invalid. Received: " + tag);
      }
      // widget_store_suggest_bundle_floating at 168 sorts before widget_suggest_bundle_floating at
      // 170 because 't' of store precedes 'u' of suggest.
      case  LAYOUT_WIDGETSTORESUGGESTBUNDLEFLOATING: {
        if ("layout/widget_store_suggest_bundle_floating_0".equals(tag)) {
          return new WidgetStoreSuggestBundleFloatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_store_suggest_bundle_floating is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETSUGGESTBUNDLEDISCOUNT: {
        if ("layout/widget_suggest_bundle_discount_0".equals(tag)) {
          return new WidgetSuggestBundleDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_suggest_bundle_discount is invalid. Received: " + tag);
      }
      // The two floating layouts at 168 and 170 end in the same words, but the whole-string
      // comparison keeps each view bound by its own class.
      case  LAYOUT_WIDGETSUGGESTBUNDLEFLOATING: {
        if ("layout/widget_suggest_bundle_floating_0".equals(tag)) {
          return new WidgetSuggestBundleFloatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_suggest_bundle_floating is invalid. Received: " + tag);
      }
      // (171 - 1) / 50 = 3, the highest number in the table and the last case in the last method.
      case  LAYOUT_WIDGETTHUMBNAILPREVIEW: {
        if ("layout/widget_thumbnail_preview_0".equals(tag)) {
          return new WidgetThumbnailPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_thumbnail_preview is invalid. Received: " + tag);
      }
    }
    // Null here means the number had no case in 151 to 171; numbers from 172 to 200 would land in
    // this band and reach this line until cases exist for them.
    return null;
  }

  /**
   * Builds the binding for a single root view. The layout id picks the internal number, the root
   * view's tag confirms the view came from that layout, and the band (number - 1) / 50 picks one
   * of the four switch methods. Returns null when this mapper does not know the layout id, throws
   * RuntimeException for a view with no tag, and throws IllegalArgumentException when the tag does
   * not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id that was never put, which is why internal
    // numbering starts at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id unknown to this mapper skips everything below and returns null, leaving the tag
    // unread.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in; this method only reads it and relies on it
      // to say which layout the view was inflated from.
      final Object tag = view.getTag();
      // A missing tag fails with a plain RuntimeException before any band is chosen, a different
      // exception type from the IllegalArgumentException a wrong tag gets.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each switch method covers 50 consecutive numbers. Examples: number 1 gives 0 / 50 = 0; 50
      // gives 49 / 50 = 0; 51 gives 50 / 50 = 1; 150 gives 149 / 50 = 2; 171 gives 170 / 50 = 3.
      int mod = (localizedLayoutId-1)/50;
      // Only bands 0 to 3 have cases; with 171 numbers, (171 - 1) / 50 = 3 is the largest band
      // reached, and any other value falls through to the null below.
      switch(mod) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown or when the band has no case; a known layout with a
    // tag never reaches it, since every band method returns or throws for numbers in its range.
    return null;
  }

  /**
   * Builds a binding from several root views, for the layouts whose binding constructors take an
   * array. Only five layouts have cases here (150, 152, 153, 156 and 159); any other known layout
   * id returns null, so a binding for activity_login, for example, has to come from the
   * single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload, so the same rule applies: 0 means this mapper does
    // not know the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked; tags on the other views in the array are
      // not examined.
      final Object tag = views[0].getTag();
      // A missing tag on the first view throws RuntimeException, matching the single-view
      // overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal number directly with no band split, since only five numbers have
      // cases here.
      switch(localizedLayoutId) {
        // Number 150; the whole array goes to the same constructor the single-view path reaches by
        // wrapping one view.
        case  LAYOUT_WIDGETFILTERNORESULTEMPTYVIEW: {
          if ("layout/widget_filter_no_result_empty_view_0".equals(tag)) {
            return new WidgetFilterNoResultEmptyViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_filter_no_result_empty_view is invalid. Received: " + tag);
        }
        // Number 156; a wrong tag throws IllegalArgumentException naming widget_loading_progress,
        // as in the single-view path.
        case  LAYOUT_WIDGETLOADINGPROGRESS: {
          if ("layout/widget_loading_progress_0".equals(tag)) {
            return new WidgetLoadingProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_loading_progress is invalid. Received: " + tag);
        }
        // Number 159; cases here need not follow numeric order, because the switch has no bands
        // and each case ends in a return or a throw.
        case  LAYOUT_WIDGETSEARCHNORESULTEMPTYVIEW: {
          if ("layout/widget_search_no_result_empty_view_0".equals(tag)) {
            return new WidgetSearchNoResultEmptyViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_search_no_result_empty_view is invalid. Received: " + tag);
        }
        // Number 152; built from the caller's array rather than a one-element wrapper.
        case  LAYOUT_WIDGETHOMEATTENTIONFOLLOWINGRECYCLERVIEWLOADSTATE: {
          if ("layout/widget_home_attention_following_recyclerview_loadstate_0".equals(tag)) {
            return new WidgetHomeAttentionFollowingRecyclerviewLoadstateBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_home_attention_following_recyclerview_loadstate is invalid. Received: " + tag);
        }
        // Number 153, the last of the five array-built layouts.
        case  LAYOUT_WIDGETHOMEATTENTIONWISHRECYCLERVIEWLOADSTATE: {
          if ("layout/widget_home_attention_wish_recyclerview_loadstate_0".equals(tag)) {
            return new WidgetHomeAttentionWishRecyclerviewLoadstateBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_home_attention_wish_recyclerview_loadstate is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout id and for every known layout other than the five above.
    return null;
  }

  /**
   * Maps a tag string such as layout/activity_login_0 back to its R.layout id, returning 0 for
   * null and for unknown tags. The first call initializes InnerLayoutIdLookup, since a static
   * nested class runs its static initializer on first use of its field.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so InnerLayoutIdLookup stays uninitialized on
    // this path.
    if (tag == null) {
      return 0;
    }
    // The keys are the exact strings the switch cases compare against, so a tag that getLayoutId
    // resolves leads getDataBinder, given a view carrying that tag, to the case that accepts it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, turned into 0 here; unboxing it directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names the binding variable with the given id, using InnerBrLookup. Ids 0 to 9 have names; any
   * other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: id 8 returns "viewModel" and id 9 returns "vm"; id 10 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one chains to, here just the data-binding library's base-adapters
   * mapper, as a new list with a new instance on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids and their names, initialized only when convertBrIdToString first reads
   * sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 matches the ten puts below, ids 0 to 9.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is named "_all" rather than after a variable; the other nine names follow in
      // alphabetical order with ids 1 to 9.
      sKeys.put(0, "_all");
      sKeys.put(1, "event");
      sKeys.put(2, "item");
      sKeys.put(3, "itemType");
      sKeys.put(4, "member");
      sKeys.put(5, "model");
      sKeys.put(6, "naverItem");
      sKeys.put(7, "tag");
      sKeys.put(8, "viewModel");
      // The highest id, 9; convertBrIdToString returns null for anything above it.
      sKeys.put(9, "vm");
    }
  }

  /**
   * Reverse table for getLayoutId, from tag strings to R.layout ids, initialized only when
   * getLayoutId first reads sKeys with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 171 becomes a table of 256 buckets with a resize threshold of 256 ×
     * 0.75 = 192, so the 171 puts below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(171);

    static {
      // Each key must match, character for character, the string its switch case compares with
      // equals; a difference here would make getLayoutId and getDataBinder disagree about that
      // layout.
      sKeys.put("layout/activity_ad_center_0", com.milalix.hellomarket.R.layout.activity_ad_center);
      sKeys.put("layout/activity_ad_items_0", com.milalix.hellomarket.R.layout.activity_ad_items);
      sKeys.put("layout/activity_certification_sms_0", com.milalix.hellomarket.R.layout.activity_certification_sms);
      sKeys.put("layout/activity_home_gender_age_select_0", com.milalix.hellomarket.R.layout.activity_home_gender_age_select);
      sKeys.put("layout/activity_item_image_view_0", com.milalix.hellomarket.R.layout.activity_item_image_view);
      sKeys.put("layout/activity_item_reg_complete_0", com.milalix.hellomarket.R.layout.activity_item_reg_complete);
      sKeys.put("layout/activity_item_reg_tag_0", com.milalix.hellomarket.R.layout.activity_item_reg_tag);
      sKeys.put("layout/activity_item_view_0", com.milalix.hellomarket.R.layout.activity_item_view);
      sKeys.put("layout/activity_login_0", com.milalix.hellomarket.R.layout.activity_login);
      sKeys.put("layout/activity_member_item_edit_0", com.milalix.hellomarket.R.layout.activity_member_item_edit);
      sKeys.put("layout/activity_member_profile_0", com.milalix.hellomarket.R.layout.activity_member_profile);
      sKeys.put("layout/activity_my_info_nick_setting_0", com.milalix.hellomarket.R.layout.activity_my_info_nick_setting);
      sKeys.put("layout/activity_new_search_result_0", com.milalix.hellomarket.R.layout.activity_new_search_result);
      sKeys.put("layout/activity_observable_webview_0", com.milalix.hellomarket.R.layout.activity_observable_webview);
      sKeys.put("layout/activity_parent_agree_0", com.milalix.hellomarket.R.layout.activity_parent_agree);
      sKeys.put("layout/activity_recommend_member_0", com.milalix.hellomarket.R.layout.activity_recommend_member);
      sKeys.put("layout/activity_splash_0", com.milalix.hellomarket.R.layout.activity_splash);
      sKeys.put("layout/activity_store_0", com.milalix.hellomarket.R.layout.activity_store);
      sKeys.put("layout/activity_suggest_bundle_0", com.milalix.hellomarket.R.layout.activity_suggest_bundle);
      sKeys.put("layout/activity_user_verification_0", com.milalix.hellomarket.R.layout.activity_user_verification);
      sKeys.put("layout/activity_webview_0", com.milalix.hellomarket.R.layout.activity_webview);
      sKeys.put("layout/activity_webview_confirm_service_join_0", com.milalix.hellomarket.R.layout.activity_webview_confirm_service_join);
      // Adapter tags begin here, in the same alphabetical order as the internal numbers 23 to 87,
      // though this map itself keeps no order.
      sKeys.put("layout/adapter_ad_items_0", com.milalix.hellomarket.R.layout.adapter_ad_items);
      sKeys.put("layout/adapter_ai_auto_sales_tutorial_0", com.milalix.hellomarket.R.layout.adapter_ai_auto_sales_tutorial);
      sKeys.put("layout/adapter_bundle_discount_event_0", com.milalix.hellomarket.R.layout.adapter_bundle_discount_event);
      sKeys.put("layout/adapter_bundle_discount_summary_0", com.milalix.hellomarket.R.layout.adapter_bundle_discount_summary);
      sKeys.put("layout/adapter_category_0", com.milalix.hellomarket.R.layout.adapter_category);
      sKeys.put("layout/adapter_category_child_0", com.milalix.hellomarket.R.layout.adapter_category_child);
      sKeys.put("layout/adapter_coupon_item_0", com.milalix.hellomarket.R.layout.adapter_coupon_item);
      sKeys.put("layout/adapter_extra_report_0", com.milalix.hellomarket.R.layout.adapter_extra_report);
      sKeys.put("layout/adapter_following_notification_0", com.milalix.hellomarket.R.layout.adapter_following_notification);
      sKeys.put("layout/adapter_generic_search_header_info_0", com.milalix.hellomarket.R.layout.adapter_generic_search_header_info);
      sKeys.put("layout/adapter_generic_search_linear_0", com.milalix.hellomarket.R.layout.adapter_generic_search_linear);
      sKeys.put("layout/adapter_generic_search_naver_shopping_two_column_grid_0", com.milalix.hellomarket.R.layout.adapter_generic_search_naver_shopping_two_column_grid);
      sKeys.put("layout/adapter_generic_search_three_column_grid_0", com.milalix.hellomarket.R.layout.adapter_generic_search_three_column_grid);
      sKeys.put("layout/adapter_generic_search_two_column_grid_0", com.milalix.hellomarket.R.layout.adapter_generic_search_two_column_grid);
      sKeys.put("layout/adapter_home_attention_following_member_0", com.milalix.hellomarket.R.layout.adapter_home_attention_following_member);
      sKeys.put("layout/adapter_home_feed_ad_banner_0", com.milalix.hellomarket.R.layout.adapter_home_feed_ad_banner);
      sKeys.put("layout/adapter_home_feed_ad_banner_pager_image_0", com.milalix.hellomarket.R.layout.adapter_home_feed_ad_banner_pager_image);
      sKeys.put("layout/adapter_home_feed_curation_discount_item_0", com.milalix.hellomarket.R.layout.adapter_home_feed_curation_discount_item);
      sKeys.put("layout/adapter_home_feed_curation_group_0", com.milalix.hellomarket.R.layout.adapter_home_feed_curation_group);
      sKeys.put("layout/adapter_home_feed_curation_item_0", com.milalix.hellomarket.R.layout.adapter_home_feed_curation_item);
      sKeys.put("layout/adapter_home_feed_curation_member_0", com.milalix.hellomarket.R.layout.adapter_home_feed_curation_member);
      sKeys.put("layout/adapter_home_feed_service_information_0", com.milalix.hellomarket.R.layout.adapter_home_feed_service_information);
      sKeys.put("layout/adapter_home_feed_shortcut_0", com.milalix.hellomarket.R.layout.adapter_home_feed_shortcut);
      sKeys.put("layout/adapter_home_feed_shortcut_group_0", com.milalix.hellomarket.R.layout.adapter_home_feed_shortcut_group);
      sKeys.put("layout/adapter_home_feed_title_0", com.milalix.hellomarket.R.layout.adapter_home_feed_title);
      // Key for number 48; the homefeed spelling makes it a distinct key from every home_feed key
      // above.
      sKeys.put("layout/adapter_homefeed_item_size_0", com.milalix.hellomarket.R.layout.adapter_homefeed_item_size);
      sKeys.put("layout/adapter_image_view_pager_0", com.milalix.hellomarket.R.layout.adapter_image_view_pager);
      sKeys.put("layout/adapter_item_image_view_adapter_0", com.milalix.hellomarket.R.layout.adapter_item_image_view_adapter);
      sKeys.put("layout/adapter_item_reg_brand_0", com.milalix.hellomarket.R.layout.adapter_item_reg_brand);
      sKeys.put("layout/adapter_item_reg_color_0", com.milalix.hellomarket.R.layout.adapter_item_reg_color);
      sKeys.put("layout/adapter_item_reg_no_brand_0", com.milalix.hellomarket.R.layout.adapter_item_reg_no_brand);
      sKeys.put("layout/adapter_item_search_brand_0", com.milalix.hellomarket.R.layout.adapter_item_search_brand);
      sKeys.put("layout/adapter_item_selected_brand_0", com.milalix.hellomarket.R.layout.adapter_item_selected_brand);
      sKeys.put("layout/adapter_item_size_0", com.milalix.hellomarket.R.layout.adapter_item_size);
      sKeys.put("layout/adapter_item_tag_0", com.milalix.hellomarket.R.layout.adapter_item_tag);
      sKeys.put("layout/adapter_linear_item_0", com.milalix.hellomarket.R.layout.adapter_linear_item);
      sKeys.put("layout/adapter_member_item_edit_0", com.milalix.hellomarket.R.layout.adapter_member_item_edit);
      sKeys.put("layout/adapter_member_item_sell_state_0", com.milalix.hellomarket.R.layout.adapter_member_item_sell_state);
      sKeys.put("layout/adapter_move_to_shop_0", com.milalix.hellomarket.R.layout.adapter_move_to_shop);
      sKeys.put("layout/adapter_quick_message_0", com.milalix.hellomarket.R.layout.adapter_quick_message);
      sKeys.put("layout/adapter_recommend_member_0", com.milalix.hellomarket.R.layout.adapter_recommend_member);
      sKeys.put("layout/adapter_recommend_member_item_0", com.milalix.hellomarket.R.layout.adapter_recommend_member_item);
      sKeys.put("layout/adapter_recommend_seller_0", com.milalix.hellomarket.R.layout.adapter_recommend_seller);
      sKeys.put("layout/adapter_recommend_seller_header_0", com.milalix.hellomarket.R.layout.adapter_recommend_seller_header);
      sKeys.put("layout/adapter_recommend_seller_item_0", com.milalix.hellomarket.R.layout.adapter_recommend_seller_item);
      sKeys.put("layout/adapter_search_category_0", com.milalix.hellomarket.R.layout.adapter_search_category);
      sKeys.put("layout/adapter_search_category_child_0", com.milalix.hellomarket.R.layout.adapter_search_category_child);
      sKeys.put("layout/adapter_search_result_3_column_grid_item_0", com.milalix.hellomarket.R.layout.adapter_search_result_3_column_grid_item);
      sKeys.put("layout/adapter_search_result_child_categories_item_0", com.milalix.hellomarket.R.layout.adapter_search_result_child_categories_item);
      sKeys.put("layout/adapter_search_result_item_brand_0", com.milalix.hellomarket.R.layout.adapter_search_result_item_brand);
      sKeys.put("layout/adapter_search_result_parent_categories_item_0", com.milalix.hellomarket.R.layout.adapter_search_result_parent_categories_item);
      sKeys.put("layout/adapter_selected_bundle_all_item_0", com.milalix.hellomarket.R.layout.adapter_selected_bundle_all_item);
      sKeys.put("layout/adapter_selected_bundle_preview_item_0", com.milalix.hellomarket.R.layout.adapter_selected_bundle_preview_item);
      sKeys.put("layout/adapter_selector_category_horizontal_tag_0", com.milalix.hellomarket.R.layout.adapter_selector_category_horizontal_tag);
      sKeys.put("layout/adapter_seller_item_0", com.milalix.hellomarket.R.layout.adapter_seller_item);
      sKeys.put("layout/adapter_store_item_count_0", com.milalix.hellomarket.R.layout.adapter_store_item_count);
      sKeys.put("layout/adapter_store_item_empty_0", com.milalix.hellomarket.R.layout.adapter_store_item_empty);
      sKeys.put("layout/adapter_store_item_filter_0", com.milalix.hellomarket.R.layout.adapter_store_item_filter);
      sKeys.put("layout/adapter_store_item_search_0", com.milalix.hellomarket.R.layout.adapter_store_item_search);
      sKeys.put("layout/adapter_store_review_0", com.milalix.hellomarket.R.layout.adapter_store_review);
      sKeys.put("layout/adapter_store_review_empty_0", com.milalix.hellomarket.R.layout.adapter_store_review_empty);
      sKeys.put("layout/adapter_store_review_image_0", com.milalix.hellomarket.R.layout.adapter_store_review_image);
      sKeys.put("layout/adapter_store_review_reputation_0", com.milalix.hellomarket.R.layout.adapter_store_review_reputation);
      sKeys.put("layout/adapter_suggest_bundle_item_0", com.milalix.hellomarket.R.layout.adapter_suggest_bundle_item);
      sKeys.put("layout/adapter_tag_0", com.milalix.hellomarket.R.layout.adapter_tag);
      // Fragment tags, numbers 88 to 128; each maps to the same R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP uses as a key for that layout.
      sKeys.put("layout/fragment_ai_automatic_sales_service_bottom_sheet_dialog_0", com.milalix.hellomarket.R.layout.fragment_ai_automatic_sales_service_bottom_sheet_dialog);
      sKeys.put("layout/fragment_another_login_select_0", com.milalix.hellomarket.R.layout.fragment_another_login_select);
      sKeys.put("layout/fragment_category_0", com.milalix.hellomarket.R.layout.fragment_category);
      sKeys.put("layout/fragment_common_dialog_0", com.milalix.hellomarket.R.layout.fragment_common_dialog);
      sKeys.put("layout/fragment_create_bundle_item_bottom_sheet_dialog_0", com.milalix.hellomarket.R.layout.fragment_create_bundle_item_bottom_sheet_dialog);
      sKeys.put("layout/fragment_customization_size_setting_dialog_0", com.milalix.hellomarket.R.layout.fragment_customization_size_setting_dialog);
      sKeys.put("layout/fragment_discount_summary_dialog_0", com.milalix.hellomarket.R.layout.fragment_discount_summary_dialog);
      sKeys.put("layout/fragment_following_notification_bottom_sheet_dialog_0", com.milalix.hellomarket.R.layout.fragment_following_notification_bottom_sheet_dialog);
      sKeys.put("layout/fragment_hello_market_terms_agree_0", com.milalix.hellomarket.R.layout.fragment_hello_market_terms_agree);
      sKeys.put("layout/fragment_hellopay_fast_payment_fragment_dialog_0", com.milalix.hellomarket.R.layout.fragment_hellopay_fast_payment_fragment_dialog);
      sKeys.put("layout/fragment_home_attention_0", com.milalix.hellomarket.R.layout.fragment_home_attention);
      sKeys.put("layout/fragment_home_attention_following_0", com.milalix.hellomarket.R.layout.fragment_home_attention_following);
      sKeys.put("layout/fragment_home_attention_wish_0", com.milalix.hellomarket.R.layout.fragment_home_attention_wish);
      sKeys.put("layout/fragment_home_feed_0", com.milalix.hellomarket.R.layout.fragment_home_feed);
      sKeys.put("layout/fragment_home_gender_age_select_0", com.milalix.hellomarket.R.layout.fragment_home_gender_age_select);
      sKeys.put("layout/fragment_home_search_0", com.milalix.hellomarket.R.layout.fragment_home_search);
      sKeys.put("layout/fragment_item_reg_brand_0", com.milalix.hellomarket.R.layout.fragment_item_reg_brand);
      sKeys.put("layout/fragment_item_reg_color_0", com.milalix.hellomarket.R.layout.fragment_item_reg_color);
      sKeys.put("layout/fragment_item_reg_option_0", com.milalix.hellomarket.R.layout.fragment_item_reg_option);
      sKeys.put("layout/fragment_item_reg_price_0", com.milalix.hellomarket.R.layout.fragment_item_reg_price);
      sKeys.put("layout/fragment_item_reg_size_0", com.milalix.hellomarket.R.layout.fragment_item_reg_size);
      sKeys.put("layout/fragment_item_reg_usedtype_0", com.milalix.hellomarket.R.layout.fragment_item_reg_usedtype);
      sKeys.put("layout/fragment_item_report_bottom_sheet_dialog_0", com.milalix.hellomarket.R.layout.fragment_item_report_bottom_sheet_dialog);
      sKeys.put("layout/fragment_member_item_ai_auto_sell_service_information_dialog_0", com.milalix.hellomarket.R.layout.fragment_member_item_ai_auto_sell_service_information_dialog);
      sKeys.put("layout/fragment_member_item_ai_commission_bottom_sheet_dialog_0", com.milalix.hellomarket.R.layout.fragment_member_item_ai_commission_bottom_sheet_dialog);
      sKeys.put("layout/fragment_member_item_discount_bottom_sheet_dialog_0", com.milalix.hellomarket.R.layout.fragment_member_item_discount_bottom_sheet_dialog);
      sKeys.put("layout/fragment_member_item_drag_up_bottom_sheet_dialog_0", com.milalix.hellomarket.R.layout.fragment_member_item_drag_up_bottom_sheet_dialog);
      sKeys.put("layout/fragment_member_item_edit_dialog_0", com.milalix.hellomarket.R.layout.fragment_member_item_edit_dialog);
      sKeys.put("layout/fragment_member_item_price_filter_bottom_sheet_dialog_0", com.milalix.hellomarket.R.layout.fragment_member_item_price_filter_bottom_sheet_dialog);
      sKeys.put("layout/fragment_member_item_sell_state_bottom_sheet_dialog_0", com.milalix.hellomarket.R.layout.fragment_member_item_sell_state_bottom_sheet_dialog);
      sKeys.put("layout/fragment_member_profile_shop_address_bottom_sheet_dialog_0", com.milalix.hellomarket.R.layout.fragment_member_profile_shop_address_bottom_sheet_dialog);
      sKeys.put("layout/fragment_recommend_seller_0", com.milalix.hellomarket.R.layout.fragment_recommend_seller);
      sKeys.put("layout/fragment_search_condition_bottom_sheet_dialog_0", com.milalix.hellomarket.R.layout.fragment_search_condition_bottom_sheet_dialog);
      sKeys.put("layout/fragment_select_brand_bottom_sheet_dialog_0", com.milalix.hellomarket.R.layout.fragment_select_brand_bottom_sheet_dialog);
      sKeys.put("layout/fragment_select_gender_bottom_sheet_dialog_0", com.milalix.hellomarket.R.layout.fragment_select_gender_bottom_sheet_dialog);
      sKeys.put("layout/fragment_select_mobile_carrier_0", com.milalix.hellomarket.R.layout.fragment_select_mobile_carrier);
      sKeys.put("layout/fragment_show_all_bundle_item_bottom_sheet_dialog_0", com.milalix.hellomarket.R.layout.fragment_show_all_bundle_item_bottom_sheet_dialog);
      sKeys.put("layout/fragment_stock_0", com.milalix.hellomarket.R.layout.fragment_stock);
      sKeys.put("layout/fragment_store_info_more_0", com.milalix.hellomarket.R.layout.fragment_store_info_more);
      sKeys.put("layout/fragment_store_item_0", com.milalix.hellomarket.R.layout.fragment_store_item);
      sKeys.put("layout/fragment_store_review_0", com.milalix.hellomarket.R.layout.fragment_store_review);
      sKeys.put("layout/item_view_certified_clothing_service_0", com.milalix.hellomarket.R.layout.item_view_certified_clothing_service);
      sKeys.put("layout/item_view_description_0", com.milalix.hellomarket.R.layout.item_view_description);
      sKeys.put("layout/item_view_mine_0", com.milalix.hellomarket.R.layout.item_view_mine);
      sKeys.put("layout/item_view_relation_0", com.milalix.hellomarket.R.layout.item_view_relation);
      sKeys.put("layout/item_view_sell_state_0", com.milalix.hellomarket.R.layout.item_view_sell_state);
      sKeys.put("layout/item_view_seller_0", com.milalix.hellomarket.R.layout.item_view_seller);
      sKeys.put("layout/item_view_summary_0", com.milalix.hellomarket.R.layout.item_view_summary);
      sKeys.put("layout/item_view_thumb_0", com.milalix.hellomarket.R.layout.item_view_thumb);
      sKeys.put("layout/item_view_toolbar_0", com.milalix.hellomarket.R.layout.item_view_toolbar);
      sKeys.put("layout/item_view_yours_0", com.milalix.hellomarket.R.layout.item_view_yours);
      // The only toast key; the value is the resource id whose internal number is 139.
      sKeys.put("layout/toast_layout_0", com.milalix.hellomarket.R.layout.toast_layout);
      sKeys.put("layout/widget_adapter_item_0", com.milalix.hellomarket.R.layout.widget_adapter_item);
      sKeys.put("layout/widget_ai_registration_loading_0", com.milalix.hellomarket.R.layout.widget_ai_registration_loading);
      sKeys.put("layout/widget_birth_ellipse_0", com.milalix.hellomarket.R.layout.widget_birth_ellipse);
      sKeys.put("layout/widget_bundle_discount_event_0", com.milalix.hellomarket.R.layout.widget_bundle_discount_event);
      sKeys.put("layout/widget_bundle_discount_event_chat_0", com.milalix.hellomarket.R.layout.widget_bundle_discount_event_chat);
      sKeys.put("layout/widget_buyer_store_bundle_discount_event_0", com.milalix.hellomarket.R.layout.widget_buyer_store_bundle_discount_event);
      sKeys.put("layout/widget_buyer_store_profile_0", com.milalix.hellomarket.R.layout.widget_buyer_store_profile);
      sKeys.put("layout/widget_center_toolbar_0", com.milalix.hellomarket.R.layout.widget_center_toolbar);
      sKeys.put("layout/widget_edit_profile_0", com.milalix.hellomarket.R.layout.widget_edit_profile);
      sKeys.put("layout/widget_edit_profile_cover_0", com.milalix.hellomarket.R.layout.widget_edit_profile_cover);
      // Keys for array-built layouts, like this one for number 150, resolve the same way as any
      // other; getLayoutId does not distinguish single-view and array-view bindings.
      sKeys.put("layout/widget_filter_no_result_empty_view_0", com.milalix.hellomarket.R.layout.widget_filter_no_result_empty_view);
      sKeys.put("layout/widget_following_banner_0", com.milalix.hellomarket.R.layout.widget_following_banner);
      sKeys.put("layout/widget_home_attention_following_recyclerview_loadstate_0", com.milalix.hellomarket.R.layout.widget_home_attention_following_recyclerview_loadstate);
      sKeys.put("layout/widget_home_attention_wish_recyclerview_loadstate_0", com.milalix.hellomarket.R.layout.widget_home_attention_wish_recyclerview_loadstate);
      sKeys.put("layout/widget_home_feed_bottom_0", com.milalix.hellomarket.R.layout.widget_home_feed_bottom);
      sKeys.put("layout/widget_home_feed_toolbar_0", com.milalix.hellomarket.R.layout.widget_home_feed_toolbar);
      sKeys.put("layout/widget_loading_progress_0", com.milalix.hellomarket.R.layout.widget_loading_progress);
      sKeys.put("layout/widget_member_item_edit_0", com.milalix.hellomarket.R.layout.widget_member_item_edit);
      sKeys.put("layout/widget_recyclerview_more_retry_0", com.milalix.hellomarket.R.layout.widget_recyclerview_more_retry);
      sKeys.put("layout/widget_search_no_result_empty_view_0", com.milalix.hellomarket.R.layout.widget_search_no_result_empty_view);
      sKeys.put("layout/widget_search_result_keyword_empty_view_0", com.milalix.hellomarket.R.layout.widget_search_result_keyword_empty_view);
      sKeys.put("layout/widget_search_result_no_keyword_empty_view_0", com.milalix.hellomarket.R.layout.widget_search_result_no_keyword_empty_view);
      sKeys.put("layout/widget_select_mobile_carrier_0", com.milalix.hellomarket.R.layout.widget_select_mobile_carrier);
      sKeys.put("layout/widget_select_underbar_0", com.milalix.hellomarket.R.layout.widget_select_underbar);
      sKeys.put("layout/widget_seller_store_bundle_discount_event_0", com.milalix.hellomarket.R.layout.widget_seller_store_bundle_discount_event);
      sKeys.put("layout/widget_seller_store_profile_0", com.milalix.hellomarket.R.layout.widget_seller_store_profile);
      sKeys.put("layout/widget_seller_support_banner_0", com.milalix.hellomarket.R.layout.widget_seller_support_banner);
      sKeys.put("layout/widget_setting_customize_size_0", com.milalix.hellomarket.R.layout.widget_setting_customize_size);
      sKeys.put("layout/widget_store_suggest_bundle_floating_0", com.milalix.hellomarket.R.layout.widget_store_suggest_bundle_floating);
      sKeys.put("layout/widget_suggest_bundle_discount_0", com.milalix.hellomarket.R.layout.widget_suggest_bundle_discount);
      sKeys.put("layout/widget_suggest_bundle_floating_0", com.milalix.hellomarket.R.layout.widget_suggest_bundle_floating);
      // Last of the 171 keys, the same count as the capacity given above and as the puts into
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/widget_thumbnail_preview_0", com.milalix.hellomarket.R.layout.widget_thumbnail_preview);
    }
  }
}
