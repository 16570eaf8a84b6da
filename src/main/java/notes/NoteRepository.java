/*
 * Saves a note by converting its timestamp to text and handing a NoteEntity to the NoteDao.
 */
package notes;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import app.level.prefs.SharedPrefsRepository;
import domain.Repository;
import entity.NoteEntity;
import kotlin.jvm.internal.Intrinsics;

public final class NoteRepository implements Repository {
    private final NoteDao noteDao;
    private final SharedPrefsRepository sharedPrefsRepository;

    public NoteRepository(SharedPrefsRepository sharedPrefsRepository, NoteDao noteDao) {
        Intrinsics.checkNotNullParameter(sharedPrefsRepository, "sharedPrefsRepository");
        Intrinsics.checkNotNullParameter(noteDao, "noteDao");
        this.sharedPrefsRepository = sharedPrefsRepository;
        this.noteDao = noteDao;
    }

    @Override
    public void saveNote(String title, String content, ZonedDateTime createdAt) {
        // A null title, content or createdAt is rejected before anything is written.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        NoteDao noteDao = this.noteDao;
        // ISO_DATE_TIME keeps the offset and, for region-based zones, the zone id in square
        // brackets, so the stored text can be parsed back to the same instant.
        String utcOffsetValue = createdAt.format(DateTimeFormatter.ISO_DATE_TIME);
        Intrinsics.checkNotNullExpressionValue(utcOffsetValue, "createdAt.format(DateTimeFormatter.ISO_DATE_TIME)");
        // The long that insert returns is discarded.
        noteDao.insert(new NoteEntity(title, content, utcOffsetValue, 0L, 8, null));
    }
}
