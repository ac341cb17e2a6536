/*
 * Shows one service request's completion details from the local SQLite store and uploads them to a
 * remote database through stored procedures. onCreate takes the request number and two Y/N flags
 * from the launching intent. start_move opens the shared static database handle and loads dealer,
 * device and version data, after which bindReqData fills the screen and, when parts were replaced,
 * the parts list. uploadData shows a spinner and starts upload_task, whose background work sends
 * each part row with upload_grrdtl, then the header with uploadFinal, which also stores returned
 * summary counts locally. On success the local part rows are deleted, a customer notification
 * request is sent and the screen returns to NavActivity; a DTL_FALSE result relaunches this screen
 * with an error flag.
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
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.impl.client.BasicResponseHandler;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * All state lives in instance fields except the database handle and loading_completed, which are
 * static and so shared by every instance of this screen.
 */
public class HSA_COM_Activity_C extends Activity {

    /**
     * Intent extra keys: 01 carries the request number, 02 the completed flag, 03 the
     * parts-replaced flag, and 04 an error marker that uploadingError sets when this screen
     * relaunches itself.
     */
    public final static String extra_message_HSA_COM_Activity_C_01 = "webapp.hawkinscookers.hsapp.MESSAGE_HSAPP_COM_Activity_C_01";
    public final static String extra_message_HSA_COM_Activity_C_02 = "webapp.hawkinscookers.hsapp.MESSAGE_HSAPP_COM_Activity_C_02";
    public final static String extra_message_HSA_COM_Activity_C_03 = "webapp.hawkinscookers.hsapp.MESSAGE_HSAPP_COM_Activity_C_03";
    public final static String extra_message_HSA_COM_Activity_C_04 = "webapp.hawkinscookers.hsapp.MESSAGE_HSAPP_COM_Activity_C_04";
    /**
     * Raw extras as received: a null 01 sends the user back to NavActivity, and 04 decides whether
     * the screen gets populated.
     */
    String HSAPP_COM_Activity_C_01 = "";
    String HSAPP_COM_Activity_C_02 = "";
    String HSAPP_COM_Activity_C_03 = "";
    String HSAPP_COM_Activity_C_04 = "";

    String str = "";
    /**
     * A value of "Y" in any case ticks the matching check box; isPartsReplaced set to "Y" also
     * loads the parts list.
     */
    String isComplete = "";
    String isPartsReplaced = "";

    /**
     * Request registration number, used as the key for every local query and for the uploads.
     */
    String reqNo = "";
    String queryStr = "";

    /**
     * Scratch values overwritten for each parts row in bindMyList, so after the loop they hold the
     * last row.
     */
    String Prdcd = "";
    String Prod_Desc = "";
    String ORG_RATE = "";
    String QTY = "";
    String PRICE = "";

    /**
     * Totals from getFinalCount, kept as text and shown under the parts list.
     */
    String finalQty = "";
    String finalPrice = "";
    SimpleAdapter AD_REQ_LIST;
    SimpleAdapter AD_REQ_LIST1;
    /**
     * Static, so the handle outlives a single instance; the relaunch in uploadingError creates a
     * new instance, which closes and reopens the handle in start_move.
     */
    static SQLiteDatabase HSAppDB;

    //DEALER
    String DLR_NAME = "";
    /**
     * DLRCD goes into the notification request in sendSMS. An empty DLR_NAME after dealerDetail
     * sends the user to HSA_Main_Activity.
     */
    String DLRCD = "";
    String TWN_NAME = "";
    String RELN_SHRT = "";
    String RELN = "";
    String SEC_RELN = "";
    //DEALER

    //DEVICE
    String DEV_NO = "";
    //DEVICE

    //APP VERSION
    String APP_VRSN = "";
    //APP VERSION

    String ReqNo_Complaint = "";

    /**
     * Request fields loaded in bindReqData; they keep their previous values, empty at first, when
     * no matching row exists.
     */
    String customerNumber = "";
    String customerName = "";
    String prdCode = "";
    String prdSrno = "";
    String actionDesc = "";
    String prd_name = "";

