package app.music.player.di.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GGSinger implements Parcelable {
    public String name, bio, info;
    public List<String> genres;

    public GGSinger(String name, String bio, String info, List<String> genres) {
        this.name = name;
        this.bio = bio;
        this.info = info;
        this.genres = genres;
    }

    public GGSinger(Parcel in) {
        name = in.readString();
        bio = in.readString();
        info = in.readString();
        // Yields a new ArrayList, or null when the writer's genres was null. An empty list stays
        // empty.
        genres = in.createStringArrayList();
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(bio);
        dest.writeString(info);
        // Must stay last, after the three strings, to match the read order in the Parcel
        // constructor.
        dest.writeStringList(genres);
    }
}
