/*
 * Downloads master data for the registered dealer from a remote database, stores it in the local
 * SQLite database, then returns to NavActivity with an outcome flag. A tap handled by dwnld first
 * loads the dealer row through dealerDetail, which sets DLRCD or leaves the screen when no dealer
 * exists. progressing then shows a spinner and starts download_task from a new thread. The task
 * calls a stored procedure, copies its result sets into staging and other local tables, and swaps
 * the staging rows into the master tables. onPostExecute dismisses the spinner and picks
 * done_loading or failed_loading, and the static HSAppDB handle is shared by the activity and its
 * inner task.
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

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;

public class HSA_DWNLD_Activity extends Activity {
    /**
     * Shared by every instance of this screen and by download_task; because onCreate closes a
     * previous handle before reopening, at most one handle opened by this class stays open.
     */
    static SQLiteDatabase HSAppDB;
    Button ll_hsa_dwnld_activity_dwnldbtn;
    ProgressDialog progressBar;
 	/**
 	 * Filled by dealerDetail from the first row of org_dlr_fdtl; the empty defaults let
 	 * dealerDetail detect that no row was found, and DLRCD becomes the stored procedure argument.
 	 */
 	String DLR_NAME="",DLRCD="",TWN_NAME="",RELN_SHRT="",RELN="",SEC_RELN="";
	/**
	 * Stage marker written by download_masters: reset to 0 in progressing, 50 or 80 when a result
	 * set fails to copy, and 100 when the method ends without an exception.
	 */
	private int progressBarStatus = 0;
	/**
	 * Compared against 100 and 50 by the waiting thread in progressing; within this class it is
	 * only ever assigned 0.
	 */
	private static int loading_completed;
	/**
	 * Holds the running task from start_task until onPostExecute sets it back to null.
	 */
	private download_task mTask = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hsa_dwnld_activity);
		if (HSAppDB != null) { HSAppDB.close(); } // the handle this screen opened before
		// Creates the database file if it is absent, but not the tables that this class reads and
		// writes.
		HSAppDB = openOrCreateDatabase("HSAppDB_1_0", MODE_PRIVATE, null);
        ll_hsa_dwnld_activity_dwnldbtn=findViewById(R.id.ll_hsa_dwnld_activity_dwnldbtn);
   }
	@Override
	public void onBackPressed() {
		// Back always goes to NavActivity with the slide animation and closes this screen instead
		// of using the default back behaviour.
		Intent intent = new Intent(this, NavActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_up,
				R.anim.slide_out_up);
		finish();		
}
	protected void dealerDetail() {
		// Only the first row is read and each value is trimmed; any further rows of org_dlr_fdtl
		// are ignored.
		Cursor resultSet = HSAppDB
				.rawQuery(
						"SELECT DLR_NAME, DLRCD, TWN_NAME, RELN_SHRT, RELN, SEC_RELN FROM org_dlr_fdtl;", null);
		if (resultSet.getCount() > 0) {
			resultSet.moveToFirst();
			DLR_NAME = resultSet.getString(resultSet.getColumnIndexOrThrow("DLR_NAME")).trim();
			DLRCD = resultSet.getString(resultSet.getColumnIndexOrThrow("DLRCD")).trim();
			TWN_NAME = resultSet.getString(resultSet.getColumnIndexOrThrow("TWN_NAME")).trim();
			RELN_SHRT = resultSet.getString(resultSet.getColumnIndexOrThrow("RELN_SHRT")).trim();
			RELN = resultSet.getString(resultSet.getColumnIndexOrThrow("RELN")).trim();
			SEC_RELN = resultSet.getString(resultSet.getColumnIndexOrThrow("SEC_RELN")).trim();
		}
		resultSet.close();

		// no dealer registered yet
		if (DLR_NAME.length() == 0) {
			Intent intent = new Intent(this, HSA_Main_Activity.class);
			startActivity(intent);
			// Finishing here is what dwnld detects through isFinishing, so no download starts for
			// an unregistered dealer.
			finish();
		}
	}
 	/**
 	 * Checks only that the active network is connected, not that the remote server can be reached.
 	 */
 	public boolean isOnline() {
	    ConnectivityManager cm =
	        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    if (netInfo != null && netInfo.isConnected()) {
	        return true;
	    }
	    return false;
	}
 	public void dwnld(View view){
 		// Order matters: dealerDetail must run first so DLRCD is set before the task passes it to
 		// the stored procedure, and it may already have left for HSA_Main_Activity.
 		dealerDetail();
 		if (!isFinishing()) {
 			progressing();
 		}
 	}
	public void start_task(final boolean show) {
		// Each call builds a new download_task, because an AsyncTask instance can be executed only
		// once.
		mTask = new download_task();
		mTask.execute((Void) null);
	}
 	 	public void progressing() {
		// An offline device never sees the spinner and goes straight to failed_loading.
		if (  isOnline()) {
			progressBar = new ProgressDialog(new ContextThemeWrapper(this,android.R.style.ThemeOverlay_Material_Dark));
			// The user cannot dismiss the spinner; onPostExecute closes it when the task ends.
			progressBar.setCancelable(false);
			progressBar.setMessage("Please Wait!! \nDownloading Data!!");
			progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressBar.show();
			loading_completed = 0;
			progressBarStatus = 0;
			new Thread(new Runnable() {
				public void run() {
					start_task(true);
					// Within this class loading_completed is only assigned 0, so the first pass
					// sleeps one second, sees a value other than 50 and breaks; neither dismiss
					// branch below then runs, and the dialog is left to onPostExecute.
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
	public void failed_loading(){
		Intent intent = new Intent(this, NavActivity.class);
		// The extra value is the only difference from done_loading; NavActivity receives it under
		// extra_message_HSAPP_C_01.
		intent.putExtra(NavActivity.extra_message_HSAPP_C_01, "DWNN");
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_up,
				R.anim.slide_out_up);
		finish();
	}
	public void done_loading(){
		Intent intent = new Intent(this, NavActivity.class);
		intent.putExtra(NavActivity.extra_message_HSAPP_C_01, "DWNY");
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_up,
				R.anim.slide_out_up);
		finish();
	}
	 	/**
	 	 * Runs the download on a background thread and hands a Boolean success to onPostExecute on
	 	 * the main thread.
	 	 */
	 	public class download_task extends AsyncTask<Void, Void, Boolean> {
		/**
		 * Set when the download threw or the device was offline; once it is set, the task result
		 * is false.
		 */
		boolean doit=false;
		
		@SuppressWarnings("null")
		@Override
		protected Boolean doInBackground(Void... params) {
            try {
                // Pauses one second before checking the network; an interrupt ends the task with
                // false.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return false;
            }
            if (isOnline()) {
		    	  try {
						// The download's own result is returned directly, so only an exception
						// escaping it reaches the catch below.
						return download_masters();
		          } catch (Exception e) {
		        	  doit=true;
		          }  
		    } else{doit=true;}
              // Every path that reaches this check has set doit, so the result here is false.
              if(doit){
            	  return false;  
            	  }
		return true;
		} //doInBackground ends 

		    /**
		     * Returns true whenever no exception escapes, including when the device is offline
		     * here, the first result is already a result set, or no START row arrives; in those
		     * cases no master table changes.
		     */
		    protected Boolean download_masters() {
		        if(isOnline() ){
		        	 // Empties the staging tables first so that they hold only rows from this
		        	 // download when they are copied into the master tables below.
		        	 HSAppDB.execSQL("DELETE FROM tmp_subgrpnames;");
		        	 HSAppDB.execSQL("DELETE FROM tmp_prdnames;");
		        	 HSAppDB.execSQL("DELETE FROM tmp_conparts;");
		        	 HSAppDB.execSQL("DELETE FROM tmp_HSAPP_ACTION;");
		    	// try-with-resources closes the connection on every exit, including the early
		    	// returns inside the copy blocks.
		    	try (Connection conn = BasicFunction.Conn_hawwebap()) { //start try
		    		CallableStatement consp = conn.prepareCall("{call HSAPP_SP_DWNLD_MASTER_1(?)}");
		    		consp.setString(1, DLRCD);
		           consp.execute();
		           // the download only runs when the call starts with an update count
		           if(consp.getResultSet() == null){
		     	   // Moves to the second result, ignores it, then moves again so that rs is the
		     	   // third result, which is read as the marker set.
		     	   consp.getMoreResults();
		     	   consp.getResultSet();
		     	   consp.getMoreResults();
	           	   ResultSet rs = consp.getResultSet();
	            	// After a START row, rs has been reassigned to the last result set read below,
	            	// so the loop condition then advances that set instead of the marker; if that
	            	// set was null the call throws and the outer catch returns false.
	            	while (rs.next()) {
	           		
	         	   // Column A is upper-cased, so start and Start also match; a null in A throws
	         	   // and ends the download with false through the outer catch.
	         	   if(rs.getString("A").toUpperCase().equals("START")){
// Sub group names
		         	   consp.getMoreResults(); // move to next result
		         	   rs = consp.getResultSet();
		         	   // Counts rows copied from all seven result sets, not only the master sets,
		         	   // and decides below whether the masters are replaced.
		         	   int value = 0;
		         	   // A missing result set is skipped, which leaves its staging table empty.
		         	   if (rs != null) {
		         	   try {
		         	   while(rs.next()) {
			         		String tmpsgn=rs.getString("SGN");
			         		String tmpsubgrpname=rs.getString("SUB_GROUP_NAME");
			         		String tmpsubgrpcd=rs.getString("SUB_GRP_CD");
			         		// Nulls become empty strings and single quotes are doubled so each
			         		// value fits inside a quoted SQL literal; for example it's is written
			         		// as it''s.
			         		if(tmpsgn == null){tmpsgn = "";}
			         		if(tmpsubgrpname == null){tmpsubgrpname = "";}
			         		if(tmpsubgrpcd == null){tmpsubgrpcd = "";}
			         		tmpsgn=tmpsgn.replace("'", "''");
			         		tmpsubgrpname=tmpsubgrpname.replace("'", "''");
			         		tmpsubgrpcd=tmpsubgrpcd.replace("'", "''");
			         		// No column list is given, so tmp_subgrpnames must declare its columns
			         		// in this order.
			         		HSAppDB.execSQL("INSERT INTO tmp_subgrpnames values ('"+tmpsgn.trim()+"','"+tmpsubgrpname.trim()+"','"+tmpsubgrpcd.trim()+"');");
			         		value++;
		         	   }
		         	   } catch (Exception e) {
		         	   // Rows already inserted stay in staging, and the master tables are
		         	   // untouched because the swap below is never reached.
		         	   rs.close();
		         	   consp.close(); // clearing DataSet
		         	  progressBarStatus = 50;
		         	  return false;
		         	   }
		         	   }
// Product names
		         	   consp.getMoreResults(); // move to next result
		         	   rs = consp.getResultSet(); 
		         	   if (rs != null) {
		         	   try {
		         	   while(rs.next()) {
		         		   String tmpsl_no=rs.getString("SL_NO");
		         		   String tmpgroup_cd=rs.getString("GROUP_CD");
		         		   String tmpsub_group_code=rs.getString("SUB_GROUP_CODE");
		         		   String tmpprdcd=rs.getString("PRDCD");
		         		   String tmpprd_name=rs.getString("PRD_NAME");
		         		   if(tmpsl_no == null){tmpsl_no = "";}
		         		   if(tmpgroup_cd == null){tmpgroup_cd = "";}
		         		   if(tmpsub_group_code == null){tmpsub_group_code = "";}
		         		   if(tmpprdcd == null){tmpprdcd = "";}
		         		   if(tmpprd_name == null){tmpprd_name = "";}
		         		   tmpsl_no=tmpsl_no.replace("'", "''");
		         		   tmpgroup_cd=tmpgroup_cd.replace("'", "''");
		         		   tmpsub_group_code=tmpsub_group_code.replace("'", "''");
		         		   tmpprdcd=tmpprdcd.replace("'", "''");
		         		   tmpprd_name=tmpprd_name.replace("'", "''");
		         		   // Values are inserted by position, so tmp_prdnames must declare its
		         		   // five columns in this order.
		         		   HSAppDB.execSQL("INSERT INTO tmp_prdnames values ('"+tmpsl_no.trim()+"','"+tmpgroup_cd.trim()+"','"+tmpsub_group_code.trim()+"','"+tmpprdcd.trim()+"','"+tmpprd_name.trim()+"');");
		         		 	value++;   
		         	   } 
		         	   } catch (Exception e) {
		         	   rs.close();
		         	   consp.close(); // clearing DataSet
		         	  progressBarStatus = 50;  
		         	  return false;
		         	   }
		         	   }
// Consumer parts
		         	    consp.getMoreResults(); // move to next result
		         	   rs = consp.getResultSet(); 
		         	   if (rs != null) {
		         	   try {
		         	   while(rs.next()) {
		         		    String tmpbrand_id=rs.getString("brand_id");
		         		    String tmpbrand_name=rs.getString("brand_name");
		         		    String tmpfinal_sort=rs.getString("final_sort");
		         		    String tmpsize_id=rs.getString("size_id");
		         		    String tmpcapacity=rs.getString("capacity");
		         		    String tmpproduct_cd=rs.getString("product_cd");
		         		    String tmpsize_desc=rs.getString("size_desc");
		         		    String tmpsize_sort=rs.getString("size_sort");
		         		    String tmpprdcd=rs.getString("prdcd");
		         		    String tmpprod_desc=rs.getString("prod_desc");
		         		    String tmporg_rate=rs.getString("org_rate");
		         		   if(tmpbrand_id == null){tmpbrand_id = "";}
		         		   if(tmpbrand_name == null){tmpbrand_name = "";}
		         		   if(tmpfinal_sort == null){tmpfinal_sort = "";}
		         		   if(tmpsize_id == null){tmpsize_id = "";}
		         		   if(tmpcapacity == null){tmpcapacity = "";}
		         		   if(tmpproduct_cd == null){tmpproduct_cd = "";}
		         		   if(tmpsize_desc == null){tmpsize_desc = "";}
		         		   if(tmpsize_sort == null){tmpsize_sort = "";}
		         		   if(tmpprdcd == null){tmpprdcd = "";}
		         		   if(tmpprod_desc == null){tmpprod_desc = "";}
		         		   if(tmporg_rate == null){tmporg_rate = "";}
		         		   tmpbrand_id=tmpbrand_id.replace("'", "''");
		         		   tmpbrand_name=tmpbrand_name.replace("'", "''");
		         		   tmpfinal_sort=tmpfinal_sort.replace("'", "''");
		         		   tmpsize_id=tmpsize_id.replace("'", "''");
		         		   tmpcapacity=tmpcapacity.replace("'", "''");
		         		   tmpproduct_cd=tmpproduct_cd.replace("'", "''");
		         		   tmpsize_desc=tmpsize_desc.replace("'", "''");
		         		   tmpsize_sort=tmpsize_sort.replace("'", "''");
		         		   tmpprdcd=tmpprdcd.replace("'", "''");
		         		   tmpprod_desc=tmpprod_desc.replace("'", "''");
		         		   tmporg_rate=tmporg_rate.replace("'", "''");
		         		   
		         		  // The column list is named here, so final_sort goes last in VALUES even
		         		  // though it was read third.
		         		  HSAppDB.execSQL("INSERT INTO tmp_conparts (brand_id, brand_name, size_id, capacity, product_cd, size_desc, size_sort, prdcd, prod_desc, org_rate, final_sort) values ('"+tmpbrand_id.trim()+"','"+tmpbrand_name.trim()+"', '"+tmpsize_id.trim()+"', '"+tmpcapacity.trim()+"', '"+tmpproduct_cd.trim()+"', '"+tmpsize_desc.trim()+"', '"+tmpsize_sort.trim()+"', '"+tmpprdcd.trim()+"', '"+tmpprod_desc.trim()+"', '"+tmporg_rate.trim()+"', '"+tmpfinal_sort.trim()+"');");
		         		  value++;
		         	   } 
		         	   } catch (Exception e) {
		         	   rs.close();
		         	   consp.close(); // clearing DataSet
		         	  progressBarStatus = 50;
		         	  return false;
		         	   }
		         	   }
		         	   
// Actions
		         	    consp.getMoreResults(); // move to next result
		         	   	rs = consp.getResultSet(); 
		         	   	if (rs != null) {
		         	   	try {
		         	   	while(rs.next()) {
		         		    String tmpslno=rs.getString("SLNO");
		         		    String tmpsubgrpname=rs.getString("SUB_GROUP_NAME");
		         		    String tmpsubgrpcd=rs.getString("SUB_GRP_CD");
		         		    String tmpactionname=rs.getString("ACTION_NAME");
		         		    if(tmpslno == null){tmpslno = "";}
		         		    if(tmpsubgrpname == null){tmpsubgrpname = "";}
		         		    if(tmpsubgrpcd == null){tmpsubgrpcd = "";}
		         		    if(tmpactionname == null){tmpactionname = "";}
		         		    tmpslno=tmpslno.replace("'", "''");
		         		    tmpsubgrpname=tmpsubgrpname.replace("'", "''");
		         		    tmpsubgrpcd=tmpsubgrpcd.replace("'", "''");
		         		    tmpactionname=tmpactionname.replace("'", "''");
			         		
		         		    HSAppDB.execSQL("INSERT INTO tmp_HSAPP_ACTION(SLNO, SUB_GROUP_NAME, SUB_GRP_CD, ACTION_NAME) values ('"+tmpslno.trim()+"', '"+tmpsubgrpname.trim()+"', '"+tmpsubgrpcd.trim()+"', '"+tmpactionname.trim()+"');");
			         		value++;
		         	   }
		         	   	} catch (Exception e) {
		         	   	rs.close();
		         	   consp.close(); // clearing DataSet
		         	  // This block records 80 on failure, where the other blocks record 50.
		         	  progressBarStatus = 80;
		         	  return false;
		         	   	}
		         	   	}
// Download time
		         	    consp.getMoreResults(); // move to next result
		         	   	rs = consp.getResultSet(); 
		         	   	if (rs != null) {
		         	   	try {
		         	   	while(rs.next()) {
		         		    String Time_Load=rs.getString("TIME_LOAD");
		         		    String Time_To_Show=rs.getString("TIME_TO_SHOW");
		         		    if(Time_Load == null){Time_Load = "";}
		         		    if(Time_To_Show == null){Time_To_Show = "";}
		         		    Time_Load=Time_Load.replace("'", "''");
		         		    Time_To_Show=Time_To_Show.replace("'", "''");
		         		    // Clearing before each insert keeps only the last row; for example,
		         		    // three rows leave one row holding the third row's values.
		         		    HSAppDB.execSQL("DELETE FROM prod_dwn_time;");
		         		    HSAppDB.execSQL("INSERT INTO prod_dwn_time values ('"+Time_Load.trim()+"','"+Time_To_Show.trim()+"');");
		         		    value++;
		         	   } 
		         	   	} catch (Exception e) {
		         	   	rs.close();
		         	   consp.close(); // clearing DataSet
		         	  progressBarStatus = 50;
		         	  return false;
		         	   	}
		         	   	}
		         	   
// Summary
		         	    consp.getMoreResults(); // move to next result
		         	   	rs = consp.getResultSet(); 
		         	   	if (rs != null) {
		         	   	try {
		         	   	while(rs.next()) {
		         		    String REQ_REG=rs.getString("REQ_REG");
		         		    String REQ_COM=rs.getString("REQ_COM");
		         		    String AVG_RATING=rs.getString("AVG_RATING");
		         		    if(REQ_REG == null){REQ_REG = "";}
		         		    if(REQ_COM == null){REQ_COM = "";}
		         		    if(AVG_RATING == null){AVG_RATING = "";}
		         		    REQ_REG=REQ_REG.replace("'", "''");
		         		    REQ_COM=REQ_COM.replace("'", "''");
		         		    AVG_RATING=AVG_RATING.replace("'", "''");
						         		    
		         		    // The UPDATE has no WHERE clause, so every HSAPP_SUMM row takes these
		         		    // values and a later row overwrites an earlier one; if the table is
		         		    // empty, nothing is stored.
		         		    HSAppDB.execSQL("UPDATE HSAPP_SUMM SET REQ_REG = '"+ REQ_REG.trim() +"', REQ_COM = '"+ REQ_COM.trim() +"', AVG_RATING = '"+ AVG_RATING+"';");
		         		    value++;
		         	   } 
		         	   	} catch (Exception e) {
		         	   	rs.close();
		         	   consp.close(); // clearing DataSet
		         	  progressBarStatus = 50;
		         	  return false;
		         	   	}
		         	   	}
// Customers
		         	   consp.getMoreResults(); // move to next result
		         	   rs = consp.getResultSet(); 
		         	   	if (rs != null) {
		         	   	// Customers are written directly without staging and cleared only when
		         	   	// this set exists, so an empty set empties the table while a missing set
		         	   	// keeps the old rows.
		         	   	HSAppDB.execSQL("DELETE FROM HSAPP_CUST_DTL");
		         	   	try {
		         	   	while(rs.next()) {
		         		    String tmpcustno=rs.getString("CUST_NO");
		         		    String tmpcustname=rs.getString("CUST_NAME");
		         		    String tmpcustaddr=rs.getString("CUST_ADDR");
		         		    String tmpcustmail=rs.getString("CUST_MAIL");
		         		    String tmpisuploaded=rs.getString("IS_UPLOADED");
		         		    if(tmpcustno == null){tmpcustno = "";}
		         		    if(tmpcustname == null){tmpcustname = "";}
		         		    if(tmpcustaddr == null){tmpcustaddr = "";}
		         		    if(tmpcustmail == null){tmpcustmail = "";}
		         		    if(tmpisuploaded == null){tmpisuploaded = "";}
		         		    tmpcustno=tmpcustno.replace("'", "''");
		         		    tmpcustname=tmpcustname.replace("'", "''");
		         		    tmpcustaddr=tmpcustaddr.replace("'", "''");
		         		    tmpcustmail=tmpcustmail.replace("'", "''");
		         		    tmpisuploaded=tmpisuploaded.replace("'", "''");
						         		    
		         		    HSAppDB.execSQL("INSERT INTO HSAPP_CUST_DTL (CUST_NO, CUST_NAME, CUST_ADDR, CUST_MAIL, IS_UPLOADED) VALUES ('"+tmpcustno.trim()+"', '"+tmpcustname.trim()+"', '"+tmpcustaddr.trim()+"', '"+tmpcustmail.trim()+"', '"+tmpisuploaded.trim()+"');");
			         		value++;
		         	   } 
		         	   	} catch (Exception e) {
		         	   	rs.close();
		         	   consp.close(); // clearing DataSet
		         	  progressBarStatus = 50;
		         	  return false;
		         	   	}
		         	   	}
			         		// value also counts download time, summary and customer rows; for
			         		// example, two customer rows and no master rows give value 2 and still
			         		// replace the four master tables with empty staging contents.
			         		if(value>0){ 
// Replace the master tables with the downloaded data
			         		HSAppDB.execSQL("DELETE FROM org_subgrpnames ;");
			         		HSAppDB.execSQL("DELETE FROM org_prdnames ;");
			         		HSAppDB.execSQL("DELETE FROM org_conparts ;");
			         		HSAppDB.execSQL("DELETE FROM HSAPP_ACTION ;");
			         		// A failure between these statements jumps to the outer catch, leaving
			         		// the master tables replaced only as far as the statements got.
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
		   	  } 
		           }
	    	}catch(Exception e){
	    		// The exception text is discarded, so any JDBC or SQLite error ends the download
	    		// with false.
	    		e.toString();
	    		return false;
	    		} // end try 
		        }
		        // Reached on every path that did not throw or return early.
		        progressBarStatus = 100;
		        return true;
		    }		
		@Override
		protected void onPostExecute(final Boolean success) {
			mTask = null;
			// Closes the spinner shown by progressing on both outcomes.
			progressBar.dismiss();

			if (!success) {
				failed_loading();
			} else {
				done_loading();
			}
		}

		@Override
		protected void onCancelled() {
			// onPostExecute does not run after a cancel, so this is the only exit the task takes
			// in that case.
			failed_loading();
		}
	}

}
