/*
 * Checks the home screen after sign-in and the Download Masters tile, which refreshes the local
 * masters and the tile counts from the server. A failed download leaves local data as it was; a
 * successful one brings in new products, customers and pending requests.
 */
package belvebex.webapp.hawkinsserviceapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class NavActivityTest extends AppTestBase {

    @Test
    public void homeShowsTheDealerAndCountsAndItsTilesOpenTheirScreens() throws Exception {
        NavActivity home = signIn();
        assertEquals("DL10001 - Shree Home Appliances (AD)", text(home, R.id.txt_welcome_name_code));
        assertEquals("Pune", text(home, R.id.txt_town));
        assertEquals("Version : 8.0", text(home, R.id.txt_version));
        // The seeded data gives one completed and one pending request.
        assertEquals("[1 Completed, 1 Pending, + New Service, Download Masters]", tiles(home));
        String[] screens = {HSA_RegList.class.getName(), HSA_COM_Activity_A.class.getName(),
                HSA_REG_Activity_A.class.getName(), HSA_DWNLD_Activity.class.getName()};
        // Each tile starts the screen class at the same index in screens.
        for (int tile = 0; tile < 4; tile++) {
            tapRow(home, R.id.gv_d_content, tile);
            assertEquals(screens[tile], shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void downloadBringsInTheServersNewMastersAndCounts() throws Exception {
        NavActivity home = signIn();
        // With the server unreachable the download reports failure, returns home once and keeps
        // the two downloaded customers.
        serverReachable(false);
        tapRow(home, R.id.gv_d_content, 3);
        HSA_DWNLD_Activity download = next(home);
        click(download, "Download Masters");
        home = next(download);
        assertEquals("Data Download failed. Please try again.", latestToast());
        assertNull(next(download, 20));
        assertEquals("2", local("SELECT COUNT(*) FROM HSAPP_CUST_DTL"));
        serverReachable(true);

        // Adds a product, a customer and a pending request for this dealer before the second
        // download.
        server("INSERT INTO products VALUES (7, 'G', 'KT', 'KT20', 'Kettle 2 L')");
        server("INSERT INTO customers VALUES ('9876500009', 'Neha Joshi', 'Aundh, Pune', '', 'DL10001')");
        server("INSERT INTO requests (req_reg_no, dlrcd, cust_no, prd_cd, is_complete, srno, reg_dt)"
                + " VALUES ('X1', 'DL10001', '9876500009', 'KT20', 'N', 1003, CURRENT_DATE)");
        tapRow(home, R.id.gv_d_content, 3);
        download = next(home);
        click(download, "Download Masters");
        home = next(download);
        assertEquals("Data Downloaded successfully", latestToast());
        assertNull(next(download, 20));
        // The added request raises Pending from 1 to 2.
        assertEquals("[1 Completed, 2 Pending, + New Service, Download Masters]", tiles(home));
        assertEquals("Kettle 2 L", local("SELECT prd_name FROM org_prdnames WHERE prdcd = 'KT20'"));
        assertEquals("Neha Joshi", local("SELECT CUST_NAME FROM HSAPP_CUST_DTL WHERE CUST_NO = '9876500009'"));
        // The parts table holds twenty distinct codes, the twenty parts offered for a product
        // without its own.
        assertEquals("20", local("SELECT COUNT(DISTINCT prdcd) FROM org_conparts"));
    }
}
