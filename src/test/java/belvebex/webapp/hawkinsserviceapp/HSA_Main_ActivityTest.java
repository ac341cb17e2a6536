/*
 * Checks the launcher screen's policy text and version, and that Login opens the sign-in screen.
 */
package belvebex.webapp.hawkinsserviceapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HSA_Main_ActivityTest extends AppTestBase {

    @Test
    public void startShowsPolicyAndVersionThenOpensSignIn() {
        launch();
        // A second launch before signing in must still show the start screen.
        HSA_Main_Activity main = launch(); // started again before signing in
        assertTrue(text(main, R.id.dataSharePol).contains("will not be shared with any other organization"));
        assertEquals("Version 8.0", text(main, R.id.txt_vrsn));
        click(main, "Login");
        assertTrue(next(main) instanceof HSA_Auth_Activity);
    }
}
