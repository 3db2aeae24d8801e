/*
 * Song model built from a Songs document and passed between screens as a Parcelable, for example
 * as the song and playlist extras that SongsSuccessListener broadcasts. The Parcel form stores
 * releaseDate as epoch milliseconds, so values are read back in the order writeToParcel wrote
 * them.
 */
package app.music.player.di.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Date;

/**
 * Parcelable song record. The field order in the Parcel constructor and in writeToParcel must stay
 * identical.
 */
public class FFSong implements Parcelable {
    /**
     * title holds the document id and songName the document's title field. album comes from the
     * image field.
     */
    public String title, durationLabel, album, audioLink, songName, lyricText, albumId, singerId, bannerKey;
    /**
     * Read from the long "likes" field and narrowed with intValue, so a count above
     * Integer.MAX_VALUE wraps around.
     */
    public int likeCount;
    public Timestamp releaseDate;

    public FFSong(String title, String durationLabel, String album, String audioLink, String songName, String lyricText, int likeCount, Timestamp releaseDate, String albumId, String singerId, String bannerKey) {
        this.title = title;
        this.durationLabel = durationLabel;
        this.album = album;
        this.audioLink = audioLink;
        this.songName = songName;
        this.lyricText = lyricText;
        this.likeCount = likeCount;
        this.releaseDate = releaseDate;
        this.albumId = albumId;
        this.singerId = singerId;
        this.bannerKey = bannerKey;
    }

    /**
     * Always yields a non-null releaseDate, even though the field may be null when built directly.
     */
    public FFSong(Parcel in) {
        title = in.readString();
        durationLabel = in.readString();
        album = in.readString();
        audioLink = in.readString();
        songName = in.readString();
        lyricText = in.readString();
        likeCount = in.readInt();
        // Only milliseconds cross the Parcel, so sub-millisecond nanos are lost: 1.123456789 s
        // comes back as 1.123 s.
        releaseDate = new Timestamp(new Date(in.readLong()));
        albumId = in.readString();
        singerId = in.readString();
        bannerKey = in.readString();
    }

    /**
     * Builds a song from its Songs document: lyric, release and idBanner may be missing, every
     * other field must be there.
     */
    public static FFSong fromDocument(DocumentSnapshot document) {
        // All fields are trimmed except lyric and idBanner, which are kept as stored. A missing
        // likes field throws on intValue, and a missing release leaves releaseDate null.
        return new FFSong(document.getId().trim(), document.getString("duration").trim(),
                document.getString("image").trim(), document.getString("link").trim(),
                document.getString("title").trim(), document.getString("lyric"),
                document.getLong("likes").intValue(), document.getTimestamp("release"),
                document.getString("idAlbum").trim(), document.getString("idSinger").trim(),
                document.getString("idBanner"));
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(durationLabel);
        dest.writeString(album);
        dest.writeString(audioLink);
        dest.writeString(songName);
        dest.writeString(lyricText);
        dest.writeInt(likeCount);
        // releaseDate must be non-null here, or parceling throws a NullPointerException.
        dest.writeLong(releaseDate.toDate().getTime());
        dest.writeString(albumId);
        dest.writeString(singerId);
        dest.writeString(bannerKey);
    }

    public static final Creator<FFSong> CREATOR = new Creator<FFSong>() {
        @Override
        public FFSong createFromParcel(Parcel in) {
            return new FFSong(in);
        }

        @Override
        public FFSong[] newArray(int size) {
            return new FFSong[size];
        }
    };
}
