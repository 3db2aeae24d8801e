/*
 * Drives the album, singer and search screens through the ScreenTestBase helpers. Four singers,
 * five albums and five songs are written before start(), then the tests move with nav, click and
 * shown and read views with row and text. The titles are chosen so that prefixes split them: "Nig"
 * matches four songs and four albums, "Nigh" three of each, and "Mor" one of each. That lets the
 * search tests check the three-row cap and when the "more" links show. The helpers find the
 * singers grid inside the library screen and a singer's tab pages by type.
 */
package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.music.album.AlbumFragment;
import app.music.albums.AllAlbumsFragment;
import app.music.ranking.RankingSongsFragment;
import app.music.ui.SingerSongsFragment;
import app.music.ui.SingerTabsFragment;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlbumsSingersSearchTest extends ScreenTestBase {

    @Before
    public void catalogue() {
        String[] singers = {"ann", "kim", "lee", "sam"};
        for (String id : singers) {
            // Each name is the upper-cased id plus " Name", e.g. "SAM Name", which the singer's
            // songs tab shows as its title.
            write("GGSinger", id, "name", id.toUpperCase() + " Name", "image", "http://127.0.0.1/" + id + ".jpg",
                    "idAlbum", Arrays.asList());
        }
        album("A1", "Night Sky", "sam");
        album("A2", "Night Tales", "sam");
        album("A3", "Nightline", "kim");
        album("A4", "Nigel Out", "kim");
        album("A5", "Morning Set", "lee");
        song("n1", "Night Drive", 5, 1, "A1", "sam", "");
        song("n2", "Night Owl", 5, 2, "A1", "sam", "");
        song("n3", "Nightfall", 5, 3, "A2", "sam", "");
        song("n4", "Nigella", 5, 4, "A3", "kim", "");
        // Morning is credited to ann although its album A5 is lee's. That leaves lee with no
        // songs, and lee's play-all button disabled.
        song("m1", "Morning", 5, 5, "A5", "ann", "");
        start();
    }

    private RecyclerView singers() {
        nav(R.id.nav_library);
        // The singers list is a child fragment of the library screen, found by its container id.
        return ((SingersFragment) ((LibraryFragment) shown()).getChildFragmentManager()
                .findFragmentById(R.id.library_singers_container)).recyclerView;
    }

    private SingerTabsFragment singer(int position) {
        // Grid order is ann, kim, lee, sam, so position 1 is kim, 2 is lee and 3 is sam.
        click(row(singers(), position));
        return shown();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(SingerTabsFragment tabs, Class<T> type) {
        // Returns the first child page of the given class, or null. Both tab pages sit in the
        // child manager, so either can be found without switching tabs.
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return (T) page;
            }
        }
        return null;
    }

    private static String label(RecyclerView albums, int position) {
        return text(row(albums, position), R.id.name_textV);
    }

    @Test
    public void albumsGridOpensAlbumWithItsSongs() {
        nav(R.id.nav_albums);
        AlbumsFragment albums = shown();
        // All five albums are shown, in two columns.
        assertEquals(5, albums.albumsRecycler.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) albums.albumsRecycler.getLayoutManager()).getSpanCount());
        click(row(albums.albumsRecycler, 0));
        AlbumFragment album = shown();
        assertEquals("Night Sky", album.titleText.getText().toString());
        assertEquals(2, album.recyclerView.getAdapter().getItemCount());
        // Row 1 is Night Owl, so the album lists n1 then n2.
        assertEquals("Night Owl", text(row(album.recyclerView, 1), R.id.song_row_name));
        click(album.backButton);
        assertTrue(shown() instanceof AlbumsFragment);
    }

    @Test
    public void singerTabsShowSongsAndAlbums() {
        RecyclerView grid = singers();
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        // Four singers in a horizontal grid of three spans.
        assertEquals(Arrays.asList(4, 3, RecyclerView.HORIZONTAL),
                Arrays.asList(grid.getAdapter().getItemCount(), layout.getSpanCount(), layout.getOrientation()));
        click(row(grid, 3));
        SingerTabsFragment tabs = shown();
        assertEquals("sam", tabs.singer.name);
        assertEquals(Arrays.asList("Albums", "Songs"), Arrays.asList(tabs.tabLayout.getTabAt(0).getText().toString(),
                tabs.tabLayout.getTabAt(1).getText().toString()));

        SingerSongsFragment songs = page(tabs, SingerSongsFragment.class);
        assertEquals("SAM Name", songs.titleText.getText().toString());
        assertEquals(3, songs.songAdapter.getItemCount());
        assertTrue(songs.fab.isEnabled());
        // Play-all on sam starts the first of his three songs and queues exactly those three.
        click(songs.fab);
        assertEquals("Night Drive", nowPlaying());
        assertEquals(3, main.playlistSongs.size());

        RecyclerView albums = page(tabs, app.music.ui.AlbumsFragment.class).albumsRecycler;
        assertEquals(Arrays.asList("Night Sky", "Night Tales"), Arrays.asList(label(albums, 0), label(albums, 1)));
        click(row(albums, 1));
        AlbumFragment album = shown();
        assertEquals("A2", album.album.title);
        click(album.backButton);
        // Going back from an album opened in the tabs yields a new tab screen for the same singer,
        // not the same fragment instance.
        assertNotSame(tabs, shown());
        assertEquals("sam", ((SingerTabsFragment) shown()).singer.name);
    }

    @Test
    public void singerPlayAllNeedsSongsAndFetchesAllForOne() {
        SingerSongsFragment kim = page(singer(1), SingerSongsFragment.class);
        click(kim.fab);
        assertEquals("Nigella", nowPlaying());
        // kim has a single song, yet the playlist holds all five songs in the catalogue.
        assertEquals(5, main.playlistSongs.size());
        assertFalse(page(singer(2), SingerSongsFragment.class).fab.isEnabled());
    }

    @Test
    public void searchShowsThreeOfEachAndMoreLinks() {
        click(main.searchToggle);
        SearchFragment search = shown();
        // Two letters build no result lists and keep both sections hidden, while the clear button
        // shows for any text.
        search.searchBox.setText("Ni");
        idle();
        assertNull(search.songs);
        assertNull(search.albums);
        assertEquals(Arrays.asList(View.GONE, View.GONE),
                Arrays.asList(search.headerLayout.getVisibility(), search.resultsLayout.getVisibility()));
        assertEquals(View.VISIBLE, search.clearButton.getVisibility());
        search.searchBox.setText("Nig");
        idle();
        // "Nig" finds four of each, but each list shows three rows, and both "more" links appear.
        assertEquals(Arrays.asList(4, 3, View.VISIBLE, 4, 3, View.VISIBLE),
                Arrays.asList(search.songs.size(), search.songsList.getAdapter().getItemCount(),
                        search.songsLink.getVisibility(), search.albums.size(),
                        search.albumsList.getAdapter().getItemCount(), search.albumsLink.getVisibility()));
        search.searchBox.setText("Nigh");
        idle();
        // With exactly three matches the links still show; the next test shows that a single match
        // hides them.
        assertEquals(Arrays.asList(3, View.VISIBLE, 3, View.VISIBLE), Arrays.asList(search.songs.size(),
                search.songsLink.getVisibility(), search.albums.size(), search.albumsLink.getVisibility()));
        click(search.songsLink);
        RankingSongsFragment songs = shown();
        // The songs link opens the full list of the three "Nigh" songs, and its play button starts
        // the first.
        assertEquals(3, songs.recyclerView.getAdapter().getItemCount());
        click(songs.playButton);
        assertEquals("Night Drive", nowPlaying());

        click(main.searchToggle);
        search = shown();
        search.searchBox.setText("Nig");
        idle();
        click(search.albumsLink);
        // The albums link lists all four "Nig" albums.
        assertEquals(4, ((AllAlbumsFragment) shown()).albumsRecycler.getAdapter().getItemCount());
    }

    @Test
    public void searchHidesLinksAndEmptySectionsAndClears() {
        click(main.searchToggle);
        SearchFragment search = shown();
        search.searchBox.setText("Mor");
        idle();
        assertEquals(Arrays.asList(1, View.GONE, View.VISIBLE, 1, View.GONE, View.VISIBLE),
                Arrays.asList(search.songsList.getAdapter().getItemCount(), search.songsLink.getVisibility(),
                        search.headerLayout.getVisibility(), search.albumsList.getAdapter().getItemCount(),
                        search.albumsLink.getVisibility(), search.resultsLayout.getVisibility()));
        // "igh" occurs inside several titles, but no title starts with it, so both sections hide.
        search.searchBox.setText("igh");
        idle();
        assertEquals(View.GONE, search.headerLayout.getVisibility());
        assertEquals(View.GONE, search.resultsLayout.getVisibility());
        click(search.clearButton);
        assertEquals("", search.searchBox.getText().toString());
        assertEquals(View.GONE, search.clearButton.getVisibility());
    }
}