    /**
     * req_list backs the parts ListView adapter, and req_list_arr holds the product codes in the
     * same order.
     */
    List<Map<String, String>> req_list = null;
    List<Map<String, String>> req_list_hdr = null;
    ArrayList<String> req_list_arr = null;
    String[] parts;
    /**
     * Number of part rows sent by upload_dtl. uploadFinal passes it as the third procedure
     * argument, so upload_dtl must run first.
     */
    int NO_OF_ROWS = 0;

    TextView txt_version;
    TextView txt_reqNo;
    /**
     * txt_reqNo_ref shows reqNo and txt_customerNumber the customer number; the upload methods
     * read these text views back rather than the fields.
     */
    TextView txt_reqNo_ref;
    TextView txt_customerNumber;
    TextView txt_customerName;
    TextView txt_prd;
    TextView txt_prdSlno;
    TextView txt_actionDesc;

    CheckBox chk_isCompleted;
    CheckBox chk_partsRepalce;

    ListView lv_partsRate;
    ListView lv_partsRateHdr;

    TextView hsa_com_c_txt_totalQty;
    TextView hsa_com_c_txt_totalPrice;

    /**
     * Spinner shown during an upload and dismissed by upload_task.onPostExecute.
     */
    ProgressDialog progressBar;
    private int progressBarStatus = 0;
    /**
     * Polled by the waiting thread in progressing and reset to 0 before each upload.
     */
    private static int loading_completed;

