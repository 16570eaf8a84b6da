/*
 * Implements ItemDao for the Room table VideoCached, mapping each VideoCached to nine columns and
 * back. Two adapters are built once in the constructor and handle writes: one inserts or replaces
 * whole rows, the other deletes rows matching idVideo. Three query methods return Flows that Room
 * re-runs after writes invalidate the VideoCached table, each mapping cursor rows with the same
 * column-by-column conversion. getItemsSnapshot runs that mapping once, synchronously. Booleans
 * are stored as integers and the tag list passes through Converters in both directions.
 */
package app.videocache;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.VideoCached;
import app.converters.Converters;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class VideoCachedDao_Impl implements ItemDao {
  /**
   * Shared by both adapters and every query, so all reads and writes go through this one database
   * and its transactions.
   */
  private final RoomDatabase __db;

  /**
   * Writes all nine columns; with INSERT OR REPLACE, a new row that conflicts with an existing one
   * on a unique key replaces it instead of raising an error.
   */
  private final EntityInsertionAdapter<VideoCached> __insertionAdapterOfVideoCached;

  /**
   * Binds only idVideo, so a deletion matches on that column alone, whatever the item's other
   * fields hold.
   */
  private final EntityDeletionOrUpdateAdapter<VideoCached> __deletionAdapterOfVideoCached;

  public VideoCachedDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoCached = new EntityInsertionAdapter<VideoCached>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the 1-based bind indexes used in bind below; moving a column
        // means renumbering its bind call too.
        return "INSERT OR REPLACE INTO `VideoCached` (`idVideo`,`title`,`channelTitle`,`dateCreate`,`thumbnails720H`,`thumbnails480H`,`pinned`,`hit`,`tags`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoCached entity) {
        // bindString is not given nulls, so every nullable string field takes the bindNull branch
        // instead and is stored as SQL NULL.
        if (entity.getIdVideo() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIdVideo());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getChannelTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getChannelTitle());
        }
        if (entity.getDateCreate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDateCreate());
        }
        if (entity.getThumbnails720H() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getThumbnails720H());
        }
        if (entity.getThumbnails480H() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getThumbnails480H());
        }
        // Booleans become integers, e.g. pinned true binds 1 and false binds 0; the readers below
        // treat any nonzero value as true.
        final int _tmp = entity.isPinned() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.isHit() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        // The tag list is flattened to a single string by Converters; if that returns null, the
        // column is stored as NULL.
        final String _tmp_2 = Converters.tagsToString(entity.getTags());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
      }
    };
    // Only the DELETE statement is used with this update-or-delete adapter base, so no update path
    // exists in this class.
    this.__deletionAdapterOfVideoCached = new EntityDeletionOrUpdateAdapter<VideoCached>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `VideoCached` WHERE `idVideo` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoCached entity) {
        if (entity.getIdVideo() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIdVideo());
        }
      }
    };
  }

  /**
   * The returned list is immutable and empty, so callers cannot add classes to it.
   */
  @NonNull
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  @Override
  @NonNull
  public Flow<List<VideoCached>> getAllItems() {
    final String _sql = "SELECT * FROM VideoCached";
    // Acquired with zero arguments because the query has no placeholders; the statement stays
    // alive for the Flow's whole lifetime and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the callable does not run inside a transaction; Room calls it again
    // each time a write to VideoCached invalidates the table, so collectors receive a fresh full
    // list after every change.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"VideoCached"}, new Callable<List<VideoCached>>() {
      @Override
      @NonNull
      public List<VideoCached> call() throws Exception {
        // A new cursor is opened for every emission and closed in the finally block, while the
        // statement it runs stays open for the next emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of silently reading the wrong field.
          final int _cursorIndexOfIdVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "idVideo");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfChannelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "channelTitle");
          final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreate");
          final int _cursorIndexOfThumbnails720H = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnails720H");
          final int _cursorIndexOfThumbnails480H = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnails480H");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final int _cursorIndexOfHit = CursorUtil.getColumnIndexOrThrow(_cursor, "hit");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          // Pre-sized to the row count, e.g. 12 rows gives capacity 12, so the list does not grow
          // while it fills.
          final List<VideoCached> _result = new ArrayList<VideoCached>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpIdVideo;
            if (_cursor.isNull(_cursorIndexOfIdVideo)) {
              _tmpIdVideo = null;
            } else {
              _tmpIdVideo = _cursor.getString(_cursorIndexOfIdVideo);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpChannelTitle;
            if (_cursor.isNull(_cursorIndexOfChannelTitle)) {
              _tmpChannelTitle = null;
            } else {
              _tmpChannelTitle = _cursor.getString(_cursorIndexOfChannelTitle);
            }
            final String _tmpDateCreate;
            if (_cursor.isNull(_cursorIndexOfDateCreate)) {
              _tmpDateCreate = null;
            } else {
              _tmpDateCreate = _cursor.getString(_cursorIndexOfDateCreate);
            }
            final String _tmpThumbnails720H;
            if (_cursor.isNull(_cursorIndexOfThumbnails720H)) {
              _tmpThumbnails720H = null;
            } else {
              _tmpThumbnails720H = _cursor.getString(_cursorIndexOfThumbnails720H);
            }
            final String _tmpThumbnails480H;
            if (_cursor.isNull(_cursorIndexOfThumbnails480H)) {
              _tmpThumbnails480H = null;
            } else {
              _tmpThumbnails480H = _cursor.getString(_cursorIndexOfThumbnails480H);
            }
            final boolean _tmpPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPinned);
            // Any nonzero stored value counts as true, e.g. both 1 and 2 read as pinned.
            _tmpPinned = _tmp != 0;
            final boolean _tmpHit;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHit);
            _tmpHit = _tmp_1 != 0;
            final List<String> _tmpTags;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTags);
            }
            // A NULL tags column reaches Converters as null, and whatever it returns becomes the
            // item's tag list.
            _tmpTags = Converters.stringToTags(_tmp_2);
            final VideoCached _item = new VideoCached(_tmpIdVideo,_tmpTitle,_tmpChannelTitle,_tmpDateCreate,_tmpThumbnails720H,_tmpThumbnails480H,_tmpPinned,_tmpHit,_tmpTags);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this callable is garbage-collected, which
      // happens after the Flow and its collectors are gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  @NonNull
  public Flow<List<VideoCached>> getItemsByIds(@NonNull final List<String> ids) {
    // The IN list gets one placeholder per id, e.g. three ids build IN (?,?,?) with three bind
    // arguments; an empty list appends none.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM VideoCached WHERE idVideo IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at index 1, and only once, here; changes to the ids
    // list after this call do not reach the Flow.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Re-runs on table invalidation like getAllItems, with the same row mapping; because IN only
    // filters, a repeated id still returns its row once, and rows come back in table order, not in
    // ids order.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"VideoCached"}, new Callable<List<VideoCached>>() {
      @Override
      @NonNull
      public List<VideoCached> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "idVideo");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfChannelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "channelTitle");
          final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreate");
          final int _cursorIndexOfThumbnails720H = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnails720H");
          final int _cursorIndexOfThumbnails480H = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnails480H");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final int _cursorIndexOfHit = CursorUtil.getColumnIndexOrThrow(_cursor, "hit");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final List<VideoCached> _result = new ArrayList<VideoCached>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpIdVideo;
            if (_cursor.isNull(_cursorIndexOfIdVideo)) {
              _tmpIdVideo = null;
            } else {
              _tmpIdVideo = _cursor.getString(_cursorIndexOfIdVideo);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpChannelTitle;
            if (_cursor.isNull(_cursorIndexOfChannelTitle)) {
              _tmpChannelTitle = null;
            } else {
              _tmpChannelTitle = _cursor.getString(_cursorIndexOfChannelTitle);
            }
            final String _tmpDateCreate;
            if (_cursor.isNull(_cursorIndexOfDateCreate)) {
              _tmpDateCreate = null;
            } else {
              _tmpDateCreate = _cursor.getString(_cursorIndexOfDateCreate);
            }
            final String _tmpThumbnails720H;
            if (_cursor.isNull(_cursorIndexOfThumbnails720H)) {
              _tmpThumbnails720H = null;
            } else {
              _tmpThumbnails720H = _cursor.getString(_cursorIndexOfThumbnails720H);
            }
            final String _tmpThumbnails480H;
            if (_cursor.isNull(_cursorIndexOfThumbnails480H)) {
              _tmpThumbnails480H = null;
            } else {
              _tmpThumbnails480H = _cursor.getString(_cursorIndexOfThumbnails480H);
            }
            final boolean _tmpPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp != 0;
            final boolean _tmpHit;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHit);
            _tmpHit = _tmp_1 != 0;
            final List<String> _tmpTags;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = Converters.stringToTags(_tmp_2);
            final VideoCached _item_1 = new VideoCached(_tmpIdVideo,_tmpTitle,_tmpChannelTitle,_tmpDateCreate,_tmpThumbnails720H,_tmpThumbnails480H,_tmpPinned,_tmpHit,_tmpTags);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  @NonNull
  public Flow<VideoCached> getItemById(@NonNull final String id) {
    // The single placeholder is bound once, before the Flow is built, so every emission looks up
    // the same id.
    final String _sql = "SELECT * FROM VideoCached WHERE idVideo =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"VideoCached"}, new Callable<VideoCached>() {
      @Override
      @Nullable
      public VideoCached call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "idVideo");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfChannelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "channelTitle");
          final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreate");
          final int _cursorIndexOfThumbnails720H = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnails720H");
          final int _cursorIndexOfThumbnails480H = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnails480H");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final int _cursorIndexOfHit = CursorUtil.getColumnIndexOrThrow(_cursor, "hit");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final VideoCached _result;
          // Only the first row is read; when no row matches, the Flow emits null, so collectors
          // must handle a missing video.
          if (_cursor.moveToFirst()) {
            final String _tmpIdVideo;
            if (_cursor.isNull(_cursorIndexOfIdVideo)) {
              _tmpIdVideo = null;
            } else {
              _tmpIdVideo = _cursor.getString(_cursorIndexOfIdVideo);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpChannelTitle;
            if (_cursor.isNull(_cursorIndexOfChannelTitle)) {
              _tmpChannelTitle = null;
            } else {
              _tmpChannelTitle = _cursor.getString(_cursorIndexOfChannelTitle);
            }
            final String _tmpDateCreate;
            if (_cursor.isNull(_cursorIndexOfDateCreate)) {
              _tmpDateCreate = null;
            } else {
              _tmpDateCreate = _cursor.getString(_cursorIndexOfDateCreate);
            }
            final String _tmpThumbnails720H;
            if (_cursor.isNull(_cursorIndexOfThumbnails720H)) {
              _tmpThumbnails720H = null;
            } else {
              _tmpThumbnails720H = _cursor.getString(_cursorIndexOfThumbnails720H);
            }
            final String _tmpThumbnails480H;
            if (_cursor.isNull(_cursorIndexOfThumbnails480H)) {
              _tmpThumbnails480H = null;
            } else {
              _tmpThumbnails480H = _cursor.getString(_cursorIndexOfThumbnails480H);
            }
            final boolean _tmpPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp != 0;
            final boolean _tmpHit;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHit);
            _tmpHit = _tmp_1 != 0;
            final List<String> _tmpTags;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = Converters.stringToTags(_tmp_2);
            _result = new VideoCached(_tmpIdVideo,_tmpTitle,_tmpChannelTitle,_tmpDateCreate,_tmpThumbnails720H,_tmpThumbnails480H,_tmpPinned,_tmpHit,_tmpTags);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertItems(@NonNull final List<VideoCached> items) {
    // Throws if called inside a suspending transaction, then wraps the whole batch in one
    // transaction, so an exception midway leaves none of the items written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoCached.insert(items);
      // Marking success only after every insert succeeds lets endTransaction roll the whole batch
      // back when any insert throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the given items in a single transaction.
  @Override
  public void updateItems(@NonNull final List<VideoCached> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletion matches on idVideo only; an item with no matching row affects nothing, and an
      // exception rolls back every deletion in the batch.
      __deletionAdapterOfVideoCached.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<VideoCached> getItemsSnapshot() {
    final String _sql = "SELECT * FROM VideoCached";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the Flow queries, this runs on the calling thread and returns one fixed list that
    // later writes do not change.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "idVideo");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfChannelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "channelTitle");
      final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreate");
      final int _cursorIndexOfThumbnails720H = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnails720H");
      final int _cursorIndexOfThumbnails480H = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnails480H");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfHit = CursorUtil.getColumnIndexOrThrow(_cursor, "hit");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      // Same row mapping as the Flow queries: nullable strings read as null, integers become
      // booleans, and tags pass through Converters.
      final List<VideoCached> _result = new ArrayList<VideoCached>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpIdVideo;
        if (_cursor.isNull(_cursorIndexOfIdVideo)) {
          _tmpIdVideo = null;
        } else {
          _tmpIdVideo = _cursor.getString(_cursorIndexOfIdVideo);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpChannelTitle;
        if (_cursor.isNull(_cursorIndexOfChannelTitle)) {
          _tmpChannelTitle = null;
        } else {
          _tmpChannelTitle = _cursor.getString(_cursorIndexOfChannelTitle);
        }
        final String _tmpDateCreate;
        if (_cursor.isNull(_cursorIndexOfDateCreate)) {
          _tmpDateCreate = null;
        } else {
          _tmpDateCreate = _cursor.getString(_cursorIndexOfDateCreate);
        }
        final String _tmpThumbnails720H;
        if (_cursor.isNull(_cursorIndexOfThumbnails720H)) {
          _tmpThumbnails720H = null;
        } else {
          _tmpThumbnails720H = _cursor.getString(_cursorIndexOfThumbnails720H);
        }
        final String _tmpThumbnails480H;
        if (_cursor.isNull(_cursorIndexOfThumbnails480H)) {
          _tmpThumbnails480H = null;
        } else {
          _tmpThumbnails480H = _cursor.getString(_cursorIndexOfThumbnails480H);
        }
        final boolean _tmpPinned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPinned);
        _tmpPinned = _tmp != 0;
        final boolean _tmpHit;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHit);
        _tmpHit = _tmp_1 != 0;
        final List<String> _tmpTags;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = Converters.stringToTags(_tmp_2);
        final VideoCached _item = new VideoCached(_tmpIdVideo,_tmpTitle,_tmpChannelTitle,_tmpDateCreate,_tmpThumbnails720H,_tmpThumbnails480H,_tmpPinned,_tmpHit,_tmpTags);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released straight after the single read, since no Flow keeps it alive
      // here as it does in the other queries.
      _statement.release();
    }
  }
}
