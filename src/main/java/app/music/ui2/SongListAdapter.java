/*
 * Adapter for song rows with an optional shorter preview. Each bind fills the name and cover at
 * once and starts a read of the song's album document, whose result FirestoreResultHandler
 * receives with the holder. For a signed-in user it also follows that user's document through a
 * snapshot listener kept on the holder. The holder's old listener is removed before a new one is
 * set, so each row follows the user only for the song it currently shows.
 */
package app.music.ui2;

import app.music.R;
import app.music.firestore.FirestoreResultHandler;
import app.music.firestore.SongSnapshotListener;
import app.music.player.di.Model.FFSong;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;

/**
 * Lists songs as rows. Given a preview (the first few of a longer list), it shows only the preview,
 * while a tap on a row still hands the whole songs list to the player.
 */
public class SongListAdapter extends RecyclerView.Adapter<SongListAdapter.SongViewHolder> {
    public Context context;
    // Rows shown: the preview when one is given, otherwise the songs themselves.
    public ArrayList<FFSong> shownSongs;
    // The list the player queues up when a row is tapped.
    public ArrayList<FFSong> songs;

    public SongListAdapter(Context context, ArrayList<FFSong> preview, ArrayList<FFSong> songs, RelativeLayout playerLayout) {
        this.context = context;
        this.songs = songs;
        // For example, a preview of 3 songs out of 20 makes getItemCount 3, while a tap still
        // hands the 20 songs to the click listener.
        this.shownSongs = preview != null ? preview : songs;
    }

    @NonNull
    @Override
    public SongViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_song_row, parent, false);
        return new SongViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SongViewHolder holder, int position) {
        FFSong song = shownSongs.get(position);
        // album holds the song's image URL.
        holder.nameView.setText(song.songName);
        // Album title, singer and heart are reset because a recycled row still shows the last
        // song's values until the asynchronous reads below fill them in.
        holder.titleView.setText("");
        holder.singerView.setText("");
        holder.favoriteIcon.setImageResource(R.drawable.ic_favorite);
        Glide.with(context).load(song.album).into(holder.coverView);
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        // Album title and singer come from the song's album document.
        firestore.collection("Albums").document(song.albumId.trim()).get()
                .addOnCompleteListener(new FirestoreResultHandler(holder));
        // A recycled row stops following the liked list of the song it showed before.
        if (holder.likedListener != null) {
            holder.likedListener.remove();
            holder.likedListener = null;
        }
        // With no signed-in user no listener is set, so the heart keeps the default icon set
        // above.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            holder.likedListener = firestore.collection("Users").document(user.getUid().trim())
                    .addSnapshotListener(new SongSnapshotListener(song, holder));
        }
        // The listener gets this adapter and the song, so it can reach the full songs list.
        holder.itemView.setOnClickListener(new ItemClickListener(this, song));
    }

    @Override
    public int getItemCount() {
        return shownSongs.size();
    }

    public static class SongViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverView, favoriteIcon;
        public TextView nameView, titleView, singerView;
        /**
         * Null while the row follows nothing; it is set only when a user was signed in at bind
         * time.
         */
        public ListenerRegistration likedListener;

        public SongViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.song_row_cover);
            nameView = itemView.findViewById(R.id.song_row_name);
            titleView = itemView.findViewById(R.id.song_row_album);
            singerView = itemView.findViewById(R.id.song_row_singer);
            favoriteIcon = itemView.findViewById(R.id.song_row_favorite);
        }
    }
}
