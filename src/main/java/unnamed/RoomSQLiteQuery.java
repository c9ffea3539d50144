package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * A SELECT with its arguments, bound by 1-based position before the query runs. Instances come
 * from a small pool: acquire one, bind, run it, then release it.
 */
public class RoomSQLiteQuery {

    private static final int POOL_LIMIT = 15;

    private static final ArrayDeque<RoomSQLiteQuery> POOL = new ArrayDeque<>();

    private String sql;

    private Object[] bindArgs;

    private RoomSQLiteQuery() {
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        RoomSQLiteQuery query;
        synchronized (POOL) {
            query = POOL.poll();
        }
        if (query == null) {
            query = new RoomSQLiteQuery();
        }
        query.sql = sql;
        query.bindArgs = new Object[argCount];
        return query;
    }

    public String getSql() {
        return sql;
    }

    public int getArgCount() {
        return bindArgs.length;
    }

    /** The bound values in placeholder order; unbound places stay null. */
    public Object[] getBindArgs() {
        return Arrays.copyOf(bindArgs, bindArgs.length);
    }

    public void bindNull(int index) {
        bindArgs[index - 1] = null;
    }

    public void bindLong(int index, long value) {
        bindArgs[index - 1] = value;
    }

    public void bindDouble(int index, double value) {
        bindArgs[index - 1] = value;
    }

    public void bindString(int index, String value) {
        bindArgs[index - 1] = value;
    }

    public void bindBlob(int index, byte[] value) {
        bindArgs[index - 1] = value;
    }

    public void clearBindings() {
        Arrays.fill(bindArgs, null);
    }

    /** Returns this query to the pool; it must not be used afterwards. */
    public void release() {
        sql = null;
        bindArgs = new Object[0];
        synchronized (POOL) {
            if (POOL.size() < POOL_LIMIT) {
                POOL.add(this);
            }
        }
    }
}
