package com.milalix.hellomarket.utils.firebase

import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson

/**
 * This is a singleton, so the fetch interval is shared by every caller.
 */
object FirebaseRemoteConfigUtil {

    /**
     * fetchAndActivate() 호출 시마다 새로운 인터넷 연결을 하는 것을 방지하기 위해 기본적으로 캐시되지 않은
     * 현재 요청 후에 다음 fetch 요청 전의 시간에 따른 Remote Config Refresh 간격을 설정한다.
     * ex. minimumFetchIntervalInSeconds = 1시간
     *  -> 네트워크 연결이 가능할 때 Remote Config 에서 이미 최소 Fetch 간격 { 1시간 } 을 지킨 값을, 다시 네트워크 통신으로 불러오는 것을 방지
     */

    private var minimumFetchIntervalInSeconds: Long = 0L

    /**
     * # 외부에서 minimumFetchIntervalInSeconds 값을 설정할 수 있는 Setter 함수입니다.\
     *  예시)
     * - Release    : (60 * 60 * 12) = 12시간    { 대략 반나절 }
     * - Debugging  : (60 * 60 * 1)  = 1시간      { 대략 1시간 }
     * - onResume   : (60 * 3)       = 3분       { onResume 함수에 위치할 경우 Debugging 용입니다 }
     */
    fun setMinimumFetchIntervalInSeconds(interval: Long) {
        // Only fetches started after this call use the new interval.
        this.minimumFetchIntervalInSeconds = interval
    }

    /**
     * fetchAndActivate() 함수의 completionListener 는 Task<> 형태이며 여기에 success, failure 를 판단할 수 있는 함수각 존재합니다.
     * fetch 가 실패하면 completionListener 는 호출되지 않습니다.
     */
    fun fetchAndActivate(completionListener: (task: Task<Boolean>) -> Unit) {
        val remoteConfig = Firebase.remoteConfig
        // Fetching and activating are separate steps, so fetched values take effect only after
        // activate().
        val fetchTask: Task<Void> = remoteConfig.fetch(minimumFetchIntervalInSeconds)
        fetchTask
            .addOnCompleteListener {
                // If the fetch fails, completionListener is never called. Callers must not wait on
                // it.
                if (it.isSuccessful) {
                    val updated: Task<Boolean> = remoteConfig.activate()/* activate() -> Firebase 클라우드에 최신 fetch 값을 활성화 하라는 함수    */
                    updated.addOnCompleteListener {
                        // The task result is true when new values were activated, and false when
                        // they were already current.
                        completionListener.invoke(it)/* 활성화 작업이 끝나면 그 Task 를 콜백으로 전달합니다 */
                    }
                }
            }
    }

    // JSON 형태로 Firebase 에서 제공했을 때, inline { lined function } +  reified { 실제 type } 으로 해결
    inline fun <reified T> getModelFromJson(key: String): T {
        val gson = Gson()
        val json: String = Firebase.remoteConfig.getString(key)
        // Gson throws JsonSyntaxException when the stored string is not valid JSON for T.
        return gson.fromJson(json, T::class.java)
    }

    // 프로젝트에서 쓰일 타입의 경우 여기에 추가하여 사용 가능함
    fun getString(key: String): String? =
        Firebase.remoteConfig.getString(key)

    /**
     * For a missing key Remote Config returns its static default (false, 0.0 or 0), not null.
     */
    fun getBoolean(key: String): Boolean? =
        Firebase.remoteConfig.getBoolean(key)

    fun getDouble(key: String): Double? =
        Firebase.remoteConfig.getDouble(key)

    fun getLong(key: String): Long? =
        Firebase.remoteConfig.getLong(key)
}
