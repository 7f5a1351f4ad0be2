/*
 * Defines the fragment-level subcomponent, a child of ActivityC created through the builder that
 * FragmentCBuilderModule registers there. It performs field injection for each listed fragment,
 * dialog fragment and bottom sheet. It sees ActivityC, ActivityRetainedC and SingletonC bindings,
 * and @FragmentScoped bindings get one instance per fragment's component. Its only module
 * registers ViewWithFragmentC, so views created inside a fragment get a subcomponent that can also
 * see this fragment's bindings.
 */
package com.milalix.hellomarket;

import com.milalix.hellomarket.ui.auth.certification.MobileCertTermsFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.auth.certification.SelectMobileCarrierFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.auth.login.AnotherLoginFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.hellopay.HellopayFastPaymentFragmentDialog_GeneratedInjector;
import com.milalix.hellomarket.ui.home.attention.AttentionFollowingFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.home.attention.AttentionFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.home.attention.AttentionWishFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.home.feed.HomeFeedFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.home.search.HomeSearchFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.item.category.CategoryBottomSheetDialogFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.item.category.CategoryFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.item.registration.ItemOptionFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.item.registration.ItemRegBrandFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.item.registration.ItemRegColorFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.item.registration.ItemRegPriceFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.item.registration.ItemRegSizeFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.item.view.ItemReportBottomSheetDialogFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditAICommissionBottomSheetDialogFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditDiscountBottomSheetDialogFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditDragUpBottomSheetDialogFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditPriceFilterBottomSheetDialogFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditSellStateBottomSheetDialogFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.member.edit.MemberProfileShopAddressBottomSheetDialogFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.member.profile.ai.AiAutomaticSalesServiceBottomSheetDialogFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.presentation.home.HomeGenderAgeSelectFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.recommend.seller.RecommendSellerFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.search.condition.SearchConditionBottomSheetDialogFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.search.condition.SelectBrandBottomSheetDialogFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.search.result.SelectGenderBottomSheetDialogFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.search.result.category.NewSearchCategoryFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.store.StoreInfoMoreBottomSheetDialogFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.store.tab.item.StoreItemFragment_GeneratedInjector;
import com.milalix.hellomarket.ui.store.tab.review.StoreReviewFragment_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * ViewWithFragmentCBuilderModule is the only installed module, so this component adds no bindings
 * beyond that subcomponent builder; everything else is inherited from its ancestors. Each
 * _GeneratedInjector supertype contributes one fragment class's inject method, so a fragment or
 * bottom sheet absent from this list cannot be injected through this component. FragmentComponent
 * marks this as Hilt's fragment component. FragmentEntryPoint exposes the default ViewModel
 * factory used for a fragment's ViewModels.
 */
@Subcomponent(
    modules = HelloMarketApplication_HiltComponents$ViewWithFragmentCBuilderModule.class
)
@FragmentScoped
public abstract class HelloMarketApplication_HiltComponents$FragmentC implements MobileCertTermsFragment_GeneratedInjector,
    SelectMobileCarrierFragment_GeneratedInjector,
    AnotherLoginFragment_GeneratedInjector,
    HellopayFastPaymentFragmentDialog_GeneratedInjector,
    AttentionFollowingFragment_GeneratedInjector,
    AttentionFragment_GeneratedInjector,
    AttentionWishFragment_GeneratedInjector,
    HomeFeedFragment_GeneratedInjector,
    HomeSearchFragment_GeneratedInjector,
    CategoryBottomSheetDialogFragment_GeneratedInjector,
    CategoryFragment_GeneratedInjector,
    ItemOptionFragment_GeneratedInjector,
    ItemRegBrandFragment_GeneratedInjector,
    ItemRegColorFragment_GeneratedInjector,
    ItemRegPriceFragment_GeneratedInjector,
    ItemRegSizeFragment_GeneratedInjector,
    ItemReportBottomSheetDialogFragment_GeneratedInjector,
    MemberItemEditAICommissionBottomSheetDialogFragment_GeneratedInjector,
    MemberItemEditDiscountBottomSheetDialogFragment_GeneratedInjector,
    MemberItemEditDragUpBottomSheetDialogFragment_GeneratedInjector,
    MemberItemEditPriceFilterBottomSheetDialogFragment_GeneratedInjector,
    MemberItemEditSellStateBottomSheetDialogFragment_GeneratedInjector,
    MemberProfileShopAddressBottomSheetDialogFragment_GeneratedInjector,
    AiAutomaticSalesServiceBottomSheetDialogFragment_GeneratedInjector,
    HomeGenderAgeSelectFragment_GeneratedInjector,
    RecommendSellerFragment_GeneratedInjector,
    SearchConditionBottomSheetDialogFragment_GeneratedInjector,
    SelectBrandBottomSheetDialogFragment_GeneratedInjector,
    SelectGenderBottomSheetDialogFragment_GeneratedInjector,
    NewSearchCategoryFragment_GeneratedInjector,
    StoreInfoMoreBottomSheetDialogFragment_GeneratedInjector,
    StoreItemFragment_GeneratedInjector,
    StoreReviewFragment_GeneratedInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
}
