/*
 * Collects a customer and a product for a new service request, saves them to the local SQLite
 * database and then hands over to the repair-action screen. onCreate opens the database and binds
 * the views through start_move, then fills the model spinner from org_subgrpnames. Each model
 * choice refills the product spinner from org_prdnames, and a typed product code can drive both
 * spinners through OnInputPrdcd. Proceed validates the fields and builds a request code in
 * getOrderNo. It then inserts the customer if cust_chk finds none, inserts the request row and
 * starts HSA_REG_Activity_B with that code.
 */
package belvebex.webapp.hawkinsserviceapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HSA_REG_Activity_A extends Activity
{
    /**
     * Static, so one handle is shared by every instance of this class; it is opened in start_move
     * and every query here runs through it.
     */
    static SQLiteDatabase HSAppDB;

    /**
     * Key for the string extra this screen reads from the Intent that starts it.
     */
    public final static String extra_message_HSA_REG_Activity_A_01= "webapp.hawkinscookers.hsapp.MESSAGE_HSAPP_REG_Activity_A";

    SimpleAdapter simpleAdapter;

    EditText txt_custNo, txt_custName, txt_custAddr, txt_inputPrdcd, txt_srno;
    Spinner spn_e_prdcd, spn_e_model;
    Button btn_save, searchCustomer;
    CheckBox chkbox_notclear;
    TextView txt_version;
    /**
     * Set by Bind_Prdcd and getOrderNo when a required spinner has no selection; getOrderNo resets
     * it at the start of each call and returns its negation.
     */
    boolean cancel = false;
    /**
     * Codes of the rows in the model and product spinners, kept in row order so a spinner position
     * indexes them directly; each bind rebuilds its list.
     */
    ArrayList<String> models_arr = null;
    ArrayList<String> prdcd_arr = null;

    /**
     * proposed_cd is the request code built by getOrderNo; PRD_SRNO_READABLE_YN is set to 'Y' or
     * 'N' in Proceed.
     */
    String APP_VRSN = "", proposed_cd = "", PRD_SRNO_READABLE_YN = "";

    /**
     * Filled by get_dev_no and cust_chk; callers treat an empty CUST_NAME after cust_chk as no
     * customer found.
     */
    String DEV_NO="", CUST_NAME="", CUST_ADDR="", CUST_MAIL="";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hsa_reg_activity_a);

        Intent intent = getIntent();

        String HSAPP_REG_Activity_A_01 = intent.getStringExtra(HSA_REG_Activity_A.extra_message_HSA_REG_Activity_A_01);

        // Must run first: it opens the database and binds the spinners that Bind_Models and the
        // listener below use.
        start_move();

        Bind_Models();

        // Each model choice rebuilds the product list for that model.
        spn_e_model.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener()
        {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                Bind_Prdcd();

            }

            public void onNothingSelected(AdapterView<?> parentView)
            {

            }

        });

    }

    @Override
    public void onBackPressed()
    {
        // Back always returns to NavActivity and finishes this screen, so any input not yet saved
        // is dropped.
        Intent intent = new Intent(this, NavActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        finish();
    }


    public void start_move()
    {

        if (HSAppDB != null) { HSAppDB.close(); } // the handle this screen opened before
        HSAppDB = openOrCreateDatabase("HSAppDB_1_0", Context.MODE_PRIVATE, null);

        txt_version = findViewById(R.id.txt_version);

        txt_custName = findViewById(R.id.txt_custName);
        txt_custNo = findViewById(R.id.txt_custNo);
        txt_custAddr = findViewById(R.id.txt_custAddr);
        txt_inputPrdcd = findViewById(R.id.txt_inputPrdcd);
        txt_srno = findViewById(R.id.txt_srno);



        searchCustomer = findViewById(R.id.searchCustomer);
        btn_save = findViewById(R.id.btn_save);

        chkbox_notclear = findViewById(R.id.chkbox_notclear);

        spn_e_model = findViewById(R.id.spn_e_model);
        spn_e_prdcd = findViewById(R.id.spn_e_prdcd);

        // Needs HSAppDB, so it has to follow the openOrCreateDatabase call.
        appVersion();

        txt_version.setText("Version : " + APP_VRSN );

        // The name stays locked until searchCustomer finds no stored customer for the number; that
        // unlocks it for entry.
        txt_custName.setEnabled(false);

        BasicFunction.editTextFunction(txt_custName);
        BasicFunction.editTextFunction(txt_custNo);
        BasicFunction.editTextFunction(txt_custAddr);
        BasicFunction.editTextFunction(txt_inputPrdcd);
        BasicFunction.editTextFunction(txt_srno);

    }

    protected void appVersion()
    {

        Cursor cursor;

        // Only the first row of app_dtl is read; with no rows APP_VRSN keeps its earlier value, an
        // empty string on a fresh instance.
        cursor = HSAppDB.rawQuery("select * from app_dtl;", null);

        if( cursor.getCount() > 0)
        {
            cursor.moveToFirst();

            APP_VRSN = cursor.getString(cursor.getColumnIndexOrThrow("curr_vrsn")).trim().toUpperCase();

        }

        cursor.close();

    }

    /**
     * Fills the model spinner with one row per org_subgrpnames entry, showing sgn and
     * sub_group_name, and stores each sgn in models_arr at the same position.
     */
    public void Bind_Models()
    {
        String sgn, sub_group_name;

        models_arr = new ArrayList<String>();

        List<Map<String, String>> data = new ArrayList<Map<String, String>>();

        Cursor cursor;

        cursor = HSAppDB.rawQuery("select sgn,sub_group_name from org_subgrpnames ;", null);
        int cntr = cursor.getCount();

        // With no rows the spinner's adapter is left as it was and models_arr stays empty.
        if (cntr > 0)
        {

            cursor.moveToFirst();

            for (int i = 0; i < cntr; i++) {

                sgn = cursor.getString(cursor.getColumnIndexOrThrow("sgn")).trim();
                sub_group_name = cursor.getString(cursor.getColumnIndexOrThrow("sub_group_name")).trim();

                Map<String, String> datum = new HashMap<String, String>(2);
                datum.put("A", sgn);
                datum.put("B", sub_group_name);

                models_arr.add(sgn);

                data.add(datum);

                cursor.moveToNext();

            }

            // Keys A and B map to the two text views of each spinner row layout.
            String[] from = {"A", "B"};
            int[] to = {R.id.txt_sub_grp_cd, R.id.txt_sub_group_name };

            //R.layout.model_spinner defines the layout of each item
            simpleAdapter = new SimpleAdapter(HSA_REG_Activity_A.this, data, R.layout.model_spinner, from, to);

            spn_e_model.setAdapter(simpleAdapter);

        }

        if ((cursor != null) && !cursor.isClosed())
        {
            cursor.close();
        }

    }

    /**
     * Rebuilds the product spinner for the selected model, then selects the product whose code is
     * typed in txt_inputPrdcd, if the new list holds it.
     */
    public void Bind_Prdcd()
    {

        // Cleared first, so a model with no products leaves the spinner empty instead of showing
        // the previous model's products.
        spn_e_prdcd.setAdapter(null);

        String prdcd, prd_name, prdcd_1;

        Cursor cursor;

        // With no model selected the user is alerted and the query below runs with an empty sub
        // group code.
        if ( spn_e_model.getSelectedItem() == null)
        {
            AlertDialog.Builder dlgAlert = new AlertDialog.Builder(HSA_REG_Activity_A.this);
            dlgAlert.setMessage("Please select Model!");
            dlgAlert.setCancelable(true);
            dlgAlert.setPositiveButton("Ok",
                    new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {

                            dialog.cancel();

                        }
                    });
            dlgAlert.create().show();

            spn_e_model.requestFocus();

            cancel = true;

            prdcd_1 = "";

        }
        else
        {

            // The spinner position indexes models_arr because Bind_Models added the codes in row
            // order.
            prdcd_1 = models_arr.get(spn_e_model.getSelectedItemPosition());

        }

        prdcd_arr = new ArrayList<String>();

        List<Map<String, String>> data = new ArrayList<Map<String, String>>();

        // Products in groups P, TC1 and IDL1 are left out of the list.
        cursor = HSAppDB.rawQuery("select prdcd,prd_name from org_prdnames where sub_group_code = ? and group_cd not in ('P','TC1','IDL1');", new String[]{prdcd_1.trim()});

        int cntr = cursor.getCount();

        if (cntr > 0)
        {

            cursor.moveToFirst();

            for (int i = 0; i < cntr; i++) {

                prdcd = cursor.getString(cursor.getColumnIndexOrThrow("prdcd")).trim();
                prd_name = cursor.getString(cursor.getColumnIndexOrThrow("prd_name")).trim();

                Map<String, String> datum = new HashMap<String, String>(2);
                datum.put("A", prdcd);
                datum.put("B", prd_name);

                prdcd_arr.add(prdcd);

                data.add(datum);

                cursor.moveToNext();

            }

            String[] from = {"A", "B"};
            int[] to = {R.id.txt_sub_grp_cd, R.id.txt_sub_group_name };

            //R.layout.model_spinner defines the layout of each item
            simpleAdapter = new SimpleAdapter(HSA_REG_Activity_A.this, data, R.layout.model_spinner, from, to);

            spn_e_prdcd.setAdapter(simpleAdapter);

        }

        if ((cursor != null) && !cursor.isClosed())
        {
            cursor.close();
        }


        // indexOf gives -1 when the typed code is not one of this model's products.
        prdcd_1 = txt_inputPrdcd.getText().toString().toUpperCase().trim();

        int index = prdcd_arr.indexOf(prdcd_1);

        spn_e_prdcd.setSelection(index);

    }

    /**
     * Takes the typed product code, upper-cased and trimmed, and looks up its sub group code. It
     * selects that model, then that product, and moves focus to the serial number field.
     */
    public void OnInputPrdcd(View view)
    {

        String prdcd = txt_inputPrdcd.getText().toString().toUpperCase().trim(), sub_group_code;

        Cursor cursor;

        cursor = HSAppDB.rawQuery("select sub_group_code from org_prdnames where prdcd = ?;", new String[]{prdcd});

        // An unknown code changes nothing and shows no message.
        if ( cursor.getCount() > 0)
        {

            cursor.moveToFirst();

            sub_group_code = cursor.getString(cursor.getColumnIndexOrThrow("sub_group_code")).trim();

            // Choosing a new model fires the listener; its Bind_Prdcd rebuilds prdcd_arr and
            // selects the typed code from txt_inputPrdcd again.
            int index = models_arr.indexOf(sub_group_code);

            spn_e_model.setSelection(index);

            index = prdcd_arr.indexOf(prdcd);

            spn_e_prdcd.setSelection(index);

            txt_srno.requestFocus();

        }

        if (cursor != null && !cursor.isClosed())
        {

            cursor.close();

        }



    }


    /**
     * Checks run in order and stop at the first failure with a toast. They require a mobile number
     * of exactly 10 characters, a name and an address of at least 2, and a serial number unless
     * the not-legible box is ticked.
     */
    public void Proceed(View view)
    {
        if( txt_custNo.getText().length() != 10 )
        {
            Toast.makeText(HSA_REG_Activity_A.this, "Please Provide Customer's Mobile number.", Toast.LENGTH_SHORT).show();
        }
        else if( txt_custName.getText().length() < 2 )
        {
            Toast.makeText(HSA_REG_Activity_A.this, "Please Provide Customer's Name.", Toast.LENGTH_SHORT).show();
        }
        else if ( txt_custAddr.getText().length() < 2)
        {
            Toast.makeText(HSA_REG_Activity_A.this, "Please Provide Customer's Address.", Toast.LENGTH_SHORT).show();
        }
        else if ( txt_srno.getText().length() == 0 && !chkbox_notclear.isChecked())
        {
            Toast.makeText(HSA_REG_Activity_A.this, "Please Provide Product's Serial Number, if it is legible.", Toast.LENGTH_SHORT).show();
        }
        else
        {

            try
            {

                if (chkbox_notclear.isChecked())
                {
                    PRD_SRNO_READABLE_YN = "N";
                }
                else
                {
                    PRD_SRNO_READABLE_YN = "Y";
                }

                // getOrderNo has already shown its alerts when it returns false, so Proceed just
                // stops.
                if (!getOrderNo())
                {
                    return;
                }

                // A number already on file keeps its stored name and address. Only a new number
                // gets a customer row, with an empty mail and IS_UPLOADED 'N'.
                cust_chk();

                if ( CUST_NAME.length() == 0)
                {
                    HSAppDB.execSQL("INSERT INTO HSAPP_CUST_DTL (CUST_NO, CUST_NAME, CUST_ADDR, CUST_MAIL, IS_UPLOADED) VALUES (?, ?, ?, '', 'N');",
                            new Object[]{txt_custNo.getText().toString(), txt_custName.getText().toString(), txt_custAddr.getText().toString()});
                }

                // The request row is keyed by proposed_cd and takes the product and model codes
                // from the parallel arrays at the spinners' current positions. The two inserts are
                // separate statements, so if this one fails the customer row stays, and a retry
                // finds it through cust_chk.
                HSAppDB.execSQL("INSERT INTO HSAPP_REQ_REG_DTL (REQ_REG_NO, CUST_NO, PRD_CD, MODEL, PRD_SRNO, PRD_SRNO_READABLE_YN, IS_SAVED, IS_UPLOADED)" +
                        " VALUES (?, ?, ?, ?, ?, ?, 'Y', 'N');",
                        new Object[]{proposed_cd, txt_custNo.getText().toString(), prdcd_arr.get(spn_e_prdcd.getSelectedItemPosition()), models_arr.get(spn_e_model.getSelectedItemPosition()), txt_srno.getText().toString(), PRD_SRNO_READABLE_YN});

                Intent intent = new Intent(this, HSA_REG_Activity_B.class);

                // HSA_REG_Activity_B loads the request by this code.
                intent.putExtra(HSA_REG_Activity_B.extra_message_HSA_REG_Activity_B_01, proposed_cd);

                startActivity(intent);

                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                finish();


            }
            catch(Exception ex)
            {
                // On any exception the user stays on this screen and sees its message.
                Toast.makeText(HSA_REG_Activity_A.this, "Plese retry. Error found : " + ex.getMessage(), Toast.LENGTH_SHORT).show();
            }


        }

    }

    /**
     * Looks up the 10-character number. A miss unlocks the name field so a new customer can be
     * typed in; a hit fills the name and address and locks the name.
     */
    public void searchCustomer(View view)
    {

        if( txt_custNo.getText().length() != 10 )
        {
            Toast.makeText(HSA_REG_Activity_A.this, "Please Provide Customer's Mobile number.", Toast.LENGTH_SHORT).show();
        }
        else
        {

            cust_chk();

            if ( CUST_NAME.length() == 0)
            {
                Toast.makeText(HSA_REG_Activity_A.this, "No Data found. Please click Download Master to sync Customer Data.", Toast.LENGTH_SHORT).show();

                txt_custName.setEnabled(true);

            }
            else
            {

                txt_custName.setEnabled(false);

                txt_custName.setText(CUST_NAME);
                txt_custAddr.setText(CUST_ADDR);

            }


        }

    }

    /**
     * Reads the first customer row stored under the typed number into CUST_NAME and CUST_ADDR.
     */
    public void cust_chk()
    {

        Cursor cursor;

        // Cleared first so a failed lookup does not leave the previous customer's values behind.
        CUST_NAME = "";
        CUST_ADDR = "";

        cursor = HSAppDB.rawQuery("SELECT CUST_NAME, CUST_ADDR FROM HSAPP_CUST_DTL WHERE CUST_NO = ?;", new String[]{txt_custNo.getText().toString()});

        if( cursor.getCount() > 0)
        {

            cursor.moveToFirst();

            CUST_NAME = cursor.getString(cursor.getColumnIndexOrThrow("CUST_NAME")).trim();
            CUST_ADDR = cursor.getString(cursor.getColumnIndexOrThrow("CUST_ADDR")).trim();

        }

        cursor.close();


    }

    public void get_dev_no()
    {

        Cursor cursor;

        cursor = HSAppDB.rawQuery("SELECT dev_no FROM dev_dtl ;", null);

        // Only the first row of dev_dtl is used; with no rows DEV_NO keeps its previous value.
        if( cursor.getCount() > 0)
        {
            cursor.moveToFirst();

            DEV_NO = cursor.getString(cursor.getColumnIndexOrThrow("dev_no")).trim().toUpperCase();

        }

        cursor.close();

    }

    // Builds the request number from the device number and the current local time
    public boolean getOrderNo()
    {
        get_dev_no();

        String now_date;

        // Reset on every call so an earlier failed attempt does not block this one. Both checks
        // below always run, so two alerts can appear.
        cancel = false;

        if ( spn_e_model.getSelectedItem() == null)
        {
            AlertDialog.Builder dlgAlert = new AlertDialog.Builder(HSA_REG_Activity_A.this);
            dlgAlert.setMessage("Please select Model!");
            dlgAlert.setCancelable(true);
            dlgAlert.setPositiveButton("Ok",
                    new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.cancel();

                        }
                    });
            dlgAlert.create().show();

            cancel = true;
        }

        if ( spn_e_prdcd.getSelectedItem() == null)
        {
            AlertDialog.Builder dlgAlert = new AlertDialog.Builder(HSA_REG_Activity_A.this);
            dlgAlert.setMessage("Please select Prdcd!");
            dlgAlert.setCancelable(true);
            dlgAlert.setPositiveButton("Ok",
                    new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.cancel();

                        }
                    }
            );

            dlgAlert.create().show();

            cancel = true;

        }
        if ( !cancel)
        {

            Cursor cursor = null;

            now_date = null;

            // SQLite's strftime with 'localtime' gives the device's local time as YYYY-MM-DD
            // HH:MM:SS.
            cursor = HSAppDB.rawQuery("select rtrim(strftime('%Y-%m-%d %H:%M:%S', 'now','localtime')) nowdate", null);

            if (cursor.getCount() > 0) {

                cursor.moveToFirst();

                now_date = cursor.getString(cursor.getColumnIndexOrThrow("nowdate")).trim();

            }

            cursor.close();

            // Each '-', ' ' and ':' becomes '_', so a device number D gives D followed by
            // YYYY_MM_DD_HH_MM_SS. Two requests from one device within the same second get the
            // same code.
            proposed_cd = DEV_NO + now_date.trim().replace(":", "_").replace(" ", "_").replace(".", "_").replace("-", "_").replace("/", "_");

        }

        return !cancel;

    }

}
