/*
 * Robolectric tests that drive the account screens end to end against a CompanyServer started
 * before each test and stopped after it. Each test opens real activities and taps views through
 * AppHost.tap. Before asserting, it waits with AppHost.idleUntil for the asynchronous answers. The
 * checks cover shared preferences, toasts, dialogs, popups and the next started intent. logIn()
 * writes the preferences directly, so screens past login open without a network round trip.
 */
package com.jalrozo.transconcab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalrozo.transconcab.activity.CabExpensesActivity;
import com.jalrozo.transconcab.activity.ChangePasswordActivity;
import com.jalrozo.transconcab.activity.HomeActivity;
import com.jalrozo.transconcab.activity.LogInEmployeeActivity;
import com.jalrozo.transconcab.activity.MenuActivity;
import com.jalrozo.transconcab.activity.NewMapActivity;
import com.jalrozo.transconcab.activity.NewTripFormActivity;
import com.jalrozo.transconcab.activity.ProfileActivity;
import com.jalrozo.transconcab.activity.SplashActivity;
import com.jalrozo.transconcab.commonutils.Common;
import com.jalrozo.transconcab.database.TransconDDB;
import com.jalrozo.transconcab.object.CreateNewTripReqVo;

import companyserver.CompanyServer;
import host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.Callable;

