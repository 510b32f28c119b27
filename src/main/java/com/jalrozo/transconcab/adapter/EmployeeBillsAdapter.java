/*
 * Shows one employee_bill_list row per EmployeeBillPojo, with expenditure title, date, amount,
 * location and two bill images. onBindViewHolder copies the bill at each position into the
 * holder's views. The holder sends clicks on the whole row and on its pay button to the listener
 * registered with setOnItemClickListener.
 */
package com.jalrozo.transconcab.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.object.EmployeeBillPojo;

import java.util.ArrayList;

public class EmployeeBillsAdapter extends RecyclerView.Adapter<EmployeeBillsAdapter.MyViewHolder> {

    Context context;
    ArrayList<EmployeeBillPojo> bills;

    public EmployeeBillsAdapter(Context context, ArrayList<EmployeeBillPojo> bills) {
        this.context = context;
        this.bills = bills;
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.travel_title.setText(bills.get(position).getExpenditure());
        holder.travel_date.setText(bills.get(position).getDate());
        holder.bill_total.setText(bills.get(position).getAmount());
        // getImage1 and getImage2 are used as drawable resource ids, not as loaded images.
        holder.bill_1.setImageResource(bills.get(position).getImage1());
        holder.bill_2.setImageResource(bills.get(position).getImage2());
        holder.location_text.setText(bills.get(position).getLocation());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                           int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.employee_bill_list, parent, false);

        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.travel_cost_text)
        TextView travel_title;

        @BindView(R.id.travel_date_text)
        TextView travel_date;

        @BindView(R.id.amount_text)
        TextView bill_total;

        @BindView(R.id.bill_1)
        ImageView bill_1;

        @BindView(R.id.bill_2)
        ImageView bill_2;

        @BindView(R.id.location_text)
        TextView location_text;

        @BindView(R.id.pay)
        Button pay;

        @BindView(R.id.bill_done)
        RelativeLayout done;

        boolean selected = false;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            // The row and the pay button share one handler, so the listener tells them apart by
            // its first view argument.
            pay.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (billlistner != null) {
                // The second argument is always the row view, so the listener can reach the row
                // even when pay was tapped; with no listener set, the click does nothing.
                billlistner.onItemClick(view, this.itemView, getPosition());
            }
        }
    }

    private OnItemClickListener billlistner;

    public interface OnItemClickListener {
        /**
         * view is the clicked view, v is the row it belongs to, and position comes from
         * getPosition.
         */
        void onItemClick(View view, View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mbilllistner) {
        this.billlistner = mbilllistner;
    }

}
