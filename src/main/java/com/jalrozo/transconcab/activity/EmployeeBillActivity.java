/*
 * Shows a vertical list of expense bills and lets the user mark one as paid through a full-screen
 * confirmation popup. onCreate binds views with ButterKnife, fills billList, then gives that same
 * list to EmployeeBillsAdapter, so the list is complete before the adapter is built. The adapter
 * reports a click with the clicked child view and the row that holds it. When the child is the pay
 * button, a popup opens: its yes button greys out that row and hides pay, and its no button only
 * closes the popup. The yes handler changes only the row's views and leaves billList untouched.
 */
package com.jalrozo.transconcab.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.abstractclasses.NetworkChangeListenerActivity;
import com.jalrozo.transconcab.adapter.EmployeeBillsAdapter;
import com.jalrozo.transconcab.object.EmployeeBillPojo;

import java.util.ArrayList;

public class EmployeeBillActivity extends NetworkChangeListenerActivity {
    /**
     * The adapter reads this list. It is filled once by setArrayList in onCreate before the
     * adapter is created.
     */
    ArrayList<EmployeeBillPojo> billList;
    /**
     * This field is null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.employee_monthly_bills_recycler_view)
    RecyclerView bills;

    /**
     * Left empty, so a change in connectivity does not alter this screen.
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
        setContentView(R.layout.activity_employee_bill);
        // Must come after setContentView, because the binding looks the recycler view up in the
        // inflated layout and throws if the id is absent.
        ButterKnife.bind(this);
        billList = new ArrayList<>();
        setArrayList();
        // Vertical and not reversed, so bills appear top to bottom in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        bills.setLayoutManager(layoutManager);
        EmployeeBillsAdapter adapter = new EmployeeBillsAdapter(this, billList);
        bills.setAdapter(adapter);

        // itemView is the clicked child, which is matched against R.id.pay, and view is the row
        // that contains it. position is not read.
        adapter.setOnItemClickListener(new EmployeeBillsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, View view, int position) {
                // Kept for the yes handler, which hides it. findViewById returns itemView itself
                // when itemView already has the pay id; otherwise it searches itemView's children.
                Button pay = itemView.findViewById(R.id.pay);

                Log.e("onItemClick", "onItemClick: " + itemView.getId()+" "+ R.id.pay);
                // Only a click from a view with id R.id.pay opens the popup; any other id falls
                // through the switch and nothing happens.
                switch (itemView.getId()) {
                    case R.id.pay:

                        // Inflated without a parent. The PopupWindow then sizes it to MATCH_PARENT
                        // in both directions.
                        View popupView = LayoutInflater.from(EmployeeBillActivity.this).inflate(R.layout.payment_popup, null);
                        final PopupWindow popup = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.MATCH_PARENT);
                        Button no = popupView.findViewById(R.id.no);
                        Button yes = popupView.findViewById(R.id.yes);
                        yes.setOnClickListener(new View.OnClickListener() {
                            @SuppressLint("Range")
                            @Override
                            public void onClick(View v) {
                                // Mark the bill row as paid and fade it out
                                view.setClickable(false);
                                // Together with setClickable(false), this leaves the row inert to
                                // further taps.
                                view.setEnabled(false);
                                // Reveals the row's bill_done view as part of the paid look.
                                view.findViewById(R.id.bill_done).setVisibility(View.VISIBLE);

                                TextView costText = view.findViewById(R.id.travel_cost_text);
                                TextView remarkText = view.findViewById(R.id.remark_text);
                                TextView dateText = view.findViewById(R.id.travel_date_text);
                                TextView remarkEdt = view.findViewById(R.id.remarks_edit_text);
                                TextView destText = view.findViewById(R.id.location_text);

                                ImageView bill_1 = view.findViewById(R.id.bill_1);
                                ImageView bill_2 = view.findViewById(R.id.bill_2);
                                ImageView rupee = view.findViewById(R.id.rupee_pic);
                                ImageView calendar = view.findViewById(R.id.calendar_pic);
                                ImageView location_icon = view.findViewById(R.id.location_icon);
                                ImageView paid = view.findViewById(R.id.paid_logo);

                                // setAlpha(int) takes 0 to 255. So 100 is about 39% opaque
                                // (100/255) and 150 about 59% (150/255), which makes the paid logo
                                // fainter than the three icons.
                                paid.setAlpha(100);
                                location_icon.setAlpha(150);
                                calendar.setAlpha(150);
                                rupee.setAlpha(150);

                                // Both bill images stop responding and are dimmed to the same 150
                                // alpha.
                                bill_1.setClickable(false);
                                bill_2.setClickable(false);
                                bill_1.setEnabled(false);
                                bill_2.setEnabled(false);
                                bill_1.setAlpha(150);
                                bill_2.setAlpha(150);

                                // All five row texts switch to R.color.clear, replacing whatever
                                // color they had before.
                                remarkEdt.setTextColor(getResources().getColor(R.color.clear));
                                remarkText.setTextColor(getResources().getColor(R.color.clear));
                                costText.setTextColor(getResources().getColor(R.color.clear));
                                dateText.setTextColor(getResources().getColor(R.color.clear));
                                destText.setTextColor(getResources().getColor(R.color.clear));
                                // INVISIBLE rather than GONE keeps the button's space, so the row
                                // layout does not shift when it disappears.
                                pay.setVisibility(View.INVISIBLE);


                                // The popup is dismissed only after every change to the row has
                                // been applied.
                                popup.dismiss();
                            }
                        });
                        no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Closes the popup and leaves the row unchanged.
                                popup.dismiss();
                            }
                        });
                        // Shown anchored to popupView with zero x and y offsets.
                        popup.showAsDropDown(popupView, 0, 0);
                        break;

                }
            }
        });
    }


    /**
     * Adds a few sample bills.
     */
    private void setArrayList() {
        // Each bill uses the same drawable for both image slots and starts with its final flag set
        // to false. The amount is an HTML entity turned into text by Html.fromHtml, followed by
        // the figure.
        billList.add(new EmployeeBillPojo("TRAVEL COST", "21/01/2018", "Chennai", Html.fromHtml("&#x20b9;") + " 450", R.drawable.bill_image, R.drawable.bill_image, false));
        billList.add(new EmployeeBillPojo("FOOD", "22/01/2018", "Bangalore", Html.fromHtml("&#x20b9;") + " 320", R.drawable.bill_image, R.drawable.bill_image, false));
        billList.add(new EmployeeBillPojo("HOTEL", "23/01/2018", "Mumbai", Html.fromHtml("&#x20b9;") + " 1600", R.drawable.bill_image, R.drawable.bill_image, false));
    }

    /**
     * Builds and shows the same payment popup as the pay click. Here the yes handler has an empty
     * body, and only no dismisses the popup.
     */
    private void showpopup() {
        View popupView = LayoutInflater.from(EmployeeBillActivity.this).inflate(R.layout.payment_popup, null);
        final PopupWindow popup = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        Button no = popupView.findViewById(R.id.no);
        Button yes = popupView.findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });
        popup.showAsDropDown(popupView, 0, 0);
    }
}
