/*
 * Routes Firebase task callbacks for many screens through one listener class: each constructor
 * records an integer kind and the object it serves, and every callback method switches on that
 * kind to cast target back and run the matching branch. Success branches turn Firestore query
 * snapshots into FFSong or CVBAlbum objects, append them to the caller's list and refresh its
 * adapter, while failure branches log or show a toast. Completion branches handle login and the
 * album search. The then and onAppCheckTokenChanged methods only pass target and the task or token
 * result to static methods of the Firestore classes. Because each switch casts target without
 * checking its type, a handler must only be attached to the callbacks that its constructor's kind
 * is meant for.
 */
package app.music.firestore;

import aaf.zwgouwn.qaefvx.di.Activity.DBNforgotPasswordActivity;
import aaf.zwgouwn.qaefvx.di.Activity.FFMainActivity;
import aaf.zwgouwn.qaefvx.di.Activity.HHloginActivity;
import aaf.zwgouwn.qaefvx.di.Fragment.Home.FFHomeRankingFragment;
import app.music.AlbumsFragment;
import app.music.HomeFragment;
import app.music.PopularSongsFragment;
import app.music.PlayerFragment;
import app.music.SearchFragment;
import app.music.player.di.Model.CVBAlbum;
import app.music.player.di.Model.FFSong;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.music.ui2.AlbumListAdapter;
import app.music.ui2.SongListAdapter;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.remote.Datastore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Shared callback for Firebase tasks: {@code kind} selects which caller's handler runs,
 * {@code target} holds that caller.
 */
