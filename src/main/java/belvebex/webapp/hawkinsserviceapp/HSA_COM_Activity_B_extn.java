/*
 * Lets the user enter quantities for a list of product codes that belong to one request, nine rows
 * per page, and then passes the request on to HSA_COM_Activity_C. It takes a request number, two
 * Y/N flags and a comma-separated code list from its Intent. It rebuilds the oprn_conparts table
 * from matching org_conparts rows, numbering them 1..n by SRNO. onCreate calls start_move to open
 * the shared database handle and bind the views, then SetDocData loads nine rows from loop_Counter
 * into the row fields and SetRowData paints them. Each Continue tap writes the visible page back
 * through saveDataLocal with the same loop_Counter, then either advances a page or, on the last
 * page, leaves for HSA_COM_Activity_C.
 */
package belvebex.webapp.hawkinsserviceapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Every piece of screen state lives in instance fields, except the database handle.
 */
public class HSA_COM_Activity_B_extn extends Activity {
	
    /**
     * Static, so one handle is shared by every instance of this screen. start_move closes whatever
     * handle is still open before opening a new one, and every query and update here goes through
     * this field.
     */
    static SQLiteDatabase HSAppDB;
	
    /**
     * Keys under which a caller passes the four values that onCreate reads. Only a missing 01
     * value sends the user back to NavActivity.
     */
    public static final String extra_message_HSA_COM_Activity_B_extn_01 = "webapp.hawkinscookers.hsapp.MESSAGE_HSAPP_COM_Activity_B_extn_01";
    public static final String extra_message_HSA_COM_Activity_B_extn_02 = "webapp.hawkinscookers.hsapp.MESSAGE_HSAPP_COM_Activity_B_extn_02";
    public static final String extra_message_HSA_COM_Activity_B_extn_03 = "webapp.hawkinscookers.hsapp.MESSAGE_HSAPP_COM_Activity_B_extn_03";
    public static final String extra_message_HSA_COM_Activity_B_extn_04 = "webapp.hawkinscookers.hsapp.MESSAGE_HSAPP_COM_Activity_B_extn_04";
    
    /**
     * Row N's label, EditText and CheckBox together make up display row N of the current page;
     * txt_page shows the current page against the page total.
     */
    TextView ll_0_hdr_txt1,ll_0_hdr_txt2,ll_0_hdr_txt3,ll_0_hdr_txt4,ll_1_txt_1,ll_2_txt_2,ll_3_txt_3,ll_4_txt_4,ll_5_txt_5,ll_6_txt_6,ll_7_txt_7,ll_8_txt_8,ll_9_txt_9,txt_page;
    EditText ll_1_edttxt_1,ll_2_edttxt_2,ll_3_edttxt_3,ll_4_edttxt_4,ll_5_edttxt_5,ll_6_edttxt_6,ll_7_edttxt_7,ll_8_edttxt_8,ll_9_edttxt_9;
    CheckBox ll_1_chkbx_1,ll_2_chkbx_2,ll_3_chkbx_3,ll_4_chkbx_4,ll_5_chkbx_5,ll_6_chkbx_6,ll_7_chkbx_7,ll_8_chkbx_8,ll_9_chkbx_9;
  
    Button btn_save;
    
    /**
     * MaxPageCount is the page total and setCurrentPageNo the page on screen. loop_Counter is the
     * SRNO of the page's first row, and SetDocData and saveDataLocal must both receive it so that
     * reads and writes cover the same nine rows.
     */
    int noOfParts = 0, MaxPageCount = 0, setCurrentPageNo = 0, loop_Counter = 0, pageNo= 0;
    
    /**
     * srnoN, prdcdN, prod_descN and org_rateN hold row N of the current page as SetDocData filled
     * them. An empty prdcdN marks a row with no part.
     */
    String HSAPP_COM_Activity_B_extn_01 = "", HSAPP_COM_Activity_B_extn_02 = "", HSAPP_COM_Activity_B_extn_03 = "", HSAPP_COM_Activity_B_extn_04 = "", partsList = "", 
    isComplete = "", isPartsReplaced = "", reqNo = "", queryStr = "", Prdcd = "", Prod_Desc = "", ORG_RATE = "", APP_VRSN = "", ReqNo_Complaint = "",
    srno1 = "", prdcd1 = "", prod_desc1 = "", org_rate1 = "", srno2 = "", prdcd2 = "", prod_desc2 = "", org_rate2 = "", srno3 = "", prdcd3 = "", prod_desc3 = "", org_rate3 = "", 
    srno4 = "", prdcd4 = "", prod_desc4 = "", org_rate4 = "", srno5 = "", prdcd5 = "", prod_desc5 = "", org_rate5 = "",
    srno6 = "", prdcd6 = "", prod_desc6 = "", org_rate6 = "", srno7 = "", prdcd7 = "", prod_desc7 = "", org_rate7 = "",
    srno8 = "", prdcd8 = "", prod_desc8 = "", org_rate8 = "", srno9 = "", prdcd9 = "", prod_desc9 = "", org_rate9 = "";
    
