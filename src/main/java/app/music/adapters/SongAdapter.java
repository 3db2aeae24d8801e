package app.music.adapters;

import app.music.R;
import app.music.firestore.BannerSongsFragment;
import app.music.firestore.UserDataListener;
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
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

/**
 * Rows of the signed-in user's liked songs (PlayerFragment). A row's heart is filled once the
 * song is found in the user's liked list; tapping it takes the song out of that list.
 */
public class SongAdapter extends RecyclerView.Adapter<SongAdapter.ItemHolder> {
    public Context context;
    public ArrayList<FFSong> songs;
    public FirebaseFirestore firestore;

    public SongAdapter(Context context, ArrayList<FFSong> songs, RelativeLayout playerLayout) {
        this.context = context;
        this.songs = songs;
        this.firestore = FirebaseFirestore.getInstance();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_liked_song_row, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        final FFSong song = songs.get(position);
        // album holds the song's image URL.
        holder.nameView.setText(song.songName);
        holder.likeIcon.setImageResource(R.drawable.ic_favorite);
        Glide.with(context).load(song.album).into(holder.coverView);
        final DocumentReference userRef = firestore.collection("Users")
                .document(FirebaseAuth.getInstance().getCurrentUser().getUid().trim());
        userRef.get().addOnSuccessListener(new UserDataListener(song, holder));
        // Unlike: the title leaves the user's liked list, then the song's likes and this list follow.
        holder.likeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userRef.update("songLiked", FieldValue.arrayRemove(song.title))
                        .addOnSuccessListener(new UserDataListener(SongAdapter.this, song))
                        .addOnFailureListener(BannerSongsFragment.REMOVE_LIKED_SONG);
            }
        });
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView coverView, likeIcon;
        public TextView nameView;

        public ItemHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.liked_row_cover);
            nameView = itemView.findViewById(R.id.liked_row_name);
            likeIcon = itemView.findViewById(R.id.liked_row_like);
        }
    }
}
