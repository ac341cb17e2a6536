/*
 * Runs the home screen: it reads dealer, app-version, summary-count and device rows from a local
 * SQLite database, shows them in header text views, and fills a four-tile grid whose taps open
 * other screens. onCreate shows a toast for a known status code from the starting intent, then
 * calls start_move, which opens the database, looks up the views and calls loadData_Local.
 * loadData_Local runs the single-row readers in a fixed order and ends with find_ord, which builds
 * the tiles. The readers share state through instance string fields and the static HSAppDB handle.
 * slno_arr holds one code per tile so that a tapped position can be mapped back to a target
 * screen.
 */
package belvebex.webapp.hawkinsserviceapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavActivity extends Activity {

    /**
     * Intent extra key under which the starting screen passes a status code; onCreate recognises
     * DONE, COMP, DWNY and DWNN.
     */
    public final static String extra_message_HSAPP_C_01 = "webapp.hawkinscookers.hsapp.MESSAGE_HSAPP_C_01";
    /**
     * Static, so one open handle is shared by every instance of this screen; start_move closes the
     * previous handle before opening a new one.
     */
    static SQLiteDatabase HSAppDB;
    TextView txt_welcome_name_code, txt_town, txt_version, txt_version_hdr;
    GridView gv_d_content; //Main functionality divided in 4 parts in GridView
    CustomAdapter AD;      // Adapter for GridView
    /**
     * Each of these starts as an empty string and keeps that value when its table has no rows;
     * dealerDetail relies on DLR_NAME staying empty to detect a missing dealer.
     */
    String DLR_NAME = "";
    String DLRCD = "";
    String TWN_NAME = "";
    String RELN_SHRT = "";
    String RELN = "";
    String SEC_RELN = "";
    String APP_VRSN = "";
    String REQ_REG = "";
    String REQ_COM = "";
    String REQ_PEND = "";
    String AVG_RATING = "";
    String DEV_NO = "";
    /**
     * Rebuilt on every find_ord call, with entry i holding the code for grid position i.
     */
    ArrayList<String> slno_arr = null; //Array used as 1st / hidden column of the gridview
    //Progress Bar
    ProgressDialog progressBar;
    private int progressBarStatus = 0;
    private static int loading_completed = 0;
    //Progress Bar

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_nav);

        //  Message communication from previous page
        final String message = getIntent().getStringExtra(NavActivity.extra_message_HSAPP_C_01);
        // start_move runs only when the extra is absent or is one of the four codes below; the
        // other branches only add a toast first.
        if (message == null) {
            start_move();
        } else if (message.equals("DONE")) {
            Toast.makeText(this, "Request Registered successfully", Toast.LENGTH_LONG).show();
            start_move();
        } else if (message.equals("COMP")) {
            Toast.makeText(this, "Request Completed successfully", Toast.LENGTH_LONG).show();
            start_move();
        } else if (message.equals("DWNY")) {
            Toast.makeText(this, "Data Downloaded successfully", Toast.LENGTH_LONG).show();
            start_move();
        } else if (message.equals("DWNN")) {
            Toast.makeText(this, "Data Download failed. Please try again.", Toast.LENGTH_LONG).show();
            start_move();
        }
        //  Message communication from previous page

        //Set Gridview click functionality
        gv_d_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The position is the grid index, which find_ord keeps aligned with slno_arr;
                // gv_d_content is assigned only inside start_move, so this registration depends on
                // start_move having run above.
                go_gv_dtl(position);
            }
        });
        //Set Gridview click functionality

    }

    @Override
    public void onBackPressed() {
        // Closes this screen directly with finish().
        finish();
    }

    /**
     * Must run before any reader method, because each of them queries HSAppDB and writes into the
     * views found here.
     */
    public void start_move() {
        //Open app database
        if (HSAppDB != null) { HSAppDB.close(); } // the handle this screen opened before
        // openOrCreateDatabase creates an empty database file if none exists; in that case the
        // queries below run against tables that are not there.
        HSAppDB = openOrCreateDatabase("HSAppDB_1_0", MODE_PRIVATE, null);
        //Setting Text field references
        txt_version_hdr = findViewById(R.id.txt_version_hdr);
        txt_version = findViewById(R.id.txt_version);
        txt_welcome_name_code = findViewById(R.id.txt_welcome_name_code);
        txt_town = findViewById(R.id.txt_town);
        gv_d_content = findViewById(R.id.gv_d_content);
        txt_version_hdr.setText("Hawkins Service App");
        // OR-ing the underline flag into the current flags keeps any paint flags already set on
        // the view.
        txt_version_hdr.setPaintFlags(txt_version_hdr.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        loadData_Local();
    }

    /**
     * The order matters: dealerDetail may redirect to HSA_Main_Activity, and find_ord parses the
     * counts that summary leaves in REQ_REG and REQ_COM.
     */
    protected void loadData_Local() {
        appVersion();
        txt_version.setText("Version : " + APP_VRSN);
        //dealer name & DLRCD read from Database
        dealerDetail();
        // For example, DLRCD "D01", DLR_NAME "ABC" and RELN_SHRT "X" display as "D01 - ABC (X)".
        txt_welcome_name_code.setText(DLRCD + " - " + DLR_NAME + " (" + RELN_SHRT + ")");
        txt_town.setText(TWN_NAME);
        //dealer name & DLRCD read from Database
        //Summary Counts initialize
        REQ_REG = "0";
        REQ_COM = "0";
        AVG_RATING = "0";
        //Summary Counts initialize
        try {
            // The "0" defaults set just above stay in place for any count that summary has not yet
            // read when it throws, so find_ord always receives a numeric string for those fields.
            summary();
        } catch (Exception e) {
        }
        get_dev_no();
        find_ord();
    }

    /**
     * Only the first row of app_dtl is used, and its curr_vrsn value is trimmed and upper-cased;
     * an empty table leaves APP_VRSN unchanged.
     */
    protected void appVersion() {
        Cursor dealer_cursor = HSAppDB.rawQuery("select * from app_dtl;", null);
        if (dealer_cursor.getCount() > 0) {
            dealer_cursor.moveToFirst();
            APP_VRSN = dealer_cursor.getString(dealer_cursor.getColumnIndexOrThrow("curr_vrsn")).trim().toUpperCase();
        }
        dealer_cursor.close();
    }

    /**
     * Reads only the first row of org_dlr_fdtl and trims each column into its field.
     */
    protected void dealerDetail() {
        Cursor dealer_cursor = HSAppDB.rawQuery("SELECT DLR_NAME, DLRCD, TWN_NAME, RELN_SHRT, RELN, SEC_RELN FROM org_dlr_fdtl;", null);
        if (dealer_cursor.getCount() > 0) {
            dealer_cursor.moveToFirst();
            DLR_NAME = dealer_cursor.getString(dealer_cursor.getColumnIndexOrThrow("DLR_NAME")).trim();
            DLRCD = dealer_cursor.getString(dealer_cursor.getColumnIndexOrThrow("DLRCD")).trim();
            TWN_NAME = dealer_cursor.getString(dealer_cursor.getColumnIndexOrThrow("TWN_NAME")).trim();
            RELN_SHRT = dealer_cursor.getString(dealer_cursor.getColumnIndexOrThrow("RELN_SHRT")).trim();
            RELN = dealer_cursor.getString(dealer_cursor.getColumnIndexOrThrow("RELN")).trim();
            SEC_RELN = dealer_cursor.getString(dealer_cursor.getColumnIndexOrThrow("SEC_RELN")).trim();
        }
        dealer_cursor.close();
        //Authentication_Check & Redirection as Dealer name is a must for proper app working
        if (DLR_NAME.length() == 0) {
            // finish() does not end this method, so loadData_Local still goes on to run summary
            // and find_ord on this instance.
            Intent intent = new Intent(this, HSA_Main_Activity.class);
            startActivity(intent);
            finish();
        }
        //Authentication_Check & Redirection as Dealer name is a must for proper app working
    }

    /**
     * Takes the first row of HSAPP_SUMM as strings, and uses "0" for all three counts when the
     * table is empty.
     */
    protected void summary() {
        Cursor summary_cursor = HSAppDB.rawQuery("SELECT REQ_REG, REQ_COM, AVG_RATING FROM HSAPP_SUMM;", null);
        if (summary_cursor.getCount() > 0) {
            summary_cursor.moveToFirst();
            REQ_REG = summary_cursor.getString(summary_cursor.getColumnIndexOrThrow("REQ_REG")).trim();
            REQ_COM = summary_cursor.getString(summary_cursor.getColumnIndexOrThrow("REQ_COM")).trim();
            AVG_RATING = summary_cursor.getString(summary_cursor.getColumnIndexOrThrow("AVG_RATING")).trim();
        } else {
            REQ_REG = "0";
            REQ_COM = "0";
            AVG_RATING = "0";
        }
        summary_cursor.close();
    }

    /**
     * Stores the first dev_no value from dev_dtl, trimmed and upper-cased; an empty table leaves
     * DEV_NO unchanged.
     */
    public void get_dev_no() {
        Cursor tm_cursor = HSAppDB.rawQuery("SELECT dev_no FROM dev_dtl ;", null);
        if (tm_cursor.getCount() > 0) {
            tm_cursor.moveToFirst();
            DEV_NO = tm_cursor.getString(tm_cursor.getColumnIndexOrThrow("dev_no")).trim().toUpperCase();
        }
        tm_cursor.close();
    }

    /**
     * Reads the tile code at the tapped position, starts the matching screen and closes this one;
     * only the COMP route passes an extra. A code matching no branch does nothing.
     */
    public void go_gv_dtl(int go_pos) {
        String go_cd = slno_arr.get(go_pos);
        if (go_cd.equals("COMP")) {
            Intent intent = new Intent(this, HSA_RegList.class);
            intent.putExtra(HSA_RegList.extra_message_HSA_RegList_01, "COMP");
            startActivity(intent);
            finish();
        } else if (go_cd.equals("PEND")) {
            Intent intent = new Intent(this, HSA_COM_Activity_A.class);
            startActivity(intent);
            finish();
        } else if (go_cd.equals("NEWS")) {
            Intent intent = new Intent(this, HSA_REG_Activity_A.class);
            startActivity(intent);
            finish();
        } else if (go_cd.equals("DMAS")) {
            Intent intent = new Intent(this, HSA_DWNLD_Activity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Builds four one-key maps in a fixed order (Completed, Pending, New Service, Download
     * Masters) and appends the matching code to slno_arr in the same order, so grid position 0
     * maps to COMP and position 3 maps to DMAS.
     */
    public void find_ord() {
        slno_arr = new ArrayList<String>();
        ArrayList<Map<String, String>> thumbnailList;
        thumbnailList = new ArrayList<Map<String, String>>();
        Map<String, String> gallery_item = new HashMap<String, String>();
        gallery_item.put("A", REQ_COM + " Completed");
        slno_arr.add("COMP");
        thumbnailList.add(gallery_item);
        //
        REQ_PEND = String.valueOf(Integer.parseInt(REQ_REG) - Integer.parseInt(REQ_COM));
        gallery_item = new HashMap<String, String>();
        gallery_item.put("A", REQ_PEND + " Pending");
        slno_arr.add("PEND");
        thumbnailList.add(gallery_item);
        //
        gallery_item = new HashMap<String, String>();
        gallery_item.put("A", "+ New Service");
        slno_arr.add("NEWS");
        thumbnailList.add(gallery_item);
        //
        gallery_item = new HashMap<String, String>();
        gallery_item.put("A", "Download Masters");
        slno_arr.add("DMAS");
        thumbnailList.add(gallery_item);
        //
        String[] from = new String[]{"A"};
        // The "A" value of each map is written into the gv_sec_1_a text view of each gv_dlr_menu
        // tile.
        int[] to = new int[]{R.id.gv_sec_1_a};
        AD = new CustomAdapter(this, thumbnailList,
                R.layout.gv_dlr_menu, from, to);
        gv_d_content.setAdapter(AD);
    }

    /**
     * A SimpleAdapter that also sets padding and a background colour on every tile view it
     * returns.
     */
    public class CustomAdapter extends SimpleAdapter {
        public CustomAdapter(Context context, List<? extends Map<String, ?>> data,
                             int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            view.setPadding(10, 10, 10, 10);
            // Colours repeat every five positions for positions 0 to 14; for example, position 7
            // gets the same colour as position 2. Position 15 and above receive no background
            // change here, and with four tiles only the first four colours are used.
            if (position == 0 || position == 5 || position == 10) {
                view.setBackgroundColor(Color.parseColor("#8D5524"));
            } else if (position == 1 || position == 6 || position == 11) {
                view.setBackgroundColor(Color.parseColor("#C68642"));
            } else if (position == 2 || position == 7 || position == 12) {
                view.setBackgroundColor(Color.parseColor("#E0AC69"));
            } else if (position == 3 || position == 8 || position == 13) {
                view.setBackgroundColor(Color.parseColor("#F1C27D"));
            } else if (position == 4 || position == 9 || position == 14) {
                view.setBackgroundColor(Color.parseColor("#E8CA93"));
            }
            return view;
        }

    }

}
