// Stand-in for the SQLite support library: a query with its SQL and bound string arguments.
package sqlite;

public final class SimpleQuery {
    public final String sql;
    public final String[] args;

    public SimpleQuery(String sql, String... args) {
        this.sql = sql;
        this.args = args;
    }
}
