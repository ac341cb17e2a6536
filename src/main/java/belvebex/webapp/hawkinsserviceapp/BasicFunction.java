package belvebex.webapp.hawkinsserviceapp;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;

public class BasicFunction {

    // The company's SQL Server (jTDS); the system property hsapp.db.url names another JDBC URL instead
    public static Connection Conn_hawwebap() throws SQLException, ClassNotFoundException {
        String url = System.getProperty("hsapp.db.url");
        if (url == null) {
            Class.forName("net.sourceforge.jtds.jdbc.Driver");
            url = "jdbc:jtds:sqlserver://" + BuildConfig.Srv_IPA_01;
        }
        return DriverManager.getConnection(url);
    }

    // Every text box keeps out the single quote, which the string-built SQL cannot take
    public static void editTextFunction(EditText editText) {
        InputFilter[] filters = editText.getFilters();
        filters = Arrays.copyOf(filters, filters.length + 1);
        filters[filters.length - 1] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String text = source.subSequence(start, end).toString();
                return text.contains("'") ? text.replace("'", "") : null;
            }
        };
        editText.setFilters(filters);
    }
}
