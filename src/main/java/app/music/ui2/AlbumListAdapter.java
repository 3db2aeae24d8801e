/*
 * Shows albums as RecyclerView rows: onCreateViewHolder inflates one row layout and caches its
 * image and two text views in AlbumViewHolder, and onBindViewHolder fills them from the album at
 * the bound position. The context drives Glide, and both the context and the singer are read back
 * by ItemClickListener when a row is tapped.
 */
package app.music.ui2;

import app.music.R;
import app.music.player.di.Model.CVBAlbum;
import app.music.player.di.Model.GGSinger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AlbumListAdapter extends RecyclerView.Adapter {
    public ArrayList<CVBAlbum> albums;
    public GGSinger singer;
    public Context context;

    public AlbumListAdapter( ArrayList<CVBAlbum> mAlbums, GGSinger mSinger, Context mContext ) {
        albums = mAlbums; context = mContext; singer = mSinger;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate( R.layout.sinfer_album_row, parent, false );
        AlbumViewHolder viewHolder = new AlbumViewHolder( view );
        return viewHolder;
    }

    @Override
    public void onBindViewHolder( @NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates AlbumViewHolder instances.
        AlbumViewHolder  albumViewHolder = (AlbumViewHolder) viewHolder;
        CVBAlbum album = albums.get(i);
        albumViewHolder.title.setText( album.label.trim() );
        albumViewHolder.subtitle.setText( album.link.trim() );
        Glide.with( context ).load( album.info.trim()).into(albumViewHolder.cover);
        // A fresh listener is set on each bind because recycled rows are rebound to other albums;
        // passing this adapter lets the click reach singer and context.
        albumViewHolder.itemView.setOnClickListener(new ItemClickListener(this, album));
    }

    @Override
    public int getItemCount() {
        // Bounds the positions passed to onBindViewHolder, keeping albums.get(i) in range.
        return albums.size();
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {

        public ImageView cover;
        public TextView title, subtitle;

        public AlbumViewHolder( View itemView ) {
            super( itemView );
            cover = itemView.findViewById(R.id.singer_app_image) ;
            title = itemView.findViewById(R.id.name_textV); subtitle = itemView.findViewById(R.id.title_textV);
        }
    }
}
