/*
 * Appends both strings to the caller's builder, which keeps them, and returns its whole text.
 */
package app.webview;

public final class StringAppender {
    public static String append(StringBuilder builder, String str1, String str2) {
        builder.append(str1);
        builder.append(str2);
        return builder.toString();
    }
}
