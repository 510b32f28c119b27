/*
 * Static helpers used across the screens. Driver values are written through editor(), which always
 * opens the one private preferences file through the application instance, and read through
 * whichever context the caller passes, so writes need MyApplication.onCreate to have run first.
 * Date helpers convert between the server's text formats and display text. encode and
 * decodePolyLine turn a tracked path into a compact string for storage and back.
 */
package com.jalrozo.transconcab.commonutils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.ActivityCompat;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalrozo.transconcab.application.MyApplication;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shared helpers: the stored driver values (one SharedPreferences key per value), dates, rounding,
 * Google's encoded polyline format, keyboard and dialog helpers.
 */
public class Common {
    /**
     * Name of the single preferences file that every save and get below shares.
     */
    public static final String PREFS = "transcon_prefs";
    public static final String SERVER_DATE = "yyyy-MM-dd";
    /**
     * NewTripFormActivity writes pickup times in this pattern and NewMapActivity parses them with
     * it, so both must use the same one.
     */
    public static final String SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_NAME = "name";
    private static final String KEY_ROLE_NAME = "role_name";
    private static final String KEY_ROLE_ID = "role_id";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_PROFILE_IMAGE = "profile_image";
    private static final String KEY_TRIP_ID = "trip_id";

    public static class Log {
        public static void i(String message) {
            android.util.Log.i("TransconCab", message);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * apply, used by every save below, writes to disk in the background, while the new value is
     * readable through prefs at once.
     */
    private static SharedPreferences.Editor editor() {
        return prefs(MyApplication.getInstance()).edit();
    }

    public static void saveUserIdIntoSP(int userId) {
        editor().putInt(KEY_USER_ID, userId).apply();
    }

    public static int getUserIdFromSP(Context context) {
        // Returns 0 when no driver has logged in yet.
        return prefs(context).getInt(KEY_USER_ID, 0);
    }

    public static void saveNameIntoSP(String name) {
        editor().putString(KEY_NAME, name).apply();
    }

    /**
     * Writes the same key as saveNameIntoSP.
     */
    public static void saveUserNameIntoSP(String name) {
        saveNameIntoSP(name);
    }

    public static String getUsersNameFromSP(Context context) {
        // Returns null, unlike the other getters, when no name is stored.
        return prefs(context).getString(KEY_NAME, null);
    }

    public static void saveRoleNameIntoSP(String roleName) {
        editor().putString(KEY_ROLE_NAME, roleName).apply();
    }

    public static void saveRoleIdIntoSP(int roleId) {
        editor().putInt(KEY_ROLE_ID, roleId).apply();
    }

    public static void saveEmailIntoSP(String email) {
        editor().putString(KEY_EMAIL, email).apply();
    }

    public static String getEmailFromSP(Context context) {
        return prefs(context).getString(KEY_EMAIL, "");
    }

    public static void savePhoneNumberIntoSP(String mobile) {
        editor().putString(KEY_MOBILE, mobile).apply();
    }

    public static String getMobileFromSP(Context context) {
        return prefs(context).getString(KEY_MOBILE, "");
    }

    public static void saveProfileImage(String url) {
        editor().putString(KEY_PROFILE_IMAGE, url).apply();
    }

    public static String getProfileImage(Context context) {
        return prefs(context).getString(KEY_PROFILE_IMAGE, "");
    }

    public static void saveTripIdIntoSP(long tripId) {
        editor().putLong(KEY_TRIP_ID, tripId).apply();
    }

    public static long getTripIdIdFromSP(Context context) {
        return prefs(context).getLong(KEY_TRIP_ID, 0);
    }

    /**
     * Turns a response's result (parsed by Gson as maps and lists) into the Vo class asked for,
     * reading its @Expose fields only.
     */
    public static <T> T getSpecificDataObject(Object result, Class<T> type) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Round-trips through a JSON tree, so a result that Gson left as maps and lists is rebuilt
        // as typed fields.
        return gson.fromJson(gson.toJsonTree(result), type);
    }

    public static String nullCheker(String value) {
        return value == null ? "" : value;
    }

    /**
     * "2018-01-21" becomes "21 Jan 2018"; text that is not a server date comes back unchanged.
     */
    public static String getDatenewFormat(String serverDate) {
        return reformat(serverDate, SERVER_DATE, "dd MMM yyyy");
    }

    /**
     * "2018-01-21 14:05:00" becomes "21 Jan 2018 02:05 PM"; text that is not a server date and
     * time comes back unchanged.
     */
    public static String getServerFormatedDateAsString(String serverDateTime) {
        return reformat(serverDateTime, SERVER_DATE_TIME, "dd MMM yyyy hh:mm a");
    }

