/*
 * Lists completed requests for the signed-in dealer, then narrows them by a name search and by a
 * range picked in two date pickers. Each search or filter reaches the list again through an
 * in-between screen, hence the nested next calls.
 */
package belvebex.webapp.hawkinsserviceapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HSA_RegListTest extends AppTestBase {

    @Test
    public void completedRequestsAreListedSearchedAndFilteredByDate() throws Exception {
        server("INSERT INTO customers VALUES ('9876500004', 'Meera Iyer', 'Camp, Pune', '', 'DL10001')");
        // Seeds three completed requests, one of them under another dealer and one for the
        // customer just added.
        server("INSERT INTO requests (req_reg_no, dlrcd, cust_no, prd_cd, is_complete, is_complete_desc, srno, reg_dt) VALUES"
                + " ('C1', 'DL10001', '9876500001', 'PC50', 'Y', 'Completed', 1010, DATE '2026-10-20'),"
                + " ('C2', 'DL10001', '9876500004', 'KT15', 'Y', 'Completed', 1011, DATE '2026-12-01'),"
                + " ('C3', 'DL10002', '9876500003', 'KT15', 'Y', 'Completed', 1012, DATE '2026-11-10')");
        NavActivity home = signIn();
        tapRow(home, R.id.gv_d_content, 0);
        HSA_RegList list = next(next(home));
        assertFalse(dialogShows());
        // The other dealer's request is left out.
        assertEquals("[9876500002, 9876500001, 9876500004]", column(list, R.id.lv_reg_list_requests, R.id.cust_no));

        type(list, R.id.ll_hsa_reg_list_activity_top3_searchbar, "asha");
        // Search matches the name without regard to case.
        click(list, "Search");
        list = next(next(list));
        assertEquals("[Asha Kulkarni]", column(list, R.id.lv_reg_list_requests, R.id.cust_name));

        serverReachable(false);
        // With no date picked and no server, Filter starts only the in-between screen and reports
        // the failed connection.
        click(list, "Filter"); // before any date is picked
        list = next(list);
        assertNull(next(list, 40));
        assertEquals("Connection failed.", latestToast());
        serverReachable(true);

        // DatePicker months count from zero, so month 10 shows as the eleventh month, as the box's
        // text confirms.
        pickDate(list, R.id.ll_hsa_reg_list_activity_top4_fromDate, 2026, 10, 1);
        pickDate(list, R.id.ll_hsa_reg_list_activity_top4_toDate, 2026, 11, 5);
        assertEquals("2026-11-01", text(list, R.id.ll_hsa_reg_list_activity_top4_fromDate));
        click(list, "Filter");
        list = next(next(list));
        // Of the added rows only 1011 falls in range: 1010 is earlier and 1012 belongs to the
        // other dealer; 1002 is the dealer's earlier completed request.
        assertEquals("[Service Request No : 1002, Service Request No : 1011]",
                column(list, R.id.lv_reg_list_requests, R.id.reqno));
    }

    /**
     * Taps the date box to open its picker, sets the date, confirms, then idles so the box's text
     * updates.
     */
    private static void pickDate(HSA_RegList list, int box, int year, int month, int day) {
        list.findViewById(box).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
