/*
 * Binds a list of articles to RecyclerView rows, each showing a title, a description and the
 * article image. Picasso loads that image twice, once into a plain image view and once into a
 * shaped avatar. Tapping the plain image starts NewDetailActivity with the article's image URL,
 * title, description and link under the Constant keys. userlist is the caller's own list and
 * drives both binding and the item count, while arraylist is a separate copy taken at
 * construction.
 */
package com.galvetra.example.News;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.rey.material.widget.ProgressView;
import com.squareup.picasso.Picasso;
import com.galvetra.example.Constant;
import com.galvetra.example.R;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends  RecyclerView.Adapter<NewsAdapter.RecyclerViewHolder> {
    /** The userlist. */
    public List<News_Holdar.Article> userlist = null;

    /** The inflater. */
    LayoutInflater inflater;

    /** The context. */
    Context context;

    public ArrayList<News_Holdar.Article> arraylist;

    /**
     * Instantiates a new custom adapter.
     *
     * @param context
     *            the context
     * @param arrayList
     *            the user list
     */
    public NewsAdapter(final Context context,
                                    final ArrayList<News_Holdar.Article> arrayList) {


        this.context = context;
        inflater = LayoutInflater.from(context);
        // Keeps a reference to the caller's list, so later changes the caller makes to it are seen
        // by getItemCount and by the next bind.
        this.userlist = arrayList;
        arraylist = new ArrayList<News_Holdar.Article>();
        // A null list makes this addAll throw, so the constructor needs a non-null list.
        arraylist.addAll(userlist);

    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so RecyclerView can add the row itself, while the parent's layout
        // params still apply.
        View v= inflater.inflate(R.layout.list_item_noticeboard_row,parent,false);
        return new RecyclerViewHolder(v);
    }
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        holder.tv1.setText(userlist.get(position).getTitle());
        holder.textimage.setText(userlist.get(position).getDescription());

        holder.imageView1.setTag(holder);

        // A null image URL makes toString throw; the catch turns that into a toast showing the
        // exception text, so the row still shows its text. A failed download instead shows the
        // launcher icon through error().
        try {
            Picasso
                    .with(context)
                    .load(userlist.get(position).getUrlToImage().toString())

                    .error(R.mipmap.ic_launcher)
                    .into(holder.imageView1);

            // The same URL fills the shaped avatar; if the first load throws, this one is skipped
            // as well.
            Picasso
                    .with(context)
                    .load(userlist.get(position).getUrlToImage().toString())

                    .error(R.mipmap.ic_launcher)
                    .into(holder.imageView);

        }catch (Exception e){
            Toast.makeText(context,e.toString(),Toast.LENGTH_LONG).show();
        }

        // The listener looks up userlist at the position from this bind when it is tapped.
        holder.imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(context,
                        NewDetailActivity.class);
                // String.valueOf turns a null image URL into the text null rather than a missing
                // extra.
                i.putExtra(Constant.imageUrl, String.valueOf(userlist.get(position).getUrlToImage()));
                i.putExtra(Constant.title,userlist.get(position).getTitle());
                i.putExtra(Constant.description,userlist.get(position).getDescription());
                i.putExtra(Constant.url,userlist.get(position).getUrl());
                // The adapter's context need not be an activity, and starting an activity from a
                // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
                i.addFlags(Intent. FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        });




    }

    @Override
    public int getItemCount() {
        // The count follows userlist, not the arraylist copy.
        return userlist.size();
    }





    /**
     * The Class RecyclerViewHolder.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        /** The tv1. */
        TextView tv1 = itemView.findViewById(R.id.list_title);
        TextView  tv2 = itemView.findViewById(R.id.list_desc);
        TextView  textimage = itemView.findViewById(R.id.textimage);
        ShapedImageView imageView=itemView.findViewById(R.id.list_avatar);
        ImageView imageView1=itemView.findViewById(R.id.listimage);
        ProgressView dialog=itemView.findViewById(R.id.progressBar1);




        /**
         * super(view) sets itemView before the field initialisers above run, so their findViewById
         * calls find the row's views once per holder.
         */
        public RecyclerViewHolder(View view) {
            super(view);


        }


    }
}
