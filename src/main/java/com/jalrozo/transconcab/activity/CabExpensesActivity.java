/*
 * Fragment that lists the signed-in driver's trips. onCreateView inflates the layout, binds the
 * views, then sends a "driver_trip_status" request carrying the id from Common.getUserIdFromSP.
 * The reply arrives in onResponseSuccess. If it has a result, the trip list is shown newest-first
 * in a RecyclerView. If it has none, the list is hidden and the error image and message are shown.
 * The progress dialog is dismissed after every response.
 */
package com.jalrozo.transconcab.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.adapter.CabExpensesAdapter;
import com.jalrozo.transconcab.commonutils.Common;
import com.jalrozo.transconcab.network.RetrofitRequestController;
import com.jalrozo.transconcab.network.RetrofitResponseListener;
import com.jalrozo.transconcab.object.ApiRequestController;
import com.jalrozo.transconcab.object.ApiResponseController;
import com.jalrozo.transconcab.object.DriverId;
import com.jalrozo.transconcab.object.TripDetail;
import com.jalrozo.transconcab.object.TripHistoryResVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CabExpensesActivity extends Fragment implements RetrofitResponseListener {

    private Double latitute = 0.0;
    private Double longitude = 0.0;

    ArrayList<HashMap<String, String>> rowList = new ArrayList<>();
    HashMap<String, String> rowMap = new HashMap<>();

    @BindView(R.id.cab_recyclerview)
    RecyclerView cab_recyclerview;

    @BindView(R.id.error_image)
    ImageView error_image;

    @BindView(R.id.error_message)
    TextView error_message;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.activity_cab_expenses, null);
        // Binding has to finish before the request goes out, because onResponseSuccess writes to
        // cab_recyclerview and the error views.
        ButterKnife.bind(this, view);

        DriverId driverId = new DriverId();
        // The id read from shared storage is turned into a string to fill the request body.
        driverId.driverId = String.valueOf(Common.getUserIdFromSP(getActivity()));
        new RetrofitRequestController(this).sendRequest("driver_trip_status", driverId, true);
        return view;
    }

    @Override
    public void onResponseSuccess(ApiResponseController response, ApiRequestController apiRequestController, ProgressDialog dialog) {

        // Only "driver_trip_status" is handled. A reply for any other request name skips the
        // switch and only dismisses the dialog.
        switch (apiRequestController.requestname) {
            case "driver_trip_status":
                if (response.result != null) {
                    TripHistoryResVo tripHistoryResVo = Common.getSpecificDataObject(response.result, TripHistoryResVo.class);
                    final List<TripDetail> trips = tripHistoryResVo.tripDetails;
                    // Reverses the list in place, so the response's own list is reordered. For
                    // example, trips [A, B, C] are shown as C, B, A.
                    Collections.reverse(trips);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

                    cab_recyclerview.setLayoutManager(linearLayoutManager);
                    // The adapter is given the same reversed list, so a position from the adapter
                    // indexes straight into trips.
                    final CabExpensesAdapter cabExpensesAdapter = new CabExpensesAdapter(getActivity(), trips);
                    cab_recyclerview.setAdapter(cabExpensesAdapter);

                    cabExpensesAdapter.setOnItemClickListener(new CabExpensesAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Marks the tapped trip by setting its aBoolean flag on the shared
                            // list object.
                            trips.get(position).aBoolean = true;
                        }
                    });

                } else {
                    // A null result hides the list and shows the error image and message instead
                    // of an empty list.
                    cab_recyclerview.setVisibility(View.GONE);
                    error_image.setVisibility(View.VISIBLE);
                    error_message.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Runs after the switch, so the dialog closes whether or not a result came back.
        Common.dismissDialog(dialog);
    }
}
