// Stand-in for the company's SQL Server: one call of a stored procedure, "{call NAME(?,...)}".
// execute() runs the body in NAME.sql statement by statement (":param" names from its first line,
// bound in the call's order; "EXEC OTHER" runs OTHER.sql with the same values) and keeps one
// result per statement, as SQL Server hands them back: a result set for a SELECT, an update
// count for anything else. getMoreResults() moves on; past the last there is neither.
package hsapp.server;

import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class StandInProcedure {
    private static final Pattern CALL = Pattern.compile("\\{\\s*call\\s+(\\w+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern PARAM = Pattern.compile(":(\\w+)");

    private final Connection h2;
    private final String name;
    private final Map<Integer, String> values = new HashMap<>();
    private final List<Object> results = new ArrayList<>();
    private int current;

    StandInProcedure(Connection h2, String call) throws SQLException {
        Matcher m = CALL.matcher(call);
        if (!m.find()) {
            throw new SQLException("Not a procedure call: " + call);
        }
        this.h2 = h2;
        this.name = m.group(1).toUpperCase();
    }

    CallableStatement statement() {
        return (CallableStatement) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{CallableStatement.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "setString":
                            values.put((Integer) args[0], (String) args[1]);
                            return null;
                        case "execute":
                            execute();
                            return results.get(0) instanceof ResultSet;
                        case "getResultSet":
                            return current() instanceof ResultSet ? current() : null;
                        case "getUpdateCount":
                            return current() instanceof Integer ? current() : -1;
                        case "getMoreResults":
                            current++;
                            return current() instanceof ResultSet;
                        case "close":
                            return null;
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    private Object current() {
        return current < results.size() ? results.get(current) : null;
    }

    private void execute() throws SQLException {
        String body = StandInDriver.script(name);
        Map<String, String> named = new HashMap<>();
        Matcher declared = PARAM.matcher(body.substring(0, body.indexOf('\n')));
        for (int i = 1; declared.find(); i++) {
            named.put(declared.group(1), values.get(i));
        }
        results.clear();
        current = 0;
        run(body, named);
    }

    private void run(String body, Map<String, String> named) throws SQLException {
        for (String sql : statements(body)) {
            if (sql.startsWith("EXEC ")) {
                run(StandInDriver.script(sql.substring(5).trim()), named);
                continue;
            }
            List<String> order = new ArrayList<>();
            Matcher m = PARAM.matcher(sql);
            StringBuffer jdbc = new StringBuffer();
            while (m.find()) {
                if (named.containsKey(m.group(1))) {
                    order.add(m.group(1));
                    m.appendReplacement(jdbc, "?");
                }
            }
            m.appendTail(jdbc);
            PreparedStatement ps = h2.prepareStatement(jdbc.toString());
            for (int i = 0; i < order.size(); i++) {
                ps.setString(i + 1, named.get(order.get(i)));
            }
            results.add(ps.execute() ? ps.getResultSet() : (Object) ps.getUpdateCount());
        }
    }

    // the statements of a script: comment lines dropped, each ends with ';' at the end of a line
    static List<String> statements(String script) {
        List<String> list = new ArrayList<>();
        StringBuilder sql = new StringBuilder();
        for (String line : script.split("\n")) {
            if (line.trim().startsWith("--")) {
                continue;
            }
            sql.append(line).append('\n');
            if (line.trim().endsWith(";")) {
                list.add(sql.toString().trim().replaceAll(";$", ""));
                sql.setLength(0);
            }
        }
        return list;
    }
}
