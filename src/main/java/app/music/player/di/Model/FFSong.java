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
    public String title, artist, album, coverUrl, audioUrl, genre, lyrics, composer, publisher;
    public int durationSeconds;
    public Timestamp releaseDate;

    public FFSong(String title, String artist, String album, String coverUrl, String audioUrl, String genre, int durationSeconds, Timestamp releaseDate, String lyrics, String composer, String publisher) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.coverUrl = coverUrl;
        this.audioUrl = audioUrl;
        this.genre = genre;
        this.durationSeconds = durationSeconds;
        this.releaseDate = releaseDate;
        this.lyrics = lyrics;
        this.composer = composer;
        this.publisher = publisher;
    }

    /**
     * Always yields a non-null releaseDate, even though the field may be null when built directly.
     */
    public FFSong(Parcel in) {
        title = in.readString();
        artist = in.readString();
        album = in.readString();
        coverUrl = in.readString();
        audioUrl = in.readString();
        genre = in.readString();
        durationSeconds = in.readInt();
        // Only milliseconds cross the Parcel, so sub-millisecond nanos are lost: 1.123456789 s
        // comes back as 1.123 s.
        releaseDate = new Timestamp(new Date(in.readLong()));
        lyrics = in.readString();
        composer = in.readString();
        publisher = in.readString();
    }

    /**
     * Builds a song from its Songs document: lyric, release and idBanner may be missing, every
     * other field must be there.
     */
    public static FFSong fromDocument(DocumentSnapshot document) {
        return new FFSong(document.getId().trim(), document.getString("duration").trim(),
                document.getString("image").trim(), document.getString("link").trim(),
                document.getString("title").trim(), document.getString("lyric"),
                document.getLong("likes").intValue(), document.getTimestamp("release"),
                document.getString("idAlbum").trim(), document.getString("idSinger").trim(),
                document.getString("idBanner"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeString(album);
        dest.writeString(coverUrl);
        dest.writeString(audioUrl);
        dest.writeString(genre);
        dest.writeInt(durationSeconds);
        // releaseDate must be non-null here, or parceling throws a NullPointerException.
        dest.writeLong(releaseDate.toDate().getTime());
        dest.writeString(lyrics);
        dest.writeString(composer);
        dest.writeString(publisher);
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
