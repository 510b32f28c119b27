/*
 * Collects a new trip, with an optional starting km photo and passenger signature, and on go
 * stores it as a status 1 row through TransconDDB. The stored row is read back by its id and
 * handed to NewMapActivity under "geo_records" with FROM 1. Its id is also kept in shared
 * preferences as the current trip.
 */
package com.jalrozo.transconcab.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.abstractclasses.NetworkChangeListenerActivity;
import com.jalrozo.transconcab.commonutils.Common;
import com.jalrozo.transconcab.customviews.SignatureView;
import com.jalrozo.transconcab.database.TransconDDB;
import com.jalrozo.transconcab.object.CreateNewTripReqVo;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The new trip form. A good form is stored as a trip row (status 1) and the map screen opens with
 * it; each empty required field gets its error.
 */
public class NewTripFormActivity extends NetworkChangeListenerActivity {
    /**
     * onActivityResult matches this request code to take the result as the starting km photo; the
     * map screen uses its own code.
     */
    private static final int PICK_IMAGE_ID = 234;

    TextView title_text;
    ImageView back_button;
    ImageView filter_button;
    EditText et_passenger_name;
    EditText et_pickup_location;
    EditText et_destination_location;
    EditText et_vechile_number;
    EditText et_starting_kms;
    ImageView starting_kms_img;
    Button btn_start_new_trip;
    ImageView iv_signature;
    RadioGroup tripTypeGroup;

    /**
     * Both pictures stay null until one is chosen, and a missing one is sent as null Base64 text.
     */
    Bitmap startKmBitmap;
    Bitmap signatureBitmap;

    @Override
    protected void onNetworkConnected() {

    }

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_trip_form);
        ButterKnife.bind(this);
        title_text.setText("New Trip");
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        starting_kms_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(ImagePicker.getPickImageIntent(NewTripFormActivity.this), PICK_IMAGE_ID);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result is decoded, but only one with this screen's request code and a readable
        // picture replaces the starting km photo.
        Bitmap bitmap = ImagePicker.getImageFromResult(this, resultCode, data);
        if (requestCode == PICK_IMAGE_ID && bitmap != null) {
            startKmBitmap = bitmap;
            starting_kms_img.setImageBitmap(bitmap);
        }
    }

    void addSignature() {
        SignatureView.show(this, new SignatureView.OnSignedListener() {
            @Override
            public void onSigned(Bitmap signature) {
                signatureBitmap = signature;
                iv_signature.setImageBitmap(signature);
            }
        });
    }

    /**
     * Returns true when the field is blank after trimming, after marking it with the error and
     * giving it focus.
     */
    private boolean isEmpty(EditText field, String error) {
        if (field.getText().toString().trim().length() == 0) {
            field.setError(error);
            field.requestFocus();
            return true;
        }
        return false;
    }

    void go() {
        // Unlike ||, |= evaluates every check, so each blank field gets its error at once and
        // focus ends on the last blank one.
        boolean missingField = isEmpty(et_passenger_name, "Please Enter Passenger Name");
        missingField |= isEmpty(et_pickup_location, "Please Enter Pickup Location");
        missingField |= isEmpty(et_destination_location, "Please Enter Destination");
        missingField |= isEmpty(et_vechile_number, "Please Enter Vehicle Number");
        missingField |= isEmpty(et_starting_kms, "Please Enter Starting Km");
        if (missingField) {
            return;
        }
        Date now = new Date();
        CreateNewTripReqVo trip = new CreateNewTripReqVo();
        trip.driverId = Common.getUserIdFromSP(this);
        trip.passengerName = et_passenger_name.getText().toString().trim();
        trip.pickupLocation = et_pickup_location.getText().toString().trim();
        trip.destinationLocation = et_destination_location.getText().toString().trim();
        trip.vehicleNo = et_vechile_number.getText().toString().trim();
        trip.startKm = et_starting_kms.getText().toString().trim();
        // Both dates come from the same instant, so the travel date always matches the date of the
        // pickup time.
        trip.travelDate = new SimpleDateFormat(Common.SERVER_DATE, Locale.ENGLISH).format(now);
        trip.pickupTime = new SimpleDateFormat(Common.SERVER_DATE_TIME, Locale.ENGLISH).format(now);
        trip.status = 1;
        // The trip type is the checked button's position plus one, for example "2" for the second
        // button. With none checked, findViewById(-1) gives null, indexOfChild gives -1, and the
        // type is "0".
        trip.tripType = String.valueOf(tripTypeGroup.indexOfChild(findViewById(tripTypeGroup.getCheckedRadioButtonId())) + 1);
        trip.startKmPic = Common.encodeToBase64(startKmBitmap);
        trip.passengerStartSign = Common.encodeToBase64(signatureBitmap);

        TransconDDB database = new TransconDDB(this);
        // The new row's id is kept as the current trip and used to read the row back, so the map
        // screen gets the stored values together with their rowId.
        long rowId = database.insertGeoRecords(trip);
        Common.saveTripIdIntoSP(rowId);
        Intent intent = new Intent(this, NewMapActivity.class);
        intent.putExtra("geo_records", (Serializable) database.getGeoRecordsById(rowId, false));
        intent.putExtra("FROM", 1);
        startActivity(intent);
        // finish keeps back on the map screen from returning to a filled form.
        finish();
    }
}
