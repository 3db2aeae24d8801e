package app.webview;

import ConfigApi.Call;

import api.Endpoint;

public interface HostProvider {

    /**
     * The endpoint value is used exactly as written. The response body is typed as String.
     */
    @Endpoint("KAINEAHHHEAE")
    Call<String> getHost();
}
