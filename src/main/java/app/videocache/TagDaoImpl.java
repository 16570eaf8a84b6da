/*
 * Stores tags in Room and reads them back. insertTags writes a list through a prepared INSERT OR
 * REPLACE inside one transaction, so a batch lands fully or not at all, and rows with a matching
 * key are overwritten. getAllTags returns a flow that reruns its query whenever Room reports a
 * change to the tagcached table, mapping each row into a TagCached. The RoomSQLiteQuery is
 * acquired once per flow and released only when the callable is finalized.
 */
package app.videocache;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.TagCached;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TagDaoImpl implements TagDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<TagCached> insertionAdapter;

    public TagDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TagCached>(database) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indexes below: 1 is idTag, 2 is title, 3 is
                // tagGroupId.
                return "INSERT OR REPLACE INTO `TagCached` (`idTag`,`title`,`tagGroupId`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TagCached value) {
                // Each nullable field is bound as SQL NULL through bindNull instead of going
                // through bindString.
                if (value.getIdTag() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getIdTag());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                if (value.getTagGroupId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTagGroupId());
                }
            }
        };
    }

    /**
     * Reports that no type converters are needed, since every tag column is read and written as a
     * plain string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertTags(List<TagCached> list) {
        // Unless the database allows main-thread queries, this throws on the main thread, so
        // callers must move to a background thread first.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // An empty list runs no statements and commits an empty transaction.
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction rolls back unless setTransactionSuccessful was reached, so an
            // exception on any row discards the whole batch.
            this.database.endTransaction();
        }
    }

    @Override
    public Flow<List<TagCached>> getAllTags() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tagcached ", 0);
        // false means the query is not wrapped in a transaction, and the table array names what
        // Room watches before it emits again.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"tagcached"}, new Callable<List<TagCached>>() {
            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override
            public List<TagCached> call() throws Exception {
                List<TagCached> arrayList;
                Cursor query = DBUtil.query(TagDaoImpl.this.database, acquire, false, (CancellationSignal) null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "idTag");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "tagGroupId");
                    // Sized from the cursor count, so an empty table yields an empty list and
                    // never null.
                    arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new TagCached(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3)));
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor even if a column lookup throws; the query object stays
                    // acquired for later emissions.
                    query.close();
                }
            }
        });
    }
}
