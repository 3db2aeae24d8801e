/*
 * Handles a tap on a row from one of three adapters, picked by which constructor built it. A song
 * tap restarts the shared MediaPlayer on that song's audio and broadcasts the song with the
 * adapter's list. A singer or album tap opens a new fragment with the tapped item as a Parcelable
 * argument. onClick casts target and item back according to type.
 */
package app.music.ui2;

import app.music.album.AlbumFragment;
import app.music.player.di.Model.CVBAlbum;
import app.music.player.di.Model.FFSong;
import app.music.player.di.Model.GGSinger;
import app.music.player.MediaPlayerHolder;
import app.music.ui.SingerTabsFragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.IOException;

public final class ItemClickListener implements View.OnClickListener {
    // 0: song row, 1: singer row, 2: album row
    public final int type;
    /**
     * Held as Object; the casts in onClick are sound only because each constructor pairs a type
     * with its matching adapter and item class.
     */
    public final Object target;
    public final Object item;

    public ItemClickListener( SongListAdapter receiver, FFSong song ) {
        this.type = 0; this.target = receiver; this.item = song;
    }

    public ItemClickListener( SingerGridAdapter receiver, GGSinger singer ) {
        this.type = 1; this.target = receiver;  this.item = singer;
    }

    public ItemClickListener( AlbumListAdapter receiver, CVBAlbum album ) {
        this.type = 2; this.target = receiver; this.item = album;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SongListAdapter owner = (SongListAdapter) this.target;
                FFSong song = (FFSong) this.item;
                MediaPlayer mediaPlayer = MediaPlayerHolder.getInstance().mediaPlayer;
                // reset puts the player in its idle state, which setDataSource needs, whether or
                // not it was playing.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                try {
                    mediaPlayer.setDataSource(song.audioLink);
                    // prepare is synchronous and blocks the tap until the source is ready; if any
                    // of these calls throws IOException, the trace is printed and no broadcast is
                    // sent.
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                // let the player UI know which song is playing
                Intent intent = new Intent("sendSong");
                intent.putExtra("song", song);
                intent.putExtra("songs", owner.songs);
                owner.context.sendBroadcast(intent);
                return;
            }
            case 1: {
                SingerGridAdapter owner = (SingerGridAdapter) this.target;
                GGSinger singer = (GGSinger) this.item;
                Bundle bundle = new Bundle();
                bundle.putParcelable("singer", singer);
                Fragment fragment = new SingerTabsFragment();
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = ((AppCompatActivity) owner.context).getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // The album case uses the same container id, so singer and album screens replace
                // each other in place; addToBackStack lets the back button undo the replace.
                transaction.replace(2131232274, fragment);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            // Only reached with type 2, since type is final and no constructor sets another value.
            default: {
                AlbumListAdapter owner = (AlbumListAdapter) this.target;
                CVBAlbum album = (CVBAlbum) this.item;
                Bundle bundle = new Bundle();
                bundle.putParcelable("album", album);
                GGSinger singer = owner.singer;
                // An adapter built with a null singer gives the album fragment only the album
                // argument.
                if (singer != null) {
                    bundle.putParcelable("singer", singer);
                }
                Fragment fragment = new AlbumFragment();
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = ((AppCompatActivity) owner.context).getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(2131232274, fragment);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
        }
    }
}
