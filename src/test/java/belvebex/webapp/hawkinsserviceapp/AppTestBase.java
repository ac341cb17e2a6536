package belvebex.webapp.hawkinsserviceapp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

// Runs the app as a user would: from the launcher, screen by screen, against a fresh server stand-in
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * The dealer that signIn enters; server queries in the tests filter on this code.
     */
    static final String DEALER = "DL10001";
    /**
     * Only ever counts up, so no two tests in one run share a server URL.
     */
    private static int serverNo;
    /**
     * Static so serverReachable can switch the app back to this test's server after pointing it
     * away.
     */
    private static String serverUrl;

    @Before
    public void freshServerAndDevice() {
        // A new URL for every test (test1, test2, ...), so rows one test writes never show up in
        // the next.
        serverUrl = "jdbc:hsapp:test" + (++serverNo);
        serverReachable(true);
        Context context = RuntimeEnvironment.getApplication();
        // Gives the app the same blank DHCP details from the Wi-Fi service on every run.
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(new DhcpInfo());
    }

    /**
     * setup() runs create, start and resume, as a launch from the launcher would.
     */
    static HSA_Main_Activity launch() {
        return Robolectric.buildActivity(HSA_Main_Activity.class).setup().get();
    }

    // the screen the activity started next (also from its background work), set up as the system would
    static <T extends Activity> T next(Activity from) {
        // 300 tries of 50 ms is a wait of up to 15 s.
        T screen = next(from, 300);
        assertNotNull("no screen started by " + from.getClass().getSimpleName(), screen);
        return screen;
    }

    // the same, waiting up to tries x 50 ms; null when none was started
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, int tries) {
        Intent intent = null;
        for (int i = 0; i < tries && intent == null; i++) {
            // Idles first so work posted to the main thread, such as a background task's result,
            // can start the screen.
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) {
                // Sleeping gives background threads time before the next look.
                sleep(50);
            }
        }
        if (intent == null) {
            return null;
        }
        Class<? extends Activity> screen;
        try {
            // Loads the class the intent names, so the real activity is built with that intent and
            // its extras.
            screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // The cast to T is unchecked: a caller expecting the wrong screen gets a
        // ClassCastException where it assigns the result.
        return (T) Robolectric.buildActivity(screen, intent).setup().get();
    }

    static NavActivity signIn() throws Exception {
        HSA_Main_Activity main = launch();
        click(main, "Login");
        HSA_Auth_Activity auth = next(main);
        type(auth, R.id.edt_b_dlrcd, DEALER);
        click(auth, "Send SMS");
        auth = next(auth);
        // Enters the verification code the server stored for this dealer's device, which the SMS
        // would carry.
        type(auth, R.id.edt_b_otpcode, server("SELECT cod FROM devices WHERE dlrcd = '" + DEALER + "'"));
        click(auth, "Verify");
        return next(auth);
    }

    // registers a service request from the home screen as a user would, and returns home after its upload
    static NavActivity register(NavActivity home, String mobile, String name, String address, String product,
                                String serial, int... actionRows) {
        // Tile 2 is "+ New Service"; tile order is 0 completed, 1 pending, 2 new, 3 download.
        tapRow(home, R.id.gv_d_content, 2);
        HSA_REG_Activity_A a = next(home);
        type(a, R.id.txt_custNo, mobile);
        click(a, "Search");
        // A null name means the customer is already on the device, so Search fills in name and
        // address.
        if (name != null) {
            type(a, R.id.txt_custName, name);
            type(a, R.id.txt_custAddr, address);
        }
        type(a, R.id.txt_inputPrdcd, product);
        click(a, "Find");
        type(a, R.id.txt_srno, serial);
        ((CheckBox) a.findViewById(R.id.chkbox_notclear)).setChecked(serial.isEmpty());
        click(a, "Proceed");
        HSA_REG_Activity_B b = next(a);
        for (int row : actionRows) {
            tapRow(b, R.id.listview_actionList, row);
        }
        click(b, "Proceed");
        HSA_REG_Activity_C c = next(b);
        click(c, "Upload");
        return next(c);
    }

    // the pending requests, as the "Pending" tile loads them from the server
    static HSA_COM_Activity_A pending(NavActivity home) {
        tapRow(home, R.id.gv_d_content, 1);
        // Two hops: the tile starts one screen, and that screen starts the list once it has
        // loaded.
        return next(next(home));
    }

    // the first pending request, opened from the pending list
    static HSA_COM_Activity_B firstPending(NavActivity home) {
        HSA_COM_Activity_A list = pending(home);
        tapRow(list, R.id.lv_requests, 0);
        return next(list);
    }

    // the home screen's tiles, as they show
    static String tiles(NavActivity home) {
        return column(home, R.id.gv_d_content, R.id.gv_sec_1_a);
    }

    // the texts one column of a list (or grid) shows, row by row
    static String column(Activity activity, int listId, int textId) {
        AdapterView<?> list = activity.findViewById(listId);
        StringBuilder rows = new StringBuilder("[");
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with no view to reuse builds every row fresh, so rows scrolled off screen
            // are read too.
            rows.append(i == 0 ? "" : ", ").append(((TextView) list.getAdapter().getView(i, null, list).findViewById(textId)).getText());
        }
        return rows.append("]").toString();
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    // points the app at this test's server stand-in, or at an address no server answers
    static void serverReachable(boolean reachable) {
        // The app takes its database URL from this property; no connection to the other URL
        // succeeds.
        System.setProperty("hsapp.db.url", reachable ? serverUrl : "jdbc:unreachable:server");
    }

    // whether the latest dialog still shows once the background work that it waits on has ended
    static boolean dialogShows() {
        // Waits up to 40 x 50 ms = 2 s; a dialog must already have been shown, or getLatestDialog
        // gives null.
        for (int i = 0; i < 40 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(50);
        }
        return ShadowDialog.getLatestDialog().isShowing();
    }

    static String latestToast() {
        // Idles first so a toast posted to the main thread has been shown; null when no toast was
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void tick(Activity activity, int id) {
        ((CheckBox) activity.findViewById(id)).setChecked(true);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    // taps the button (or link) showing that text
    static void click(Activity activity, String label) {
        // Depth-first, the first clickable text view with exactly this text wins.
        View view = find(activity.getWindow().getDecorView(), label);
        assertNotNull("no '" + label + "' on " + activity.getClass().getSimpleName(), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && view.isClickable() && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void tapRow(Activity activity, int listId, int position) {
        AdapterView<?> list = activity.findViewById(listId);
        // Fires the list's item listener with a freshly built row, using the position as the id
        // too.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // the first column of the first row of the app's own database (null when none)
    static String local(String sql) {
        // Opens the app's database by name, creating an empty one if the app has not made it yet;
        // only the cursor is closed.
        try (Cursor cursor = RuntimeEnvironment.getApplication().openOrCreateDatabase("HSAppDB_1_0", 0, null).rawQuery(sql, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    // the first column of the first row the stand-in server answers (null when none)
    static String server(String sql) throws Exception {
        // Uses whichever URL serverReachable last set, so while the server is unreachable this
        // call fails too.
        try (Connection con = DriverManager.getConnection(System.getProperty("hsapp.db.url"));
             Statement st = con.createStatement()) {
            // INSERT, UPDATE and DELETE give no result set and return null.
            if (!st.execute(sql)) {
                return null;
            }
            ResultSet rs = st.getResultSet();
            return rs.next() ? rs.getString(1) : null;
        }
    }
}
