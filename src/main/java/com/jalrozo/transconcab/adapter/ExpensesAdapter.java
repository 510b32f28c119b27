/*
 * Shows a list of EmployeeExpensesPojo entries as rows in a RecyclerView. Each row is inflated
 * from expenses_employee_list, and ButterKnife binds its views in MyViewHolder. onBindViewHolder
 * then copies the title, subtitle, amount and image from the entry at that position. Taps on a row
 * go to the listener set through setOnItemClickListener, if one is set.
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
import com.jalrozo.transconcab.object.EmployeeExpensesPojo;

import java.util.ArrayList;

public class ExpensesAdapter extends RecyclerView.Adapter<ExpensesAdapter.MyViewHolder> {

    Context context;
    /**
     * The caller's list is stored by reference, so getItemCount follows its current size.
     */
    ArrayList<EmployeeExpensesPojo> expenses;

    private OnItemClickListener expenselistner;

    public ExpensesAdapter(Context context, ArrayList<EmployeeExpensesPojo> expenses){
        this.context = context;
        this.expenses = expenses;
    }


    @Override
    public int getItemCount() {
        return expenses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the same position. onCreateViewHolder ignores the value and always
        // inflates the same layout.
        return position;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.employee_name.setText(expenses.get(position).getTitle());
        holder.employee_date.setText(expenses.get(position).getSuntitle());
        holder.amount.setText(expenses.get(position).getAmount_emp());
        // The entry's image value is used as a drawable resource id.
        holder.employee_pic.setImageResource(expenses.get(position).getImage());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.expenses_employee_list,parent,false);
        return new MyViewHolder(v);
    }



    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.employee_pic) ImageView employee_pic;
        @BindView(R.id.employee_date) TextView employee_date;
        @BindView(R.id.employee_name) TextView employee_name;
        @BindView(R.id.amount) TextView amount;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The whole row is the click target, and its clicks reach onClick below.
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // With no listener set, a tap does nothing. The position is read with getPosition at
            // the moment of the tap.
            if (expenselistner != null) {
                expenselistner.onItemClick(view,itemView, getPosition());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        expenselistner = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, View itemV, int position);
    }
}
