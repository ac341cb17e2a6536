package belvebex.webapp.hawkinsserviceapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

// Starts the app in its host, Robolectric, from the launcher against the server stand-in, and
// prints what HSA_Main_Activity shows: mvn test -Dtest=StartApp (left out of the test run)
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        // Prints every non-empty text on the first screen, depth-first.
        show(launch().getWindow().getDecorView());
    }

    private static void show(View view) {
        // Empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                show(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
