/*
 * Registers a dealer code on the device and then checks a short verification code against values
 * downloaded for that dealer, storing everything in a private SQLite database. generateOTP
 * validates and saves the code, then a worker thread requests an SMS over HTTPS and runs a stored
 * procedure whose result sets refill local tables. The thread restarts this activity with an "OK"
 * or "ERR" extra, which onCreate reads together with reg_code to pick the visible panel.
 * match_otpcd then accepts the code if it matches dealer_pin or reg_code and opens NavActivity.
 * Static fields keep the database handle and loop state across these restarts.
 */
package belvebex.webapp.hawkinsserviceapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.impl.client.BasicResponseHandler;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import java.io.BufferedInputStream;
import java.net.URL;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;

import javax.net.ssl.HttpsURLConnection;

/**
 * Holds both panels on one screen: the dealer-code entry with its submit button, and the
 * verification-code panel (ll_b_otp) or the failure panel (ll_b_register_failed). Every network
 * outcome ends by starting a fresh instance of this same class and finishing the current one, so
 * state that must survive lives in the database or in static fields.
 */
public class HSA_Auth_Activity extends Activity {

    /**
     * Intent extra key. done_loading sets it to "OK" and failed_loading sets it to "ERR", and
     * onCreate reads it. On a first launch nothing sets it, so the value read is null.
     */
    public static final String extra_message_HSAPP_B_01 = "webapp.hawkinscookers.hsapp.MESSAGE_HSAPP_B_01";
    /**
     * Counts passes of the worker thread's polling loop, which stops after 10 passes of 2 seconds
     * each. It is reset in start_move and again in progressing before each thread starts.
     */
    private static int regulate_heart_beat = 0;
    private static int loading_completed = 0;
    /**
     * Holds register_dealer's result for the worker loop: 0 means not yet run, 1 means finished
     * and 2 means failed. Because register_dealer only returns 1 or 2, the loop ends after its
     * first call.
     */
    private static int vrfd_nmbr_stg1 = 0;
    /**
     * Gate so that register_dealer runs at most once per worker-thread run. It is set true just
     * before the loop and false right after the call.
     */
    private static boolean verfication_status;
    EditText edt_b_otpcode, edt_b_dlrcd;
    LinearLayout ll_b_otp, ll_b_register_failed;
    Button btn_b_dlrcd_submit;
    ProgressDialog progressBar;
    /**
     * Upper-cased, trimmed curr_vrsn from the first app_dtl row, or "" when that table is empty.
     */
    static String app_vrsn;
    static String prdmast_vrsn;
    /**
     * Shared database handle, kept static so it outlives the activity restarts done by
     * done_loading and failed_loading. It is reopened in start_move, and every other method
     * assumes start_move has already run.
     */
    static SQLiteDatabase HSAppDB;
    /**
     * Set to 100 only when register_dealer reaches its final line. The worker thread treats 100 as
     * success and any other value (0, 50 or 80) as failure.
     */
    private int progressBarStatus = 0;
    private device_register mAuthTask = null;
    /**
     * Working strings. txt_dlrcd is set in generateOTP, txt_mac in get_mac and txt_otp in
     * match_otpcd, and start_move resets all of them to "".
     */
    private String txt_mac, txt_otp, txt_dlrcd, txt_uip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hsa_auth_activity);
        final Intent intent = getIntent();
        // Null on a first launch; "OK" or "ERR" when this screen restarted itself.
        String msgexe_b = intent.getStringExtra(extra_message_HSAPP_B_01);

        // Must run first: it opens HSAppDB and binds the views that get_dlrcd and the panel logic
        // below use.
        start_move();
        get_dlrcd();
        // Any stored registration code forces the "OK" path whatever the extra says. A pending
        // registration therefore reopens on the verification panel even after a fresh launch or an
        // "ERR" restart.
        Cursor crs_b = HSAppDB.rawQuery("SELECT * FROM reg_code;", null);
        if (crs_b.getCount() > 0) {msgexe_b = "OK";}
        // No extra and no stored code: both panels are hidden and only the dealer-code entry
        // shows.
        if (msgexe_b == null) {
            ll_b_register_failed.setVisibility(View.GONE);
            ll_b_otp.setVisibility(View.GONE);
        } else if (msgexe_b.equals("ERR")) {
            ll_b_register_failed.setVisibility(View.VISIBLE);
            ll_b_otp.setVisibility(View.GONE);
            btn_b_dlrcd_submit.setText("Resend SMS");
        } else if (msgexe_b.equals("OK")) {
            btn_b_dlrcd_submit.setText("Resend SMS");

            // This second count decides the panel when the "OK" came from done_loading. For
            // example, a dealer not found on the server still makes register_dealer return 1, but
            // reg_code was emptied, so the count is 0 and the failure panel shows instead.
            Cursor crs_b_l = HSAppDB.rawQuery("SELECT * FROM reg_code;", null);
            if (crs_b_l.getCount() > 0) {
                ll_b_otp.setVisibility(View.VISIBLE);
                ll_b_register_failed.setVisibility(View.GONE);
                edt_b_otpcode.requestFocus();
            } else {
                ll_b_register_failed.setVisibility(View.VISIBLE);
                ll_b_otp.setVisibility(View.GONE);
            }
            crs_b_l.close();
        }
        crs_b.close();
    }

    @Override
    public void onBackPressed() {
        // Closes this screen with no confirmation and no other screen started.
        HSA_Auth_Activity.this.finish();
    }

    /**
     * True only when an active network exists and reports itself connected. It is checked before
     * each network step and again inside register_dealer.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Opens the database, binds the views, resets the per-screen state, then loads the MAC and the
     * app version. Each restarted instance calls it from onCreate, so the static counters begin at
     * zero every time.
     */
    public void start_move() {
        if (HSAppDB != null) { HSAppDB.close(); } // the handle this screen opened before
        // Opened in private mode under a fixed name, so every instance of this screen works on the
        // same database file.
        HSAppDB = openOrCreateDatabase("HSAppDB_1_0", Context.MODE_PRIVATE, null);

        edt_b_dlrcd = findViewById(R.id.edt_b_dlrcd);
        ll_b_register_failed = findViewById(R.id.ll_b_register_failed);
        edt_b_otpcode = findViewById(R.id.edt_b_otpcode);
        ll_b_otp = findViewById(R.id.ll_b_otp);
        btn_b_dlrcd_submit = findViewById(R.id.btn_b_dlrcd_submit);

        // Resetting here keeps the worker loop from seeing counters left over from the instance
        // that restarted this one.
        progressBar = null;
        progressBarStatus = 0;
        regulate_heart_beat = 0;
        vrfd_nmbr_stg1 = 0;
        verfication_status = false;
        txt_dlrcd = "";
        txt_mac = "";
        txt_otp = "";
        txt_uip = "";
        // Both loaders read tables through HSAppDB, so they must come after the open above.
        get_mac();
        get_appvrsn();
    }

    /**
     * Pre-fills the dealer-code box from the first usr_dtl row, or clears it when there is none.
     * match_otpcd calls it again so that the code written to verf_dtl is the stored one.
     */
    public void get_dlrcd() {
        Cursor crs = HSAppDB.rawQuery("SELECT * FROM usr_dtl;", null);
        if (crs.getCount() > 0) {
            crs.moveToFirst();
            edt_b_dlrcd.setText(crs.getString(crs.getColumnIndexOrThrow("dlrcd")).trim());
        } else {
            edt_b_dlrcd.setText("");
        }
        crs.close();
    }

    /**
     * Compares the stored dealer code with the typed one, with all spaces removed. If they differ,
     * it empties five tables so data downloaded for one dealer never serves another. Example:
     * stored "ABC1234" and typed "ABC 1234" become equal, so nothing is cleared. With no usr_dtl
     * row, old_dlrcd stays "", so any non-empty input clears the tables.
     */
    public void check_dlrcd() {
        String old_dlrcd = "";
        Cursor crs1 = HSAppDB.rawQuery("SELECT * from usr_dtl;", null);
        if (crs1.getCount() > 0) {
            crs1.moveToFirst();
            old_dlrcd = crs1.getString(crs1.getColumnIndexOrThrow("dlrcd"));
        }
        crs1.close();
        if (!old_dlrcd.trim().equals(edt_b_dlrcd.getText().toString().trim().replace(" ", ""))) {
            HSAppDB.execSQL("delete from usr_dtl;");
            HSAppDB.execSQL("delete from reg_code;");
            HSAppDB.execSQL("delete from verf_dtl;");
            HSAppDB.execSQL("delete from dealer_otp;");
            HSAppDB.execSQL("delete from dealer_pin;");
        }
    }

    /**
     * Reads the current app version from the first app_dtl row into the static app_vrsn.
     */
    public void get_appvrsn() {
        Cursor crs = HSAppDB.rawQuery("select * from app_dtl;", null);
        if (crs.getCount() > 0) {
            crs.moveToFirst();
            app_vrsn = crs.getString(crs.getColumnIndexOrThrow("curr_vrsn")).trim().toUpperCase();
        } else {
            app_vrsn = "";
        }
        crs.close();
    }

    /**
     * Handler for the dealer-code submit. It hides the keyboard, clears stale tables if the code
     * changed, hides both panels, then validates the code. Only a valid code reaches
     * progress_going_on.
     */
    public void generateOTP(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edt_b_dlrcd.getWindowToken(), 0);
        // Runs before validation, so even a rejected code that differs from the stored one empties
        // the dealer tables.
        check_dlrcd();
        ll_b_register_failed.setVisibility(View.GONE);
        ll_b_otp.setVisibility(View.GONE);
        edt_b_dlrcd.setError(null);
        boolean cancel = false;
        View focusView = null;
        // Spaces anywhere are dropped, so "AB 12 345" becomes "AB12345", which is seven characters
        // and passes the length check.
        txt_dlrcd = edt_b_dlrcd.getText().toString().trim().replace(" ", "");
        if (TextUtils.isEmpty(txt_dlrcd)) {
            edt_b_dlrcd.setError("Dealer Code Required!");
            focusView = edt_b_dlrcd;
            cancel = true;
        } else if (txt_dlrcd.length() != 7) {
            edt_b_dlrcd.setError("Invalid Dealer Code!");
            focusView = edt_b_dlrcd;
            cancel = true;
        }
        if (cancel) {
            focusView.requestFocus();
        } else {
            progress_going_on();
        }
    }

    /**
     * Saves the dealer code into usr_dtl before any network use, so it survives an offline failure
     * and get_dlrcd pre-fills it after the "ERR" restart. If rows exist, all of them are updated;
     * otherwise one row is inserted, with usrtype 'D'.
     */
    public void progress_going_on() {
        Cursor crs_b = HSAppDB.rawQuery("SELECT * FROM usr_dtl;", null);
        if (crs_b.getCount() > 0) {
            HSAppDB.execSQL("UPDATE usr_dtl SET dlrcd = ?,usrtype='D';", new Object[]{txt_dlrcd});
        } else {
            HSAppDB.execSQL("INSERT INTO usr_dtl(dlrcd, usrtype) VALUES ( ?,'D');", new Object[]{txt_dlrcd});
        }
        // Offline goes straight to failed_loading, which restarts the screen with "ERR".
        if (isOnline()) {
            progressing();
        } else {
            failed_loading();
        }
        crs_b.close();
    }

    /**
     * Shows a spinner that cannot be cancelled, then starts a worker thread that requests the SMS
     * and runs the registration download. The thread picks done_loading or failed_loading from
     * progressBarStatus.
     */
    public void progressing() {
        if (isOnline()) {
            Context context = new ContextThemeWrapper(this, android.R.style.ThemeOverlay_Material_Dark);
            progressBar = new ProgressDialog(context);
            progressBar.setCancelable(false);
            progressBar.setMessage("Please Wait!! \nVerifying your dealer code!!");
            progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressBar.show();
            // Cleared before the thread starts so that a value left from an earlier attempt can't
            // decide this run.
            loading_completed = 0;
            progressBarStatus = 0;
            regulate_heart_beat = 0;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Registration runs whatever request_otp_sms returns.
                    request_otp_sms();
                    verfication_status = true;
                    // Trace: vrfd_nmbr_stg1 starts at 0, so the first pass calls register_dealer,
                    // which sets it to 1 or 2. After one 2-second sleep the counter is 1 and the
                    // nonzero result ends the loop.
                    while (vrfd_nmbr_stg1 == 0 && regulate_heart_beat < 10) {
                        if (verfication_status == true) {
                            vrfd_nmbr_stg1 = register_dealer();
                            verfication_status = false;
                        }
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        regulate_heart_beat++;
                    }
                    // Only register_dealer's final line sets 100. Every early return leaves 0, 50
                    // or 80, and all of those lead to failed_loading.
                    if (progressBarStatus == 100) {
                        progressBar.dismiss();
                        done_loading();
                    } else {
                        progressBar.dismiss();
                        failed_loading();
                    }
                }
            }).start();

        } else {
            failed_loading();
        }
    }

    /**
     * Loads the upper-cased MAC from the first dev_dtl row. With no row, txt_mac keeps the "" set
     * in start_move and is sent that way.
     */
    public void get_mac() {
        Cursor crs_b = HSAppDB.rawQuery("SELECT * FROM dev_dtl ;", null);
        if (crs_b.getCount() > 0) {
            crs_b.moveToFirst();
            txt_mac = crs_b.getString(crs_b.getColumnIndexOrThrow("mac_add")).trim().toUpperCase();
        }
        crs_b.close();
    }

    /**
     * Sends a GET carrying the dealer code and MAC as query parameters, with the otp parameter
     * empty. On success every dealer_otp row gets stat 'S'. The response body is not examined. It
     * returns false only when the outer try catches, for example when opening the fallback
     * connection throws.
     */
    public Boolean request_otp_sms() {
        Boolean temp = true;
        String accessURL = "https://otp.service.example/HSAPP_DLR_OTP.aspx?cd=" + txt_dlrcd + "&otp=&d2=" + txt_mac;
        try {
            HttpClient hc = new DefaultHttpClient();
            HttpGet hg = new HttpGet(accessURL);
            BasicResponseHandler rh = new BasicResponseHandler();
            try {
                // BasicResponseHandler throws for status codes of 300 and above, so those
                // responses also take the fallback path below.
                String response = hc.execute(hg, rh);
                HSAppDB.execSQL("UPDATE dealer_otp SET stat = 'S';");
                response.equalsIgnoreCase("");
            } catch (Exception e1) {
                // Fall back to a plain HTTPS connection to the same address
                HttpsURLConnection c = (HttpsURLConnection) new URL(accessURL.replace("http://", "https://")).openConnection();
                try {
                    // Getting the input stream sends the request. The body is never read, and the
                    // stream is wrapped only to trigger the request.
                    new BufferedInputStream(c.getInputStream());
                    c.disconnect();
                } catch (Exception e2) {
                    c.disconnect();
                    e2.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.toString();
            temp = false;
        }
        return temp;
    }

    /**
     * Downloads dealer, product, part, action, timing, summary and customer data through one
     * stored procedure. It returns 1 when it runs to the end, including when the dealer is not
     * found, and 2 when offline or on any failure. Downloaded rows land in tmp_ staging tables and
     * are copied into the org_ tables only when rows arrived.
     */
    public int register_dealer() {
        String tmp_new_dlrcd = "";
        String tmp_dlr_name = "";
        String tmp_twn_name = "";
        String tmp_reln_shrt = "";
        String tmp_reln = "";
        String tmp_sec_reln = "";
        String tmp_prdcd = "";
        String tmp_prod_desc = "";
        String tmp_org_rate = "";
        String tmp_final_sort = "";
        String tmp_brand_id = "";
        String tmp_brand_name = "";
        String tmp_size_id = "";
        String tmp_capacity = "";
        String tmp_product_cd = "";
        String tmp_size_desc = "";
        String tmp_size_sort = "";
        String tmp_slno = "";
        String tmp_group_cd = "";
        String tmp_sub_group_code = "";
        String tmp_prd_name = "";
        String tmp_sgn = "";
        String tmp_sub_group_name = "";
        String tmp_sub_grp_cd = "";
        String tmp_action_name = "";
        String tmp_cust_name = "";
        String tmp_cust_adr1 = "";
        String tmp_cust_mob = "";
        String tmp_cust_email = "";
        String tmp_is_uploaded = "";
        int dealer_found = 0;
        // Offline returns 2 before any table is touched.
        if (isOnline() == true) {
            // These four tables are emptied before the call, so after any failure reg_code and
            // dealer_pin stay empty and verification can't succeed.
            HSAppDB.execSQL("delete from dealer_pin;");
            HSAppDB.execSQL("delete from reg_code;");
            HSAppDB.execSQL("DELETE FROM tmp_dlr_fdtl;");
            HSAppDB.execSQL("DELETE FROM org_dlr_fdtl;");
            // The connection from BasicFunction.Conn_hawwebap is closed by try-with-resources on
            // every exit, including the early returns inside.
            try (Connection con = BasicFunction.Conn_hawwebap()) {
                CallableStatement statement = con.prepareCall("{call HSAPP_SP_REG_DLR_B_1(?,?)}");
                statement.setString(1, txt_dlrcd);
                // The MAC is stored locally with underscores but sent with colons, so "AA_BB"
                // becomes "AA:BB".
                statement.setString(2, txt_mac.replace("_", ":"));
                statement.execute();
                // The procedure returns its result sets in a fixed order; each is read in turn below
                ResultSet rs_known = statement.getResultSet();
                if (rs_known != null) {
                    try {
                        while (rs_known.next()) {
                            // Any row whose column A equals "GOT" marks the dealer as known.
                            // Otherwise every later result set is skipped and the method still
                            // returns 1.
                            if (rs_known.getString("A").equals("GOT")) {
                                dealer_found = 1;
                            }
                        }
                    } catch (Exception e) {
                        e.toString();
                    }
                }
                if (dealer_found != 0) {
                    ResultSet rs = null;
                    // Calls getMoreResults until a result set appears, skipping any update counts
                    // in between. Each REG_CODE row becomes a code that next_step accepts.
                    while (rs == null) {
                        statement.getMoreResults();
                        rs = statement.getResultSet();
                        if (rs != null) {
                            try {
                                while (rs.next()) {
                                    String reg_code = rs.getString("REG_CODE");
                                    HSAppDB.execSQL("INSERT INTO reg_code values ('" + reg_code.trim() + "');");
                                }
                            } catch (Exception e) {
                                e.toString();
                            }
                        }
                    }
                    // Writes the device number onto the dev_dtl row that carries this device's
                    // MAC, in its local underscore form.
                    statement.getMoreResults();
                    ResultSet rs_dev_no = statement.getResultSet();
                    if (rs_dev_no != null) {
                        try {
                            while (rs_dev_no.next()) {
                                String dev_no = rs_dev_no.getString("DEV_NO");
                                HSAppDB.execSQL("UPDATE dev_dtl SET dev_no = '" + dev_no.trim() + "' WHERE mac_add = '" + txt_mac + "';");
                            }
                        } catch (Exception e) {
                            e.toString();
                        }
                    }
                    // Stores the pin rows. next_step compares the entered code with the pin column
                    // of the first row.
                    statement.getMoreResults();
                    rs = statement.getResultSet();
                    if (rs != null) {
                        try {
                            while (rs.next()) {
                                String pin = rs.getString("COD");
                                HSAppDB.execSQL("INSERT INTO dealer_pin values ('" + pin.trim() + "');");
                            }
                        } catch (Exception e) {
                            e.toString();
                        }
                    }
                    // Adds request totals to HSAPP_SUMM. The summary set read later overwrites
                    // these columns on every row.
                    statement.getMoreResults();
                    rs = statement.getResultSet();
                    if (rs != null) {
                        try {
                            while (rs.next()) {
                                String req_reg = rs.getString("REQ_REG");
                                String req_com = rs.getString("REQ_COM");
                                HSAppDB.execSQL("INSERT INTO HSAPP_SUMM (REQ_REG, REQ_COM) values ('" + req_reg.trim() + "', '" + req_com.trim() + "');");
                            }
                        } catch (Exception e) {
                            e.toString();
                        }
                    }
                    // For dealer details, nulls become "" and single quotes are doubled, for
                    // example "it's" becomes "it''s", so each value stays one SQL string literal.
                    ResultSet rs_dealer = null;
                    int count_dlr_tmp = 0;
                    statement.getMoreResults();
                    rs_dealer = statement.getResultSet();
                    if (rs_dealer != null) {
                        try {
                            while (rs_dealer.next()) {
                                tmp_new_dlrcd = rs_dealer.getString("DLRCD");
                                tmp_dlr_name = rs_dealer.getString("DLR_NAME");
                                tmp_twn_name = rs_dealer.getString("TWN_NAME");
                                tmp_reln_shrt = rs_dealer.getString("RELN_SHRT");
                                tmp_reln = rs_dealer.getString("RELN");
                                tmp_sec_reln = rs_dealer.getString("SEC_RELN");
                                if (tmp_new_dlrcd == null) {tmp_new_dlrcd = "";}
                                if (tmp_dlr_name == null) {tmp_dlr_name = "";}
                                if (tmp_twn_name == null) {tmp_twn_name = "";}
                                if (tmp_reln_shrt == null) {tmp_reln_shrt = "";}
                                if (tmp_reln == null) {tmp_reln = "";}
                                if (tmp_sec_reln == null) {tmp_sec_reln = "";}
                                tmp_new_dlrcd = tmp_new_dlrcd.replace("'", "''");
                                tmp_dlr_name = tmp_dlr_name.replace("'", "''");
                                tmp_twn_name = tmp_twn_name.replace("'", "''");
                                tmp_reln_shrt = tmp_reln_shrt.replace("'", "''");
                                tmp_reln = tmp_reln.replace("'", "''");
                                tmp_sec_reln = tmp_sec_reln.replace("'", "''");
                                HSAppDB.execSQL("INSERT INTO tmp_dlr_fdtl(DLRCD, DLR_NAME, TWN_NAME, RELN_SHRT, RELN, SEC_RELN) values ('" + tmp_new_dlrcd.trim() + "', '" + tmp_dlr_name.trim() + "','" + tmp_twn_name.trim() + "','" + tmp_reln_shrt.trim() + "','" + tmp_reln.trim() + "','" + tmp_sec_reln.trim() + "');");
                                count_dlr_tmp++;
                            }
                        } catch (Exception e) {
                            e.toString();
                            rs_dealer.close();
                            statement.close();
                            // An error while reading dealer rows returns 2 with progressBarStatus
                            // still 0, so the worker reports failure.
                            return 2;
                        }
                    }
                    // The staged dealer rows replace org_dlr_fdtl only when at least one arrived.
                    // org_dlr_fdtl was already emptied at the start in any case.
                    if (count_dlr_tmp > 0) {
                        HSAppDB.execSQL("DELETE FROM org_dlr_fdtl;");
                        HSAppDB.execSQL("INSERT INTO org_dlr_fdtl SELECT * FROM tmp_dlr_fdtl;");
                        HSAppDB.execSQL("DELETE FROM tmp_dlr_fdtl;");
                    }
                    // Staging tables are emptied so each download starts from nothing.
                    HSAppDB.execSQL("DELETE FROM tmp_subgrpnames;");
                    HSAppDB.execSQL("DELETE FROM tmp_prdnames;");
                    HSAppDB.execSQL("DELETE FROM tmp_conparts;");
                    HSAppDB.execSQL("DELETE FROM tmp_HSAPP_ACTION;");
                    ResultSet rs_models = null;
                    // Moves through result sets until one whose first row can be read through a
                    // column named A. An empty set or a missing column throws, resets rs_models to
                    // null and continues the loop. That set's value is not kept.
                    while (rs_models == null) {
                        statement.getMoreResults();
                        rs_models = statement.getResultSet();
                        if (rs_models != null) {
                            rs_models.next();
                            try {
                                rs_models.getString("A").trim();
                            } catch (Exception e) {
                                rs_models = null;
                            }

                        }
                    }
                    // Sub-group names go into tmp_subgrpnames, with the same null and quote
                    // handling as the dealer rows.
                    statement.getMoreResults();
                    rs_models = statement.getResultSet();
                    if (rs_models != null) {
                        try {
                            while (rs_models.next()) {
                                tmp_sgn = rs_models.getString("SGN");
                                tmp_sub_group_name = rs_models.getString("SUB_GROUP_NAME");
                                tmp_sub_grp_cd = rs_models.getString("SUB_GRP_CD");
                                if (tmp_sgn == null) {
                                    tmp_sgn = "";
                                }
                                if (tmp_sub_group_name == null) {
                                    tmp_sub_group_name = "";
                                }
                                if (tmp_sub_grp_cd == null) {
                                    tmp_sub_grp_cd = "";
                                }
                                tmp_sgn = tmp_sgn.replace("'", "''");
                                tmp_sub_group_name = tmp_sub_group_name.replace("'", "''");
                                tmp_sub_grp_cd = tmp_sub_grp_cd.replace("'", "''");
                                HSAppDB.execSQL("INSERT INTO tmp_subgrpnames values ('" + tmp_sgn.trim() + "','" + tmp_sub_group_name.trim() + "','" + tmp_sub_grp_cd.trim() + "');");
                            }
                        } catch (Exception e) {
                            rs_models.close();
                            statement.close();
                            // 50 and 80 only differ from 100. Any of them makes the worker call
                            // failed_loading.
                            progressBarStatus = 50;
                            return 2;
                        }
                    }
                    ResultSet rs_products = null;
                    // Counts product rows, and later also summary and customer rows. The final
                    // swap runs if their total is above zero, so one customer row with no products
                    // still triggers it.
                    int count_prd_tmp = 0;
                    statement.getMoreResults();
                    rs_products = statement.getResultSet();
                    if (rs_products != null) {
                        try {
                            while (rs_products.next()) {
                                tmp_slno = rs_products.getString("SL_NO");
                                tmp_group_cd = rs_products.getString("GROUP_CD");
                                tmp_sub_group_code = rs_products.getString("SUB_GROUP_CODE");
                                tmp_prdcd = rs_products.getString("PRDCD");
                                tmp_prd_name = rs_products.getString("PRD_NAME");
                                if (tmp_slno == null) {tmp_slno = "";}
                                if (tmp_group_cd == null) {tmp_group_cd = "";}
                                if (tmp_sub_group_code == null) {tmp_sub_group_code = "";}
                                if (tmp_prdcd == null) {tmp_prdcd = "";}
                                if (tmp_prd_name == null) {tmp_prd_name = "";}
                                tmp_slno = tmp_slno.replace("'", "''");
                                tmp_group_cd = tmp_group_cd.replace("'", "''");
                                tmp_sub_group_code = tmp_sub_group_code.replace("'", "''");
                                tmp_prdcd = tmp_prdcd.replace("'", "''");
                                tmp_prd_name = tmp_prd_name.replace("'", "''");
                                HSAppDB.execSQL("INSERT INTO tmp_prdnames values ('" + tmp_slno.trim() + "','" + tmp_group_cd.trim() + "','" + tmp_sub_group_code.trim() + "','" + tmp_prdcd.trim() + "','" + tmp_prd_name.trim() + "');");
                                count_prd_tmp++;
                            }
                        } catch (Exception e) {
                            rs_products.close();
                            statement.close();
                            progressBarStatus = 50;
                            return 2;
                        }
                    }
                    // Part rows go into tmp_conparts through an explicit column list, so the read
                    // order here doesn't need to match the table's column order.
                    ResultSet rs_parts = null;
                    statement.getMoreResults();
                    rs_parts = statement.getResultSet();
                    if (rs_parts != null) {
                        try {
                            while (rs_parts.next()) {
                                tmp_brand_id = rs_parts.getString("brand_id");
                                tmp_brand_name = rs_parts.getString("brand_name");
                                tmp_final_sort = rs_parts.getString("final_sort");
                                tmp_size_id = rs_parts.getString("size_id");
                                tmp_capacity = rs_parts.getString("capacity");
                                tmp_product_cd = rs_parts.getString("product_cd");
                                tmp_size_desc = rs_parts.getString("size_desc");
                                tmp_size_sort = rs_parts.getString("size_sort");
                                tmp_prdcd = rs_parts.getString("prdcd");
                                tmp_prod_desc = rs_parts.getString("prod_desc");
                                tmp_org_rate = rs_parts.getString("org_rate");
                                if (tmp_brand_id == null) {tmp_brand_id = "";}
                                if (tmp_brand_name == null) {tmp_brand_name = "";}
                                if (tmp_final_sort == null) {tmp_final_sort = "";}
                                if (tmp_size_id == null) {tmp_size_id = "";}
                                if (tmp_capacity == null) {tmp_capacity = "";}
                                if (tmp_product_cd == null) {tmp_product_cd = "";}
                                if (tmp_size_desc == null) {tmp_size_desc = "";}
                                if (tmp_size_sort == null) {tmp_size_sort = "";}
                                if (tmp_prdcd == null) {tmp_prdcd = "";}
                                if (tmp_prod_desc == null) {tmp_prod_desc = "";}
                                if (tmp_org_rate == null) {tmp_org_rate = "";}
                                tmp_brand_id = tmp_brand_id.replace("'", "''");
                                tmp_brand_name = tmp_brand_name.replace("'", "''");
                                tmp_final_sort = tmp_final_sort.replace("'", "''");
                                tmp_size_id = tmp_size_id.replace("'", "''");
                                tmp_capacity = tmp_capacity.replace("'", "''");
                                tmp_product_cd = tmp_product_cd.replace("'", "''");
                                tmp_size_desc = tmp_size_desc.replace("'", "''");
                                tmp_size_sort = tmp_size_sort.replace("'", "''");
                                tmp_prdcd = tmp_prdcd.replace("'", "''");
                                tmp_prod_desc = tmp_prod_desc.replace("'", "''");
                                tmp_org_rate = tmp_org_rate.replace("'", "''");
                                HSAppDB.execSQL("INSERT INTO tmp_conparts (brand_id, brand_name, size_id, capacity, product_cd, size_desc, size_sort, prdcd, prod_desc, org_rate, final_sort) values ('" + tmp_brand_id.trim() + "','" + tmp_brand_name.trim() + "', '" + tmp_size_id.trim() + "', '" + tmp_capacity.trim() + "', '" + tmp_product_cd.trim() + "', '" + tmp_size_desc.trim() + "', '" + tmp_size_sort.trim() + "', '" + tmp_prdcd.trim() + "', '" + tmp_prod_desc.trim() + "', '" + tmp_org_rate.trim() + "', '" + tmp_final_sort.trim() + "');");
                            }
                        } catch (Exception e) {
                            rs_parts.close();
                            statement.close();
                            progressBarStatus = 80;
                            return 2;
                        }
                    }
                    // Action names are staged in tmp_HSAPP_ACTION and copied to HSAPP_ACTION in
                    // the final swap.
                    ResultSet rs_actions = null;
                    statement.getMoreResults();
                    rs_actions = statement.getResultSet();
                    if (rs_actions != null) {
                        try {
                            while (rs_actions.next()) {
                                tmp_slno = rs_actions.getString("SLNO");
                                tmp_sub_group_name = rs_actions.getString("SUB_GROUP_NAME");
                                tmp_sub_grp_cd = rs_actions.getString("SUB_GRP_CD");
                                tmp_action_name = rs_actions.getString("ACTION_NAME");
                                if (tmp_slno == null) {tmp_slno = "";}
                                if (tmp_sub_group_name == null) {tmp_sub_group_name = "";}
                                if (tmp_sub_grp_cd == null) {tmp_sub_grp_cd = "";}
                                if (tmp_action_name == null) {tmp_action_name = "";}
                                tmp_slno = tmp_slno.replace("'", "''");
                                tmp_sub_group_name = tmp_sub_group_name.replace("'", "''");
                                tmp_sub_grp_cd = tmp_sub_grp_cd.replace("'", "''");
                                tmp_action_name = tmp_action_name.replace("'", "''");
                                HSAppDB.execSQL("INSERT INTO tmp_HSAPP_ACTION (SLNO, SUB_GROUP_NAME, SUB_GRP_CD, ACTION_NAME) values ('" + tmp_slno.trim() + "', '" + tmp_sub_group_name.trim() + "', '" + tmp_sub_grp_cd.trim() + "', '" + tmp_action_name.trim() + "');");
                            }
                        } catch (Exception e) {
                            rs_actions.close();
                            statement.close();
                            progressBarStatus = 80;
                            return 2;
                        }
                    }
                    // prod_dwn_time is emptied before each insert, so only the last row of this
                    // set remains.
                    ResultSet rs_dwn_time = null;
                    statement.getMoreResults();
                    rs_dwn_time = statement.getResultSet();
                    if (rs_dwn_time != null) {
                        try {
                            while (rs_dwn_time.next()) {
                                String tmp_time_load = rs_dwn_time.getString("TIME_LOAD");
                                String tmp_time_to_show = rs_dwn_time.getString("TIME_TO_SHOW");
                                if (tmp_time_load == null) {tmp_time_load = "";}
                                if (tmp_time_to_show == null) {tmp_time_to_show = "";}
                                tmp_time_load = tmp_time_load.replace("'", "''");
                                tmp_time_to_show = tmp_time_to_show.replace("'", "''");
                                HSAppDB.execSQL("DELETE FROM prod_dwn_time;");
                                HSAppDB.execSQL("INSERT INTO prod_dwn_time values ('" + tmp_time_load.trim() + "','" + tmp_time_to_show.trim() + "');");
                            }
                        } catch (Exception e) {
                            rs_dwn_time.close();
                            statement.close();
                            progressBarStatus = 80;
                            return 2;
                        }
                    }
                    // The UPDATE has no WHERE clause, so every HSAPP_SUMM row takes the last
                    // summary row's values.
                    ResultSet rs_summary = null;
                    statement.getMoreResults();
                    rs_summary = statement.getResultSet();
                    if (rs_summary != null) {
                        try {
                            while (rs_summary.next()) {
                                String tmp_req_reg = rs_summary.getString("REQ_REG");
                                String tmp_req_com = rs_summary.getString("REQ_COM");
                                String tmp_avg_rating = rs_summary.getString("AVG_RATING");
                                if (tmp_req_reg == null) {tmp_req_reg = "";}
                                if (tmp_req_com == null) {tmp_req_com = "";}
                                if (tmp_avg_rating == null) {tmp_avg_rating = "";}
                                tmp_req_reg = tmp_req_reg.replace("'", "''");
                                tmp_req_com = tmp_req_com.replace("'", "''");
                                tmp_avg_rating = tmp_avg_rating.replace("'", "''");
                                HSAppDB.execSQL("UPDATE HSAPP_SUMM SET REQ_REG = '" + tmp_req_reg.trim() + "', REQ_COM = '" + tmp_req_com.trim() + "', AVG_RATING = '" + tmp_avg_rating + "';");
                                count_prd_tmp++;
                            }
                        } catch (Exception e) {
                            rs_summary.close();
                            statement.close();
                            progressBarStatus = 50;
                            return 2;
                        }
                    }
                    // HSAPP_CUST_DTL is emptied as soon as this set exists, even if it has no
                    // rows. The insert binds parameters, so no quote doubling is needed here.
                    ResultSet rs_customers = null;
                    statement.getMoreResults();
                    rs_customers = statement.getResultSet();
                    if (rs_customers != null) {
                        try {
                            HSAppDB.execSQL("DELETE FROM HSAPP_CUST_DTL;");
                            while (rs_customers.next()) {
                                tmp_cust_mob = rs_customers.getString("CUST_NO");
                                tmp_cust_name = rs_customers.getString("CUST_NAME");
                                tmp_cust_adr1 = rs_customers.getString("CUST_ADDR");
                                tmp_cust_email = rs_customers.getString("CUST_MAIL");
                                tmp_is_uploaded = rs_customers.getString("IS_UPLOADED");
                                if (tmp_cust_mob == null) {tmp_cust_mob = "";}
                                if (tmp_cust_name == null) {tmp_cust_name = "";}
                                if (tmp_cust_adr1 == null) {tmp_cust_adr1 = "";}
                                if (tmp_cust_email == null) {tmp_cust_email = "";}
                                if (tmp_is_uploaded == null) {tmp_is_uploaded = "";}
                                HSAppDB.execSQL("INSERT INTO HSAPP_CUST_DTL (CUST_NO, CUST_NAME, CUST_ADDR, CUST_MAIL, IS_UPLOADED) VALUES (?, ?, ?, ?, ?);",
                                        new Object[]{tmp_cust_mob.trim(), tmp_cust_name.trim(), tmp_cust_adr1.trim(), tmp_cust_email.trim(), tmp_is_uploaded.trim()});
                                count_prd_tmp++;
                            }
                        } catch (Exception e) {
                            rs_customers.close();
                            statement.close();
                            progressBarStatus = 50;
                            return 2;
                        }
                    }
                    // Replaces the four org_ tables with their staged copies, then empties the
                    // staging tables. When the count is zero, the previous org_ data is kept.
                    if (count_prd_tmp > 0) {
                        HSAppDB.execSQL("DELETE FROM org_subgrpnames ;");
                        HSAppDB.execSQL("DELETE FROM org_prdnames ;");
                        HSAppDB.execSQL("DELETE FROM org_conparts ;");
                        HSAppDB.execSQL("DELETE FROM HSAPP_ACTION ;");
                        HSAppDB.execSQL("INSERT INTO org_subgrpnames (sgn , sub_group_name, sub_grp_cd) SELECT sgn, sub_group_name, sub_grp_cd  FROM tmp_subgrpnames ;");
                        HSAppDB.execSQL("INSERT INTO org_prdnames   (sl_no, group_cd, sub_group_code, prdcd, prd_name) SELECT sl_no, group_cd, sub_group_code, prdcd, prd_name  FROM tmp_prdnames ;");
                        HSAppDB.execSQL("INSERT INTO org_conparts (brand_id, brand_name, size_id, capacity, product_cd, size_desc, size_sort, prdcd, prod_desc, org_rate, final_sort) SELECT brand_id, brand_name, size_id, capacity, product_cd, size_desc, size_sort, prdcd, prod_desc, org_rate, final_sort   FROM tmp_conparts ;");
                        HSAppDB.execSQL("INSERT INTO HSAPP_ACTION (SLNO, SUB_GROUP_NAME, SUB_GRP_CD, ACTION_NAME) SELECT SLNO, SUB_GROUP_NAME, SUB_GRP_CD, ACTION_NAME FROM tmp_HSAPP_ACTION ;");
                        HSAppDB.execSQL("DELETE FROM tmp_subgrpnames ;");
                        HSAppDB.execSQL("DELETE FROM tmp_prdnames ;");
                        HSAppDB.execSQL("DELETE FROM tmp_conparts ;");
                        HSAppDB.execSQL("DELETE FROM tmp_HSAPP_ACTION ;");
                    }
                }
            } catch (Exception ME) {
                ME.toString();
                return 2;
            }

        } else {
            return 2;
        }
        // Also reached when the dealer was not found, since that branch skips straight here.
        progressBarStatus = 100;
        return 1;
    }

    /**
     * Handler for the verification submit. It reloads the stored dealer code into the box, hides
     * the keyboard, and accepts only a code that is four characters once spaces are removed, then
     * calls next_step.
     */
    public void match_otpcd(View view) {
        get_dlrcd();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edt_b_otpcode.getWindowToken(), 0);
        ll_b_register_failed.setVisibility(View.GONE);
        edt_b_otpcode.setError(null);
        boolean cancel = false;
        View focusView = null;
        txt_otp = edt_b_otpcode.getText().toString().trim().replace(" ", "");
        if (TextUtils.isEmpty(txt_otp)) {
            edt_b_otpcode.setError("Verification Code Required!");
            focusView = edt_b_otpcode;
            cancel = true;
        } else if (txt_otp.length() != 4) {
            edt_b_otpcode.setError("Invalid Verification Code!");
            focusView = edt_b_otpcode;
            cancel = true;
        }
        if (cancel) {
            focusView.requestFocus();
        } else {
            next_step();
        }
    }

    /**
     * Accepts the code if it equals the first dealer_pin value or any stored reg_code. On success
     * it clears reg_code, so onCreate stops forcing the verification panel, writes one verf_dtl
     * row of the dealer code and 'OK', and opens the next screen. On failure it clears verf_dtl.
     */
    public void next_step() {
        // This default has six characters, so when dealer_pin is empty a validated four-character
        // code can never equal it.
        String user_pin = "XXXXXX";
        Cursor crs_b = HSAppDB.rawQuery("SELECT * FROM dealer_pin;", null);
        if (crs_b.getCount() > 0) {
            crs_b.moveToFirst();
            user_pin = crs_b.getString(crs_b.getColumnIndexOrThrow("pin")).trim();
        }
        crs_b.close();
        if (txt_otp.trim().equals(user_pin)) {
            HSAppDB.execSQL("DELETE from reg_code;");
            HSAppDB.execSQL("DELETE from verf_dtl;");
            HSAppDB.execSQL("INSERT INTO verf_dtl VALUES (?,'OK') ;", new Object[]{edt_b_dlrcd.getText().toString().trim()});
            see_profile();
        } else {
            // Matched with a bound parameter against every reg_code row, not only the first.
            Cursor crs_l = HSAppDB.rawQuery("SELECT * FROM reg_code where reg_code = ?;", new String[]{txt_otp.trim()});
            if (crs_l.getCount() > 0) {
                HSAppDB.execSQL("DELETE from reg_code;");
                HSAppDB.execSQL("DELETE from verf_dtl;");
                HSAppDB.execSQL("INSERT INTO verf_dtl VALUES (?,'OK') ;", new Object[]{edt_b_dlrcd.getText().toString().trim()});
                see_profile();
            } else {
                HSAppDB.execSQL("DELETE from verf_dtl;");
                edt_b_otpcode.setError("Invalid Verification Code!");
                edt_b_otpcode.requestFocus();
            }
            crs_l.close();
        }
    }

    /**
     * Opens NavActivity with the slide animation and finishes this screen, so Back does not return
     * here.
     */
    public void see_profile() {
        startActivity(new Intent(this, NavActivity.class));
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        this.finish();
    }

    /**
     * Restarts this screen with "ERR" and finishes the current instance. The new instance rebuilds
     * its state through start_move and shows the failure panel.
     */
    public void failed_loading() {
        Intent intent = new Intent(this, HSA_Auth_Activity.class);
        intent.putExtra(extra_message_HSAPP_B_01, "ERR");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        this.finish();
    }

    /**
     * Restarts this screen with "OK". onCreate then shows the verification panel only if reg_code
     * has rows.
     */
    public void done_loading() {
        Intent intent = new Intent(this, HSA_Auth_Activity.class);
        intent.putExtra(extra_message_HSAPP_B_01, "OK");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        this.finish();
    }

    /**
     * Background variant of the SMS request. It waits one second, calls request_otp_sms when
     * online, and reports the result on the UI thread. doit is set when offline or when the
     * request throws.
     */
    public class device_register extends AsyncTask<Void, Void, Boolean> {
        Connection CONN;
        boolean doit = false;

        @Override
        protected Boolean doInBackground(Void... obs) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return false;
            }
            if (isOnline() == true) {
                Boolean temp = false;
                try {
                    temp = request_otp_sms();
                } catch (Exception repl) {
                    doit = true;
                    return false;
                }
                return temp;
            } else {
                doit = true;
                return false;
            }
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // Clears the activity's reference so that a finished task is not held.
            mAuthTask = null;
            if (success) {
                done_loading();
            } else {
                failed_loading();
            }
        }

        @Override
        protected void onCancelled() {
            // A cancelled task is reported the same way as a failure.
            failed_loading();
        }
    }
}
