/*
 * Drives the app's screens and list adapters under Robolectric against a local company server that
 * is started before and stopped after each test. Screens go through the full lifecycle via open
 * and are tapped through AppHost.tap. Outcomes are read back from the shadow application: the next
 * started intent, the latest popup window, dialog or toast. The row helper forces a layout pass so
 * that list items exist before a test reaches into them. The tests cover navigation from tiles and
 * rows, form validation messages, date-picking rules, row changes after popups close, and adapters
 * bound without a screen.
 */
package com.jalrozo.transconcab;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalrozo.transconcab.activity.CabExpensesActivity;
import com.jalrozo.transconcab.activity.CabTravelDetailsActivity;
import com.jalrozo.transconcab.activity.ChangePasswordActivity;
import com.jalrozo.transconcab.activity.CustomerSignupActivity;
import com.jalrozo.transconcab.activity.EmployeeBillActivity;
import com.jalrozo.transconcab.activity.ExpensesActivity;
import com.jalrozo.transconcab.activity.HomeActivity;
import com.jalrozo.transconcab.activity.HomePageActivity;
import com.jalrozo.transconcab.activity.MenuActivity;
import com.jalrozo.transconcab.activity.NewTripFormActivity;
import com.jalrozo.transconcab.activity.ProductSpecificationActivity;
import com.jalrozo.transconcab.activity.ProfileActivity;
import com.jalrozo.transconcab.activity.SplashActivity;
import com.jalrozo.transconcab.adapter.CalendarAdapter;
import com.jalrozo.transconcab.adapter.CustomSpinnerAdapter;
import com.jalrozo.transconcab.adapter.NotificationMultiViewTypeAdapter;
import com.jalrozo.transconcab.adapter.RemarksAdapter;
import com.jalrozo.transconcab.object.CalenderPojo;
import com.jalrozo.transconcab.object.DashboardDailyTasks;
import com.jalrozo.transconcab.object.RemarksPojo;
import com.jalrozo.transconcab.object.SpinnerModel;
import com.jalrozo.transconcab.object.TripDetail;

