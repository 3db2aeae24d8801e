/*
 * Tests the home screen's ranking, album and banner sections and the longer song lists through
 * ScreenTestBase. catalogue writes up to seven songs with fixed likes and days, a number of albums
 * and two banners, then starts the app. home() goes back to the home screen each time and returns
 * its child fragment manager, whose containers hold the sections. Likes are set so that the order
 * by likes, including the tie between Three and Four, can be checked.
 */
package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import aaf.zwgouwn.qaefvx.di.Fragment.Home.CVBHomeBannerFragment;
import aaf.zwgouwn.qaefvx.di.Fragment.Home.FFHomeRankingFragment;
import aaf.zwgouwn.qaefvx.di.Fragment.Home.HHHomeAlbumFragment;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.music.album.AlbumFragment;
import app.music.player.di.Model.FFSong;
import app.music.ui.FFHomeFragment;
import app.music.ui2.AlbumListAdapter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeAndListsTest extends ScreenTestBase {
    /** Songs s1..s7 liked 90, 80, 50 (newer), 50, 40, 85, 20; s2, s6, s7 on banner b1; s7's album is missing. */
    private void catalogue(int songs, int albums) {
        for (int i = 1; i <= albums; i++) {
            album("al" + i, "Album " + i, "Sam Lee");
        }
        String[] titles = {"One", "Two", "Three", "Four", "Five", "Six", "Seven"};
        long[] likes = {90, 80, 50, 50, 40, 85, 20};
        int[] days = {1, 2, 9, 3, 5, 6, 7};
        for (int i = 0; i < songs; i++) {
            song("s" + (i + 1), titles[i], likes[i], days[i], i == 6 ? "none" : "al1", "sam", i == 1 || i > 4 ? "b1" : "b2");
        }
        write("FFBanner", "b1", "title", "B1", "image", "http://127.0.0.1/b1.jpg");
        write("FFBanner", "b2", "title", "B2", "image", "http://127.0.0.1/b2.jpg");
        start("s6");
    }

    private FragmentManager home() {
        click(main.homeButton);
        return ((FFHomeFragment) shown()).getChildFragmentManager();
    }

    private static List<String> titles(List<FFSong> songs) {
        List<String> titles = new ArrayList<>();
        for (FFSong song : songs) {
            titles.add(song.songName);
        }
        return titles;
    }

    @Test
    public void homeShowsRankingAlbumsAndBanners() {
        catalogue(7, 5);
        FragmentManager home = home();
        FFHomeRankingFragment ranking = (FFHomeRankingFragment) home.findFragmentById(R.id.home_ranking_container);
        RecyclerView list = ranking.songRecyclerView;
        // Seven songs, but the ranking shows five, ordered by likes: 90 One, 85 Six, 80 Two in
        // rows 0 to 2.
        assertEquals(5, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals(Arrays.asList("One", "Album 1", "Sam Lee"), Arrays.asList(text(first, R.id.song_row_name),
                text(first, R.id.song_row_album), text(first, R.id.song_row_singer)));
        assertEquals("Two", text(row(list, 2), R.id.song_row_name));
        assertEquals(R.drawable.ic_favorite, icon(first.findViewById(R.id.song_row_favorite)));
        // Row 1 is Six, the song whose id went to start(), and of these two rows only it shows the
        // red heart.
        assertEquals(R.drawable.heart_red, icon(row(list, 1).findViewById(R.id.song_row_favorite)));
        click(row(list, 1));
        assertEquals("Six", nowPlaying());
        // Clicking a ranked row queues the whole catalogue of seven, not just the five shown.
        assertEquals(7, main.playlistSongs.size());

        RecyclerView albums = ((HHHomeAlbumFragment) home.findFragmentById(R.id.home_albums_container)).albumList;
        AlbumListAdapter adapter = (AlbumListAdapter) albums.getAdapter();
        // Five albums, but home shows four, and row 3 opens the adapter's fourth album.
        assertEquals(4, adapter.getItemCount());
        click(row(albums, 3));
        assertEquals(adapter.albums.get(3).title, ((AlbumFragment) shown()).album.title);

        home = home();
        // Three seconds of looper time move the slider on, so the click opens b2 rather than b1,
        // which the banner test opens without waiting.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        click(((CVBHomeBannerFragment) home.findFragmentById(R.id.home_banner_container)).bannerSlider);
        assertEquals("b2", ((BannerSongsFragment) shown()).bannerId);

        home = home();
        click(((FFHomeRankingFragment) home.findFragmentById(R.id.home_ranking_container)).moreButton);
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void smallCatalogueShowsAllRankedSongsAndAlbums() {
        catalogue(4, 3);
        FragmentManager home = home();
        // With four songs and three albums both home sections show everything, below their caps of
        // five and four.
        assertEquals(4, ((FFHomeRankingFragment) home.findFragmentById(R.id.home_ranking_container))
                .songRecyclerView.getAdapter().getItemCount());
        RecyclerView albums = ((HHHomeAlbumFragment) home.findFragmentById(R.id.home_albums_container)).albumList;
        // The album row text is the album's own title, e.g. "Album 1", and the rows keep the order
        // in which the albums were written.
        assertEquals(Arrays.asList("Album 1", "Album 2", "Album 3"), Arrays.asList(text(row(albums, 0), R.id.name_textV),
                text(row(albums, 1), R.id.name_textV), text(row(albums, 2), R.id.name_textV)));
    }

    @Test
    public void songListsOrderByLikesAndPlayFirst() {
        catalogue(7, 1);
        click(((FFHomeRankingFragment) home().findFragmentById(R.id.home_ranking_container)).moreButton);
        HomeFragment top = shown();
        assertEquals(7, top.recyclerView.getAdapter().getItemCount());
        // Order by likes puts 90 One, 85 Six and 80 Two first and 40 Five and 20 Seven last.
        assertEquals(Arrays.asList("One", "Six", "Two"), titles(top.songs).subList(0, 3));
        assertEquals(Arrays.asList("Five", "Seven"), titles(top.songs).subList(5, 7));
        click(top.actionButton);
        assertEquals("One", nowPlaying());
        // Paused first, so the cover click has to start playback itself. It plays the same first
        // song and queues the list in its shown order.
        player.pause();
        click(top.coverView);
        assertEquals("One", nowPlaying());
        assertEquals(titles(top.songs), titles(main.playlistSongs));

        nav(R.id.nav_songplayerfragment);
        PopularSongsFragment popular = shown();
        // Three and Four tie at 50, and Three (day 9, the newer) comes first.
        assertEquals(Arrays.asList("One", "Six", "Two", "Three", "Four", "Five", "Seven"), titles(popular.songs));
        player.pause();
        click(popular.actionButton);
        assertEquals("One", nowPlaying());
    }

    @Test
    public void bannerListsItsSongsPlaysFirstAndGoesBack() {
        catalogue(7, 1);
        click(((CVBHomeBannerFragment) home().findFragmentById(R.id.home_banner_container)).bannerSlider);
        BannerSongsFragment banner = shown();
        assertEquals("b1", banner.bannerId);
        // b1 holds Six, Two and Seven, listed by likes 85, 80, 20.
        assertEquals(Arrays.asList("Six", "Two", "Seven"), titles(banner.songs));
        View unknownAlbum = row(banner.recyclerView, 2);
        // Singer text comes from the album ("Sam Lee", not the song's "sam"), so Seven's missing
        // album blanks both texts.
        assertEquals("", text(unknownAlbum, R.id.song_row_album) + text(unknownAlbum, R.id.song_row_singer));
        click(banner.playButton);
        assertEquals("Six", nowPlaying());
        assertEquals(titles(banner.songs), titles(main.playlistSongs));
        click(banner.coverView);
        // The banner's cover goes back to the home screen.
        assertTrue(shown() instanceof FFHomeFragment);
    }

    @Test
    public void topListStopsAtHundredSongs() {
        // 101 songs with likes 0 to 100. The top list keeps 100 of them, led by X100 with the most
        // likes.
        for (int i = 0; i < 101; i++) {
            song("x" + i, "X" + i, i, 1, "none", "sam", "");
        }
        start();
        click(((FFHomeRankingFragment) home().findFragmentById(R.id.home_ranking_container)).moreButton);
        HomeFragment top = shown();
        assertEquals(100, top.songs.size());
        assertEquals("X100", top.songs.get(0).songName);
    }
}