    /**
     * The running upload task, cleared in onPostExecute.
     */
    private upload_task mTask = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hsa_com_activity_c);

        Intent intent = getIntent();
        HSAPP_COM_Activity_C_01 = intent.getStringExtra(extra_message_HSA_COM_Activity_C_01);
        HSAPP_COM_Activity_C_02 = intent.getStringExtra(extra_message_HSA_COM_Activity_C_02);
        HSAPP_COM_Activity_C_03 = intent.getStringExtra(extra_message_HSA_COM_Activity_C_03);
        HSAPP_COM_Activity_C_04 = intent.getStringExtra(extra_message_HSA_COM_Activity_C_04);

        // Without a request number there is nothing to show, so the user goes back to NavActivity.
        if (HSAPP_COM_Activity_C_01 == null) {
            Intent i = new Intent(this, NavActivity.class);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            finish();
        } else {
            // A normal launch binds the screen. A DTL_FALSE relaunch shows the error first and
            // then binds the same data. Any other value in extra 04 leaves the views unbound.
            if (HSAPP_COM_Activity_C_04 == null) {
                start_move();
                bindReqData();
            } else {
                if (HSAPP_COM_Activity_C_04.toUpperCase().equals("DTL_FALSE")) {
                    Toast.makeText(this, "Error Occured While uploading details. Please try again.", Toast.LENGTH_LONG).show();
                    start_move();
                    bindReqData();
                }
            }
        }
    }

    /**
     * Back starts NavActivity with the slide animation and closes this screen.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, NavActivity.class);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        finish();
    }

    /**
     * Must run before bindReqData: it copies the intent values into reqNo and the two flags and
     * finds the views that bindReqData fills.
     */
    public void start_move() {
        if (HSAppDB != null) { HSAppDB.close(); } // the handle this screen opened before
        // The database must be open before the dealer, device and version queries below and before
        // bindReqData.
        HSAppDB = openOrCreateDatabase("HSAppDB_1_0", MODE_PRIVATE, null);
        reqNo = HSAPP_COM_Activity_C_01;
        isComplete = HSAPP_COM_Activity_C_02;
        isPartsReplaced = HSAPP_COM_Activity_C_03;

        txt_version = findViewById(R.id.txt_version);
        txt_reqNo = findViewById(R.id.txt_reqNo);
        txt_reqNo_ref = findViewById(R.id.txt_reqNo_ref);
        txt_customerNumber = findViewById(R.id.txt_customerNumber);
        txt_customerName = findViewById(R.id.txt_customerName);
        txt_prd = findViewById(R.id.txt_prd);
        txt_prdSlno = findViewById(R.id.txt_prdSlno);
        txt_actionDesc = findViewById(R.id.txt_actionDesc);

        hsa_com_c_txt_totalQty = findViewById(R.id.hsa_com_c_txt_totalQty);
        hsa_com_c_txt_totalPrice = findViewById(R.id.hsa_com_c_txt_totalPrice);

        chk_isCompleted = findViewById(R.id.chk_isCompleted);
        chk_partsRepalce = findViewById(R.id.chk_partsRepalce);

        lv_partsRate = findViewById(R.id.lv_partsRate);

        // A finish() inside dealerDetail does not end this method, so the device and version
        // lookups still run.
        dealerDetail();
        get_dev_no();
        appVersion();
        txt_version.setText("Version : " + APP_VRSN);
    }

    /**
     * Returns "X" when the request has no row or the query throws. Otherwise it returns the stored
     * SRNO trimmed and upper-cased, e.g. " c12 " gives "C12". The result is also kept in
     * ReqNo_Complaint.
     */
    protected String getReqNo_Complaint(String reqRegNo) {
        ReqNo_Complaint = "X";
        try {
            String queryStr = "SELECT SRNO FROM raised_req_list WHERE REQ_REG_NO = ?;";
            Cursor cur0 = HSAppDB.rawQuery(queryStr, new String[]{reqRegNo});
            if (cur0.getCount() > 0) {
                cur0.moveToFirst();
                ReqNo_Complaint = cur0.getString(cur0.getColumnIndexOrThrow("SRNO")).trim().toUpperCase();
            }
            cur0.close();
        } catch (Exception ex) {
            Toast.makeText(HSA_COM_Activity_C.this, "Please check the internet connection & retry. Error : " + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return ReqNo_Complaint;
    }

    protected void appVersion() {
        // Only the first row is read. With an empty table APP_VRSN stays empty, so the label reads
        // "Version : " with nothing after it.
        Cursor cur_1 = HSAppDB.rawQuery("select * from app_dtl;", null);
        if (cur_1.getCount() > 0) {
            cur_1.moveToFirst();
            APP_VRSN = cur_1.getString(cur_1.getColumnIndexOrThrow("curr_vrsn")).trim().toUpperCase();
        }
        cur_1.close();
    }

    protected void dealerDetail() {
        // Only the first dealer row is used.
        String queryStr = "SELECT DLR_NAME, DLRCD, TWN_NAME, RELN_SHRT, RELN, SEC_RELN FROM org_dlr_fdtl;";

        Cursor cur_1 = HSAppDB.rawQuery(queryStr, null);
        if (cur_1.getCount() > 0) {
            cur_1.moveToFirst();
            DLR_NAME = cur_1.getString(cur_1.getColumnIndexOrThrow("DLR_NAME")).trim();
            DLRCD = cur_1.getString(cur_1.getColumnIndexOrThrow("DLRCD")).trim();
            TWN_NAME = cur_1.getString(cur_1.getColumnIndexOrThrow("TWN_NAME")).trim();
            RELN_SHRT = cur_1.getString(cur_1.getColumnIndexOrThrow("RELN_SHRT")).trim();
            RELN = cur_1.getString(cur_1.getColumnIndexOrThrow("RELN")).trim();
            SEC_RELN = cur_1.getString(cur_1.getColumnIndexOrThrow("SEC_RELN")).trim();
        }
        cur_1.close();

        // Covers both an empty org_dlr_fdtl table and a blank stored name.
        if (DLR_NAME.length() == 0) {
            Intent i = new Intent(this, HSA_Main_Activity.class);
            startActivity(i);
            finish();
        }
    }

    /**
     * Also called from uploadData, so each upload uses the currently stored device number.
     */
    public void get_dev_no() {
        String queryStr = "SELECT dev_no FROM dev_dtl ;";

        Cursor cur_1 = HSAppDB.rawQuery(queryStr, null);
        if (cur_1.getCount() > 0) {
            cur_1.moveToFirst();
            DEV_NO = cur_1.getString(cur_1.getColumnIndexOrThrow("dev_no")).trim().toUpperCase();
        }
        cur_1.close();
    }

    /**
     * Returns true only when an active network exists and reports connected; it does not check
     * whether the servers answer.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null && ni.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fills the header views for reqNo, then sets the check box states from the intent flags.
     */
    private void bindReqData() {
        String queryStr = "SELECT CUST_NO, CUST_NAME, PRD_CD, PRD_SRNO, ACTION_DESC FROM raised_req_list WHERE REQ_REG_NO = ? ;";

        Cursor cur_req0_data = HSAppDB.rawQuery(queryStr, new String[]{reqNo});
        int cntReqNo = cur_req0_data.getCount();
        if (cntReqNo > 0) {
            cur_req0_data.moveToFirst();
            customerNumber = cur_req0_data.getString(cur_req0_data.getColumnIndexOrThrow("CUST_NO")).trim();
            customerName = cur_req0_data.getString(cur_req0_data.getColumnIndexOrThrow("CUST_NAME")).trim();
            prdCode = cur_req0_data.getString(cur_req0_data.getColumnIndexOrThrow("PRD_CD")).trim();
            prdSrno = cur_req0_data.getString(cur_req0_data.getColumnIndexOrThrow("PRD_SRNO")).trim();
            actionDesc = cur_req0_data.getString(cur_req0_data.getColumnIndexOrThrow("ACTION_DESC")).trim();
        }
        cur_req0_data.close();

        // Uses prdCode from the query above; if the request row was missing, this searches with an
        // empty code.
        queryStr = "SELECT prd_name FROM org_prdnames WHERE prdcd = ? ;";

        Cursor cur_req0_data_1 = HSAppDB.rawQuery(queryStr, new String[]{prdCode});
        int cntPrdName = cur_req0_data_1.getCount();
        if (cntPrdName > 0) {
            cur_req0_data_1.moveToFirst();
            prd_name = cur_req0_data_1.getString(cur_req0_data_1.getColumnIndexOrThrow("prd_name")).trim();
        }
        cur_req0_data_1.close();

        // The complaint number goes to txt_reqNo, and the registration number itself goes to
        // txt_reqNo_ref.
        String resp = getReqNo_Complaint(reqNo);
        txt_reqNo.setText(resp);
        txt_reqNo_ref.setText(reqNo);
        txt_customerNumber.setText(customerNumber);
        txt_customerName.setText(customerName);
        txt_prd.setText(prdCode + " - " + prd_name);
        txt_prdSlno.setText(prdSrno);
        // Adds a space after each comma for display, e.g. "Seal,Valve" becomes "Seal, Valve".
        txt_actionDesc.setText(actionDesc.replace(",", ", "));

        // The comparison is case-insensitive; any other text, including an empty flag, leaves the
        // box unchecked.
        if (isComplete.toUpperCase().equals("Y")) {
            chk_isCompleted.setChecked(true);
        } else {
            chk_isCompleted.setChecked(false);
        }

        // The parts list and totals are bound only here, so with the flag off they keep their
        // layout defaults.
        if (isPartsReplaced.toUpperCase().equals("Y")) {
            chk_partsRepalce.setChecked(true);
            bindMyList();
        } else {
            chk_partsRepalce.setChecked(false);
        }
    }

    public void getFinalCount() {
        // An aggregate query returns one row even when nothing matches, and IFNULL turns that case
        // into 0. For example, rows with QTY 2 and 1 and PRICE 150 and 80 give QTY "3" and PRICE
        // "230".
        String queryStr = " SELECT IFNULL(SUM(QTY), 0) QTY, IFNULL(SUM(PRICE), 0) PRICE FROM oprn_conparts WHERE " +
                "REQ_REG_NO = ? ";

        Cursor cur_1 = HSAppDB.rawQuery(queryStr, new String[]{reqNo});
        int cntr_1 = cur_1.getCount();

        if (cntr_1 > 0) {
            cur_1.moveToFirst();
            finalQty = cur_1.getString(cur_1.getColumnIndexOrThrow("QTY")).trim();
            finalPrice = cur_1.getString(cur_1.getColumnIndexOrThrow("PRICE")).trim();
        }
        cur_1.close();
    }


    /**
     * Builds new adapter lists on every call, so the ListView always reflects the current
     * oprn_conparts rows for reqNo.
     */
    public void bindMyList() {
        int i;
        // Totals are fetched first so the footer texts set below match the rows being listed.
        getFinalCount();
        try {
            req_list = new ArrayList<Map<String, String>>();
            req_list_hdr = new ArrayList<Map<String, String>>();
            req_list_arr = new ArrayList<String>();


            String queryStr = " SELECT PRDCD, PROD_DESC, ORG_RATE, QTY, PRICE FROM oprn_conparts WHERE " +
                    "REQ_REG_NO = ? " +
                    "ORDER BY PRDCD";

            Cursor cur = HSAppDB.rawQuery(queryStr, new String[]{reqNo});
            int cntr = cur.getCount();

            if (cntr > 0) {
                cur.moveToFirst();
                // The count is read once, so the loop walks exactly that many rows with
                // moveToNext.
                for (i = 0; i < cntr; i++) {
                    Prdcd = cur.getString(cur.getColumnIndexOrThrow("PRDCD"));
                    Prod_Desc = cur.getString(cur.getColumnIndexOrThrow("PROD_DESC")).trim();
                    ORG_RATE = cur.getString(cur.getColumnIndexOrThrow("ORG_RATE")).trim();
                    QTY = cur.getString(cur.getColumnIndexOrThrow("QTY")).trim();
                    PRICE = cur.getString(cur.getColumnIndexOrThrow("PRICE")).trim();

                    Map<String, String> row = new HashMap<String, String>();
                    row.put("A", Prdcd);
                    // For example, QTY "2" and ORG_RATE "75" give "Qty : 2  @ ₹75".
                    row.put("B", "Qty : " + QTY + "  @ ₹" + ORG_RATE);
                    row.put("C", PRICE);
                    row.put("D", Prod_Desc);

                    req_list_arr.add(Prdcd);
                    req_list.add(row);
                    cur.moveToNext();
                }
            }
            cur.close();

            // from and to pair by position: A goes to prdsrno, B to prdcd, C to prdrate and D to
            // prdname.
            String[] from = {"A", "B", "C", "D"};
            int[] to = {R.id.prdsrno, R.id.prdcd, R.id.prdrate, R.id.prdname};
            AD_REQ_LIST = new SimpleAdapter(HSA_COM_Activity_C.this, req_list, R.layout.parts_list, from, to);
            lv_partsRate.setAdapter(AD_REQ_LIST);

            hsa_com_c_txt_totalQty.setText("Total Qty : " + finalQty);
            hsa_com_c_txt_totalPrice.setText("₹ " + finalPrice);
        } catch (Exception ex) {
            // Any failure, such as a missing column, is only logged, so the list may stay unbound.
            ex.printStackTrace();
        }
    }


    /**
     * Refreshes the device number before uploading. When offline it shows a toast and starts
     * nothing.
     */
    public void uploadData(View view) {
        if (isOnline()) {
            get_dev_no();
            progressing();
        } else {
            failed_loading();
        }
    }

    public void start_task(boolean show) {
        // A new task is created each time because an AsyncTask instance can be executed only once.
        mTask = new upload_task();
        mTask.execute((Void) null);
    }

    public void progressing() {
        final int task1 = 100;
        if (isOnline()) {
            progressBar = new ProgressDialog(new ContextThemeWrapper(this,
                    android.R.style.ThemeOverlay_Material_Dark));
            // The user cannot cancel the dialog, so it stays until a dismiss call.
            progressBar.setCancelable(false);
            progressBar.setMessage("Please Wait!! \nUploading Data!!");
            progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);//sets the progress style
            progressBar.show();//show progress dialog
            loading_completed = 0;
            progressBarStatus = 0; //reset progress bar status

            //starting the loop for background work
            new Thread(new Runnable() {
                public void run() {
                    // The upload task is launched from this thread, which then waits.
                    start_task(true);
                    // The loop keeps sleeping only while loading_completed is 50; at any other
                    // value it stops after one second. This thread dismisses the dialog only for
                    // 100 or 50; otherwise onPostExecute closes it.
                    while (loading_completed != task1) {
                        //Sleep 1 second
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (loading_completed != 50) {
                            break;
                        }
                    }
                    if (loading_completed == task1) {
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
        Toast.makeText(this, "Connection failed.", Toast.LENGTH_SHORT).show();
    }

    public void uploadingError(String statusMSG) {
        // Only "DTL_FALSE", in any case, has an effect. The screen restarts itself with the same
        // request and flags plus the error marker, which onCreate turns into a toast and a fresh
        // bind. This runs from the task's background work.
        if (statusMSG.toUpperCase().equals("DTL_FALSE")) {
            Intent i = new Intent(this, HSA_COM_Activity_C.class);
            i.putExtra(extra_message_HSA_COM_Activity_C_01, reqNo);
            i.putExtra(extra_message_HSA_COM_Activity_C_02, isComplete);
            i.putExtra(extra_message_HSA_COM_Activity_C_03, isPartsReplaced);
            i.putExtra(extra_message_HSA_COM_Activity_C_04, "DTL_FALSE");

            startActivity(i);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            finish();
        }
    }

    public void moveToHome() {
        Intent i = new Intent(this, NavActivity.class);
        // Passes "COMP" under NavActivity's extra key, then closes this screen.
        i.putExtra(NavActivity.extra_message_HSAPP_C_01, "COMP");
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        finish();
    }

    /**
     * Uploads the completion details in the background.
     */
    public class upload_task extends AsyncTask<Void, Void, Boolean> {
        /**
         * Set to true when the background work throws or finds no network.
         */
        boolean doit = false;

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // The one-second pause comes before any network check; an interrupt during it
                // returns false.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return false;
            }
            //check if online
            if (isOnline()) {
                try {
                    return upload_completion();
                } catch (Exception e) {
                    doit = true;
                    return false;
                }
            }
            //check if online

            doit = true;
            return false;
        }

        /**
         * Runs on the background thread and returns false only when an exception escapes the
         * steps. A DTL_FALSE outcome relaunches the screen and still returns true, so
         * onPostExecute shows no failure toast. Being offline at this check also returns true with
         * nothing sent.
         */
        protected Boolean upload_completion() {
            if (isOnline()) {
                try {
                    // The header is sent only after every part row succeeded, because uploadFinal
                    // reports NO_OF_ROWS as counted by upload_dtl.
                    if (upload_dtl()) {
                        String value = uploadFinal();
                        if (value.equals("DATA_ADDED")) {
                            isSaved();
                        } else {
                            uploadingError("DTL_FALSE");
                        }
                    } else {
                        uploadingError("DTL_FALSE");
                    }
                } catch (Exception ex) {
                    ex.toString();
                    return false;
                }
            }
            progressBarStatus = 100;
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            mTask = null;
            progressBar.dismiss();
            if (!success) {
                failed_loading();
            }
        }

        @Override
        protected void onCancelled() {
            failed_loading();
        }


        public void isSaved() {
            // Local part rows are deleted only after the server confirms the header, so they are
            // not listed or sent again for this request. Navigation happens whatever sendSMS
            // returns.
            HSAppDB.execSQL("DELETE FROM oprn_conparts WHERE REQ_REG_NO = ?", new Object[]{reqNo});

            boolean returnValue = sendSMS();
            if (returnValue) {
                moveToHome();
            } else {
                moveToHome();
            }
        }

        /**
         * The notification URL carries the dealer code, request reference and customer number read
         * from the views. A failed plain request is retried over https. Both inner paths report
         * true, so false comes only when building the https connection throws.
         */
        protected Boolean sendSMS() {
            boolean returnValue = true;
            String url = "http://notify.hsapp.example/HSAPP_CUST_NOTIFY_COM.aspx?cd=" + DLRCD + "&ordno=" + txt_reqNo_ref.getText().toString() + "&custno=" + txt_customerNumber.getText().toString();

            try {
                HttpClient httpClient = new DefaultHttpClient();
                HttpGet getRequest = new HttpGet(url);
                BasicResponseHandler handler = new BasicResponseHandler();
                String responseBody = "";
                try {
                    responseBody = httpClient.execute(getRequest, handler);
                    returnValue = true;
                    if (responseBody.equalsIgnoreCase("")) {

                    }
                } catch (Exception e) {
                    // retry the notification over https
                    URL urlObj = new URL(url.replace("http://", "https://"));
                    HttpsURLConnection urlConnection = (HttpsURLConnection) urlObj.openConnection();
                    try {
                        // getInputStream sends the request; the stream is not read before
                        // disconnecting.
                        InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                        urlConnection.disconnect();
                        returnValue = true;
                    } catch (Exception ex) {
                        urlConnection.disconnect();
                        ex.printStackTrace();
                        returnValue = true;
                    }
                }
            } catch (Exception ex3) {
                ex3.toString();
                returnValue = false;
            }

            return returnValue;
        }

    }

    /**
     * Uploads the replaced parts of the request row by row.
     */
    protected Boolean upload_dtl() {
        // Rows go out in SRNO order, one procedure call each. Processing stops at the first failed
        // row or lost connection, and rows sent before that point are not undone here. With no
        // rows it returns true and NO_OF_ROWS is 0.
        String queryStr = "SELECT PRDCD, QTY, ORG_RATE, PRICE FROM oprn_conparts WHERE " +
                "REQ_REG_NO = ? " +
                "ORDER BY SRNO;";
        Cursor cur_dtl = HSAppDB.rawQuery(queryStr, new String[]{reqNo});
        // Stored in the field so uploadFinal can report how many rows were found.
        NO_OF_ROWS = cur_dtl.getCount();

        if (NO_OF_ROWS > 0) {
            cur_dtl.moveToFirst();
            for (int i = 0; i < NO_OF_ROWS; i++) {
                String PRDCD = cur_dtl.getString(cur_dtl.getColumnIndexOrThrow("PRDCD")).trim();
                String QTY = cur_dtl.getString(cur_dtl.getColumnIndexOrThrow("QTY")).trim();
                String ORG_RATE = cur_dtl.getString(cur_dtl.getColumnIndexOrThrow("ORG_RATE")).trim();
                String PRICE = cur_dtl.getString(cur_dtl.getColumnIndexOrThrow("PRICE")).trim();

                //////SENDING
                if (isOnline()) {
                    // The request reference and customer number come from the text views filled in
                    // bindReqData.
                    if (!upload_grrdtl(txt_reqNo_ref.getText().toString(), txt_customerNumber.getText().toString(),
                            DEV_NO, PRDCD, QTY, ORG_RATE, PRICE)) {
                        cur_dtl.close();
                        return false;
                    }
                } else {
                    cur_dtl.close();
                    return false;
                }
                //////SENDING
                cur_dtl.moveToNext();
            }
        }
        cur_dtl.close();

        return true;
    }

    /**
     * Returns true only when the result after the first one holds a row whose column A is "Y". Any
     * exception, a first result that is already a result set, or no "Y" row gives false.
     */
    public boolean upload_grrdtl(String reqNo, String custNo, String devNo, String PRDCD,
                                 String qty, String orgRate, String price) {
        boolean returnValue = false;
        if (isOnline()) {
            // Try-with-resources closes the connection on every path.
            try (Connection conn = BasicFunction.Conn_hawwebap()) {
                CallableStatement cstmt =  conn.prepareCall("{call HSAPP_SP_FINAL_SAVE_COM(?,?,?,?,?,?,?)}");

                //multi-parameter
                cstmt.setString(1, reqNo);
                cstmt.setString(2, custNo);
                cstmt.setString(3, devNo);
                cstmt.setString(4, PRDCD);
                cstmt.setString(5, qty);
                cstmt.setString(6, orgRate);
                cstmt.setString(7, price);
                //multi-parameter

                cstmt.execute();
                ResultSet rsvalue;

                //assume first resultset returns null
                if (cstmt.getResultSet() == null) {
                    try {
                        cstmt.getMoreResults();
                        rsvalue = cstmt.getResultSet();
                        while (rsvalue.next()) {
                            String retval = rsvalue.getString("A");
                            if (retval.equals("Y")) {
                                returnValue = true;
                            }
                        }
                    } catch (Exception ex1) {
                        ex1.toString();
                    }
                }
            }catch (Exception e) {
                e.toString();
            }
        }
        return returnValue;
    }

    /**
     * Final upload
     */
    public String uploadFinal() {
        String returnText = "false";
        if (isOnline()) {
            try (Connection conn = BasicFunction.Conn_hawwebap()) {
                CallableStatement cstmt =  conn.prepareCall("{call HSAPP_SP_FINAL_SAVE_COM_HDR(?,?,?)}");

                //multi-parameter
                cstmt.setString(1, txt_reqNo_ref.getText().toString().trim());
                cstmt.setString(2, txt_customerNumber.getText().toString().trim());
                // The count sent with the header is NO_OF_ROWS from the latest upload_dtl run.
                cstmt.setString(3, String.valueOf(NO_OF_ROWS).trim());
                //multi-parameter

                cstmt.execute();
                ResultSet rsvalue = cstmt.getResultSet();

                boolean callValue = false;
                String retval = "N";
                //assume first resultset returns null
                // iterate if there are more resultsets
                try {
                    // Skips results that carry no result set until one appears. Within that set,
                    // the first "Y" or "N" in column A decides the outcome, and other values keep
                    // the scan going.
                    while(rsvalue == null){
                        cstmt.getMoreResults();
                        rsvalue = cstmt.getResultSet();
                        if(rsvalue != null){
                            try {
                                while (rsvalue.next()) {
                                    // Upper-cased, so "y" and "n" count as well.
                                    retval = rsvalue.getString("A").toUpperCase();
                                    if (retval.equals("Y")) {
                                        returnText = "DATA_ADDED";
                                        callValue = true;
                                        break;
                                    } else {
                                        if(retval.equals("N")){
                                            returnText = "DTL_FALSE";
                                            break;
                                        }
                                    }
                                }
                            } catch (Exception ex2) {
                                ex2.toString();
                            }
                        }
                    }
                } catch (Exception ex1) {
                    ex1.toString();
                    returnText = "false";
                }

                // on success the remaining result sets carry the updated request summary
                if(callValue){
                    // Keeps reading further results until getResultSet returns null.
                    while(rsvalue != null){
                        cstmt.getMoreResults();
                        rsvalue = cstmt.getResultSet();
                        if(rsvalue != null){
                            try {
                                while (rsvalue.next()) {
                                    String REQ_REG = rsvalue.getString("REQ_REG");
                                    String REQ_COM = rsvalue.getString("REQ_COM");
                                    // The UPDATE has no WHERE clause, so every HSAPP_SUMM row gets
                                    // these values, and with several result rows the last one
                                    // wins.
                                    HSAppDB.execSQL("UPDATE HSAPP_SUMM SET REQ_REG = ?, " +
                                            "REQ_COM = ?;", new Object[]{REQ_REG.trim(), REQ_COM.trim()});
                                }
                            } catch (Exception ex3) {
                                ex3.toString();
                            }
                        }
                    }
                }
            }catch (Exception e) {
                e.toString();
                returnText = "false";
            }
        }
        return returnText;
    }

}
