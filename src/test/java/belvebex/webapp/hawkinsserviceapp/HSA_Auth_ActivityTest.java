package belvebex.webapp.hawkinsserviceapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HSA_Auth_ActivityTest extends AppTestBase {

    @Test
    public void dealerSignsInWithTheCodeTheServerMade() throws Exception {
        NavActivity home = signIn();
        assertEquals("DL10001 - Shree Home Appliances (AD)", text(home, R.id.txt_welcome_name_code));
        assertEquals("Pune", text(home, R.id.txt_town));
    }
}
