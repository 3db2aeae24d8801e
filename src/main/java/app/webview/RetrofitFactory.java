package app.webview;

import kotlin.jvm.internal.Intrinsics;

import adapter.CallAdapterFactory;

import android.util.Base64;

import converter.ConverterFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.text.Regex;

import netutil.Durations;

import network.HttpClient;
import network.WebUrl;

import okhttp3.logging.HttpLoggingInterceptor;

import strings.Charsets;

public final class RetrofitFactory {
    public static final retrofit2.Retrofit buildRetrofit() {
        // The base URL is stored Base64-encoded with a marker string mixed in; it is decoded as
        // UTF-8 and the marker is removed before use.
        byte[] bytes = Base64.decode("X2tka2trYWRmc2RmZWVyZXJodHRwczovL2RhaW1pbGFiaS5jb20vZGltay8=", 0);
        Intrinsics.checkNotNullExpressionValue(bytes, "decode(\n                \u2026e64.DEFAULT\n            )");
        String str = new String(bytes, Charsets.UTF_8);
        // The pattern has no regex metacharacters, so every literal occurrence of the marker is
        // removed.
        String baseUrl = new Regex("_kdkkkadfsdfeerer").replace(str, "");
        HttpClient.Builder clientBuilder = new HttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        // Connect, read and write timeouts are each 30 seconds. checkDuration validates the value
        // before it is stored.
        clientBuilder.connectTimeout = Durations.checkDuration("timeout", 30L, timeUnit);
        clientBuilder.readTimeout = Durations.checkDuration("timeout", 30L, timeUnit);
        clientBuilder.writeTimeout = Durations.checkDuration("timeout", 30L, timeUnit);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(null, 1);
        // The interceptor is installed with level NONE, so it logs nothing until this level is
        // raised.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        Intrinsics.checkNotNullParameter(level, "level");
        httpLoggingInterceptor.level = level;
        clientBuilder.interceptors.add(httpLoggingInterceptor);
        HttpClient client = new HttpClient(clientBuilder);
        retrofit2.Platform platform = retrofit2.Platform.PLATFORM;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        WebUrl.Builder urlBuilder = new WebUrl.Builder();
        urlBuilder.parse(null, baseUrl);
        WebUrl httpUrl = urlBuilder.build();
        List<String> pathSegments = httpUrl.pathSegments;
        // The base URL must end in "/", which leaves an empty last path segment. Without it,
        // relative endpoint paths would replace the last segment instead of appending to it.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        arrayList.add(new ConverterFactory());
        arrayList2.add(new CallAdapterFactory(true));
        Executor callbackExecutor = platform.defaultCallbackExecutor();
        // Call adapter order is the custom factory, then CompletableFuture when Java 8 types
        // exist, then the default factory. The first factory that accepts a return type wins.
        ArrayList arrayList3 = new ArrayList(arrayList2);
        retrofit2.DefaultCallAdapterFactory defaultCallAdapterFactory = new retrofit2.DefaultCallAdapterFactory(callbackExecutor);
        arrayList3.addAll(platform.hasJava8Types ? Arrays.asList(retrofit2.CompletableFutureCallAdapterFactory.INSTANCE, defaultCallAdapterFactory) : Collections.singletonList(defaultCallAdapterFactory));
        // Capacity is one built-in converter, plus the custom converters, plus one Optional
        // converter when Java 8 types exist. For example, 1 + 1 + 1 = 3.
        ArrayList arrayList4 = new ArrayList((platform.hasJava8Types ? 1 : 0) + 1 + arrayList.size());
        // BuiltInConverters must come first so they take priority over the custom converter.
        arrayList4.add(new retrofit2.BuiltInConverters());
        arrayList4.addAll(arrayList);
        arrayList4.addAll(platform.hasJava8Types ? Collections.singletonList(retrofit2.OptionalConverterFactory.INSTANCE) : Collections.emptyList());
        return new retrofit2.Retrofit(client, httpUrl, Collections.unmodifiableList(arrayList4), Collections.unmodifiableList(arrayList3), callbackExecutor, false);
    }
}
