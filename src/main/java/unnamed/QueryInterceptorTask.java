/*
 * Wraps a Room QueryInterceptorDatabase and a query string as a Runnable so that, when run (for
 * example on an executor), it calls one of two static methods on QueryInterceptorDatabase. Kind 0
 * calls i, and any other kind calls a, with the database and query stored at construction.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class QueryInterceptorTask implements Runnable {

    public final QueryInterceptorDatabase database;
    public final String query;
    public final int kind;

    public QueryInterceptorTask(QueryInterceptorDatabase database, String query, int kind) {
        this.kind = kind;
        this.database = database;
        this.query = query;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.i(this.database, this.query);
                break;
            default:
                QueryInterceptorDatabase.a(this.database, this.query);
                break;
        }
    }
}
