/*
 * Lists RemarksPojo entries in a RecyclerView. Each row is inflated from remarks_row_list, and
 * ButterKnife binds its two views in ViewHolder. onBindViewHolder sets the row image from the
 * entry's drawable resource id and the row text from the entry's remark. The rows have no click
 * handling.
 */
package com.jalrozo.transconcab.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.object.RemarksPojo;

import java.util.ArrayList;

public class RemarksAdapter extends RecyclerView.Adapter<RemarksAdapter.ViewHolder> {

    Context context;

    /**
     * The list is kept by reference, so getItemCount reflects later changes. A caller that edits
     * the list must still notify the adapter before the rows redraw.
     */
    ArrayList<RemarksPojo> remarks;

    public RemarksAdapter(Context context, ArrayList<RemarksPojo> remarks){
        this.context = context;
        this.remarks = remarks;
    }


    @Override
    public int getItemCount() {
        return remarks.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

      holder.remarks_image.setImageResource(remarks.get(position).getRemarks_image());
      holder.remarks_list.setText(remarks.get(position).getRemarks_list());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.remarks_row_list,parent,false);
        return new ViewHolder(v);
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.remarks_image)
        ImageView remarks_image;
        @BindView(R.id.remarks_list)
        TextView remarks_list;

        public ViewHolder(View itemView) {
            super(itemView);
            // This fills the two annotated fields through the ButterKnife binding. A missing id
            // throws here, when the holder is created.
            ButterKnife.bind(this,itemView);
        }

    }

}
