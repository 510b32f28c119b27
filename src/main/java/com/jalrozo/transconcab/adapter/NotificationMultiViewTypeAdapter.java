/*
 * Feeds a RecyclerView from a list of DashboardDailyTasks with two kinds of row. getItemViewType
 * picks the kind by position, and onCreateViewHolder inflates snippet_item2 into a header holder
 * for kind 0 or snippet_item1 into a data holder for kind 1. Both holder types send taps to the
 * single listener set through setOnItemClickListener. The row count is the list size, taken once
 * in the constructor.
 */
package com.jalrozo.transconcab.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.object.DashboardDailyTasks;

import java.util.ArrayList;

/**
 * Picks a row layout by position. Position 0 inflates snippet_item2 as a header, and every later
 * position inflates snippet_item1 as a data row.
 */
public class NotificationMultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener mListener;

    private ArrayList<DashboardDailyTasks> dashboardDailyTasks;
    /**
     * This is set only in the constructor. Adding to or removing from the list afterwards does not
     * change getItemCount: a list of 5 tasks keeps showing 5 rows even if it later grows to 6.
     */
    int taskCount;

    Context context;

    public NotificationMultiViewTypeAdapter(ArrayList<DashboardDailyTasks> dashboardDailyTasks,Context context) {
        this.dashboardDailyTasks=dashboardDailyTasks;
        this.context = context;

        this.taskCount = dashboardDailyTasks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header. Every later position is a data row like position 1.
        int viewType = -1;
        switch(position){
            case 0: viewType = 0;
                break;
            case 1: viewType = 1;
                break;
            default:  viewType = 1;
                break;
        }
        return viewType;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder=null;

        switch(viewType){
            case 0:
                View v=LayoutInflater.from(parent.getContext()).inflate(R.layout.snippet_item2,parent,false);
                viewHolder=new TypeHeaderViewHolder(v);
                break;
            case 1:
                View v2=LayoutInflater.from(parent.getContext()).inflate(R.layout.snippet_item1,parent,false);
                viewHolder=new TypeDataViewHolder(v2);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The entry is read at the adapter position, so list index 0 belongs to the header row.
        DashboardDailyTasks dataobject=dashboardDailyTasks.get(position);
        if(dataobject!=null){
            switch(position){
                default:
                    break;
            }
        }

    }

    @Override
    public int getItemCount() {
        return taskCount;
    }



    private class TypeDataViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView title,subtitle;
        ImageView priorityIcon, progressIcon;
        public TypeDataViewHolder(View v) {
            super(v);
            title=v.findViewById(R.id.title);
            subtitle=v.findViewById(R.id.subtitle);
            priorityIcon=v.findViewById(R.id.iv_priority);
            progressIcon=v.findViewById(R.id.progress);
            v.setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {
            // Both holders report the raw adapter position, so a tap on the header reports 0 and
            // data rows report 1 and up, matching the list index of their entry.
            if (mListener != null) {
                mListener.onItemClick(view, getPosition());
            }
        }
    }

    private class TypeHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView date;

        public TypeHeaderViewHolder(View v) {
            super(v);
            date =v.findViewById(R.id.date);

            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mListener != null) {
                mListener.onItemClick(view, getPosition());
            }
        }

    }


    /**
     * This replaces any earlier listener, and passing null stops click delivery.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
