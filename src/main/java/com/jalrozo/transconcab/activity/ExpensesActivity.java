/*
 * Lists employee expense entries in a vertical RecyclerView and opens EmployeeBillActivity when a
 * row is clicked. onCreate binds views, fills expenseList, and then passes that list to
 * ExpensesAdapter. Every click leads to the same bills screen, whatever child or position was
 * clicked.
 */
package com.jalrozo.transconcab.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.abstractclasses.NetworkChangeListenerActivity;
import com.jalrozo.transconcab.adapter.ExpensesAdapter;
import com.jalrozo.transconcab.object.EmployeeExpensesPojo;

import java.util.ArrayList;

public class ExpensesActivity extends NetworkChangeListenerActivity {
    /**
     * Filled once in onCreate and read by the adapter created right after.
     */
    ArrayList<EmployeeExpensesPojo> expenseList;

    @BindView(R.id.employee_recyclerview)
    RecyclerView employee_recyclerview;

    /**
     * Left empty, so network state does not affect this screen.
     */
    @Override
    protected void onNetworkConnected() {

    }

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expenses);
        ButterKnife.bind(this);
        expenseList = new ArrayList<>();

        setArrayList();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        employee_recyclerview.setLayoutManager(layoutManager);
        ExpensesAdapter adapter = new ExpensesAdapter(this, expenseList);
        employee_recyclerview.setAdapter(adapter);

        // itemView, view and position are all ignored, so each row leads to the same screen.
        adapter.setOnItemClickListener(new ExpensesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, View view, int position) {
                // No extras are added. EmployeeBillActivity builds its own list and reads nothing
                // from this intent.
                Intent i = new Intent(ExpensesActivity.this, EmployeeBillActivity.class);
                startActivity(i);
            }
        });
    }

    /**
     * Adds twelve entries: employees A to F, each listed twice, all with the same date, amount and
     * icon. The amount is an HTML entity converted by Html.fromHtml, followed by the figure.
     */
    private void setArrayList() {
        expenseList.add(new EmployeeExpensesPojo("EMPLOYEE A", "21/01/2018", Html.fromHtml("&#x20b9;") + " 1600", R.drawable.ic_user_menu));
        expenseList.add(new EmployeeExpensesPojo("EMPLOYEE B", "21/01/2018", Html.fromHtml("&#x20b9;") + " 1600", R.drawable.ic_user_menu));
        expenseList.add(new EmployeeExpensesPojo("EMPLOYEE C", "21/01/2018", Html.fromHtml("&#x20b9;") + " 1600", R.drawable.ic_user_menu));
        expenseList.add(new EmployeeExpensesPojo("EMPLOYEE D", "21/01/2018", Html.fromHtml("&#x20b9;") + " 1600", R.drawable.ic_user_menu));
        expenseList.add(new EmployeeExpensesPojo("EMPLOYEE E", "21/01/2018", Html.fromHtml("&#x20b9;") + " 1600", R.drawable.ic_user_menu));
        expenseList.add(new EmployeeExpensesPojo("EMPLOYEE F", "21/01/2018", Html.fromHtml("&#x20b9;") + " 1600", R.drawable.ic_user_menu));
        expenseList.add(new EmployeeExpensesPojo("EMPLOYEE A", "21/01/2018", Html.fromHtml("&#x20b9;") + " 1600", R.drawable.ic_user_menu));
        expenseList.add(new EmployeeExpensesPojo("EMPLOYEE B", "21/01/2018", Html.fromHtml("&#x20b9;") + " 1600", R.drawable.ic_user_menu));
        expenseList.add(new EmployeeExpensesPojo("EMPLOYEE C", "21/01/2018", Html.fromHtml("&#x20b9;") + " 1600", R.drawable.ic_user_menu));
        expenseList.add(new EmployeeExpensesPojo("EMPLOYEE D", "21/01/2018", Html.fromHtml("&#x20b9;") + " 1600", R.drawable.ic_user_menu));
        expenseList.add(new EmployeeExpensesPojo("EMPLOYEE E", "21/01/2018", Html.fromHtml("&#x20b9;") + " 1600", R.drawable.ic_user_menu));
        expenseList.add(new EmployeeExpensesPojo("EMPLOYEE F", "21/01/2018", Html.fromHtml("&#x20b9;") + " 1600", R.drawable.ic_user_menu));

    }
}
