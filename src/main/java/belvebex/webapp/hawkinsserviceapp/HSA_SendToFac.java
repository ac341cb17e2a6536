/*
 * Records a "send to factory" step for one service request: it stores the entry in the local
 * SQLite database, then pushes it to a remote server through a stored procedure. The launching
 * Intent carries the request number, the product code and a mode flag; only mode "X" builds the
 * form, and every other value goes straight to NavActivity. start_move loads the version, dealer
 * and customer fields from local tables and uses the product's sub-group to decide whether payment
 * consent is required. save_send_to_fac validates the form, inserts the local row and calls
 * progressing, which shows a spinner and starts upload_task; a successful upload relaunches this
 * screen in "DONE" mode.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;

public class HSA_SendToFac extends Activity {

    /**
     * Intent extra keys: 01 carries the request number, 02 the product code and 03 the mode flag
     * read in onCreate.
     */
    public final static String extra_message_HSA_SendToFac_01 = "webapp.hawkinscookers.hsapp.MESSAGE_HSA_SendToFac_01";
    public final static String extra_message_HSA_SendToFac_02 = "webapp.hawkinscookers.hsapp.MESSAGE_HSA_SendToFac_02";
    public final static String extra_message_HSA_SendToFac_03 = "webapp.hawkinscookers.hsapp.MESSAGE_HSA_SendToFac_03";
    TextView txt_send_to_fac_version,txt_send_to_fac_reqNo,txt_send_to_fac_prdcd;
    /**
     * Static, so the handle is shared by every instance of this screen; start_move closes any
     * earlier handle before opening a new one.
     */
    static SQLiteDatabase HSAppDB;
    EditText txt_send_to_fac_food_cooked,txt_prdYesCnt;
    Button btn_send_to_fac_save;
    private int progressBarStatus = 0;
    /**
     * Static progress marker; progressing resets it to 0 and its watcher thread reads it.
     */
    private static int loading_completed;
    ProgressDialog progressBar;
    private upload_task mTask = null;
    CheckBox chk_prdYes,chk_payYes;
    String prdYes = "";

    String HSA_SendToFac_01 = "";
    String HSA_SendToFac_02 = "";
    String HSA_SendToFac_03 = "";

    String APP_VRSN = "";
    String prdname = "";
    String customerNumber = "";
    String customerName = "";
    String DLR_NAME = "";
    String DLRCD = "";
    String TWN_NAME = "";
    String RELN_SHRT = "";
    String RELN = "";
    String SEC_RELN = "";
    /**
     * payYesNO holds the "Y"/"N" result of chk_prd; prdYesCheckd and payYesCheckd are filled by
     * uploadFinal just before the procedure call.
     */
    String prdYesCheckd = "", payYesCheckd = "", payYesNO = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hsa_send_to_fac_activity);

        Intent thisIntent = getIntent();
        HSA_SendToFac_01 = thisIntent.getStringExtra(extra_message_HSA_SendToFac_01);
        HSA_SendToFac_02 = thisIntent.getStringExtra(extra_message_HSA_SendToFac_02);
        HSA_SendToFac_03 = thisIntent.getStringExtra(extra_message_HSA_SendToFac_03);

        // Extra 03 must be present, since calling equals on a null string throws
        // NullPointerException; "DONE" is the value done_loading sends back.
        if(HSA_SendToFac_03.equals("X")){
            start_move();
        }else if(HSA_SendToFac_03.equals("DONE")){
            Intent myIntent = new Intent(HSA_SendToFac.this, NavActivity.class);
            HSA_SendToFac.this.startActivity(myIntent);
            HSA_SendToFac.this.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            HSA_SendToFac.this.finish();
        }else{
            Intent myIntent = new Intent(HSA_SendToFac.this, NavActivity.class);
            HSA_SendToFac.this.startActivity(myIntent);
            HSA_SendToFac.this.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            HSA_SendToFac.this.finish();
        }
    }

    protected void start_move(){
        if (HSAppDB != null) { HSAppDB.close(); } // the handle this screen opened before
        HSAppDB = openOrCreateDatabase("HSAppDB_1_0", MODE_PRIVATE, null);
        txt_send_to_fac_version = findViewById(R.id.txt_send_to_fac_version);
        txt_send_to_fac_reqNo = findViewById(R.id.txt_send_to_fac_reqNo);
        txt_send_to_fac_prdcd = findViewById(R.id.txt_send_to_fac_prdcd);
        txt_send_to_fac_food_cooked = findViewById(R.id.txt_send_to_fac_food_cooked);
        txt_prdYesCnt = findViewById(R.id.txt_prdYesCnt);
        chk_prdYes = findViewById(R.id.chk_prdYes);
        chk_payYes = findViewById(R.id.chk_payYes);
        btn_send_to_fac_save = findViewById(R.id.btn_send_to_fac_save);

        // Order matters: the request-number view must hold its text before customerDetail reads it
        // as the query key, and chk_payYes must be bound before chk_prd enables or disables it.
        appVersion();
        txt_send_to_fac_version.setText("Version : " + APP_VRSN);
        txt_send_to_fac_reqNo.setText(HSA_SendToFac_01);
        txt_send_to_fac_prdcd.setText(HSA_SendToFac_02);
        // When no dealer name is found, dealerDetail starts HSA_Main_Activity and calls finish,
        // but finish does not return from this method, so customerDetail and chk_prd still run.
        dealerDetail();
        customerDetail();
        payYesNO = chk_prd();
    }

    protected void appVersion() {
        Cursor appDtl_cursor = HSAppDB.rawQuery("select * from app_dtl;", null);

        // The while with moveToFirst and break reads only the first row; on an empty table
        // APP_VRSN keeps its previous value, which starts as "".
        if (appDtl_cursor.getCount() > 0) {
            while (appDtl_cursor.moveToFirst()) {
                APP_VRSN = appDtl_cursor.getString(appDtl_cursor.getColumnIndexOrThrow("curr_vrsn")).trim().toUpperCase();
                break;
            }
        }
        appDtl_cursor.close();
    }

    protected void dealerDetail() {
        // Reads only the first dealer row; a NULL in any of these columns would make trim throw
        // NullPointerException.
        Cursor org_dlr_fdtl_cursor = HSAppDB.rawQuery("SELECT DLR_NAME, DLRCD, TWN_NAME, RELN_SHRT, RELN, SEC_RELN FROM org_dlr_fdtl;", null);

        if (org_dlr_fdtl_cursor.getCount() > 0) {
            while (org_dlr_fdtl_cursor.moveToFirst()) {
                DLR_NAME = org_dlr_fdtl_cursor.getString(org_dlr_fdtl_cursor.getColumnIndexOrThrow("DLR_NAME")).trim();
                DLRCD = org_dlr_fdtl_cursor.getString(org_dlr_fdtl_cursor.getColumnIndexOrThrow("DLRCD")).trim();
                TWN_NAME = org_dlr_fdtl_cursor.getString(org_dlr_fdtl_cursor.getColumnIndexOrThrow("TWN_NAME")).trim();
                RELN_SHRT = org_dlr_fdtl_cursor.getString(org_dlr_fdtl_cursor.getColumnIndexOrThrow("RELN_SHRT")).trim();
                RELN = org_dlr_fdtl_cursor.getString(org_dlr_fdtl_cursor.getColumnIndexOrThrow("RELN")).trim();
                SEC_RELN = org_dlr_fdtl_cursor.getString(org_dlr_fdtl_cursor.getColumnIndexOrThrow("SEC_RELN")).trim();
                break;
            }
        }
        org_dlr_fdtl_cursor.close();
        // An empty name means either no dealer row or a blank DLR_NAME; both send the user to the
        // main activity.
        if(DLR_NAME.length() == 0){
            Intent myIntent = new Intent(HSA_SendToFac.this, HSA_Main_Activity.class);
            HSA_SendToFac.this.startActivity(myIntent);
            HSA_SendToFac.this.finish();
        }
    }

    protected void customerDetail() {
        // The key comes from the on-screen request number; when no row matches, customerNumber and
        // customerName stay "" and are still sent to the server that way.
        Cursor raised_req_list_cursor = HSAppDB.rawQuery("SELECT CUST_NO, CUST_NAME FROM raised_req_list WHERE REQ_REG_NO = ? ;",
                new String[]{txt_send_to_fac_reqNo.getText().toString().trim()});

        if (raised_req_list_cursor.getCount() > 0) {
            while (raised_req_list_cursor.moveToFirst()) {
                customerNumber = raised_req_list_cursor.getString(raised_req_list_cursor.getColumnIndexOrThrow("CUST_NO")).trim();
                customerName = raised_req_list_cursor.getString(raised_req_list_cursor.getColumnIndexOrThrow("CUST_NAME")).trim();
                break;
            }
        }
        raised_req_list_cursor.close();
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected; no active network
        // gives false.
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * Back always goes to NavActivity and closes this screen, whatever the mode.
     */
    @Override
    public void onBackPressed() {
        Intent myIntent = new Intent(HSA_SendToFac.this, NavActivity.class);
        HSA_SendToFac.this.startActivity(myIntent);
        HSA_SendToFac.this.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        HSA_SendToFac.this.finish();
    }

    /**
     * Finds the product's sub-group name through the join on sub_group_code and reads the first
     * distinct name in upper case. The result decides payment consent: "NS PAN" contains "NS " and
     * gives "Y" with chk_payYes enabled, while "PAN" or no match ("") gives "N" with it disabled.
     */
    public String chk_prd(){
        String paymentReqYesNo = "";
        String sub_grp_name = "";
        Cursor cursor_prod = HSAppDB.rawQuery("SELECT DISTINCT sub_group_name FROM org_subgrpnames B " +
                "INNER JOIN org_prdnames A ON B.sgn = A.sub_group_code WHERE A.prdcd = ?;",
                new String[]{String.valueOf(HSA_SendToFac_02)});
        if (cursor_prod.getCount() > 0) {
            while (cursor_prod.moveToFirst()) {
                sub_grp_name = cursor_prod.getString(cursor_prod
                        .getColumnIndexOrThrow("sub_group_name")).trim().toUpperCase();
                break;
            }
        }
        cursor_prod.close();

        if(sub_grp_name.contains("NS ")){
            chk_payYes.setEnabled(true);
            paymentReqYesNo = "Y";
        }else{
            chk_payYes.setEnabled(false);
            paymentReqYesNo = "N";
        }
        return paymentReqYesNo;
    }

    /**
     * Validation runs in order: a received-before tick needs a non-empty count (an entered "0"
     * passes), then a "Y" from chk_prd needs the payment box ticked. PAYYES stores payYesNO, not
     * the checkbox state, so "Y" means payment was required and agreed.
     */
    public void save_send_to_fac(View view) {
        if(chk_prdYes.isChecked() && txt_prdYesCnt.getText().toString().trim().length() == 0){
            Toast.makeText(this, "Please provide no of times the product has been received.Put 0 for first time.", Toast.LENGTH_SHORT).show();
        }else if(!chk_payYes.isChecked() && payYesNO.equals("Y")){
            Toast.makeText(this, "Customer should agree to pay before sending the product to factory.", Toast.LENGTH_SHORT).show();
        } else {
            if(chk_prdYes.isChecked()){
                prdYes = "Y";
            }
            else{
                prdYes = "N";
            }

            // The local row is written with IS_UPLOADED 'N' before any upload is tried, so it
            // stays even when the upload fails or the device is offline.
            HSAppDB.execSQL("INSERT INTO HSAPP_SEND_TO_FACTORY (REQ_REG_NO, PRD_CD, FOOD, PRDYES, PRDCNT, PAYYES, IS_UPLOADED) VALUES (?, ?, ?, ?, ?, ?,'N')",
                    new Object[]{
                            txt_send_to_fac_reqNo.getText().toString().trim(),
                            txt_send_to_fac_prdcd.getText().toString().trim(),
                            txt_send_to_fac_food_cooked.getText().toString().trim(),
                            prdYes,
                            txt_prdYesCnt.getText().toString().trim(),
                            payYesNO});

            progressing();
        }
    }

    /**
     * Background upload: waits one second, checks connectivity, then calls upload_send; being
     * offline or an exception yields false and sets doit.
     */
    public class upload_task extends AsyncTask<Void, Void, Boolean> {

        boolean doit = false;

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e){
                return false;
            }

            if(isOnline()) {
                try {
                    return upload_send();
                } catch (Exception ex) {
                    doit = true;
                    return false;
                }
            }else{
                doit = true;
                return false;
            }
        }

        /**
         * Returns true only when uploadFinal's reply, upper-cased and trimmed, equals
         * "DATA_ADDED". If connectivity drops between doInBackground's check and this one, it sets
         * progressBarStatus to 100 and returns true.
         */
        protected Boolean upload_send() {

            if(isOnline()) {
                try {
                    String rslt = uploadFinal().toUpperCase().trim();
                    if (rslt.equals("DATA_ADDED")) {
                        return true;
                    } else {
                        return false;
                    }
                } catch (Exception ex) {
                    String A = ex.toString();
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

            if (success) {
                done_loading();
            } else {
                failed_loading();
            }
        }

        @Override
        protected void onCancelled() {
            failed_loading();
        }
    }

    public void start_task(final boolean show) {
        // A new task is made on each call because an AsyncTask instance can be executed only once.
        mTask = new upload_task();
        mTask.execute((Void) null);
    }

    /**
     * Offline, only the failure toast appears and nothing is uploaded, though save_send_to_fac has
     * already inserted the local row. Online, it shows a spinner that the user cannot cancel and
     * starts a watcher thread that launches the task.
     */
    public void progressing() {

        if (isOnline()) {
            progressBar = new ProgressDialog(new ContextThemeWrapper(this,
                    android.R.style.ThemeOverlay_Material_Dark));
            progressBar.setCancelable(false);
            progressBar.setMessage("Please Wait!! \nUploading Data!!");
            progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressBar.show();

            loading_completed = 0;
            progressBarStatus = 0;

            new Thread(new Runnable() {
                public void run() {
                    start_task(true);

                    // The loop goes on only while loading_completed is exactly 50; right after the
                    // reset to 0, it exits after its first one-second sleep.
                    while (loading_completed != 100) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (loading_completed != 50)
                            break;

                    }

                    // At 100 or at 50 the thread waits one more second and dismisses the spinner;
                    // for any other value the spinner is left for onPostExecute to dismiss.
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

    /**
     * Runs on the task's background thread and returns "DATA_ADDED" or "false". The payment flag
     * is always sent as "Y", and any exception, including a failed connect, ends in "false".
     */
    public String uploadFinal() {
        if(!chk_prdYes.isChecked()){
            prdYesCheckd = "N";
        }else{
            prdYesCheckd = "Y";
        }
        payYesCheckd = "Y";



        if(isOnline()) {
        // try-with-resources closes the server connection on every exit path, including the early
        // return inside.
        try (Connection conn_registration = BasicFunction.Conn_hawwebap()) {
        String callableStatement = "{call HSAPP_SP_SAVE_SEND_TO_FAC(?,?,?,?,?,?,?)}";
        CallableStatement callableStatementQuery;
        String Data_added = "false";
        String reqRegNo = "", reqRegCompdNo = "";

        // The seven parameters, in order: request number, customer number, dealer code, food
        // cooked text, received-before flag, count text and payment flag.
        callableStatementQuery = conn_registration.prepareCall(callableStatement);
        callableStatementQuery.setString(1, txt_send_to_fac_reqNo.getText().toString().trim());
        callableStatementQuery.setString(2, customerNumber);
        callableStatementQuery.setString(3, DLRCD);
        callableStatementQuery.setString(4, txt_send_to_fac_food_cooked.getText().toString().trim());
        callableStatementQuery.setString(5, prdYesCheckd);
        callableStatementQuery.setString(6, txt_prdYesCnt.getText().toString().trim());
        callableStatementQuery.setString(7, payYesCheckd);


        callableStatementQuery.execute();
        // getResultSet returns null when the first result is an update count, and the loop below
        // runs only in that case.
        ResultSet resultSet = callableStatementQuery.getResultSet();

        // skip update counts until the procedure returns its first result set
        boolean result = false;
        // Each pass advances to the next result and scans the rows of the first result set found
        // for a column A equal to "Y", ignoring case. A match sets result and ends both loops. A
        // result set with no such row leaves resultSet non-null, so the loop ends with "false".
        while (resultSet == null) {
            try {
                callableStatementQuery.getMoreResults();
                resultSet = callableStatementQuery.getResultSet();
                try {
                    if (resultSet != null) {
                        while (resultSet.next()) {
                            if (resultSet.getString("A").toUpperCase().equals("Y")) {
                                Data_added = "DATA_ADDED";
                                result = true;
                                break;
                            }
                        }
                        if (result) {
                            break;
                        }
                    }
                } catch (Exception ex) {
                    String B = ex.toString();
                    Data_added = "false";
                }

            } catch (Exception ex) {
                String C = ex.toString();
                Data_added = "false";
                break;
            }
            if (result) {
                break;
            }
        }

        // After success, each later result set is read in turn until getResultSet returns null.
        // Every row's REQ_REG and REQ_COM are written to all rows of HSAPP_SUMM, since the UPDATE
        // has no WHERE clause, so the last row read wins.
        if(result){
            while (resultSet != null) {
                callableStatementQuery.getMoreResults();
                resultSet = callableStatementQuery.getResultSet();
                if (resultSet != null) {
                    try {
                        while (resultSet
                                .next()) {
                                    reqRegNo = resultSet
                                            .getString("REQ_REG");
                                    reqRegCompdNo = resultSet
                                            .getString("REQ_COM");
                                HSAppDB.execSQL("UPDATE HSAPP_SUMM SET REQ_REG = ?, REQ_COM = ?;",
                                        new Object[]{reqRegNo.trim(), reqRegCompdNo.trim()});
                        }
                    } catch (Exception ex) {
                        String D = ex.toString();
                    }
                }
            }
        }
        return Data_added;
        } catch(Exception ex) {
            String E = ex.toString();
        }
        }
        // Reached when the device is offline or when an exception escaped the connection block.
        return "false";
    }

    /**
     * Called from progressing when offline and from the task's UI-thread callbacks on failure or
     * cancellation.
     */
    public void failed_loading() {

        Toast.makeText(this, "Connection failed.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Relaunches this activity with the same request and product plus mode "DONE", which onCreate
     * turns into a redirect to NavActivity.
     */
    public void done_loading() {

        Intent intent = new Intent(HSA_SendToFac.this, HSA_SendToFac.class);
        intent.putExtra(extra_message_HSA_SendToFac_01, txt_send_to_fac_reqNo.getText().toString().trim());
        intent.putExtra(extra_message_HSA_SendToFac_02, txt_send_to_fac_prdcd.getText().toString().trim());
        intent.putExtra(extra_message_HSA_SendToFac_03, "DONE");
        HSA_SendToFac.this.startActivity(intent);
        HSA_SendToFac.this.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        HSA_SendToFac.this.finish();
    }
}
