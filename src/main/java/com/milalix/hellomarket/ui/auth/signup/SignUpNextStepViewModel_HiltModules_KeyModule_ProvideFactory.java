package com.milalix.hellomarket.ui.auth.signup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated // Dagger에 의해 생성됨을 의미합니다.
@ScopeMetadata // 스코프가 지정되지 않은 바인딩임을 의미합니다.
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet") // 바인딩에 적용된 퀄리파이어를 기록합니다.
public final class SignUpNextStepViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Static so callers need no factory instance; a null from the module throws here instead of
   * entering the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignUpNextStepViewModel_HiltModules$KeyModule.provide()); // checkNotNullFromProvides는, 메서드로부터 반환받은 객체 인스턴스가 null 인지 아닌지를 체크합니다.
  }
}
