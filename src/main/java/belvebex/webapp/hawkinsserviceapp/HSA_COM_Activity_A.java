/*
 * Shows the dealer's raised service requests from a local SQLite cache and refreshes that cache
 * from a remote database. On a launch without the extra, onCreate opens the database and reads the
 * version, device and dealer rows. It then shows a spinner and runs load_task, which calls a
 * stored procedure, stages rows in tmp_raised_req_list and copies them into raised_req_list only
 * when at least one row arrived. On success the activity restarts itself with the "DONE" extra,
 * and that new instance binds the list from raised_req_list. Tapping a row opens
 * HSA_COM_Activity_B with that row's request number and product code.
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
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HSA_COM_Activity_A extends Activity {

    ListView lv_requests;
    TextView txt_version, txt_raisedReqList;
    String APP_VRSN = "";

    private int progressBarStatus;
    private load_task mTask = null;
    String DLR_NAME = "";
    String DLRCD = "";
    String TWN_NAME = "";
    String RELN_SHRT = "";
    String RELN = "";
    String SEC_RELN = "";
    String DEV_NO = "";
    String REQ_REG_NO = "";
    String CUST_NO = "";
    String CUST_NAME = "";
    String PRD_CD = "";
    String PRD_SRNO = "";
    String ACTION_DESC = "";
    String IS_COMPLETE = "";
    String IS_COMPLETE_DESC = "";
    String SRNO = "";
    /**
     * Request numbers in the same order as the req_list rows, so one list position indexes both.
     */
    ArrayList<String> req_list_arr;
    /**
     * One map per list row, keyed "A" to "H" to match the from array in bindList.
     */
    List<Map<String, String>> req_list = null;
    SimpleAdapter AD_REQ_LIST;
    ProgressDialog progressBar;
    String reqNo = "";
    String itemPrdCd = "";
    String reqNo_old = "";
    /**
     * Static, so the value is shared across instances; progressing resets it to 0 before the
     * watcher thread polls it.
     */
    private static int loading_completed = 0;
    /**
     * Static handle that start_move reopens on each creation; load_task's background thread uses
     * the same handle.
     */
    static SQLiteDatabase HSAppDB;
    /**
     * Intent extra key; the value "DONE" tells a new instance to bind the cached list instead of
     * downloading again.
     */
    public static final String extra_message_HSA_COM_Activity_A_01 = "webapp.hawkinscookers.hsapp.MESSAGE_HSAPP_COM_Activity_A";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hsa_com_activity_a);

        Intent intent = getIntent();
        // Null on a normal launch; done_loading sets it to "DONE".
        String message = intent.getStringExtra(extra_message_HSA_COM_Activity_A_01);

        // Must run before anything else here, because it opens the database and looks up the views
        // used below.
        start_move();

        // dealerDetail may already have called finish() when no dealer name was found; returning
        // here keeps the download and list binding from starting.
        if (isFinishing()) {
            return;
        }

        if (message == null) {
            progressing();
        } else {
            // The comparison ignores case, so "done" also matches; any other non-null value skips
            // both binding and downloading.
            if (message.toUpperCase().equals("DONE")) {
                bindList();
                // Runs after bindList, so oprn_conparts is cleared each time the list is shown
                // after a download.
                HSAppDB.execSQL("DELETE FROM oprn_conparts");
            }
        }

        // The listener is set on every path that reaches here, even when no adapter has been bound
        // yet.
        lv_requests.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
                lv_requests_dtl(position);
            }
        });
    }

    @Override
    public void onBackPressed() {

        // Back always goes to NavActivity with the slide animation and ends this screen, instead
        // of returning to the previous activity.
        Intent i = new Intent(this, NavActivity.class);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        finish();
    }

    public void start_move() {
        //SQLite Database-------------
        if (HSAppDB != null) { HSAppDB.close(); } // the handle this screen opened before
        // Private mode; the call creates the file if it is missing, but the tables queried below
        // must already exist.
        HSAppDB = openOrCreateDatabase("HSAppDB_1_0", MODE_PRIVATE, null);

        txt_version = findViewById(R.id.txt_version);
        txt_raisedReqList = findViewById(R.id.txt_raisedReqList);

        lv_requests = findViewById(R.id.lv_requests);

        // Fills APP_VRSN before the label is set; if app_dtl has no rows the label reads "Version
        // : ".
        appVersion();
        txt_version.setText("Version : " + APP_VRSN);

        get_dev_no();

        dealerDetail();
    }

    protected void appVersion() {

        String SQL = "select * from app_dtl;";
        Cursor cursor = HSAppDB.rawQuery(SQL, null);

        // Only the first row is read; with no rows APP_VRSN keeps its current value.
        if (cursor.getCount() > 0) {

            cursor.moveToFirst();

            APP_VRSN = cursor.getString(cursor.getColumnIndexOrThrow("curr_vrsn")).trim().toUpperCase();
        }
        cursor.close();
    }

    protected void dealerDetail() {

        String SQL = "SELECT DLR_NAME, DLRCD, TWN_NAME, RELN_SHRT, RELN, SEC_RELN FROM org_dlr_fdtl;";
        Cursor cursor = HSAppDB.rawQuery(SQL, null);

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            DLR_NAME = cursor.getString(cursor.getColumnIndexOrThrow("DLR_NAME")).trim();
            DLRCD = cursor.getString(cursor.getColumnIndexOrThrow("DLRCD")).trim();
            TWN_NAME = cursor.getString(cursor.getColumnIndexOrThrow("TWN_NAME")).trim();
            RELN_SHRT = cursor.getString(cursor.getColumnIndexOrThrow("RELN_SHRT")).trim();
            RELN = cursor.getString(cursor.getColumnIndexOrThrow("RELN")).trim();
            SEC_RELN = cursor.getString(cursor.getColumnIndexOrThrow("SEC_RELN")).trim();
        }
        cursor.close();

        // An empty table, or a DLR_NAME that is blank after trimming, sends the user to
        // HSA_Main_Activity and finishes this screen.
        if (DLR_NAME.length() == 0) {

            Intent i = new Intent(this, HSA_Main_Activity.class);
            startActivity(i);
            finish();
        }
    }

    public void get_dev_no() {

        String SQL = "SELECT dev_no FROM dev_dtl ;";
        Cursor cursor = HSAppDB.rawQuery(SQL, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            // Upper-cased here; load_pending passes it as the second argument of the stored
            // procedure.
            DEV_NO = cursor.getString(cursor.getColumnIndexOrThrow("dev_no")).trim().toUpperCase();
        }
        cursor.close();
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // True only when an active network reports itself connected; it does not show that the
        // server can be reached.
        return netInfo != null && netInfo.isConnected();
    }

    public void start_task( final boolean show) {

        // Each call creates and executes a fresh load_task and keeps it in mTask until
        // onPostExecute clears it.
        mTask = new load_task();
        mTask.execute((Void) null);
    }

    public void progressing() {

        // When offline, no dialog or task is started and only the failure toast is shown.
        if (isOnline()) {

            // Not cancelable, so the user cannot close it; onPostExecute or the watcher thread
            // below dismisses it.
            progressBar = new ProgressDialog(new ContextThemeWrapper(this, android.R.style.ThemeOverlay_Material_Dark));

            progressBar.setCancelable(false);
            progressBar.setMessage("Please Wait!! \nDownloading Data!!");
            progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);

            progressBar.show();
            loading_completed = 0;
            progressBarStatus = 0;
            // The watcher starts the task, then sleeps in one-second steps while loading_completed
            // is 50 and leaves the loop on any other value. Trace: with loading_completed at 0 it
            // sleeps once, breaks, and neither dismiss branch runs, so the dialog stays up until
            // onPostExecute.
            new Thread(new Runnable() {
                public void run() {
                    start_task(true);
                    while (loading_completed != 100) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (loading_completed == 50) {
                        } else {
                            break;
                        }
                    }
                    // Both dismiss branches wait one more second before closing the dialog.
                    if (loading_completed == 100) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        progressBar.dismiss();
                    }
                    if (loading_completed == 50) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        progressBar.dismiss();
                    }
                }
            }).start();
        } else {

            failed_loading();
        }
    }

    public void failed_loading() {

        Toast.makeText(HSA_COM_Activity_A.this, "Connection failed.", Toast.LENGTH_SHORT).show();
    }

    public void done_loading() {

        // Restarts this same activity with "DONE" rather than binding in place, so the new
        // instance's onCreate reopens the database and calls bindList.
        Intent i = new Intent(this, HSA_COM_Activity_A.class);
        i.putExtra(extra_message_HSA_COM_Activity_A_01, "DONE");
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        finish();
    }

    public void bindList() {

        try {

            // Both lists are rebuilt from scratch, so positions in req_list_arr and req_list stay
            // aligned.
            req_list = new ArrayList<>();
            req_list_arr = new ArrayList<>();

            String SQL = "SELECT REQ_REG_NO, CUST_NO, CUST_NAME, PRD_CD, PRD_SRNO, ACTION_DESC, IS_COMPLETE, IS_COMPLETE_DESC, SRNO FROM raised_req_list";
            Cursor cursor = HSAppDB.rawQuery(SQL, null);

            int rcount = cursor.getCount();

            if (rcount > 0) {

                cursor.moveToFirst();

                // Reads exactly rcount rows, starting at the first and moving the cursor forward
                // once per pass.
                for (int i = 0; i < rcount; i++) {

                    REQ_REG_NO = cursor.getString(cursor.getColumnIndexOrThrow("REQ_REG_NO")).trim();
                    CUST_NO = cursor.getString(cursor.getColumnIndexOrThrow("CUST_NO")).trim();
                    CUST_NAME = cursor.getString(cursor.getColumnIndexOrThrow("CUST_NAME")).trim();
                    PRD_CD = cursor.getString(cursor.getColumnIndexOrThrow("PRD_CD")).trim();
                    PRD_SRNO = cursor.getString(cursor.getColumnIndexOrThrow("PRD_SRNO")).trim();
                    ACTION_DESC = cursor.getString(cursor.getColumnIndexOrThrow("ACTION_DESC")).trim();
                    IS_COMPLETE = cursor.getString(cursor.getColumnIndexOrThrow("IS_COMPLETE")).trim();
                    IS_COMPLETE_DESC = cursor.getString(cursor.getColumnIndexOrThrow("IS_COMPLETE_DESC")).trim();
                    SRNO = cursor.getString(cursor.getColumnIndexOrThrow("SRNO")).trim();

                    Map<String, String> datanum = new HashMap<String, String>();

                    // Key "A" shows SRNO with a label, while REQ_REG_NO goes only into
                    // req_list_arr for the detail screen.
                    datanum.put("A", "Service Request No : " + SRNO);
                    datanum.put("B", CUST_NO);
                    datanum.put("C", CUST_NAME);
                    datanum.put("D", PRD_CD);
                    datanum.put("E", ACTION_DESC);
                    // Status is chosen by first letter, ignoring case: "Y" shows "Completed", "F"
                    // puts IS_COMPLETE_DESC in G, and "N" leaves both blank. Any other value, such
                    // as "", adds no F or G key, and SimpleAdapter shows those two views as empty
                    // text.
                    if (IS_COMPLETE.toUpperCase().startsWith("Y")) {
                        datanum.put("F", "Completed");
                        datanum.put("G", "");
                    }
                    else if (IS_COMPLETE.toUpperCase().startsWith("N")) {
                        datanum.put("F", "");
                        datanum.put("G", "");
                    }
                    else if (IS_COMPLETE.toUpperCase().startsWith("F")) {
                        datanum.put("F", "");
                        datanum.put("G", IS_COMPLETE_DESC);
                    }
                    datanum.put("H", "Prd Slno : " + PRD_SRNO);

                    req_list_arr.add(REQ_REG_NO);

                    req_list.add(datanum);
                    cursor.moveToNext();
                }
            }
            cursor.close();

            // The keys and the view ids pair up by index, so "A" fills reqno and "H" fills
            // prd_srno; their order must change together.
            String[] from = {"A", "B", "C", "D", "E", "F", "G", "H"};

            AD_REQ_LIST = new SimpleAdapter(HSA_COM_Activity_A.this, req_list, R.layout.req_all_list,
                    from, new int[] {R.id.reqno, R.id.cust_no, R.id.cust_name, R.id.prdcd, R.id.action,
                    R.id.is_complete, R.id.is_complete_desc, R.id.prd_srno});
            lv_requests.setAdapter(AD_REQ_LIST);

        } catch (Exception e) {
            // Any failure while reading or binding is only printed, and the list keeps whatever
            // adapter it had before.
            e.printStackTrace();

        }
    }

    public void lv_requests_dtl(int position) {

        // The position comes from the ListView and matches the index used when both lists were
        // filled in bindList.
        reqNo = req_list_arr.get(position);
        // "D" holds the trimmed PRD_CD of the tapped row.
        itemPrdCd = req_list.get(position).get("D");

        Intent i = new Intent(HSA_COM_Activity_A.this, HSA_COM_Activity_B.class);
        i.putExtra(HSA_COM_Activity_B.extra_message_HSA_COM_Activity_B_01, reqNo);
        i.putExtra(HSA_COM_Activity_B.extra_message_HSA_COM_Activity_B_02, itemPrdCd);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        // This screen finishes, so leaving B does not return here through the back stack.
        finish();
    }

    /**
     * Runs load_pending off the main thread and reports the result back on the main thread in
     * onPostExecute.
     */
    public class load_task extends AsyncTask<Void, Void, Boolean> {

        /**
         * Set to true on the offline and exception paths of doInBackground.
         */
        boolean doit = false;

        @Override
        protected Boolean doInBackground(Void... args) {

            try {
                // Waits one second before checking the network; an interrupt ends the task with
                // false.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return false;
            }

            if (isOnline()) {
                try {
                    return load_pending();
                } catch (Exception e) {
                    doit = true;
                    return false;
                }

            } else {
                doit = true;
                return false;
            }
        }

        protected Boolean load_pending() {

            // If the network dropped after doInBackground checked, nothing is loaded and the
            // method still returns true.
            if (isOnline()) {

                // Clears the staging table first, so rows left from an earlier failed pass are
                // never copied later.
                HSAppDB.execSQL("DELETE FROM tmp_raised_req_list");

                // try-with-resources closes the connection on every exit path, including the early
                // returns below.
                try (Connection conn = BasicFunction.Conn_hawwebap()) {

                    CallableStatement cstmt = conn.prepareCall("{call HSAPP_SP_RAISED_REQ_LIST(?,?)}");

                    // DLRCD and DEV_NO come from dealerDetail and get_dev_no, which start_move
                    // runs before this task can start.
                    cstmt.setString(1, DLRCD);
                    cstmt.setString(2, DEV_NO);
                    cstmt.execute();

                    // The request list follows in the next result set once a "START" marker row is found
                    boolean hasResultSet = false;
                    // The first result set is scanned for a row whose column "A" equals "START",
                    // ignoring case; without it, raised_req_list is left unchanged.
                    ResultSet rs_marker = cstmt.getResultSet();
                    if (rs_marker != null) {
                        while (rs_marker.next()) {
                            String start = rs_marker.getString("A");
                            if (start.toUpperCase().equals("START")) {
                                hasResultSet = true;
                                break;
                            }
                        }
                    }
                    if (hasResultSet) {
                        // Moves to the second result set, which holds the request rows.
                        cstmt.getMoreResults();
                        ResultSet rs = cstmt.getResultSet();
                        int row_cnt = 0;
                        try {


                            while (rs.next()) {

                                String REQ_REG_NO1 = rs.getString("REQ_REG_NO");
                                String CUST_NO1 = rs.getString("CUST_NO");
                                String CUST_NAME1 = rs.getString("CUST_NAME");
                                String PRD_CD1 = rs.getString("PRD_CD");
                                String PRD_SRNO1 = rs.getString("PRD_SRNO");
                                String ACTION_DESC1 = rs.getString("ACTION_DESC");
                                String IS_COMPLETE1 = rs.getString("IS_COMPLETE");
                                String IS_COMPLETE_DESC1 = rs.getString("IS_COMPLETE_DESC");
                                String SRNO1 = rs.getString("SRNO");

                                // Each null column becomes "", so the trim below cannot throw and
                                // the cached values are never null.
                                if (REQ_REG_NO1 == null) {
                                    REQ_REG_NO1 = "";
                                }
                                if (CUST_NO1 == null) {
                                    CUST_NO1 = "";
                                }
                                if (CUST_NAME1 == null) {
                                    CUST_NAME1 = "";
                                }
                                if (PRD_CD1 == null) {
                                    PRD_CD1 = "";
                                }
                                if (PRD_SRNO1 == null) {
                                    PRD_SRNO1 = "";
                                }
                                if (ACTION_DESC1 == null) {
                                    ACTION_DESC1 = "";
                                }
                                if (IS_COMPLETE1 == null) {
                                    IS_COMPLETE1 = "";
                                }
                                if (IS_COMPLETE_DESC1 == null) {
                                    IS_COMPLETE_DESC1 = "";
                                }
                                if (SRNO1 == null) {
                                    SRNO1 = "";
                                }

                                // The values are bound as arguments, so quotes in names or
                                // descriptions cannot break the statement.
                                HSAppDB.execSQL("INSERT INTO tmp_raised_req_list " +
                                        "(REQ_REG_NO, CUST_NO, CUST_NAME, PRD_CD, PRD_SRNO, ACTION_DESC, IS_COMPLETE, IS_COMPLETE_DESC, SRNO) values " +
                                        "(?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                        new Object[] {REQ_REG_NO1.trim(), CUST_NO1.trim(), CUST_NAME1.trim(), PRD_CD1.trim(), PRD_SRNO1.trim(), ACTION_DESC1.trim(), IS_COMPLETE1.trim(), IS_COMPLETE_DESC1.trim(), SRNO1.trim()});

                                row_cnt += 1;
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // Reports failure here and returns false, so onPostExecute shows the
                            // failure toast a second time.
                            failed_loading();
                            rs.close();
                            cstmt.close();
                            return false;
                        }

                        // Only a non-empty download replaces raised_req_list; with zero rows the
                        // old cached list stays and the method still returns true.
                        if (row_cnt > 0) {

                            // Delete, copy, then clear staging; INSERT with SELECT * needs both
                            // tables to have the same columns in the same order.
                            HSAppDB.execSQL("DELETE FROM raised_req_list");
                            HSAppDB.execSQL("INSERT INTO raised_req_list SELECT * FROM tmp_raised_req_list");
                            HSAppDB.execSQL("DELETE FROM tmp_raised_req_list");
                        }
                    }

                } catch (Exception ex) {

                    ex.toString();
                    // Any connection or statement error gives false, which onPostExecute turns
                    // into the failure toast.
                    return false;
                }
            }

            progressBarStatus = 100;
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {

            // Runs on the main thread: it clears mTask, closes the spinner, then either restarts
            // the activity with "DONE" or shows the failure toast.
            mTask = null;
            progressBar.dismiss();

            if (success) {
                done_loading();
            } else {
                failed_loading();
            }
        }

        @Override
        protected void onCancelled() {
            // Cancellation shows the failure toast, but unlike onPostExecute it does not dismiss
            // the dialog.
            failed_loading();
        }
    }
}
