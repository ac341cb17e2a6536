/*
 * Sets up the app's launch screen: it opens a private SQLite database, makes sure the
 * external-storage folders and every local table exist, and records the app version and a
 * generated device identifier. The database handle and several identity strings are static, so
 * other classes in this package can read them after this screen has run. onCreate calls start_call
 * before anything else touches HSAppDB, because start_call is where the handle is opened. When
 * usr_dtl already holds a row, both onCreate and Login go straight to NavActivity; otherwise Login
 * goes to HSA_Auth_Activity.
 */
package belvebex.webapp.hawkinsserviceapp;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.Random;

public class HSA_Main_Activity extends Activity
{
	DhcpInfo d;
	WifiManager wifi;

	/**
	 * Static, so one handle is shared by every instance of this screen and by any class that reads
	 * it; start_call reassigns it each time the screen is created.
	 */
	static SQLiteDatabase HSAppDB;
	TextView dataSharePol;

	String curr_vrsn = "";
	/**
	 * Only DEV_NO_MAIN_ACTIVITY gets an initializer here; the other three start as null until
	 * start_call sets them to empty strings.
	 */
	static String uvrsn,umac,uipv4,uipv6,DEV_NO_MAIN_ACTIVITY = "";
	/**
	 * These hold the current DHCP values as decimal strings; getIp fills them on each start_call.
	 */
	public String info = "", s_dns1, s_dns2, s_gateway, s_ipAddress, s_leaseDuration, s_netmask, s_serverAddress;

