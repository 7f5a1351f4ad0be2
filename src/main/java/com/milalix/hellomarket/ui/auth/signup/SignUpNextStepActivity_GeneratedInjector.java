package com.milalix.hellomarket.ui.auth.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint // 생성된 진입점을 정의합니다.
@InstallIn(ActivityComponent.class) // 해당 정의를 어플리케이션 액티비티 컴포넌트에 적용합니다.
public interface SignUpNextStepActivity_GeneratedInjector {
  void injectSignUpNextStepActivity(SignUpNextStepActivity signUpNextStepActivity); // 해당 진입점에 필드 주입이있음을 선언합니다.
}
