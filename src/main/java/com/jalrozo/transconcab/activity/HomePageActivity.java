/*
 * Home screen that shows three menu items in a one-column grid. Position 0 opens the new trip
 * form. Position 1 hides the frame view and puts a CabExpensesActivity fragment into frame_layout.
 * Position 2 opens the profile screen. The order of items in homeItems decides which action each
 * position gets, so reordering or inserting items in setArrayList changes that mapping.
 */
package com.jalrozo.transconcab.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.abstractclasses.NetworkChangeListenerActivity;
import com.jalrozo.transconcab.adapter.CustomAdapter;
import com.jalrozo.transconcab.object.HomePagePojo;

import java.util.ArrayList;

public class HomePageActivity extends NetworkChangeListenerActivity {

    @BindView(R.id.recyclerview_grid)
    RecyclerView recyclerview_grid;

    @BindView(R.id.frame)
    FrameLayout frame;

    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    ArrayList<HomePagePojo> homeItems;

    @Override
    protected void onNetworkConnected() {

    }

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        ButterKnife.bind(this);
        homeItems = new ArrayList<>();

        setArrayList();
        // A span count of 1 makes the grid a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 1);
        recyclerview_grid.setLayoutManager(layoutManager);
        CustomAdapter adapter = new CustomAdapter(this, homeItems, false);
        recyclerview_grid.setAdapter(adapter);

        adapter.setOnItemClickListener(new CustomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, TextView view, int position) {
                // These are separate if statements, but the positions are exclusive, so at most
                // one branch runs per click.
                if (position == 0) {
                    Intent i = new Intent(HomePageActivity.this, NewTripFormActivity.class);
                    startActivity(i);

                }
                if (position == 1) {
                    // Hides frame just before the fragment is placed into frame_layout.
                    frame.setVisibility(View.GONE);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    // replace removes any fragment already in frame_layout, so repeated taps leave
                    // only one CabExpensesActivity there. It is tagged "HELLO" for lookup by tag
                    // and is not added to the back stack.
                    transaction.replace(R.id.frame_layout, new CabExpensesActivity(), "HELLO");
                    transaction.commit();

                }
                if (position == 2) {

                    Intent i = new Intent(HomePageActivity.this, ProfileActivity.class);
                    startActivity(i);

                }
            }
        });
    }

    @Override
    public void setTheme(int resid) {
        super.setTheme(resid);
    }

    /**
     * The order here sets positions 0, 1 and 2, which the click listener tests.
     */
    private void setArrayList() {
        homeItems.add(new HomePagePojo("NEW TRIP", R.drawable.ic_new_trip_icon));
        homeItems.add(new HomePagePojo("TRIP HISTORY", R.drawable.ic_trip_history_icon));
        homeItems.add(new HomePagePojo("MY PROFILE", R.drawable.ic_my_profile_icon));
    }


}