public final class TaskCallbackHandler
        implements OnFailureListener, OnSuccessListener, OnCompleteListener, Continuation, AppCheckTokenListener {
    /**
     * Set once by the chosen constructor; each switch picks its branch by it, and a value that no
     * case names falls to that method's default branch.
     */
    public final int kind;
    /**
     * Stored as Object and cast back in each branch to the type its kind implies, so a mismatch
     * throws ClassCastException.
     */
    public final Object target;

    // ── Failures ──────────────────
    @Override
    public final void onFailure(final Exception exception) {
        // Kinds 5 and 0 have their own cases. The default is written between them, but Java still
        // matches case 0 before falling to it. Default expects kind 10, a
        // ui.AlbumsFragment.
        switch (kind) {
            // Kind 5 only logs, using a tag built from the signed-in user's uid, so currentUser
            // must be non-null here.
            case 5: {
                final PlayerFragment fragment = (PlayerFragment)target;
                final int defaultValue = PlayerFragment.DEFAULT_VALUE;
                // Fails at once with NullPointerException when no target was given, before any
                // field is read.
                Objects.requireNonNull(fragment);
                Log.d("Error getting song for singer with id: " + fragment.currentUser.getUid().trim(), exception.getMessage());
                return;
            }
            default: {
                final app.music.ui.AlbumsFragment fragment = (app.music.ui.AlbumsFragment)target;
                final int defaultValue = app.music.ui.AlbumsFragment.DEFAULT_VALUE;
                Objects.requireNonNull(fragment);
                // The tag names the singer, so singer and its name must be set when a failure
                // arrives.
                Log.d("Error getting albums for singer with id: " + fragment.singer.name.trim(), exception.getMessage());
                return;
            }
            case 0: {
                final DBNforgotPasswordActivity activity = (DBNforgotPasswordActivity)target;
                final int defaultMode = DBNforgotPasswordActivity.DEFAULT_MODE;
                // Duration 1 equals Toast.LENGTH_LONG, and the toast is built on the application
                // context.
                Toast.makeText(activity.getApplicationContext().getApplicationContext(), "Lỗi! ", 1).show();
                return;
            }
        }
    }

    // ── Successes ────────────────────
    @Override
    public final void onSuccess(final Object result) {
        // Kinds 6, 3, 4 and 1 have their own cases. Default expects kind 9, an
        // FFHomeRankingFragment.
        switch (kind) {
            case 6: {
                final PopularSongsFragment holder = (PopularSongsFragment)target;
                // The result comes from a query task; attaching this handler to any other task
                // type makes the cast fail.
                final QuerySnapshot snapshot = (QuerySnapshot)result;
                final int defaultValue = PopularSongsFragment.DEFAULT_MODE;
                Objects.requireNonNull(holder);
                // An empty result only logs, leaving songs and the adapter untouched.
                if (snapshot.isEmpty()) {
                    Log.d("TAG", "onSuccess: LIST EMPTY");
                } else {
                    // Each document becomes one FFSong appended to holder.songs without clearing
                    // it first, so a second success for the same query adds duplicates.
                    for (final DocumentSnapshot document : snapshot) {
                        final String id = document.getId().trim();
                        // The fields duration, image, link, title, idAlbum and idSinger must exist
                        // as strings, since trim on a missing field throws NullPointerException;
                        // lyric and idBanner are not trimmed and may be null.
                        final String duration = document.getString("duration").trim();
                        final String image = document.getString("image").trim();
                        final String link = document.getString("link").trim();
                        final String title = document.getString("title").trim();
                        final String lyric = document.getString("lyric");
                        // likes must be present, and a stored number outside int range wraps, e.g.
                        // 2147483648 becomes -2147483648.
                        final int likes = document.getLong("likes").intValue();
                        // A document without a release field gives null here, and that null is
                        // passed on to FFSong.
                        final Timestamp release = document.getTimestamp("release");
                        final String idAlbum = document.getString("idAlbum").trim();
                        final String idSinger = document.getString("idSinger").trim();
                        final String idBanner = document.getString("idBanner");
                        final FFSong song = new FFSong(id, duration, image, link, title, lyric, likes, release, idAlbum, idSinger, idBanner);
                        holder.songs.add(song);
                    }
                    // The whole list is refreshed once after the loop instead of once per added
                    // song.
                    holder.adapter.notifyDataSetChanged();
                }
                return;
            }
            case 3: {
                final HomeFragment fragment = (HomeFragment)target;
                final QuerySnapshot snapshot = (QuerySnapshot)result;
                final int defaultValue = HomeFragment.DEFAULT_MODE;
                Objects.requireNonNull(fragment);
                if (snapshot.isEmpty()) {
                    Log.d("TAG", "onSuccess: LIST EMPTY");
                } else {
                    for (final DocumentSnapshot document : snapshot) {
                        final String id = document.getId();
                        final String duration = document.getString("duration").trim();
                        final String image = document.getString("image").trim();
                        final String link = document.getString("link").trim();
                        final String title = document.getString("title").trim();
                        final String lyric = document.getString("lyric");
                        final int likes = document.getLong("likes").intValue();
                        final Timestamp release = document.getTimestamp("release");
                        final String idAlbum = document.getString("idAlbum").trim();
                        final String idSinger = document.getString("idSinger").trim();
                        final String idBanner = document.getString("idBanner");
                        final FFSong song = new FFSong(id, duration, image, link, title, lyric, likes, release, idAlbum, idSinger, idBanner);
                        fragment.songs.add(song);
                    }
                    fragment.adapter.notifyDataSetChanged();

                    // The play button and cover clicks are wired only when at least one song
                    // loaded, so an empty query leaves them without listeners and the cover's
                    // enabled state unchanged.
                    fragment.actionButton.setOnClickListener(new PlayClickListener(fragment));
                    fragment.coverView.setEnabled(true);
                    fragment.coverView.setOnClickListener(new ItemClickListener(fragment));
                }
                return;
            }
            case 4: {
                // Album documents need image, singer and title strings, while idBanner may be
                // missing and passes on as null.
                final AlbumsFragment fragment = (AlbumsFragment)target;
                final QuerySnapshot snapshot = (QuerySnapshot)result;
                final int defaultValue = AlbumsFragment.DEFAULT_VALUE;
                Objects.requireNonNull(fragment);
                if (snapshot.isEmpty()) {
                    Log.d("TAG", "onSuccess: LIST EMPTY");
                } else {
                    for (final DocumentSnapshot document : snapshot) {
                        // id is trimmed in kinds 6 and 4 but not in kinds 3 and 9.
                        final String id = document.getId().trim();
                        final String idBanner = document.getString("idBanner");
                        final String image = document.getString("image").trim();
                        final String singer = document.getString("singer").trim();
                        final String title = document.getString("title").trim();
                        final CVBAlbum album = new CVBAlbum(id, idBanner, image, singer, title);
                        // Albums are appended to the existing list, so repeated successes
                        // accumulate entries just as the song loaders do.
                        fragment.albums.add(album);
                    }
                    fragment.adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                final FFHomeRankingFragment fragment = (FFHomeRankingFragment)target;
                final QuerySnapshot snapshot = (QuerySnapshot)result;
                final int defaultMode = FFHomeRankingFragment.DEFAULT_MODE;
                Objects.requireNonNull(fragment);
                if (snapshot.isEmpty()) {
                    Log.d("TAG", "onSuccess: LIST EMPTY");
                } else {
                    for (final DocumentSnapshot document : snapshot) {
                        final String id = document.getId();
                        final String duration = document.getString("duration").trim();
                        final String image = document.getString("image").trim();
                        final String link = document.getString("link").trim();
                        final String title = document.getString("title").trim();
                        final String lyric = document.getString("lyric");
                        final int likes = document.getLong("likes").intValue();
                        final Timestamp release = document.getTimestamp("release");
                        final String idAlbum = document.getString("idAlbum").trim();
                        final String idSinger = document.getString("idSinger").trim();
                        final String idBanner = document.getString("idBanner");
                        final FFSong song = new FFSong(id, duration, image, link, title, lyric, likes, release, idAlbum, idSinger, idBanner);
                        fragment.songs.add(song);
                    }
                    // Top of the ranking: at most the first five songs
                    final ArrayList topSongs = new ArrayList(fragment.songs.subList(0, Math.min(5, fragment.songs.size())));
                    // songs keeps earlier results, so on a repeated success the top five come from
                    // the combined list, and a new adapter replaces the old one each time.
                    fragment.songAdapter = new SongListAdapter(fragment.getContext(), topSongs, fragment.songs, fragment.rootLayout);
                    // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not
                    // reversed.
                    fragment.songRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), 1, false));
                    fragment.songRecyclerView.setAdapter(fragment.songAdapter);
                    fragment.songAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 1: {
                final FFMainActivity activity = (FFMainActivity)target;
                // The task result is Void, so nothing is read from it.
                final Void voidResult = (Void)result;
                final int defaultMode = FFMainActivity.DEFAULT_MODE;
                Objects.requireNonNull(activity);
                Log.d("TAG", "onSuccess: Song removed from liked list");
                // The like icon changes before the count update is sent, so it stays changed even
                // if that update later fails.
                activity.likeToggle.setImageResource(2131558400);
                // FieldValue.increment(-1) lowers likes on the server without a read first; the
                // Songs document is addressed by the current song's title, not by an id field.
                activity.firestore.collection("Songs").document(activity.currentSong.title).update("likes", FieldValue.increment(-1L)).addOnSuccessListener(BannerSongsFragment.LIKE_SAVED_B).addOnFailureListener(LikeCallbackLogger.UPDATE_LIKES_B);
                return;
            }
        }
    }

    // ── Task completion ────────────────────────────────
    @Override
    public final void onComplete(final Task task) {
        // Kind 2 is login; every other kind lands in default, which treats target as a
        // SearchFragment.
        switch (kind) {
            default: {
                SearchFragment fragment = (SearchFragment)target;
                final int defaultValue = SearchFragment.DEFAULT_VALUE;
                Objects.requireNonNull(fragment);
                // getResult throws on a failed task, so success is checked before the snapshot is
                // read.
                if (task.isSuccessful()) {
                    // A fresh list replaces the previous search results, so, unlike the loaders in
                    // onSuccess, this handler never accumulates entries across queries.
                    fragment.albums = new ArrayList();
                    final QuerySnapshot snapshot = (QuerySnapshot)task.getResult();
                    final Iterator<QueryDocumentSnapshot> iterator = snapshot.iterator();

                    while(iterator.hasNext()) {
                        DocumentSnapshot document = (DocumentSnapshot)iterator.next();
                        String id = document.getId().trim();
                        String idBanner = document.getString("idBanner");
                        String image = document.getString("image").trim();
                        String singer = document.getString("singer").trim();
                        String title = document.getString("title").trim();
                        CVBAlbum album = new CVBAlbum(id, idBanner, image, singer, title);
                        fragment.albums.add(album);
                    }

                    Log.d("onQueryTextChange: ", String.valueOf(fragment.albums));
                    if (fragment.albums.size() > 0) {
                        fragment.resultsLayout.setVisibility(View.VISIBLE);
                        // Three or more albums show only the first three and reveal albumsLink;
                        // for example, 5 results show 3 with the link, and 2 results show both
                        // without it.
                        if (fragment.albums.size() >= 3) {
                            List firstAlbums = fragment.albums.subList(0, 3);
                            // The first three are copied out of the sublist, so the adapter does
                            // not hold a view over fragment.albums.
                            ArrayList shownAlbums = new ArrayList(firstAlbums);
                            fragment.albumListAdapter = new AlbumListAdapter(shownAlbums, null, fragment.getContext());
                            fragment.albumsLink.setVisibility(View.VISIBLE);
                        } else {
                            // With fewer than three albums, the adapter receives fragment.albums
                            // itself rather than a copy.
                            fragment.albumListAdapter = new AlbumListAdapter(fragment.albums, null, fragment.getContext());
                            fragment.albumsLink.setVisibility(View.GONE);
                        }

                        // A two-column grid, with the layout manager and adapter set again on
                        // every non-empty search.
                        fragment.albumsList.setLayoutManager(new GridLayoutManager(fragment.getContext(), 2));
                        fragment.albumsList.setAdapter(fragment.albumListAdapter);
                    } else {
                        fragment.albums.clear();
                        // An adapter exists only after an earlier non-empty search, which is why
                        // it is checked for null.
                        if (fragment.albumListAdapter != null) {
                            fragment.albumListAdapter.notifyDataSetChanged();
                        }

                        fragment.resultsLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Only a fixed message is logged, and albums and the views keep their previous
                    // state.
                    Log.d("Error getting documents: ", "Error");
                }
                return;
            }
            case 2: {
                final HHloginActivity activity = (HHloginActivity)target;
                final int defaultMode = HHloginActivity.DEFAULT_MODE;
                Objects.requireNonNull(activity);
                if (task.isSuccessful())
                {
                    Toast.makeText(activity.getApplicationContext(), "Đăng nhập thành công", 1).show();
                    // Opens FFMainActivity and finishes the login screen, so pressing Back does
                    // not return to it.
                    activity.startActivity(new Intent(activity.getApplicationContext(), FFMainActivity.class));
                    activity.finish();
                }

                else
                    Toast.makeText(activity.getApplicationContext().getApplicationContext(), "Lỗi ! ", 1).show();
                return;
            }
        }
    }

    /**
     * Kind 6 is named only in onSuccess; any other callback would send it to its default branch.
     */
    public TaskCallbackHandler(PopularSongsFragment holder) {
        kind = 6;
        target = holder;
    }

    /**
     * No case names kind 7; onComplete's default branch serves it as the album search handler.
     */
    public TaskCallbackHandler(SearchFragment fragment) {
        kind = 7;
        target = fragment;
    }

    /**
     * Kind 5 is named only in onFailure.
     */
    public TaskCallbackHandler(PlayerFragment fragment) {
        kind = 5;
        target = fragment;
    }

    public TaskCallbackHandler(AlbumsFragment fragment) {
        kind = 4;
        target = fragment;
    }

    public TaskCallbackHandler(app.music.BannerSongsFragment fragment) {
        kind = 16;
        target = fragment;
    }

    /**
     * Kind 10 is served by the default branch of onFailure.
     */
    public TaskCallbackHandler(app.music.ui.AlbumsFragment fragment) {
        kind = 10;
        target = fragment;
    }

    public TaskCallbackHandler(HomeFragment fragment) {
        kind = 3;
        target = fragment;
    }

    /**
     * Kind 0 is named only in onFailure.
     */
    public TaskCallbackHandler(DBNforgotPasswordActivity activity) {
        kind = 0;
        target = activity;
    }

    /**
     * Kind 1 is named only in onSuccess, where it handles removing a like.
     */
    public TaskCallbackHandler(FFMainActivity activity) {
        kind = 1;
        target = activity;
    }

    public TaskCallbackHandler(HHloginActivity activity) {
        kind = 2;
        target = activity;
    }

    /**
     * Kind 9 is served by the default branch of onSuccess.
     */
    public TaskCallbackHandler(FFHomeRankingFragment fragment) {
        kind = 9;
        target = fragment;
    }

    /**
     * Kinds 11, 12, 13 and 15 exist for then, which passes the stored Firestore object to a static
     * method of its class.
     */
    public TaskCallbackHandler(DocumentReference reference) {
        kind = 11;
        target = reference;
    }

    public TaskCallbackHandler(FirebaseFirestore firestore) {
        kind = 12;
        target = firestore;
    }

    public TaskCallbackHandler(Query query) {
        kind = 13;
        target = query;
    }

    /**
     * Kind 14 is used by onAppCheckTokenChanged, which casts target without looking at kind.
     */
    public TaskCallbackHandler(FirebaseAppCheckTokenProvider provider) {
        kind = 14;
        target = provider;
    }

    public TaskCallbackHandler(Datastore datastore) {
        kind = 15;
        target = datastore;
    }

    // ── App Check token changes ─────
    @Override
    public final void onAppCheckTokenChanged(final AppCheckTokenResult appCheckTokenResult) {
        // Passes the provider and the new token result to a static method of
        // FirebaseAppCheckTokenProvider, so target must be a provider whenever this listener is
        // registered.
        FirebaseAppCheckTokenProvider.GSGEREGEGSGEGSGEGEHTGE((FirebaseAppCheckTokenProvider)this.target, appCheckTokenResult);
    }

    // ── Task continuations ──────────────────────
    @Override
    public final Object then(final Task task) {
        // Each branch passes its target and the finished task to a static method of that target's
        // class and returns that method's result as the continuation's value.
        switch (kind) {
            case 11: {
                return CollectionReference.GEGSRERERERERERE((DocumentReference)this.target, task);
            }
            case 12: {
                return FirebaseFirestore.GSREUYGSGSGSHTREGSGSGSREGS((FirebaseFirestore)this.target, task);
            }
            case 13: {
                return Query.GEGEUYGSUYREUYREHTRERE((Query)this.target, task);
            }
            default: {
                // Kind 15 and any kind not listed above reach this branch, which casts target to
                // Datastore.
                return Datastore.GEGEUYGSUYREUYREHTRERE((Datastore)this.target, task);
            }
        }
    }
}
