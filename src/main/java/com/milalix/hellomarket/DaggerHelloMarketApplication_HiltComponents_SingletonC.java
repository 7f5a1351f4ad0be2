/*
 * Wires the app's dependency graph as four nested Hilt scopes, each child holding its parents: a
 * singleton component built from an ApplicationContextModule, activity-retained components,
 * per-activity components and per-fragment components. ViewModel components sit under the
 * activity-retained scope. Every scope resolves its bindings through a SwitchingProvider, whose
 * integer id picks one constructor or module call in a switch. Network clients, services, the
 * database, its DAOs and eight repositories are cached once per singleton through DoubleCheck,
 * while data sources, the other repositories, use cases and ViewModels are rebuilt on each
 * request. ViewModels are found by string key, so the key set the activity component publishes
 * must match the map the ViewModel component returns.
 */
package com.milalix.hellomarket;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.apollographql.apollo3.ApolloClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.milalix.hellomarket.common.database.AppDatabase;
import com.milalix.hellomarket.common.di.ApiServiceModule_ProvideApolloFactory;
import com.milalix.hellomarket.common.di.ApiServiceModule_ProvideAuthServiceFactory;
import com.milalix.hellomarket.common.di.ApiServiceModule_ProvideChatServiceFactory;
import com.milalix.hellomarket.common.di.ApiServiceModule_ProvideCommonServiceFactory;
import com.milalix.hellomarket.common.di.ApiServiceModule_ProvideCountServiceFactory;
import com.milalix.hellomarket.common.di.ApiServiceModule_ProvideCouponServiceFactory;
import com.milalix.hellomarket.common.di.ApiServiceModule_ProvideDetailServiceFactory;
import com.milalix.hellomarket.common.di.ApiServiceModule_ProvideGsonFactory;
import com.milalix.hellomarket.common.di.ApiServiceModule_ProvideHelloMarketPaymentServiceFactory;
import com.milalix.hellomarket.common.di.ApiServiceModule_ProvideHellomarketAdServiceFactory;
import com.milalix.hellomarket.common.di.ApiServiceModule_ProvideItemExtraServiceFactory;
import com.milalix.hellomarket.common.di.ApiServiceModule_ProvideItemServiceFactory;
import com.milalix.hellomarket.common.di.ApiServiceModule_ProvideMeServiceFactory;
import com.milalix.hellomarket.common.di.ApiServiceModule_ProvideMemberServiceFactory;
import com.milalix.hellomarket.common.di.ApiServiceModule_ProvideNaverAdRetrofitFactory;
import com.milalix.hellomarket.common.di.ApiServiceModule_ProvideNaverAdServiceFactory;
import com.milalix.hellomarket.common.di.ApiServiceModule_ProvideNewSearchServiceFactory;
import com.milalix.hellomarket.common.di.ApiServiceModule_ProvideRecommendServiceFactory;
import com.milalix.hellomarket.common.di.ApiServiceModule_ProvideRegistrationServiceFactory;
import com.milalix.hellomarket.common.di.ApiServiceModule_ProvideRetrofitFactory;
import com.milalix.hellomarket.common.di.ApiServiceModule_ProvideReviewServiceFactory;
import com.milalix.hellomarket.common.di.CoreModule_ProvideCoroutineScopeFactory;
import com.milalix.hellomarket.common.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.milalix.hellomarket.common.di.DatabaseModule_ProvideItemDaoFactory;
import com.milalix.hellomarket.common.di.DatabaseModule_ProvideNewSearchResultDaoFactory;
import com.milalix.hellomarket.data.ad.hellomarket.repository.HellomarketAdRepositoryImpl;
import com.milalix.hellomarket.data.ad.hellomarket.source.api.HellomarketAdDataSource;
import com.milalix.hellomarket.data.ad.hellomarket.source.api.HellomarketAdService;
import com.milalix.hellomarket.data.ad.naver.repository.NaverAdRepositoryImpl;
import com.milalix.hellomarket.data.ad.naver.source.api.NaverAdDataSource;
import com.milalix.hellomarket.data.ad.naver.source.api.NaverAdService;
import com.milalix.hellomarket.data.auth.repository.AuthRepositoryImpl;
import com.milalix.hellomarket.data.auth.source.api.AuthApiDataSource;
import com.milalix.hellomarket.data.auth.source.api.AuthService;
import com.milalix.hellomarket.data.chat.repository.ChatRepositoryImpl;
import com.milalix.hellomarket.data.chat.source.api.ChatApiDataSource;
import com.milalix.hellomarket.data.chat.source.api.ChatService;
import com.milalix.hellomarket.data.common.repository.CommonRepositoryImpl;
import com.milalix.hellomarket.data.common.source.api.CommonDataSource;
import com.milalix.hellomarket.data.common.source.api.CommonService;
import com.milalix.hellomarket.data.count.repository.CountRepositoryImpl;
import com.milalix.hellomarket.data.count.source.api.CountDataSource;
import com.milalix.hellomarket.data.count.source.api.CountService;
import com.milalix.hellomarket.data.coupon.repository.CouponRepositoryImpl;
import com.milalix.hellomarket.data.coupon.source.api.CouponDataSource;
import com.milalix.hellomarket.data.coupon.source.api.CouponService;
import com.milalix.hellomarket.data.feed.respoitory.FeedRepositoryImpl;
import com.milalix.hellomarket.data.feed.source.FeedApiDataSource;
import com.milalix.hellomarket.data.feed.source.FeedService;
import com.milalix.hellomarket.data.item.repository.DetailRepositoryImpl;
import com.milalix.hellomarket.data.item.repository.ItemExtraRepositoryImpl;
import com.milalix.hellomarket.data.item.repository.ItemRepositoryImpl;
import com.milalix.hellomarket.data.item.source.api.DetailDataSource;
import com.milalix.hellomarket.data.item.source.api.DetailService;
import com.milalix.hellomarket.data.item.source.api.ItemDataSource;
import com.milalix.hellomarket.data.item.source.api.ItemExtraDataSource;
import com.milalix.hellomarket.data.item.source.api.ItemExtraService;
import com.milalix.hellomarket.data.item.source.api.ItemService;
import com.milalix.hellomarket.data.item.source.db.ItemDao;
import com.milalix.hellomarket.data.me.repository.MeRepositoryImpl;
import com.milalix.hellomarket.data.me.source.api.MeApiDataSource;
import com.milalix.hellomarket.data.me.source.api.MeService;
import com.milalix.hellomarket.data.member.repository.MemberRepositoryImpl;
import com.milalix.hellomarket.data.member.source.api.MemberApiDataSource;
import com.milalix.hellomarket.data.member.source.api.MemberService;
import com.milalix.hellomarket.data.newsearch.repository.NewSearchRepositoryImpl;
import com.milalix.hellomarket.data.newsearch.source.api.NewSearchApiDataSource;
import com.milalix.hellomarket.data.newsearch.source.api.NewSearchService;
import com.milalix.hellomarket.data.newsearch.source.db.NewSearchResultDao;
import com.milalix.hellomarket.data.payment.repository.HelloMarketPaymentRepositoryImpl;
import com.milalix.hellomarket.data.payment.source.api.HalloMarketPaymentService;
import com.milalix.hellomarket.data.payment.source.api.HelloMarketPaymentDataSource;
import com.milalix.hellomarket.data.recommend.repository.RecommendRepositoryImpl;
import com.milalix.hellomarket.data.recommend.source.api.RecommendDataSource;
import com.milalix.hellomarket.data.recommend.source.api.RecommendService;
import com.milalix.hellomarket.data.registration.repository.RegistrationRepositoryImpl;
import com.milalix.hellomarket.data.registration.source.api.RegistrationDataSource;
import com.milalix.hellomarket.data.registration.source.api.RegistrationService;
import com.milalix.hellomarket.data.review.repository.ReviewRepositoryImpl;
import com.milalix.hellomarket.data.review.source.api.ReviewDataSource;
import com.milalix.hellomarket.data.review.source.api.ReviewService;
import com.milalix.hellomarket.di.NetworkModule_ProvideApolloInterceptorFactory;
import com.milalix.hellomarket.di.NetworkModule_ProvideApolloOkHttpClientFactory;
import com.milalix.hellomarket.di.NetworkModule_ProvideNaverAdOkHttpClientFactory;
import com.milalix.hellomarket.di.NetworkModule_ProvideOkHttpClientFactory;
import com.milalix.hellomarket.di.NetworkModule_ProvideRetrofitInterceptorFactory;
import com.milalix.hellomarket.domain.ad.hellomarket.usecase.GetAdBannerUseCase;
import com.milalix.hellomarket.domain.ad.hellomarket.usecase.GetNaverAdKeywordUseCase;
import com.milalix.hellomarket.domain.ad.naver.usecase.GetNaverShoppingItemUseCase;
import com.milalix.hellomarket.domain.auth.usecase.AuthCiOtpUseCase;
import com.milalix.hellomarket.domain.auth.usecase.AuthCiPersonalUseCase;
import com.milalix.hellomarket.domain.auth.usecase.AuthCiProtectorUseCase;
import com.milalix.hellomarket.domain.auth.usecase.AuthCiValidUseCase;
import com.milalix.hellomarket.domain.auth.usecase.CertificationUseCase;
import com.milalix.hellomarket.domain.auth.usecase.GetCiAccountUseCase;
import com.milalix.hellomarket.domain.chat.usecase.PostSuggestBundleItem;
import com.milalix.hellomarket.domain.common.usecase.CommonUseCase;
import com.milalix.hellomarket.domain.count.usecase.GetEscrowCountUseCase;
import com.milalix.hellomarket.domain.coupon.usecase.GetCouponItemUseCase;
import com.milalix.hellomarket.domain.coupon.usecase.PostCouponIssueUseCase;
import com.milalix.hellomarket.domain.di.CoroutinesModule_ProvidesIoDispatcherFactory;
import com.milalix.hellomarket.domain.feed.usecase.GetFeedsUseCase;
import com.milalix.hellomarket.domain.item.usecase.AdditionBrandUseCase;
import com.milalix.hellomarket.domain.item.usecase.CopyUseCase;
import com.milalix.hellomarket.domain.item.usecase.GetBrandUseCase;
import com.milalix.hellomarket.domain.item.usecase.GetFollowingMemberItemUseCase;
import com.milalix.hellomarket.domain.item.usecase.GetItemBrandUseCase;
import com.milalix.hellomarket.domain.item.usecase.GetItemDetailUseCase;
import com.milalix.hellomarket.domain.item.usecase.GetRelationItemUseCase;
import com.milalix.hellomarket.domain.item.usecase.GetSizeUseCase;
import com.milalix.hellomarket.domain.item.usecase.GetWishItemUseCase;
import com.milalix.hellomarket.domain.item.usecase.SellStateChangeUseCase;
import com.milalix.hellomarket.domain.item.usecase.WishUseCase;
import com.milalix.hellomarket.domain.item.usecase.category.GetCategoryUseCase;
import com.milalix.hellomarket.domain.me.usecase.DeleteItemUseCase;
import com.milalix.hellomarket.domain.me.usecase.DiscountItemUseCase;
import com.milalix.hellomarket.domain.me.usecase.ExistNickNameUseCase;
import com.milalix.hellomarket.domain.me.usecase.FollowingUseCase;
import com.milalix.hellomarket.domain.me.usecase.FreeDragUpItemUseCase;
import com.milalix.hellomarket.domain.me.usecase.GetDragUpCountUseCase;
import com.milalix.hellomarket.domain.me.usecase.GetExpertDragUpCountUseCase;
import com.milalix.hellomarket.domain.me.usecase.GetMeClothingSizeUseCase;
import com.milalix.hellomarket.domain.me.usecase.GetMeUseCase;
import com.milalix.hellomarket.domain.me.usecase.PaidDragUpItemUseCase;
import com.milalix.hellomarket.domain.me.usecase.PostFollowingNotificationUseCase;
import com.milalix.hellomarket.domain.me.usecase.PostItemsAiCommissionUseCase;
import com.milalix.hellomarket.domain.me.usecase.PutDomainUseCase;
import com.milalix.hellomarket.domain.me.usecase.ReportItemUseCase;
import com.milalix.hellomarket.domain.me.usecase.SellStateChangeItemUseCase;
import com.milalix.hellomarket.domain.me.usecase.SignupUseCase;
import com.milalix.hellomarket.domain.me.usecase.UpdateNickNameUseCase;
import com.milalix.hellomarket.domain.member.usecase.ExistEmailUseCase;
import com.milalix.hellomarket.domain.member.usecase.GetFollowingMemberUseCase;
import com.milalix.hellomarket.domain.member.usecase.GetMemberProfileItemUseCase;
import com.milalix.hellomarket.domain.member.usecase.GetMemberStoreInfoUseCase;
import com.milalix.hellomarket.domain.member.usecase.GetRecommendMemberUseCase;
import com.milalix.hellomarket.domain.newsearch.usecase.GetNewSearchItemsUseCase;
import com.milalix.hellomarket.domain.newsearch.usecase.GetSavedFindItemKeywordsUseCase;
import com.milalix.hellomarket.domain.newsearch.usecase.GetSearchMeItemCategoriesUseCase;
import com.milalix.hellomarket.domain.newsearch.usecase.GetSearchMeItemsPagingUseCase;
import com.milalix.hellomarket.domain.newsearch.usecase.GetSearchMeItemsUseCase;
import com.milalix.hellomarket.domain.newsearch.usecase.GetSearchShopItemCategoriesUseCase;
import com.milalix.hellomarket.domain.newsearch.usecase.GetSearchShopItemsUseCase;
import com.milalix.hellomarket.domain.newsearch.usecase.SaveFindItemKeywordUseCase;
import com.milalix.hellomarket.domain.newsearch.usecase.category.GetNewSearchCategoryUseCase;
import com.milalix.hellomarket.domain.newsearch.usecase.category.GetNewSearchChildCategoryUseCase;
import com.milalix.hellomarket.domain.payment.usecase.GetEscrowValidHelloPaymentUseCase;
import com.milalix.hellomarket.domain.payment.usecase.GetWithdrawalBanksUseCase;
import com.milalix.hellomarket.domain.recommend.usecase.GetRecommendSellersUseCase;
import com.milalix.hellomarket.domain.registration.usecase.GetAiCommissionUseCase;
import com.milalix.hellomarket.domain.registration.usecase.GetAiRecommendCategoryUseCase;
import com.milalix.hellomarket.domain.registration.usecase.GetAiRecommendColorUseCase;
import com.milalix.hellomarket.domain.registration.usecase.GetColorsUseCase;
import com.milalix.hellomarket.domain.registration.usecase.GetRecommendBrandUseCase;
import com.milalix.hellomarket.domain.registration.usecase.PostAiCommissionUseCase;
import com.milalix.hellomarket.domain.review.usecase.DeleteReviewCommentUseCase;
import com.milalix.hellomarket.domain.review.usecase.DeleteReviewUseCase;
import com.milalix.hellomarket.domain.review.usecase.GetReviewItemsUseCase;
import com.milalix.hellomarket.domain.review.usecase.PostReviewCommentUseCase;
import com.milalix.hellomarket.ui.SplashActivity;
import com.milalix.hellomarket.ui.SplashViewModel;
import com.milalix.hellomarket.ui.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.ad.selectitems.AdItemsActivity;
import com.milalix.hellomarket.ui.auth.certification.MobileCertActivity;
import com.milalix.hellomarket.ui.auth.certification.MobileCertSmsActivity;
import com.milalix.hellomarket.ui.auth.certification.MobileCertSmsViewModel;
import com.milalix.hellomarket.ui.auth.certification.MobileCertSmsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.auth.certification.MobileCertTermsFragment;
import com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel;
import com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.auth.certification.ParentAgreeActivity;
import com.milalix.hellomarket.ui.auth.certification.ParentAgreeViewModel;
import com.milalix.hellomarket.ui.auth.certification.ParentAgreeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.auth.certification.SelectMobileCarrierFragment;
import com.milalix.hellomarket.ui.auth.login.AnotherLoginFragment;
import com.milalix.hellomarket.ui.auth.login.LoginActivity;
import com.milalix.hellomarket.ui.auth.signup.SignUpNextStepActivity;
import com.milalix.hellomarket.ui.auth.signup.SignUpNextStepViewModel;
import com.milalix.hellomarket.ui.auth.signup.SignUpNextStepViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.base.controller.StateController;
import com.milalix.hellomarket.ui.hellopay.HelloMarketPaymentViewModel;
import com.milalix.hellomarket.ui.hellopay.HelloMarketPaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.hellopay.HellopayFastPaymentFragmentDialog;
import com.milalix.hellomarket.ui.hellopay.HellopayFastPaymentFragmentDialog_MembersInjector;
import com.milalix.hellomarket.ui.home.RecommendMemberActivity;
import com.milalix.hellomarket.ui.home.RecommendMemberActivity_MembersInjector;
import com.milalix.hellomarket.ui.home.RecommendMemberViewModel;
import com.milalix.hellomarket.ui.home.RecommendMemberViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.home.attention.AttentionFollowingFragment;
import com.milalix.hellomarket.ui.home.attention.AttentionFragment;
import com.milalix.hellomarket.ui.home.attention.AttentionWishFragment;
import com.milalix.hellomarket.ui.home.attention.HomeAttentionFollowingViewModel;
import com.milalix.hellomarket.ui.home.attention.HomeAttentionFollowingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.home.attention.HomeAttentionViewModel;
import com.milalix.hellomarket.ui.home.attention.HomeAttentionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.home.attention.HomeAttentionWishViewModel;
import com.milalix.hellomarket.ui.home.attention.HomeAttentionWishViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.home.feed.FeedViewModel;
import com.milalix.hellomarket.ui.home.feed.FeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.home.feed.HomeFeedFragment;
import com.milalix.hellomarket.ui.home.feed.HomeFeedFragment_MembersInjector;
import com.milalix.hellomarket.ui.home.feed.HomeFeedViewModel;
import com.milalix.hellomarket.ui.home.feed.HomeFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.home.search.HomeSearchFragment;
import com.milalix.hellomarket.ui.home.search.SearchViewModel;
import com.milalix.hellomarket.ui.home.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.item.category.CategoryBottomSheetDialogFragment;
import com.milalix.hellomarket.ui.item.category.CategoryFragment;
import com.milalix.hellomarket.ui.item.category.CategoryViewModel;
import com.milalix.hellomarket.ui.item.category.CategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.item.registration.ItemOptionFragment;
import com.milalix.hellomarket.ui.item.registration.ItemRegBrandFragment;
import com.milalix.hellomarket.ui.item.registration.ItemRegBrandFragment_MembersInjector;
import com.milalix.hellomarket.ui.item.registration.ItemRegBrandViewModel;
import com.milalix.hellomarket.ui.item.registration.ItemRegBrandViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.item.registration.ItemRegColorFragment;
import com.milalix.hellomarket.ui.item.registration.ItemRegColorFragment_MembersInjector;
import com.milalix.hellomarket.ui.item.registration.ItemRegColorViewModel;
import com.milalix.hellomarket.ui.item.registration.ItemRegColorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.item.registration.ItemRegOptionViewModel;
import com.milalix.hellomarket.ui.item.registration.ItemRegOptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.item.registration.ItemRegPriceFragment;
import com.milalix.hellomarket.ui.item.registration.ItemRegPriceViewModel;
import com.milalix.hellomarket.ui.item.registration.ItemRegPriceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.item.registration.ItemRegSizeFragment;
import com.milalix.hellomarket.ui.item.registration.ItemRegSizeFragment_MembersInjector;
import com.milalix.hellomarket.ui.item.registration.ItemRegSizeViewModel;
import com.milalix.hellomarket.ui.item.registration.ItemRegSizeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.item.registration.ItemRegTagActivity;
import com.milalix.hellomarket.ui.item.registration.ItemRegTagActivity_MembersInjector;
import com.milalix.hellomarket.ui.item.registration.ItemRegTagViewModel;
import com.milalix.hellomarket.ui.item.registration.ItemRegTagViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.item.registration.ItemRegViewModel;
import com.milalix.hellomarket.ui.item.registration.ItemRegViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.item.view.CouponViewModel;
import com.milalix.hellomarket.ui.item.view.CouponViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.item.view.ItemImageViewActivity;
import com.milalix.hellomarket.ui.item.view.ItemImageViewActivity_MembersInjector;
import com.milalix.hellomarket.ui.item.view.ItemReportBottomSheetDialogFragment;
import com.milalix.hellomarket.ui.item.view.ItemReportBottomSheetDialogFragment_MembersInjector;
import com.milalix.hellomarket.ui.item.view.ItemReportBottomSheetDialogViewModel;
import com.milalix.hellomarket.ui.item.view.ItemReportBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.item.view.ItemViewActivity;
import com.milalix.hellomarket.ui.item.view.ItemViewActivity_MembersInjector;
import com.milalix.hellomarket.ui.item.view.ItemViewViewModel;
import com.milalix.hellomarket.ui.item.view.ItemViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.item.view.SellerItemViewModel;
import com.milalix.hellomarket.ui.item.view.SellerItemViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.item.view.adapter.ItemViewAdapterBinder;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditAICommissionBottomSheetDialogFragment;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditAICommissionViewModel;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditAICommissionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditActivity;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditActivity_MembersInjector;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditDiscountBottomSheetDialogFragment;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditDiscountViewModel;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditDiscountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditDragUpBottomSheetDialogFragment;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditDragUpBottomSheetDialogFragment_MembersInjector;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditPriceFilterBottomSheetDialogFragment;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditPriceFilterViewModel;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditPriceFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditSellStateBottomSheetDialogFragment;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditViewModel;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.member.edit.MemberProfileEditViewModel;
import com.milalix.hellomarket.ui.member.edit.MemberProfileEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.member.edit.MemberProfileShopAddressBottomSheetDialogFragment;
import com.milalix.hellomarket.ui.member.edit.MemberProfileShopAddressBottomSheetDialogFragment_MembersInjector;
import com.milalix.hellomarket.ui.member.profile.MemberProfileViewModel;
import com.milalix.hellomarket.ui.member.profile.MemberProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.member.profile.ai.AiAutomaticSalesServiceBottomSheetDialogFragment;
import com.milalix.hellomarket.ui.member.suggest.SuggestBundleActivity;
import com.milalix.hellomarket.ui.member.suggest.SuggestBundleActivity_MembersInjector;
import com.milalix.hellomarket.ui.member.suggest.SuggestBundleViewModel;
import com.milalix.hellomarket.ui.member.suggest.SuggestBundleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity_MembersInjector;
import com.milalix.hellomarket.ui.presentation.home.HomeGenderAgeSelectActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeGenderAgeSelectActivity_MembersInjector;
import com.milalix.hellomarket.ui.presentation.home.HomeGenderAgeSelectFragment;
import com.milalix.hellomarket.ui.presentation.home.HomeGenderAgeSelectFragment_MembersInjector;
import com.milalix.hellomarket.ui.presentation.item.KeywordNotifyRegActivity;
import com.milalix.hellomarket.ui.presentation.item.dragup.AutoDragUpSettingActivity;
import com.milalix.hellomarket.ui.presentation.item.dragup.DragUpActivity;
import com.milalix.hellomarket.ui.presentation.item.upload.ItemRegActivity;
import com.milalix.hellomarket.ui.presentation.item.upload.ItemRegActivity_MembersInjector;
import com.milalix.hellomarket.ui.presentation.member.MemberProfileActivity;
import com.milalix.hellomarket.ui.presentation.search.SearchActivity;
import com.milalix.hellomarket.ui.presentation.setting.SettingActivity;
import com.milalix.hellomarket.ui.recommend.seller.RecommendSellerFragment;
import com.milalix.hellomarket.ui.recommend.seller.RecommendSellerFragment_MembersInjector;
import com.milalix.hellomarket.ui.recommend.seller.RecommendSellerViewModel;
import com.milalix.hellomarket.ui.recommend.seller.RecommendSellerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.search.condition.SearchConditionBottomSheetDialogFragment;
import com.milalix.hellomarket.ui.search.condition.SearchConditionViewModel;
import com.milalix.hellomarket.ui.search.condition.SearchConditionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.search.condition.SelectBrandBottomSheetDialogFragment;
import com.milalix.hellomarket.ui.search.condition.SelectBrandBottomSheetDialogFragment_MembersInjector;
import com.milalix.hellomarket.ui.search.condition.SelectBrandViewModel;
import com.milalix.hellomarket.ui.search.condition.SelectBrandViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.search.result.NewSearchResultActivity;
import com.milalix.hellomarket.ui.search.result.SearchResultViewModel;
import com.milalix.hellomarket.ui.search.result.SearchResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.search.result.SelectGenderBottomSheetDialogFragment;
import com.milalix.hellomarket.ui.search.result.category.NewSearchCategoryFragment;
import com.milalix.hellomarket.ui.search.result.category.NewSearchCategoryViewModel;
import com.milalix.hellomarket.ui.search.result.category.NewSearchCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.store.StoreActivity;
import com.milalix.hellomarket.ui.store.StoreActivity_MembersInjector;
import com.milalix.hellomarket.ui.store.StoreInfoMoreBottomSheetDialogFragment;
import com.milalix.hellomarket.ui.store.StoreViewModel;
import com.milalix.hellomarket.ui.store.StoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.store.tab.item.StoreItemFragment;
import com.milalix.hellomarket.ui.store.tab.item.StoreItemViewModel;
import com.milalix.hellomarket.ui.store.tab.item.StoreItemViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.ui.store.tab.review.StoreReviewFragment;
import com.milalix.hellomarket.ui.store.tab.review.StoreReviewFragment_MembersInjector;
import com.milalix.hellomarket.ui.store.tab.review.StoreReviewViewModel;
import com.milalix.hellomarket.ui.store.tab.review.StoreReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.milalix.hellomarket.utils.core.AppExecutors;
import com.milalix.hellomarket.utils.manager.update.AppUpdateCoordinator;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holder for the whole component tree. Its public surface is builder() and the Builder it returns;
 * every component implementation and component builder is a private nested class. The rest of the
 * app therefore reaches the graph only through the SingletonC that Builder.build() returns and the
 * child builders that SingletonC hands out.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerHelloMarketApplication_HiltComponents_SingletonC {
  // Returns a fresh Builder on each call, and builders share nothing. Building twice gives two
  // independent SingletonCImpl graphs, each with its own DoubleCheck caches, so each would own a
  // separate OkHttpClient, a separate ApolloClient and a separate AppDatabase instance.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called. build() checks it, so the module
     * is the one input the whole graph needs from outside before anything can be built.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Stores the module that later supplies the Application and the Context. A null argument
     * throws NullPointerException from checkNotNull at this call instead of surfacing later inside
     * build(). Calling it a second time simply replaces the first module, and the method returns
     * the same builder so calls can be chained.
     */
    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException through checkBuilderRequirement when
     * applicationContextModule(...) was never called. Otherwise it constructs SingletonCImpl,
     * whose constructor runs initialize(), so every cached provider field is in place before the
     * caller can request anything from the returned component.
     */
    public HelloMarketApplication_HiltComponents$SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Makes activity-retained components for one singleton. It keeps only the parent reference and
  // no per-build state, so each build() call yields a separate ActivityRetainedCImpl with its own
  // lifecycle cache while sharing all singleton-cached objects.
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public HelloMarketApplication_HiltComponents$ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Collects the Activity for one activity component. The two parent references are fixed when
  // ActivityRetainedCImpl.activityComponentBuilder() creates this builder. The Activity itself
  // must arrive through activity(...) before build(), because build() rejects a missing one.
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null Activity throws NullPointerException here. If this setter is never called, the
      // field stays null and build() throws IllegalStateException. Calling it again replaces the
      // earlier Activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HelloMarketApplication_HiltComponents$ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The new component keeps the same singleton and retained parents as this builder, so
      // singleton-cached objects such as AppExecutors seen from this activity are the very objects
      // every other activity under the same singleton sees.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Collects the Fragment for one fragment component. All three parents come from
  // ActivityCImpl.fragmentComponentBuilder(), which ties the fragment's component to its host
  // activity's component and through it to the activity's StateController factory.
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null throws NullPointerException at once, while a never-set fragment makes build() throw
      // IllegalStateException through checkBuilderRequirement.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HelloMarketApplication_HiltComponents$FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for one ViewModel component. ActivityCImpl.getHiltInternalFactoryFactory() creates a
  // new one on each call. Its parents are the singleton and activity-retained components only, not
  // the activity, so ViewModels built here can reach singleton bindings but no activity-level
  // objects such as the FragmentActivity or a StateController.
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The SavedStateHandle is mandatory. Null throws NullPointerException here, and an unset
      // handle makes build() throw IllegalStateException through checkBuilderRequirement.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public HelloMarketApplication_HiltComponents$ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  // One ViewModel component per SavedStateHandle. It holds forty ViewModel providers and private
  // factory methods that turn singleton-level repositories into use cases. None of the forty
  // providers is wrapped in DoubleCheck, so every get() builds a brand-new ViewModel together with
  // a brand-new set of use cases.
  private static final class ViewModelCImpl extends HelloMarketApplication_HiltComponents$ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference given to each SwitchingProvider. The provider class is static, so it has no
     * enclosing instance and can reach this component's private use-case factories only through
     * this field.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each ViewModel provider field below is assigned once in initialize(). Its SwitchingProvider
     * id equals the case label that builds that type. The ids run from 0 to 39 in alphabetical
     * order of the ViewModel simple names, the same order used by getHiltViewModelMap() and
     * getViewModelKeys().
     */
    private Provider<CategoryViewModel> categoryViewModelProvider;

    private Provider<CouponViewModel> couponViewModelProvider;

    private Provider<FeedViewModel> feedViewModelProvider;

    private Provider<HelloMarketPaymentViewModel> helloMarketPaymentViewModelProvider;

    private Provider<HomeAttentionFollowingViewModel> homeAttentionFollowingViewModelProvider;

    private Provider<HomeAttentionViewModel> homeAttentionViewModelProvider;

    private Provider<HomeAttentionWishViewModel> homeAttentionWishViewModelProvider;

    private Provider<HomeFeedViewModel> homeFeedViewModelProvider;

    private Provider<ItemRegBrandViewModel> itemRegBrandViewModelProvider;

    private Provider<ItemRegColorViewModel> itemRegColorViewModelProvider;

    private Provider<ItemRegOptionViewModel> itemRegOptionViewModelProvider;

    private Provider<ItemRegPriceViewModel> itemRegPriceViewModelProvider;

    private Provider<ItemRegSizeViewModel> itemRegSizeViewModelProvider;

    private Provider<ItemRegTagViewModel> itemRegTagViewModelProvider;

    private Provider<ItemRegViewModel> itemRegViewModelProvider;

    private Provider<ItemReportBottomSheetDialogViewModel> itemReportBottomSheetDialogViewModelProvider;

    private Provider<ItemViewViewModel> itemViewViewModelProvider;

    private Provider<MemberItemEditAICommissionViewModel> memberItemEditAICommissionViewModelProvider;

    private Provider<MemberItemEditDiscountViewModel> memberItemEditDiscountViewModelProvider;

    private Provider<MemberItemEditPriceFilterViewModel> memberItemEditPriceFilterViewModelProvider;

    private Provider<MemberItemEditViewModel> memberItemEditViewModelProvider;

    private Provider<MemberProfileEditViewModel> memberProfileEditViewModelProvider;

    private Provider<MemberProfileViewModel> memberProfileViewModelProvider;

    private Provider<MobileCertSmsViewModel> mobileCertSmsViewModelProvider;

    private Provider<MobileCertViewModel> mobileCertViewModelProvider;

    private Provider<NewSearchCategoryViewModel> newSearchCategoryViewModelProvider;

    private Provider<ParentAgreeViewModel> parentAgreeViewModelProvider;

    private Provider<RecommendMemberViewModel> recommendMemberViewModelProvider;

    private Provider<RecommendSellerViewModel> recommendSellerViewModelProvider;

    private Provider<SearchConditionViewModel> searchConditionViewModelProvider;

    private Provider<SearchResultViewModel> searchResultViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SelectBrandViewModel> selectBrandViewModelProvider;

    private Provider<SellerItemViewModel> sellerItemViewModelProvider;

    private Provider<SignUpNextStepViewModel> signUpNextStepViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StoreItemViewModel> storeItemViewModelProvider;

    private Provider<StoreReviewViewModel> storeReviewViewModelProvider;

    private Provider<StoreViewModel> storeViewModelProvider;

    private Provider<SuggestBundleViewModel> suggestBundleViewModelProvider;

    /**
     * The parent fields are assigned before initialize(...) because the SwitchingProviders created
     * there copy singletonCImpl and activityRetainedCImpl into their own final fields. If
     * initialize ran first, every provider would hold nulls and the first ViewModel request would
     * throw NullPointerException.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam);

    }

    /**
     * Each call builds a new GetCategoryUseCase over a new ItemRepositoryImpl, because
     * itemRepositoryImpl() caches nothing. Only the ItemService and ItemDao beneath it are shared.
     * The IO dispatcher is fetched from the static module method on each call rather than held in
     * a field.
     */
    private GetCategoryUseCase getCategoryUseCase() {
      return new GetCategoryUseCase(singletonCImpl.itemRepositoryImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * CouponViewModel receives both coupon use cases, and each of them builds its own
     * CouponRepositoryImpl and CouponDataSource. The two use cases therefore share nothing but the
     * cached CouponService underneath.
     */
    private GetCouponItemUseCase getCouponItemUseCase() {
      return new GetCouponItemUseCase(singletonCImpl.couponRepositoryImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private PostCouponIssueUseCase postCouponIssueUseCase() {
      return new PostCouponIssueUseCase(singletonCImpl.couponRepositoryImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Reads the uncached HellomarketAdRepositoryImpl, so each FeedViewModel gets a private ad
     * repository built over the shared HellomarketAdService. getNaverAdKeywordUseCase() further
     * down builds another one from the same method.
     */
    private GetAdBannerUseCase getAdBannerUseCase() {
      return new GetAdBannerUseCase(singletonCImpl.hellomarketAdRepositoryImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Unlike the ad banner use case above it, this reads feedRepositoryImplProvider, which is
     * cached by DoubleCheck. Every FeedViewModel therefore gets its own GetFeedsUseCase object,
     * but all of them wrap the same FeedRepositoryImpl and, below it, the one ApolloClient.
     */
    private GetFeedsUseCase getFeedsUseCase() {
      return new GetFeedsUseCase(singletonCImpl.feedRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Takes no dispatcher, unlike most use cases here. Eight ViewModels call it separately: Feed,
     * HomeAttentionFollowing, HomeAttentionWish, ItemView, RecommendMember, SearchResult, Search
     * and StoreItem. Each call creates its own ItemRepositoryImpl, so wish calls from different
     * screens do not share repository state.
     */
    private WishUseCase wishUseCase() {
      return new WishUseCase(singletonCImpl.itemRepositoryImpl());
    }

    /**
     * Backed by the singleton-cached MeRepositoryImpl. Follow actions from FeedViewModel,
     * ItemViewViewModel, RecommendMemberViewModel, RecommendSellerViewModel and StoreViewModel
     * therefore all pass through one repository object, even though each ViewModel holds its own
     * FollowingUseCase.
     */
    private FollowingUseCase followingUseCase() {
      return new FollowingUseCase(singletonCImpl.meRepositoryImplProvider.get());
    }

    /**
     * HelloMarketPaymentRepositoryImpl is not cached, so this use case and
     * getWithdrawalBanksUseCase() each wrap a separate repository and data source. They meet only
     * at the cached HalloMarketPaymentService built from the main Retrofit.Builder.
     */
    private GetEscrowValidHelloPaymentUseCase getEscrowValidHelloPaymentUseCase() {
      return new GetEscrowValidHelloPaymentUseCase(singletonCImpl.helloMarketPaymentRepositoryImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Uses the cached MemberRepositoryImpl, which is also behind the store-info, email-check,
     * nickname-check, recommended-member and profile-item use cases. One member repository object
     * therefore serves all member lookups in the singleton graph.
     */
    private GetFollowingMemberUseCase getFollowingMemberUseCase() {
      return new GetFollowingMemberUseCase(singletonCImpl.memberRepositoryImplProvider.get());
    }

    private GetFollowingMemberItemUseCase getFollowingMemberItemUseCase() {
      return new GetFollowingMemberItemUseCase(singletonCImpl.itemRepositoryImpl());
    }

    private GetWishItemUseCase getWishItemUseCase() {
      return new GetWishItemUseCase(singletonCImpl.itemRepositoryImpl());
    }

    /**
     * The clothing-size lookup runs through the cached MeRepositoryImpl. HomeFeedViewModel pairs
     * it with getEscrowCountUseCase(), whose CountRepositoryImpl is rebuilt on each call.
     */
    private GetMeClothingSizeUseCase getMeClothingSizeUseCase() {
      return new GetMeClothingSizeUseCase(singletonCImpl.meRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private GetEscrowCountUseCase getEscrowCountUseCase() {
      return new GetEscrowCountUseCase(singletonCImpl.countRepositoryImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * ItemExtraRepositoryImpl is rebuilt on each call, but its first constructor argument is the
     * singleton-cached CoroutineScope. All ItemExtraRepositoryImpl instances, whether made for
     * brand, size or addition use cases, therefore share one CoroutineScope object.
     */
    private GetItemBrandUseCase getItemBrandUseCase() {
      return new GetItemBrandUseCase(singletonCImpl.itemExtraRepositoryImpl());
    }

    /**
     * Same repository wiring as getItemBrandUseCase(), but this one also takes the IO dispatcher.
     * ItemRegBrandViewModel receives both, each with its own ItemExtraRepositoryImpl.
     */
    private AdditionBrandUseCase additionBrandUseCase() {
      return new AdditionBrandUseCase(singletonCImpl.itemExtraRepositoryImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Registration-backed use cases read registrationRepositoryImplProvider, which is cached.
     * Brand recommendation, colors, AI category, AI color and both AI commission calls therefore
     * all reach the same RegistrationRepositoryImpl.
     */
    private GetRecommendBrandUseCase getRecommendBrandUseCase() {
      return new GetRecommendBrandUseCase(singletonCImpl.registrationRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private GetColorsUseCase getColorsUseCase() {
      return new GetColorsUseCase(singletonCImpl.registrationRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Like getItemBrandUseCase(), this size lookup takes no dispatcher and builds its own
     * ItemExtraRepositoryImpl on the shared CoroutineScope.
     */
    private GetSizeUseCase getSizeUseCase() {
      return new GetSizeUseCase(singletonCImpl.itemExtraRepositoryImpl());
    }

    private GetAiRecommendCategoryUseCase getAiRecommendCategoryUseCase() {
      return new GetAiRecommendCategoryUseCase(singletonCImpl.registrationRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private GetAiRecommendColorUseCase getAiRecommendColorUseCase() {
      return new GetAiRecommendColorUseCase(singletonCImpl.registrationRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Used by three ViewModels (ItemReg, ItemView and MemberItemEdit). Each gets a separate use
     * case object over the single cached RegistrationRepositoryImpl.
     */
    private GetAiCommissionUseCase getAiCommissionUseCase() {
      return new GetAiCommissionUseCase(singletonCImpl.registrationRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private PostAiCommissionUseCase postAiCommissionUseCase() {
      return new PostAiCommissionUseCase(singletonCImpl.registrationRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Second payment use case. It builds another HelloMarketPaymentRepositoryImpl rather than
     * reusing the one built for the escrow check, so ItemRegViewModel ends up holding one payment
     * repository while HelloMarketPaymentViewModel holds another.
     */
    private GetWithdrawalBanksUseCase getWithdrawalBanksUseCase() {
      return new GetWithdrawalBanksUseCase(singletonCImpl.helloMarketPaymentRepositoryImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Item reporting goes through the cached MeRepositoryImpl rather than any item repository.
     * ItemReportBottomSheetDialogViewModel is its only consumer in this component.
     */
    private ReportItemUseCase reportItemUseCase() {
      return new ReportItemUseCase(singletonCImpl.meRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * DetailRepositoryImpl and DetailDataSource are both rebuilt per call. Only the DetailService
     * from provider id 24 is shared.
     */
    private GetItemDetailUseCase getItemDetailUseCase() {
      return new GetItemDetailUseCase(singletonCImpl.detailRepositoryImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Store info reads the cached MemberRepositoryImpl. ItemViewViewModel, StoreViewModel and
     * SuggestBundleViewModel each request it separately.
     */
    private GetMemberStoreInfoUseCase getMemberStoreInfoUseCase() {
      return new GetMemberStoreInfoUseCase(singletonCImpl.memberRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Reads the cached NewSearchRepositoryImpl. Both ItemViewViewModel and StoreItemViewModel take
     * this use case, so shop-item searches from the item page and the store tab share one
     * repository.
     */
    private GetSearchShopItemsUseCase getSearchShopItemsUseCase() {
      return new GetSearchShopItemsUseCase(singletonCImpl.newSearchRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private GetRelationItemUseCase getRelationItemUseCase() {
      return new GetRelationItemUseCase(singletonCImpl.itemRepositoryImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * NaverAdRepositoryImpl is rebuilt per call, but its NaverAdService is cached. That service is
     * created from the separate Naver Retrofit.Builder (id 29) and OkHttpClient (id 30), not from
     * the main REST stack that the other services use.
     */
    private GetNaverShoppingItemUseCase getNaverShoppingItemUseCase() {
      return new GetNaverShoppingItemUseCase(singletonCImpl.naverAdRepositoryImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Despite its name, this use case reads HellomarketAdRepositoryImpl, not the Naver repository.
     * It builds a fresh ad repository over the shared HellomarketAdService, separate from the one
     * getAdBannerUseCase() builds.
     */
    private GetNaverAdKeywordUseCase getNaverAdKeywordUseCase() {
      return new GetNaverAdKeywordUseCase(singletonCImpl.hellomarketAdRepositoryImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * The paging variant takes no dispatcher, unlike getSearchMeItemsUseCase() further down. Both
     * read the same cached NewSearchRepositoryImpl.
     */
    private GetSearchMeItemsPagingUseCase getSearchMeItemsPagingUseCase() {
      return new GetSearchMeItemsPagingUseCase(singletonCImpl.newSearchRepositoryImplProvider.get());
    }

    private GetSearchMeItemCategoriesUseCase getSearchMeItemCategoriesUseCase() {
      return new GetSearchMeItemCategoriesUseCase(singletonCImpl.newSearchRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * The delete, sell-state, drag-up count, discount, expert count, free and paid drag-up and
     * items AI-commission factories from here on all read the cached MeRepositoryImpl. Worked
     * through for MemberItemEditViewModel: its eleven use cases rest on just three cached
     * repositories. Two use cases rest on NewSearchRepositoryImpl, eight on MeRepositoryImpl and
     * one on RegistrationRepositoryImpl.
     */
    private DeleteItemUseCase deleteItemUseCase() {
      return new DeleteItemUseCase(singletonCImpl.meRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private SellStateChangeItemUseCase sellStateChangeItemUseCase() {
      return new SellStateChangeItemUseCase(singletonCImpl.meRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * SellerItemViewModel also takes this count and the expert count below, so the seller item
     * page and the bulk edit screen query drag-up counts through the same MeRepositoryImpl.
     */
    private GetDragUpCountUseCase getDragUpCountUseCase() {
      return new GetDragUpCountUseCase(singletonCImpl.meRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private DiscountItemUseCase discountItemUseCase() {
      return new DiscountItemUseCase(singletonCImpl.meRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private GetExpertDragUpCountUseCase getExpertDragUpCountUseCase() {
      return new GetExpertDragUpCountUseCase(singletonCImpl.meRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private FreeDragUpItemUseCase freeDragUpItemUseCase() {
      return new FreeDragUpItemUseCase(singletonCImpl.meRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private PaidDragUpItemUseCase paidDragUpItemUseCase() {
      return new PaidDragUpItemUseCase(singletonCImpl.meRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private PostItemsAiCommissionUseCase postItemsAiCommissionUseCase() {
      return new PostItemsAiCommissionUseCase(singletonCImpl.meRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * PutDomainUseCase is MemberProfileEditViewModel's only dependency and, like the other "me"
     * operations, goes through the cached MeRepositoryImpl.
     */
    private PutDomainUseCase putDomainUseCase() {
      return new PutDomainUseCase(singletonCImpl.meRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private GetSearchMeItemsUseCase getSearchMeItemsUseCase() {
      return new GetSearchMeItemsUseCase(singletonCImpl.newSearchRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * CertificationUseCase and the five AuthCi/GetCiAccount use cases below all read the cached
     * AuthRepositoryImpl, and none of the six takes a dispatcher. MobileCertSmsViewModel uses all
     * six, so its whole certification flow runs through one repository object.
     */
    private CertificationUseCase certificationUseCase() {
      return new CertificationUseCase(singletonCImpl.authRepositoryImplProvider.get());
    }

    /**
     * Sign-up is backed by the cached MeRepositoryImpl, not the auth repository.
     * MobileCertSmsViewModel thus spans two cached repositories: AuthRepositoryImpl for
     * certification and MeRepositoryImpl for sign-up.
     */
    private SignupUseCase signupUseCase() {
      return new SignupUseCase(singletonCImpl.meRepositoryImplProvider.get());
    }

    private AuthCiOtpUseCase authCiOtpUseCase() {
      return new AuthCiOtpUseCase(singletonCImpl.authRepositoryImplProvider.get());
    }

    private AuthCiProtectorUseCase authCiProtectorUseCase() {
      return new AuthCiProtectorUseCase(singletonCImpl.authRepositoryImplProvider.get());
    }

    private AuthCiPersonalUseCase authCiPersonalUseCase() {
      return new AuthCiPersonalUseCase(singletonCImpl.authRepositoryImplProvider.get());
    }

    private GetCiAccountUseCase getCiAccountUseCase() {
      return new GetCiAccountUseCase(singletonCImpl.authRepositoryImplProvider.get());
    }

    private AuthCiValidUseCase authCiValidUseCase() {
      return new AuthCiValidUseCase(singletonCImpl.authRepositoryImplProvider.get());
    }

    /**
     * The email-existence check uses the cached MemberRepositoryImpl. MobileCertViewModel combines
     * it with the auth OTP use case, reaching two different cached repositories.
     */
    private ExistEmailUseCase existEmailUseCase() {
      return new ExistEmailUseCase(singletonCImpl.memberRepositoryImplProvider.get());
    }

    /**
     * Shared by NewSearchCategoryViewModel, SearchResultViewModel and SearchViewModel. Each gets
     * its own use case object over the one cached NewSearchRepositoryImpl.
     */
    private GetNewSearchChildCategoryUseCase getNewSearchChildCategoryUseCase() {
      return new GetNewSearchChildCategoryUseCase(singletonCImpl.newSearchRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private GetRecommendMemberUseCase getRecommendMemberUseCase() {
      return new GetRecommendMemberUseCase(singletonCImpl.memberRepositoryImplProvider.get());
    }

    /**
     * RecommendRepositoryImpl and RecommendDataSource are rebuilt per call over the cached
     * RecommendService. RecommendSellerViewModel is the only consumer.
     */
    private GetRecommendSellersUseCase getRecommendSellersUseCase() {
      return new GetRecommendSellersUseCase(singletonCImpl.recommendRepositoryImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private GetNewSearchItemsUseCase getNewSearchItemsUseCase() {
      return new GetNewSearchItemsUseCase(singletonCImpl.newSearchRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Saving a keyword and reading saved keywords (next method) both go through the cached
     * NewSearchRepositoryImpl. That repository also holds the NewSearchResultDao, so both
     * operations see the same DAO instance.
     */
    private SaveFindItemKeywordUseCase saveFindItemKeywordUseCase() {
      return new SaveFindItemKeywordUseCase(singletonCImpl.newSearchRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private GetSavedFindItemKeywordsUseCase getSavedFindItemKeywordsUseCase() {
      return new GetSavedFindItemKeywordsUseCase(singletonCImpl.newSearchRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Uses ItemExtraRepositoryImpl with a dispatcher. Contrast getItemBrandUseCase(), which wraps
     * the same repository type without one. SearchResultViewModel uses this variant, and
     * SelectBrandViewModel and ItemRegBrandViewModel use the other.
     */
    private GetBrandUseCase getBrandUseCase() {
      return new GetBrandUseCase(singletonCImpl.itemExtraRepositoryImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Copy and the sell-state change below go through ItemRepositoryImpl. This is a different path
     * from sellStateChangeItemUseCase(), which uses MeRepositoryImpl. SellerItemViewModel takes
     * this item-repository version.
     */
    private CopyUseCase copyUseCase() {
      return new CopyUseCase(singletonCImpl.itemRepositoryImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private SellStateChangeUseCase sellStateChangeUseCase() {
      return new SellStateChangeUseCase(singletonCImpl.itemRepositoryImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * The nickname check reads MemberRepositoryImpl, while the update and the profile fetch below
     * read MeRepositoryImpl. SignUpNextStepViewModel therefore spans both cached repositories.
     */
    private ExistNickNameUseCase existNickNameUseCase() {
      return new ExistNickNameUseCase(singletonCImpl.memberRepositoryImplProvider.get());
    }

    private UpdateNickNameUseCase updateNickNameUseCase() {
      return new UpdateNickNameUseCase(singletonCImpl.meRepositoryImplProvider.get());
    }

    private GetMeUseCase getMeUseCase() {
      return new GetMeUseCase(singletonCImpl.meRepositoryImplProvider.get());
    }

    /**
     * CommonRepositoryImpl is cached, so SplashViewModel's common calls share one repository. That
     * repository wraps a CommonDataSource built once, inside provider case 34.
     */
    private CommonUseCase commonUseCase() {
      return new CommonUseCase(singletonCImpl.commonRepositoryImplProvider.get());
    }

    /**
     * Splash also loads categories from two sources: getCategoryUseCase() over a fresh
     * ItemRepositoryImpl, and this one over the cached NewSearchRepositoryImpl.
     */
    private GetNewSearchCategoryUseCase getNewSearchCategoryUseCase() {
      return new GetNewSearchCategoryUseCase(singletonCImpl.newSearchRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private GetSearchShopItemCategoriesUseCase getSearchShopItemCategoriesUseCase() {
      return new GetSearchShopItemCategoriesUseCase(singletonCImpl.newSearchRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * The four review use cases each call reviewRepositoryImpl(), which caches nothing.
     * StoreReviewViewModel therefore holds four separate ReviewRepositoryImpl objects that share
     * only the cached ReviewService.
     */
    private GetReviewItemsUseCase getReviewItemsUseCase() {
      return new GetReviewItemsUseCase(singletonCImpl.reviewRepositoryImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private PostReviewCommentUseCase postReviewCommentUseCase() {
      return new PostReviewCommentUseCase(singletonCImpl.reviewRepositoryImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private DeleteReviewUseCase deleteReviewUseCase() {
      return new DeleteReviewUseCase(singletonCImpl.reviewRepositoryImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private DeleteReviewCommentUseCase deleteReviewCommentUseCase() {
      return new DeleteReviewCommentUseCase(singletonCImpl.reviewRepositoryImpl(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Notification toggling uses the cached MeRepositoryImpl, the same object StoreViewModel's
     * followingUseCase() reaches, so follow and follow-notification calls share one repository.
     */
    private PostFollowingNotificationUseCase postFollowingNotificationUseCase() {
      return new PostFollowingNotificationUseCase(singletonCImpl.meRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Profile items come from the cached MemberRepositoryImpl and take no dispatcher.
     * SuggestBundleViewModel is the only consumer.
     */
    private GetMemberProfileItemUseCase getMemberProfileItemUseCase() {
      return new GetMemberProfileItemUseCase(singletonCImpl.memberRepositoryImplProvider.get());
    }

    /**
     * Backed by the cached ChatRepositoryImpl. That repository holds a ChatApiDataSource built
     * once inside provider case 37 over the cached ChatService.
     */
    private PostSuggestBundleItem postSuggestBundleItem() {
      return new PostSuggestBundleItem(singletonCImpl.chatRepositoryImplProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Only creates provider objects. No ViewModel, use case or repository is built here, so
     * creating a ViewModel component is cheap, and a binding that fails at runtime only fails when
     * its ViewModel is first requested.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // The id handed to each SwitchingProvider must equal the case label that constructs the
      // field's type. Because get() casts without checking, a swapped id would return the wrong
      // ViewModel class and fail later with ClassCastException where the caller uses the result.
      this.categoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.couponViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.feedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.helloMarketPaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.homeAttentionFollowingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.homeAttentionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.homeAttentionWishViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.homeFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.itemRegBrandViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.itemRegColorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.itemRegOptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.itemRegPriceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.itemRegSizeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.itemRegTagViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.itemRegViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.itemReportBottomSheetDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.itemViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.memberItemEditAICommissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.memberItemEditDiscountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.memberItemEditPriceFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.memberItemEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.memberProfileEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.memberProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.mobileCertSmsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.mobileCertViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.newSearchCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.parentAgreeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.recommendMemberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.recommendSellerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.searchConditionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.searchResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.selectBrandViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.sellerItemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.signUpNextStepViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.storeItemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.storeReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.storeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.suggestBundleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
    }

    /**
     * Builds a new immutable map on each call, keyed by each ViewModel's fully qualified class
     * name. The raw Provider casts let a Provider of a concrete ViewModel sit in a
     * Provider<ViewModel> slot. The expected size of 40 only presizes the builder. A repeated key
     * would make build() throw IllegalArgumentException. Adding a ViewModel needs a field, an
     * initialize line, a switch case, an entry here and a key in getViewModelKeys().
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(40)
          .put("com.milalix.hellomarket.ui.item.category.CategoryViewModel", ((Provider) categoryViewModelProvider))
          .put("com.milalix.hellomarket.ui.item.view.CouponViewModel", ((Provider) couponViewModelProvider))
          .put("com.milalix.hellomarket.ui.home.feed.FeedViewModel", ((Provider) feedViewModelProvider))
          .put("com.milalix.hellomarket.ui.hellopay.HelloMarketPaymentViewModel", ((Provider) helloMarketPaymentViewModelProvider))
          .put("com.milalix.hellomarket.ui.home.attention.HomeAttentionFollowingViewModel", ((Provider) homeAttentionFollowingViewModelProvider))
          .put("com.milalix.hellomarket.ui.home.attention.HomeAttentionViewModel", ((Provider) homeAttentionViewModelProvider))
          .put("com.milalix.hellomarket.ui.home.attention.HomeAttentionWishViewModel", ((Provider) homeAttentionWishViewModelProvider))
          .put("com.milalix.hellomarket.ui.home.feed.HomeFeedViewModel", ((Provider) homeFeedViewModelProvider))
          .put("com.milalix.hellomarket.ui.item.registration.ItemRegBrandViewModel", ((Provider) itemRegBrandViewModelProvider))
          .put("com.milalix.hellomarket.ui.item.registration.ItemRegColorViewModel", ((Provider) itemRegColorViewModelProvider))
          .put("com.milalix.hellomarket.ui.item.registration.ItemRegOptionViewModel", ((Provider) itemRegOptionViewModelProvider))
          .put("com.milalix.hellomarket.ui.item.registration.ItemRegPriceViewModel", ((Provider) itemRegPriceViewModelProvider))
          .put("com.milalix.hellomarket.ui.item.registration.ItemRegSizeViewModel", ((Provider) itemRegSizeViewModelProvider))
          .put("com.milalix.hellomarket.ui.item.registration.ItemRegTagViewModel", ((Provider) itemRegTagViewModelProvider))
          .put("com.milalix.hellomarket.ui.item.registration.ItemRegViewModel", ((Provider) itemRegViewModelProvider))
          .put("com.milalix.hellomarket.ui.item.view.ItemReportBottomSheetDialogViewModel", ((Provider) itemReportBottomSheetDialogViewModelProvider))
          .put("com.milalix.hellomarket.ui.item.view.ItemViewViewModel", ((Provider) itemViewViewModelProvider))
          .put("com.milalix.hellomarket.ui.member.bulk.MemberItemEditAICommissionViewModel", ((Provider) memberItemEditAICommissionViewModelProvider))
          .put("com.milalix.hellomarket.ui.member.bulk.MemberItemEditDiscountViewModel", ((Provider) memberItemEditDiscountViewModelProvider))
          .put("com.milalix.hellomarket.ui.member.bulk.MemberItemEditPriceFilterViewModel", ((Provider) memberItemEditPriceFilterViewModelProvider))
          .put("com.milalix.hellomarket.ui.member.bulk.MemberItemEditViewModel", ((Provider) memberItemEditViewModelProvider))
          .put("com.milalix.hellomarket.ui.member.edit.MemberProfileEditViewModel", ((Provider) memberProfileEditViewModelProvider))
          .put("com.milalix.hellomarket.ui.member.profile.MemberProfileViewModel", ((Provider) memberProfileViewModelProvider))
          .put("com.milalix.hellomarket.ui.auth.certification.MobileCertSmsViewModel", ((Provider) mobileCertSmsViewModelProvider))
          .put("com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel", ((Provider) mobileCertViewModelProvider))
          .put("com.milalix.hellomarket.ui.search.result.category.NewSearchCategoryViewModel", ((Provider) newSearchCategoryViewModelProvider))
          .put("com.milalix.hellomarket.ui.auth.certification.ParentAgreeViewModel", ((Provider) parentAgreeViewModelProvider))
          .put("com.milalix.hellomarket.ui.home.RecommendMemberViewModel", ((Provider) recommendMemberViewModelProvider))
          .put("com.milalix.hellomarket.ui.recommend.seller.RecommendSellerViewModel", ((Provider) recommendSellerViewModelProvider))
          .put("com.milalix.hellomarket.ui.search.condition.SearchConditionViewModel", ((Provider) searchConditionViewModelProvider))
          .put("com.milalix.hellomarket.ui.search.result.SearchResultViewModel", ((Provider) searchResultViewModelProvider))
          .put("com.milalix.hellomarket.ui.home.search.SearchViewModel", ((Provider) searchViewModelProvider))
          .put("com.milalix.hellomarket.ui.search.condition.SelectBrandViewModel", ((Provider) selectBrandViewModelProvider))
          .put("com.milalix.hellomarket.ui.item.view.SellerItemViewModel", ((Provider) sellerItemViewModelProvider))
          .put("com.milalix.hellomarket.ui.auth.signup.SignUpNextStepViewModel", ((Provider) signUpNextStepViewModelProvider))
          .put("com.milalix.hellomarket.ui.SplashViewModel", ((Provider) splashViewModelProvider))
          .put("com.milalix.hellomarket.ui.store.tab.item.StoreItemViewModel", ((Provider) storeItemViewModelProvider))
          .put("com.milalix.hellomarket.ui.store.tab.review.StoreReviewViewModel", ((Provider) storeReviewViewModelProvider))
          .put("com.milalix.hellomarket.ui.store.StoreViewModel", ((Provider) storeViewModelProvider))
          .put("com.milalix.hellomarket.ui.member.suggest.SuggestBundleViewModel", ((Provider) suggestBundleViewModelProvider))
          .build();
    }

    /**
     * One class serves all forty ViewModel bindings. The id picks the switch branch, so no
     * separate provider class is needed per binding. It is static and reaches the component only
     * through the three references passed to its constructor.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed for the provider's whole life. Only 0 through 39 are handled, and any other value
       * falls to the default branch, which throws AssertionError with the id.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Use-case factories are called at get() time, not when the provider is created. A
        // ViewModel with many dependencies triggers that many factory calls on each get(). For
        // example, case 20 makes eleven factory calls and builds fresh use case objects each time.
        switch (id) {
          case 0: // com.milalix.hellomarket.ui.item.category.CategoryViewModel 
          return (T) new CategoryViewModel(viewModelCImpl.getCategoryUseCase());

          case 1: // com.milalix.hellomarket.ui.item.view.CouponViewModel 
          return (T) new CouponViewModel(viewModelCImpl.getCouponItemUseCase(), viewModelCImpl.postCouponIssueUseCase());

          case 2: // com.milalix.hellomarket.ui.home.feed.FeedViewModel 
          return (T) new FeedViewModel(viewModelCImpl.getAdBannerUseCase(), viewModelCImpl.getFeedsUseCase(), viewModelCImpl.wishUseCase(), viewModelCImpl.followingUseCase());

          case 3: // com.milalix.hellomarket.ui.hellopay.HelloMarketPaymentViewModel 
          return (T) new HelloMarketPaymentViewModel(viewModelCImpl.getEscrowValidHelloPaymentUseCase());

          case 4: // com.milalix.hellomarket.ui.home.attention.HomeAttentionFollowingViewModel 
          return (T) new HomeAttentionFollowingViewModel(viewModelCImpl.getFollowingMemberUseCase(), viewModelCImpl.getFollowingMemberItemUseCase(), viewModelCImpl.wishUseCase());

          case 5: // com.milalix.hellomarket.ui.home.attention.HomeAttentionViewModel 
          // Branches with an empty constructor call (ids 5, 10, 11, 13, 17, 18, 19, 26 and 29)
          // draw nothing from the graph, yet their ViewModels are still registered under their
          // keys in getHiltViewModelMap().
          return (T) new HomeAttentionViewModel();

          case 6: // com.milalix.hellomarket.ui.home.attention.HomeAttentionWishViewModel 
          return (T) new HomeAttentionWishViewModel(viewModelCImpl.getWishItemUseCase(), viewModelCImpl.wishUseCase());

          case 7: // com.milalix.hellomarket.ui.home.feed.HomeFeedViewModel 
          return (T) new HomeFeedViewModel(viewModelCImpl.getMeClothingSizeUseCase(), viewModelCImpl.getEscrowCountUseCase());

          case 8: // com.milalix.hellomarket.ui.item.registration.ItemRegBrandViewModel 
          return (T) new ItemRegBrandViewModel(viewModelCImpl.getItemBrandUseCase(), viewModelCImpl.additionBrandUseCase(), viewModelCImpl.getRecommendBrandUseCase());

          case 9: // com.milalix.hellomarket.ui.item.registration.ItemRegColorViewModel 
          return (T) new ItemRegColorViewModel(viewModelCImpl.getColorsUseCase());

          case 10: // com.milalix.hellomarket.ui.item.registration.ItemRegOptionViewModel 
          return (T) new ItemRegOptionViewModel();

          case 11: // com.milalix.hellomarket.ui.item.registration.ItemRegPriceViewModel 
          return (T) new ItemRegPriceViewModel();

          case 12: // com.milalix.hellomarket.ui.item.registration.ItemRegSizeViewModel 
          return (T) new ItemRegSizeViewModel(viewModelCImpl.getSizeUseCase());

          case 13: // com.milalix.hellomarket.ui.item.registration.ItemRegTagViewModel 
          return (T) new ItemRegTagViewModel();

          case 14: // com.milalix.hellomarket.ui.item.registration.ItemRegViewModel 
          // ItemRegViewModel receives five use cases. Four rest on the cached
          // RegistrationRepositoryImpl, and the withdrawal-banks one builds its own
          // HelloMarketPaymentRepositoryImpl.
          return (T) new ItemRegViewModel(viewModelCImpl.getAiRecommendCategoryUseCase(), viewModelCImpl.getAiRecommendColorUseCase(), viewModelCImpl.getAiCommissionUseCase(), viewModelCImpl.postAiCommissionUseCase(), viewModelCImpl.getWithdrawalBanksUseCase());

          case 15: // com.milalix.hellomarket.ui.item.view.ItemReportBottomSheetDialogViewModel 
          return (T) new ItemReportBottomSheetDialogViewModel(viewModelCImpl.reportItemUseCase());

          case 16: // com.milalix.hellomarket.ui.item.view.ItemViewViewModel 
          // Worked example of mixed sharing across the nine arguments. wishUseCase and
          // getRelationItemUseCase each build their own ItemRepositoryImpl. followingUseCase and
          // getAiCommissionUseCase reach the cached MeRepositoryImpl and
          // RegistrationRepositoryImpl. getNaverShoppingItemUseCase and getNaverAdKeywordUseCase
          // build separate uncached ad repositories. The store-info and shop-items use cases reach
          // cached member and new-search repositories.
          return (T) new ItemViewViewModel(viewModelCImpl.getItemDetailUseCase(), viewModelCImpl.getMemberStoreInfoUseCase(), viewModelCImpl.getSearchShopItemsUseCase(), viewModelCImpl.getRelationItemUseCase(), viewModelCImpl.getNaverShoppingItemUseCase(), viewModelCImpl.wishUseCase(), viewModelCImpl.followingUseCase(), viewModelCImpl.getNaverAdKeywordUseCase(), viewModelCImpl.getAiCommissionUseCase());

          case 17: // com.milalix.hellomarket.ui.member.bulk.MemberItemEditAICommissionViewModel 
          return (T) new MemberItemEditAICommissionViewModel();

          case 18: // com.milalix.hellomarket.ui.member.bulk.MemberItemEditDiscountViewModel 
          return (T) new MemberItemEditDiscountViewModel();

          case 19: // com.milalix.hellomarket.ui.member.bulk.MemberItemEditPriceFilterViewModel 
          return (T) new MemberItemEditPriceFilterViewModel();

          case 20: // com.milalix.hellomarket.ui.member.bulk.MemberItemEditViewModel 
          // Eleven arguments in constructor order. Reordering the use-case factories here must
          // follow the MemberItemEditViewModel constructor exactly, because several parameters
          // share similar types from the same repository.
          return (T) new MemberItemEditViewModel(viewModelCImpl.getSearchMeItemsPagingUseCase(), viewModelCImpl.getSearchMeItemCategoriesUseCase(), viewModelCImpl.deleteItemUseCase(), viewModelCImpl.sellStateChangeItemUseCase(), viewModelCImpl.getDragUpCountUseCase(), viewModelCImpl.discountItemUseCase(), viewModelCImpl.getExpertDragUpCountUseCase(), viewModelCImpl.freeDragUpItemUseCase(), viewModelCImpl.paidDragUpItemUseCase(), viewModelCImpl.postItemsAiCommissionUseCase(), viewModelCImpl.getAiCommissionUseCase());

          case 21: // com.milalix.hellomarket.ui.member.edit.MemberProfileEditViewModel 
          return (T) new MemberProfileEditViewModel(viewModelCImpl.putDomainUseCase());

          case 22: // com.milalix.hellomarket.ui.member.profile.MemberProfileViewModel 
          return (T) new MemberProfileViewModel(viewModelCImpl.getSearchMeItemsUseCase(), viewModelCImpl.getSearchMeItemCategoriesUseCase());

          case 23: // com.milalix.hellomarket.ui.auth.certification.MobileCertSmsViewModel 
          // Seven use cases: six over the cached AuthRepositoryImpl and signupUseCase over the
          // cached MeRepositoryImpl. The argument order must match the MobileCertSmsViewModel
          // constructor.
          return (T) new MobileCertSmsViewModel(viewModelCImpl.certificationUseCase(), viewModelCImpl.signupUseCase(), viewModelCImpl.authCiOtpUseCase(), viewModelCImpl.authCiProtectorUseCase(), viewModelCImpl.authCiPersonalUseCase(), viewModelCImpl.getCiAccountUseCase(), viewModelCImpl.authCiValidUseCase());

          case 24: // com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel 
          return (T) new MobileCertViewModel(viewModelCImpl.authCiOtpUseCase(), viewModelCImpl.existEmailUseCase());

          case 25: // com.milalix.hellomarket.ui.search.result.category.NewSearchCategoryViewModel 
          return (T) new NewSearchCategoryViewModel(viewModelCImpl.getNewSearchChildCategoryUseCase());

          case 26: // com.milalix.hellomarket.ui.auth.certification.ParentAgreeViewModel 
          return (T) new ParentAgreeViewModel();

          case 27: // com.milalix.hellomarket.ui.home.RecommendMemberViewModel 
          return (T) new RecommendMemberViewModel(viewModelCImpl.getRecommendMemberUseCase(), viewModelCImpl.wishUseCase(), viewModelCImpl.followingUseCase());

          case 28: // com.milalix.hellomarket.ui.recommend.seller.RecommendSellerViewModel 
          return (T) new RecommendSellerViewModel(viewModelCImpl.followingUseCase(), viewModelCImpl.getRecommendSellersUseCase());

          case 29: // com.milalix.hellomarket.ui.search.condition.SearchConditionViewModel 
          return (T) new SearchConditionViewModel();

          case 30: // com.milalix.hellomarket.ui.search.result.SearchResultViewModel 
          // SearchResultViewModel and SearchViewModel (next case) take overlapping use cases, but
          // each gets fresh objects. SearchResult adds keyword saving, saved-keyword lookup and
          // brand search on top of the shared search, category, wish and ad calls.
          return (T) new SearchResultViewModel(viewModelCImpl.getNewSearchItemsUseCase(), viewModelCImpl.getNewSearchChildCategoryUseCase(), viewModelCImpl.wishUseCase(), viewModelCImpl.saveFindItemKeywordUseCase(), viewModelCImpl.getSavedFindItemKeywordsUseCase(), viewModelCImpl.getBrandUseCase(), viewModelCImpl.getNaverAdKeywordUseCase(), viewModelCImpl.getNaverShoppingItemUseCase());

          case 31: // com.milalix.hellomarket.ui.home.search.SearchViewModel 
          return (T) new SearchViewModel(viewModelCImpl.getNewSearchItemsUseCase(), viewModelCImpl.getNewSearchChildCategoryUseCase(), viewModelCImpl.wishUseCase(), viewModelCImpl.getNaverAdKeywordUseCase(), viewModelCImpl.getNaverShoppingItemUseCase());

          case 32: // com.milalix.hellomarket.ui.search.condition.SelectBrandViewModel 
          return (T) new SelectBrandViewModel(viewModelCImpl.getItemBrandUseCase());

          case 33: // com.milalix.hellomarket.ui.item.view.SellerItemViewModel 
          return (T) new SellerItemViewModel(viewModelCImpl.copyUseCase(), viewModelCImpl.sellStateChangeUseCase(), viewModelCImpl.getDragUpCountUseCase(), viewModelCImpl.getExpertDragUpCountUseCase());

          case 34: // com.milalix.hellomarket.ui.auth.signup.SignUpNextStepViewModel 
          return (T) new SignUpNextStepViewModel(viewModelCImpl.existNickNameUseCase(), viewModelCImpl.updateNickNameUseCase(), viewModelCImpl.getMeUseCase());

          case 35: // com.milalix.hellomarket.ui.SplashViewModel 
          // Splash gets three use cases. The common one rests on a cached repository, the category
          // one on a fresh ItemRepositoryImpl, and the new-search category one on the cached
          // NewSearchRepositoryImpl.
          return (T) new SplashViewModel(viewModelCImpl.commonUseCase(), viewModelCImpl.getCategoryUseCase(), viewModelCImpl.getNewSearchCategoryUseCase());

          case 36: // com.milalix.hellomarket.ui.store.tab.item.StoreItemViewModel 
          return (T) new StoreItemViewModel(viewModelCImpl.getSearchShopItemsUseCase(), viewModelCImpl.getSearchShopItemCategoriesUseCase(), viewModelCImpl.wishUseCase());

          case 37: // com.milalix.hellomarket.ui.store.tab.review.StoreReviewViewModel 
          return (T) new StoreReviewViewModel(viewModelCImpl.getReviewItemsUseCase(), viewModelCImpl.postReviewCommentUseCase(), viewModelCImpl.deleteReviewUseCase(), viewModelCImpl.deleteReviewCommentUseCase());

          case 38: // com.milalix.hellomarket.ui.store.StoreViewModel 
          return (T) new StoreViewModel(viewModelCImpl.followingUseCase(), viewModelCImpl.postFollowingNotificationUseCase(), viewModelCImpl.getMemberStoreInfoUseCase());

          case 39: // com.milalix.hellomarket.ui.member.suggest.SuggestBundleViewModel 
          // SuggestBundleViewModel mixes a cached member repository (store info, profile items),
          // the cached chat repository (bundle suggestion) and a fresh ItemRepositoryImpl (wish
          // items).
          return (T) new SuggestBundleViewModel(viewModelCImpl.getMemberStoreInfoUseCase(), viewModelCImpl.getMemberProfileItemUseCase(), viewModelCImpl.postSuggestBundleItem(), viewModelCImpl.getWishItemUseCase());

          // Reached only if a provider was created with an id outside 0 to 39. The AssertionError
          // carries that id so the wrong initialize line can be traced.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Middle scope between the singleton and the per-activity components. It owns one cached
  // ActivityRetainedLifecycle and hands out activity builders. ViewModel components also take this
  // as their parent through ViewModelCBuilder, which is why ViewModels cannot see the Activity.
  private static final class ActivityRetainedCImpl extends HelloMarketApplication_HiltComponents$ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes every lookup through this component return the same
      // ActivityRetainedLifecycle. Without it, each getActivityRetainedLifecycle() call would
      // construct a new object through the factory.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on each call. The Activity still has to be supplied through
      // activity(...) before build(), and each build yields a separate ActivityCImpl sharing this
      // retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Provider dispatcher for the retained scope. It handles one id, 0, for the lifecycle. Any
     * other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-activity component that keeps the Activity itself. It performs member injection for
  // activities, builds StateController and AppUpdateCoordinator around a cached FragmentActivity,
  // supplies the ViewModel factory setup, and creates fragment builders that carry this component
  // as their parent.
  private static final class ActivityCImpl extends HelloMarketApplication_HiltComponents$ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    private final ActivityCImpl activityCImpl = this;

    private Provider<FragmentActivity> provideFragmentActivityProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // The Activity is stored before initialize(...), though the FragmentActivity provider reads
      // activityCImpl.activity only when get() runs. So the field simply has to be set before the
      // first lookup, which holds because the constructor finishes before anything can call get().
      this.activity = activityParam;
      initialize(activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // SingleCheck caches the first result without locking, unlike the DoubleCheck used by the
      // other scopes. After the first get(), all StateController and AppUpdateCoordinator
      // instances built in this component receive the same FragmentActivity object.
      this.provideFragmentActivityProvider = SingleCheck.provider(new SwitchingProvider<FragmentActivity>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
    }

    /**
     * Not cached: each injection target, activity or fragment, receives its own StateController.
     * All of them in one activity wrap the same FragmentActivity. Fragments call this on their
     * host's component, so a fragment's controller is built from the activity rather than from the
     * fragment.
     */
    private StateController stateController() {
      return new StateController(provideFragmentActivityProvider.get());
    }

    /**
     * Needs both the cached FragmentActivity and the application Context, which comes from the
     * module on each call. A new coordinator is built per injection, and HomeActivity is the only
     * target here.
     */
    private AppUpdateCoordinator appUpdateCoordinator() {
      return new AppUpdateCoordinator(provideFragmentActivityProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(
        ) {
      // Assembled anew on each call from the Application, the forty ViewModel keys and a brand-new
      // ViewModelCBuilder. No ViewModelCImpl exists until something calls savedStateHandle(...)
      // and build() on that builder.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Each provide() call yields one key string, and the set must name the same forty classes as
     * ViewModelCImpl.getHiltViewModelMap(). ImmutableSet.of drops duplicates silently, so a
     * repeated key would shrink the set rather than fail.
     */
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(CategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CouponViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HelloMarketPaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeAttentionFollowingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeAttentionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeAttentionWishViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeFeedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ItemRegBrandViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ItemRegColorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ItemRegOptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ItemRegPriceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ItemRegSizeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ItemRegTagViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ItemRegViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ItemReportBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ItemViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MemberItemEditAICommissionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MemberItemEditDiscountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MemberItemEditPriceFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MemberItemEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MemberProfileEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MemberProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MobileCertSmsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MobileCertViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewSearchCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ParentAgreeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecommendMemberViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecommendSellerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchConditionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectBrandViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SellerItemViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignUpNextStepViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StoreItemViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StoreReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SuggestBundleViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new FragmentCBuilder wired to this activity component. Every fragment
      // component built from it reaches this activity's stateController() and ViewModel factory
      // setup.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectRecommendMemberActivity(RecommendMemberActivity instance) {
      // Public entry points delegate to private helpers ending in 2 that return the instance. The
      // returned instance is discarded here, and @CanIgnoreReturnValue on the helpers marks that
      // as acceptable.
      injectRecommendMemberActivity2(instance);
    }

    @Override
    public void injectItemRegTagActivity(ItemRegTagActivity instance) {
      injectItemRegTagActivity2(instance);
    }

    @Override
    public void injectItemImageViewActivity(ItemImageViewActivity instance) {
      injectItemImageViewActivity2(instance);
    }

    @Override
    public void injectItemViewActivity(ItemViewActivity instance) {
      injectItemViewActivity2(instance);
    }

    @Override
    public void injectMemberItemEditActivity(MemberItemEditActivity instance) {
      injectMemberItemEditActivity2(instance);
    }

    @Override
    public void injectSuggestBundleActivity(SuggestBundleActivity instance) {
      injectSuggestBundleActivity2(instance);
    }

    @Override
    public void injectHomeActivity(HomeActivity instance) {
      injectHomeActivity2(instance);
    }

    @Override
    public void injectHomeGenderAgeSelectActivity(HomeGenderAgeSelectActivity instance) {
      injectHomeGenderAgeSelectActivity2(instance);
    }

    @Override
    public void injectItemRegActivity(ItemRegActivity instance) {
      injectItemRegActivity2(instance);
    }

    @Override
    public void injectStoreActivity(StoreActivity instance) {
      injectStoreActivity2(instance);
    }

    /**
     * This and the activity entry points that follow have empty bodies, so calling them leaves the
     * activity unchanged. None of these activities is given any member here, unlike the ten
     * activities above that forward to a helper.
     */
    @Override
    public void injectAdItemsActivity(AdItemsActivity adItemsActivity) {
    }

    @Override
    public void injectAutoDragUpSettingActivity(AutoDragUpSettingActivity autoDragUpSettingActivity) {
    }

    @Override
    public void injectDragUpActivity(DragUpActivity dragUpActivity) {
    }

    @Override
    public void injectKeywordNotifyRegActivity(KeywordNotifyRegActivity keywordNotifyRegActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMemberProfileActivity(MemberProfileActivity memberProfileActivity) {
    }

    @Override
    public void injectMobileCertActivity(MobileCertActivity mobileCertActivity) {
    }

    @Override
    public void injectMobileCertSmsActivity(MobileCertSmsActivity mobileCertSmsActivity) {
    }

    @Override
    public void injectNewSearchResultActivity(NewSearchResultActivity newSearchResultActivity) {
    }

    @Override
    public void injectParentAgreeActivity(ParentAgreeActivity parentAgreeActivity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
    }

    @Override
    public void injectSignUpNextStepActivity(SignUpNextStepActivity signUpNextStepActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @CanIgnoreReturnValue
    private RecommendMemberActivity injectRecommendMemberActivity2(
        RecommendMemberActivity instance) {
      // AppExecutors is singleton-cached and is the same object for every activity and fragment
      // that receives it. The StateController is new for this activity. The order of the two calls
      // does not matter because neither depends on the other.
      RecommendMemberActivity_MembersInjector.injectAppExecutors(instance, singletonCImpl.appExecutorsProvider.get());
      RecommendMemberActivity_MembersInjector.injectStateController(instance, stateController());
      return instance;
    }

    @CanIgnoreReturnValue
    private ItemRegTagActivity injectItemRegTagActivity2(ItemRegTagActivity instance) {
      // The tag activity receives only the shared AppExecutors, with no StateController.
      ItemRegTagActivity_MembersInjector.injectAppExecutors(instance, singletonCImpl.appExecutorsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ItemImageViewActivity injectItemImageViewActivity2(ItemImageViewActivity instance) {
      // A new ItemViewAdapterBinder is constructed directly on each injection, with no provider or
      // cache. ItemImageViewActivity, ItemViewActivity and ItemReportBottomSheetDialogFragment
      // instances therefore each get their own binder.
      ItemImageViewActivity_MembersInjector.injectItemViewAdapterBinder(instance, new ItemViewAdapterBinder());
      return instance;
    }

    @CanIgnoreReturnValue
    private ItemViewActivity injectItemViewActivity2(ItemViewActivity instance) {
      ItemViewActivity_MembersInjector.injectItemViewAdapterBinder(instance, new ItemViewAdapterBinder());
      return instance;
    }

    @CanIgnoreReturnValue
    private MemberItemEditActivity injectMemberItemEditActivity2(MemberItemEditActivity instance) {
      // The bulk-edit activity gets a new StateController built around this activity's cached
      // FragmentActivity.
      MemberItemEditActivity_MembersInjector.injectStateController(instance, stateController());
      return instance;
    }

    @CanIgnoreReturnValue
    private SuggestBundleActivity injectSuggestBundleActivity2(SuggestBundleActivity instance) {
      SuggestBundleActivity_MembersInjector.injectStateController(instance, stateController());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      // HomeActivity is the only target that receives an AppUpdateCoordinator. That coordinator
      // ties the cached FragmentActivity to the application Context.
      HomeActivity_MembersInjector.injectAppUpdateCoordinator(instance, appUpdateCoordinator());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeGenderAgeSelectActivity injectHomeGenderAgeSelectActivity2(
        HomeGenderAgeSelectActivity instance) {
      // Only the shared AppExecutors is set on this activity. The fragment of the same feature
      // receives the same executor object through injectHomeGenderAgeSelectFragment2.
      HomeGenderAgeSelectActivity_MembersInjector.injectAppExecutors(instance, singletonCImpl.appExecutorsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ItemRegActivity injectItemRegActivity2(ItemRegActivity instance) {
      // Item registration receives a StateController, while its child registration fragments each
      // build their own through activityCImpl.stateController().
      ItemRegActivity_MembersInjector.injectStateController(instance, stateController());
      return instance;
    }

    @CanIgnoreReturnValue
    private StoreActivity injectStoreActivity2(StoreActivity instance) {
      StoreActivity_MembersInjector.injectStateController(instance, stateController());
      return instance;
    }

    /**
     * Provider dispatcher for the activity scope. Its single case reads activityCImpl.activity, so
     * it needs the component reference rather than the Activity captured at construction.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // androidx.fragment.app.FragmentActivity 
          // Hands the raw Activity to the module factory. SingleCheck in initialize() caches
          // whatever this returns for the life of the component.
          return (T) ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityCImpl.activity);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-fragment component that caches nothing of its own. It borrows StateController and the
  // ViewModel factory setup from its host activity component, and it takes AppExecutors from the
  // singleton.
  private static final class FragmentCImpl extends HelloMarketApplication_HiltComponents$FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(
        ) {
      // Fragments reuse the host activity's factory setup, so a fragment-level ViewModel request
      // sees the same forty keys. Each call still runs the activity method and so builds a fresh
      // ViewModelCBuilder.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Like the other fragment entry points with empty bodies, this leaves the fragment untouched.
     * Only the fragments that forward to a helper ending in 2 receive members here.
     */
    @Override
    public void injectAiAutomaticSalesServiceBottomSheetDialogFragment(
        AiAutomaticSalesServiceBottomSheetDialogFragment aiAutomaticSalesServiceBottomSheetDialogFragment) {
    }

    @Override
    public void injectAnotherLoginFragment(AnotherLoginFragment anotherLoginFragment) {
    }

    @Override
    public void injectAttentionFollowingFragment(AttentionFollowingFragment attentionFollowingFragment) {
    }

    @Override
    public void injectAttentionFragment(AttentionFragment attentionFragment) {
    }

    @Override
    public void injectAttentionWishFragment(AttentionWishFragment attentionWishFragment) {
    }

    @Override
    public void injectCategoryBottomSheetDialogFragment(
        CategoryBottomSheetDialogFragment categoryBottomSheetDialogFragment) {
    }

    @Override
    public void injectCategoryFragment(CategoryFragment categoryFragment) {
    }

    @Override
    public void injectHellopayFastPaymentFragmentDialog(
        HellopayFastPaymentFragmentDialog instance) {
      // Forwards to the helper that gives this dialog a StateController built from the host
      // activity's component.
      injectHellopayFastPaymentFragmentDialog2(instance);
    }

    @Override
    public void injectHomeFeedFragment(HomeFeedFragment instance) {
      injectHomeFeedFragment2(instance);
    }

    @Override
    public void injectHomeSearchFragment(HomeSearchFragment homeSearchFragment) {
    }

    @Override
    public void injectItemRegBrandFragment(ItemRegBrandFragment instance) {
      injectItemRegBrandFragment2(instance);
    }

    @Override
    public void injectItemRegColorFragment(ItemRegColorFragment instance) {
      injectItemRegColorFragment2(instance);
    }

    @Override
    public void injectItemOptionFragment(ItemOptionFragment itemOptionFragment) {
    }

    @Override
    public void injectItemRegPriceFragment(ItemRegPriceFragment itemRegPriceFragment) {
    }

    @Override
    public void injectItemRegSizeFragment(ItemRegSizeFragment instance) {
      injectItemRegSizeFragment2(instance);
    }

    @Override
    public void injectItemReportBottomSheetDialogFragment(
        ItemReportBottomSheetDialogFragment instance) {
      injectItemReportBottomSheetDialogFragment2(instance);
    }

    @Override
    public void injectMemberItemEditAICommissionBottomSheetDialogFragment(
        MemberItemEditAICommissionBottomSheetDialogFragment memberItemEditAICommissionBottomSheetDialogFragment) {
    }

    @Override
    public void injectMemberItemEditDiscountBottomSheetDialogFragment(
        MemberItemEditDiscountBottomSheetDialogFragment memberItemEditDiscountBottomSheetDialogFragment) {
    }

    @Override
    public void injectMemberItemEditPriceFilterBottomSheetDialogFragment(
        MemberItemEditPriceFilterBottomSheetDialogFragment memberItemEditPriceFilterBottomSheetDialogFragment) {
    }

    @Override
    public void injectMemberItemEditSellStateBottomSheetDialogFragment(
        MemberItemEditSellStateBottomSheetDialogFragment memberItemEditSellStateBottomSheetDialogFragment) {
    }

    @Override
    public void injectMemberItemEditDragUpBottomSheetDialogFragment(
        MemberItemEditDragUpBottomSheetDialogFragment instance) {
      injectMemberItemEditDragUpBottomSheetDialogFragment2(instance);
    }

    @Override
    public void injectMemberProfileShopAddressBottomSheetDialogFragment(
        MemberProfileShopAddressBottomSheetDialogFragment instance) {
      injectMemberProfileShopAddressBottomSheetDialogFragment2(instance);
    }

    @Override
    public void injectMobileCertTermsFragment(MobileCertTermsFragment mobileCertTermsFragment) {
    }

    @Override
    public void injectNewSearchCategoryFragment(NewSearchCategoryFragment newSearchCategoryFragment) {
    }

    @Override
    public void injectSearchConditionBottomSheetDialogFragment(
        SearchConditionBottomSheetDialogFragment searchConditionBottomSheetDialogFragment) {
    }

    @Override
    public void injectSelectGenderBottomSheetDialogFragment(
        SelectGenderBottomSheetDialogFragment selectGenderBottomSheetDialogFragment) {
    }

    @Override
    public void injectSelectMobileCarrierFragment(
        SelectMobileCarrierFragment selectMobileCarrierFragment) {
    }

    @Override
    public void injectHomeGenderAgeSelectFragment(HomeGenderAgeSelectFragment instance) {
      injectHomeGenderAgeSelectFragment2(instance);
    }

    @Override
    public void injectRecommendSellerFragment(RecommendSellerFragment instance) {
      injectRecommendSellerFragment2(instance);
    }

    @Override
    public void injectSelectBrandBottomSheetDialogFragment(
        SelectBrandBottomSheetDialogFragment instance) {
      injectSelectBrandBottomSheetDialogFragment2(instance);
    }

    @Override
    public void injectStoreInfoMoreBottomSheetDialogFragment(
        StoreInfoMoreBottomSheetDialogFragment storeInfoMoreBottomSheetDialogFragment) {
    }

    @Override
    public void injectStoreItemFragment(StoreItemFragment storeItemFragment) {
    }

    @Override
    public void injectStoreReviewFragment(StoreReviewFragment instance) {
      injectStoreReviewFragment2(instance);
    }

    @CanIgnoreReturnValue
    private HellopayFastPaymentFragmentDialog injectHellopayFastPaymentFragmentDialog2(
        HellopayFastPaymentFragmentDialog instance) {
      // The dialog's StateController is built from the host activity's FragmentActivity, not from
      // the dialog. Two dialogs in one activity get different controller objects wrapping the same
      // activity.
      HellopayFastPaymentFragmentDialog_MembersInjector.injectStateController(instance, activityCImpl.stateController());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeFeedFragment injectHomeFeedFragment2(HomeFeedFragment instance) {
      // Same pattern as the dialog: a fresh controller per HomeFeedFragment, built by the activity
      // component.
      HomeFeedFragment_MembersInjector.injectStateController(instance, activityCImpl.stateController());
      return instance;
    }

    @CanIgnoreReturnValue
    private ItemRegBrandFragment injectItemRegBrandFragment2(ItemRegBrandFragment instance) {
      ItemRegBrandFragment_MembersInjector.injectStateController(instance, activityCImpl.stateController());
      return instance;
    }

    @CanIgnoreReturnValue
    private ItemRegColorFragment injectItemRegColorFragment2(ItemRegColorFragment instance) {
      ItemRegColorFragment_MembersInjector.injectStateController(instance, activityCImpl.stateController());
      return instance;
    }

    @CanIgnoreReturnValue
    private ItemRegSizeFragment injectItemRegSizeFragment2(ItemRegSizeFragment instance) {
      ItemRegSizeFragment_MembersInjector.injectStateController(instance, activityCImpl.stateController());
      // The size fragment is the one fragment here that receives both a StateController and the
      // singleton AppExecutors. The two injections are independent, so their order has no effect.
      ItemRegSizeFragment_MembersInjector.injectAppExecutors(instance, singletonCImpl.appExecutorsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ItemReportBottomSheetDialogFragment injectItemReportBottomSheetDialogFragment2(
        ItemReportBottomSheetDialogFragment instance) {
      // Gets its own new ItemViewAdapterBinder, the same way the item view activities do, with no
      // instance shared across injections.
      ItemReportBottomSheetDialogFragment_MembersInjector.injectItemViewAdapterBinder(instance, new ItemViewAdapterBinder());
      return instance;
    }

    @CanIgnoreReturnValue
    private MemberItemEditDragUpBottomSheetDialogFragment injectMemberItemEditDragUpBottomSheetDialogFragment2(
        MemberItemEditDragUpBottomSheetDialogFragment instance) {
      MemberItemEditDragUpBottomSheetDialogFragment_MembersInjector.injectStateController(instance, activityCImpl.stateController());
      return instance;
    }

    @CanIgnoreReturnValue
    private MemberProfileShopAddressBottomSheetDialogFragment injectMemberProfileShopAddressBottomSheetDialogFragment2(
        MemberProfileShopAddressBottomSheetDialogFragment instance) {
      MemberProfileShopAddressBottomSheetDialogFragment_MembersInjector.injectStateController(instance, activityCImpl.stateController());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeGenderAgeSelectFragment injectHomeGenderAgeSelectFragment2(
        HomeGenderAgeSelectFragment instance) {
      // Receives only the shared AppExecutors, the same object HomeGenderAgeSelectActivity
      // receives.
      HomeGenderAgeSelectFragment_MembersInjector.injectAppExecutors(instance, singletonCImpl.appExecutorsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RecommendSellerFragment injectRecommendSellerFragment2(RecommendSellerFragment instance) {
      RecommendSellerFragment_MembersInjector.injectStateController(instance, activityCImpl.stateController());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectBrandBottomSheetDialogFragment injectSelectBrandBottomSheetDialogFragment2(
        SelectBrandBottomSheetDialogFragment instance) {
      SelectBrandBottomSheetDialogFragment_MembersInjector.injectStateController(instance, activityCImpl.stateController());
      return instance;
    }

    @CanIgnoreReturnValue
    private StoreReviewFragment injectStoreReviewFragment2(StoreReviewFragment instance) {
      // Last fragment helper. Like the others, it builds a StateController through the activity
      // component and returns the same instance it was given.
      StoreReviewFragment_MembersInjector.injectStateController(instance, activityCImpl.stateController());
      return instance;
    }
  }

  // Root component. It owns the ApplicationContextModule and thirty-nine DoubleCheck-cached
  // providers covering executors, three HTTP clients, Gson, two Retrofit builders, service
  // interfaces, the AppDatabase with two DAOs, a CoroutineScope and eight repositories. Its
  // private methods build the other data sources and repositories anew on each call, wrapping
  // cached services.
  private static final class SingletonCImpl extends HelloMarketApplication_HiltComponents$SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference passed to each SwitchingProvider and to ActivityRetainedCBuilder. The static
     * nested classes can reach this component's private methods and provider fields only through
     * it.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each Provider field below is assigned exactly once in initialize() and wrapped in
     * DoubleCheck. The first get() builds the object, and later calls, from any thread, return
     * that same instance for the life of this component.
     */
    private Provider<AppExecutors> appExecutorsProvider;

    /**
     * Two HttpLoggingInterceptor providers are told apart by field, not by type. This one (id 4)
     * feeds both the main OkHttpClient (id 3) and the Naver OkHttpClient (id 30), while the Apollo
     * one (id 13) feeds only the Apollo client (id 12).
     */
    private Provider<HttpLoggingInterceptor> provideRetrofitInterceptorProvider;

    /**
     * Three OkHttpClient providers exist: id 3 for the main Retrofit stack, id 12 for Apollo and
     * id 30 for the Naver ad stack. Each SwitchingProvider case names its source field explicitly,
     * so the same type never resolves to the wrong client.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * Main Retrofit.Builder (id 2), used by every Retrofit-backed service provider except
     * NaverAdService. That service comes from provideNaverAdRetrofitProvider (id 29), and both
     * builders receive the same cached Gson.
     */
    private Provider<Retrofit.Builder> provideRetrofitProvider;

    private Provider<ItemService> provideItemServiceProvider;

    private Provider<ItemDao> provideItemDaoProvider;

    /**
     * One AppDatabase per singleton. Both ItemDao (id 6) and NewSearchResultDao (id 27) are
     * obtained from this provider, so both DAOs come from the same database object.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<CouponService> provideCouponServiceProvider;

    private Provider<HellomarketAdService> provideHellomarketAdServiceProvider;

    private Provider<HttpLoggingInterceptor> provideApolloInterceptorProvider;

    private Provider<OkHttpClient> provideApolloOkHttpClientProvider;

    private Provider<ApolloClient> provideApolloProvider;

    private Provider<FeedRepositoryImpl> feedRepositoryImplProvider;

    private Provider<MeService> provideMeServiceProvider;

    private Provider<MeRepositoryImpl> meRepositoryImplProvider;

    private Provider<HalloMarketPaymentService> provideHelloMarketPaymentServiceProvider;

    private Provider<MemberService> provideMemberServiceProvider;

    private Provider<MemberRepositoryImpl> memberRepositoryImplProvider;

    private Provider<CountService> provideCountServiceProvider;

    /**
     * Single CoroutineScope shared by every ItemExtraRepositoryImpl built through
     * itemExtraRepositoryImpl(), even though those repositories themselves are not cached.
     */
    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    private Provider<ItemExtraService> provideItemExtraServiceProvider;

    private Provider<RegistrationService> provideRegistrationServiceProvider;

    private Provider<RegistrationRepositoryImpl> registrationRepositoryImplProvider;

    private Provider<DetailService> provideDetailServiceProvider;

    private Provider<NewSearchService> provideNewSearchServiceProvider;

    private Provider<NewSearchResultDao> provideNewSearchResultDaoProvider;

    private Provider<NewSearchRepositoryImpl> newSearchRepositoryImplProvider;

    private Provider<OkHttpClient> provideNaverAdOkHttpClientProvider;

    private Provider<Retrofit.Builder> provideNaverAdRetrofitProvider;

    private Provider<NaverAdService> provideNaverAdServiceProvider;

    private Provider<AuthService> provideAuthServiceProvider;

    private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

    private Provider<RecommendService> provideRecommendServiceProvider;

    private Provider<CommonService> provideCommonServiceProvider;

    private Provider<CommonRepositoryImpl> commonRepositoryImplProvider;

    private Provider<ReviewService> provideReviewServiceProvider;

    private Provider<ChatService> provideChatServiceProvider;

    private Provider<ChatRepositoryImpl> chatRepositoryImplProvider;

    /**
     * The module field is set before initialize(...) for consistency. Cases 7 (AppDatabase) and
     * the Context lookups read applicationContextModule only when get() runs, so nothing touches
     * it while the providers are being created.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Builds a new ItemDataSource on each call around the cached ItemService. Its only caller is
     * itemRepositoryImpl().
     */
    private ItemDataSource itemDataSource() {
      return new ItemDataSource(provideItemServiceProvider.get());
    }

    /**
     * Not cached: each call wraps a new ItemDataSource and pairs it with the shared ItemDao. Seven
     * use-case factories in ViewModelCImpl call this: category, wish, following-member items, wish
     * items, relation items, copy and sell-state change. Each of them gets its own
     * ItemRepositoryImpl.
     */
    private ItemRepositoryImpl itemRepositoryImpl() {
      return new ItemRepositoryImpl(itemDataSource(), provideItemDaoProvider.get());
    }

    private CouponDataSource couponDataSource() {
      return new CouponDataSource(provideCouponServiceProvider.get());
    }

    /**
     * Coupon repository and data source are rebuilt per call over the cached CouponService, so
     * GetCouponItemUseCase and PostCouponIssueUseCase never share a repository object.
     */
    private CouponRepositoryImpl couponRepositoryImpl() {
      return new CouponRepositoryImpl(couponDataSource());
    }

    private HellomarketAdDataSource hellomarketAdDataSource() {
      return new HellomarketAdDataSource(provideHellomarketAdServiceProvider.get());
    }

    /**
     * Reached from both getAdBannerUseCase() and getNaverAdKeywordUseCase(), each time producing a
     * new repository and data source over the one HellomarketAdService.
     */
    private HellomarketAdRepositoryImpl hellomarketAdRepositoryImpl() {
      return new HellomarketAdRepositoryImpl(hellomarketAdDataSource());
    }

    /**
     * FeedService is constructed here directly around the cached ApolloClient rather than through
     * a module method. It is not cached itself, but its only path is feedApiDataSource() inside
     * case 10, which DoubleCheck runs once per singleton component.
     */
    private FeedService feedService() {
      return new FeedService(provideApolloProvider.get());
    }

    private FeedApiDataSource feedApiDataSource() {
      return new FeedApiDataSource(feedService());
    }

    /**
     * Called only from case 14, so under DoubleCheck it runs once per singleton, and the cached
     * MeRepositoryImpl holds the only MeApiDataSource.
     */
    private MeApiDataSource meApiDataSource() {
      return new MeApiDataSource(provideMeServiceProvider.get());
    }

    private HelloMarketPaymentDataSource helloMarketPaymentDataSource() {
      return new HelloMarketPaymentDataSource(provideHelloMarketPaymentServiceProvider.get());
    }

    /**
     * Rebuilt per call over a new data source. The escrow-check and withdrawal-banks use cases
     * therefore each hold separate payment repositories backed by one HalloMarketPaymentService.
     */
    private HelloMarketPaymentRepositoryImpl helloMarketPaymentRepositoryImpl() {
      return new HelloMarketPaymentRepositoryImpl(helloMarketPaymentDataSource());
    }

    /**
     * Only case 17 calls this, so the cached MemberRepositoryImpl owns the single
     * MemberApiDataSource built in this component.
     */
    private MemberApiDataSource memberApiDataSource() {
      return new MemberApiDataSource(provideMemberServiceProvider.get());
    }

    private CountDataSource countDataSource() {
      return new CountDataSource(provideCountServiceProvider.get());
    }

    /**
     * Count repository and data source are rebuilt for each GetEscrowCountUseCase over the cached
     * CountService.
     */
    private CountRepositoryImpl countRepositoryImpl() {
      return new CountRepositoryImpl(countDataSource());
    }

    private ItemExtraDataSource itemExtraDataSource() {
      return new ItemExtraDataSource(provideItemExtraServiceProvider.get());
    }

    /**
     * Constructor argument order is CoroutineScope first, then the data source. The scope is
     * cached, while the data source is rebuilt on each call around the cached ItemExtraService.
     */
    private ItemExtraRepositoryImpl itemExtraRepositoryImpl() {
      return new ItemExtraRepositoryImpl(provideCoroutineScopeProvider.get(), itemExtraDataSource());
    }

    /**
     * Only case 22 calls this, so one RegistrationDataSource backs the cached
     * RegistrationRepositoryImpl.
     */
    private RegistrationDataSource registrationDataSource() {
      return new RegistrationDataSource(provideRegistrationServiceProvider.get());
    }

    private DetailDataSource detailDataSource() {
      return new DetailDataSource(provideDetailServiceProvider.get());
    }

    /**
     * Detail repository and data source are new per call, with only the DetailService from id 24
     * shared.
     */
    private DetailRepositoryImpl detailRepositoryImpl() {
      return new DetailRepositoryImpl(detailDataSource());
    }

    /**
     * Only case 25 calls this, pairing the single NewSearchApiDataSource with the cached
     * NewSearchResultDao inside the cached NewSearchRepositoryImpl.
     */
    private NewSearchApiDataSource newSearchApiDataSource() {
      return new NewSearchApiDataSource(provideNewSearchServiceProvider.get());
    }

    private NaverAdDataSource naverAdDataSource() {
      return new NaverAdDataSource(provideNaverAdServiceProvider.get());
    }

    /**
     * Naver ad repository and data source are rebuilt per call. The NaverAdService underneath is
     * cached and sits on the separate Naver HTTP stack.
     */
    private NaverAdRepositoryImpl naverAdRepositoryImpl() {
      return new NaverAdRepositoryImpl(naverAdDataSource());
    }

    /**
     * Only case 31 calls this, so the cached AuthRepositoryImpl wraps the one AuthApiDataSource
     * built here.
     */
    private AuthApiDataSource authApiDataSource() {
      return new AuthApiDataSource(provideAuthServiceProvider.get());
    }

    private RecommendDataSource recommendDataSource() {
      return new RecommendDataSource(provideRecommendServiceProvider.get());
    }

    /**
     * Recommend repository and data source are new per call over the cached RecommendService.
     */
    private RecommendRepositoryImpl recommendRepositoryImpl() {
      return new RecommendRepositoryImpl(recommendDataSource());
    }

    /**
     * Only case 34 calls this, producing the single CommonDataSource held by the cached
     * CommonRepositoryImpl.
     */
    private CommonDataSource commonDataSource() {
      return new CommonDataSource(provideCommonServiceProvider.get());
    }

    private ReviewDataSource reviewDataSource() {
      return new ReviewDataSource(provideReviewServiceProvider.get());
    }

    /**
     * Rebuilt on each of the four review use-case factories. Only ReviewService (id 36) is shared
     * among them.
     */
    private ReviewRepositoryImpl reviewRepositoryImpl() {
      return new ReviewRepositoryImpl(reviewDataSource());
    }

    /**
     * Only case 37 calls this, so one ChatApiDataSource sits under the cached ChatRepositoryImpl.
     */
    private ChatApiDataSource chatApiDataSource() {
      return new ChatApiDataSource(provideChatServiceProvider.get());
    }

    /**
     * Assignment order places each dependency's field before its dependents, for example
     * interceptor id 4, then OkHttpClient id 3, then Gson id 5, then Retrofit.Builder id 2, then
     * ItemService id 1. No get() runs here, though. Construction waits until first use, and the
     * real requirement is that every field is set before any lookup, which holds because this runs
     * inside the constructor.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.appExecutorsProvider = DoubleCheck.provider(new SwitchingProvider<AppExecutors>(singletonCImpl, 0));
      this.provideRetrofitInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 4));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 5));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(singletonCImpl, 2));
      // Worked trace of the first provideItemServiceProvider.get(): case 1 asks
      // provideRetrofitProvider, which runs case 2. Case 2 asks for the OkHttpClient (case 3),
      // which asks for the interceptor (case 4), then asks for Gson (case 5). A later
      // CouponService lookup runs only case 8, because the Retrofit.Builder is already cached.
      this.provideItemServiceProvider = DoubleCheck.provider(new SwitchingProvider<ItemService>(singletonCImpl, 1));
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 7));
      // Assigned after the database provider it reads. The first ItemDao lookup runs case 6, which
      // runs case 7 to open the AppDatabase once, and a later NewSearchResultDao lookup (case 27)
      // reuses that database.
      this.provideItemDaoProvider = DoubleCheck.provider(new SwitchingProvider<ItemDao>(singletonCImpl, 6));
      this.provideCouponServiceProvider = DoubleCheck.provider(new SwitchingProvider<CouponService>(singletonCImpl, 8));
      this.provideHellomarketAdServiceProvider = DoubleCheck.provider(new SwitchingProvider<HellomarketAdService>(singletonCImpl, 9));
      this.provideApolloInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 13));
      this.provideApolloOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 12));
      // The Apollo chain is separate from the REST chain. The first feed repository lookup runs
      // case 10, then 11 for ApolloClient, 12 for its OkHttpClient and 13 for its interceptor, and
      // none of these touches the Retrofit providers.
      this.provideApolloProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 11));
      this.feedRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<FeedRepositoryImpl>(singletonCImpl, 10));
      this.provideMeServiceProvider = DoubleCheck.provider(new SwitchingProvider<MeService>(singletonCImpl, 15));
      this.meRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<MeRepositoryImpl>(singletonCImpl, 14));
      this.provideHelloMarketPaymentServiceProvider = DoubleCheck.provider(new SwitchingProvider<HalloMarketPaymentService>(singletonCImpl, 16));
      this.provideMemberServiceProvider = DoubleCheck.provider(new SwitchingProvider<MemberService>(singletonCImpl, 18));
      this.memberRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<MemberRepositoryImpl>(singletonCImpl, 17));
      this.provideCountServiceProvider = DoubleCheck.provider(new SwitchingProvider<CountService>(singletonCImpl, 19));
      this.provideCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 20));
      this.provideItemExtraServiceProvider = DoubleCheck.provider(new SwitchingProvider<ItemExtraService>(singletonCImpl, 21));
      this.provideRegistrationServiceProvider = DoubleCheck.provider(new SwitchingProvider<RegistrationService>(singletonCImpl, 23));
      this.registrationRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RegistrationRepositoryImpl>(singletonCImpl, 22));
      this.provideDetailServiceProvider = DoubleCheck.provider(new SwitchingProvider<DetailService>(singletonCImpl, 24));
      this.provideNewSearchServiceProvider = DoubleCheck.provider(new SwitchingProvider<NewSearchService>(singletonCImpl, 26));
      this.provideNewSearchResultDaoProvider = DoubleCheck.provider(new SwitchingProvider<NewSearchResultDao>(singletonCImpl, 27));
      this.newSearchRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<NewSearchRepositoryImpl>(singletonCImpl, 25));
      this.provideNaverAdOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 30));
      // The Naver chain runs case 28, then 29, then 30 and then reuses the already cached
      // interceptor id 4 and Gson id 5. It shares those two objects with the main REST stack but
      // has its own OkHttpClient and Retrofit.Builder.
      this.provideNaverAdRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(singletonCImpl, 29));
      this.provideNaverAdServiceProvider = DoubleCheck.provider(new SwitchingProvider<NaverAdService>(singletonCImpl, 28));
      this.provideAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthService>(singletonCImpl, 32));
      this.authRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepositoryImpl>(singletonCImpl, 31));
      this.provideRecommendServiceProvider = DoubleCheck.provider(new SwitchingProvider<RecommendService>(singletonCImpl, 33));
      this.provideCommonServiceProvider = DoubleCheck.provider(new SwitchingProvider<CommonService>(singletonCImpl, 35));
      this.commonRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<CommonRepositoryImpl>(singletonCImpl, 34));
      this.provideReviewServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReviewService>(singletonCImpl, 36));
      this.provideChatServiceProvider = DoubleCheck.provider(new SwitchingProvider<ChatService>(singletonCImpl, 38));
      this.chatRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ChatRepositoryImpl>(singletonCImpl, 37));
    }

    /**
     * The application object receives no members from this component, so the body is empty.
     */
    @Override
    public void injectHelloMarketApplication(HelloMarketApplication helloMarketApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No Boolean values are contributed to this set, so an empty immutable set is returned on
      // each call.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new stateless builder, and each of its build() calls creates a
      // separate ActivityRetainedCImpl sharing this singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Provider dispatcher for the singleton scope, handling ids 0 through 38. Each case reads its
     * dependencies from singletonCImpl's cached provider fields at get() time, which is what lets
     * initialize() create providers in any order.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.milalix.hellomarket.utils.core.AppExecutors 
          // AppExecutors is built with its plain constructor, and DoubleCheck keeps it to one
          // instance shared by every activity and fragment that receives it.
          return (T) new AppExecutors();

          case 1: // com.milalix.hellomarket.data.item.source.api.ItemService 
          // Most service cases (1, 8, 9, 15, 16, 18, 19, 21, 23, 24, 26, 32, 33, 35, 36, 38) pass
          // the same cached main Retrofit.Builder to their module method. Changing that builder
          // therefore affects all of them at once.
          return (T) ApiServiceModule_ProvideItemServiceFactory.provideItemService(singletonCImpl.provideRetrofitProvider.get());

          case 2: // retrofit2.Retrofit.Builder 
          // Combines the main OkHttpClient with the shared Gson. The Naver builder in case 29
          // receives the same Gson but a different client.
          return (T) ApiServiceModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 3: // okhttp3.OkHttpClient 
          // The main client is built around the logging interceptor from id 4, the same
          // interceptor instance later given to the Naver client in case 30.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideRetrofitInterceptorProvider.get());

          case 4: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) NetworkModule_ProvideRetrofitInterceptorFactory.provideRetrofitInterceptor();

          case 5: // com.google.gson.Gson 
          return (T) ApiServiceModule_ProvideGsonFactory.provideGson();

          case 6: // com.milalix.hellomarket.data.item.source.db.ItemDao 
          // The DAO comes from the cached AppDatabase, so the item DAO and the new-search DAO in
          // case 27 are backed by one database instance.
          return (T) DatabaseModule_ProvideItemDaoFactory.provideItemDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 7: // com.milalix.hellomarket.common.database.AppDatabase 
          // The Context is fetched from the module each time this case runs, but DoubleCheck lets
          // the case run only once, so one AppDatabase exists per singleton component.
          return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.milalix.hellomarket.data.coupon.source.api.CouponService 
          return (T) ApiServiceModule_ProvideCouponServiceFactory.provideCouponService(singletonCImpl.provideRetrofitProvider.get());

          case 9: // com.milalix.hellomarket.data.ad.hellomarket.source.api.HellomarketAdService 
          return (T) ApiServiceModule_ProvideHellomarketAdServiceFactory.provideHellomarketAdService(singletonCImpl.provideRetrofitProvider.get());

          case 10: // com.milalix.hellomarket.data.feed.respoitory.FeedRepositoryImpl 
          // The repository is constructed directly rather than through a module. Its data source
          // and FeedService are built here once, and DoubleCheck keeps the result.
          return (T) new FeedRepositoryImpl(singletonCImpl.feedApiDataSource());

          case 11: // com.apollographql.apollo3.ApolloClient 
          // ApolloClient is built on its own OkHttpClient (id 12), not the Retrofit one, so the
          // GraphQL and REST paths never share a client object.
          return (T) ApiServiceModule_ProvideApolloFactory.provideApollo(singletonCImpl.provideApolloOkHttpClientProvider.get());

          case 12: // okhttp3.OkHttpClient 
          // The Apollo client receives the Apollo interceptor from id 13, keeping it apart from
          // the interceptor shared by the two Retrofit stacks.
          return (T) NetworkModule_ProvideApolloOkHttpClientFactory.provideApolloOkHttpClient(singletonCImpl.provideApolloInterceptorProvider.get());

          case 13: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) NetworkModule_ProvideApolloInterceptorFactory.provideApolloInterceptor();

          case 14: // com.milalix.hellomarket.data.me.repository.MeRepositoryImpl 
          // Built once under DoubleCheck with a MeApiDataSource made on the spot, so every "me"
          // use case in the graph shares this repository and its single data source.
          return (T) new MeRepositoryImpl(singletonCImpl.meApiDataSource());

          case 15: // com.milalix.hellomarket.data.me.source.api.MeService 
          return (T) ApiServiceModule_ProvideMeServiceFactory.provideMeService(singletonCImpl.provideRetrofitProvider.get());

          case 16: // com.milalix.hellomarket.data.payment.source.api.HalloMarketPaymentService 
          return (T) ApiServiceModule_ProvideHelloMarketPaymentServiceFactory.provideHelloMarketPaymentService(singletonCImpl.provideRetrofitProvider.get());

          case 17: // com.milalix.hellomarket.data.member.repository.MemberRepositoryImpl 
          // Member repository wiring mirrors case 14. The data source is created inside this case,
          // and the repository is cached for the singleton's life.
          return (T) new MemberRepositoryImpl(singletonCImpl.memberApiDataSource());

          case 18: // com.milalix.hellomarket.data.member.source.api.MemberService 
          return (T) ApiServiceModule_ProvideMemberServiceFactory.provideMemberService(singletonCImpl.provideRetrofitProvider.get());

          case 19: // com.milalix.hellomarket.data.count.source.api.CountService 
          return (T) ApiServiceModule_ProvideCountServiceFactory.provideCountService(singletonCImpl.provideRetrofitProvider.get());

          case 20: // kotlinx.coroutines.CoroutineScope 
          // The CoroutineScope is created once and then handed to each ItemExtraRepositoryImpl
          // that itemExtraRepositoryImpl() builds.
          return (T) CoreModule_ProvideCoroutineScopeFactory.provideCoroutineScope();

          case 21: // com.milalix.hellomarket.data.item.source.api.ItemExtraService 
          return (T) ApiServiceModule_ProvideItemExtraServiceFactory.provideItemExtraService(singletonCImpl.provideRetrofitProvider.get());

          case 22: // com.milalix.hellomarket.data.registration.repository.RegistrationRepositoryImpl 
          // Cached registration repository. One instance sits under all six registration-backed
          // use cases.
          return (T) new RegistrationRepositoryImpl(singletonCImpl.registrationDataSource());

          case 23: // com.milalix.hellomarket.data.registration.source.api.RegistrationService 
          return (T) ApiServiceModule_ProvideRegistrationServiceFactory.provideRegistrationService(singletonCImpl.provideRetrofitProvider.get());

          case 24: // com.milalix.hellomarket.data.item.source.api.DetailService 
          return (T) ApiServiceModule_ProvideDetailServiceFactory.provideDetailService(singletonCImpl.provideRetrofitProvider.get());

          case 25: // com.milalix.hellomarket.data.newsearch.repository.NewSearchRepositoryImpl 
          // Pairs a network data source with the cached NewSearchResultDao, so this cached
          // repository is the one place in the graph where new-search API and database access
          // meet.
          return (T) new NewSearchRepositoryImpl(singletonCImpl.newSearchApiDataSource(), singletonCImpl.provideNewSearchResultDaoProvider.get());

          case 26: // com.milalix.hellomarket.data.newsearch.source.api.NewSearchService 
          return (T) ApiServiceModule_ProvideNewSearchServiceFactory.provideNewSearchService(singletonCImpl.provideRetrofitProvider.get());

          case 27: // com.milalix.hellomarket.data.newsearch.source.db.NewSearchResultDao 
          // Reuses the same AppDatabase as case 6. The first of the two DAO lookups opens the
          // database, and the second finds it cached.
          return (T) DatabaseModule_ProvideNewSearchResultDaoFactory.provideNewSearchResultDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 28: // com.milalix.hellomarket.data.ad.naver.source.api.NaverAdService 
          // NaverAdService is created from the Naver Retrofit.Builder (id 29), the one service
          // case that does not use the main builder.
          return (T) ApiServiceModule_ProvideNaverAdServiceFactory.provideNaverAdService(singletonCImpl.provideNaverAdRetrofitProvider.get());

          case 29: // retrofit2.Retrofit.Builder 
          // Second Retrofit.Builder: the Naver OkHttpClient plus the same Gson instance the main
          // builder uses.
          return (T) ApiServiceModule_ProvideNaverAdRetrofitFactory.provideNaverAdRetrofit(singletonCImpl.provideNaverAdOkHttpClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 30: // okhttp3.OkHttpClient 
          // The Naver client takes the interceptor from id 4, the same object as the main client,
          // not the Apollo interceptor from id 13.
          return (T) NetworkModule_ProvideNaverAdOkHttpClientFactory.provideNaverAdOkHttpClient(singletonCImpl.provideRetrofitInterceptorProvider.get());

          case 31: // com.milalix.hellomarket.data.auth.repository.AuthRepositoryImpl 
          // Cached auth repository holding the single AuthApiDataSource built here. It backs all
          // six certification-related use cases.
          return (T) new AuthRepositoryImpl(singletonCImpl.authApiDataSource());

          case 32: // com.milalix.hellomarket.data.auth.source.api.AuthService 
          return (T) ApiServiceModule_ProvideAuthServiceFactory.provideAuthService(singletonCImpl.provideRetrofitProvider.get());

          case 33: // com.milalix.hellomarket.data.recommend.source.api.RecommendService 
          return (T) ApiServiceModule_ProvideRecommendServiceFactory.provideRecommendService(singletonCImpl.provideRetrofitProvider.get());

          case 34: // com.milalix.hellomarket.data.common.repository.CommonRepositoryImpl 
          // Cached common repository built once with its data source. SplashViewModel's common
          // calls go through it.
          return (T) new CommonRepositoryImpl(singletonCImpl.commonDataSource());

          case 35: // com.milalix.hellomarket.data.common.source.api.CommonService 
          return (T) ApiServiceModule_ProvideCommonServiceFactory.provideCommonService(singletonCImpl.provideRetrofitProvider.get());

          case 36: // com.milalix.hellomarket.data.review.source.api.ReviewService 
          return (T) ApiServiceModule_ProvideReviewServiceFactory.provideReviewService(singletonCImpl.provideRetrofitProvider.get());

          case 37: // com.milalix.hellomarket.data.chat.repository.ChatRepositoryImpl 
          // Cached chat repository. Its data source is built here once over ChatService (id 38).
          return (T) new ChatRepositoryImpl(singletonCImpl.chatApiDataSource());

          case 38: // com.milalix.hellomarket.data.chat.source.api.ChatService 
          return (T) ApiServiceModule_ProvideChatServiceFactory.provideChatService(singletonCImpl.provideRetrofitProvider.get());

          // Reached only if a provider was created with an id outside 0 to 38. The AssertionError
          // carries the id so the mismatched initialize() line can be found.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
