/*
 * Routes Firebase task callbacks to screens and Firestore objects through one class that
 * implements five callback interfaces. Each constructor stores the object it receives in target
 * and fixes a numeric kind. Every callback method except onFailure switches on that kind, casts
 * target back and runs the matching branch. Query results become song, album or singer model
 * objects that are added to the target's lists, and the target's adapter is then notified or
 * replaced. The remaining branches forward the task, provider or result to static methods on
 * Firestore classes. An instance should be registered only for a callback whose switch names its
 * kind, because an unmatched kind falls to that method's default branch, which casts target to a
 * different type.
 */
package app.music.firestore;

import app.music.player.R;
import aaf.zwgouwn.qaefvx.di.Activity.DBNforgotPasswordActivity;
import aaf.zwgouwn.qaefvx.di.Activity.FFMainActivity;
import aaf.zwgouwn.qaefvx.di.Fragment.Home.HHHomeAlbumFragment;
import app.music.AlbumsFragment;
import app.music.PlayerFragment;
import app.music.SearchFragment;
import app.music.SingersFragment;
import app.music.ui.SingerSongsFragment;
import app.music.ui2.AlbumListAdapter;
import app.music.ui2.SongListAdapter;
import app.music.player.di.Model.CVBAlbum;
import app.music.player.di.Model.FFSong;
import app.music.player.di.Model.GGSinger;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class FirestoreResultHandler implements OnSuccessListener, OnCompleteListener, OnFailureListener, Continuation, Deferred.DeferredHandler {
    /**
     * Selects the branch in every callback. It is final and set only in these constructors, so
     * only the values assigned below can occur, and one instance always takes the same branch.
     */
    public final int kind;
    /**
     * The object the callback acts on. Each branch casts it back to the type taken by the
     * constructor that sets that kind.
     */
    public final Object target;

    /**
     * Kind 9 reaches the default branch of onComplete, which appends banner query results to this
     * fragment's songs.
     */
    public FirestoreResultHandler(app.music.BannerSongsFragment bannerPlayer) {
        this.kind = 9;
        this.target = bannerPlayer;
    }

    public FirestoreResultHandler(SingersFragment artistsFragment) {
        this.kind = 7;
        this.target = artistsFragment;
    }

    public FirestoreResultHandler(AlbumsFragment albumsFragment) {
        this.kind = 8;
        this.target = albumsFragment;
    }

    public FirestoreResultHandler(SearchFragment searchFragment) {
        this.kind = 6;
        this.target = searchFragment;
    }

    public FirestoreResultHandler(SingerSongsFragment singerSongsFragment) {
        this.kind = 12;
        this.target = singerSongsFragment;
    }

    public FirestoreResultHandler(app.music.ui.AlbumsFragment albumsFragment) {
        this.kind = 11;
        this.target = albumsFragment;
    }

    /**
     * Kind 2 fills this holder's title and singer views from a single song document in onComplete.
     */
    public FirestoreResultHandler(SongListAdapter.SongViewHolder itemHolder) {
        this.kind = 2;
        this.target = itemHolder;
    }

    public FirestoreResultHandler(DBNforgotPasswordActivity dBNforgotPasswordActivity) {
        this.kind = 0;
        this.target = dBNforgotPasswordActivity;
    }

    public FirestoreResultHandler(FFMainActivity fFMainActivity) {
        this.kind = 1;
        this.target = fFMainActivity;
    }

    public FirestoreResultHandler(HHHomeAlbumFragment hHHomeAlbumFragment) {
        this.kind = 10;
        this.target = hHHomeAlbumFragment;
    }

    /**
     * Kind 19 is reached only through the default branch of onSuccess, which passes the result as
     * a Long together with this source.
     */
    public FirestoreResultHandler(TaskCompletionSource taskCompletionSource) {
        this.kind = 19;
        this.target = taskCompletionSource;
    }

    /**
     * Kinds 15, 16 and 20 act as a Continuation. The then method hands the finished task to a
     * static method of the matching class.
     */
    public FirestoreResultHandler(DocumentReference documentReference) {
        this.kind = 15;
        this.target = documentReference;
    }

    public FirestoreResultHandler(Transaction transaction) {
        this.kind = 16;
        this.target = transaction;
    }

    /**
     * Kinds 17 and 18 serve handle, which passes the supplied Provider to a static method on the
     * stored provider's class.
     */
    public FirestoreResultHandler(FirebaseAppCheckTokenProvider firebaseAppCheckTokenProvider) {
        this.kind = 17;
        this.target = firebaseAppCheckTokenProvider;
    }

    public FirestoreResultHandler(FirebaseAuthCredentialsProvider firebaseAuthCredentialsProvider) {
        this.kind = 18;
        this.target = firebaseAuthCredentialsProvider;
    }

    public FirestoreResultHandler(com.google.firebase.firestore.core.Transaction transaction) {
        this.kind = 20;
        this.target = transaction;
    }

    /**
     * The string is what onFailure logs when the task fails.
     */
    public FirestoreResultHandler(String str) {
        this.kind = 5;
        this.target = str;
    }

    @Override
    public void handle(Provider provider) {
        // Only kind 17 uses the App Check provider. Every other kind, 18 included, casts target to
        // FirebaseAuthCredentialsProvider.
        switch (this.kind) {
            case 17:
                FirebaseAppCheckTokenProvider.GEGEUYGSUYREUYREHTRERE((FirebaseAppCheckTokenProvider) this.target, provider);
                return;
            default:
                FirebaseAuthCredentialsProvider.GEGEUYGSUYREUYREHTRERE((FirebaseAuthCredentialsProvider) this.target, provider);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        // Kinds 15 and 16 go to their own classes, and any other kind is treated as the core
        // Transaction of kind 20. The returned value becomes the result of the task produced by
        // the continuation.
        switch (this.kind) {
            case 15:
                return DocumentReference.GSGEREGEGSGEGSGEGEHTGE((DocumentReference) this.target, task);
            case 16:
                return Transaction.GSREUYGSGSGSHTREGSGSGSREGS((Transaction) this.target, task);
            default:
                return com.google.firebase.firestore.core.Transaction.GEGEUYGSUYREUYREHTRERE((com.google.firebase.firestore.core.Transaction) this.target, task);
        }
    }

    @Override
    public void onComplete(Task task) {
        // Only kinds 2, 3, 6 and 9 are handled here. Any other kind reaches the default branch and
        // is cast to the banner fragment.
        switch (this.kind) {
            case 2:
                SongListAdapter.SongViewHolder itemHolder = (SongListAdapter.SongViewHolder) this.target;
                // A failed task or a missing document leaves the views unchanged, and nothing is
                // logged.
                if (task.isSuccessful()) {
                    DocumentSnapshot documentSnapshot = (DocumentSnapshot) task.getResult();
                    if (documentSnapshot.exists()) {
                        // requireNonNull throws NullPointerException when the document lacks title
                        // or singer, so both must be present strings. They are trimmed before
                        // display.
                        String trim = ((String) Objects.requireNonNull((String) documentSnapshot.getString("title"))).trim();
                        String trim2 = ((String) Objects.requireNonNull((String) documentSnapshot.getString("singer"))).trim();
                        itemHolder.titleView.setText(trim);
                        itemHolder.singerView.setText(trim2);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                SongListAdapter.SongViewHolder itemHolder2 = (SongListAdapter.SongViewHolder) this.target;
                if (task.isSuccessful()) {
                    DocumentSnapshot documentSnapshot2 = (DocumentSnapshot) task.getResult();
                    if (documentSnapshot2.exists()) {
                        // Unlike kind 2, the title is shown untrimmed and may be null, while
                        // singer is still required and trimmed.
                        String str = documentSnapshot2.getString("title");
                        String trim3 = ((String) Objects.requireNonNull((String) documentSnapshot2.getString("singer"))).trim();
                        itemHolder2.titleView.setText(str);
                        itemHolder2.singerView.setText(trim3);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                SearchFragment what = (SearchFragment) this.target;
                int i = SearchFragment.DEFAULT_VALUE;
                // On success the song list is replaced by a fresh list, so results from an earlier
                // query are not kept.
                if (task.isSuccessful()) {
                    what.songs = new ArrayList<>();
                    Iterator it = ((QuerySnapshot) task.getResult()).iterator();
                    while (it.hasNext()) {
                        DocumentSnapshot documentSnapshot3 = (DocumentSnapshot) it.next();
                        // Every field except lyric, release and idBanner is required. A missing
                        // one throws NullPointerException and stops the loop, leaving songs partly
                        // filled.
                        String trim4 = ((String) Objects.requireNonNull(documentSnapshot3.getId().trim())).trim();
                        String trim5 = ((String) Objects.requireNonNull((String) documentSnapshot3.getString("duration"))).trim();
                        String trim6 = ((String) Objects.requireNonNull((String) documentSnapshot3.getString("image"))).trim();
                        String trim7 = ((String) Objects.requireNonNull((String) documentSnapshot3.getString("link"))).trim();
                        String trim8 = ((String) Objects.requireNonNull((String) documentSnapshot3.getString("title"))).trim();
                        String trim9 = documentSnapshot3.getString("lyric");
                        // likes is read as a Long and narrowed with intValue, which keeps only the
                        // low 32 bits. A count above 2147483647 would therefore wrap to a negative
                        // int.
                        int intValue = ((Long) Objects.requireNonNull((Long) documentSnapshot3.getLong("likes"))).intValue();
                        Timestamp timestamp = documentSnapshot3.getTimestamp("release");
                        String trim10 = ((String) Objects.requireNonNull((String) documentSnapshot3.getString("idAlbum"))).trim();
                        String trim11 = ((String) Objects.requireNonNull((String) documentSnapshot3.getString("idSinger"))).trim();
                        String str2 = documentSnapshot3.getString("idBanner");
                        FFSong FFSong = new FFSong(trim4, trim5, trim6, trim7, trim8, trim9, intValue, timestamp, trim10, trim11, str2);
                        what.songs.add(FFSong);
                    }
                    Log.d("onQueryTextChange: ", String.valueOf(what.songs));
                    // When there are results, the header is shown and a new adapter is built on
                    // every call.
                    if (what.songs.size() > 0) {
                        what.headerLayout.setVisibility(View.VISIBLE);
                        // With 5 matches, the first 3 go into a preview list, the full list is
                        // passed as well, and songsLink is shown. With 2 matches the preview is
                        // null and songsLink is hidden.
                        if (what.songs.size() >= 3) {
                            // Copying the subList into a new ArrayList keeps the preview
                            // independent of later changes to songs.
                            ArrayList<FFSong> arrayList = new ArrayList<>((List) what.songs.subList(0, 3));
                            what.adapter = new SongListAdapter(what.getContext(), arrayList, what.songs, what.activityLayout);
                            what.songsLink.setVisibility(View.VISIBLE);
                        } else {
                            what.adapter = new SongListAdapter(what.getContext(), null, what.songs, what.activityLayout);
                            what.songsLink.setVisibility(View.GONE);
                        }
                        // Orientation 1 is vertical. A fresh layout manager is set alongside each
                        // new adapter.
                        what.songsList.setLayoutManager(new LinearLayoutManager(what.getContext(), 1, false));
                        what.songsList.setAdapter(what.adapter);
                        return;
                    }
                    // With no results, the clear acts on the new list, which is already empty. Any
                    // existing adapter is told to redraw, and the header is hidden.
                    what.songs.clear();
                    RecyclerView.Adapter adapter = what.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    what.headerLayout.setVisibility(View.GONE);
                    return;
                }
                // A failed query only logs, so songs and the adapter keep their previous values.
                Log.d("Error getting documents: ", "Error");
                return;
            default:
                app.music.BannerSongsFragment bannerPlayer = (app.music.BannerSongsFragment) this.target;
                int i2 = app.music.BannerSongsFragment.DEFAULT_MODE;
                // Results are appended to bannerPlayer.songs without clearing it, so each call
                // adds to what is already there.
                if (task.isSuccessful()) {
                    Iterator it2 = ((QuerySnapshot) task.getResult()).iterator();
                    while (it2.hasNext()) {
                        // The same required and optional fields as the search branch apply: lyric,
                        // release and idBanner may be absent.
                        DocumentSnapshot documentSnapshot4 = (QueryDocumentSnapshot) it2.next();
                        String trim12 = ((String) Objects.requireNonNull(documentSnapshot4.getId().trim())).trim();
                        String trim13 = ((String) Objects.requireNonNull((String) documentSnapshot4.getString("duration"))).trim();
                        String trim14 = ((String) Objects.requireNonNull((String) documentSnapshot4.getString("image"))).trim();
                        String trim15 = ((String) Objects.requireNonNull((String) documentSnapshot4.getString("link"))).trim();
                        String trim16 = ((String) Objects.requireNonNull((String) documentSnapshot4.getString("title"))).trim();
                        String trim17 = documentSnapshot4.getString("lyric");
                        int intValue2 = ((Long) Objects.requireNonNull((Long) documentSnapshot4.getLong("likes"))).intValue();
                        Timestamp timestamp2 = documentSnapshot4.getTimestamp("release");
                        String trim18 = ((String) Objects.requireNonNull((String) documentSnapshot4.getString("idAlbum"))).trim();
                        String trim19 = ((String) Objects.requireNonNull((String) documentSnapshot4.getString("idSinger"))).trim();
                        String str3 = documentSnapshot4.getString("idBanner");
                        FFSong FFSong2 = new FFSong(trim12, trim13, trim14, trim15, trim16, trim17, intValue2, timestamp2, trim18, trim19, str3);
                        bannerPlayer.songs.add(FFSong2);
                    }
                    // The fragment's existing adapter is notified rather than replaced, so it must
                    // already be set before the task completes.
                    bannerPlayer.adapter.notifyDataSetChanged();
                    return;
                }
                Log.d("TAG", "Error getting documents: ", task.getException());
                return;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // Every failure logs the string from the String constructor, and the exception itself is
        // not logged. The cast holds only when target is that String, that is, for kind 5.
        String str = (String) this.target;
        int i = PlayerFragment.DEFAULT_VALUE;
        Log.d("Error getting user: ", str);
    }

    /**
     * Handles kinds 0, 1, 7, 8, 10, 11 and 12. Any other kind is treated as the
     * TaskCompletionSource case (kind 19), which requires obj to be a Long.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                DBNforgotPasswordActivity dBNforgotPasswordActivity = (DBNforgotPasswordActivity) this.target;
                Void voidR = (Void) obj;
                int i = DBNforgotPasswordActivity.DEFAULT_MODE;
                // The result is Void, and success only shows a long toast through the application
                // context.
                Toast.makeText(dBNforgotPasswordActivity.getApplicationContext().getApplicationContext(), "Đã gửi link cho Email", Toast.LENGTH_LONG).show();
                return;
            case 1:
                FFMainActivity FFMainActivity = (FFMainActivity) this.target;
                Void voidR2 = (Void) obj;
                int i2 = FFMainActivity.DEFAULT_MODE;
                Log.d("TAG", "onSuccess: FFSong added to liked list");
                // The filled heart is set before the like count is written, so the icon changes
                // even if the later update fails.
                FFMainActivity.likeToggle.setImageResource(R.drawable.ic_favorite_filled);
                // Increments likes on the Songs document whose id is the current song's title.
                // FieldValue.increment(1) is applied on the server, so concurrent likes add up.
                // Its outcome goes only to the two static listeners.
                FFMainActivity.firestore.collection("Songs").document(FFMainActivity.currentSong.title).update("likes", FieldValue.increment(1)).addOnSuccessListener(BannerSongsFragment.LIKE_SAVED_A).addOnFailureListener(LikeCallbackLogger.UPDATE_LIKES_A);
                return;
            case 7:
                SingersFragment what = (SingersFragment) this.target;
                QuerySnapshot querySnapshot2 = (QuerySnapshot) obj;
                int i4 = SingersFragment.DEFAULT_MODE;
                // An empty result only logs, leaving the list and adapter untouched.
                if (querySnapshot2.isEmpty()) {
                    Log.d("TAG", "onSuccess: LIST EMPTY");
                    return;
                }
                Iterator it2 = querySnapshot2.iterator();
                while (it2.hasNext()) {
                    DocumentSnapshot documentSnapshot2 = (DocumentSnapshot) it2.next();
                    // Singer id, name and image are required and trimmed. idAlbum is cast
                    // unchecked to a list of strings and is null when the field is absent.
                    GGSinger singer = new GGSinger(((String) Objects.requireNonNull(documentSnapshot2.getId().trim())).trim(), ((String) Objects.requireNonNull((String) documentSnapshot2.getString("name"))).trim(), ((String) Objects.requireNonNull((String) documentSnapshot2.getString("image"))).trim(), (List<String>) documentSnapshot2.get("idAlbum"));
                    what.singers.add(singer);
                }
                // Singers are appended, not replaced, and the existing adapter is notified once
                // after the loop.
                what.adapter.notifyDataSetChanged();
                return;
            case 8:
                AlbumsFragment albumsFragment = (AlbumsFragment) this.target;
                QuerySnapshot querySnapshot3 = (QuerySnapshot) obj;
                int i5 = AlbumsFragment.DEFAULT_VALUE;
                if (querySnapshot3.isEmpty()) {
                    Log.d("TAG", "onSuccess: LIST EMPTY");
                    return;
                }
                Iterator it3 = querySnapshot3.iterator();
                while (it3.hasNext()) {
                    DocumentSnapshot documentSnapshot3 = (DocumentSnapshot) it3.next();
                    // Album id, image, singer and title are required and trimmed, while idBanner
                    // is optional and kept untrimmed.
                    CVBAlbum cVBAlbum = new CVBAlbum(((String) Objects.requireNonNull(documentSnapshot3.getId().trim())).trim(), documentSnapshot3.getString("idBanner"), ((String) Objects.requireNonNull((String) documentSnapshot3.getString("image"))).trim(), ((String) Objects.requireNonNull((String) documentSnapshot3.getString("singer"))).trim(), ((String) Objects.requireNonNull((String) documentSnapshot3.getString("title"))).trim());
                    albumsFragment.albums.add(cVBAlbum);
                }
                albumsFragment.adapter.notifyDataSetChanged();
                return;
            case 10:
                HHHomeAlbumFragment what2 = (HHHomeAlbumFragment) this.target;
                QuerySnapshot querySnapshot4 = (QuerySnapshot) obj;
                int i6 = HHHomeAlbumFragment.DEFAULT_MODE;
                if (querySnapshot4.isEmpty()) {
                    Log.d("TAG", "onSuccess: LIST EMPTY");
                    return;
                }
                Iterator it4 = querySnapshot4.iterator();
                while (it4.hasNext()) {
                    DocumentSnapshot documentSnapshot4 = (DocumentSnapshot) it4.next();
                    CVBAlbum CVBAlbum = new CVBAlbum(((String) Objects.requireNonNull(documentSnapshot4.getId().trim())).trim(), documentSnapshot4.getString("idBanner"), ((String) Objects.requireNonNull((String) documentSnapshot4.getString("image"))).trim(), ((String) Objects.requireNonNull((String) documentSnapshot4.getString("singer"))).trim(), ((String) Objects.requireNonNull((String) documentSnapshot4.getString("title"))).trim());
                    what2.albums.add(CVBAlbum);
                }
                // With 6 albums, the whole list is shuffled in place and the first 4 are copied
                // into a new adapter, so what2.albums itself is reordered too. With 3 or fewer,
                // all are shown in query order.
                if (what2.albums.size() >= 4) {
                    Collections.shuffle(what2.albums);
                    ArrayList arrayList = new ArrayList<>(what2.albums.subList(0, 4));
                    what2.albumAdapter = new AlbumListAdapter(arrayList, null, what2.getContext());
                } else {
                    what2.albumAdapter = new AlbumListAdapter(what2.albums, null, what2.getContext());
                }
                // Two columns, so four albums fill two rows.
                what2.albumList.setLayoutManager(new GridLayoutManager(what2.getContext(), 2));
                what2.albumList.setAdapter(what2.albumAdapter);
                what2.albumAdapter.notifyDataSetChanged();
                return;
            case 11:
                app.music.ui.AlbumsFragment what3 = (app.music.ui.AlbumsFragment) this.target;
                QuerySnapshot querySnapshot5 = (QuerySnapshot) obj;
                int i7 = app.music.ui.AlbumsFragment.DEFAULT_MODE;
                if (!querySnapshot5.isEmpty()) {
                    // Iterates getDocuments() rather than the snapshot itself; both yield the same
                    // documents in the same order.
                    Iterator it5 = querySnapshot5.getDocuments().iterator();
                    while (it5.hasNext()) {
                        DocumentSnapshot documentSnapshot5 = (DocumentSnapshot) it5.next();
                        CVBAlbum CVBAlbum2 = new CVBAlbum(((String) Objects.requireNonNull(documentSnapshot5.getId().trim())).trim(), documentSnapshot5.getString("idBanner"), ((String) Objects.requireNonNull((String) documentSnapshot5.getString("image"))).trim(), ((String) Objects.requireNonNull((String) documentSnapshot5.getString("singer"))).trim(), ((String) Objects.requireNonNull((String) documentSnapshot5.getString("title"))).trim());
                        what3.albums.add(CVBAlbum2);
                    }
                    what3.albumAdapter.notifyDataSetChanged();
                    return;
                }
                // On an empty result the log message uses the singer's trimmed name, so singer and
                // its name must be non-null here.
                Log.d("No albums found for singer with id: ", what3.singer.name.trim());
                return;
            case 12:
                SingerSongsFragment what4 = (SingerSongsFragment) this.target;
                QuerySnapshot querySnapshot6 = (QuerySnapshot) obj;
                int i8 = SingerSongsFragment.DEFAULT_POSITION;
                if (querySnapshot6.isEmpty()) {
                    Log.d("TAG", "onSuccess: LIST EMPTY");
                    return;
                }
                Iterator it6 = querySnapshot6.iterator();
                while (it6.hasNext()) {
                    DocumentSnapshot documentSnapshot6 = (DocumentSnapshot) it6.next();
                    String trim9 = ((String) Objects.requireNonNull(documentSnapshot6.getId().trim())).trim();
                    String trim10 = ((String) Objects.requireNonNull((String) documentSnapshot6.getString("duration"))).trim();
                    String trim11 = ((String) Objects.requireNonNull((String) documentSnapshot6.getString("image"))).trim();
                    String trim12 = ((String) Objects.requireNonNull((String) documentSnapshot6.getString("link"))).trim();
                    String trim13 = ((String) Objects.requireNonNull((String) documentSnapshot6.getString("title"))).trim();
                    String trim14 = documentSnapshot6.getString("lyric");
                    int intValue2 = ((Long) Objects.requireNonNull((Long) documentSnapshot6.getLong("likes"))).intValue();
                    Timestamp timestamp2 = documentSnapshot6.getTimestamp("release");
                    String trim15 = ((String) Objects.requireNonNull((String) documentSnapshot6.getString("idAlbum"))).trim();
                    String trim16 = ((String) Objects.requireNonNull((String) documentSnapshot6.getString("idSinger"))).trim();
                    String str2 = documentSnapshot6.getString("idBanner");
                    FFSong FFSong3 = new FFSong(trim9, trim10, trim11, trim12, trim13, trim14, intValue2, timestamp2, trim15, trim16, str2);
                    what4.songs.add(FFSong3);
                }
                // The play button is enabled only after the songs are loaded, and its click
                // listener receives the whole fragment.
                what4.songAdapter.notifyDataSetChanged();
                what4.fab.setEnabled(true);
                what4.fab.setOnClickListener(new PlayClickListener(what4));
                return;
            default:
                // The result is cast to Long, so a result of another type throws
                // ClassCastException here, before the static call runs.
                FirestoreClient.GSREUYGSGSGSHTREGSGSGSREGS((TaskCompletionSource) this.target, (Long) obj);
                return;
        }
    }
}
