// Stand-in for the company's SQL Server, which cannot be had here: a JDBC driver for the URLs
// jdbc:hsapp:NAME (set hsapp.db.url to one). Each NAME is an embedded H2 database, made from
// schema.sql and seed.sql on first use; its connections run the stored procedures' bodies
// (one plain SQL file a procedure) through StandInProcedure, and pass everything else to H2.
package hsapp.server;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

public class StandInDriver implements Driver {
    static final String PREFIX = "jdbc:hsapp:";
    private static final Set<String> made = new HashSet<>();

    static {
        try {
            DriverManager.registerDriver(new StandInDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String name = url.substring(PREFIX.length());
        // The info argument is ignored here, and H2 always gets empty properties. A real JDBC
        // driver reads connection settings such as user and password from info.
        Connection h2 = new org.h2.Driver().connect("jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1", new Properties());
        synchronized (made) {
            if (made.add(name)) {
                for (String file : new String[]{"schema", "seed"}) {
                    for (String sql : StandInProcedure.statements(script(file))) {
                        h2.createStatement().execute(sql);
                    }
                }
            }
        }
        return (Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Connection.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("prepareCall")) {
                        return new StandInProcedure(h2, (String) args[0]).statement();
                    }
                    try {
                        return method.invoke(h2, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }

    static String script(String name) throws SQLException {
        try (InputStream in = StandInDriver.class.getResourceAsStream("/hsapp_server/" + name + ".sql")) {
            if (in == null) {
                throw new SQLException("Could not find stored procedure '" + name + "'");
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new SQLException(e);
        }
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
