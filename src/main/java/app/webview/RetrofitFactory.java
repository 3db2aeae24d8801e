/*
 * Builds a Retrofit client that reads responses as plain strings. Its base URL is unpacked from an
 * embedded encoded constant unless a system property overrides it, and each call creates a fresh
 * OkHttpClient and Retrofit instance.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

import android.util.Base64;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.text.Regex;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.text.Charsets;

public final class RetrofitFactory {
    /**
     * System property that, when set, replaces the decoded base URL (for example
     * http://127.0.0.1:8089/config/ for the config server stand-in in stubs/standin/ConfigServer).
     */
    public static final String BASE_URL_PROPERTY = "app.webview.baseUrl";

    public static final retrofit2.Retrofit buildRetrofit() {
        byte[] bytes = Base64.decode("X2tka2trYWRmc2RmZWVyZXJodHRwczovL2RhaW1pbGFiaS5jb20vZGltay8=", 0);
        Intrinsics.checkNotNullExpressionValue(bytes, "decode(\n                \u2026e64.DEFAULT\n            )");
        String str = new String(bytes, Charsets.UTF_8);
        // The decoded text carries a fixed marker that is stripped out to leave the base URL.
        String baseUrl = new Regex("_kdkkkadfsdfeerer").replace(str, "");
        // A set property replaces the decoded value; without it the decoded URL is used as it is.
        baseUrl = System.getProperty(BASE_URL_PROPERTY, baseUrl);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        clientBuilder.connectTimeout(30L, timeUnit);
        clientBuilder.readTimeout(30L, timeUnit);
        clientBuilder.writeTimeout(30L, timeUnit);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE keeps the interceptor in the chain, but it logs nothing.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        Intrinsics.checkNotNullParameter(level, "level");
        httpLoggingInterceptor.setLevel(level);
        clientBuilder.interceptors().add(httpLoggingInterceptor);
        OkHttpClient client = clientBuilder.build();
        ArrayList arrayList = new ArrayList();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        // HttpUrl.get throws IllegalArgumentException for a string that is not a valid http or
        // https URL.
        HttpUrl httpUrl = HttpUrl.get(baseUrl);
        List<String> pathSegments = httpUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        // The scalars converter is what lets HostProvider.getHost return the body as a String.
        arrayList.add(ScalarsConverterFactory.create());
        retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder().client(client).baseUrl(httpUrl);
        for (Object factory : arrayList) {
            retrofitBuilder.addConverterFactory((retrofit2.Converter.Factory) factory);
        }
        return retrofitBuilder.build();
    }
}
