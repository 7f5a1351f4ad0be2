/*
 * Defines the activity-level subcomponent, a child of ActivityRetainedC created through the
 * builder that ActivityCBuilderModule registers there. It performs field injection for each listed
 * activity and hands out builders for the FragmentC and ViewC subcomponents below it. It sees its
 * own bindings plus everything in ActivityRetainedC and SingletonC. Hilt creates one of these per
 * activity instance, so @ActivityScoped bindings are shared only within a single activity object.
 * Fragments reach FragmentC only through the builder entry point here, so a FragmentC always lives
 * under some ActivityC.
 */
package com.milalix.hellomarket;

import com.milalix.hellomarket.ui.SplashActivity_GeneratedInjector;
import com.milalix.hellomarket.ui.ad.selectitems.AdItemsActivity_GeneratedInjector;
import com.milalix.hellomarket.ui.auth.certification.MobileCertActivity_GeneratedInjector;
import com.milalix.hellomarket.ui.auth.certification.MobileCertSmsActivity_GeneratedInjector;
import com.milalix.hellomarket.ui.auth.certification.ParentAgreeActivity_GeneratedInjector;
import com.milalix.hellomarket.ui.auth.login.LoginActivity_GeneratedInjector;
import com.milalix.hellomarket.ui.auth.signup.SignUpNextStepActivity_GeneratedInjector;
import com.milalix.hellomarket.ui.home.RecommendMemberActivity_GeneratedInjector;
import com.milalix.hellomarket.ui.item.registration.ItemRegTagActivity_GeneratedInjector;
import com.milalix.hellomarket.ui.item.view.ItemImageViewActivity_GeneratedInjector;
import com.milalix.hellomarket.ui.item.view.ItemViewActivity_GeneratedInjector;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditActivity_GeneratedInjector;
import com.milalix.hellomarket.ui.member.suggest.SuggestBundleActivity_GeneratedInjector;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity_GeneratedInjector;
import com.milalix.hellomarket.ui.presentation.home.HomeGenderAgeSelectActivity_GeneratedInjector;
import com.milalix.hellomarket.ui.presentation.item.KeywordNotifyRegActivity_GeneratedInjector;
import com.milalix.hellomarket.ui.presentation.item.dragup.AutoDragUpSettingActivity_GeneratedInjector;
import com.milalix.hellomarket.ui.presentation.item.dragup.DragUpActivity_GeneratedInjector;
import com.milalix.hellomarket.ui.presentation.item.upload.ItemRegActivity_GeneratedInjector;
import com.milalix.hellomarket.ui.presentation.member.MemberProfileActivity_GeneratedInjector;
import com.milalix.hellomarket.ui.presentation.search.SearchActivity_GeneratedInjector;
import com.milalix.hellomarket.ui.presentation.setting.SettingActivity_GeneratedInjector;
import com.milalix.hellomarket.ui.search.result.NewSearchResultActivity_GeneratedInjector;
import com.milalix.hellomarket.ui.store.StoreActivity_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Installing FragmentCBuilderModule and ViewCBuilderModule is what makes FragmentC and ViewC
 * children of this component; dropping either removes that subtree's builder and breaks injection
 * below it. Each _GeneratedInjector supertype contributes the inject method for one activity
 * class, so an activity absent from this list has no injection method here. ActivityComponent
 * marks this as Hilt's activity component. ActivityEntryPoint exposes the activity's default
 * ViewModel factory, and FragmentComponentBuilderEntryPoint lets a fragment fetch the FragmentC
 * builder from its host activity's component.
 */
@Subcomponent(
    modules = {
      HelloMarketApplication_HiltComponents$FragmentCBuilderModule.class,
      HelloMarketApplication_HiltComponents$ViewCBuilderModule.class,
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class
    }
)
@ActivityScoped
public abstract class HelloMarketApplication_HiltComponents$ActivityC implements SplashActivity_GeneratedInjector,
    AdItemsActivity_GeneratedInjector,
    MobileCertActivity_GeneratedInjector,
    MobileCertSmsActivity_GeneratedInjector,
    ParentAgreeActivity_GeneratedInjector,
    LoginActivity_GeneratedInjector,
    SignUpNextStepActivity_GeneratedInjector,
    RecommendMemberActivity_GeneratedInjector,
    ItemRegTagActivity_GeneratedInjector,
    ItemImageViewActivity_GeneratedInjector,
    ItemViewActivity_GeneratedInjector,
    MemberItemEditActivity_GeneratedInjector,
    SuggestBundleActivity_GeneratedInjector,
    HomeActivity_GeneratedInjector,
    HomeGenderAgeSelectActivity_GeneratedInjector,
    KeywordNotifyRegActivity_GeneratedInjector,
    AutoDragUpSettingActivity_GeneratedInjector,
    DragUpActivity_GeneratedInjector,
    ItemRegActivity_GeneratedInjector,
    MemberProfileActivity_GeneratedInjector,
    SearchActivity_GeneratedInjector,
    SettingActivity_GeneratedInjector,
    NewSearchResultActivity_GeneratedInjector,
    StoreActivity_GeneratedInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}
