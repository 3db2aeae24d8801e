/*
 * Parcelable singer record with three strings and a list of album ids, read back in the order
 * written.
 */
package app.music.player.di.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The Parcel order is name, displayName, info, then albumIds; the Parcel constructor and
 * writeToParcel must agree.
 */
public class GGSinger implements Parcelable {
    public String name, displayName, info;
    /**
     * The constructor stores the caller's list itself, while the Parcel constructor builds a
     * separate list.
     */
    public List<String> albumIds;

    public GGSinger(String name, String displayName, String info, List<String> albumIds) {
        this.name = name;
        this.displayName = displayName;
        this.info = info;
        this.albumIds = albumIds;
    }

    public GGSinger(Parcel in) {
        name = in.readString();
        displayName = in.readString();
        info = in.readString();
        // Yields a new ArrayList, or null when the writer's albumIds was null. An empty list stays
        // empty.
        albumIds = in.createStringArrayList();
    }

    public static final Parcelable.Creator<GGSinger> CREATOR = new Parcelable.Creator<GGSinger>() {
        @Override
        public GGSinger createFromParcel(Parcel in) {
            return new GGSinger(in);
        }

        @Override
        public GGSinger[] newArray(int size) {
            return new GGSinger[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeString(info);
        // Must stay last, after the three strings, to match the read order in the Parcel
        // constructor.
        dest.writeStringList(albumIds);
    }
}
