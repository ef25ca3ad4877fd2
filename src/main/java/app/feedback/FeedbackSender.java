/*
 * Collects user feedback and writes it to Firestore as one document, and offers helpers for the
 * device name, the keyboard, the Play Store and network checks. The constructor resolves the
 * Realtime Database instance and its users reference, gets or creates the default Firestore
 * instance and prepares a blocking progress dialog. submitFeedback shows that dialog, gives
 * documentId a push-style id on first use, builds a field map from its arguments and stores it at
 * feedback/<date>. The dialog is dismissed when the write task succeeds or fails. documentId is
 * kept on the instance, so later calls on the same sender reuse it.
 */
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

import async.Continuations;
import async.Executors;

import client.DataSource;
import client.QueryBuilder;
import client.StoreClient;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;

import database.DatabaseComponent;
import database.DatabaseInstance;
import database.DatabaseRef;
import database.DatabaseSetupException;

import document.BasePath;
import document.DocKey;
import document.FieldPath;
import document.ObjectValue;
import document.SegmentPath;

import holder.DataHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import keys.ChildKey;

import mutation.FieldMask;
import mutation.PatchWrite;
import mutation.SetWrite;
import mutation.Write;
import mutation.WritePrecondition;

import reader.DataParser;
import reader.ParseContext;

import repo.NodePath;
import repo.RepoFactory;

import snapshot.DefaultNode;

import store.FirestoreInstances;
import store.WriteCall;
import store.WriteOptions;

import support.ParsedUrl;
import support.PushIds;
import support.Utilities;
import support.Validation;

import text.Strings;

import util.Checks;

/**
 * Sends feedback from the UI and stores it in Firebase.
 */
public final class FeedbackSender {
    /**
     * Shown at the start of submitFeedback and dismissed only by the write task's success and
     * failure listeners.
     */
    public final ProgressDialog progressDialog;

    /**
     * Reference to the users node. submitFeedback reads its repo clock and its path to derive
     * documentId.
     */
    public final DatabaseRef database;
    public final FirebaseFirestore firestore;

    /**
     * Null until the first submitFeedback call sets it to a 20-character push id. Later calls keep
     * that id.
     */
    public String documentId;


