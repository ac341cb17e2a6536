/*
 * Sends a pending request's product to the factory from the request screen, checking the form's
 * rules and what reaches the server's requests and factory_sends tables and the local factory
 * table. The pay-agreement box is disabled for PC30 and enabled for NT26; the first test also
 * shows the request listed as sent afterwards.
 */
package belvebex.webapp.hawkinsserviceapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class HSA_SendToFacTest extends AppTestBase {

    @Test
    public void aProductIsSentToTheFactoryAndShowsSoInThePendingList() throws Exception {
        HSA_COM_Activity_B b = firstPending(signIn());
        click(b, "Send to factory");
        HSA_SendToFac send = next(b);
        // The form is filled from the request, here its product code.
        assertEquals("PC30", text(send, R.id.txt_send_to_fac_prdcd));
        assertFalse(send.findViewById(R.id.chk_payYes).isEnabled());
        type(send, R.id.txt_send_to_fac_food_cooked, "Rice");
        tick(send, R.id.chk_prdYes);
        type(send, R.id.txt_prdYesCnt, "1");
        click(send, "Send to factory");
        // After sending, an in-between screen leads home, and the form starts nothing else.
        NavActivity home = next(next(send));
        assertFalse(dialogShows());
        assertNull(next(send, 20));
        // The request is marked F with its description, joined with the food, the received flag
        // and the count.
        assertEquals("F|Sent to factory|Rice|Y|1", server("SELECT is_complete || '|' || is_complete_desc || '|' || food || '|' || prd_yes"
                + " || '|' || prd_cnt FROM requests r JOIN factory_sends f ON f.req_reg_no = r.req_reg_no WHERE r.srno = 1001"));
        assertEquals("Y", local("SELECT PRDYES FROM HSAPP_SEND_TO_FACTORY WHERE PRD_CD = 'PC30'"));
        // Only the test's own query session remains, so the app has closed every connection it
        // opened.
        assertEquals("1", server("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS")); // the app's connections are closed
        HSA_COM_Activity_A list = pending(home);
        assertEquals("[Sent to factory]", column(list, R.id.lv_requests, R.id.is_complete_desc));
    }

    @Test
    public void nonStickProductsNeedTheCustomersAgreementToPayAndAReceivedProductItsCount() throws Exception {
        server("UPDATE requests SET prd_cd = 'NT26' WHERE srno = 1001");
        HSA_COM_Activity_B b = firstPending(signIn());
        click(b, "Send to factory");
        HSA_SendToFac send = next(b);
        assertTrue(send.findViewById(R.id.chk_payYes).isEnabled());
        tick(send, R.id.chk_prdYes);
        click(send, "Send to factory");
        // The count is checked before the pay agreement; 0 is accepted for a first receipt.
        assertEquals("Please provide no of times the product has been received.Put 0 for first time.", latestToast());
        type(send, R.id.txt_prdYesCnt, "0");
        click(send, "Send to factory");
        assertEquals("Customer should agree to pay before sending the product to factory.", latestToast());
        assertNull(shadowOf(send).getNextStartedActivity());
        // Until both checks pass, no screen starts and no local row is written.
        assertNull(local("SELECT REQ_REG_NO FROM HSAPP_SEND_TO_FACTORY"));
        tick(send, R.id.chk_payYes);
        // With the server unreachable the send starts no screen and reports the failure; the same
        // form then succeeds once the server answers.
        serverReachable(false);
        click(send, "Send to factory");
        assertNull(next(send, 40));
        assertEquals("Connection failed.", latestToast());
        serverReachable(true);
        click(send, "Send to factory");
        next(send);
        assertEquals("F", server("SELECT is_complete FROM requests WHERE srno = 1001"));
    }
}
