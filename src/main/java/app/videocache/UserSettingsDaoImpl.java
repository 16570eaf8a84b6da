/*
 * Stores user settings in Room and reads back only the row whose id is 1. Both write paths turn
 * the date into a string with Converters.fromLocalDateTime and each of the three list fields with
 * Converters.fromList; reads reverse this with toLocalDateTime and toList. Because insertSettings
 * uses INSERT OR IGNORE, an insert that conflicts with an existing row does nothing, so changes to
 * that row must go through updateSettings. getSettings reads once and blocks, while
 * observeSettings returns a flow that queries again on each table change and emits null while no
 * row exists.
 */
package app.videocache;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.UserSettingsCached;
import app.converters.Converters;
import kotlinx.coroutines.flow.Flow;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserSettingsDaoImpl implements UserSettingsDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<UserSettingsCached> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<UserSettingsCached> updateAdapter;

    public UserSettingsDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<UserSettingsCached>(database) {
            @Override
            public String createQuery() {
                // On a constraint conflict the new row is skipped without an error, leaving the
                // stored values as they were.
                return "INSERT OR IGNORE INTO `UserSettingsCached` (`id`,`dateUpdateDatabase`,`idLikesVideo`,`chooseTag`,`historySearchItem`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserSettingsCached value) {
                // id is a primitive int and is bound directly as a long.
                statement.bindLong(1, (long) value.getId());
                // Whenever a converter returns null, the column gets SQL NULL instead of a string.
                String fromLocalDateTime = Converters.fromLocalDateTime(value.getDateUpdateDatabase());
                if (fromLocalDateTime == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, fromLocalDateTime);
                }
                String fromList = Converters.fromList(value.getIdLikesVideo());
                if (fromList == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, fromList);
                }
                String fromList2 = Converters.fromList(value.getChooseTag());
                if (fromList2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, fromList2);
                }
                String fromList3 = Converters.fromList(value.getHistorySearchItem());
                if (fromList3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, fromList3);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserSettingsCached>(database) {
            @Override
            public String createQuery() {
                // The id is bound twice from the same item: index 1 rewrites the column and index
                // 6 picks the row in the WHERE clause, so the key does not change; if no row has
                // that id, nothing is updated.
                return "UPDATE OR REPLACE `UserSettingsCached` SET `id` = ?,`dateUpdateDatabase` = ?,`idLikesVideo` = ?,`chooseTag` = ?,`historySearchItem` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserSettingsCached value) {
                statement.bindLong(1, (long) value.getId());
                String fromLocalDateTime = Converters.fromLocalDateTime(value.getDateUpdateDatabase());
                if (fromLocalDateTime == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, fromLocalDateTime);
                }
                String fromList = Converters.fromList(value.getIdLikesVideo());
                if (fromList == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, fromList);
                }
                String fromList2 = Converters.fromList(value.getChooseTag());
                if (fromList2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, fromList2);
                }
                String fromList3 = Converters.fromList(value.getHistorySearchItem());
                if (fromList3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, fromList3);
                }
                // Binds the WHERE id, the same value as index 1.
                statement.bindLong(6, (long) value.getId());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void updateSettings(UserSettingsCached item) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // handle runs the UPDATE for this one item; when no row matches, the table is left as
            // it is.
            this.updateAdapter.handle(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertSettings(UserSettingsCached item) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // Goes through the INSERT OR IGNORE adapter, so an item that conflicts with a stored
            // row is dropped silently.
            this.insertionAdapter.insert(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public UserSettingsCached getSettings() {
        // Only id 1 is read, so settings saved under any other id are never returned here.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM UserSettingsCached WHERE id == 1", 0);
        this.database.assertNotMainThread();
        RoomDatabase roomDatabase = this.database;
        UserSettingsCached userSettingsCached = null;
        Cursor query = DBUtil.query(roomDatabase, acquire, false, (CancellationSignal) null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "dateUpdateDatabase");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "idLikesVideo");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "chooseTag");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "historySearchItem");
            // moveToFirst is false when no row matches, so this returns null until settings with
            // id 1 have been inserted.
            if (query.moveToFirst()) {
                // Null text columns reach the converters as null, since getString is not called on
                // them.
                userSettingsCached = new UserSettingsCached(query.getInt(columnIndexOrThrow), Converters.toLocalDateTime(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2)), Converters.toList(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3)), Converters.toList(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4)), Converters.toList(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5)));
            }
            return userSettingsCached;
        } finally {
            query.close();
            // Unlike the flow, this one-shot read releases its query right after use.
            acquire.release();
        }
    }

    @Override
    public Flow<UserSettingsCached> observeSettings() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM UserSettingsCached WHERE id == 1", 0);
        // Watches only UserSettingsCached; false means each run is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"UserSettingsCached"}, new Callable<UserSettingsCached>() {
            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override
            public UserSettingsCached call() throws Exception {
                UserSettingsCached userSettingsCached;
                Cursor query = DBUtil.query(UserSettingsDaoImpl.this.database, acquire, false, (CancellationSignal) null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "dateUpdateDatabase");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "idLikesVideo");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "chooseTag");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "historySearchItem");
                    if (query.moveToFirst()) {
                        userSettingsCached = new UserSettingsCached(query.getInt(columnIndexOrThrow), Converters.toLocalDateTime(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2)), Converters.toList(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3)), Converters.toList(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4)), Converters.toList(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5)));
                    } else {
                        // Emits null when the row is missing, so collectors must handle an absent
                        // value.
                        userSettingsCached = null;
                    }
                    return userSettingsCached;
                } finally {
                    query.close();
                }
            }
        });
    }
}
