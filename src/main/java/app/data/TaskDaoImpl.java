/*
 * Maps TaskEntity objects to and from rows of the tasks table through Room's statement and cursor
 * API. The constructor builds the insert and update adapters once, and insert and update run them
 * inside a transaction. getAll rebuilds entities from a pooled query. deleteByIds compiles a
 * statement sized to its id list. Each write commits only if its statement returns without
 * throwing, and every call blocks the calling thread.
 */
package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.entity.TaskEntity;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDaoImpl implements TaskDao {
  // Shared by every method for transactions, queries and statement compilation.
  private final RoomDatabase database;

  // Binds name, isDone as 1 or 0, createdAt and uid to placeholders 1 to 4.
  private final EntityInsertionAdapter<TaskEntity> insertionAdapter;

  // Binds uid at placeholders 4 and 5, so the row is matched by uid and keeps it, while name, done
  // flag and createdAt are overwritten.
  private final EntityDeletionOrUpdateAdapter<TaskEntity> updateAdapter;

  private final SharedSQLiteStatement deleteByIdStatement;

  public TaskDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<TaskEntity>(__db) {
      @Override
      public String createQuery() {
        // A uid of 0 becomes NULL through nullif, so a new task is inserted without an explicit
        // key.
        return "INSERT OR ABORT INTO `tasks` (`name`,`isDone`,`createdAt`,`uid`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TaskEntity entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as the integer 1 or 0.
        _tmp = entity.isDone() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        statement.bindLong(4, entity.getUid());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<TaskEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tasks` SET `name` = ?,`isDone` = ?,`createdAt` = ?,`uid` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TaskEntity entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        final int _tmp;
        _tmp = entity.isDone() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        statement.bindLong(4, entity.getUid());
        statement.bindLong(5, entity.getUid());
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tasks WHERE uid = ?";
        return _query;
      }
    };
  }

  // Empty, since every column maps through built-in string, integer or long binds.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<TaskEntity> getAll() {
    final String _sql = "SELECT * FROM tasks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // Presized to the row count; an empty table yields an empty list.
      final List<TaskEntity> _result = new ArrayList<TaskEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskEntity _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsDone;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDone);
        // Any non-zero value reads back as true, so a stored 1 or 2 both give isDone true.
        _tmpIsDone = _tmp != 0;
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item = new TaskEntity(_tmpName,_tmpIsDone,_tmpCreatedAt,_tmpUid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByIds(final List<Long> uids) {
    this.database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tasks WHERE uid IN (");
    // One placeholder per id, so two ids give "DELETE FROM tasks WHERE uid IN (?,?)". Null ids are
    // bound as NULL and match no row.
    StringUtil.appendPlaceholders(_stringBuilder, uids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : uids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding happens before the transaction; only the delete itself runs inside it.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void update(final TaskEntity task) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // An UPDATE whose uid matches no row leaves the table unchanged without throwing.
      updateAdapter.handle(task);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public long insert(final TaskEntity task) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Returns the new row's id. OR ABORT makes a constraint clash throw, and the transaction
      // then ends unmarked and rolls back.
      final long _result = insertionAdapter.insertAndReturnId(task);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }
}
