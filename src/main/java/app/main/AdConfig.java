package app.main;

/**
 * The answer of the configured host (HostProvider.getHost), read from its JSON. "add" holds the
 * page address, Base64-encoded with a marker mixed in; RunnableTask kind 0 decodes it.
 */
public final class AdConfig {
    public String add;

    public String getAdd() {
        return add;
    }
}
