package app.feedback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends feedback from the UI and stores it in Firebase.
 */
public final class FeedbackSender {
    public final ProgressDialog progressDialog;

    public final DatabaseReference database;
    public final FirebaseFirestore firestore;

    /**
     * Stays null until the first submit, then keeps that id for the life of this sender.
     */
    public String documentId;


    /**
     * Resolves a Realtime Database reference at "users" and the default Firestore instance, and
     * prepares a progress dialog that can't be cancelled.
     */
    public FeedbackSender(Activity activity) {
        database = FirebaseDatabase.getInstance().getReference(client_path);
        firestore = FirebaseFirestore.getInstance();
        progressDialog=new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait,some time...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        try {
            String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the dialog and writes the fields to feedback/<date>. The dialog is dismissed only
     * through the success listener.
     */
    public final void submitFeedback(Activity activity, String app_version, String description, String devicename, String dateTimeWithDayOfWeek, String osVersion, String ratingStar, String screenName) {

        progressDialog.show();

        // A push id is generated only when none is held yet. Later calls keep the first one.
        if (TextUtils.isEmpty(documentId)) {
            // Takes the last path segment, which is the push id. It is null only for an empty
            // path.
            documentId = database.push().getKey();
        }

        String currentVersion;
        try {
            // If the package lookup fails, app_version is used instead.
            currentVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            currentVersion = app_version;
        }

        // These keys become the Firestore field names as written.
        Map<String, Object> userData = new HashMap<>();
        userData.put("App Version", currentVersion);
        userData.put("Description", description);
        userData.put("Device Model", devicename);
        userData.put("Date", dateTimeWithDayOfWeek);
        userData.put("OS Version", osVersion);
        userData.put("Rate Star", ratingStar);
        userData.put("From Screen", screenName);

        // The document is stored under the feedback date.
        // The date is parsed as a path, so a '/' adds segments. A date without '/' gives 2
        // segments and is valid. One '/' gives 3 segments and throws below.
        // The date string becomes the document id, so null is rejected.
        firestore.collection(feedback_path).document(dateTimeWithDayOfWeek).set(userData)
                .addOnSuccessListener(unused -> progressDialog.dismiss());

    }


    /**
     * Uppercases the first letter after whitespace and leaves all other characters unchanged.
     * "9lives now" becomes "9Lives Now", because a digit does not use up the capital. Null or
     * empty input is returned as it is.
     */
    public static String capitalizeWords(String text) {
        if (TextUtils.isEmpty(text)) return text;
        char[] array = text.toCharArray();
        StringBuilder builder = new StringBuilder();
        boolean capitalizeNext = true;
        for (char c : array) {
            if (capitalizeNext && Character.isLetter(c)) {
                builder.append(Character.toUpperCase(c));
                capitalizeNext = false;
            } else {
                if (Character.isWhitespace(c)) capitalizeNext = true;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private static final String feedback_path = "feedback";
    private static final String client_path = "users";
    private static final String url = "https://play.google.com/store/apps/details?id=";

    public static void openPlayStore(Context context) {
        // Open play store in app to view app details
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException f) {
            // Falls back to the web page when no app handles the market scheme. If nothing handles
            // that either, the exception propagates.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(FeedbackSender.url + context.getPackageName())));
        }
    }

    /**
     * Avoids repeating the maker: "acme" with model "acme x1" gives "Acme X1", and with model "X1"
     * gives "Acme X1". The check is case-sensitive, so "Acme" with "acme x1" gives "Acme acme x1".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalizeWords(model);
        } else {
            return capitalizeWords(manufacturer) + " " + model;
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Returns true only when there is an active network and it is connected. A missing service
     * gives false.
     */
    public static final boolean isNetworkAvailable(FragmentActivity context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
