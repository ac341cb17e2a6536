/*
 * Registers service requests through the three registration screens and checks what reaches the
 * server's requests and customers tables. One test runs the base class's register helper for a
 * customer typed in and one already downloaded; the other walks each refusal on the first screen,
 * then two refusals by the server at upload, each reopening the review screen for a change.
 */
package belvebex.webapp.hawkinsserviceapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class HSA_REG_ActivityTest extends AppTestBase {

    @Test
    public void requestsForANewAndADownloadedCustomerAreRegistered() throws Exception {
        NavActivity home = signIn();
        // Action rows 0 and 3 go up as one comma-joined description, in list order.
        home = register(home, "9000000001", "Kiran Patil", "Wakad, Pune", "PC50", "S5001", 0, 3);
        assertEquals("Request Registered successfully", latestToast());
        // A downloaded customer's name and address come from Search, so none are typed; the empty
        // serial ticks the not-legible box, stored as srno_readable N.
        home = register(home, "9876500002", null, null, "NT26", "", 1);
        // The two new requests join the seeded pending one: 1 + 2 = 3 Pending.
        assertEquals("[1 Completed, 3 Pending, + New Service, Download Masters]", tiles(home));
        // Request numbers follow the seeded 1001 and 1002, so the uploads get 1003 and then 1004.
        assertEquals("Kiran Patil|PC50|S5001|Y|Gasket replaced,Whistle replaced|N|1003",
                server("SELECT c.cust_name || '|' || prd_cd || '|' || prd_srno || '|' || srno_readable || '|' || action_desc"
                        + " || '|' || is_complete || '|' || srno FROM requests r JOIN customers c ON c.cust_no = r.cust_no WHERE r.cust_no = '9000000001'"));
        assertEquals("Ravi Menon|NT26||N|Handle replaced",
                server("SELECT c.cust_name || '|' || prd_cd || '|' || prd_srno || '|' || srno_readable || '|' || action_desc"
                        + " FROM requests r JOIN customers c ON c.cust_no = r.cust_no WHERE r.cust_no = '9876500002' AND srno = 1004"));
        // Locally the row is marked P and uploaded Y.
        assertEquals("P|Y", local("SELECT IS_SAVED || '|' || IS_UPLOADED FROM HSAPP_REQ_REG_DTL WHERE CUST_NO = '9000000001'"));
    }

    @Test
    public void missingDetailsAreAskedForAndTheServersRefusalsReopenTheReview() throws Exception {
        NavActivity home = signIn();
        tapRow(home, R.id.gv_d_content, 2);
        HSA_REG_Activity_A a = next(home);
        // A five-digit number is refused as no mobile number.
        type(a, R.id.txt_custNo, "98765");
        click(a, "Search");
        assertEquals("Please Provide Customer's Mobile number.", latestToast());
        type(a, R.id.txt_custNo, "9876500003");
        click(a, "Search");
        // A number not found locally unlocks the name field for typing.
        assertEquals("No Data found. Please click Download Master to sync Customer Data.", latestToast());
        assertEquals(true, a.findViewById(R.id.txt_custName).isEnabled());
        // Proceed checks name, address and serial in that order, one toast per try.
        click(a, "Proceed");
        assertEquals("Please Provide Customer's Name.", latestToast());
        type(a, R.id.txt_custName, "Someone Else");
        click(a, "Proceed");
        assertEquals("Please Provide Customer's Address.", latestToast());
        type(a, R.id.txt_custAddr, "Nashik");
        click(a, "Proceed");
        assertEquals("Please Provide Product's Serial Number, if it is legible.", latestToast());
        tick(a, R.id.chkbox_notclear);
        click(a, "Proceed");
        HSA_REG_Activity_B b = next(a);
        tapRow(b, R.id.listview_actionList, 0);
        click(b, "Proceed");
        HSA_REG_Activity_C c = next(b);
        assertEquals("Coating checked", text(c, R.id.txt_action));

        // the request number is already held
        String reqNo = local("SELECT REQ_REG_NO FROM HSAPP_REQ_REG_DTL");
        server("INSERT INTO requests (req_reg_no, dlrcd, cust_no, is_complete, srno) VALUES ('" + reqNo + "', 'DL10002', '9876500003', 'N', 1100)");
        click(c, "Upload");
        c = next(c);
        assertFalse(dialogShows());
        assertEquals("Request Registration Number is already there.Please exit the App.", latestToast());
        // After the refusal the review screen returns with the mobile number locked.
        assertEquals(false, c.findViewById(R.id.txt_custNo).isEnabled());
        click(c, "Edit");
        b = next(c);
        // Edit goes back to the action list keeping the same reserved number.
        assertEquals(reqNo, b.proposed_cd);

        // the mobile number is another name's customer on the server: another number goes up in its place
        server("DELETE FROM requests WHERE srno = 1100");
        tapRow(b, R.id.listview_actionList, 0);
        click(b, "Proceed");
        c = next(b);
        click(c, "Upload");
        c = next(c);
        assertEquals("Customer is already there. Please change the number & then save it.", latestToast());
        // The refused upload stores no request under that number.
        assertNull(server("SELECT srno FROM requests WHERE cust_no = '9876500003'"));
        // With another number the same request goes up, with the typed name and the chosen action.
        type(c, R.id.txt_custNo, "9000000003");
        click(c, "Upload");
        next(c);
        assertEquals("Request Registered successfully", latestToast());
        assertEquals("Someone Else|Coating checked", server("SELECT c.cust_name || '|' || action_desc FROM requests r"
                + " JOIN customers c ON c.cust_no = r.cust_no WHERE r.cust_no = '9000000003'"));
    }
}
