/*
 * Holds the activity and a storage key shared by the notification setting pieces, and sends one
 * setting change to the server. changeNotification packs an attribute name and a value into a map
 * and runs putNotificationSetting over HTTPS with a modal progress and toast result messages. Its
 * success and fail handlers take no action, so callers get no result back and any UI state they
 * already changed stays as it is.
 */
package com.milalix.hellomarket.ui.presentation.setting.notification;

import android.app.Activity;

import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.utils.AndroidUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public abstract class BaseNotificationUi {
    protected Activity mActivity;
    /**
     * Storage key given at construction; NotificationDateUi passes it as the attr of
     * changeNotification.
     */
    protected String mDatabaseKey;

    public BaseNotificationUi(Activity activity, String key) {
        mDatabaseKey = key;
        mActivity = activity;
    }

    /**
     * The map is passed through AndroidUtils.removeNullValueObject when the call is built, not
     * when it is filled. User feedback comes only from the TOAST result setting, because the
     * callbacks below are empty and nothing is rolled back here.
     */
    protected void changeNotification(String attr, Object value) {
        final Map<String, Object> mParam = new HashMap<>();
        mParam.put("attr", attr);
        mParam.put("value", value);

        new ApiRequestManager.ApiRequestBuilder<>(mActivity)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.putNotificationSetting(AndroidUtils.removeNullValueObject(mParam));
                    }

                    @Override
                    public void success(BaseElement baseElement) throws Exception {

                    }

                    @Override
                    public void fail(Throwable error) {

                    }
                }).build().start();
    }
}
