/*
 * Shows the service requests for the dealer and device recorded on this phone, either by fetching
 * them from a remote database or by reading the copy saved locally. One intent extra drives the
 * screen. "COMP", "PEND", "S$text" and "F$from$to" call a stored procedure on a background task
 * and copy its rows into raised_req_all_list through a temp table. The activity then restarts
 * itself with "DONE", "DS$text" or "DF$from$to", and that instance only binds the saved rows to
 * the ListView. start_move must run first, because parsing, loading and binding all use the views,
 * the static SQLite handle and the dealer and device fields it fills.
 */
package belvebex.webapp.hawkinsserviceapp;

import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HSA_RegList extends Activity {
    
    /**
     * Intent extra key under which every launch of this screen, including its own restarts, passes
     * the load mode string.
     */
    public final static String extra_message_HSA_RegList_01 = "webapp.hawkinscookers.hsapp.MESSAGE_HSA_RegList";
    
    /**
     * Static, so it is shared by every instance; a restarted instance replaces the handle of the
     * one that launched it.
     */
    static  SQLiteDatabase HSAppDB;
    
    TextView txt_reg_list_version, txt_reg_list_raisedReqList;
    EditText ll_hsa_reg_list_activity_top3_searchbar, ll_hsa_reg_list_activity_top4_fromDate, ll_hsa_reg_list_activity_top4_toDate;
    Button ll_hsa_reg_list_activity_top3_searchbtn, ll_hsa_reg_list_activity_top4_fiterbtn;
    ListView lv_reg_list_requests;
    ProgressDialog progressBar;
    /**
     * Set to 0 when a load starts and to 100 when load_requests returns true; nothing in this
     * class reads it back.
     */
    private int progressBarStatus = 0;
    
    String APP_VRSN = "";
    ArrayList<String> req_all_list_arr;
    SimpleAdapter AD_REQ_LIST;
    
    private load_task mTask = null;
    
    String DLR_NAME = "";
    String DLRCD = "";
    String TWN_NAME = "";
    String RELN_SHRT = "";
    String RELN = "";
    String SEC_RELN = "";
    String DEV_NO = "";
    String reqLoadType = "";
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
     * Row maps for the SimpleAdapter, keyed "A" to "H"; rebuilt from scratch by each bindList
     * call.
     */
    List<Map<String,String>> req_all_list = null;
    
    /**
     * One calendar shared by both date pickers, so each picker opens at whichever date was last
     * chosen in either of them.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Static progress flag polled by the waiting thread in progressing(); it is reset to 0 at the
     * start of each load.
     */
    private static int loading_completed;
    int endIndex = 0;
    
    /**
     * Search text and date bounds parsed from the extra in onCreate, plus the mode string that
     * done_loading builds for the restart.
     */
    String searchbarStr = "", fromDateStr = "", toDateStr = "", loadStr = "";
    
    /**
     * Back always returns to NavActivity with a slide animation and finishes this screen, instead
     * of popping to the previous instance.
     */
    @Override
    public void onBackPressed() {
        Intent request_reg_intntObj = new Intent(this, NavActivity.class);
        startActivity(request_reg_intntObj);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        this.finish();
    }
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hsa_reg_list_activity);
        
        Intent intent = getIntent();
        // Raw mode string; the prefix checks below rewrite it into one of the plain mode words
        // before dispatch.
        reqLoadType = intent.getStringExtra(extra_message_HSA_RegList_01);
        
        // Must come before the prefix parsing because the SEARCH, FILTER and DONE branches write
        // into views that start_move looks up.
        start_move();
        
        endIndex = reqLoadType.length();
        
        // "S$" marks a search request from searchRequests; e.g. "S$abc" gives searchbarStr "ABC"
        // and mode SEARCH.
        if((reqLoadType.substring(0,2)).contains("S$")) {
            searchbarStr = (reqLoadType.toUpperCase()).substring(2,endIndex);
            fromDateStr = "";
            toDateStr = "";
            reqLoadType = "SEARCH";
        }
    
        else if((reqLoadType.substring(0,2)).contains("F$")) {
            // "F$" marks a date filter; splitting "F$A$B" on the literal dollar sign gives
            // ["F","A","B"], so index 1 is the from-date and index 2 the to-date.
            searchbarStr = "";
            // The -1 limit keeps trailing empty pieces, so "F$$" still yields three elements and
            // index 2 is an empty string rather than out of range.
            fromDateStr = (reqLoadType.toUpperCase()).split("\\$", -1)[1];
            toDateStr = (reqLoadType.toUpperCase()).split("\\$", -1)[2];
            reqLoadType = "FILTER";
        }
    
        else if((reqLoadType.substring(0,3)).contains("DS$")) {
            // "DS$" is the search form written by done_loading after a fetch; the saved text is
            // restored but no new fetch happens, because the mode becomes DONE.
            searchbarStr = (reqLoadType.toUpperCase()).substring(3,endIndex);
            fromDateStr = "";
            toDateStr = "";
            reqLoadType = "DONE";
        }
    
        else if((reqLoadType.substring(0,3)).contains("DF$")) {
            // "DF$" is the filter form written by done_loading; both dates are restored into the
            // fields and the mode becomes DONE as well.
            searchbarStr = "";
            fromDateStr = (reqLoadType.toUpperCase()).split("\\$", -1)[1];
            toDateStr = (reqLoadType.toUpperCase()).split("\\$", -1)[2];
            reqLoadType = "DONE";
        }
    
        if (reqLoadType == null){
            progressing();
        }
    
        else {
        
            // COMP, PEND, SEARCH and FILTER go to the network through progressing(); DONE only
            // reads the local table; any other word leaves the list empty.
            if((reqLoadType.toUpperCase()).equals("COMP")) {
                progressing();
            }
            
            else if((reqLoadType.toUpperCase()).equals("PEND")) {
                progressing();
            }
        
            else if ((reqLoadType.toUpperCase()).equals("SEARCH")) {
                progressing();
                // These fields must be set in the same pass as progressing() because load_requests
                // reads the procedure arguments straight from them.
                ll_hsa_reg_list_activity_top3_searchbar.setText(searchbarStr);
                ll_hsa_reg_list_activity_top4_fromDate.setText(fromDateStr);
                ll_hsa_reg_list_activity_top4_toDate.setText(toDateStr);
            }
            
            else if ((reqLoadType.toUpperCase()).equals("FILTER")) {
                progressing();
                ll_hsa_reg_list_activity_top3_searchbar.setText(searchbarStr);
                ll_hsa_reg_list_activity_top4_fromDate.setText(fromDateStr);
                ll_hsa_reg_list_activity_top4_toDate.setText(toDateStr);
            }
            
            else if ((reqLoadType.toUpperCase()).equals("DONE")) {
                // Binds the rows saved by the previous instance, then puts the search text or
                // dates back so the user sees which query produced the list.
                bindList(); 
                ll_hsa_reg_list_activity_top3_searchbar.setText(searchbarStr);
                ll_hsa_reg_list_activity_top4_fromDate.setText(fromDateStr);
                ll_hsa_reg_list_activity_top4_toDate.setText(toDateStr);
            }
        }
    }
    
    /**
     * Opens the local database, looks up the views, loads the version, device number and dealer
     * fields, and attaches the two date pickers.
     */
    public void start_move() {
        if (HSAppDB != null) { HSAppDB.close(); } // the handle this screen opened before
        HSAppDB = openOrCreateDatabase("HSAppDB_1_0", Context.MODE_PRIVATE, null);
        
        txt_reg_list_version = findViewById(R.id.txt_reg_list_version);
        txt_reg_list_raisedReqList = findViewById(R.id.txt_reg_list_raisedReqList);
        lv_reg_list_requests = findViewById(R.id.lv_reg_list_requests);
        ll_hsa_reg_list_activity_top3_searchbar = findViewById(R.id.ll_hsa_reg_list_activity_top3_searchbar);
        ll_hsa_reg_list_activity_top3_searchbtn = findViewById(R.id.ll_hsa_reg_list_activity_top3_searchbtn);
        ll_hsa_reg_list_activity_top4_fromDate = findViewById(R.id.ll_hsa_reg_list_activity_top4_fromDate);
        ll_hsa_reg_list_activity_top4_toDate = findViewById(R.id.ll_hsa_reg_list_activity_top4_toDate);
        ll_hsa_reg_list_activity_top4_fiterbtn = findViewById(R.id.ll_hsa_reg_list_activity_top4_fiterbtn);
        
        appVersion();
        txt_reg_list_version.setText("Version : " + APP_VRSN);
    
        get_dev_no();
        // Runs after get_dev_no; it may start HSA_Main_Activity and call finish(), which does not
        // stop onCreate from continuing.
        dealerDetail();
        
        //Date picker start

        DatePickerDialog.OnDateSetListener formDate = new DatePickerDialog.OnDateSetListener() {
            
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateFromDate();
            }
        };
    
        ll_hsa_reg_list_activity_top4_fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker at the date currently held in myCalendar; the listener stores
                // the picked day back into it and writes it to the from-date field.
                new DatePickerDialog(HSA_RegList.this, formDate, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    
        DatePickerDialog.OnDateSetListener toDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateToDate();
            }
        
        };
    
        ll_hsa_reg_list_activity_top4_toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for the to-date field, through the same shared calendar.
                new DatePickerDialog(HSA_RegList.this, toDate, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        
        //Date picker stop
    }
    
    /**
     * Locale.US keeps the digits ASCII on any device, so the text has the yyyy-MM-dd form that is
     * passed unchanged as a procedure argument.
     */
    private void updateFromDate() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        ll_hsa_reg_list_activity_top4_fromDate.setText(sdf.format(myCalendar.getTime()));
    }
    
    private void updateToDate() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        ll_hsa_reg_list_activity_top4_toDate.setText(sdf.format(myCalendar.getTime()));
    }
    
    /**
     * Takes curr_vrsn from the first row of app_dtl, trimmed and uppercased; an empty table leaves
     * APP_VRSN as "".
     */
    protected void appVersion() {
        Cursor c = HSAppDB.rawQuery("select * from app_dtl;", null);
        
        int Count = c.getCount();
        
        if (Count > 0)
        {
            c.moveToFirst();
            APP_VRSN  = c.getString(c.getColumnIndexOrThrow("curr_vrsn")).trim().toUpperCase();
        }
        c.close();
    }
    
    /**
     * Copies the first row of org_dlr_fdtl into the dealer fields; DLRCD is later the first stored
     * procedure argument.
     */
    protected void dealerDetail(){
        Cursor c = HSAppDB.rawQuery("SELECT DLR_NAME, DLRCD, TWN_NAME, RELN_SHRT, RELN, SEC_RELN FROM org_dlr_fdtl;", null);
        
        int Count = c.getCount();
        
        if (Count > 0)
        {
            c.moveToFirst();
            DLR_NAME  = c.getString(c.getColumnIndexOrThrow("DLR_NAME")).trim();
            DLRCD  = c.getString(c.getColumnIndexOrThrow("DLRCD")).trim();
            TWN_NAME  = c.getString(c.getColumnIndexOrThrow("TWN_NAME")).trim();
            RELN_SHRT  = c.getString(c.getColumnIndexOrThrow("RELN_SHRT")).trim();
            RELN  = c.getString(c.getColumnIndexOrThrow("RELN")).trim();
            SEC_RELN  = c.getString(c.getColumnIndexOrThrow("SEC_RELN")).trim();
        }
        c.close();
        
        // An empty dealer name, whether there is no row or only a blank name, sends the user to
        // HSA_Main_Activity and closes this screen.
        if(DLR_NAME.length() == 0) {
            Intent intent = new Intent(HSA_RegList.this, HSA_Main_Activity.class);
            startActivity(intent);
            finish();
        }
    }
    
    /**
     * Reads the device number from the first row of dev_dtl, trimmed and uppercased; it stays ""
     * if the table is empty. It is the second procedure argument.
     */
    public void get_dev_no()
    {
        Cursor get_no = HSAppDB.rawQuery("SELECT dev_no FROM dev_dtl ;", null);
        int get_no_list = get_no.getCount();
        
        if (get_no_list > 0)
        {
            get_no.moveToFirst();
            DEV_NO = get_no.getString(get_no.getColumnIndexOrThrow("dev_no")).trim().toUpperCase();
        }
        get_no.close();
    }
    
    /**
     * True only when there is an active network that reports itself connected; a null NetworkInfo
     * counts as offline.
     */
    public boolean isOnline() {
        ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nc = cm.getActiveNetworkInfo();
        if(nc != null && nc.isConnected())
        {
            return true;
        }
        else{
            return false;
        }
    }
    
    /**
     * Creates a fresh task on every call and keeps it in mTask until onPostExecute clears it; the
     * boolean argument is not read.
     */
    public void start_task(final boolean b) {
        mTask = new load_task();
        mTask.execute((Void) null);
    }
    
    /**
     * Background load: fetches rows from the server, stores them locally, then onPostExecute
     * either restarts the screen in DONE mode or shows the failure toast.
     */
    public class load_task extends AsyncTask<Void, Void, Boolean> {
        
        boolean doit = false;
        
        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // Pauses for one second before checking the network; an interrupt during the pause
                // counts as a failed load.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return false;
            }
            
            // Connectivity is checked again here because it may have changed since progressing()
            // checked it; offline or any thrown exception yields false.
            if(isOnline()) {
                try{
                    return load_requests();
                }catch(Exception e){
                    doit = true;
                    return false;
                }
            }
            else {
                doit = true;
                return false;
            }
        }
        
        /**
         * Fills raised_req_all_list from the stored procedure chosen by reqLoadType. It returns
         * false on a failed connection or a row error and true otherwise, including when it is
         * offline or no START marker arrives.
         */
        protected Boolean load_requests() {
            if(isOnline()) {
                
                // Empties the staging table first so rows left over from an earlier run cannot be
                // copied into the real list.
                HSAppDB.execSQL("DELETE FROM tmp_raised_req_all_list");

                String sp_name = "";
                
                // COMP and SEARCH/FILTER each have their own procedure; PEND and any other mode
                // fall through to the two-argument HSAPP_SP_RAISED_REQ_LIST_ALL.
                if(reqLoadType.toUpperCase().equals("COMP")) {
                    sp_name = "{call HSAPP_SP_RAISED_REQ_LIST_ALL_COMP(?,?)}";
                }
                
                else if(reqLoadType.toUpperCase().equals("SEARCH") || reqLoadType.toUpperCase().equals("FILTER")) {
                    sp_name = "{call HSAPP_SP_RAISED_REQ_LIST_ALL_COMP_SEARCH_FILTER(?,?,?,?,?,?)}";
                }
                
                else {
                    sp_name = "{call HSAPP_SP_RAISED_REQ_LIST_ALL(?,?)}";
                }
                
                CallableStatement cs;
                
                // try-with-resources closes the connection on every exit path, including the early
                // return inside the row loop.
                try (Connection conn = BasicFunction.Conn_hawwebap()) {
                    cs = conn.prepareCall(sp_name);
                    cs.setString(1, DLRCD);
                    cs.setString(2, DEV_NO);
                    if(reqLoadType.toUpperCase().equals("SEARCH")) {
                        cs.setString(3, ll_hsa_reg_list_activity_top3_searchbar.getText().toString().toUpperCase());
                        // A search sends fixed 1900-01-01 placeholders for both dates and "SEARCH"
                        // as the sixth argument; a filter sends empty search text, the two date
                        // fields and "FILTER".
                        cs.setString(4, "1900-01-01");
                        cs.setString(5, "1900-01-01");
                        cs.setString(6, "SEARCH");
                    }
                    if(reqLoadType.toUpperCase().equals("FILTER")) {
                        cs.setString(3, "");
                        cs.setString(4, ll_hsa_reg_list_activity_top4_fromDate.getText().toString().toUpperCase());
                        cs.setString(5, ll_hsa_reg_list_activity_top4_toDate.getText().toString().toUpperCase());
                        cs.setString(6, "FILTER");
                    }
                    cs.execute();
                    
                    ResultSet rs = cs.getResultSet();
                    
                    boolean flg = false;
                    
                    if(rs != null) {
                        
                        while (rs.next())
                        {
                            // The first result set is scanned for a row whose column A is "START";
                            // only then is the second result set read as data.
                            if (rs.getString("A").toUpperCase().equals("START"))
                            {
                                flg = true;
                                break;
                            }
                        }
                        
                    }
                    
                    if(flg) {
                        // Moves to the procedure's next result set, which holds the request rows.
                        cs.getMoreResults();
                        ResultSet rs_main = cs.getResultSet();
                        
                        
                        int Count = 0;
                        
                        try {
                            while (rs_main.next()) {
                                // These locals share names with the instance fields and hide them,
                                // so the fields stay unchanged during the fetch.
                                String REQ_REG_NO = rs_main.getString("REQ_REG_NO");
                                String CUST_NO = rs_main.getString("CUST_NO");
                                String CUST_NAME = rs_main.getString("CUST_NAME");
                                String PRD_CD = rs_main.getString("PRD_CD");
                                String PRD_SRNO = rs_main.getString("PRD_SRNO");
                                String ACTION_DESC = rs_main.getString("ACTION_DESC");
                                String IS_COMPLETE = rs_main.getString("IS_COMPLETE");
                                String IS_COMPLETE_DESC = rs_main.getString("IS_COMPLETE_DESC");
                                String SRNO = rs_main.getString("SRNO");
                                String REG_DT = rs_main.getString("REG_DT");
                                String REGDT = rs_main.getString("REGDT");
                                
                                // Each null column becomes "" so the trim() calls in the insert
                                // below cannot fail on a null.
                                if(REQ_REG_NO == null) {
                                    REQ_REG_NO = "";
                                }
                                
                                if(CUST_NO == null) {
                                    CUST_NO = "";
                                }
                                
                                if(CUST_NAME == null) {
                                    CUST_NAME = "";
                                }
                                
                                if(PRD_CD == null) {
                                    PRD_CD = "";
                                }
                                
                                if(PRD_SRNO == null) {
                                    PRD_SRNO = "";
                                }
                                
                                if(ACTION_DESC == null) {
                                    ACTION_DESC = "";
                                }
                                
                                if(IS_COMPLETE == null) {
                                    IS_COMPLETE = "";
                                }
                                
                                if(IS_COMPLETE_DESC == null) {
                                    IS_COMPLETE_DESC = "";
                                }
                                
                                if(SRNO == null) {
                                    SRNO = "";
                                }
                                
                                if(REG_DT == null) {
                                    REG_DT = "";
                                }
                                
                                if(REGDT == null) {
                                    REGDT = "";
                                }
                                
                                // Values are bound as parameters rather than concatenated into the
                                // SQL, so quotes in customer names do not break the statement.
                                HSAppDB.execSQL("INSERT INTO tmp_raised_req_all_list (REQ_REG_NO, CUST_NO, CUST_NAME, PRD_CD, PRD_SRNO, ACTION_DESC, IS_COMPLETE, IS_COMPLETE_DESC, SRNO, REG_DT, REGDT) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                        new Object[]{REQ_REG_NO.trim(), CUST_NO.trim(), CUST_NAME.trim(), PRD_CD.trim(), PRD_SRNO.trim(), ACTION_DESC.trim(), IS_COMPLETE.trim(), IS_COMPLETE_DESC.trim(), SRNO.trim(), REG_DT.trim(), REGDT.trim()});
                                Count = Count + 1;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failing row abandons the whole load; the staging rows are left
                            // behind, and the next load deletes them before inserting.
                            failed_loading();
                            rs_main.close();
                            cs.close();
                            return false;
                        }
                        
                        // The live table is replaced only when at least one row arrived, so an
                        // empty result keeps the previously saved list. For example, 3 fetched
                        // rows clear the live table, copy all 3 in and empty the staging table.
                        if (Count > 0) {
                            HSAppDB.execSQL("DELETE FROM raised_req_all_list");
                            HSAppDB.execSQL("INSERT INTO raised_req_all_list SELECT * FROM tmp_raised_req_all_list");
                            
                            HSAppDB.execSQL("DELETE FROM tmp_raised_req_all_list");
                        }
                    }
                }
                
                catch(Exception e){
                    e.toString();
                    return false;
                }
            }
            // Also reached when offline or when no START marker came back, so those cases count as
            // success and the screen redisplays the old local list.
            progressBarStatus = 100;
            return true;
        }
        
        @Override
        protected void onPostExecute(final Boolean success) {
            // Runs on the UI thread; it clears the task reference and closes the spinner before
            // either restarting the screen or showing the toast.
            mTask = null;
            progressBar.dismiss();
            if(success){
                done_loading();
            }
            else{
                failed_loading();
            }
        }
        
        @Override
        protected void onCancelled() {
            // A cancelled task is reported with the same "Connection failed." toast as a failed
            // one.
            failed_loading();
        }
    }
    
    /**
     * Starts a load only when online; otherwise it shows the failure toast and leaves the list
     * empty.
     */
    public void progressing(){
        if(isOnline()) {
            // The dialog is not cancelable, so the user waits until onPostExecute dismisses it.
            progressBar = new ProgressDialog(new ContextThemeWrapper(this, android.R.style.ThemeOverlay_Material_Dark));
            progressBar.setCancelable(false);
            progressBar.setMessage("Please Wait!! \nDownloading Data!!");
            progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            
            progressBar.show();
            loading_completed = 0;
            progressBarStatus = 0;
            
            // The helper thread starts the task and then waits in one-second steps while
            // loading_completed is 50, dismissing the dialog itself only if the flag reaches 50 or
            // 100.
            new Thread(new Runnable() {
                public void run() {
                    start_task(true);
                    while (loading_completed != 100) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if(loading_completed != 50){
                            break;
                        }
                    }
                    if(loading_completed == 100){
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        progressBar.dismiss();
                    }
                    
                    if(loading_completed == 50){
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        progressBar.dismiss();
                    }
                }
            }).start();
        }
        else{
            // Offline: no dialog and no task are created.
            failed_loading();
        }
    }
    
    /**
     * Shows a short "Connection failed." toast; it is used for offline, failed and cancelled loads
     * alike.
     */
    public void failed_loading(){
        
        Toast.makeText(this, "Connection failed.", Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Turns the finished mode into its DONE form and restarts this activity with it, so the new
     * instance only binds the saved rows.
     */
    public void done_loading(){
        
        loadStr = "DONE";
        
        if ((reqLoadType.toUpperCase()).equals("FILTER")) {
            // The filter dates are carried as "DF$from$to" and the search text as "DS$TEXT"; a
            // plain COMP or PEND load becomes just "DONE".
            loadStr = "DF$" + (ll_hsa_reg_list_activity_top4_fromDate.getText().toString()).toUpperCase() + "$" + (ll_hsa_reg_list_activity_top4_toDate.getText().toString()).toUpperCase();
        }
        else if ((reqLoadType.toUpperCase()).equals("SEARCH")) {
            loadStr = "DS$" + (ll_hsa_reg_list_activity_top3_searchbar.getText().toString()).toUpperCase();
        }
        
        
        // Finishing after the start leaves only the new instance on the back stack.
        Intent intent = new Intent(this, HSA_RegList.class);
        intent.putExtra(extra_message_HSA_RegList_01, loadStr);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        this.finish();
    }
    
    /**
     * Builds one map per row of raised_req_all_list and binds them to the ListView through
     * SimpleAdapter; any exception is printed and the list is left as it was.
     */
    public void bindList(){
        try{
            
            req_all_list = new ArrayList<Map<String,String>>();
            req_all_list_arr = new ArrayList<>();
    
            Cursor list_01 = HSAppDB.rawQuery("SELECT REQ_REG_NO, CUST_NO, CUST_NAME, PRD_CD, PRD_SRNO, ACTION_DESC, IS_COMPLETE, IS_COMPLETE_DESC, SRNO, REG_DT, REGDT FROM raised_req_all_list", null);
            int k_count= list_01.getCount();
    
            if (k_count > 0)
            {
                list_01.moveToFirst();
        
                for(int j =0;j < k_count;j++)
                {
                    // Writes into the instance fields, so after the loop they hold the values of
                    // the last row read.
                    REQ_REG_NO = list_01.getString(list_01.getColumnIndexOrThrow("REQ_REG_NO")).trim();
                    CUST_NO = list_01.getString(list_01.getColumnIndexOrThrow("CUST_NO")).trim();
                    CUST_NAME = list_01.getString(list_01.getColumnIndexOrThrow("CUST_NAME")).trim();
                    PRD_CD = list_01.getString(list_01.getColumnIndexOrThrow("PRD_CD")).trim();
                    PRD_SRNO = list_01.getString(list_01.getColumnIndexOrThrow("PRD_SRNO")).trim();
                    ACTION_DESC = list_01.getString(list_01.getColumnIndexOrThrow("ACTION_DESC")).trim();
                    IS_COMPLETE = list_01.getString(list_01.getColumnIndexOrThrow("IS_COMPLETE")).trim();
                    IS_COMPLETE_DESC = list_01.getString(list_01.getColumnIndexOrThrow("IS_COMPLETE_DESC")).trim();
                    SRNO = list_01.getString(list_01.getColumnIndexOrThrow("SRNO")).trim();
                    
                    
                    // creating new HashMap
                    Map<String, String> req_all_list_Maps = new HashMap<>();
                    
                    // Keys A to H are matched, in order, to the eight view ids in the `to` array
                    // below; A and H add a label before the value.
                    req_all_list_Maps.put("A", "Service Request No : " + SRNO);
                    req_all_list_Maps.put("B", CUST_NO);
                    req_all_list_Maps.put("C", CUST_NAME);
                    req_all_list_Maps.put("D", PRD_CD);
                    req_all_list_Maps.put("E", ACTION_DESC);
                    
                    // A value starting with Y shows "Completed", one starting with F shows
                    // IS_COMPLETE_DESC in the G slot, and one starting with N shows neither. Any
                    // other value puts no F or G entry in the map.
                    if(IS_COMPLETE.toUpperCase().startsWith("Y")) {
                        req_all_list_Maps.put("F","Completed");
                        req_all_list_Maps.put("G", "");
                    }
                    else if(IS_COMPLETE.toUpperCase().startsWith("N")) {
                        req_all_list_Maps.put("F", "");
                        req_all_list_Maps.put("G", "");
                    }
                    else if(IS_COMPLETE.toUpperCase().startsWith("F")) {
                        req_all_list_Maps.put("F", "");
                        req_all_list_Maps.put("G", IS_COMPLETE_DESC);
                    }
                    
                    req_all_list_Maps.put("H", "Prd Slno : " + PRD_SRNO);

                    // Kept in step with req_all_list, so position i in the list view corresponds
                    // to registration number i here.
                    req_all_list_arr.add(REQ_REG_NO);
                    req_all_list.add(req_all_list_Maps);
                    
                    list_01.moveToNext();
                }
            }
    
            list_01.close();
    
            String[] from = {"A", "B", "C", "D", "E", "F", "G", "H"};
    
            int[] to = {R.id.reqno, R.id.cust_no, R.id.cust_name, R.id.prdcd, R.id.action, R.id.is_complete, R.id.is_complete_desc, R.id.prd_srno};
    
            AD_REQ_LIST = new SimpleAdapter(this, req_all_list, R.layout.req_all_list, from, to);
    
            lv_reg_list_requests.setAdapter(AD_REQ_LIST);
        }
        
        catch(Exception ex){
          ex.printStackTrace();
        }
    }
    
    /**
     * Restarts the screen with "S$" plus the uppercased search text, e.g. "abc" gives "S$ABC".
     * That instance fetches, then restarts again as "DS$ABC".
     */
    public void searchRequests(View view) {
        
        Intent intent = new Intent(this, HSA_RegList.class);
        intent.putExtra(extra_message_HSA_RegList_01, "S$" + (ll_hsa_reg_list_activity_top3_searchbar.getText().toString()).toUpperCase());
        startActivity(intent);
        this.finish();
    }
    
    /**
     * Restarts with "F$from$to" taken from the two date fields, which may be empty; the new
     * instance fetches and then restarts as "DF$from$to".
     */
    public void filterRequests(View view) {
        
        Intent intent = new Intent(this, HSA_RegList.class);
        intent.putExtra(extra_message_HSA_RegList_01, "F$" + (ll_hsa_reg_list_activity_top4_fromDate.getText().toString()).toUpperCase() + "$" + (ll_hsa_reg_list_activity_top4_toDate.getText().toString()).toUpperCase());
        startActivity(intent);
        this.finish();
    }
}
