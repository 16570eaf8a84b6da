/*
 * Stores tag groups in Room and joins each group to its tags on read. insertTagGroups writes
 * groups with INSERT OR REPLACE in one transaction. getAllTagGroups emits a new list whenever
 * TagGroupCached or TagCached changes. It reads the groups and uses their ids as keys of a map to
 * empty lists. It fills those lists with one IN query per batch of at most 999 ids, then pairs
 * each group row with its list, all inside one transaction so groups and tags come from one
 * consistent state.
 */
package app.videocache;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.TagCached;
import app.cache.TagGroupCached;
import app.cache.TagGroupCachedWithTags;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class TagGroupDaoImpl implements TagGroupDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<TagGroupCached> insertionAdapter;

    public TagGroupDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TagGroupCached>(database) {
            @Override
            public String createQuery() {
                // `order` is quoted because ORDER is an SQL keyword; bind index 3 carries it.
                return "INSERT OR REPLACE INTO `TagGroupCached` (`idTagGroup`,`title`,`order`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TagGroupCached value) {
                if (value.getIdTagGroup() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getIdTagGroup());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                // order is a primitive int, so it needs no null branch and is widened to a long.
                statement.bindLong(3, (long) value.getOrder());
            }
        };
    }

    // Fills each group's list with its tags, querying at most 999 group ids at a time
    private void __fetchRelationshipTagCachedAsAppCacheTagCached(ArrayMap<String, ArrayList<TagCached>> arrayMap) {
        ArrayMap<String, ArrayList<TagCached>> map = arrayMap;
        Set<String> keySet = map.keySet();
        if (!keySet.isEmpty()) {
            // Above 999 keys the map is split into chunks, so no single IN query binds more than
            // 999 parameters.
            if (map.size() > 999) {
                // For 2100 keys this loop makes three recursive calls with 999, 999 and 102 keys;
                // the chunks hold the caller's own list objects, so tags added through a chunk
                // appear in the original map.
                ArrayMap<String, ArrayList<TagCached>> arrayMap2 = new ArrayMap<>(999);
                int size = arrayMap.size();
                int i = 0;
                int i2 = 0;
                while (i < size) {
                    arrayMap2.put(map.keyAt(i), map.valueAt(i));
                    i++;
                    i2++;
                    if (i2 == 999) {
                        __fetchRelationshipTagCachedAsAppCacheTagCached(arrayMap2);
                        arrayMap2 = new ArrayMap<>(999);
                        i2 = 0;
                    }
                }
                // Flushes the last partial chunk; when the key count is an exact multiple of 999,
                // i2 is 0 here and no extra query runs.
                if (i2 > 0) {
                    __fetchRelationshipTagCachedAsAppCacheTagCached(arrayMap2);
                    return;
                }
                return;
            }
            StringBuilder newStringBuilder = StringUtil.newStringBuilder();
            newStringBuilder.append("SELECT `idTag`,`title`,`tagGroupId` FROM `TagCached` WHERE `tagGroupId` IN (");
            int size2 = keySet.size();
            // Adds one placeholder per key, so three keys give IN (?,?,?).
            StringUtil.appendPlaceholders(newStringBuilder, size2);
            newStringBuilder.append(")");
            String sb = newStringBuilder.toString();
            // SQLite bind indexes start at 1.
            int i3 = 1;
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sb, size2 + 0);
            for (String str : keySet) {
                // A null key is bound as NULL, and IN never matches NULL, so such a group gets no
                // tags.
                if (str == null) {
                    acquire.bindNull(i3);
                } else {
                    acquire.bindString(i3, str);
                }
                i3++;
            }
            Cursor query = DBUtil.query(this.database, acquire, false, (CancellationSignal) null);
            try {
                int columnIndex = CursorUtil.getColumnIndex(query, "tagGroupId");
                // If the result lacks tagGroupId, no row can be matched and every list stays
                // empty.
                if (columnIndex != -1) {
                    while (query.moveToNext()) {
                        // Rows whose group id is not a key are skipped; the tag is built from
                        // columns 0 to 2 by position, which matches the order of the SELECT list.
                        ArrayList arrayList = map.get(query.getString(columnIndex));
                        if (arrayList != null) {
                            arrayList.add(new TagCached(query.isNull(0) ? null : query.getString(0), query.isNull(1) ? null : query.getString(1), query.isNull(2) ? null : query.getString(2)));
                        }
                    }
                }
            } finally {
                query.close();
            }
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertTagGroups(List<TagGroupCached> list) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Flow<List<TagGroupCachedWithTags>> getAllTagGroups() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TagGroupCached", 0);
        // true wraps each run in a transaction; both tables are watched, so inserting only tags
        // still makes the group list emit again.
        return CoroutinesRoom.createFlow(this.database, true, new String[]{"TagCached", "TagGroupCached"}, new Callable<List<TagGroupCachedWithTags>>() {
            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override
            public List<TagGroupCachedWithTags> call() throws Exception {
                TagGroupDaoImpl.this.database.beginTransaction();
                List<TagGroupCachedWithTags> arrayList;
                try {
                    Cursor query = DBUtil.query(TagGroupDaoImpl.this.database, acquire, true, (CancellationSignal) null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "idTagGroup");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "order");
                        ArrayMap<String, ArrayList<TagCached>> arrayMap = new ArrayMap<>();
                        while (query.moveToNext()) {
                            // Each distinct group id becomes a key once, with an empty list
                            // waiting to be filled.
                            String key = query.getString(columnIndexOrThrow);
                            if (arrayMap.get(key) == null) {
                                arrayMap.put(key, new ArrayList<>());
                            }
                        }
                        // Rewinds the cursor because the second pass needs the same rows again to
                        // build the results.
                        query.moveToPosition(-1);
                        // Must run between the two passes: the keys have to exist first, and the
                        // lists must be filled before they are attached to groups.
                        TagGroupDaoImpl.this.__fetchRelationshipTagCachedAsAppCacheTagCached(arrayMap);
                        arrayList = new ArrayList<>(query.getCount());
                        while (query.moveToNext()) {
                            TagGroupCached tagGroup = new TagGroupCached(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3));
                            ArrayList<TagCached> tags = arrayMap.get(query.getString(columnIndexOrThrow));
                            // Falls back to an empty list, so every result carries a non-null tag
                            // list.
                            if (tags == null) {
                                tags = new ArrayList<>();
                            }
                            arrayList.add(new TagGroupCachedWithTags(tagGroup, tags));
                        }
                        // Marked successful only after every row is built; an exception before
                        // this point makes endTransaction roll back the read transaction.
                        TagGroupDaoImpl.this.database.setTransactionSuccessful();
                    } finally {
                        query.close();
                    }
                } finally {
                    TagGroupDaoImpl.this.database.endTransaction();
                }
                return arrayList;
            }
        });
    }
}
