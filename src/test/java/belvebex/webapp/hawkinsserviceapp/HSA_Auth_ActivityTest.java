/*
 * Drives dealer sign-in through the launcher, dealer-code and SMS-code screens, then checks what
 * the server and the app's own database hold. A successful run goes through the base class's
 * signIn; the second test walks each refusal in turn, and every retry that reaches the server
 * starts a fresh auth screen through next.
 */
package belvebex.webapp.hawkinsserviceapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

public class HSA_Auth_ActivityTest extends AppTestBase {

    @Test
    public void dealerSignsInWithTheCodeTheServerMade() throws Exception {
        NavActivity home = signIn();
        assertEquals("DL10001 - Shree Home Appliances (AD)", text(home, R.id.txt_welcome_name_code));
        // The device number the server issued must be the one stored locally.
        assertEquals(server("SELECT dev_no FROM devices"), local("SELECT dev_no FROM dev_dtl"));
        // Sign-in also downloads masters: six product names and two customers land in the local
        // tables.
        assertEquals("6", local("SELECT COUNT(*) FROM org_prdnames"));
        assertEquals("2", local("SELECT COUNT(*) FROM HSAPP_CUST_DTL"));
    }

    @Test
    public void wrongDealerCodesAndVerificationCodesAreRefused() throws Exception {
        HSA_Main_Activity main = launch();
        click(main, "Login");
        HSA_Auth_Activity auth = next(main);
        click(auth, "Send SMS");
        assertEquals("Dealer Code Required!", error(auth, R.id.edt_b_dlrcd));
        type(auth, R.id.edt_b_dlrcd, "DL1000");
        click(auth, "Send SMS");
        // This code is refused on the screen itself, so no screen starts.
        assertEquals("Invalid Dealer Code!", error(auth, R.id.edt_b_dlrcd));
        assertNull(shadowOf(auth).getNextStartedActivity());

        // A well-formed but unknown code does reach the server: the next screen shows the failure
        // panel instead of code entry, and no device row is made.
        type(auth, R.id.edt_b_dlrcd, "DL99999");
        click(auth, "Send SMS");
        auth = next(auth);
        assertEquals(View.VISIBLE, auth.findViewById(R.id.ll_b_register_failed).getVisibility());
        assertEquals(View.GONE, auth.findViewById(R.id.ll_b_otp).getVisibility());
        assertNull(server("SELECT dev_no FROM devices"));

        type(auth, R.id.edt_b_dlrcd, DEALER);
        click(auth, "Resend SMS");
        auth = next(auth);
        assertEquals(View.VISIBLE, auth.findViewById(R.id.ll_b_otp).getVisibility());
        String code = server("SELECT cod FROM devices");
        // Takes the lowest of three four-digit values that is neither the issued code nor the
        // registration code, so the typed value is sure to be wrong.
        type(auth, R.id.edt_b_otpcode, server("SELECT MIN(X) FROM (VALUES ('1000'), ('1001'), ('1002')) T(X)"
                + " WHERE X NOT IN (SELECT cod FROM devices UNION SELECT reg_code FROM devices)"));
        click(auth, "Verify");
        assertEquals("Invalid Verification Code!", error(auth, R.id.edt_b_otpcode));
        // Dropping the first character shows a partial match of the real code is refused too.
        type(auth, R.id.edt_b_otpcode, code.substring(1));
        click(auth, "Verify");
        assertEquals("Invalid Verification Code!", error(auth, R.id.edt_b_otpcode));
        assertNull(shadowOf(auth).getNextStartedActivity());
    }

    private static String error(HSA_Auth_Activity auth, int id) {
        CharSequence error = ((TextView) auth.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }
}