    private static String reformat(String value, String from, String to) {
        // A null value gives empty text rather than null.
        if (value == null) {
            return "";
        }
        try {
            return new SimpleDateFormat(to, Locale.ENGLISH).format(new SimpleDateFormat(from, Locale.ENGLISH).parse(value));
        } catch (ParseException e) {
            return value;
        }
    }

    /**
     * Rounds half up to the given number of decimal places, e.g. round(12.345f, 1) is 12.3.
     */
    public static float round(float value, int decimalPlace) {
        // Going through Float.toString starts from the float's shortest decimal text, so 12.345f
        // rounds from "12.345" rather than from its binary value.
        return new BigDecimal(Float.toString(value)).setScale(decimalPlace, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Decodes Google's encoded polyline format into points.
     */
    public static List<LatLng> decodePolyLine(String encoded) {
        List<LatLng> points = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        // Each point is two values, latitude then longitude, and each is a difference from the
        // previous point. Running sums give the absolute values, which are divided by 1E5 for
        // degrees. An empty string gives an empty list.
        while (index < encoded.length()) {
            int[] next = decodeValue(encoded, index);
            lat += next[0];
            next = decodeValue(encoded, next[1]);
            lng += next[0];
            index = next[1];
            points.add(new LatLng(lat / 1E5, lng / 1E5));
        }
        return points;
    }

    /**
     * Reads one value starting at index and returns it together with the index just after it.
     */
    private static int[] decodeValue(String encoded, int index) {
        int result = 0;
        int shift = 0;
        int b;
        do {
            // Each char minus 63 holds five value bits, lowest group first; 0x20 set means more
            // chars follow.
            b = encoded.charAt(index++) - 63;
            result |= (b & 0x1f) << shift;
            shift += 5;
        } while (b >= 0x20);
        // The lowest bit carries the sign: even 34 gives 17, and odd 1 gives -1.
        return new int[]{(result & 1) != 0 ? ~(result >> 1) : (result >> 1), index};
    }

    /**
     * Encodes points in Google's encoded polyline format, five decimal places each.
     */
    public static String encode(List<LatLng> points) {
        StringBuilder encoded = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (LatLng point : points) {
            // Each coordinate is rounded to a whole number of 1E-5 degrees, and only the change
            // from the previous point is written, which keeps the text for nearby points short.
            long lat = Math.round(point.latitude * 1E5);
            long lng = Math.round(point.longitude * 1E5);
            encodeValue(lat - lastLat, encoded);
            encodeValue(lng - lastLng, encoded);
            lastLat = lat;
            lastLng = lng;
        }
        return encoded.toString();
    }

    private static void encodeValue(long value, StringBuilder encoded) {
        // Shifting left frees the low bit for the sign, and negatives are inverted. For example,
        // 17 becomes 34 and is written as 'a' (34 & 0x1f = 2, plus 0x20, plus 63) then '@' (1 +
        // 63), while -1 becomes 1 and is written as '@'.
        value = value < 0 ? ~(value << 1) : value << 1;
        while (value >= 0x20) {
            encoded.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        encoded.append((char) (value + 63));
    }

    /**
     * Makes every view but the text fields hide the keyboard when touched.
     */
    public static void setupUI(final Activity activity, View view) {
        if (!(view instanceof EditText)) {
            // Returning false lets the touched view still handle the touch after the keyboard
            // hides.
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(activity);
                    return false;
                }
            });
        }
        // Recurses into every child, so calling it on the root covers the whole screen.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setupUI(activity, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // There is nothing to hide when no view has focus.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static boolean haveInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // True only when there is an active network and it reports itself connected.
        return info != null && info.isConnected();
    }

    public static void quit(Activity activity) {
        // Finishes this activity and every one below it in the current task that shares its
        // affinity.
        ActivityCompat.finishAffinity(activity);
    }

    public static void dismissProgressDialog(ProgressDialog dialog) {
        // Does nothing for null or for a dialog that is no longer showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void dismissDialog(ProgressDialog dialog) {
        dismissProgressDialog(dialog);
    }

    /**
     * A picture as Base64 JPEG text, or null when there is none.
     */
    public static String encodeToBase64(Bitmap image) {
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // JPEG at quality 50 keeps the text small, and NO_WRAP leaves out line breaks so the value
        // is one unbroken string.
        image.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
        return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
    }

    public static void startActivity(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
    }
}
