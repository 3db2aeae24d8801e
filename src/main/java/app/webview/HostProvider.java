/*
 * Retrofit GET on a path relative to RetrofitFactory's base URL.
 */
package app.webview;

import retrofit2.Call;

import retrofit2.http.GET;

public interface HostProvider {

    @GET("KAINEAHHHEAE")
    Call<String> getHost();
}
