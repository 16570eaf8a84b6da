/*
 * Implements NoteDao on Room. A per-instance EntityInsertionAdapter supplies the INSERT statement
 * and binds a NoteEntity's fields. insert runs the adapter between database calls in a fixed
 * order, with the last of them in a finally block.
 */
package notes;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import entity.NoteEntity;

public final class NoteDaoImpl implements NoteDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<NoteEntity> insertionAdapter;

    public NoteDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<NoteEntity>(database) {
            @Override
            public String e() {
                // INSERT OR ABORT stops the statement on a constraint conflict; nullif turns a uid
                // of 0 into NULL, and any other uid is stored as given.
                return "INSERT OR ABORT INTO `notes` (`title`,`content`,`createdAt`,`uid`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NoteEntity value) {
                // Placeholders 1 to 3 follow the column order title, content, createdAt; null
                // fields are bound as SQL NULL rather than skipped.
                if (value.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getTitle());
                }
                if (value.getContent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getContent());
                }
                if (value.getCreatedAt() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCreatedAt());
                }
                statement.bindLong(4, value.getUid());
            }
        };
    }

    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }

    @Override // notes.NoteDao
    public long insert(NoteEntity note) {
        this.database.d();
        this.database.e();
        try {
            // The adapter's result is returned only after B() runs, and the call in finally runs
            // whether the insert succeeds or throws.
            long _result = this.insertionAdapter.l(note);
            this.database.B();
            return _result;
        } finally {
            this.database.i();
        }
    }
}
