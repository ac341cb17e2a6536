/*
 * Shows the repair actions for the product of one saved service request and records which ones the
 * user picks. The request code arrives as an Intent extra from HSA_REG_Activity_A; without it the
 * screen goes back to NavActivity. onCreate loads the actions into users, one UserModel per list
 * row, and each tap toggles a row's selected flag. Proceed joins the selected names into
 * ACTION_DESC of the request row and passes the code on to HSA_REG_Activity_C.
 */
package belvebex.webapp.hawkinsserviceapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HSA_REG_Activity_B extends Activity
{

    /**
     * Static handle shared by instances of this class, separate from the one in
     * HSA_REG_Activity_A.
     */
    static SQLiteDatabase HSAppDB;

    public final static String extra_message_HSA_REG_Activity_B_01= "webapp.hawkinscookers.hsapp.MESSAGE_HSAPP_REG_Activity_B";

    ListView listView;
    Button btn_save;
    TextView txt_version;

    int preSelectedIndex = -1;

    /**
     * One entry per list row, in row order, so a click position indexes it directly.
     */
    final ArrayList<UserModel> users = new ArrayList<UserModel>();

    List<Map<String, String>> data = null;

    String
            selectedActions = "";

    String HSAPP_REG_Activity_B_01="", APP_VRSN = "", proposed_cd = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hsa_reg_activity_b);

        Intent intent = getIntent();

        HSAPP_REG_Activity_B_01 = intent.getStringExtra(HSA_REG_Activity_B.extra_message_HSA_REG_Activity_B_01);

        // Returning here skips opening the database and binding views for a screen that is already
        // finishing.
        if (HSAPP_REG_Activity_B_01 == null)
        {

            Intent intent_next = new Intent(this, NavActivity.class);
            startActivity(intent_next);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            finish();
            return;

        }

        if (HSAppDB != null) { HSAppDB.close(); } // the handle this screen opened before
        HSAppDB = openOrCreateDatabase("HSAppDB_1_0", Context.MODE_PRIVATE, null);

        listView = findViewById(R.id.listview_actionList);

        btn_save = findViewById(R.id.btn_save);

        txt_version = findViewById(R.id.txt_version);



        String  action;

        Cursor cursor;

        data = new ArrayList<Map<String, String>>();

        proposed_cd = HSAPP_REG_Activity_B_01;

        // The nested selects go from the request's product code to its sub group code, then to the
        // matching sub_grp_cd in org_subgrpnames, then to that sub group's actions. 'Other' gets
        // weight 2 and the rest weight 1, so ordering by wt and then name puts 'Other' last, and
        // UNION drops duplicate rows. The code is bound once for each placeholder.
        cursor = HSAppDB.rawQuery("SELECT ACTION_NAME, '1' 'Wt' FROM HSAPP_ACTION WHERE action_name <> 'Other' AND SUB_GRP_CD IN (SELECT sub_grp_cd FROM org_subgrpnames WHERE sgn IN (SELECT sub_group_code FROM org_prdnames WHERE prdcd IN (SELECT PRD_CD FROM HSAPP_REQ_REG_DTL WHERE REQ_REG_NO = ?)))" +
                " UNION" +
                " SELECT action_name, '2' 'Wt' FROM HSAPP_ACTION WHERE action_name = 'Other' AND SUB_GRP_CD IN (SELECT sub_grp_cd FROM org_subgrpnames WHERE sgn IN (SELECT sub_group_code FROM org_prdnames WHERE prdcd IN (SELECT PRD_CD FROM HSAPP_REQ_REG_DTL WHERE REQ_REG_NO = ?))) ORDER BY wt, action_name ;", new String[]{proposed_cd, proposed_cd});

        int cntr = cursor.getCount();

        if( cntr > 0)
        {
            cursor.moveToFirst();

            for ( int i =0; i < cntr; i++)
            {
                action = cursor.getString(cursor.getColumnIndexOrThrow("ACTION_NAME")).trim();

                Map<String, String> datum = new HashMap<String, String>(2);
                datum.put("A", action);
                datum.put("B", action);

                users.add(new UserModel(false, action));

                data.add(datum);

                cursor.moveToNext();
            }

        }

        cursor.close();

        final MyCustomAdapter adapter = new MyCustomAdapter(this, users);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id)
            {

                // A tap flips the row's selected flag and hands the list to the adapter to redraw.
                UserModel userModel = users.get(position);

                if (userModel.isSelected())
                {

                    userModel.setSelected(false);

                }
                else

                {
                    selectedActions = "";

                    userModel.setSelected(true);

                }

                users.set(position, userModel);
                adapter.updateRecords(users);
            }
        });

        appVersion();

        txt_version.setText("Version : " + APP_VRSN);

    }

    protected void appVersion()
    {

        Cursor cursor;

        cursor = HSAppDB.rawQuery("select * from app_dtl;", null);

        if( cursor.getCount() > 0)
        {
            cursor.moveToFirst();

            APP_VRSN = cursor.getString(cursor.getColumnIndexOrThrow("curr_vrsn")).trim().toUpperCase();

        }

        cursor.close();

    }

    @Override
    public void onBackPressed()
    {
        // Back opens a new HSA_REG_Activity_A; the request row it saved stays in the table.
        Intent intent = new Intent(this, HSA_REG_Activity_A.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        finish();
    }


    public void Proceed(View view)
    {

        UserModel uModel;

        // Rebuilt from the flags on each call, in list order rather than the order of the taps.
        selectedActions = "";

        for( int i=0; i < users.size(); i++)
        {
            uModel = users.get(i);

            if( uModel.isSelected())
            {

                selectedActions = selectedActions + uModel.userName + ",";

            }

        }

        // With nothing selected, no update is made.
        if (selectedActions.length() == 0)
        {
            Toast.makeText(HSA_REG_Activity_B.this, "Please select Repair Action.", Toast.LENGTH_SHORT).show();
            return;
        }

        try
        {

            // substring drops the trailing comma, so selecting Leak and Other stores 'Leak,Other'.
            HSAppDB.execSQL("UPDATE HSAPP_REQ_REG_DTL SET ACTION_DESC = ? WHERE REQ_REG_NO = ?;",
                    new Object[]{selectedActions.substring(0, selectedActions.length() - 1), proposed_cd});

            Intent intent = new Intent(this, HSA_REG_Activity_C.class);

            intent.putExtra(HSA_REG_Activity_C.extra_message_HSA_REG_Activity_C_01, proposed_cd);
            // The second extra is passed as an empty string.
            intent.putExtra(HSA_REG_Activity_C.extra_message_HSA_REG_Activity_C_02, "");

            startActivity(intent);

            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            finish();

        }
        catch(Exception ex)
        {
            // On failure the user stays on this screen and can retry.
            Toast.makeText(HSA_REG_Activity_B.this, "Plese retry. Error found : " + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
