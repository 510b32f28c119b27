/*
 * Shows a list of CalenderPojo items, one calender_list row each with a title and a subtitle.
 * onCreateViewHolder inflates the row, and the holder binds its two text views with ButterKnife.
 * onBindViewHolder then copies the item at the row's position into those views.
 */
package com.jalrozo.transconcab.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.object.CalenderPojo;

import java.util.ArrayList;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, not copied, so later changes to it appear only after
     * the adapter is notified.
     */
    ArrayList<CalenderPojo> calendarItems;
    Context context;

    public CalendarAdapter(Context context, ArrayList<CalenderPojo> calendarItems) {
        this.context = context;
        this.calendarItems = calendarItems;
    }

    @Override
    public int getItemCount() {
        return calendarItems.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.subtext_title.setText(calendarItems.get(position).getSubtitle());
        holder.text_title.setText(calendarItems.get(position).getTitle());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.calender_list, parent, false);

        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_title)
        TextView text_title;
        @BindView(R.id.subtext_title)
        TextView subtext_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
