/*
 * Defines the ViewModel subcomponent, a child of ActivityRetainedC created through
 * ViewModelCBuilderModule, from which Hilt's ViewModel factory obtains the provider for each
 * listed ViewModel. Hilt builds a separate instance of this component for each ViewModel. As a
 * result, @ViewModelScoped bindings are shared only among the dependencies of one ViewModel, while
 * ActivityRetainedC and SingletonC bindings stay shared across ViewModels. Its BindsModule list
 * matches the KeyModule list in ActivityRetainedC one to one, and the two must change together.
 */
package com.milalix.hellomarket;

import com.milalix.hellomarket.ui.SplashViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.auth.certification.MobileCertSmsViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.auth.certification.ParentAgreeViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.auth.signup.SignUpNextStepViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.hellopay.HelloMarketPaymentViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.home.RecommendMemberViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.home.attention.HomeAttentionFollowingViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.home.attention.HomeAttentionViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.home.attention.HomeAttentionWishViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.home.feed.FeedViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.home.feed.HomeFeedViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.home.search.SearchViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.item.category.CategoryViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.item.registration.ItemRegBrandViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.item.registration.ItemRegColorViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.item.registration.ItemRegOptionViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.item.registration.ItemRegPriceViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.item.registration.ItemRegSizeViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.item.registration.ItemRegTagViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.item.registration.ItemRegViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.item.view.CouponViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.item.view.ItemReportBottomSheetDialogViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.item.view.ItemViewViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.item.view.SellerItemViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditAICommissionViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditDiscountViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditPriceFilterViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.member.edit.MemberProfileEditViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.member.profile.MemberProfileViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.member.suggest.SuggestBundleViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.recommend.seller.RecommendSellerViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.search.condition.SearchConditionViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.search.condition.SelectBrandViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.search.result.SearchResultViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.search.result.category.NewSearchCategoryViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.store.StoreViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.store.tab.item.StoreItemViewModel_HiltModules$BindsModule;
import com.milalix.hellomarket.ui.store.tab.review.StoreReviewViewModel_HiltModules$BindsModule;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Each BindsModule puts one ViewModel's provider into the map that ViewModelFactoriesEntryPoint
 * exposes, keyed by that ViewModel's class. The HiltWrapper entry installs the factory's own
 * ViewModel module into this component. ViewModelComponent marks this as Hilt's ViewModel
 * component. A ViewModel whose BindsModule is missing here has no provider in that map even if its
 * key is listed in ActivityRetainedC.
 */
@Subcomponent(
    modules = {
      CategoryViewModel_HiltModules$BindsModule.class,
      CouponViewModel_HiltModules$BindsModule.class,
      FeedViewModel_HiltModules$BindsModule.class,
      HelloMarketPaymentViewModel_HiltModules$BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      HomeAttentionFollowingViewModel_HiltModules$BindsModule.class,
      HomeAttentionViewModel_HiltModules$BindsModule.class,
      HomeAttentionWishViewModel_HiltModules$BindsModule.class,
      HomeFeedViewModel_HiltModules$BindsModule.class,
      ItemRegBrandViewModel_HiltModules$BindsModule.class,
      ItemRegColorViewModel_HiltModules$BindsModule.class,
      ItemRegOptionViewModel_HiltModules$BindsModule.class,
      ItemRegPriceViewModel_HiltModules$BindsModule.class,
      ItemRegSizeViewModel_HiltModules$BindsModule.class,
      ItemRegTagViewModel_HiltModules$BindsModule.class,
      ItemRegViewModel_HiltModules$BindsModule.class,
      ItemReportBottomSheetDialogViewModel_HiltModules$BindsModule.class,
      ItemViewViewModel_HiltModules$BindsModule.class,
      MemberItemEditAICommissionViewModel_HiltModules$BindsModule.class,
      MemberItemEditDiscountViewModel_HiltModules$BindsModule.class,
      MemberItemEditPriceFilterViewModel_HiltModules$BindsModule.class,
      MemberItemEditViewModel_HiltModules$BindsModule.class,
      MemberProfileEditViewModel_HiltModules$BindsModule.class,
      MemberProfileViewModel_HiltModules$BindsModule.class,
      MobileCertSmsViewModel_HiltModules$BindsModule.class,
      MobileCertViewModel_HiltModules$BindsModule.class,
      NewSearchCategoryViewModel_HiltModules$BindsModule.class,
      ParentAgreeViewModel_HiltModules$BindsModule.class,
      RecommendMemberViewModel_HiltModules$BindsModule.class,
      RecommendSellerViewModel_HiltModules$BindsModule.class,
      SearchConditionViewModel_HiltModules$BindsModule.class,
      SearchResultViewModel_HiltModules$BindsModule.class,
      SearchViewModel_HiltModules$BindsModule.class,
      SelectBrandViewModel_HiltModules$BindsModule.class,
      SellerItemViewModel_HiltModules$BindsModule.class,
      SignUpNextStepViewModel_HiltModules$BindsModule.class,
      SplashViewModel_HiltModules$BindsModule.class,
      StoreItemViewModel_HiltModules$BindsModule.class,
      StoreReviewViewModel_HiltModules$BindsModule.class,
      StoreViewModel_HiltModules$BindsModule.class,
      SuggestBundleViewModel_HiltModules$BindsModule.class
    }
)
@ViewModelScoped
public abstract class HelloMarketApplication_HiltComponents$ViewModelC implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
}
