/*
 * Completes pending service requests end to end: the pending list, the request screen with its
 * part list, the paged quantity screen and the review screen whose upload closes the request on
 * the server. Tests seed extra rows straight into the server before signing in, then check the
 * server tables, the local tables and the home tiles after each upload. One test pages through
 * nineteen parts; another shows that a failed upload leaves the request pending.
 */
package belvebex.webapp.hawkinsserviceapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Test;

public class HSA_COM_ActivityTest extends AppTestBase {

    @Test
    public void requestsAreCompletedWithTheirPartsOrWithout() throws Exception {
        // Adds a second pending request for this dealer on a kettle, so the list holds the seeded
        // request 1001 and this one, 1003.
        server("INSERT INTO requests (req_reg_no, dlrcd, cust_no, prd_cd, prd_srno, action_desc, is_complete, is_complete_desc, srno, reg_dt)"
                + " VALUES ('SEED_KETTLE', 'DL10001', '9876500002', 'KT15', 'K1', 'Element checked', 'N', '', 1003, CURRENT_DATE)");
        NavActivity home = signIn();
        HSA_COM_Activity_A list = pending(home);
        assertFalse(dialogShows());
        assertEquals("[Service Request No : 1001, Service Request No : 1003]", column(list, R.id.lv_requests, R.id.reqno));
        tapRow(list, R.id.lv_requests, 0);
        HSA_COM_Activity_B b = next(list);
        assertEquals("Req No : 1001", text(b, R.id.txt_com_activity_B_reqNo));
        // Request 1001's product has its own parts, nine of them.
        assertEquals(9, ((ListView) b.findViewById(R.id.lv_com_b_requests)).getAdapter().getCount());
        click(b, "Proceed");
        // Proceed is refused until the completed box is ticked.
        assertEquals("Please Check if the request is completed.", latestToast());
        tick(b, R.id.chk_complete);
        tick(b, R.id.chk_parts);
        tapRow(b, R.id.lv_com_b_requests, 0);
        tapRow(b, R.id.lv_com_b_requests, 2);
        click(b, "Proceed");
        HSA_COM_Activity_B_extn extn = next(b);
        // Each part row shows code, name and rate; the tapped rows 0 and 2 appear in list order.
        assertEquals("GK30 - Gasket 3 L @\u20B9120.00", text(extn, R.id.ll_1_txt_1));
        assertEquals("WT01 - Whistle @\u20B945.00", text(extn, R.id.ll_2_txt_2));
        type(extn, R.id.ll_1_edttxt_1, "2");
        // Ticking a part's box instead of typing a quantity counts it once and, as the server
        // check below shows, stores it at price 0.00.
        tick(extn, R.id.ll_2_chkbx_2);
        click(extn, "Continue");
        HSA_COM_Activity_C c = next(extn);
        assertEquals("PC30 - Pressure Cooker 3 L", text(c, R.id.txt_prd));
        assertEquals("[Qty : 2  @ \u20B9120.00, Qty : 1  @ \u20B945.00]", column(c, R.id.lv_partsRate, R.id.prdcd));
        // Quantities add as 2 + 1 = 3, and the price is 2 × 120 = 240, the ticked part adding
        // nothing.
        assertEquals("Total Qty : 3", text(c, R.id.hsa_com_c_txt_totalQty));
        assertEquals("\u20B9 240", text(c, R.id.hsa_com_c_txt_totalPrice));
        click(c, "Upload");
        home = next(c);
        assertEquals("Request Completed successfully", latestToast());
        // The request is marked Y on the server and carries two part rows.
        assertEquals("Y|2", server("SELECT is_complete || '|' || (SELECT COUNT(*) FROM request_parts p WHERE p.req_reg_no = r.req_reg_no)"
                + " FROM requests r WHERE srno = 1001"));
        assertEquals("240.00|0.00", server("SELECT MAX(price) || '|' || MIN(price) FROM request_parts"));
        // Completing 1001 moves one request from Pending to Completed.
        assertEquals("[2 Completed, 1 Pending, + New Service, Download Masters]", tiles(home));

        // a product without parts of its own offers them all; parts replaced but none picked goes on once
        b = firstPending(home);
        // Request 1003's kettle has no parts of its own, so all twenty parts are offered.
        assertEquals(20, ((ListView) b.findViewById(R.id.lv_com_b_requests)).getAdapter().getCount());
        tick(b, R.id.chk_complete);
        tick(b, R.id.chk_parts);
        click(b, "Proceed");
        HSA_COM_Activity_B_extn none = next(b);
        // With none picked, the quantity screen moves on once and starts nothing more.
        next(none);
        assertNull(shadowOf(none).getNextStartedActivity());

        b = firstPending(home);
        tick(b, R.id.chk_complete);
        click(b, "Proceed");
        // Without the parts box the quantity screen is passed straight through to review.
        c = next(next(b));
        assertEquals("1003", text(c, R.id.txt_reqNo));
        click(c, "Upload");
        assertEquals("[3 Completed, 0 Pending, + New Service, Download Masters]", tiles(next(c)));
    }