    /**
     * Throws DatabaseSetupException when neither a database URL nor a project ID is configured, or
     * when the URL includes a path.
     */
    public FeedbackSender(Activity activity) {
        FirebaseApp app = FirebaseApp.getInstance();
        app.checkNotDeleted();
        String databaseUrl = app.options.databaseUrl;
        if (databaseUrl == null) {
            app.checkNotDeleted();
            if (app.options.projectId == null) {
                throw new DatabaseSetupException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder("https://");
            app.checkNotDeleted();
            databaseUrl = Strings.appendAll(builder, app.options.projectId, "-default-rtdb.firebaseio.com");
        }
        DatabaseInstance instance;
        // The lookup runs under a class-wide lock, so concurrent constructors fetch the instance
        // for the same repo info one at a time.
        synchronized (DatabaseInstance.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseSetupException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            Preconditions.checkNotNull(app, "Provided FirebaseApp must not be null.");
            DatabaseComponent component = (DatabaseComponent) app.get(DatabaseComponent.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
            // The URL must point at the database root. Any path after the host is rejected here
            // instead of being treated as a child location.
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseSetupException("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            instance = component.get(parsedUrl.repoInfo);
        }
        // The repo is created lazily on first use.
        synchronized (instance) {
            // Creating the repo under the instance lock stops two threads from each creating one.
            // Later senders reuse the repo that already exists.
            if (instance.repo == null) {
                instance.config.getClass();
                instance.repo = RepoFactory.create(instance.repoInfo, instance.config);
            }
        }
        Validation.validatePathString(client_path);
        NodePath usersPath = new NodePath(client_path);
        database = new DatabaseRef(instance.repo, usersPath);
        // The Firestore component is looked up from the default app, just as the database
        // component was.
        FirestoreInstances instances = (FirestoreInstances) FirebaseApp.getInstance().get(FirestoreInstances.class);
        Checks.checkNotNull(instances, "Firestore component is not present.");
        FirebaseFirestore store;
        synchronized (instances) {
            // Instances are cached by name, and only the "(default)" entry is used. Because the
            // check and the put happen under the map's lock, that entry is created at most once.
            store = (FirebaseFirestore) instances.instances.get("(default)");
            if (store == null) {
                store = FirebaseFirestore.a(instances.context, instances.app, instances.authProvider, instances.appCheckProvider, instances.metadataProvider);
                instances.instances.put("(default)", store);
            }
        }
        firestore = store;
        // The dialog is indeterminate and cannot be cancelled, so the user waits until the write
        // task finishes.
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
     * Every argument becomes a field of one document. app_version is stored only when the
     * installed version name cannot be read.
     */
    public final void submitFeedback(Activity activity, String app_version, String description, String devicename, String dateTimeWithDayOfWeek, String osVersion, String ratingStar, String screenName) {

        progressDialog.show();

        // TextUtils.isEmpty treats both null and "" as unset, so an id is generated only when
        // neither holds a value.
        if (TextUtils.isEmpty(documentId)) {
            DatabaseRef reference = database;
            // The repo clock supplies the millisecond timestamp at the front of the id. The
            // 64-character alphabet is in ascending character order, so ids compare in
            // creation-time order.
            long now = reference.repo.clock.currentTime();
            Random random = PushIds.random;
            String pushId;
            // Builds a 20-character push id: 8 characters of timestamp followed by 12 random characters.
            synchronized (PushIds.class) {
                // sameTime is true when this id is made in the same millisecond as the previous
                // one. The class lock guards the shared lastPushTime and lastRandomChars.
                boolean sameTime = now == PushIds.lastPushTime;
                PushIds.lastPushTime = now;
                char[] timeChars = new char[8];
                StringBuilder builder = new StringBuilder(20);
                // Base-64 digits are written from the end. For now = 65, the last two places both
                // get index 1, which is '0', and the other six get index 0, which is '-'.
                for (int i = 7; i >= 0; i--) {
                    timeChars[i] = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt((int) (now % 64L));
                    now /= 64L;
                }
                // Eight digits hold 64^8 = 2^48 values, so the assertion holds only while the
                // timestamp is below 2^48.
                Utilities.hardAssert(now == 0L);
                builder.append(timeChars);
                if (sameTime) {
                    // Same millisecond as the previous id: increment the random part instead.
                    for (int i = 11; i >= 0; i--) {
                        int[] randomChars = PushIds.lastRandomChars;
                        int value = randomChars[i];
                        // The 12 stored digits act as one base-64 counter. A digit below 63 is
                        // increased by one and the loop stops. A 63 becomes 0 and carries to the
                        // left, so ...,5,63 becomes ...,6,0.
                        if (value != 63) {
                            randomChars[i] = value + 1;
                            break;
                        }
                        randomChars[i] = 0;
                    }
                } else {
                    // A new millisecond gets 12 fresh random digits in the range 0..63. They are
                    // stored so that a later call in the same millisecond can increment them.
                    for (int i = 0; i < 12; i++) {
                        PushIds.lastRandomChars[i] = PushIds.random.nextInt(64);
                    }
                }
                for (int i = 0; i < 12; i++) {
                    builder.append("-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
                            .charAt(PushIds.lastRandomChars[i]));
                }
                // Eight time characters plus twelve random ones must total 20.
                Utilities.hardAssert(builder.length() == 20);
                pushId = builder.toString();
            }
            ChildKey key = ChildKey.fromString(pushId);
            NodePath childPath = reference.path.child(key);
            DefaultNode defaultNode = DefaultNode.INSTANCE;
            // The id is read back as the last key of the child path. An empty path would leave
            // documentId null.
            documentId = childPath.isEmpty() ? null : childPath.getBack().key;
        }

        String currentVersion;
        try {
            // Reads the installed version name. If the lookup fails, the caller's app_version is
            // stored instead.
            currentVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            currentVersion = app_version;
        }

        // The map keys, spaces included, become the field names of the stored document.
        Map<String, Object> userData = new HashMap<>();
        userData.put("App Version", currentVersion);
        userData.put("Description", description);
        userData.put("Device Model", devicename);
        userData.put("Date", dateTimeWithDayOfWeek);
        userData.put("OS Version", osVersion);
        userData.put("Rate Star", ratingStar);
        userData.put("From Screen", screenName);

        FirebaseFirestore store = firestore;
        store.getClass();
        // Starts the Firestore client if needed before any path is built.
        store.i.ensureStarted();
        SegmentPath collectionPath = SegmentPath.fromString(feedback_path);
        QueryBuilder query = QueryBuilder.atPath(collectionPath);
        // A collection path needs an odd number of segments. "feedback" has one, so this check
        // passes.
        if (collectionPath.segments.size() % 2 != 1) {
            String message = "Invalid collection reference. Collection references must have an odd number of segments, but "
                    + collectionPath.canonicalString() + " has " + collectionPath.segments.size();
            throw new IllegalArgumentException(message);
        }
        if (dateTimeWithDayOfWeek == null) {
            throw new NullPointerException("Provided document path must not be null.");
        }
        // The document is stored under the feedback date.
        SegmentPath basePath = query.path;
        // The date string's segments are added after the collection segment. With one date segment
        // the total is 2, which passes the even check below. With two date segments the total is
        // 3, and the check throws.
        BasePath childPath = SegmentPath.fromString(dateTimeWithDayOfWeek);
        basePath.getClass();
        List baseSegments = basePath.segments;
        // A new list is built so the collection path's own segment list stays unchanged.
        ArrayList segments = new ArrayList<>(baseSegments);
        segments.addAll(childPath.segments);
        SegmentPath documentPath = (SegmentPath) basePath.withSegments(segments);
        if (documentPath.segments.size() % 2 != 0) {
            String message = "Invalid document reference. Document references must have an even number of segments, but "
                    + documentPath.canonicalString() + " has " + documentPath.segments.size();
            throw new IllegalArgumentException(message);
        }
        DocKey docKey = new DocKey(documentPath);
        WriteOptions options = WriteOptions.DEFAULT;
        Checks.checkNotNull(options, "Provided options must not be null.");
        DataHolder parsed;
        // With merge, the parsed field paths form a field mask and the write becomes a patch of
        // only those fields. Without merge, it becomes a set of the whole document.
        if (options.merge) {
            DataParser parser = store.g;
            parser.getClass();
            DataSource source = DataSource.MergeSet;
            DataHolder accumulator = new DataHolder(source);
            FieldPath rootPath = FieldPath.EMPTY_PATH;
            ObjectValue value = parser.parse(userData, new ParseContext(accumulator, rootPath));
            // accumulator.extra holds the field paths collected during parsing, and they become
            // the mask.
            Set fieldSet = (Set) accumulator.extra;
            FieldMask fieldMask = new FieldMask(fieldSet);
            // Field transforms collected during parsing are carried along with the write.
            List transforms = Collections.unmodifiableList((ArrayList) accumulator.entries);
            parsed = new DataHolder(value, fieldMask, transforms, 6);
        } else {
            DataParser parser = store.g;
            parser.getClass();
            DataSource source = DataSource.Set;
            DataHolder accumulator = new DataHolder(source);
            FieldPath rootPath = FieldPath.EMPTY_PATH;
            ObjectValue value = parser.parse(userData, new ParseContext(accumulator, rootPath));
            List transforms = Collections.unmodifiableList((ArrayList) accumulator.entries);
            parsed = new DataHolder(value, null, transforms, 6);
        }
        WritePrecondition precondition = WritePrecondition.NONE;
        // The mask is non-null only on the merge path, and that is what picks PatchWrite over
        // SetWrite.
        FieldMask mask = (FieldMask) parsed.extra;
        Write write;
        if (mask != null) {
            ObjectValue fields = (ObjectValue) parsed.value;
            List fieldTransforms = (List) parsed.entries;
            write = new PatchWrite(docKey, fields, mask, precondition, fieldTransforms);
        } else {
            ObjectValue fields = (ObjectValue) parsed.value;
            List fieldTransforms = (List) parsed.entries;
            write = new SetWrite(docKey, fields, precondition, fieldTransforms);
        }
        List writes = Collections.singletonList(write);
        // The batch holds just this one write.
        WriteCall call = new WriteCall(writes, 0);
        DataHolder clientHolder = store.i;
        Object result;
        // Starting the client and submitting the write under the holder's lock means the call
        // always sees a started client.
        synchronized (clientHolder) {
            clientHolder.ensureStarted();
            // call.apply hands the write to the store client and returns the Task that the
            // listeners below attach to.
            result = call.apply((StoreClient) clientHolder.extra);
        }
        ((Task) result).continueWith(Executors.DIRECT_EXECUTOR, Continuations.IGNORE_RESULT)
                .addOnSuccessListener(unused -> progressDialog.dismiss());
        // A failed write closes the dialog too, so the screen is not left blocked.
        ((Task) result).addOnFailureListener(e -> progressDialog.dismiss());

    }


    /**
     * Uppercases the first letter at the start of the text and the first letter after any
     * whitespace, and leaves every other character as it is. For example, "x-ray 2b" becomes
     * "X-ray 2B", because the digit does not use up the pending capital. Null and empty input are
     * returned unchanged.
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
    /**
     * Web address of the Play Store listing, with the package name appended. It is used as the
     * fallback.
     */
    private static final String url = "https://play.google.com/store/apps/details?id=";

    public static void openPlayStore(Context context) {
        // Open play store in app to view app details
        try {
            // The market scheme opens the store app. If no activity handles it,
            // ActivityNotFoundException is caught and the web address is tried, which is not
            // guarded in turn.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException f) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(FeedbackSender.url + context.getPackageName())));
        }
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The prefix check is case-sensitive. A model that already begins with the manufacturer is
        // used alone. Otherwise, manufacturer "google" with model "Pixel 7" gives "Google Pixel
        // 7", and only the manufacturer is capitalized.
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
     * Returns false when the connectivity service is missing, no network is active, or the active
     * network is not connected.
     */
    public static final boolean isNetworkAvailable(FragmentActivity context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
