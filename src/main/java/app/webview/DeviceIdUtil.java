/*
 * Produces a device identifier string from one static method. It reads the Android ID and build
 * serial, builds a UUID from build-property lengths and the serial, and then returns a separate
 * random UUID, so each call gives a new value.
 */
package app.webview;

import kotlin.text.StringsKt;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

public final class DeviceIdUtil {
    // Computes a hardware-derived id, but returns a random UUID without dashes
    public static final String getDeviceId(Context context) {
        String str;
        try {
            String deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String serial = Build.SERIAL;
        } catch (Exception ex2) {
            ex2.printStackTrace();
        }
        try {
            StringBuilder sb = new StringBuilder();
            // The key is this fixed prefix plus eight digits, each a build field's length mod 10;
            // for example, a BOARD of "msm8996" (7 chars) adds 7 and a 12-char MODEL adds 2.
            sb.append("3883756");
            sb.append(Build.BOARD.length() % 10);
            sb.append(Build.BRAND.length() % 10);
            sb.append(Build.DEVICE.length() % 10);
            sb.append(Build.HARDWARE.length() % 10);
            sb.append(Build.ID.length() % 10);
            sb.append(Build.MODEL.length() % 10);
            sb.append(Build.PRODUCT.length() % 10);
            sb.append(Build.SERIAL.length() % 10);
            String key = sb.toString();
            // The high 64 bits come from the key's String hash and the low 64 from the serial's
            // hash, so identical build fields give an identical UUID.
            UUID u = new UUID(key.hashCode(), Build.SERIAL.hashCode());
            str = u.toString();
        } catch (Exception ex3) {
            ex3.printStackTrace();
            // Any exception while building, such as a null field, leaves str empty instead of
            // propagating.
            str = "";
        }
        StringsKt.replace(str, "-", "", false);
        // randomUUID's text form is 36 characters in 8-4-4-4-12 groups; removing the four dashes
        // leaves 32 hex characters.
        String value = UUID.randomUUID().toString();
        return StringsKt.replace(value, "-", "", false);
    }
}
