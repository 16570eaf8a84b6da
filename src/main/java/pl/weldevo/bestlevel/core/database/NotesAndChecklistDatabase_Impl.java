/*
 * Room implementation of the notes-and-checklist database at schema version 1, with two tables,
 * notes and tasks. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and
 * validates these tables and passes each event on to registered callbacks. The invalidation
 * tracker watches the same two tables. Each DAO getter lazily creates and caches one instance
 * under a lock on the database; the tasks and checklist getters build separate TaskDaoImpl
 * objects.
 */
package pl.weldevo.bestlevel.core.database;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import app.data.NoteDao;
import app.data.NoteDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.TaskDao;
import app.data.TaskDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotesAndChecklistDatabase_Impl extends NotesAndChecklistDatabase {
  // Volatile so that the unlocked read in each getter sees a fully built DAO.
  private volatile NoteDao _noteDao;

  private volatile TaskDao _taskDao;

  private volatile TaskDao _checklistDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 1 is passed to Room's open helper together with the identity hash that
    // createAllTables writes and a second hash given after the delegate; on open, Room compares
    // the stored hash against these.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // uid is the auto-increment primary key in both tables, and every other column is NOT
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`title` TEXT NOT NULL, `content` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tasks` (`name` TEXT NOT NULL, `isDone` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The master table holds the identity hash that Room checks against this compiled schema
        // on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8a95945c9d188ff4afb10d1e7465eb7')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Used for destructive migration: both tables are removed, then every registered callback
        // is told.
        db.execSQL("DROP TABLE IF EXISTS `notes`");
        db.execSQL("DROP TABLE IF EXISTS `tasks`");
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database is stored and invalidation tracking is started before user callbacks run,
        // so those callbacks can already query and be observed.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Room's FTS sync triggers are dropped ahead of migrations.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected layout of notes: each column gives name, SQL type, not-null flag, primary-key
        // position (1 only for uid, 0 elsewhere) and no default, with no foreign keys or indices.
        // A mismatch with what TableInfo.read finds returns an invalid result that shows both, and
        // tasks is then not checked.
        final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(4);
        _columnsNotes.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsNotes.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsNotes.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        _columnsNotes.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final TableInfo _existingNotes = TableInfo.read(db, "notes");
        if (!_infoNotes.equals(_existingNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "notes(pl.weldevo.bestlevel.features.notes.data.model.NoteEntity).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        // Same check for tasks, reached only when notes matched; isDone is stored as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTasks = new HashMap<String, TableInfo.Column>(4);
        _columnsTasks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTasks.put("isDone", new TableInfo.Column("isDone", "INTEGER", true, 0, null, 1));
        _columnsTasks.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        _columnsTasks.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTasks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTasks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTasks = new TableInfo("tasks", _columnsTasks, _foreignKeysTasks, _indicesTasks);
        final TableInfo _existingTasks = TableInfo.read(db, "tasks");
        if (!_infoTasks.equals(_existingTasks)) {
          return new RoomOpenHelper.ValidationResult(false, "tasks(pl.weldevo.bestlevel.features.notes.data.model.TaskEntity).\n"
                  + " Expected:\n" + _infoTasks + "\n"
                  + " Found:\n" + _existingTasks);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e8a95945c9d188ff4afb10d1e7465eb7", "8010ed8814b4df87fca4cb480b311dd7");
    // The database file name comes from config.name; the actual helper is built by the configured
    // factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views, so only writes to notes and tasks invalidate observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notes","tasks");
  }

  @Override
  public void clearAllTables() {
    // Room's check rejects calls made on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction; if either throws, endTransaction in finally runs
      // without success marked, and both are rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `notes`");
      _db.execSQL("DELETE FROM `tasks`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converters its implementation needs, so Room can check that
    // they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TaskDao.class, TaskDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(NoteDao.class, NoteDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations at version 1, so both the spec set and the migration list are
    // empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size empty list.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public TaskDao getChecklistDao() {
    // Lazy getter with double-checked locking on this database: the first call creates a
    // TaskDaoImpl and later calls return it. It is a different instance from the one getTasksDao
    // caches.
    if (_checklistDao != null) {
      return _checklistDao;
    } else {
      synchronized(this) {
        if(_checklistDao == null) {
          _checklistDao = new TaskDaoImpl(this);
        }
        return _checklistDao;
      }
    }
  }

  @Override
  public NoteDao getNotesDao() {
    // Same lazy pattern for the NoteDaoImpl.
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDaoImpl(this);
        }
        return _noteDao;
      }
    }
  }

  @Override
  public TaskDao getTasksDao() {
    // Same pattern with its own TaskDaoImpl, separate from the one getChecklistDao caches.
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDaoImpl(this);
        }
        return _taskDao;
      }
    }
  }
}
