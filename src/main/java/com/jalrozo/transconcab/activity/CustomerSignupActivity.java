/*
 * Runs a two-step signup screen. Step one is eight text fields checked in order when next is
 * clicked; once they pass, the fields and next are hidden and the step-two list appears. Step two
 * lists four fixed products from signupItems. A click on a row's add button stores that row's
 * purchase and expiry date views in shared fields, restyles the button and opens a full-screen
 * date popup. In the popup the start date begins as today and each date view opens a DatePicker
 * dialog; submit copies both dates into the stored row views, so the item click must run before
 * submit.
 */
package com.jalrozo.transconcab.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.abstractclasses.NetworkChangeListenerActivity;
import com.jalrozo.transconcab.adapter.SignupStep2Adapter;
import com.jalrozo.transconcab.object.SignupStep2Pojo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class CustomerSignupActivity extends NetworkChangeListenerActivity {

    @BindView(R.id.signup)
    TextView signup;
    @BindView(R.id.signup_text)
    TextView signup_text;
    @BindView(R.id.step1_layout)
    LinearLayout step1_layout;
    @BindView(R.id.step1)
    TextView step1;
    @BindView(R.id.step2)
    TextView step2;
    @BindView(R.id.personal_account)
    TextView personal_account;
    @BindView(R.id.product)
    TextView product;
    @BindView(R.id.user_name)
    EditText username;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.phone_number)
    EditText phone_number;
    @BindView(R.id.company_name)
    EditText company_name;
    @BindView(R.id.company_address)
    EditText company_address;
    @BindView(R.id.department)
    EditText department;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.confirm_password)
    EditText confirm_password;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.step1_img)
    ImageView step1_img;
    @BindView(R.id.step2_img)
    ImageView step2_img;
    @BindView(R.id.one)
    LinearLayout one;
    @BindView(R.id.step2_recyclerview)
    RecyclerView step2_recyclerview;
    @BindView(R.id.register)
    Button register;
    @BindView(R.id.step2_layout)
    LinearLayout step2_layout;
    @BindView(R.id.edit_layout)
    LinearLayout editlayout;

    /**
     * Created in onCreate before setArrayList fills it; calling setArrayList on a null list would
     * throw. The adapter is given this same list.
     */
    ArrayList<SignupStep2Pojo> signupItems;

     /**
      * Stops at the first empty field in top-to-bottom order, so only one error shows at a time.
      * Text is not trimmed, so whitespace passes. Step two is shown only when all eight fields are
      * non-empty and the confirmation matches the password.
      */
     private void isVailidated() {

        if (username.getText().toString().isEmpty()) {
            username.setError("Please fill username");
            username.requestFocus();
        } else if (email.getText().toString().isEmpty()) {
            email.setError("Please fill email");
            email.requestFocus();
        } else if (phone_number.getText().toString().isEmpty()) {
            phone_number.setError("Please fill Phone number");
            phone_number.requestFocus();
        } else if (company_name.getText().toString().isEmpty()) {
            company_name.setError("Please fill company name");
            company_name.requestFocus();
        } else if (company_address.getText().toString().isEmpty()) {
            company_address.setError("Please fill company address");
            company_address.requestFocus();
        } else if (department.getText().toString().isEmpty()) {
            department.setError("Please fill Department");
            department.requestFocus();
        } else if (password.getText().toString().isEmpty()) {
            password.setError("Please fill password");
            password.requestFocus();
        } else if (confirm_password.getText().toString().isEmpty()) {
            confirm_password.setError("Please fill confirm password");
            confirm_password.requestFocus();
        } else if (!confirm_password.getText().toString().equals(password.getText().toString())) {
            confirm_password.setError("Password and confirm password should be same");
            confirm_password.requestFocus();
        } else {
            // On success step two shows, and the input fields and next are hidden, so isVailidated
            // cannot be reached again from this screen; the one layout also stops taking clicks
            // and touch focus.
            step2_layout.setVisibility(View.VISIBLE);
            editlayout.setVisibility(View.GONE);
            next.setVisibility(View.GONE);
            one.setClickable(false);
            one.setFocusableInTouchMode(false);
        }
    }

    /**
     * Appends the four product rows in display order, using each of the two images twice. Each
     * call appends again, so a second call would show eight rows.
     */
    private void setArrayList() {

        signupItems.add(new SignupStep2Pojo("RPW-110", "Single component multi - Spring", "Value-adding innovation multi purpose  innovation multi purpose ", R.mipmap.ic_rpw));
        signupItems.add(new SignupStep2Pojo("RPW-112", "Single cartidge push - Seal", "Value-adding innovation multi purpose  innovation multi purpose ", R.mipmap.ic_rpw110));
        signupItems.add(new SignupStep2Pojo("RPW-114", "Single component multi - Spring", "Value-adding innovation multi purpose  innovation multi purpose ", R.mipmap.ic_rpw));
        signupItems.add(new SignupStep2Pojo("RPW-116", "Single cartidge push - Seal", "Value-adding innovation multi purpose  innovation multi purpose ", R.mipmap.ic_rpw110));

    }

    /**
     * Network changes need no handling on this screen.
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
        setContentView(R.layout.activity_customer_signup);
        ButterKnife.bind(this);
        // Step two stays hidden until isVailidated passes.
        step2_layout.setVisibility(View.GONE);

        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                isVailidated();
            }
        });

        // The list must exist and be filled before the adapter is built, so the first layout shows
        // all four rows.
        signupItems = new ArrayList<>();
        setArrayList();

        // Vertical and not reversed, so rows appear in the order setArrayList added them.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        step2_recyclerview.setLayoutManager(layoutManager);
        SignupStep2Adapter adapter = new SignupStep2Adapter(this, signupItems);
        step2_recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new SignupStep2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, View v1, int pos) {
                // The date views are stored in shared fields rather than passed to showpopup, so
                // submit writes into whichever views the latest item click stored.
                purchaseDateView = v1.findViewById(R.id.set_purchase_date);
                expiryDateView = v1.findViewById(R.id.set_expiry_date);
                final View view = v;
                // View.findViewById returns v itself when v has this id, so on the add button's
                // click shareButton is the clicked button. For other views it may be null, but it
                // is only used in that case.
                Button shareButton = view.findViewById(R.id.add_to_my_products);
                Log.e("onItemClick", "onItemClick: " + v.getId() + " " + R.id.add_to_my_products);
                // Only a click on the add button opens the popup and restyles it.
                switch (v.getId()) {
                     case R.id.add_to_my_products:
                        showpopup();
                        shareButton.setText("My Products");
                        shareButton.setTextColor(Color.WHITE);
                        shareButton.setBackgroundResource(R.drawable.signup_background);
                        break;
                }
            }

        });

    }


     /**
      * These fields are shared by every popup and its listeners. The date holders start as null
      * and keep the previous popup's values until a new date is accepted; submit reads the
      * popup's own date views.
      */
     Date pickedDate;
    TextView purchaseDateView;
    TextView expiryDateView;
    private Calendar newDate;
    private Date curDate;
    private String enddateholder;
    private String startdateholder;
    private int selectedDate;
    private int selectedMonth;
    private int selectedYear;
    private String day;
    private String serverDate;
    /**
     * Each call inflates a new popup, resets curDate and serverDate to now, and shows today in the
     * start view as a two-digit day, full month name and four-digit year joined by hyphens. The
     * month name follows the device's default locale.
     */
    public void showpopup() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View popupView = layoutInflater.inflate(R.layout.date_popup, null);
        // Matches the parent in both width and height. It is final so the submit listener can
        // dismiss it.
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        Button btnDismiss = popupView.findViewById(R.id.submit_button);
        final TextView startdateview = popupView.findViewById(R.id.start_date);
        final TextView enddateview = popupView.findViewById(R.id.end_date);
        curDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy");
        serverDate = sdf.format(curDate);
        startdateview.setText(serverDate);
        startdateview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // Each tap builds a new picker dialog and records today's day, zero-based month
                 // and year in the shared selected fields.
                 final Dialog d = new Dialog(CustomerSignupActivity.this);
                d.setContentView(R.layout.activity_customdatepicker);
                d.setTitle("");
                final DatePicker datePicker = d.findViewById(R.id.datePicker1);
                 Calendar today = Calendar.getInstance();
                today.setTimeInMillis(System.currentTimeMillis());

                selectedDate = today.get(Calendar.DAY_OF_MONTH);
                selectedMonth = today.get(Calendar.MONTH);
                selectedYear = today.get(Calendar.YEAR);

                // The picker starts on today. Its listener runs on the first change, and that
                // change decides the result and closes the dialog.
                datePicker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH),
                        new DatePicker.OnDateChangedListener() {

                            @Override
                            public void onDateChanged(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                // Today as yyyyMMdd, so the time of day drops out of the
                                // comparison.
                                pickedDate = new Date();
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                                String todaysdate = sdf.format(pickedDate);

                                // Pads the day to two digits but leaves the month unpadded.
                                if (dayOfMonth < 10) {
                                    day = "0" + dayOfMonth;
                                } else if (dayOfMonth >= 10) {
                                    day = "" + dayOfMonth;
                                }
                                // Day 7 in zero-based month 2 gives "07,3" followed by three
                                // spaces and the year.
                                startdateholder = day + "," + (monthOfYear + 1) + "   " + year;

                                // Both dates as yyyyMMdd, so the text order is the date order.
                                int startdate_compare = sdf.format(new GregorianCalendar(year, monthOfYear, dayOfMonth).getTime()).compareTo(todaysdate);
                                // A pick is accepted only if it is strictly after today; today or
                                // an earlier day shows the toast and leaves the start view
                                // unchanged.
                                if (startdate_compare > 0)
                                {
                                    startdateview.setText(startdateholder);
                                    d.dismiss();
                                }
                                else
                                    {
                                    Toast.makeText(CustomerSignupActivity.this, "please select current date or next", Toast.LENGTH_SHORT).show();}
                                // Runs whatever the outcome, so a rejected pick still closes the
                                // dialog and needs another tap to retry.
                                d.dismiss();
                            }
                        });
                d.show();

            }
        });
        // Same flow as the start date, except that the end date accepts today and its text has two
        // spaces before the year.
        enddateview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog d = new Dialog(CustomerSignupActivity.this);
                d.setContentView(R.layout.activity_customdatepicker);
                d.setTitle("");
                final DatePicker datePicker = d.findViewById(R.id.datePicker1);
                Calendar today = Calendar.getInstance();
                today.setTimeInMillis(System.currentTimeMillis());

                selectedDate = today.get(Calendar.DAY_OF_MONTH);
                selectedMonth = today.get(Calendar.MONTH);
                selectedYear = today.get(Calendar.YEAR);

                datePicker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH),
                        new DatePicker.OnDateChangedListener() {

                            @Override
                            public void onDateChanged(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                pickedDate = new Date();
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                                String todaysdate = sdf.format(pickedDate);
                                String month =  String.valueOf(monthOfYear + 1);
                                if(dayOfMonth < 10){
                                    day = "0"+dayOfMonth;
                                }
                                else if (dayOfMonth >= 10){
                                    day = ""+dayOfMonth;
                                }
                                enddateholder = day + "," + (monthOfYear + 1) + "  " + year;

                                int enddate_compare = sdf.format(new GregorianCalendar(year, monthOfYear, dayOfMonth).getTime()).compareTo(todaysdate);
                                // Today compares as 0 and is accepted; only earlier days show the
                                // toast.
                                if(enddate_compare >= 0) {
                                    enddateview.setText(enddateholder);
                                    d.dismiss();
                                }
                                else{
                                    Toast.makeText(CustomerSignupActivity.this, "please select current date", Toast.LENGTH_SHORT).show();
                                }
                                d.dismiss();
                            }
                        });
                d.show();
            }
        });


        // Submit is the only place in this code where the popup is dismissed.
        btnDismiss.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The row gets the dates this popup shows: today's start date and an empty end
                // date unless a pick was accepted.
                purchaseDateView.setText(startdateview.getText());
                expiryDateView.setText(enddateview.getText());
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(popupView, 0, 0);
    }
}