	TextView txt_vrsn;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hsa_main_activity);
		// A VmPolicy builder with no detections enabled, so this replaces any earlier VM policy
		// with one that checks nothing.
		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(builder.build());
		//--------Data Sharing Policy---------
		dataSharePol = findViewById(R.id.dataSharePol);
		dataSharePol.setText("Acme Service App uses documents/Photos/Mobile Numbers for service purpose, while using the App. This data is only used by Acme for ease of business and will not be shared with any other organization. Data is encrypted in transit. Users can contact Acme for data deletion.");
		//-------version info-----------------
		txt_vrsn = findViewById(R.id.txt_vrsn);
		// Must run before the usr_dtl query below, since it opens HSAppDB and creates the usr_dtl
		// table.
		start_call();

		Cursor cursor = HSAppDB.rawQuery("SELECT * FROM usr_dtl;" ,null);
		// A stored user row means setup was done before, so the screen forwards at once and
		// finishes to drop itself from the back stack; with no row it stays open.
		if(cursor.getCount() > 0)
		{
			Intent Auth = new Intent(this, NavActivity.class);
			startActivity(Auth);
			HSA_Main_Activity.this.finish();
		}
		cursor.close();
	}

	/**
	 * The order matters: tables are created before get_vrsn and get_mac read them, and get_vrsn
	 * runs before vrsn_patch, so uvrsn holds the version stored by the previous run ("" on a first
	 * install) rather than the one just written.
	 */
	private void start_call()
	{
		if (HSAppDB != null) { HSAppDB.close(); } // the handle this screen opened before
		HSAppDB = openOrCreateDatabase("HSAppDB_1_0", MODE_PRIVATE, null);

		uvrsn = "";
		umac = "";
		uipv4 = "";
		uipv6 = "";

		createStorage();

		openDB();

		get_vrsn();

		get_mac();

		getIp();

		isOnline();

		vrsn_patch(); //------->Important - Check at the time of Version Upgrade

		// Placed after vrsn_patch because curr_vrsn is "" until that call sets it.
		txt_vrsn.setText("Version " + curr_vrsn);

	}

	/**
	 * mkdirs also creates missing parent folders, so the first call creates HSAPP itself along
	 * with HSAPP/Org; the exists checks make repeat launches do nothing.
	 */
	public void createStorage()
	{
		File files = new File(Environment.getExternalStorageDirectory() + File.separator + "HSAPP/Org/");
		if (!files.exists())
		{
			files.mkdirs();
		}

		//------------TEMP FOLDER-----------

		files = new File(Environment.getExternalStorageDirectory() + File.separator + "HSAPP/Temp/");
		if (!files.exists())
		{
			files.mkdirs();
		}


		//------------UPLOAD FOLDER-----------

		files = new File(Environment.getExternalStorageDirectory() + File.separator + "HSAPP/Upload/");
		if (!files.exists())
		{
			files.mkdirs();
		}
		//------------THUMBNAILS FOLDER-----------

		files = new File(Environment.getExternalStorageDirectory() + File.separator + "HSAPP/Thumbnails/");
		if (!files.exists())
		{
			files.mkdirs();
		}
		//------------ORG BACK UP FOLDER-----------

		files = new File(Environment.getExternalStorageDirectory() + File.separator + "HSAPP/OrgBackUp");
		if (!files.exists())
		{
			files.mkdirs();
		}
	}

	/**
	 * Every statement uses IF NOT EXISTS, so calling this on each launch keeps existing rows; it
	 * also means a table that already exists keeps its old columns even if the column list here
	 * changes.
	 */
	public void openDB()
	{

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS app_dtl " +
						"	(curr_vrsn VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS loc_dtl " +
						"	(loc VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS btn_dtl " +
						"	(sl_no VARCHAR, " +
						" 	 btn_cd 	VARCHAR, " +
						" 	 btn_nm		VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS dwn_dtl " +
						"	(beans VARCHAR, " +
						" 	 usr VARCHAR, " +
						" 	 netw VARCHAR, " +
						" 	 err VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS dev_dtl " +
						"	(mac_add VARCHAR, " +
						" 	 dev_no VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS HSAPP_SUMM " +
						"	(REQ_REG VARCHAR, " +
						" 	 REQ_COM VARCHAR, " +
						" 	 AVG_RATING VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS dealer_otp " +
						"	(otp	VARCHAR, " +
						" 	 stat VARCHAR, " +
						" 	 dlrcd VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS dealer_pin " +
						" 	(pin	VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS usr_dtl " +
						" 	(dlrcd		VARCHAR, " +
						" 	 mobno VARCHAR, " +
						" 	 usrtype VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS reg_code " +
						" 	(reg_code	VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS usr_fdtl " +
						" 	(usrname	VARCHAR, " +
						" 	 desg VARCHAR, " +
						" 	 warea VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS verf_dtl " +
						" 	(dlrcd		VARCHAR, " +
						" 	 stat_verf		VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS tmp_subgrpnames " +
						"   (sgn VARCHAR, " +
						"    sub_group_name VARCHAR, " +
						"    sub_grp_cd VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS tmp_prdnames " +
						"   	(sl_no VARCHAR, " +
						"    group_cd VARCHAR, " +
						"    sub_group_code VARCHAR, " +
						"    prdcd VARCHAR, " +
						"    prd_name VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS tmp_conparts " +
						"       (brand_id VARCHAR, " +
						"    	 brand_name VARCHAR, " +
						"    	 size_id VARCHAR, " +
						"    	 capacity VARCHAR, " +
						"    	 product_cd VARCHAR, " +
						"    	 size_desc VARCHAR, " +
						"    	 size_sort VARCHAR, " +
						"    	 prdcd VARCHAR, " +
						"    	 prod_desc VARCHAR, " +
						"    	 org_rate VARCHAR, " +
						"    	 final_sort VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS prdmast_vrsn " +
						"  (vrsn VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS prod_dwn_time " +
						" (time_load VARCHAR, " +
						" time_to_show VARCHAR);");


		//-----------Orginal tables----------

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS org_subgrpnames " +
						"   (sgn VARCHAR, " +
						"    sub_group_name VARCHAR, " +
						"    sub_grp_cd VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS org_prdnames " +
						"   	(sl_no VARCHAR, " +
						"    group_cd VARCHAR, " +
						"    sub_group_code VARCHAR, " +
						"    prdcd VARCHAR, " +
						"    prd_name VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS org_conparts " +
						"       (brand_id VARCHAR, " +
						"    	 brand_name VARCHAR, " +
						"    	 size_id VARCHAR, " +
						"    	 capacity VARCHAR, " +
						"    	 product_cd VARCHAR, " +
						"    	 size_desc VARCHAR, " +
						"    	 size_sort VARCHAR, " +
						"    	 prdcd VARCHAR, " +
						"    	 prod_desc VARCHAR, " +
						"    	 org_rate VARCHAR, " +
						"    	 final_sort VARCHAR);");

		//------------------------------------

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS oprn_conparts " +
						"       (SRNO VARCHAR, " +
						"    	 PRDCD VARCHAR, " +
						"    	 PROD_DESC VARCHAR, " +
						"    	 QTY VARCHAR, " +
						"    	 ORG_RATE VARCHAR, " +
						"    	 PRICE	VARCHAR, " +
						" 		 REQ_REG_NO VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS tmp_dlr_fdtl " +
						"	(DLRCD		VARCHAR, " +
						" 	 DLR_NAME VARCHAR, " +
						"	 TWN_NAME VARCHAR, " +
						"	 RELN_SHRT VARCHAR, " +
						"	 RELN VARCHAR, " +
						"	 SEC_RELN VARCHAR, " +
						"	 SHRTNM VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS org_dlr_fdtl " +
						"	(DLRCD		VARCHAR, " +
						" 	 DLR_NAME VARCHAR, " +
						"	 TWN_NAME VARCHAR, " +
						"	 RELN_SHRT VARCHAR, " +
						"	 RELN VARCHAR, " +
						"	 SEC_RELN VARCHAR, " +
						"	 SHRTNM VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS tmp_HSAPP_ACTION " +
						"	(SLNO		VARCHAR, " +
						" 	 SUB_GROUP_NAME VARCHAR, " +
						"	 SUB_GRP_CD VARCHAR, " +
						"	 ACTION_NAME VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS HSAPP_ACTION " +
						"	(SLNO		VARCHAR, " +
						" 	 SUB_GROUP_NAME VARCHAR, " +
						"	 SUB_GRP_CD VARCHAR, " +
						"	 ACTION_NAME VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS HSAPP_CUST_DTL " +
						"	(CUST_NO		VARCHAR, " +
						" 	 CUST_NAME VARCHAR, " +
						"	 CUST_ADDR VARCHAR, " +
						"	 CUST_MAIL VARCHAR, " +
						"	 IS_UPLOADED VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS HSAPP_REQ_REG_DTL " +
						"	(REQ_REG_NO		VARCHAR, " +
						" 	 CUST_NO VARCHAR, " +
						"	 PRD_CD VARCHAR, " +
						"	 MODEL VARCHAR, " +
						"	 PRD_SRNO VARCHAR, " +
						"	 PRD_SRNO_READABLE_YN VARCHAR, " +
						" 	 ACTION_DESC VARCHAR, " +
						"	 ACTION_REMARKS VARCHAR, " +
						"	 IS_SAVED VARCHAR, " +
						"	 IS_UPLOADED VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS tmp_raised_req_list " +
						"	(REQ_REG_NO		VARCHAR, " +
						" 	 CUST_NO VARCHAR, " +
						" 	 CUST_NAME VARCHAR, " +
						"	 PRD_CD VARCHAR, " +
						"	 PRD_SRNO VARCHAR, " +
						"	 ACTION_DESC VARCHAR, " +
						"	 IS_COMPLETE VARCHAR, " +
						"	 IS_COMPLETE_DESC VARCHAR, " +
						"	 SRNO VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS raised_req_list " +
						"	(REQ_REG_NO		VARCHAR, " +
						" 	 CUST_NO VARCHAR, " +
						" 	 CUST_NAME VARCHAR, " +
						"	 PRD_CD VARCHAR, " +
						"	 PRD_SRNO VARCHAR, " +
						"	 ACTION_DESC VARCHAR, " +
						"	 IS_COMPLETE VARCHAR, " +
						"	 IS_COMPLETE_DESC VARCHAR, " +
						"	 SRNO VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS tmp_raised_req_all_list " +
						"	(REQ_REG_NO		VARCHAR, " +
						" 	 CUST_NO VARCHAR, " +
						" 	 CUST_NAME VARCHAR, " +
						"	 PRD_CD VARCHAR, " +
						"	 PRD_SRNO VARCHAR, " +
						"	 ACTION_DESC VARCHAR, " +
						"	 IS_COMPLETE VARCHAR, " +
						"	 IS_COMPLETE_DESC VARCHAR, " +
						"	 SRNO VARCHAR, " +
						"	 REG_DT VARCHAR, " +
						"	 REGDT VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS raised_req_all_list " +
						"	(REQ_REG_NO		VARCHAR, " +
						" 	 CUST_NO VARCHAR, " +
						" 	 CUST_NAME VARCHAR, " +
						"	 PRD_CD VARCHAR, " +
						"	 PRD_SRNO VARCHAR, " +
						"	 ACTION_DESC VARCHAR, " +
						"	 IS_COMPLETE VARCHAR, " +
						"	 IS_COMPLETE_DESC VARCHAR, " +
						"	 SRNO VARCHAR, " +
						"	 REG_DT VARCHAR, " +
						"	 REGDT VARCHAR);");

		HSAppDB.execSQL("CREATE TABLE IF NOT EXISTS HSAPP_SEND_TO_FACTORY " +
						"	(REQ_REG_NO		VARCHAR, " +
						" 	 PRD_CD VARCHAR, " +
						" 	 FOOD VARCHAR, " +
						"	 PRDYES VARCHAR, " +
						"	 PRDCNT VARCHAR, " +
						"	 PAYYES VARCHAR, " +
						"	 IS_UPLOADED VARCHAR);");
	}

	/**
	 * Keeps app_dtl at a single version row: the first run inserts it, and later runs update every
	 * row to curr_vrsn.
	 */
	public void vrsn_patch()
	{
		curr_vrsn = "8.0"; //------->Important - Check at the time of Version Upgrade

		Cursor vrsn_dtl = HSAppDB.rawQuery("select * from app_dtl;" ,null);

		if (vrsn_dtl.getCount() == 0)
		{
			HSAppDB.execSQL("INSERT INTO app_dtl " +
							"	VALUES ('" + curr_vrsn + "');");
		}
		else
		{
			HSAppDB.execSQL("Update app_dtl set " +
							" 	 curr_vrsn = '" + curr_vrsn + "';");
		}

		vrsn_dtl.close();
	}


	/**
	 * Reads only the first row of app_dtl; when the table is empty uvrsn keeps the "" that
	 * start_call gave it.
	 */
	public void get_vrsn()
	{
		Cursor cur_vrsn = HSAppDB.rawQuery("SELECT * FROM app_dtl;" ,null);

		if (cur_vrsn.getCount() > 0)
		{
			cur_vrsn.moveToFirst();
			uvrsn = cur_vrsn.getString(cur_vrsn.getColumnIndexOrThrow("curr_vrsn")).trim().toUpperCase();
		}
		cur_vrsn.close();
	}

	public String get_dev_no()
	{
		// IFNULL turns a null dev_no into '', so a row that get_mac wrote with only mac_add still
		// reads back as an empty device number.
		Cursor cur_dev = HSAppDB.rawQuery("SELECT IFNULL(dev_no, '') dev_no FROM dev_dtl ;" ,null);

		if (cur_dev.getCount() > 0)
		{
			cur_dev.moveToFirst();
			DEV_NO_MAIN_ACTIVITY = cur_dev.getString(cur_dev.getColumnIndexOrThrow("dev_no")).trim().toUpperCase();
		}
		cur_dev.close();

		// With no rows in dev_dtl the static field is not touched, so the value from an earlier
		// call (or its initial "") is returned.
		return DEV_NO_MAIN_ACTIVITY;
	}


	/**
	 * Runs only while no device number is stored; otherwise umac keeps the "" set in start_call
	 * and dev_dtl is left alone.
	 */
	public void get_mac()
	{
		if (get_dev_no().toUpperCase().length() == 0)
		{
			Random rnd = new Random();

			// nextInt(n) returns 0 to n-1, so the four parts fall in 1-90, 111-390, 411-690 and
			// 711-990; rolls of 4, 0, 279 and 10 give "5:111:690:721".
			int mac1 = rnd.nextInt(90) + 1;
			int mac2 = rnd.nextInt(280) + 111;
			int mac3 = rnd.nextInt(280) + 411;
			int mac4 = rnd.nextInt(280) + 711;

			umac = String.valueOf(mac1) + ":" + String.valueOf(mac2) + ":" + String.valueOf(mac3) + ":" + String.valueOf(mac4);

			// Both tables are emptied so that dev_dtl holds exactly one row for the new identifier
			// and no verification status from an earlier identifier remains in verf_dtl.
			HSAppDB.execSQL("DELETE FROM dev_dtl;");
			HSAppDB.execSQL("DELETE FROM verf_dtl;");

			// Only mac_add is set, leaving dev_no null; while dev_no stays null, each launch
			// passes the check above again and replaces this row with a newly generated value.
			HSAppDB.execSQL("INSERT INTO dev_dtl(mac_add) " +
							"	VALUES ('" + umac.trim() + "');");
		}
	}

	public void getIp()
	{
		wifi = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);

		// Each DhcpInfo field is an int, so String.valueOf stores plain decimal numbers, not
		// dotted addresses; when there is no DHCP lease the fields are typically 0, giving "0".
		d = wifi.getDhcpInfo();
		s_dns1 = String.valueOf(d.dns1);
		s_dns2 = String.valueOf(d.dns2);
		s_gateway = String.valueOf(d.gateway);
		s_ipAddress = String.valueOf(d.ipAddress);
		s_leaseDuration = String.valueOf(d.leaseDuration);
		s_netmask = String.valueOf(d.netmask);
		s_serverAddress = String.valueOf(d.serverAddress);
	}

	public boolean isOnline()
	{
		ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, which the null check maps
		// to false.
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

		if (networkInfo != null && networkInfo.isConnected())
		{
			return true;
		}
		else
		{
			return false;
		}
	}



	/**
	 * Same check as in onCreate, but with no stored user it goes to HSA_Auth_Activity instead of
	 * staying here; either branch finishes this screen.
	 */
	public void Login(View view)
	{
		Cursor cursor = HSAppDB.rawQuery("SELECT * FROM usr_dtl;" ,null);
		if(cursor.getCount() > 0)
		{
			Intent Auth = new Intent(this, NavActivity.class);
			startActivity(Auth);
			HSA_Main_Activity.this.finish();
		} else
		{

			Intent Auth = new Intent(this, HSA_Auth_Activity.class);
			startActivity(Auth);
			HSA_Main_Activity.this.finish();
		}
		cursor.close();
	}



}