import companyserver.CompanyServer;
import host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static host.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Server instance for the current test only; setUp replaces it and tearDown stops it, so no
     * test sees another's data.
     */
    private CompanyServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * setup() runs create, start, post-create, resume and visible, so the returned activity has
     * its views inflated and listeners set before any tap.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Each call consumes one recorded intent, so calls must follow the order in which taps started
     * screens. Robolectric records the start but does not launch the activity.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Latest popup window shown anywhere in the application; callers read it right after the tap
     * that opens it.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * RecyclerView creates view holders only during layout, so the list is measured and then laid
     * out in a 1080 by 5000 box first. Without this, findViewHolderForAdapterPosition gives null
     * and the itemView access throws. The height must be large enough to lay out the wanted
     * position.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void everyScreenOpens() {
        // The details screen needs a TripDetail under "tripDetails" carrying a date and an encoded
        // route, so it is built with its own intent instead of through open.
        TripDetail trip = new TripDetail();
        trip.travelDate = "2018-01-21";
        trip.latLongPoints = "_p~iF~ps|U_ulLnnqC_mqNvxq`@";
        Intent details = new Intent(RuntimeEnvironment.getApplication(), CabTravelDetailsActivity.class).putExtra("tripDetails", trip);
        assertNotNull(Robolectric.buildActivity(CabTravelDetailsActivity.class, details).setup().get());
        // Every other screen must open with no extras and must not finish itself during setup. The
        // simple name is the assertion message, so a failure names the screen.
        for (Class<? extends Activity> screen : Arrays.asList(SplashActivity.class, HomeActivity.class, MenuActivity.class,
                HomePageActivity.class, ChangePasswordActivity.class, CustomerSignupActivity.class, ExpensesActivity.class,
                EmployeeBillActivity.class, ProductSpecificationActivity.class, ProfileActivity.class)) {
            assertFalse(screen.getSimpleName(), open(screen).isFinishing());
        }
    }

    @Test
    public void homePageListOpensItsTiles() {
        HomePageActivity home = open(HomePageActivity.class);
        RecyclerView list = home.findViewById(R.id.recyclerview_grid);
        // Three tiles: position 0 starts the new trip form and position 2 starts the profile, in
        // that order of intents. Position 1 instead swaps a fragment into frame_layout.
        // executePendingTransactions makes that commit take effect before the lookup, after which
        // the dashboard frame must be hidden.
        assertEquals(3, list.getAdapter().getItemCount());
        tap(row(list, 0).findViewById(R.id.dashboard_img));
        assertEquals(NewTripFormActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(row(list, 2).findViewById(R.id.dashboard_img));
        assertEquals(ProfileActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(row(list, 1).findViewById(R.id.dashboard_img));
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof CabExpensesActivity);
        assertEquals(View.GONE, home.findViewById(R.id.frame).getVisibility());
    }

    @Test
    public void customerSignupChecksFieldsThenTakesProductDates() {
        CustomerSignupActivity signup = open(CustomerSignupActivity.class);
        EditText name = signup.findViewById(R.id.user_name);
        EditText email = signup.findViewById(R.id.email);
        // Only the name is filled, so the tap must flag the email with its message while the later
        // empty phone field stays unflagged. Validation therefore stops at the first empty field.
        name.setText("Asha");
        tap(signup.findViewById(R.id.next));
        assertNull(name.getError());
        assertEquals("Please fill email", email.getError().toString());
        assertNull(((EditText) signup.findViewById(R.id.phone_number)).getError());
        // All remaining fields get the same text, and then only the confirmation is changed, so
        // the password match is the one check that fails. Step two stays hidden until the two
        // passwords agree.
        for (int id : new int[]{R.id.email, R.id.phone_number, R.id.company_name, R.id.company_address, R.id.department,
                R.id.password, R.id.confirm_password}) {
            ((EditText) signup.findViewById(id)).setText("x");
        }
        EditText confirmation = signup.findViewById(R.id.confirm_password);
        confirmation.setText("y");
        tap(signup.findViewById(R.id.next));
        assertEquals("Password and confirm password should be same", confirmation.getError().toString());
        assertEquals(View.GONE, signup.findViewById(R.id.step2_layout).getVisibility());
        confirmation.setText("x");
        tap(signup.findViewById(R.id.next));
        assertEquals(View.VISIBLE, signup.findViewById(R.id.step2_layout).getVisibility());
        RecyclerView products = signup.findViewById(R.id.step2_recyclerview);
        // Passing validation reveals step two, which lists four products.
        assertEquals(4, products.getAdapter().getItemCount());

        View product = row(products, 1);
        Button add = product.findViewById(R.id.add_to_my_products);
        // Tapping add relabels the button and opens a popup with start and end date fields.
        tap(add);
        assertEquals("My Products", add.getText().toString());
        View popup = latestPopup().getContentView();
        // The start date is the first day of next month. An end date of yesterday must be refused
        // with a toast, and the end field must be cleared, so an end date before today never
        // sticks.
        Calendar nextMonth = Calendar.getInstance();
        nextMonth.add(Calendar.MONTH, 1);
        nextMonth.set(Calendar.DAY_OF_MONTH, 1);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        pickDate(popup.findViewById(R.id.start_date), nextMonth);
        pickDate(popup.findViewById(R.id.end_date), yesterday);
        assertEquals("please select current date", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) popup.findViewById(R.id.end_date)).getText().toString());
        pickDate(popup.findViewById(R.id.end_date), nextMonth);
        // Calendar months count from 0, so 1 is added. If next month is March, the day part reads
        // "01,3", not zero-padded. The purchase text puts three spaces before the year and the
        // expiry text two.
        String day = "01," + (nextMonth.get(Calendar.MONTH) + 1);
        tap(popup.findViewById(R.id.submit_button));
        assertEquals(day + "   " + nextMonth.get(Calendar.YEAR), ((TextView) product.findViewById(R.id.set_purchase_date)).getText().toString());
        assertEquals(day + "  " + nextMonth.get(Calendar.YEAR), ((TextView) product.findViewById(R.id.set_expiry_date)).getText().toString());

        // A second product submitted without picking dates falls back to today for the purchase
        // date, written as dd-MMMM-yyyy, and leaves expiry empty.
        View other = row(products, 2);
        tap(other.findViewById(R.id.add_to_my_products));
        tap(latestPopup().getContentView().findViewById(R.id.submit_button));
        assertEquals(new SimpleDateFormat("dd-MMMM-yyyy").format(new Date()), ((TextView) other.findViewById(R.id.set_purchase_date)).getText().toString());
        assertEquals("", ((TextView) other.findViewById(R.id.set_expiry_date)).getText().toString());
    }

    /**
     * Tapping the field opens a dialog holding datePicker1. No confirm button is tapped, so the
     * screen must take the value from the picker change itself.
     */
    private static void pickDate(View field, Calendar date) {
        tap(field);
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.datePicker1))
                .updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void expensesOpenBillsAndPayMarksTheRow() {
        ExpensesActivity expenses = open(ExpensesActivity.class);
        RecyclerView list = expenses.findViewById(R.id.employee_recyclerview);
        // Twelve employees are listed; tapping row 3 must start the bill screen.
        assertEquals(12, list.getAdapter().getItemCount());
        tap(row(list, 3));
        assertEquals(EmployeeBillActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The bill screen is opened directly because the started intent is only recorded, not
        // launched.
        EmployeeBillActivity bills = open(EmployeeBillActivity.class);
        View bill = row((RecyclerView) bills.findViewById(R.id.employee_monthly_bills_recycler_view), 0);
        assertEquals("TRAVEL COST", ((TextView) bill.findViewById(R.id.travel_cost_text)).getText().toString());
        // Pay opens a confirmation popup. "No" must close it and leave the done mark hidden.
        tap(bill.findViewById(R.id.pay));
        PopupWindow popup = latestPopup();
        tap(popup.getContentView().findViewById(R.id.no));
        assertFalse(popup.isShowing());
        assertEquals(View.GONE, bill.findViewById(R.id.bill_done).getVisibility());

        // "Yes" shows the done mark and hides pay with INVISIBLE, so the button keeps its space.
        // It also disables the whole row so that it cannot be paid twice.
        tap(bill.findViewById(R.id.pay));
        tap(latestPopup().getContentView().findViewById(R.id.yes));
        assertEquals(View.VISIBLE, bill.findViewById(R.id.bill_done).getVisibility());
        assertEquals(View.INVISIBLE, bill.findViewById(R.id.pay).getVisibility());
        assertFalse(bill.isEnabled());
    }

    @Test
    public void productSpecificationShowsTitleAndBackFinishes() {
        ProductSpecificationActivity spec = open(ProductSpecificationActivity.class);
        assertEquals("Product Specification", ((TextView) spec.findViewById(R.id.title_text)).getText().toString());
        tap(spec.findViewById(R.id.back_button));
        assertTrue(spec.isFinishing());
    }

    @Test
    public void adaptersWithNoScreenBindTheirRows() {
        // The expenses screen only supplies a themed context; the adapters below are driven
        // without being attached to their own screens.
        Activity context = open(ExpensesActivity.class);
        FrameLayout parent = new FrameLayout(context);

        CalendarAdapter calendar = new CalendarAdapter(context, new ArrayList<>(Arrays.asList(new CalenderPojo("Service", "10 am"))));
        // createViewHolder and bindViewHolder are the public adapter entry points that call the
        // adapter's create and bind code, so a row is bound without any list.
        RecyclerView.ViewHolder holder = calendar.createViewHolder(parent, 0);
        calendar.bindViewHolder((CalendarAdapter.ViewHolder) holder, 0);
        assertEquals("Service", ((TextView) holder.itemView.findViewById(R.id.text_title)).getText().toString());
        assertEquals("10 am", ((TextView) holder.itemView.findViewById(R.id.subtext_title)).getText().toString());

        RemarksAdapter remarks = new RemarksAdapter(context, new ArrayList<>(Arrays.asList(new RemarksPojo("Late pickup", R.drawable.aaa))));
        holder = remarks.createViewHolder(parent, 0);
        remarks.bindViewHolder((RemarksAdapter.ViewHolder) holder, 0);
        assertEquals("Late pickup", ((TextView) holder.itemView.findViewById(R.id.remarks_list)).getText().toString());

        // getView with a null convertView inflates spinner_rows. The model's name becomes the
        // text, and its id 7 must be stored as the view tag.
        CustomSpinnerAdapter spinner = new CustomSpinnerAdapter(context, R.layout.spinner_rows, Arrays.asList(new SpinnerModel(7, "Airport")));
        TextView title = spinner.getView(0, null, parent).findViewById(R.id.spinnertitle);
        assertEquals("Airport", title.getText().toString());
        assertEquals(7, title.getTag());

        // Three blank tasks give three rows. Row 0 must contain a date view and row 1 a title
        // view.
        ArrayList<DashboardDailyTasks> tasks = new ArrayList<>(Arrays.asList(new DashboardDailyTasks(), new DashboardDailyTasks(),
                new DashboardDailyTasks()));
        NotificationMultiViewTypeAdapter notifications = new NotificationMultiViewTypeAdapter(tasks, context);
        final List<Integer> tapped = new ArrayList<>();
        notifications.setOnItemClickListener(new NotificationMultiViewTypeAdapter.OnItemClickListener() {
            public void onItemClick(View v, int position) {
                tapped.add(position);
            }
        });
        // Without a layout manager the list never lays out, and row() would find no holders.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(notifications);
        assertNotNull(row(list, 0).findViewById(R.id.date));
        assertNotNull(row(list, 1).findViewById(R.id.title));
        // Tapping row 2 must call the listener once with position 2 and never for the other rows.
        tap(row(list, 2));
        assertEquals(Arrays.asList(2), tapped);
    }
}
