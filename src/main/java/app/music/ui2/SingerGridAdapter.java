/*
 * Adapter for a grid of singer cells. Each bind writes the singer's displayName, loads the image
 * URL held in info with Glide, and sets a click listener carrying that singer. The singers list is
 * kept by reference, so the grid reflects changes to it only after the adapter is notified.
 */
package app.music.ui2;

import app.music.R;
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

/**
 * Grid of singers (SingersFragment). A tap opens that singer's tabs.
 */
public class SingerGridAdapter extends RecyclerView.Adapter<SingerGridAdapter.SingerHolder> {
    public ArrayList<GGSinger> singers;
    public Context context;

    public SingerGridAdapter(ArrayList<GGSinger> singers, Context context) {
        this.singers = singers;
        this.context = context;
    }

    @NonNull
    @Override
    public SingerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the cell gets the parent's layout
        // params and RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_singer_cell, parent, false);
        return new SingerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SingerHolder holder, int position) {
        GGSinger singer = singers.get(position);
        // info holds the singer's image URL.
        holder.nameView.setText(singer.displayName);
        Glide.with(context).load(singer.info).into(holder.imageView);
        // A new listener on every bind replaces the one from the cell's previous singer, so a
        // recycled cell opens the singer it now shows.
        holder.itemView.setOnClickListener(new ItemClickListener(this, singer));
    }

    @Override
    public int getItemCount() {
        return singers.size();
    }

    public static class SingerHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameView;

        public SingerHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.singer_cell_image);
            nameView = itemView.findViewById(R.id.singer_cell_name);
        }
    }
}
