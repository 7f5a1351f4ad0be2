package com.milalix.hellomarket.ui.auth.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module // Dagger 모듈임을 선언합니다.
@InstallIn(ViewModelComponent.class) // 모듈의 바인딩들이 ViewModel 컴포넌트에 설치될 것임을 의미합니다.
public abstract class SignUpNextStepViewModel_HiltModules$BindsModule {
}