    @Test
    public void moreThanNinePartsGoOverPagesOfNine() throws Exception {
        // Putting request 1001 on the kettle offers all twenty parts, so nineteen can be tapped.
        server("UPDATE requests SET prd_cd = 'KT15' WHERE srno = 1001");
        HSA_COM_Activity_B b = firstPending(signIn());
        tick(b, R.id.chk_complete);
        tick(b, R.id.chk_parts);
        for (int row = 0; row < 19; row++) {
            tapRow(b, R.id.lv_com_b_requests, row);
        }
        click(b, "Proceed");
        HSA_COM_Activity_B_extn extn = next(b);
        // Nineteen parts at nine a page make 9 + 9 + 1, so three pages.
        assertEquals("Page No : 1/3", text(extn, R.id.txt_page));
        assertEquals("HL50 - Lid Handle 5 L @\u20B9130.00", text(extn, R.id.ll_9_txt_9));
        tick(extn, R.id.ll_1_chkbx_1);
        click(extn, "Continue");
        assertEquals("NH26 - Tava Handle @\u20B995.00", text(extn, R.id.ll_1_txt_1));
        assertEquals("SC01 - Safety Cap @\u20B925.00", text(extn, R.id.ll_9_txt_9));
        type(extn, R.id.ll_9_edttxt_9, "3");
        click(extn, "Continue");
        assertEquals("3/3", text(extn, R.id.txt_page));
        assertEquals("GB01 - Gasket Band @\u20B930.00", text(extn, R.id.ll_1_txt_1));
        // Rows past the last part on the final page show empty code, name and rate.
        assertEquals(" -  @\u20B9", text(extn, R.id.ll_2_txt_2));
        click(extn, "Continue");
        HSA_COM_Activity_C c = next(extn);
        assertEquals(19, ((ListView) c.findViewById(R.id.lv_partsRate)).getAdapter().getCount());
        // Nineteen parts at quantity 1 give 19, and the 3 typed on page two adds 2: 21.
        assertEquals("Total Qty : 21", text(c, R.id.hsa_com_c_txt_totalQty));
        // The stored price is quantity times rate: 3 × 25.00 = 75.0.
        assertEquals("3|75.0", local("SELECT QTY || '|' || PRICE FROM oprn_conparts WHERE PRDCD = 'SC01'"));
        // The part ticked on page one is stored at price 0, while an untouched part keeps its rate
        // for quantity 1.
        assertEquals("0|95.0", local("SELECT a.PRICE || '|' || b.PRICE FROM oprn_conparts a, oprn_conparts b WHERE a.PRDCD = 'GK30' AND b.PRDCD = 'NH26'"));
    }

    @Test
    public void aPartTheServerCannotStoreLeavesTheRequestOpen() throws Exception {
        NavActivity home = signIn();
        // With the server unreachable, the pending tile's first screen starts but never opens the
        // list, and a toast reports the failure.
        serverReachable(false);
        tapRow(home, R.id.gv_d_content, 1);
        assertNull(next(next(home), 40));
        assertEquals("Connection failed.", latestToast());
        serverReachable(true);

        HSA_COM_Activity_B b = firstPending(home);
        tick(b, R.id.chk_complete);
        tick(b, R.id.chk_parts);
        tapRow(b, R.id.lv_com_b_requests, 0);
        click(b, "Proceed");
        HSA_COM_Activity_B_extn extn = next(b);
        // An emptied quantity goes into the part row, which the server cannot store, so the upload
        // fails.
        type(extn, R.id.ll_1_edttxt_1, "");
        click(extn, "Continue");
        HSA_COM_Activity_C c = next(extn);
        click(c, "Upload");
        c = next(c);
        assertFalse(dialogShows());
        assertEquals("Error Occured While uploading details. Please try again.", latestToast());
        // The request stays open on the server, and the part row is kept locally.
        assertEquals("N", server("SELECT is_complete FROM requests WHERE srno = 1001"));
        assertEquals("1", local("SELECT COUNT(*) FROM oprn_conparts"));
    }
}
