/*
 * Small helper that creates a StringBuilder already holding a given string.
 */
package app.webview;

public final class StringBuilders {
    /**
     * Returns the builder seeded with text so callers can keep appending. A null text becomes
     * "null".
     */
    public static StringBuilder builderOf(String text) {
        StringBuilder sd = new StringBuilder();
        sd.append(text);
        return sd;
    }
}
