/*
 * Lists the replacement parts for one service request's product and lets the user tick the parts
 * used, confirm completion, and move to the next screen. onCreate reads the request number and
 * product code from the launching intent. It then queries the local SQLite table org_conparts,
 * first for that product and, if nothing matches, for every part. It fills two index-aligned lists
 * that back the list view. Proceed turns the ticked rows into a comma-separated code string and
 * passes it on with the completion and parts flags. The static database handle opened in onCreate
 * is used by appVersion and getReqNo_Complaint, so both need onCreate to have opened it first.
 */
package belvebex.webapp.hawkinsserviceapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HSA_COM_Activity_B extends Activity {

    int preSelectedIndex = -1;
    Button btn_save;
    CheckBox chk_complete,chk_parts;
    ListView listView;
    TextView txt_com_activity_B_reqNo, txt_version, txt_sendToFactory;
    /**
     * Static, so one handle is shared by every instance of this screen and outlives any single
     * instance; onCreate closes the previous one before opening a new one.
     */
    static SQLiteDatabase HSAppDB;
    /**
     * Parallel to partCode: index i of both lists is the same part. This list holds the display
     * label and the selection flag, while partCode holds the bare code that Proceed sends.
     */
    final ArrayList<UserModel> users = new ArrayList<UserModel>();
    ArrayList<UserModel> partCode = new ArrayList<UserModel>();
    /**
     * Each map holds a part code under "A" and its description under "B", added in the same order
     * as users.
     */
    List<Map<String, String>> data = null;
    String selectedCodes = "";
    String isComplete = "", isPartsReplaced = "", HSAPP_COM_Activity_B_01 = "", HSAPP_COM_Activity_B_02 = "", APP_VRSN = "";
    String reqNo = "", prdname = "", lastParam = "", itemPrdCd = "", ReqNo_Complaint = "", NoPartsCode = "";

    //Pass Data over Intents
    public final static String extra_message_HSA_COM_Activity_B_01 = "webapp.hawkinscookers.hsapp.MESSAGE_HSAPP_COM_Activity_B_01";
    /**
     * Callers put the request number under the _01 key and the product code under the _02 key.
     */
    public final static String extra_message_HSA_COM_Activity_B_02 = "webapp.hawkinscookers.hsapp.MESSAGE_HSAPP_COM_Activity_B_02";

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hsa_com_activity_b);

        //Get Intents
        Intent showIntent = getIntent();
        HSAPP_COM_Activity_B_01 = showIntent.getStringExtra(HSA_COM_Activity_B.extra_message_HSA_COM_Activity_B_01); //--->>ReqNo
        HSAPP_COM_Activity_B_02 = showIntent.getStringExtra(HSA_COM_Activity_B.extra_message_HSA_COM_Activity_B_02); //--->>ItemPrdCd

        // Without a request number the screen has nothing to show, so it returns to NavActivity
        // and finishes; the views and database stay unset on this path.
        if (HSAPP_COM_Activity_B_01 == null) {
            //Call alternate activity
            Intent intent;
            intent = new Intent(HSA_COM_Activity_B.this, NavActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            HSA_COM_Activity_B.this.finish();
        }
        else {
            if (HSAppDB != null) { HSAppDB.close(); } // the handle this screen opened before
            HSAppDB = openOrCreateDatabase("HSAppDB_1_0", Context.MODE_PRIVATE, null);

            txt_sendToFactory = findViewById(R.id.txt_sendToFactory);
            txt_com_activity_B_reqNo = findViewById(R.id.txt_com_activity_B_reqNo);
            txt_version = findViewById(R.id.txt_version);
            listView = findViewById(R.id.lv_com_b_requests);
            chk_complete = findViewById(R.id.chk_complete);
            chk_parts = findViewById(R.id.chk_parts);

            data = new ArrayList<Map<String, String>>();

            //Assign Values
            reqNo = HSAPP_COM_Activity_B_01;
            itemPrdCd = HSAPP_COM_Activity_B_02;

            //Link send to factory text
            txt_sendToFactory.setPaintFlags(txt_sendToFactory.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            //Fetch New Parts List
            //----------------------------
            Cursor c = HSAppDB.rawQuery("SELECT DISTINCT prdcd, prod_desc FROM org_conparts WHERE product_cd = ? ORDER BY final_sort", new String[]{String.valueOf(itemPrdCd)});
            // A product with no matching parts gives zero rows, which sets NoPartsCode to "N" and
            // triggers the fallback query below.
            int rows = c.getCount();
            if (rows > 0) {NoPartsCode = "Y";} else {NoPartsCode = "N";}
            if (rows > 0) {
                c.moveToFirst();
                for (int i = 0; i < rows; i++) {
                    // Codes and descriptions are trimmed so the label and the code sent onward
                    // carry no padding.
                    String PartCode = c.getString(c.getColumnIndexOrThrow("prdcd")).trim();
                    String PartDesc = c.getString(c.getColumnIndexOrThrow("prod_desc")).trim();

                    Map<String, String> datum = new HashMap<String, String>();
                    datum.put("A", PartCode);
                    datum.put("B", PartDesc);

                    // For example, code "P10" and description "Gasket" give the label "P10 -
                    // Gasket".
                    prdname = PartCode + " - " + PartDesc;
                    users.add(new UserModel(false, prdname));
                    partCode.add(new UserModel(false, PartCode));

                    data.add(datum);
                    c.moveToNext();
                }
            }
            c.close();
            //----------------------

            //When no parts were found for the product, the full parts list is shown instead
            //--------------------------------------------------------------------------------------------------------------
            Cursor z = HSAppDB.rawQuery("SELECT DISTINCT prdcd, prod_desc FROM org_conparts ORDER BY final_sort", null);
            // The fallback fills the lists only when the product query found no rows, so the two
            // sources are never mixed.
            if (NoPartsCode.equals("N")) {
                int rows_z = z.getCount();
                if (rows_z > 0) {
                    z.moveToFirst();
                    for (int i = 0; i < rows_z; i++) {
                        String PartCode_z = z.getString(z.getColumnIndexOrThrow("prdcd")).trim();
                        String PartDesc_z = z.getString(z.getColumnIndexOrThrow("prod_desc")).trim();

                        Map<String, String> datum_z = new HashMap<String, String>();
                        datum_z.put("A", PartCode_z);
                        datum_z.put("B", PartDesc_z);

                        prdname = PartCode_z + " - " + PartDesc_z;
                        users.add(new UserModel(false, prdname));
                        partCode.add(new UserModel(false, PartCode_z));

                        data.add(datum_z);
                        z.moveToNext();
                    }
                }
            }
            z.close();
            //-------------------------------------------------------------------------------------------------

            final MyCustomAdapter adapter = new MyCustomAdapter(this, users);
            // The adapter is given the users list itself, so selection changes made on those
            // objects show up after updateRecords.
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, final View view,
                                        int position, long id) {
                    //Toggle selection of the tapped part
                    UserModel user = users.get(position);
                    // Tapping a row flips its flag. Clearing selectedCodes here does not change
                    // the outcome, because Proceed rebuilds the string from the flags.
                    if (user.isSelected()) {
                        user.setSelected(false);
                    } else {
                        selectedCodes = "";
                        user.setSelected(true);
                    }

                    // The same object is stored back before the adapter is asked to redraw from
                    // the list.
                    users.set(position, user);
                    adapter.updateRecords(users);
                }
            });

            // This shows the request's SRNO from raised_req_list, or "X" when no row matches or
            // the lookup fails.
            String reqNo_Complaint = getReqNo_Complaint(reqNo);

            txt_com_activity_B_reqNo.setText("Req No : " + reqNo_Complaint);
            // This must run before the next line, or APP_VRSN is still the empty string it started
            // as.
            appVersion();
            txt_version.setText("Version : " + APP_VRSN);
        }
    }

    /**
     * Reads curr_vrsn from the first row of app_dtl, trimmed and upper-cased. If the table is
     * empty, APP_VRSN keeps its earlier value.
     */
    protected void appVersion(){
        Cursor appX = HSAppDB.rawQuery("select * from app_dtl;", null);
        if (appX.getCount() > 0) {
            appX.moveToFirst();
            APP_VRSN = appX.getString(appX.getColumnIndexOrThrow("curr_vrsn")).trim().toUpperCase();
        }
        appX.close();
    }

    /**
     * Starts from "X" so that a missing row or a caught exception both return "X". Errors are
     * shown as a short toast rather than thrown.
     */
    protected String getReqNo_Complaint(String reqNo) {
        ReqNo_Complaint = "X";
        try {
            Cursor cc = HSAppDB.rawQuery("SELECT SRNO FROM raised_req_list WHERE REQ_REG_NO = ?;", new String[]{String.valueOf(reqNo)});
            if (cc.getCount() > 0) {
                cc.moveToFirst();
                ReqNo_Complaint = cc.getString(cc.getColumnIndexOrThrow("SRNO")).trim().toUpperCase();
            }
            cc.close();
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return ReqNo_Complaint;
    }

    //On Back Key Press
    @Override
    public void onBackPressed() {
        // Back always opens NavActivity and finishes this screen, instead of returning to whatever
        // screen launched it.
        Intent intent = new Intent(HSA_COM_Activity_B.this, NavActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        HSA_COM_Activity_B.this.finish();
    }

    //Proceed to next activity
    public void Proceed(View view) {
        // Reset so a repeated tap does not append codes to the previous attempt.
        selectedCodes = "";

        // Nothing moves forward until the completion box is ticked.
        if (!chk_complete.isChecked()) {
            Toast.makeText(this, "Please Check if the request is completed.", Toast.LENGTH_SHORT).show();
        }
        else {
            // Inside this branch the box is known to be ticked, so isComplete is always "Y" here.
            if (chk_complete.isChecked()) {isComplete = "Y";} else {isComplete = "N";}

            if (chk_parts.isChecked()) {
                isPartsReplaced = "Y";
                //--->>get all the user selected parts from listview checked values
                for (int i = 0; i < users.size(); i++) {
                    if (users.get(i).isSelected()) {
                        selectedCodes += partCode.get(i).userName + ",";
                    }
                }
                // Drops the trailing comma, so "A1,C3," becomes "A1,C3". With no row ticked the
                // result is "".
                lastParam = selectedCodes.isEmpty() ? "" : selectedCodes.substring(0, selectedCodes.length() - 1);
            } else {
                isPartsReplaced = "N";
            }

            try {
                // The next screen receives the request number, the completion flag, the parts flag
                // and the joined codes under its four extra keys.
                Intent intentX = new Intent(HSA_COM_Activity_B.this, HSA_COM_Activity_B_extn.class);
                intentX.putExtra(HSA_COM_Activity_B_extn.extra_message_HSA_COM_Activity_B_extn_01, reqNo);//ReqNo
                intentX.putExtra(HSA_COM_Activity_B_extn.extra_message_HSA_COM_Activity_B_extn_02, isComplete);
                intentX.putExtra(HSA_COM_Activity_B_extn.extra_message_HSA_COM_Activity_B_extn_03, isPartsReplaced);
                intentX.putExtra(HSA_COM_Activity_B_extn.extra_message_HSA_COM_Activity_B_extn_04, lastParam);//SelectedCodes
                startActivity(intentX);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                // Finishing keeps this screen off the back stack once the next one starts.
                HSA_COM_Activity_B.this.finish();

            } catch (Exception e) {
                Toast.makeText(this, "Plese retry. Error found : " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }//Ends proceed to next activity

    //Send to factory link
    public void sendToFactory(View view) {
        try {
            // Hands the request number and product code to HSA_SendToFac, with the literal "X" as
            // the third extra, then finishes this screen; any failure stays on this screen and
            // shows a toast.
            Intent intentX = new Intent(HSA_COM_Activity_B.this, HSA_SendToFac.class);
            intentX.putExtra(HSA_SendToFac.extra_message_HSA_SendToFac_01, reqNo); //--->>ReqNo
            intentX.putExtra(HSA_SendToFac.extra_message_HSA_SendToFac_02, itemPrdCd); //--->>ItemPrdCd
            intentX.putExtra(HSA_SendToFac.extra_message_HSA_SendToFac_03, "X");
            startActivity(intentX);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            HSA_COM_Activity_B.this.finish();
        }catch (Exception ex){
            Toast.makeText(this,
                    "Plese retry. Error found while moving to send to factory : " + ex.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
