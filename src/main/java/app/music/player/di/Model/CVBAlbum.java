/*
 * Carries five album strings between Android components through a Parcel.
 */
package app.music.player.di.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder of five strings. Any field may be null, since writeString and readString carry
 * null through unchanged.
 */
public class CVBAlbum implements Parcelable {
    public String title, subtitle, info, link, label;

    public CVBAlbum(String title, String subtitle, String info, String link, String label) {
        this.title = title;
        this.subtitle = subtitle;
        this.info = info;
        this.link = link;
        this.label = label;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * silently swaps values between fields.
     */
    public CVBAlbum(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        info = in.readString();
        link = in.readString();
        label = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order title, subtitle, info, link, label, the same order the Parcel
        // constructor reads them.
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(info);
        dest.writeString(link);
        dest.writeString(label);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    public static final Creator<CVBAlbum> CREATOR = new Creator<CVBAlbum>() {
        @Override
        public CVBAlbum createFromParcel(Parcel in) {
            return new CVBAlbum(in);
        }

        @Override
        public CVBAlbum[] newArray(int size) {
            // Returns an array whose elements all start as null.
            return new CVBAlbum[size];
        }
    };
}