import static host.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Replaced in controllerReportsAFailedCallWithoutCallingTheScreen after that test stops it, so
     * tearDown always stops a running server.
     */
    private CompanyServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Stores the four values a successful login stores, skipping the request; id 1 is the driver
     * that server.driver(1) returns in later checks.
     */
    private void logIn() {
        Common.saveUserIdIntoSP(1);
        Common.saveNameIntoSP("ravi kumar");
        Common.saveEmailIntoSP("ravi@example.com");
        Common.savePhoneNumberIntoSP("9840012345");
    }

    /**
     * setup() runs create, start, post-create, resume and visible, so views exist and onResume has
     * run before the test continues.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Consumes the next started intent and strips the package, so
     * com.jalrozo.transconcab.activity.HomeActivity gives HomeActivity; null when none is queued.
     */
    private static String nextScreen() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    private static boolean waitFor(Callable<Boolean> condition) throws Exception {
        return AppHost.idleUntil(condition);
    }

    /**
     * Looks only at the latest toast, so a matching toast followed by another one doesn't count.
     */
    private static boolean toastSays(final String text) throws Exception {
        return waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void splashWithoutNetworkOffersExit() throws Exception {
        // With no active network, the splash is expected to show its Network Error alert instead
        // of moving on.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = open(SplashActivity.class);
        AppHost.idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null;
            }
        });
        // The support-library alert isn't an android.app.AlertDialog, so ShadowAlertDialog can't
        // see it; it is read through ShadowDialog.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Network Error!", shadowOf(dialog).getTitle().toString());
        tap(dialog.getButton(Dialog.BUTTON_POSITIVE));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashRoutesBySessionAndOngoingTrip() throws Exception {
        // With no stored user the splash goes to login; after logIn() it goes home.
        open(SplashActivity.class);
        assertTrue(AppHost.next() instanceof LogInEmployeeActivity);
        logIn();
        open(SplashActivity.class);
        assertTrue(AppHost.next() instanceof HomeActivity);

        // A stored trip with status 2, whose id is saved as the current trip, makes the splash
        // resume on the map with FROM 2 and the trip list in geo_records.
        CreateNewTripReqVo trip = new CreateNewTripReqVo();
        trip.passengerName = "Asha";
        trip.pickupTime = "2026-12-15 09:00:00";
        trip.status = 2;
        Common.saveTripIdIntoSP(new TransconDDB(app).insertGeoRecords(trip));
        open(SplashActivity.class);
        Activity map = AppHost.next();
        assertTrue(map instanceof NewMapActivity);
        assertEquals(2, map.getIntent().getIntExtra("FROM", 0));
        assertEquals("Asha", ((List<CreateNewTripReqVo>) map.getIntent().getSerializableExtra("geo_records")).get(0).passengerName);
    }

    @Test
    public void splashWithAnotherVersionShowsTheUpdatePopup() throws Exception {
        // A different versionName brings up the update popup, a framework alert, so
        // ShadowAlertDialog finds it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        SplashActivity splash = open(SplashActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowAlertDialog.getLatestAlertDialog() != null;
            }
        });
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        // Update starts a store intent for this package; exit then closes the popup and finishes
        // the splash.
        tap(popup.findViewById(R.id.update));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.jalrozo.transconcab", store.getDataString());
        tap(popup.findViewById(R.id.exit));
        assertFalse(popup.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void logInChecksFieldsAndStoresTheDriver() throws Exception {
        LogInEmployeeActivity login = open(LogInEmployeeActivity.class);
        EditText userName = login.findViewById(R.id.user_name);
        EditText password = login.findViewById(R.id.password);
        // One tap flags both empty fields.
        tap(login.findViewById(R.id.btn_login));
        assertEquals("Please Enter User Name", userName.getError().toString());
        assertEquals("Please Enter Password", password.getError().toString());

        userName.setText("ravi");
        password.setText("wrong");
        tap(login.findViewById(R.id.btn_login));
        // The server refuses this pair: a toast appears, nothing is stored (the id stays 0) and
        // the screen stays open.
        assertTrue(toastSays("Invalid user name or password"));
        assertFalse(login.isFinishing());
        assertEquals(0, Common.getUserIdFromSP(app));

        // ravi123 is accepted for driver 1; the change-password test relies on it too.
        password.setText("ravi123");
        tap(login.findViewById(R.id.btn_login));
        // The answer is asynchronous, so the test waits for the id; the other values are asserted
        // right after, so they must be stored no later than the id.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Common.getUserIdFromSP(RuntimeEnvironment.getApplication()) == 1;
            }
        });
        assertEquals("ravi kumar", Common.getUsersNameFromSP(app));
        assertEquals("ravi@example.com", Common.getEmailFromSP(app));
        assertEquals("9840012345", Common.getMobileFromSP(app));
        assertEquals("HomeActivity", nextScreen());
        assertTrue(login.isFinishing());
    }

    @Test
    public void homeTilesOpenTheirScreensAndResumeStoresThePicture() throws Exception {
        logIn();
        // The image URL is set on driver 1 at the server; opening home is expected to fetch it and
        // store it.
        server.driver(1).addProperty("images", "http://127.0.0.1/files/ravi.jpg");
        HomeActivity home = open(HomeActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Common.getProfileImage(RuntimeEnvironment.getApplication()).length() > 0;
            }
        });
        assertEquals("http://127.0.0.1/files/ravi.jpg", Common.getProfileImage(app));
        // Each tap is checked at once, so each tile is paired with the one screen it started.
        tap(home.findViewById(R.id.new_trip_linear));
        assertEquals("NewTripFormActivity", nextScreen());
        tap(home.findViewById(R.id.trip_history_linear));
        assertEquals("MenuActivity", nextScreen());
        tap(home.findViewById(R.id.my_profile_linear));
        assertEquals("ProfileActivity", nextScreen());
    }

    @Test
    public void menuShowsTheDriverTheGridTheOverlayAndLogout() throws Exception {
        logIn();
        MenuActivity menu = open(MenuActivity.class);
        // The stored lowercase name is shown with only its first letter capitalised.
        assertEquals("Ravi kumar", ((TextView) menu.findViewById(R.id.username)).getText().toString());
        assertNotNull(((android.widget.ImageView) menu.findViewById(R.id.profile_icon)).getDrawable());
        assertTrue(menu.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof CabExpensesActivity);
        assertEquals(3, ((RecyclerView) menu.findViewById(R.id.menurecyclerview)).getAdapter().getItemCount());

        final View overlay = menu.findViewById(R.id.revealLayout);
        // The first toolbar tap shows the overlay and rfl at once; idling the main looper lets the
        // posted opening work finish before the second tap.
        tap(menu.findViewById(R.id.toolbarmenu));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.rfl).getVisibility());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Closing is awaited, since the overlay only turns GONE after posted work runs.
        tap(menu.findViewById(R.id.toolbarmenu));
        assertTrue(waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return overlay.getVisibility() == View.GONE;
            }
        }));
        // SDK_INT is forced to 19 to take the menu's older-platform path, where the overlay shows
        // with no waiting; finally restores the real value even if the assertion fails.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
        try {
            tap(menu.findViewById(R.id.toolbarmenu));
            assertEquals(View.VISIBLE, overlay.getVisibility());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }

        tap(menu.findViewById(R.id.profile_layout));
        assertEquals("ProfileActivity", nextScreen());
        RecyclerView grid = menu.findViewById(R.id.menurecyclerview);
        tap(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image));
        assertEquals("NewTripFormActivity", nextScreen());

        // No and the close icon only dismiss the popup, so each reopen fetches a new one. Yes
        // starts login with CLEAR_TASK, closes the popup and clears the stored id.
        tap(menu.findViewById(R.id.logout));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.btn_no));
        assertFalse(popup.isShowing());
        tap(menu.findViewById(R.id.logout));
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.logout_close));
        assertFalse(popup.isShowing());
        tap(menu.findViewById(R.id.logout));
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.btn_yes));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LogInEmployeeActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(popup.isShowing());
        assertEquals(0, Common.getUserIdFromSP(app));
    }

    @Test
    public void profileEditSaveUploadsAndLogoutClears() throws Exception {
        logIn();
        ActivityController<ProfileActivity> screen = Robolectric.buildActivity(ProfileActivity.class).setup();
        // Denying both (-1 is PERMISSION_DENIED) and then sending an empty result must not make
        // the screen ask again, so the last request stays the same object.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen.get()).getLastRequestedPermission();
        screen.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1});
        screen.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[0]);
        assertSame(asked, shadowOf(screen.get()).getLastRequestedPermission());
        // After recreate there is still exactly one fragment, so a restored fragment isn't added
        // twice.
        ProfileActivity profile = screen.recreate().get();
        assertEquals(1, profile.getSupportFragmentManager().getFragments().size());
        EditText name = profile.findViewById(R.id.display_name);
        EditText mobile = profile.findViewById(R.id.mobilenumber);
        final Button edit = profile.findViewById(R.id.edit);
        assertEquals("Ravi kumar", name.getText().toString());
        assertEquals("ravi@example.com", ((EditText) profile.findViewById(R.id.email)).getText().toString());
        assertEquals("9840012345", mobile.getText().toString());
        // Fields start read-only; edit enables them and relabels itself SAVE, and a second tap
        // saves.
        assertFalse(name.isEnabled());

        tap(edit);
        assertTrue(name.isEnabled());
        assertEquals("SAVE", edit.getText().toString());
        name.setText("Ravi K");
        mobile.setText("9000000001");
        tap(edit);
        // The save is asynchronous, so the test waits for the stored name. By then the button
        // reads EDIT, the server holds both new values and the thank-you popup is up.
        assertTrue(waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "Ravi K".equals(Common.getUsersNameFromSP(RuntimeEnvironment.getApplication()));
            }
        }));
        assertEquals("EDIT", edit.getText().toString());
        assertEquals("9000000001", Common.getMobileFromSP(app));
        assertEquals("Ravi K", server.driver(1).get("name").getAsString());
        assertEquals("9000000001", server.driver(1).get("mobile").getAsString());
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.thankyou));

        // In edit mode the picture opens a chooser, whose result carries an 8x8 bitmap under data;
        // saving uploads it, and the server's images URL then points under files/profile_1_.
        tap(edit);
        tap(profile.findViewById(R.id.profile_pic));
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, photo);
        tap(edit);
        assertTrue(waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return server.driver(1).get("images").getAsString().startsWith(server.baseUrl() + "files/profile_1_");
            }
        }));

        // Id 99 is unknown to the server, so the save is refused with a toast and the stored name
        // keeps its old value; preferences change only on success.
        Common.saveUserIdIntoSP(99);
        tap(edit);
        name.setText("Nobody");
        tap(edit);
        assertTrue(toastSays("Unknown driver"));
        assertEquals("Ravi K", Common.getUsersNameFromSP(app));

        // Clearing the queue leaves only the intents that logout starts for the checks below.
        tap(profile.findViewById(R.id.ti4));
        assertEquals("ChangePasswordActivity", nextScreen());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(profile.findViewById(R.id.logout_linear));
        PopupWindow logout = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Yes clears the id and email and starts login once (the next poll is null); it also
        // closes the popup and finishes the profile.
        tap(logout.getContentView().findViewById(R.id.btn_yes));
        assertEquals(0, Common.getUserIdFromSP(app));
        assertEquals("", Common.getEmailFromSP(app));
        assertEquals("LogInEmployeeActivity", nextScreen());
        assertNull(nextScreen());
        assertFalse(logout.isShowing());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void profileCloseFinishes() {
        logIn();
        ProfileActivity profile = open(ProfileActivity.class);
        // close runs the fragment's close method, which must finish the host activity.
        tap(profile.findViewById(R.id.close));
        assertTrue(profile.isFinishing());
    }

    @Test
    public void changePasswordChecksFieldsAndTheCurrentPassword() throws Exception {
        logIn();
        ChangePasswordActivity change = open(ChangePasswordActivity.class);
        EditText current = change.findViewById(R.id.currentpassowrd);
        EditText fresh = change.findViewById(R.id.newpassowrd);
        EditText confirm = change.findViewById(R.id.confirm_password);
        // With all fields empty, the current and new password fields each get an error.
        tap(change.findViewById(R.id.edit));
        assertEquals("Please Enter password", current.getError().toString());
        assertEquals("Please Enter Password", fresh.getError().toString());

        current.setText("ravi123");
        fresh.setText("newpass");
        // newpass against newpas: the mismatch toast is read without waiting, so this comparison
        // happens before any request.
        confirm.setText("newpas");
        tap(change.findViewById(R.id.edit));
        assertEquals("new passowrd and confirm passowrd should be same", ShadowToast.getTextOfLatestToast());

        // The server refuses a wrong current password; the toast is awaited and the screen stays
        // open.
        current.setText("nope");
        confirm.setText("newpass");
        tap(change.findViewById(R.id.edit));
        assertTrue(toastSays("Current password is wrong"));
        assertFalse(change.isFinishing());

        // With the right password the change succeeds: a toast, a finish, and newpass on the
        // server.
        current.setText("ravi123");
        tap(change.findViewById(R.id.edit));
        assertTrue(toastSays("Password Changed Successfully"));
        assertTrue(change.isFinishing());
        assertEquals("newpass", server.driver(1).get("password").getAsString());
    }

    @Test
    public void controllerReportsAFailedCallWithoutCallingTheScreen() throws Exception {
        LogInEmployeeActivity login = open(LogInEmployeeActivity.class);
        ((EditText) login.findViewById(R.id.user_name)).setText("ravi");
        ((EditText) login.findViewById(R.id.password)).setText("ravi123");
        // Stopping the server makes the call fail into onFailure and refused. The progress dialog
        // is dismissed, and a toast shows the exception's message, so only its presence is
        // checked.
        server.stop();
        tap(login.findViewById(R.id.btn_login));
        assertTrue(waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        }));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The listener never ran: nothing is stored, no screen starts and the login stays open.
        assertFalse(login.isFinishing());
        assertEquals(0, Common.getUserIdFromSP(app));
        assertNull(nextScreen());
        // A fresh server, so tearDown has a running one to stop.
        server = AppHost.startServer();
    }
}
