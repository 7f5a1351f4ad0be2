/*
 * Runs a certification sequence as a Flow on the IO dispatcher. It serializes the three requests
 * to maps, emits Loading, then looks up the CI account; depending on the referrer it stops there
 * or performs CI login and, only if login succeeds, links the social account. Each repository
 * result is emitted as it arrives, so one collection can see several results in a row.
 */
package com.milalix.hellomarket.domain.auth.usecase

import android.util.Log
import com.milalix.hellomarket.domain.serializeToMap
import com.milalix.hellomarket.domain.auth.entity.request.CiLoginRequest
import com.milalix.hellomarket.domain.auth.entity.request.CiRequest
import com.milalix.hellomarket.domain.auth.entity.request.SocialRequest
import com.milalix.hellomarket.domain.auth.repository.AuthRepository
import com.milalix.hellomarket.domain.base.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Suppress("UNCHECKED_CAST")
class CertificationUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {

    operator fun invoke(
        referrer: CertificationReferer,
        ciRequest: CiRequest,
        ciLoginRequest: CiLoginRequest,
        socialRequest: SocialRequest,
    ): Flow<Resource<Any>> = flow {
        val ciRequest = ciRequest.serializeToMap()
        val ciLoginRequest = ciLoginRequest.serializeToMap()
        val socialRequest = socialRequest.serializeToMap()

        // 로딩중이라고 상태를 넣어줌
        emit(Resource.Loading)

        when (val resultCiAccount = authRepository.getCiAccount(ciRequest)) {
            // Error
            is Resource.Failure -> {
                emit(resultCiAccount.copy())
            }

            // CiAccount가 정상이면 ci 로그인 실행
            is Resource.Success -> {
                // The ID_PW path ends after the account lookup, with no CI login or social
                // linking.
                if (referrer == CertificationReferer.ID_PW) {
                    // 아이디 로그인시엔 ci로그인과 소셜연동하지 않고 바로 결과 전달
                    emit(resultCiAccount)
                    return@flow
                }
                val resultCiLogin = authRepository.authCiLogin(ciLoginRequest)
                // The login result is emitted whether it succeeded or failed; only Success goes on
                // to social linking.
                emit(resultCiLogin)

                // ci 로그인이 성공하면 소셜 계정으로 연동하기
                if (resultCiLogin is Resource.Success) {
                    val resultSocial =
                        authRepository.addSocial(socialRequest)
                    emit(resultSocial)
                }
            }

            else -> emit(Resource.Error)
        }
    }.catch {
        // An exception thrown anywhere upstream becomes a single Error, emitted after Loading and
        // any results already sent.
        emit(Resource.Error)
        Log.e("HelloMarket", "Certification Error", it)
    }.flowOn(Dispatchers.IO)

    /**
     * Only ID_PW changes the flow; KAKAO, NAVER and FACEBOOK all take the same login-then-link
     * path.
     */
    enum class CertificationReferer {
        KAKAO, NAVER, FACEBOOK, ID_PW
    }
}
