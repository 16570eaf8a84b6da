/*
 * Concrete VideoCacheDatabase: it defines the schema of four tables, checks a file against that
 * schema, and hands out one shared DAO of each kind. Room calls createOpenHelper and
 * createInvalidationTracker while it builds the database. The open helper then runs
 * createAllTables on a new file, validates the schema after creating or migrating, and compares
 * the stored identity value on each open. onOpen keeps the live connection and starts invalidation
 * tracking for the four tables, so observable queries can rerun after writes. The DAO getters
 * share a lock on this instance, so each DAO is created once.
 */
package app.videocache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoCacheDatabase_Impl extends VideoCacheDatabase {
  // Each DAO is built lazily, at most once per database.
  private volatile ItemDao _itemDao;

  private volatile UserSettingsDao _userSettingsDao;

  private volatile TagGroupDao _tagGroupDao;

  private volatile TagDao _tagDao;

  // Room calls this once while building the database. The returned helper opens the file on first
  // access and drives the delegate below.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Schema version 1. The columns follow the entity classes of app.cache and the SQL of the DAOs;
    // the lists and the date are stored as text written by app.converters.Converters.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Builds every table on a new file, and again after a destructive drop. Each table has a
      // single-column primary key and no foreign keys or indices, which is exactly what the
      // validation below expects.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every column is NOT NULL, so writing an entity with a null field fails with a constraint
        // error. idVideo is the key, so two videos with the same id cannot coexist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VideoCached` (`idVideo` TEXT NOT NULL, `title` TEXT NOT NULL, `channelTitle` TEXT NOT NULL, `dateCreate` TEXT NOT NULL, `thumbnails720H` TEXT NOT NULL, `thumbnails480H` TEXT NOT NULL, `pinned` INTEGER NOT NULL, `hit` INTEGER NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`idVideo`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TagCached` (`idTag` TEXT NOT NULL, `title` TEXT NOT NULL, `tagGroupId` TEXT NOT NULL, PRIMARY KEY(`idTag`))");
        // order is backquoted because it is an SQL keyword. Without the quotes, creating the table
        // fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TagGroupCached` (`idTagGroup` TEXT NOT NULL, `title` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`idTagGroup`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserSettingsCached` (`id` INTEGER NOT NULL, `dateUpdateDatabase` TEXT NOT NULL, `idLikesVideo` TEXT NOT NULL, `chooseTag` TEXT NOT NULL, `historySearchItem` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds one fixed-id row with the schema's identity value. Opening
        // compares that value with the one given to RoomOpenHelper, and a mismatch stops the open
        // with an error.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a0173fc30ced18a0316ca831e266e1a')");
      }

      // Runs when the database falls back to destructive migration. Every cached row is lost, and
      // afterwards each registered callback is told through onDestructiveMigration.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `VideoCached`");
        db.execSQL("DROP TABLE IF EXISTS `TagCached`");
        db.execSQL("DROP TABLE IF EXISTS `TagGroupCached`");
        db.execSQL("DROP TABLE IF EXISTS `UserSettingsCached`");
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after the new tables exist and have passed validation, so builder callbacks see the
      // complete schema on a fresh file.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Stores the connection for RoomDatabase and starts invalidation tracking on it before the
      // builder callbacks run. Writes those callbacks make are then already observed.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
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

      // Removes the sync triggers of full-text tables before migrations run. This schema has no
      // full-text tables, so the call finds nothing to drop.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares each table on disk with the expected columns, types, nullability and primary-key
      // position, one table at a time. The first difference returns an invalid result whose
      // message shows both layouts, and opening then fails with that message. For example, a TEXT
      // column changed to INTEGER by hand makes the equals check fail.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsVideoCached = new HashMap<String, TableInfo.Column>(9);
        // Arguments: column name, declared type, notNull, position in the primary key (1 for the
        // only key column, 0 for every other column), and no default value.
        _columnsVideoCached.put("idVideo", new TableInfo.Column("idVideo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoCached.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoCached.put("channelTitle", new TableInfo.Column("channelTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoCached.put("dateCreate", new TableInfo.Column("dateCreate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoCached.put("thumbnails720H", new TableInfo.Column("thumbnails720H", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoCached.put("thumbnails480H", new TableInfo.Column("thumbnails480H", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoCached.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoCached.put("hit", new TableInfo.Column("hit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoCached.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoVideoCached = new TableInfo("VideoCached", _columnsVideoCached, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // TableInfo.read loads the table's real layout from the file, so a table that is missing
        // or altered also fails the check.
        final TableInfo _existingVideoCached = TableInfo.read(db, "VideoCached");
        if (!_infoVideoCached.equals(_existingVideoCached)) {
          // The message names the table and its entity class, followed by the expected and found
          // layouts.
          return new RoomOpenHelper.ValidationResult(false, "VideoCached(app.cache.VideoCached).\n"
                  + " Expected:\n" + _infoVideoCached + "\n"
                  + " Found:\n" + _existingVideoCached);
        }
        final HashMap<String, TableInfo.Column> _columnsTagCached = new HashMap<String, TableInfo.Column>(3);
        _columnsTagCached.put("idTag", new TableInfo.Column("idTag", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagCached.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagCached.put("tagGroupId", new TableInfo.Column("tagGroupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTagCached = new TableInfo("TagCached", _columnsTagCached, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTagCached = TableInfo.read(db, "TagCached");
        if (!_infoTagCached.equals(_existingTagCached)) {
          return new RoomOpenHelper.ValidationResult(false, "TagCached(app.cache.TagCached).\n"
                  + " Expected:\n" + _infoTagCached + "\n"
                  + " Found:\n" + _existingTagCached);
        }
        final HashMap<String, TableInfo.Column> _columnsTagGroupCached = new HashMap<String, TableInfo.Column>(3);
        _columnsTagGroupCached.put("idTagGroup", new TableInfo.Column("idTagGroup", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagGroupCached.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagGroupCached.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTagGroupCached = new TableInfo("TagGroupCached", _columnsTagGroupCached, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTagGroupCached = TableInfo.read(db, "TagGroupCached");
        if (!_infoTagGroupCached.equals(_existingTagGroupCached)) {
          return new RoomOpenHelper.ValidationResult(false, "TagGroupCached(app.cache.TagGroupCached).\n"
                  + " Expected:\n" + _infoTagGroupCached + "\n"
                  + " Found:\n" + _existingTagGroupCached);
        }
        // The list-like settings columns are TEXT, so validation checks only that they hold text,
        // not what the converters wrote into them.
        final HashMap<String, TableInfo.Column> _columnsUserSettingsCached = new HashMap<String, TableInfo.Column>(5);
        _columnsUserSettingsCached.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsCached.put("dateUpdateDatabase", new TableInfo.Column("dateUpdateDatabase", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsCached.put("idLikesVideo", new TableInfo.Column("idLikesVideo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsCached.put("chooseTag", new TableInfo.Column("chooseTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsCached.put("historySearchItem", new TableInfo.Column("historySearchItem", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoUserSettingsCached = new TableInfo("UserSettingsCached", _columnsUserSettingsCached, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingUserSettingsCached = TableInfo.read(db, "UserSettingsCached");
        if (!_infoUserSettingsCached.equals(_existingUserSettingsCached)) {
          return new RoomOpenHelper.ValidationResult(false, "UserSettingsCached(app.cache.UserSettingsCached).\n"
                  + " Expected:\n" + _infoUserSettingsCached + "\n"
                  + " Found:\n" + _existingUserSettingsCached);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3a0173fc30ced18a0316ca831e266e1a");
    // Uses the database name from the builder. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder creates the actual SQLite helper.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Writes to these four tables notify observers. There are no shadow tables or views, so both
  // maps are empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "VideoCached","TagCached","TagGroupCached","UserSettingsCached");
  }

  // Deletes every row in one transaction, then checkpoints the write-ahead log and vacuums to
  // shrink the file. It refuses to run on the main thread.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Either all four DELETEs commit, or, if one throws, endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `VideoCached`");
      _db.execSQL("DELETE FROM `TagCached`");
      _db.execSQL("DELETE FROM `TagGroupCached`");
      _db.execSQL("DELETE FROM `UserSettingsCached`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint sits in finally, so it runs even after a failed transaction. Closing the
      // cursor releases the query.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer transaction
      // is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converter classes each DAO uses, keyed by the DAO's interface.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ItemDao.class, VideoCachedDao_Impl.emptyClassList());
    _typeConvertersMap.put(UserSettingsDao.class, UserSettingsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TagGroupDao.class, TagGroupDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TagDao.class, TagDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // There are no auto-migrations: the schema is at version 1, so there is nothing to migrate from.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  // Double-checked locking: the unlocked read returns an existing DAO cheaply, and the locked
  // recheck stops two threads from both creating one. The volatile field makes a finished DAO
  // visible to other threads.
  @Override
  public ItemDao getVideoDao() {
    if (_itemDao != null) {
      return _itemDao;
    } else {
      synchronized(this) {
        if(_itemDao == null) {
          _itemDao = new VideoCachedDao_Impl(this);
        }
        return _itemDao;
      }
    }
  }

  // Locks on this like the other getters, so the first creation of different DAOs is serialized,
  // while later calls take no lock.
  @Override
  public UserSettingsDao getUserSettingsDao() {
    if (_userSettingsDao != null) {
      return _userSettingsDao;
    } else {
      synchronized(this) {
        if(_userSettingsDao == null) {
          _userSettingsDao = new UserSettingsDaoImpl(this);
        }
        return _userSettingsDao;
      }
    }
  }

  @Override
  public TagGroupDao getTagGroupDao() {
    if (_tagGroupDao != null) {
      return _tagGroupDao;
    } else {
      synchronized(this) {
        if(_tagGroupDao == null) {
          _tagGroupDao = new TagGroupDaoImpl(this);
        }
        return _tagGroupDao;
      }
    }
  }

  @Override
  public TagDao getTagDao() {
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDaoImpl(this);
        }
        return _tagDao;
      }
    }
  }
}
