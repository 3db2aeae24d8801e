/*
 * Checks that each model class writes every field to a Parcel and its CREATOR reads them back
 * unchanged, nulls included. roundTrip() does the write-then-read cycle for any Parcelable type.
 */
package app.music.player.di.Model;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.firebase.Timestamp;
import java.util.Arrays;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    private static <T extends Parcelable> T roundTrip(T item, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // The position must be rewound to 0 before reading, or the reader would start past the
        // written data.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        // Zero bytes left shows the reader consumes exactly what writeToParcel wrote, in the same
        // order.
        assertEquals(0, parcel.dataAvail());
        parcel.recycle();
        return copy;
    }

    @Test public void songAndAlbumKeepEveryField() {
        FFSong s = roundTrip(new FFSong("t", "ar", "al", "cv", "au", "g", 215,
                new Timestamp(new Date(1700000000123L)), "ly", "co", "pu"), FFSong.CREATOR);
        // The constructor's string arguments map in order to these fields. For example, the second
        // argument "ar" becomes durationLabel and the fourth, "cv", becomes audioLink.
        assertEquals(Arrays.asList("t", "ar", "al", "cv", "au", "g", "ly", "co", "pu"), Arrays.asList(
                s.title, s.durationLabel, s.album, s.audioLink, s.songName, s.lyricText, s.albumId, s.singerId, s.bannerKey));
        assertEquals(215, s.likeCount);
        // The timestamp keeps its milliseconds: 1700000000123 comes back exactly.
        assertEquals(1700000000123L, s.releaseDate.toDate().getTime());

        CVBAlbum a = roundTrip(new CVBAlbum("ti", "su", "in", "li", null), CVBAlbum.CREATOR);
        // A null label survives the round trip as null.
        assertEquals(Arrays.asList("ti", "su", "in", "li", null), Arrays.asList(a.title, a.subtitle, a.info, a.link, a.label));
    }

    @Test public void singerAndBannerKeepEveryField() {
        GGSinger s = roundTrip(new GGSinger("n", "b", "i", Arrays.asList("pop", "rock")), GGSinger.CREATOR);
        assertEquals(Arrays.asList("n", "b", "i"), Arrays.asList(s.name, s.displayName, s.info));
        assertEquals(Arrays.asList("pop", "rock"), s.albumIds);
        // A null album list comes back as null rather than an empty list, and a null displayName
        // is accepted.
        assertNull(roundTrip(new GGSinger("n", null, "i", null), GGSinger.CREATOR).albumIds);

        Banner b = roundTrip(new Banner("ti", "su", "in"), Banner.CREATOR);
        assertEquals(Arrays.asList("ti", "su", "in"), Arrays.asList(b.title, b.subtitle, b.info));
    }
}
