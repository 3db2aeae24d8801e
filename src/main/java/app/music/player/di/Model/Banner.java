/*
 * Banner holds three text fields and can travel between Android components as a Parcelable:
 * writeToParcel flattens the fields, and CREATOR rebuilds a Banner from a Parcel through the
 * Parcel constructor.
 */
package app.music.player.di.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class Banner implements Parcelable {
    public String title, subtitle, info;

    public Banner(String title, String subtitle, String info) {
        this.title = title;
        this.subtitle = subtitle;
        this.info = info;
    }

    /**
     * The fields are read in the same order writeToParcel writes them; changing either order would
     * put values in the wrong fields.
     */
    public Banner(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        info = in.readString();
    }

    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel in) {
            return new Banner(in);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: title, then subtitle, then info.
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(info);
    }
}