    /**
     * Codes from partsList; array index i becomes SRNO i+1 in oprn_conparts.
     */
    String[] parts;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.hsa_com_activity_b_extn);
      
        Intent intent = getIntent();
        HSAPP_COM_Activity_B_extn_01 = intent.getStringExtra(extra_message_HSA_COM_Activity_B_extn_01);
        HSAPP_COM_Activity_B_extn_02 = intent.getStringExtra(extra_message_HSA_COM_Activity_B_extn_02);
        HSAPP_COM_Activity_B_extn_03 = intent.getStringExtra(extra_message_HSA_COM_Activity_B_extn_03);
        HSAPP_COM_Activity_B_extn_04 = intent.getStringExtra(extra_message_HSA_COM_Activity_B_extn_04);
        
        // Without a request number there is nothing to show, so the user returns to NavActivity.
        // finish() only schedules the close, which is why the rest of the work sits in the else
        // branch.
        if(HSAPP_COM_Activity_B_extn_01 == null)
        {
        	startActivity(new Intent(HSA_COM_Activity_B_extn.this,NavActivity.class));
    		overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            finish();
        }
        else
        {
        	// This may already have started HSA_COM_Activity_C and called finish(), but execution
        	// still comes back here and continues.
        	start_move();
        
	        // Rows are built only when the flag is Y. With any other value and a list of two or
	        // more characters, the screen stays open with no rows loaded.
	        if(isPartsReplaced.toUpperCase().equals("Y"))
	        {
	        	if(partsList.length() >= 2)
	        	{
	        		// Splitting on commas does no trimming, so any spaces stay part of each code
	        		// used in the lookup. Trailing empty entries are dropped by split.
	        		parts = partsList.split(",");
	        		
		            // Empties the whole working table, not just this request's rows, before it is
		            // refilled from the current list.
		            HSAppDB.execSQL("DELETE FROM oprn_conparts");
		            
		            // Each code is inserted with SRNO i+1, QTY 0 and PRICE 0, copying the
		            // description and rate from org_conparts. A code with no match inserts nothing
		            // and leaves a gap in SRNO. A code matching several distinct rows inserts all
		            // of them under the same SRNO.
		            for(int i=0; i<parts.length; i++)
	                {
	                    queryStr = " INSERT INTO oprn_conparts (SRNO, PRDCD, PROD_DESC, QTY, ORG_RATE, PRICE, REQ_REG_NO) SELECT DISTINCT ?, Prdcd, Prod_Desc, '0', ORG_RATE, '0', ? FROM org_conparts WHERE Prdcd = ?; ";
	                    HSAppDB.execSQL(queryStr, new Object[]{String.valueOf(i+1), reqNo, parts[i]});
	                }
			            
		            // Counts every code in the list, matched or not.
		            noOfParts = parts.length;
			        
			        // Nine rows fit on a page. (noOfParts + 8) / 9 rounds up: 9 codes give 1 page,
			        // 10 give 2, and 20 give (20+8)/9 = 3.
			        if(noOfParts <= 9)
			        {
			        	MaxPageCount = 1;
			        }
			        else if(noOfParts > 9)
			        {
			        	MaxPageCount = (noOfParts + 8) / 9;
			        }
			        
			        // pageNo is only ever set to 1, in start_move, so the else branch below runs
			        // and loop_Counter starts at SRNO 1.
			        setCurrentPageNo = pageNo;
			        txt_page.setText("Page No : "+String.valueOf(setCurrentPageNo)+"/"+String.valueOf(MaxPageCount));
			        
			        if(setCurrentPageNo > 1)
			        {
			        	loop_Counter = setCurrentPageNo + 9;
			        }
			        else
			        {
			        	loop_Counter = setCurrentPageNo;
			        }
			        
			        // SetRowData only reads the fields that SetDocData fills, so the two calls
			        // must stay in this order.
			        SetDocData(loop_Counter);
			        
			        SetRowData();
	        	}
	        	else
	        	{
	        		// The flag is Y but the list has no usable code, so the user goes straight on
	        		// with the same request number and flags.
	        		Intent intent_msg = new Intent(HSA_COM_Activity_B_extn.this,HSA_COM_Activity_C.class);
	        		intent_msg.putExtra(HSA_COM_Activity_C.extra_message_HSA_COM_Activity_C_01,reqNo);
	        		intent_msg.putExtra(HSA_COM_Activity_C.extra_message_HSA_COM_Activity_C_02,isComplete);
	        		intent_msg.putExtra(HSA_COM_Activity_C.extra_message_HSA_COM_Activity_C_03,isPartsReplaced);
	                startActivity(intent_msg);
	        		overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
	        		finish();
	        	}
	        }
        }
    }
    
	/**
	 * Back always leads to NavActivity rather than the previous screen. Rows already written to
	 * oprn_conparts stay as they are.
	 */
	@Override
    public void onBackPressed() 
    {
    	startActivity(new Intent(HSA_COM_Activity_B_extn.this,NavActivity.class));
		overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		finish();
    }
    
    /**
     * Opens the database, copies the extras into working fields, binds all views and fills the
     * header. It must run before anything that touches HSAppDB or a view field.
     */
    public void start_move()
    {
    	if (HSAppDB != null) { HSAppDB.close(); } // the handle this screen opened before
    	// openOrCreateDatabase creates the file if it is absent, but the tables queried below must
    	// already exist for the queries to succeed.
    	HSAppDB = openOrCreateDatabase("HSAppDB_1_0", Context.MODE_PRIVATE, null); 
        
        reqNo = HSAPP_COM_Activity_B_extn_01; // Req No
        isComplete = HSAPP_COM_Activity_B_extn_02; // Y/N
        isPartsReplaced = HSAPP_COM_Activity_B_extn_03; // Y/N
        partsList = HSAPP_COM_Activity_B_extn_04; // Parts List
        
        // The first page is always page 1.
        pageNo = 1;
        
        // With no list and the flag not Y there is nothing to enter, so the user is sent on.
        // finish() does not end this method, so the view binding and header queries below still
        // run.
        if(partsList.length() < 2 && !isPartsReplaced.toUpperCase().equals("Y"))
    	{
    		Intent intent_msg = new Intent(HSA_COM_Activity_B_extn.this,HSA_COM_Activity_C.class);
    		intent_msg.putExtra(HSA_COM_Activity_C.extra_message_HSA_COM_Activity_C_01,reqNo);
    		intent_msg.putExtra(HSA_COM_Activity_C.extra_message_HSA_COM_Activity_C_02,isComplete);
    		intent_msg.putExtra(HSA_COM_Activity_C.extra_message_HSA_COM_Activity_C_03,isPartsReplaced);
            startActivity(intent_msg);
    		overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    		finish();
    	}
        
       ll_0_hdr_txt1 = findViewById(R.id.ll_0_hdr_txt1);
       ll_0_hdr_txt2 = findViewById(R.id.ll_0_hdr_txt2);
       ll_0_hdr_txt3 = findViewById(R.id.ll_0_hdr_txt3);
       ll_0_hdr_txt4 = findViewById(R.id.ll_0_hdr_txt4);
        
       ll_1_txt_1 = findViewById(R.id.ll_1_txt_1);
       ll_2_txt_2 = findViewById(R.id.ll_2_txt_2);
       ll_3_txt_3 = findViewById(R.id.ll_3_txt_3);
       ll_4_txt_4 = findViewById(R.id.ll_4_txt_4);
       ll_5_txt_5 = findViewById(R.id.ll_5_txt_5);
       ll_6_txt_6 = findViewById(R.id.ll_6_txt_6);
       ll_7_txt_7 = findViewById(R.id.ll_7_txt_7);
       ll_8_txt_8 = findViewById(R.id.ll_8_txt_8);
       ll_9_txt_9 = findViewById(R.id.ll_9_txt_9);

       ll_1_edttxt_1 = findViewById(R.id.ll_1_edttxt_1);
       ll_2_edttxt_2 = findViewById(R.id.ll_2_edttxt_2);
       ll_3_edttxt_3 = findViewById(R.id.ll_3_edttxt_3);
       ll_4_edttxt_4 = findViewById(R.id.ll_4_edttxt_4);
       ll_5_edttxt_5 = findViewById(R.id.ll_5_edttxt_5);
       ll_6_edttxt_6 = findViewById(R.id.ll_6_edttxt_6);
       ll_7_edttxt_7 = findViewById(R.id.ll_7_edttxt_7);
       ll_8_edttxt_8 = findViewById(R.id.ll_8_edttxt_8);
       ll_9_edttxt_9 = findViewById(R.id.ll_9_edttxt_9);
        
       ll_1_chkbx_1 = findViewById(R.id.ll_1_chkbx_1);
       ll_2_chkbx_2 = findViewById(R.id.ll_2_chkbx_2);
       ll_3_chkbx_3 = findViewById(R.id.ll_3_chkbx_3);
       ll_4_chkbx_4 = findViewById(R.id.ll_4_chkbx_4);
       ll_5_chkbx_5 = findViewById(R.id.ll_5_chkbx_5);
       ll_6_chkbx_6 = findViewById(R.id.ll_6_chkbx_6);
       ll_7_chkbx_7 = findViewById(R.id.ll_7_chkbx_7);
       ll_8_chkbx_8 = findViewById(R.id.ll_8_chkbx_8);
       ll_9_chkbx_9 = findViewById(R.id.ll_9_chkbx_9);
       
       txt_page = findViewById(R.id.txt_page);
       
       btn_save = findViewById(R.id.btn_save);
       
       // Each of the nine quantity fields gets the same BasicFunction setup.
       BasicFunction.editTextFunction(ll_1_edttxt_1);
       BasicFunction.editTextFunction(ll_2_edttxt_2);
       BasicFunction.editTextFunction(ll_3_edttxt_3);
       BasicFunction.editTextFunction(ll_4_edttxt_4);
       BasicFunction.editTextFunction(ll_5_edttxt_5);
       BasicFunction.editTextFunction(ll_6_edttxt_6);
       BasicFunction.editTextFunction(ll_7_edttxt_7);
       BasicFunction.editTextFunction(ll_8_edttxt_8);
       BasicFunction.editTextFunction(ll_9_edttxt_9);
        
       // The header shows the request's SRNO from raised_req_list, or X when no row is found.
       ReqNo_Complaint = getReqNo_Complaint(reqNo);
       ll_0_hdr_txt2.setText("Req No : "+ReqNo_Complaint);
        
       appVersion();
       ll_0_hdr_txt3.setText("Version : "+APP_VRSN);
    }
    
    /**
     * Reads curr_vrsn from the first row of app_dtl, trimmed and upper-cased. With no row,
     * APP_VRSN keeps its previous value, which starts empty.
     */
    protected void appVersion() 
	{
		 Cursor rs;
	
		 rs = HSAppDB.rawQuery("select * from app_dtl;", null);
	
		 if(rs.getCount() > 0)
		 {
			 rs.moveToFirst();
			
			 APP_VRSN = rs.getString(rs.getColumnIndexOrThrow("curr_vrsn")).trim().toUpperCase();
		 }
		 rs.close();
	}
    
    /**
     * Returns the SRNO recorded for ReqRegNo in raised_req_list, trimmed and upper-cased, and also
     * stores it in the ReqNo_Complaint field. It starts from X, so a missing row, or an exception
     * before a row is read, returns X; an exception is also reported in a short toast.
     */
    protected String getReqNo_Complaint(String ReqRegNo)
    {
        try
        {
            ReqNo_Complaint = "X";
            
            Cursor cursor;
            
            cursor = HSAppDB.rawQuery("SELECT SRNO FROM raised_req_list WHERE REQ_REG_NO = ?;", new String[]{ReqRegNo});

            if(cursor.getCount() > 0)
            {
                cursor.moveToFirst();

                ReqNo_Complaint = cursor.getString(cursor.getColumnIndexOrThrow("SRNO")).trim().toUpperCase();
            }
            cursor.close();
        }
        catch (Exception e)
        {
            Toast.makeText(HSA_COM_Activity_B_extn.this, "Please check the internet connection & retry. Error : " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return ReqNo_Complaint;
    }
	
	/**
	 * Fills the nine row field sets with the rows whose SRNO runs from srno to srno+8 for reqNo,
	 * using one query per row. An SRNO with no row clears its set to empty strings. For example,
	 * srno 10 loads SRNO 10 through 18. When an SRNO has several rows, only the first is used, and
	 * PRICE is selected but never read.
	 */
	protected void SetDocData(int srno)
	{
		Cursor cursor1;
		
		cursor1 = HSAppDB.rawQuery("SELECT SRNO, PRDCD, PROD_DESC, ORG_RATE, PRICE FROM oprn_conparts WHERE SRNO = ? AND REQ_REG_NO = ?;", new String[]{String.valueOf(srno), reqNo});
		
		if(cursor1.getCount() > 0)
		{
			cursor1.moveToFirst();
			
			srno1 = cursor1.getString(cursor1.getColumnIndexOrThrow("SRNO")).trim();
			prdcd1 = cursor1.getString(cursor1.getColumnIndexOrThrow("PRDCD")).trim();
			prod_desc1 = cursor1.getString(cursor1.getColumnIndexOrThrow("PROD_DESC")).trim();
			org_rate1 = cursor1.getString(cursor1.getColumnIndexOrThrow("ORG_RATE")).trim();
			
		}
		else
		{
			srno1 = "";
			prdcd1 = "";
			prod_desc1 = "";
			org_rate1 = "";
		}
		cursor1.close();
		
		Cursor cursor2 = HSAppDB.rawQuery("SELECT SRNO, PRDCD, PROD_DESC, ORG_RATE, PRICE FROM oprn_conparts WHERE SRNO = ? AND REQ_REG_NO = ?;", new String[]{String.valueOf(srno+1), reqNo});
		
		if(cursor2.getCount() > 0)
		{
			cursor2.moveToFirst();
			
			srno2 = cursor2.getString(cursor2.getColumnIndexOrThrow("SRNO")).trim();
			prdcd2 = cursor2.getString(cursor2.getColumnIndexOrThrow("PRDCD")).trim();
			prod_desc2 = cursor2.getString(cursor2.getColumnIndexOrThrow("PROD_DESC")).trim();
			org_rate2 = cursor2.getString(cursor2.getColumnIndexOrThrow("ORG_RATE")).trim();
		}
		else
		{
			srno2 = "";
			prdcd2 = "";
			prod_desc2 = "";
			org_rate2 = "";
		}
		cursor2.close();
		
		Cursor cursor3 = HSAppDB.rawQuery("SELECT SRNO, PRDCD, PROD_DESC, ORG_RATE, PRICE FROM oprn_conparts WHERE SRNO = ? AND REQ_REG_NO = ?;", new String[]{String.valueOf(srno+2), reqNo});
		
		if(cursor3.getCount() > 0)
		{
			cursor3.moveToFirst();
			
			srno3 = cursor3.getString(cursor3.getColumnIndexOrThrow("SRNO")).trim();
			prdcd3 = cursor3.getString(cursor3.getColumnIndexOrThrow("PRDCD")).trim();
			prod_desc3 = cursor3.getString(cursor3.getColumnIndexOrThrow("PROD_DESC")).trim();
			org_rate3 = cursor3.getString(cursor3.getColumnIndexOrThrow("ORG_RATE")).trim();
		}
		else
		{
			srno3 = "";
			prdcd3 = "";
			prod_desc3 = "";
			org_rate3 = "";
		}
		cursor3.close();
		
		Cursor cursor4 = HSAppDB.rawQuery("SELECT SRNO, PRDCD, PROD_DESC, ORG_RATE, PRICE FROM oprn_conparts WHERE SRNO = ? AND REQ_REG_NO = ?;", new String[]{String.valueOf(srno+3), reqNo});
		
		if(cursor4.getCount() > 0)
		{
			cursor4.moveToFirst();
			
			srno4 = cursor4.getString(cursor4.getColumnIndexOrThrow("SRNO")).trim();
			prdcd4 = cursor4.getString(cursor4.getColumnIndexOrThrow("PRDCD")).trim();
			prod_desc4 = cursor4.getString(cursor4.getColumnIndexOrThrow("PROD_DESC")).trim();
			org_rate4 = cursor4.getString(cursor4.getColumnIndexOrThrow("ORG_RATE")).trim();
		}
		else
		{
			srno4 = "";
			prdcd4 = "";
			prod_desc4 = "";
			org_rate4 = "";
		}
		cursor4.close();
		
		Cursor cursor5 = HSAppDB.rawQuery("SELECT SRNO, PRDCD, PROD_DESC, ORG_RATE, PRICE FROM oprn_conparts WHERE SRNO = ? AND REQ_REG_NO = ?;", new String[]{String.valueOf(srno+4), reqNo});
		
		if(cursor5.getCount() > 0)
		{
			cursor5.moveToFirst();
			
			srno5 = cursor5.getString(cursor5.getColumnIndexOrThrow("SRNO")).trim();
			prdcd5 = cursor5.getString(cursor5.getColumnIndexOrThrow("PRDCD")).trim();
			prod_desc5 = cursor5.getString(cursor5.getColumnIndexOrThrow("PROD_DESC")).trim();
			org_rate5 = cursor5.getString(cursor5.getColumnIndexOrThrow("ORG_RATE")).trim();
		}
		else
		{
			srno5 = "";
			prdcd5 = "";
			prod_desc5 = "";
			org_rate5 = "";
		}
		cursor5.close();
		
		Cursor cursor6 = HSAppDB.rawQuery("SELECT SRNO, PRDCD, PROD_DESC, ORG_RATE, PRICE FROM oprn_conparts WHERE SRNO = ? AND REQ_REG_NO = ?;", new String[]{String.valueOf(srno+5), reqNo});
		
		if(cursor6.getCount() > 0)
		{
			cursor6.moveToFirst();
			
			srno6 = cursor6.getString(cursor6.getColumnIndexOrThrow("SRNO")).trim();
			prdcd6 = cursor6.getString(cursor6.getColumnIndexOrThrow("PRDCD")).trim();
			prod_desc6 = cursor6.getString(cursor6.getColumnIndexOrThrow("PROD_DESC")).trim();
			org_rate6 = cursor6.getString(cursor6.getColumnIndexOrThrow("ORG_RATE")).trim();
		}
		else
		{
			srno6 = "";
			prdcd6 = "";
			prod_desc6 = "";
			org_rate6 = "";
		}
		cursor6.close();
		
		Cursor cursor7 = HSAppDB.rawQuery("SELECT SRNO, PRDCD, PROD_DESC, ORG_RATE, PRICE FROM oprn_conparts WHERE SRNO = ? AND REQ_REG_NO = ?;", new String[]{String.valueOf(srno+6), reqNo});
		
		if(cursor7.getCount() > 0)
		{
			cursor7.moveToFirst();
			
			srno7 = cursor7.getString(cursor7.getColumnIndexOrThrow("SRNO")).trim();
			prdcd7 = cursor7.getString(cursor7.getColumnIndexOrThrow("PRDCD")).trim();
			prod_desc7 = cursor7.getString(cursor7.getColumnIndexOrThrow("PROD_DESC")).trim();
			org_rate7 = cursor7.getString(cursor7.getColumnIndexOrThrow("ORG_RATE")).trim();
		}
		else
		{
			srno7 = "";
			prdcd7 = "";
			prod_desc7 = "";
			org_rate7 = "";
		}
		cursor7.close();
		
		Cursor cursor8 = HSAppDB.rawQuery("SELECT SRNO, PRDCD, PROD_DESC, ORG_RATE, PRICE FROM oprn_conparts WHERE SRNO = ? AND REQ_REG_NO = ?;", new String[]{String.valueOf(srno+7), reqNo});
		
		if(cursor8.getCount() > 0)
		{
			cursor8.moveToFirst();
			
			srno8 = cursor8.getString(cursor8.getColumnIndexOrThrow("SRNO")).trim();
			prdcd8 = cursor8.getString(cursor8.getColumnIndexOrThrow("PRDCD")).trim();
			prod_desc8 = cursor8.getString(cursor8.getColumnIndexOrThrow("PROD_DESC")).trim();
			org_rate8 = cursor8.getString(cursor8.getColumnIndexOrThrow("ORG_RATE")).trim();
		}
		else
		{
			srno8 = "";
			prdcd8 = "";
			prod_desc8 = "";
			org_rate8 = "";
		}
		cursor8.close();
		
		Cursor cursor9 = HSAppDB.rawQuery("SELECT SRNO, PRDCD, PROD_DESC, ORG_RATE, PRICE FROM oprn_conparts WHERE SRNO = ? AND REQ_REG_NO = ?;", new String[]{String.valueOf(srno+8), reqNo});
		
		if(cursor9.getCount() > 0)
		{
			cursor9.moveToFirst();
			
			srno9 = cursor9.getString(cursor9.getColumnIndexOrThrow("SRNO")).trim();
			prdcd9 = cursor9.getString(cursor9.getColumnIndexOrThrow("PRDCD")).trim();
			prod_desc9 = cursor9.getString(cursor9.getColumnIndexOrThrow("PROD_DESC")).trim();
			org_rate9 = cursor9.getString(cursor9.getColumnIndexOrThrow("ORG_RATE")).trim();
		}
		else
		{
			srno9 = "";
			prdcd9 = "";
			prod_desc9 = "";
			org_rate9 = "";
		}
		cursor9.close();
	}
	
	// Puts the page's parts (SetDocData) on the nine rows
	protected void SetRowData()
	{
		// Each label reads code - description @ rate after a currency sign. An empty row shows
		// only the separators.
		ll_1_txt_1.setText(prdcd1+" - "+prod_desc1+" @\u20B9"+org_rate1);
		ll_2_txt_2.setText(prdcd2+" - "+prod_desc2+" @\u20B9"+org_rate2);
		ll_3_txt_3.setText(prdcd3+" - "+prod_desc3+" @\u20B9"+org_rate3);
		ll_4_txt_4.setText(prdcd4+" - "+prod_desc4+" @\u20B9"+org_rate4);
		ll_5_txt_5.setText(prdcd5+" - "+prod_desc5+" @\u20B9"+org_rate5);
		ll_6_txt_6.setText(prdcd6+" - "+prod_desc6+" @\u20B9"+org_rate6);
		ll_7_txt_7.setText(prdcd7+" - "+prod_desc7+" @\u20B9"+org_rate7);
		ll_8_txt_8.setText(prdcd8+" - "+prod_desc8+" @\u20B9"+org_rate8);
		ll_9_txt_9.setText(prdcd9+" - "+prod_desc9+" @\u20B9"+org_rate9);

		// Only rows that hold a part get a default quantity of 1. Rows without a part keep
		// whatever their field last held; saveDataLocal still sends those values, but the UPDATE
		// for that SRNO matches nothing.
		if(prdcd1.length() > 0)
		{
			ll_1_edttxt_1.setText("1");
		}
		if(prdcd2.length() > 0)
		{
			ll_2_edttxt_2.setText("1");
		}
		if(prdcd3.length() > 0)
		{
			ll_3_edttxt_3.setText("1");
		}
		if(prdcd4.length() > 0)
		{
			ll_4_edttxt_4.setText("1");
		}
		if(prdcd5.length() > 0)
		{
			ll_5_edttxt_5.setText("1");
		}
		if(prdcd6.length() > 0)
		{
			ll_6_edttxt_6.setText("1");
		}
		if(prdcd7.length() > 0)
		{
			ll_7_edttxt_7.setText("1");
		}
		if(prdcd8.length() > 0)
		{
			ll_8_edttxt_8.setText("1");
		}
		if(prdcd9.length() > 0)
		{
			ll_9_edttxt_9.setText("1");
		}
	}
	
	/**
	 * Click handler; the tapped View is not read. On the last page it saves and moves to
	 * HSA_COM_Activity_C, and on earlier pages goNext saves and advances. Only the last-page path
	 * catches exceptions, showing them in a toast and staying on the screen.
	 */
	public void Continue(final View view) 
	{	
		// With a single page, for example 7 codes, page 1 equals MaxPageCount and the first tap
		// finishes the screen.
		if(setCurrentPageNo == MaxPageCount)
		{			
			try 
			{
				// Rows are only written on Continue, so the visible page must be saved before
				// leaving.
				saveDataLocal(loop_Counter);
				
				Intent intent_msg = new Intent(HSA_COM_Activity_B_extn.this,HSA_COM_Activity_C.class);
				intent_msg.putExtra(HSA_COM_Activity_C.extra_message_HSA_COM_Activity_C_01,reqNo);
				intent_msg.putExtra(HSA_COM_Activity_C.extra_message_HSA_COM_Activity_C_02,isComplete);
				intent_msg.putExtra(HSA_COM_Activity_C.extra_message_HSA_COM_Activity_C_03,isPartsReplaced); 
                startActivity(intent_msg);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                finish();
			} 
			catch (Exception e) 
			{
				Toast.makeText(HSA_COM_Activity_B_extn.this, "Plese retry. Error found : "+e.getMessage(), Toast.LENGTH_SHORT).show();
			}	
		}
		else
		{
			goNext();
		}
	}
	
	/**
	 * Saves the rows on screen, clears the ticks, moves to the next page, and loads and paints its
	 * rows. Saving must come first, because SetDocData overwrites the row fields and loop_Counter
	 * changes.
	 */
	public void goNext() 
	{	
		saveDataLocal(loop_Counter);
		for(CheckBox chkbx : new CheckBox[]{ll_1_chkbx_1,ll_2_chkbx_2,ll_3_chkbx_3,ll_4_chkbx_4,ll_5_chkbx_5,ll_6_chkbx_6,ll_7_chkbx_7,ll_8_chkbx_8,ll_9_chkbx_9})
		{
			chkbx.setChecked(false); // the next page's parts start unticked
		}
		
		setCurrentPageNo = setCurrentPageNo + 1;
		// This updated page text shows only n/max, without the label set in onCreate.
		txt_page.setText(String.valueOf(setCurrentPageNo)+"/"+String.valueOf(MaxPageCount));
		
		if(setCurrentPageNo > 1)
		{
        	// Page p starts at SRNO (p-1)*9+1: page 2 starts at 10 and page 3 at 19. This matches
        	// the nine-row window that SetDocData and saveDataLocal use.
        	loop_Counter = (setCurrentPageNo - 1) * 9 + 1;
        }
        else
        {
        	loop_Counter = setCurrentPageNo;
        }
       
		SetDocData(loop_Counter); 
		SetRowData();
	}
	
	/**
	 * Writes row N's quantity text to SRNO slno+N-1 for reqNo. It must receive the same slno that
	 * SetDocData used, so that each field lands on the part it displayed.
	 */
	public void saveDataLocal(int slno)
	{
		// Checked rows are saved with a zero price, unchecked rows at quantity * ORG_RATE
		String queryStr1 = "", queryStr2 = "", queryStr3 = "", queryStr4 = "", queryStr5 = "", queryStr6 = "", queryStr7 = "", queryStr8 = "", queryStr9 = "";
		// Quantities are passed as raw text, and SQLite converts them when multiplying: "2" with
		// ORG_RATE 150 gives PRICE 300, and empty text counts as 0.
		String qty1 = ll_1_edttxt_1.getText().toString(), qty2 = ll_2_edttxt_2.getText().toString(), qty3 = ll_3_edttxt_3.getText().toString(),
		qty4 = ll_4_edttxt_4.getText().toString(), qty5 = ll_5_edttxt_5.getText().toString(), qty6 = ll_6_edttxt_6.getText().toString(),
		qty7 = ll_7_edttxt_7.getText().toString(), qty8 = ll_8_edttxt_8.getText().toString(), qty9 = ll_9_edttxt_9.getText().toString();
		
		// isChecked returns a boolean, so exactly one of the two branches sets each query string.
		if(ll_1_chkbx_1.isChecked() == false)
		{
			queryStr1 = "UPDATE oprn_conparts SET QTY = ? , PRICE = ?*ORG_RATE WHERE SRNO = ? AND REQ_REG_NO = ?";
		}
		else if(ll_1_chkbx_1.isChecked() == true)
		{
			// '0' multiplies to 0 in SQLite, so PRICE becomes 0 whatever the quantity, while QTY
			// still stores the entered value.
			queryStr1 = "UPDATE oprn_conparts SET QTY = ? , PRICE = ?*'0' WHERE SRNO = ? AND REQ_REG_NO = ?";       
		}
		
		if(ll_2_chkbx_2.isChecked() == false)
		{
           queryStr2 = "UPDATE oprn_conparts SET QTY = ? , PRICE = ?*ORG_RATE WHERE SRNO = ? AND REQ_REG_NO = ?";	
		}
		else if(ll_2_chkbx_2.isChecked() == true)
		{
			queryStr2 = "UPDATE oprn_conparts SET QTY = ? , PRICE = ?*'0' WHERE SRNO = ? AND REQ_REG_NO = ?";       
		}
		
		if(ll_3_chkbx_3.isChecked() == false)
		{
           queryStr3 = "UPDATE oprn_conparts SET QTY = ? , PRICE = ?*ORG_RATE WHERE SRNO = ? AND REQ_REG_NO = ?";	
		}
		else if(ll_3_chkbx_3.isChecked() == true)
		{
			queryStr3 = "UPDATE oprn_conparts SET QTY = ? , PRICE = ?*'0' WHERE SRNO = ? AND REQ_REG_NO = ?";       
		}
		
		if(ll_4_chkbx_4.isChecked() == false)
		{
           queryStr4 = "UPDATE oprn_conparts SET QTY = ? , PRICE = ?*ORG_RATE WHERE SRNO = ? AND REQ_REG_NO = ?";	
		}
		else if(ll_4_chkbx_4.isChecked() == true)
		{
			queryStr4 = "UPDATE oprn_conparts SET QTY = ? , PRICE = ?*'0' WHERE SRNO = ? AND REQ_REG_NO = ?";       
		}
		
		if(ll_5_chkbx_5.isChecked() == false)
		{
           queryStr5 = "UPDATE oprn_conparts SET QTY = ? , PRICE = ?*ORG_RATE WHERE SRNO = ? AND REQ_REG_NO = ?";	
		}
		else if(ll_5_chkbx_5.isChecked() == true)
		{
			queryStr5 = "UPDATE oprn_conparts SET QTY = ? , PRICE = ?*'0' WHERE SRNO = ? AND REQ_REG_NO = ?";       
		}
		
		if(ll_6_chkbx_6.isChecked() == false)
		{
           queryStr6 = "UPDATE oprn_conparts SET QTY = ? , PRICE = ?*ORG_RATE WHERE SRNO = ? AND REQ_REG_NO = ?";	
		}
		else if(ll_6_chkbx_6.isChecked() == true)
		{
			queryStr6 = "UPDATE oprn_conparts SET QTY = ? , PRICE = ?*'0' WHERE SRNO = ? AND REQ_REG_NO = ?";       
		}
		
		if(ll_7_chkbx_7.isChecked() == false)
		{
           queryStr7 = "UPDATE oprn_conparts SET QTY = ? , PRICE = ?*ORG_RATE WHERE SRNO = ? AND REQ_REG_NO = ?";	
		}
		else if(ll_7_chkbx_7.isChecked() == true)
		{
			queryStr7 = "UPDATE oprn_conparts SET QTY = ? , PRICE = ?*'0' WHERE SRNO = ? AND REQ_REG_NO = ?";       
		}
		
		if(ll_8_chkbx_8.isChecked() == false)
		{
           queryStr8 = "UPDATE oprn_conparts SET QTY = ? , PRICE = ?*ORG_RATE WHERE SRNO = ? AND REQ_REG_NO = ?";	
		}
		else if(ll_8_chkbx_8.isChecked() == true)
		{
			queryStr8 = "UPDATE oprn_conparts SET QTY = ? , PRICE = ?*'0' WHERE SRNO = ? AND REQ_REG_NO = ?";       
		}
		
		if(ll_9_chkbx_9.isChecked() == false)
		{
           queryStr9 = "UPDATE oprn_conparts SET QTY = ? , PRICE = ?*ORG_RATE WHERE SRNO = ? AND REQ_REG_NO = ?";	
		}
		else if(ll_9_chkbx_9.isChecked() == true)
		{
			queryStr9 = "UPDATE oprn_conparts SET QTY = ? , PRICE = ?*'0' WHERE SRNO = ? AND REQ_REG_NO = ?";       
		}
		
		// Each quantity is bound twice, once for QTY and once as the PRICE multiplier. An SRNO
		// with no row, such as one past the last part, updates nothing.
		HSAppDB.execSQL(queryStr1, new Object[]{qty1, qty1, String.valueOf(slno), reqNo});
		HSAppDB.execSQL(queryStr2, new Object[]{qty2, qty2, String.valueOf(slno+1), reqNo});
		HSAppDB.execSQL(queryStr3, new Object[]{qty3, qty3, String.valueOf(slno+2), reqNo});
		HSAppDB.execSQL(queryStr4, new Object[]{qty4, qty4, String.valueOf(slno+3), reqNo});
		HSAppDB.execSQL(queryStr5, new Object[]{qty5, qty5, String.valueOf(slno+4), reqNo});
		HSAppDB.execSQL(queryStr6, new Object[]{qty6, qty6, String.valueOf(slno+5), reqNo});
		HSAppDB.execSQL(queryStr7, new Object[]{qty7, qty7, String.valueOf(slno+6), reqNo});
		HSAppDB.execSQL(queryStr8, new Object[]{qty8, qty8, String.valueOf(slno+7), reqNo});
		HSAppDB.execSQL(queryStr9, new Object[]{qty9, qty9, String.valueOf(slno+8), reqNo});
	}
}
