/*
 * Serves one of two row styles for the same HomePagePojo items, chosen once by the isMenu flag
 * given to the constructor. Menu rows use menu_layout with its text and image views; other rows
 * use homepage_list with dashboard_name and dashboard_img. Both styles alternate row backgrounds
 * by position. Only the image in each row is clickable, and its clicks reach the listener set
 * through setOnItemClickListener together with the dashboard name view and the position.
 */
package com.jalrozo.transconcab.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.object.HomePagePojo;

import java.util.ArrayList;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {

    Context context;
    ArrayList<HomePagePojo> items;
    View currentView;
    /**
     * Set once in the constructor; the view holder also reads it to decide which image gets the
     * click listener.
     */
    boolean isMenu;

    public CustomAdapter(Context context, ArrayList<HomePagePojo> items, boolean isMenu) {
        this.items = items;
        this.context = context;
        this.isMenu = isMenu;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CustomAdapter.MyViewHolder holder, int i) {

        if (isMenu) {
            holder.imageIcon.setImageDrawable(ContextCompat.getDrawable(context, items.get(i).getImage()));
            holder.textLabel.setText(items.get(i).getName());
            // Even positions get light_grey and odd ones white_bg, so positions 0, 1 and 2 come
            // out grey, white, grey.
            if(i%2==0){
                holder.itemView.setBackgroundResource(R.drawable.light_grey);
            }else{
                holder.itemView.setBackgroundResource(R.drawable.white_bg);
            }
        } else if (!isMenu) {
            holder.dashboardNameText.setText(items.get(i).getName());
            holder.dashboardImageView.setImageDrawable(ContextCompat.getDrawable(context, items.get(i).getImage()));
            if(i%2==0){
                holder.itemView.setBackgroundResource(R.drawable.light_grey);
            }else{
                holder.itemView.setBackgroundResource(R.drawable.white_bg);
            }
        }
    }

    @Override
    public CustomAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        if (isMenu) {
            // The layout depends only on isMenu, not on viewType, so every row of one adapter
            // shares a layout.
            currentView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.menu_layout, viewGroup, false);
        } else if (!isMenu) {
            currentView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.homepage_list, viewGroup, false);
        }

        return new MyViewHolder(currentView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imageIcon;
        TextView textLabel;
        ImageView dashboardImageView;
        TextView dashboardNameText;

        public MyViewHolder(View v) {
            super(v);
            // All four views are looked up whichever layout was inflated; onBindViewHolder reads
            // only the pair that matches isMenu.
            textLabel = v.findViewById(R.id.text);
            imageIcon = v.findViewById(R.id.image);
            dashboardNameText = v.findViewById(R.id.dashboard_name);
            dashboardImageView = v.findViewById(R.id.dashboard_img);
            if (isMenu) {
                imageIcon.setOnClickListener(this);
            } else {
                dashboardImageView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // dashboardNameText is passed in both modes, and v is the clicked image rather
                // than the whole row.
                mListener.onItemClick(v, dashboardNameText, getPosition());
            }
        }
    }


    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(View v, TextView textView, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }


}
