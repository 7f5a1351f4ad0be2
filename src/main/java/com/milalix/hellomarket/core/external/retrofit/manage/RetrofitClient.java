package com.milalix.hellomarket.core.external.retrofit.manage;

import android.os.Build;

import com.milalix.hellomarket.core.constant.MarketsDifferentCode;
import com.milalix.hellomarket.core.net.constant.ApiUrl;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.StringUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.JavaType;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit instances for the legacy ApiService, one per host type, built on first use and then
 * shared. Every request carries the app headers, read again for each request so a later login or
 * logout applies at once. Bodies are read and written by Jackson set up as the app's other
 * mappers: fields of any visibility, unknown server fields skipped. A model field that shadows one
 * of BaseElement (e.g. ItemElement.count) simply replaces it.
 */
public class RetrofitClient {

    /**
     * APP and HTTPS both reach the app API over https; FILE reaches the upload host.
     */
    public enum ApiHostType {
        HTTPS,
        APP,
        FILE
    }

    private static final Map<ApiHostType, Retrofit> sClients = new EnumMap<>(ApiHostType.class);

    private static OkHttpClient sOkHttpClient;

    public static synchronized Retrofit getClient(ApiHostType apiHostType) {
        Retrofit retrofit = sClients.get(apiHostType);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl(apiHostType))
                    .client(getOkHttpClient())
                    .addConverterFactory(new JacksonConverterFactory())
                    .build();
            sClients.put(apiHostType, retrofit);
        }
        return retrofit;
    }

    private static String getBaseUrl(ApiHostType apiHostType) {
        if (apiHostType == ApiHostType.FILE) {
            return ApiUrl.FILE_HTTP_HOST + "/";
        }
        return ApiUrl.HTTP_HOSTS + "/";
    }

    private static OkHttpClient getOkHttpClient() {
        if (sOkHttpClient == null) {
            sOkHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(addAllHeader(chain.request().newBuilder()).build()))
                    .build();
        }
        return sOkHttpClient;
    }

    /**
     * The same headers the file uploader sends. Auth and member headers are added only when a
     * value is stored.
     */
    private static Request.Builder addAllHeader(Request.Builder builder) {
        builder.header("Application-Type", "basic");
        builder.header("Application-Device", "Android-" + Build.VERSION.RELEASE + "/" + Build.DISPLAY + " " + Build.MODEL);
        builder.header("Application-Store", MarketsDifferentCode.CURRENT_MARKET_URL.toString().toLowerCase());
        builder.header("Application-Version", "30.34.2");
        builder.header("Application-Uniqid", AndroidUtils.getDeviceUUID());
        builder.header("Accept-Language", Locale.getDefault().getLanguage());
        if (StringUtils.isNotEmpty(Pref.getAuthToken())) {
            builder.header("Authorization", Pref.getAuthToken());
        }
        if (StringUtils.isNotEmpty(Pref.getLoginID())) {
            builder.header("Application-Memberid", Pref.getLoginID());
        }
        builder.header("Accept", "application/json");
        builder.header("Application-Client-ID", "hellomarket-android-kr");
        return builder;
    }

    private static class JacksonConverterFactory extends Converter.Factory {

        private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

        private final ObjectMapper mapper = new ObjectMapper();

        JacksonConverterFactory() {
            mapper.setVisibilityChecker(mapper.getVisibilityChecker().withFieldVisibility(JsonAutoDetect.Visibility.ANY));
            mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            final JavaType javaType = mapper.getTypeFactory().constructType(type);
            return (Converter<ResponseBody, Object>) body -> {
                try {
                    return mapper.readValue(body.charStream(), javaType);
                } finally {
                    body.close();
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            return (Converter<Object, RequestBody>) value -> RequestBody.create(mapper.writeValueAsBytes(value), JSON);
        }
    }
}
