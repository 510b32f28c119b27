/*
 * Shows SignupStep2Pojo items in a RecyclerView, using the signup_list_step2 row layout.
 * ViewHolder gets its views from ButterKnife, and onBindViewHolder fills the image and three texts
 * from the item at that position. Taps on the whole row and on the add_to_my_products button both
 * go through ViewHolder.onClick to the listener set with setOnItemClickListener. That listener
 * receives the tapped view, the row view and the position.
 */
package com.jalrozo.transconcab.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.object.SignupStep2Pojo;

import java.util.ArrayList;

public class SignupStep2Adapter extends RecyclerView.Adapter<SignupStep2Adapter.ViewHolder> {

    Context context;
    /**
     * The list is kept by reference, so the row count is its current size.
     */
    ArrayList<SignupStep2Pojo> items;

    private OnItemClickListener mListener;

    public SignupStep2Adapter(Context context, ArrayList<SignupStep2Pojo> items){
        this.context = context;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only image1, rpw, subtext and paragraph take item data; the other five bound views keep
        // whatever the layout defines. The image value is used as a drawable resource id.
        holder.image1.setImageResource(items.get(position).getImage());
        holder.rpw.setText(items.get(position).getTitle());
        holder.subtext.setText(items.get(position).getSubtitle());
        holder.paragraph.setText(items.get(position).getText());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.signup_list_step2,parent,false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.image1)
        ImageView image1;
        @BindView(R.id.rpw)
        TextView rpw;
        @BindView(R.id.subtext)
        TextView subtext;
        @BindView(R.id.paragraph)
        TextView paragraph;
        @BindView(R.id.more)
        TextView more;
        @BindView(R.id.add_to_my_products)
        Button add_to_my_products;
        @BindView(R.id.interested)
        Button interested;
        @BindView(R.id.set_purchase_date)
        TextView set_purchase_date;
        @BindView(R.id.set_expiry_date)
        TextView set_expiry_date;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
            // The row and the button share one handler. The listener tells them apart by its first
            // argument, which is the button for a button tap and itemView for a row tap, while the
            // second argument is always itemView.
            add_to_my_products.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            if (mListener != null) {
                // The position comes from getPosition at the moment of the tap. With no listener
                // set, the tap is dropped.
                mListener.onItemClick(view,itemView, getPosition());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, View itemV, int position);
    }
}
