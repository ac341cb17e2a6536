/*
 * Reviews a service request saved locally in SQLite under the registration number passed in the
 * intent, writes back any edits, and uploads the record to a remote database through a stored
 * procedure. onCreate runs start_move, Bind_Models and setAsSavedData in that order, because each
 * step reads the views, the model code list or the fields the step before fills. Upload validates
 * and saves, then progressing starts upload_task, which calls uploadFinal off the UI thread. On
 * success the record is marked uploaded and the app goes home; otherwise this screen is relaunched
 * with a status string that onCreate turns into an editing mode.
 */
package belvebex.webapp.hawkinsserviceapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.ResponseHandler;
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
 * Screen state is split between the widgets and the string fields below. The string fields mirror
 * the stored request, customer and dealer rows, and uploadFinal sends those fields rather than the
 * widget text.
 */
public class HSA_REG_Activity_C extends Activity {
    TextView txt_version,txt_action;
    EditText txt_custName,txt_custNo,txt_custAddr,txt_srno;
    Button btn_save,btn_edit;
    CheckBox chkbox_notclear;
    /**
     * Set to true by Bind_Prdcd when no model is selected.
     */
    boolean cancel = false;
    /**
     * Static, so a relaunched instance of this screen shares the handle; start_move closes any
     * previous one before reopening.
     */
    static SQLiteDatabase HSAppDB;
    Spinner spn_e_model,spn_e_prdcd;
    /**
     * Parallel to the spinner rows, so a selected position maps straight to a code; Upload reads
     * both lists with the spinners' positions.
     */
    ArrayList<String> models_arr = null,prdcd_arr = null;
    SimpleAdapter AD1;
    /**
     * Filled from the request, customer and app tables by savedReqData, getCustomerData and
     * appVersion; each stays "" when its row is absent.
     */
    String APP_VRSN = "",proposed_cd = "",CUST_ADDR = "",CUST_MAIL = "",CUST_NAME = "",CUST_NO = "",
            PRD_CD = "",ACTION_DESC = "", MODEL = "", PRD_SRNO = "",PRD_SRNO_READABLE_YN = "",IS_SAVED = "";
    /**
     * Dealer fields from org_dlr_fdtl; DLRCD is the first stored-procedure argument and part of
     * the notification URL.
     */
    String DLR_NAME = "", DLRCD = "", TWN_NAME ="", RELN_SHRT ="", RELN = "", SEC_RELN = "";
    ProgressDialog progressBar;
    private int progressBarStatus = 0;
    /**
     * Holds the running upload task; onPostExecute clears it.
     */
    private upload_task mTask = null;
    /**
     * Extra key for the request registration number; without it onCreate goes back to NavActivity.
     */
    public static final String extra_message_HSA_REG_Activity_C_01 = "webapp.hawkinscookers.hsapp.MESSAGE_HSAPP_REG_Activity_C_1";
    /**
     * Extra key for the status mode: REQ_REG_NO_EXISTS, CUST_EXISTS or FALSE.
     */
    public static final String extra_message_HSA_REG_Activity_C_02 = "webapp.hawkinscookers.hsapp.MESSAGE_HSAPP_REG_Activity_C_2";
    /**
     * Status shared with the watcher thread in progressing; that method resets it to 0.
     */
    private static int loading_completed = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hsa_reg_activity_c);
        Intent intent = getIntent();
        String message = intent.getStringExtra(extra_message_HSA_REG_Activity_C_01);
        String operation = intent.getStringExtra(extra_message_HSA_REG_Activity_C_02);

        // With no registration number there is nothing to load, so the screen leaves at once.
        if (message == null ) {
            startActivity(new Intent(this,NavActivity.class));
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            finish();
        } else {
            proposed_cd = message;

            // Views and the database must be ready before the spinners are bound or saved data is
            // placed in them.
            start_move();

            // The listener is attached after the first bind, so each later model change reloads
            // the product spinner.
            Bind_Models();
            spn_e_model.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Bind_Prdcd();
                }
                public void onNothingSelected(AdapterView<?> parent) { }
            });
            setAsSavedData();

            // The status comes from uploadingError's relaunch. REQ_REG_NO_EXISTS locks every
            // field. CUST_EXISTS unlocks all of them so the number can be changed. FALSE unlocks
            // all but the customer number.
            if (operation.toUpperCase().equals("REQ_REG_NO_EXISTS")) {
                txt_custNo.setEnabled(false);
                txt_custName.setEnabled(false);
                txt_custAddr.setEnabled(false);
                txt_action.setEnabled(false);
                txt_srno.setEnabled(false);
                spn_e_model.setEnabled(false);
                spn_e_prdcd.setEnabled(false);
                Toast.makeText(this,"Request Registration Number is already there.Please exit the App.",Toast.LENGTH_LONG).show();
            } else if (operation.toUpperCase().equals("CUST_EXISTS")) {
                Toast.makeText(this,"Customer is already there. Please change the number & then save it.",Toast.LENGTH_LONG).show();
                txt_custNo.setEnabled(true);
                txt_custName.setEnabled(true);
                txt_custAddr.setEnabled(true);
                txt_action.setEnabled(true);
                txt_srno.setEnabled(true);
                spn_e_model.setEnabled(true);
                spn_e_prdcd.setEnabled(true);
            } else if (operation.toUpperCase().equals("FALSE")) {
                txt_custNo.setEnabled(false);
                txt_custName.setEnabled(true);
                txt_custAddr.setEnabled(true);
                txt_action.setEnabled(true);
                txt_srno.setEnabled(true);
                spn_e_model.setEnabled(true);
                spn_e_prdcd.setEnabled(true);
                Toast.makeText(this,"Err : - Customer Data is not Updated. Please click Download Master to proceed.",Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Opens the app database, binds every view, shows the stored version and applies
     * BasicFunction's setup to the four text fields.
     */
    public void start_move() {
        if (HSAppDB != null) { HSAppDB.close(); } // the handle this screen opened before
        HSAppDB = openOrCreateDatabase("HSAppDB_1_0",MODE_PRIVATE,null);
        txt_version = findViewById(R.id.txt_version);
        txt_action = findViewById(R.id.txt_action);
        txt_custName = findViewById(R.id.txt_custName);
        txt_custNo = findViewById(R.id.txt_custNo);
        txt_custAddr = findViewById(R.id.txt_custAddr);
        txt_srno = findViewById(R.id.txt_srno);
        btn_save = findViewById(R.id.btn_save);
        btn_edit = findViewById(R.id.btn_edit);
        chkbox_notclear = findViewById(R.id.chkbox_notclear);
        spn_e_model = findViewById(R.id.spn_e_model);
        spn_e_prdcd = findViewById(R.id.spn_e_prdcd);
        appVersion();
        txt_version.setText("Version : "+APP_VRSN);
        BasicFunction.editTextFunction(txt_custName);
        BasicFunction.editTextFunction(txt_custNo);
        BasicFunction.editTextFunction(txt_custAddr);
        BasicFunction.editTextFunction(txt_srno);
    }
    /**
     * Only the first app_dtl row is read; APP_VRSN stays "" when the table is empty.
     */
    protected void appVersion() {
        //Applicaion Version.
        Cursor data = HSAppDB.rawQuery("select * from app_dtl;",null);
        if(data.getCount() > 0) {
            data.moveToFirst();
            APP_VRSN = data.getString(data.getColumnIndexOrThrow("curr_vrsn")).trim().toUpperCase();
        }
        data.close();
    }
    /**
     * Each row becomes a map whose keys "A" and "B" fill the code and name text views of
     * model_spinner. For example, rows (M1, First) and (M2, Second) give spinner position 1 and
     * models_arr.get(1) = "M2". With no rows, no adapter is set.
     */
    public void Bind_Models() {
        models_arr = new ArrayList<String>();
        List results = new ArrayList();
        Cursor data = HSAppDB.rawQuery("select sgn,sub_group_name from org_subgrpnames ;",null);
        int rows2 = data.getCount();
        if(rows2>0) {
            data.moveToFirst();
            for (int L = 0; L < rows2; L++) {
                String modelcd = data.getString(data.getColumnIndexOrThrow("sgn")).trim();
                String model = data.getString(data.getColumnIndexOrThrow("sub_group_name")).trim();
                Map m = new HashMap();
                m.put("A", modelcd);
                m.put("B", model);
                models_arr.add(modelcd);
                results.add(m);
                data.moveToNext();
            }
            String[] from = {"A","B"};
            int[] to = {R.id.txt_sub_grp_cd,R.id.txt_sub_group_name};
            AD1 = new SimpleAdapter(this, results, R.layout.model_spinner, from, to);
            spn_e_model.setAdapter(AD1);
        }
        data.close();
    }
    /**
     * Rebuilds the product spinner for the selected model, using the same layout and key scheme as
     * Bind_Models.
     */
    public void Bind_Prdcd() {
        // Cleared first so products of the previous model are not left showing when the new query
        // returns no rows.
        spn_e_prdcd.setAdapter(null);
        String mod_cd = "";
        if (spn_e_model.getSelectedItem() == null) { // no model selected, ask the user to pick one.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Please select Model!");
            builder.setCancelable(true);
            builder.setPositiveButton("Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            builder.create().show();
            spn_e_model.requestFocus();
            cancel = true;
        } else {
            // The spinner position indexes models_arr because both were filled in the same row
            // order.
            mod_cd = models_arr.get(spn_e_model.getSelectedItemPosition());
        }
        prdcd_arr = new ArrayList<String>();
        List results = new ArrayList();
        // Products are filtered by model code and by excluding the three listed group codes.
        Cursor data = HSAppDB.rawQuery("select prdcd,prd_name from org_prdnames where sub_group_code='"+mod_cd.trim()+"' and group_cd not in ('P','TC1','IDL1');",null);
        int rows2 = data.getCount();
        if(rows2>0) {
            data.moveToFirst();
            for (int L = 0; L < rows2; L++) {
                String prd_cd = data.getString(data.getColumnIndexOrThrow("prdcd")).trim();
                String prd_name = data.getString(data.getColumnIndexOrThrow("prd_name")).trim();
                Map m = new HashMap();
                m.put("A", prd_cd);
                m.put("B", prd_name);
                prdcd_arr.add(prd_cd);
                results.add(m);
                data.moveToNext();
            }
            String[] from = {"A","B"};
            int[] to = {R.id.txt_sub_grp_cd,R.id.txt_sub_group_name};
            AD1 = new SimpleAdapter(this, results, R.layout.model_spinner, from, to);
            spn_e_prdcd.setAdapter(AD1);

            // When the chosen model is the saved one, the saved product is selected again. Without
            // this, re-binding would lose the stored product.
            if (mod_cd.equals(MODEL)) {
                int positionModel = prdcd_arr.indexOf(PRD_CD);
                spn_e_prdcd.setSelection(positionModel);
            }
        }
        data.close();
    }
    /**
     * Loads the request row for proposed_cd into the string fields. With no row, the fields keep
     * their earlier values.
     */
    protected void savedReqData() {
        Cursor dataReq = HSAppDB.rawQuery("SELECT CUST_NO, PRD_CD, MODEL, ACTION_DESC, PRD_SRNO, PRD_SRNO_READABLE_YN, IS_SAVED FROM HSAPP_REQ_REG_DTL WHERE REQ_REG_NO = '" + proposed_cd + "';", null);
        if (dataReq.getCount() > 0){
            dataReq.moveToFirst();
            CUST_NO = dataReq.getString(dataReq.getColumnIndexOrThrow("CUST_NO")).trim();
            PRD_CD = dataReq.getString(dataReq.getColumnIndexOrThrow("PRD_CD")).trim();
            MODEL = dataReq.getString(dataReq.getColumnIndexOrThrow("MODEL")).trim();
            ACTION_DESC = dataReq.getString(dataReq.getColumnIndexOrThrow("ACTION_DESC")).trim();
            PRD_SRNO = dataReq.getString(dataReq.getColumnIndexOrThrow("PRD_SRNO")).trim();
            PRD_SRNO_READABLE_YN = dataReq.getString(dataReq.getColumnIndexOrThrow("PRD_SRNO_READABLE_YN")).trim();
            IS_SAVED = dataReq.getString(dataReq.getColumnIndexOrThrow("IS_SAVED")).trim();
        }
        dataReq.close();
    }
    /**
     * Depends on CUST_NO, so it must run after savedReqData.
     */
    protected void getCustomerData() {
        Cursor dataCust = HSAppDB.rawQuery("SELECT CUST_NAME, CUST_ADDR, CUST_MAIL FROM HSAPP_CUST_DTL WHERE CUST_NO = '" + CUST_NO + "';", null);
        if (dataCust.getCount() > 0){
            dataCust.moveToFirst();
            CUST_NAME = dataCust.getString(dataCust.getColumnIndexOrThrow("CUST_NAME")).trim();
            CUST_ADDR = dataCust.getString(dataCust.getColumnIndexOrThrow("CUST_ADDR")).trim();
            CUST_MAIL = dataCust.getString(dataCust.getColumnIndexOrThrow("CUST_MAIL")).trim();
        }
        dataCust.close();
    }
    /**
     * Takes the first dealer row. If no dealer name is found, it opens HSA_Main_Activity and
     * finishes this screen.
     */
    protected void dealerDetail() {
        Cursor data1 = HSAppDB.rawQuery("SELECT DLR_NAME, DLRCD, TWN_NAME, RELN_SHRT, RELN, SEC_RELN FROM org_dlr_fdtl;",null);
        if (data1.getCount() > 0){
            data1.moveToFirst();
            DLR_NAME = data1.getString(data1.getColumnIndexOrThrow("DLR_NAME")).trim();
            DLRCD = data1.getString(data1.getColumnIndexOrThrow("DLRCD")).trim();
            TWN_NAME = data1.getString(data1.getColumnIndexOrThrow("TWN_NAME")).trim();
            RELN_SHRT = data1.getString(data1.getColumnIndexOrThrow("RELN_SHRT")).trim();
            RELN = data1.getString(data1.getColumnIndexOrThrow("RELN")).trim();
            SEC_RELN = data1.getString(data1.getColumnIndexOrThrow("SEC_RELN")).trim();
        }
        data1.close();
        if (DLR_NAME.length() == 0) {
            startActivity(new Intent(this,HSA_Main_Activity.class));
            finish();
        }
    }
    protected void setAsSavedData() {
        /*SAVED Data Start - 01.
        #################################################################
        Code will read data based on request registration number. If it has saved data,
        it will set it in Edit Textbox*/
        savedReqData();
        // savedReqData runs first because the customer lookup uses its CUST_NO, and dealerDetail
        // loads the DLRCD that the upload and notification need.
        if (CUST_NO == null) {
            startActivity(new Intent(this,NavActivity.class));
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            finish();
        } else {
            getCustomerData();
            dealerDetail();
            // IS_SAVED "Y" means saved locally and not yet uploaded, so the form is filled in. "P"
            // is the value isSaved writes after a successful upload.
            if (IS_SAVED.equals("Y")) {
                        /*************Customer details OBJECTS START**********/
                txt_custNo.setText(CUST_NO);
                txt_custName.setText(CUST_NAME);
                txt_custAddr.setText(CUST_ADDR);
                        /*************Customer details OBJECTS END**********/
                        /*************Product details OBJECTS START**********/
                int indexModel = models_arr.indexOf(MODEL);
                spn_e_model.setSelection(indexModel);
                // Called directly so prdcd_arr is built for the saved model before indexOf looks
                // up the saved product. indexOf gives -1 when the code is absent.
                Bind_Prdcd();
                int positionPrdCd = prdcd_arr.indexOf(PRD_CD);
                spn_e_prdcd.setSelection(positionPrdCd);
                txt_action.setText(ACTION_DESC);
                txt_srno.setText(PRD_SRNO);
                // The checkbox is the inverse of the flag: "N" (not readable) checks it.
                if (PRD_SRNO_READABLE_YN.equals("N")) {
                    chkbox_notclear.setChecked(true);
                } else if (PRD_SRNO_READABLE_YN.equals("Y")){
                    chkbox_notclear.setChecked(false);
                }
                        /*************Product details OBJECTS END**********/
                txt_custNo.setEnabled(false);
            } else if (IS_SAVED.equals("P")) {
                Toast.makeText(this,"Data already Uploaded.",Toast.LENGTH_SHORT).show();
            }
        }
            /*SAVED Data END - x
            #################################################################*/
    }
    /**
     * Hands the request number back to HSA_REG_Activity_B and closes this screen.
     */
    public void Edit(View view) {
        /*  Code will move to Activity B for making corrections to Edit Text. Request reg no. will be passed
        * to Activity B.   */
        Intent intent = new Intent(this, HSA_REG_Activity_B.class);
        //Passing value to edit the Data.
        intent.putExtra(HSA_REG_Activity_B.extra_message_HSA_REG_Activity_B_01, proposed_cd);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        finish();
    }
    /**
     * Checks run in order and only the first failure is shown. The number must be exactly 10
     * characters; name, address and action at least 2. The serial number may be empty only when
     * the not-legible box is checked.
     */
    public void Upload(View view) {
        /*Data will be saved locally. Final upload Function starts to upload data to server.
        Appropriate confirmation message will be displayed to download new Master.*/
        if(txt_custNo.getText().length() != 10) {
            Toast.makeText(this,"Please Provide Customer's Mobile number.",Toast.LENGTH_SHORT).show();
        } else if (txt_custName.getText().length() < 2) {
            Toast.makeText(this,"Please Provide Customer's Name.",Toast.LENGTH_SHORT).show();
        } else if (txt_custAddr.getText().length() < 2) {
            Toast.makeText(this,"Please Provide Customer's Address.",Toast.LENGTH_SHORT).show();
        } else if (txt_action.getText().length() < 2) {
            Toast.makeText(this,"Please Provide proper Repair Action.",Toast.LENGTH_SHORT).show();
        } else if (txt_srno.getText().length() == 0 && !chkbox_notclear.isChecked()) {
            Toast.makeText(this,"Please Provide Product's Serial Number, if it is legible.",Toast.LENGTH_SHORT).show();
        } else {
            try {
                if (chkbox_notclear.isChecked()) {
                    PRD_SRNO_READABLE_YN = "N";
                } else {
                    PRD_SRNO_READABLE_YN = "Y";
                }
                if(txt_custName.getText().equals(CUST_NAME)) { // Data if not changed.
                    //Nothing will happen.
                } else { // Data changed.
                    // The WHERE uses the old CUST_NO still held in the field, so a changed number
                    // is written over the row it replaces.
                    HSAppDB.execSQL("UPDATE HSAPP_CUST_DTL SET CUST_NO = ?,CUST_NAME = ?, CUST_ADDR = ? WHERE CUST_NO = ? ;",
                            new Object[]{txt_custNo.getText().toString(), txt_custName.getText().toString(), txt_custAddr.getText().toString(), CUST_NO});
                }
                // Also matched by the old CUST_NO. For example, if the number changes from the old
                // value X to Y, both updates find their rows through X, and savedReqData then
                // reloads Y into the fields.
                HSAppDB.execSQL("UPDATE HSAPP_REQ_REG_DTL SET CUST_NO = ?, PRD_CD = ?, MODEL = ?, PRD_SRNO = ?, PRD_SRNO_READABLE_YN = ?, ACTION_DESC = ? WHERE REQ_REG_NO = ? AND  CUST_NO = ?",
                        new Object[]{txt_custNo.getText().toString(), prdcd_arr.get(spn_e_prdcd.getSelectedItemPosition()), models_arr.get(spn_e_model.getSelectedItemPosition()), txt_srno.getText().toString(), PRD_SRNO_READABLE_YN, txt_action.getText().toString(), proposed_cd, CUST_NO});
                /* Now data is saved. Upload function for final saving will be started...*/
                savedReqData();
                getCustomerData();
                progressing();
            } catch(Exception e) {
                Toast.makeText(this,"Plese retry. Error found : "+e.getMessage(),Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Returns "false" when offline or when the connection or call throws. Otherwise it returns the
     * status read from the procedure's results. The connection is closed by try-with-resources
     * before the status is returned.
     */
    public String uploadFinal(){
        String error = "false";
        if (isOnline()) {
            try (Connection conn = BasicFunction.Conn_hawwebap()) {
                // The ten arguments are set in the order the procedure call lists them: dealer,
                // customer number, name, address, mail, request number, product, serial, readable
                // flag, action.
                CallableStatement cs = conn.prepareCall("{call HSAPP_SP_FINAL_SAVE(?,?,?,?,?,?,?,?,?,?)}");
                cs.setString(1,DLRCD);
                cs.setString(2,CUST_NO);
                cs.setString(3,CUST_NAME);
                cs.setString(4,CUST_ADDR);
                cs.setString(5,CUST_MAIL);
                cs.setString(6,proposed_cd);
                cs.setString(7,PRD_CD);
                cs.setString(8,PRD_SRNO);
                cs.setString(9,PRD_SRNO_READABLE_YN);
                cs.setString(10,ACTION_DESC);
                cs.execute();
                ResultSet resultSet = cs.getResultSet();
                boolean proper = false;
                String status = "false";
                /*################RESULTSET_1################*/
                // The status row comes in the next result set; later ones carry the summary counts.
                while (resultSet == null) {
                    try {
                        cs.getMoreResults();
                        resultSet = cs.getResultSet();
                        if (resultSet != null) {
                            try {
                                while(resultSet.next()) {
                                    String flag = resultSet.getString("A").toUpperCase();
                                    if (flag.equals("DATA_ADDED")) {
                                        status = "DATA_ADDED";
                                        proper = true;
                                        break;
                                    } else if (flag.equals("REQ_REG_NO_EXISTS")) {
                                        status = "REQ_REG_NO_EXISTS";
                                        break;
                                    } else if (flag.equals("CUST_EXISTS")) {
                                        status = "CUST_EXISTS";
                                        break;
                                    }
                                }
                            } catch(Exception e){
                                e.toString();
                            }
                        }
                    } catch(Exception e){
                        e.toString();
                        status = "false";
                        break;
                    }
                }
                /*################RESULTSET_2################*/
                if (proper) {
                    while (resultSet != null) {
                        cs.getMoreResults();
                        resultSet = cs.getResultSet();
                        if(resultSet != null){
                            try {
                                while(resultSet.next()) {
                                    String req_reg = resultSet.getString("REQ_REG");
                                    String req_com = resultSet.getString("REQ_COM");
                                    HSAppDB.execSQL("UPDATE HSAPP_SUMM SET REQ_REG = '" + req_reg.trim() + "', REQ_COM = '" + req_com.trim() + "';");
                                }
                            } catch (Exception e) {
                                e.toString();
                            }
                        }
                    }
                }
                /*################RESULTSET_2 END################*/
                return status;
            } catch(Exception e) {
                e.toString();
            }
        }
        return error;
    }
    /**
     * Online means an active network that reports itself connected.
     */
    public boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }
    /**
     * Starts a fresh upload_task; mTask keeps it until onPostExecute clears it.
     */
    public void start_task(final boolean show) {
        mTask = new upload_task();
        mTask.execute((Void) null);
    }
    /**
     * When offline, only the connection-failed toast is shown. When online, a non-cancelable
     * spinner dialog is shown and a helper thread starts the task. onPostExecute dismisses the
     * dialog.
     */
    public void progressing() {
        if (isOnline()) {
            progressBar = new ProgressDialog(new ContextThemeWrapper(this, android.R.style.ThemeOverlay_Material_Dark));
            progressBar.setCancelable(false);
            progressBar.setMessage("Please Wait!! \nUploading Data!!");
            progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressBar.show();

            //reset progress bar status
            loading_completed = 0;
            progressBarStatus = 0;
            new Thread(new Runnable() {
                public void run() {
                    start_task(true);
                    // The wait loop checks loading_completed about once a second; only 50 keeps it
                    // looping, and 100 ends it.
                    while (loading_completed != 100) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        if (loading_completed != 50) {
                            break;
                        }
                    }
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
        Toast.makeText(this,"Connection failed.",Toast.LENGTH_SHORT).show();
    }
    /**
     * Relaunches this screen for the same request with the status as the second extra. onCreate
     * maps the status to an editing mode. A status other than the three listed does nothing.
     */
    public void uploadingError(String status){
        if(status.toUpperCase().equals("REQ_REG_NO_EXISTS")) {
                /*Code will reopen this activity with the upload status. Request registration no. will be passed
                * along.*/
            Intent intent = new Intent(this, HSA_REG_Activity_C.class);
            //Passing value to read the Data.
            intent.putExtra(extra_message_HSA_REG_Activity_C_01, proposed_cd);
            intent.putExtra(extra_message_HSA_REG_Activity_C_02,"REQ_REG_NO_EXISTS");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            finish();
        } else if (status.toUpperCase().equals("CUST_EXISTS")) {
                /*Code will reopen this activity with the upload status. Request registration no. will be passed
                * along.*/
            Intent intent = new Intent(this, HSA_REG_Activity_C.class);
            //Passing value to read the Data.
            intent.putExtra(extra_message_HSA_REG_Activity_C_01, proposed_cd);
            intent.putExtra(extra_message_HSA_REG_Activity_C_02,"CUST_EXISTS");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            finish();
        } else  if (status.toUpperCase().equals("FALSE")) {
                /*Code will reopen this activity with the upload status. Request registration no. will be passed
                * along.*/
            Intent intent = new Intent(this, HSA_REG_Activity_C.class);
            //Passing value to read the Data.
            intent.putExtra(extra_message_HSA_REG_Activity_C_01, proposed_cd);
            intent.putExtra(extra_message_HSA_REG_Activity_C_02,"FALSE");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            finish();
        }
    }
    /**
     * The "DONE" extra tells NavActivity the registration finished.
     */
    public void moveToHome () {
        Intent b = new Intent(this,NavActivity.class);
        b.putExtra(NavActivity.extra_message_HSAPP_C_01,"DONE");
        startActivity(b);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        finish();
    }
    /**
     * Runs the upload off the UI thread after a one-second pause. An interrupt, being offline or
     * an exception gives false, which shows the connection-failed toast.
     */
    public class upload_task extends AsyncTask<Void, Void, Boolean> {
        boolean doit = false;
        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return false;
            }
            if (isOnline()) {
                try {
                    return upload_request();
                } catch (Exception e) {
                    doit = true;
                    return false;
                }
            } else {
                doit = true;
                return false;
            }
        }
        /**
         * Dispatches on uploadFinal's status. DATA_ADDED marks the record uploaded; any other
         * value, including "false", relaunches in FALSE mode. It returns false only if that
         * dispatch throws.
         */
        protected Boolean upload_request() {
            String operation;
            if (isOnline()) {
                try {
                    operation = uploadFinal();
                    if (operation.equals("REQ_REG_NO_EXISTS")){
                        uploadingError("REQ_REG_NO_EXISTS");
                    } else if (operation.equals("CUST_EXISTS")) {
                        uploadingError("CUST_EXISTS");
                    } else if (operation.equals("DATA_ADDED")) {
                        isSaved();
                    } else {
                        uploadingError("FALSE");
                    }
                } catch (Exception e) {
                    e.toString();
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
        /**
         * IS_SAVED 'P' is the value setAsSavedData reports as already uploaded. The screen goes
         * home whether or not the notification call succeeds.
         */
        public void isSaved () {
            HSAppDB.execSQL("UPDATE HSAPP_CUST_DTL SET IS_UPLOADED = 'Y' WHERE CUST_NO = '"+CUST_NO+"';");
            HSAppDB.execSQL("UPDATE HSAPP_REQ_REG_DTL SET IS_SAVED = 'P', IS_UPLOADED = 'Y' WHERE REQ_REG_NO = '"+proposed_cd+"' AND CUST_NO = '"+CUST_NO+"';");
            boolean sent = sendSMS();
            if (sent) {
                moveToHome();
            } else {
                moveToHome();
            }
        }
        /******************SMS Notification Service start START************************/
        protected Boolean sendSMS() {
            String URL = "http://notify.example/HSAPP_CUST_NOTIFY_REG.aspx?cd=" + DLRCD + "&ordno="+proposed_cd+"&custno="+CUST_NO;
            boolean okay = false;
            try {
                HttpClient Client = new DefaultHttpClient();
                HttpGet httpget = new HttpGet(URL);
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                try {
                    final String Response = Client.execute(httpget, responseHandler);
                    // The response body is not inspected: both branches set okay to true.
                    if(Response.equalsIgnoreCase("")) {
                        okay = true;
                    } else {
                        okay = true;
                    }
                } catch (Exception e) {
                    // okay is set to true on every inner path, failures included. It becomes false
                    // only when creating the client or the https retry URL throws.
                    okay = true;
                    URL url = new URL(URL.replace("http://","https://"));
                    HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
                    try {
                        InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                        urlConnection.disconnect();
                        okay = true;
                    } catch  (Exception k) {
                        urlConnection.disconnect();
                        k.printStackTrace();
                        okay = true;
                    }
                }
            } catch (Exception e) {
                e.toString();
                okay = false;
            }
            return okay;
        }
        /******************SMS Notification Service END************************/
    }
}
