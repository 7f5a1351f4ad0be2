package com.milalix.hellomarket.ui.auth.signup;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module // Dagger 모듈임을 선언합니다.
@InstallIn(ActivityRetainedComponent.class) // 해당 모듈 컴포넌트가 ActivityRetained Component에 설치됨을 선언합니다.
public final class SignUpNextStepViewModel_HiltModules$KeyModule {
  @Provides // 그래프 내 바인딩을 생성함을 선언합니다.
  @IntoSet // 해당 바인딩이, 바인딩 된 타입이 Set 이여야 하는 곳에 추가됨을 선언합니다.
  @HiltViewModelMap.KeySet
  public static String provide() {
    // The string must stay equal to the fully qualified name of SignUpNextStepViewModel, or the
    // ViewModel no longer matches its key.
    return "com.milalix.hellomarket.ui.auth.signup.SignUpNextStepViewModel";
  }
}
// 해당 바인딩은 멀티바인딩 Set<String>을 구성하는 것에 사용됩니다.
// @HiltViewModelMap.KeySet 퀄리파이어가 붙은 Set<String>에 ViewModel 클래스 이름을 추가합니다.
