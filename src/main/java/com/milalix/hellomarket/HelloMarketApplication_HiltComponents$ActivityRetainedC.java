/*
 * Defines the subcomponent between SingletonC and ActivityC, installed through
 * ActivityRetainedCBuilderModule, and the parent of both ActivityC and ViewModelC. Hilt keeps one
 * instance of it for an activity across configuration changes, so @ActivityRetainedScoped bindings
 * outlive any single activity object. Activities obtain their ActivityC builder through
 * ActivityComponentBuilderEntryPoint, and ViewModelC instances are built from here as well. Every
 * ViewModel and every activity in one retained scope therefore shares these bindings. The
 * KeyModule list here pairs one to one with the BindsModule list in ViewModelC.
 */
package com.milalix.hellomarket;

import com.milalix.hellomarket.ui.SplashViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.auth.certification.MobileCertSmsViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.auth.certification.ParentAgreeViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.auth.signup.SignUpNextStepViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.hellopay.HelloMarketPaymentViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.home.RecommendMemberViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.home.attention.HomeAttentionFollowingViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.home.attention.HomeAttentionViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.home.attention.HomeAttentionWishViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.home.feed.FeedViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.home.feed.HomeFeedViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.home.search.SearchViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.item.category.CategoryViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.item.registration.ItemRegBrandViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.item.registration.ItemRegColorViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.item.registration.ItemRegOptionViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.item.registration.ItemRegPriceViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.item.registration.ItemRegSizeViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.item.registration.ItemRegTagViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.item.registration.ItemRegViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.item.view.CouponViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.item.view.ItemReportBottomSheetDialogViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.item.view.ItemViewViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.item.view.SellerItemViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditAICommissionViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditDiscountViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditPriceFilterViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.member.edit.MemberProfileEditViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.member.profile.MemberProfileViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.member.suggest.SuggestBundleViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.recommend.seller.RecommendSellerViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.search.condition.SearchConditionViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.search.condition.SelectBrandViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.search.result.SearchResultViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.search.result.category.NewSearchCategoryViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.store.StoreViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.store.tab.item.StoreItemViewModel_HiltModules$KeyModule;
import com.milalix.hellomarket.ui.store.tab.review.StoreReviewViewModel_HiltModules$KeyModule;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * ActivityCBuilderModule and ViewModelCBuilderModule register the two child subcomponents. Each
 * KeyModule names one ViewModel class for Hilt's default ViewModel factory, which uses these keys
 * to decide which ViewModels it creates itself; the matching BindsModule in ViewModelC supplies
 * the provider. The same 40 ViewModels appear in both lists, so a ViewModel added to or removed
 * from one list has to change in the other too. The LifecycleModule provides the retained
 * lifecycle object that the ActivityRetainedLifecycleEntryPoint supertype exposes.
 */
@Subcomponent(
    modules = {
      HelloMarketApplication_HiltComponents$ActivityCBuilderModule.class,
      HelloMarketApplication_HiltComponents$ViewModelCBuilderModule.class,
      CategoryViewModel_HiltModules$KeyModule.class,
      CouponViewModel_HiltModules$KeyModule.class,
      FeedViewModel_HiltModules$KeyModule.class,
      HelloMarketPaymentViewModel_HiltModules$KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HomeAttentionFollowingViewModel_HiltModules$KeyModule.class,
      HomeAttentionViewModel_HiltModules$KeyModule.class,
      HomeAttentionWishViewModel_HiltModules$KeyModule.class,
      HomeFeedViewModel_HiltModules$KeyModule.class,
      ItemRegBrandViewModel_HiltModules$KeyModule.class,
      ItemRegColorViewModel_HiltModules$KeyModule.class,
      ItemRegOptionViewModel_HiltModules$KeyModule.class,
      ItemRegPriceViewModel_HiltModules$KeyModule.class,
      ItemRegSizeViewModel_HiltModules$KeyModule.class,
      ItemRegTagViewModel_HiltModules$KeyModule.class,
      ItemRegViewModel_HiltModules$KeyModule.class,
      ItemReportBottomSheetDialogViewModel_HiltModules$KeyModule.class,
      ItemViewViewModel_HiltModules$KeyModule.class,
      MemberItemEditAICommissionViewModel_HiltModules$KeyModule.class,
      MemberItemEditDiscountViewModel_HiltModules$KeyModule.class,
      MemberItemEditPriceFilterViewModel_HiltModules$KeyModule.class,
      MemberItemEditViewModel_HiltModules$KeyModule.class,
      MemberProfileEditViewModel_HiltModules$KeyModule.class,
      MemberProfileViewModel_HiltModules$KeyModule.class,
      MobileCertSmsViewModel_HiltModules$KeyModule.class,
      MobileCertViewModel_HiltModules$KeyModule.class,
      NewSearchCategoryViewModel_HiltModules$KeyModule.class,
      ParentAgreeViewModel_HiltModules$KeyModule.class,
      RecommendMemberViewModel_HiltModules$KeyModule.class,
      RecommendSellerViewModel_HiltModules$KeyModule.class,
      SearchConditionViewModel_HiltModules$KeyModule.class,
      SearchResultViewModel_HiltModules$KeyModule.class,
      SearchViewModel_HiltModules$KeyModule.class,
      SelectBrandViewModel_HiltModules$KeyModule.class,
      SellerItemViewModel_HiltModules$KeyModule.class,
      SignUpNextStepViewModel_HiltModules$KeyModule.class,
      SplashViewModel_HiltModules$KeyModule.class,
      StoreItemViewModel_HiltModules$KeyModule.class,
      StoreReviewViewModel_HiltModules$KeyModule.class,
      StoreViewModel_HiltModules$KeyModule.class,
      SuggestBundleViewModel_HiltModules$KeyModule.class
    }
)
@ActivityRetainedScoped
public abstract class HelloMarketApplication_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
}
