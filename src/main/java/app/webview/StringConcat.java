/*
 * Returns a new builder holding first then second, so callers can keep appending to it.
 */
package app.webview;

public final class StringConcat {
    public static StringBuilder concat(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }
}
