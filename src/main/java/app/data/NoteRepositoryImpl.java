/*
 * Adapts the notes-table DAO to the domain NotesRepository. Reads map each NoteEntity to a Note,
 * and saves choose between insert and update by whether a uid is given. Deletes pass straight
 * through to the DAO.
 */
package app.data;

import kotlin.collections.CollectionsKt;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.notes.Note;
import app.entity.NoteEntity;
import app.notes.data.NotesRepository;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of {@link NotesRepository}.
 *
 * @see NotesRepository
 * @see NoteDao
 */
public final class NoteRepositoryImpl implements NotesRepository {

 private final NoteDao noteDao;

 public NoteRepositoryImpl(NoteDao noteDao) {
  Intrinsics.checkNotNullParameter(noteDao, "noteDao");
  this.noteDao = noteDao;
 }

 @Override public void deleteNote(long uid) {
  noteDao.deleteById(uid);
 }

 @Override public List<Note> getAllNotes() {
  Iterable entities = (Iterable)noteDao.getAll();
  // Presized from the size of the DAO's list, or 10 if it were not a Collection. Each entity
  // becomes a Note through toNote, keeping the DAO's order.
  Collection notes = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
  Iterator iterator = entities.iterator();

  while(iterator.hasNext()) {
   Object item = iterator.next();
   NoteEntity entity = (NoteEntity)item;
   notes.add(entity.toNote());
  }

  return (List)notes;
 }

 @Override public void deleteNotes(List<Long> ids) {
  Intrinsics.checkNotNullParameter(ids, "ids");
  noteDao.deleteByIds(ids);
 }

 @Override
 public Note saveNote(Long uid, String title, String content, ZonedDateTime createdAt) {
  Intrinsics.checkNotNullParameter(title, "title");
  Intrinsics.checkNotNullParameter(content, "content");
  Intrinsics.checkNotNullParameter(createdAt, "createdAt");
  Note note;
  // A null uid means a new note: createdAt is stored as ISO_DATE_TIME text, and the returned Note
  // takes the id the insert produced.
  if (uid == null) {
   String createdAtText = createdAt.format(DateTimeFormatter.ISO_DATE_TIME);
   Intrinsics.checkNotNullExpressionValue(createdAtText, "createdAt.format(DateTimeFormatter.ISO_DATE_TIME)");
   // mask 8 leaves the uid argument at its default
   long newNoteId = noteDao.insert(new NoteEntity(title, content, createdAtText, 0L, 8, (DefaultConstructorMarker)null));
   note = new Note(newNoteId, title, content, createdAt);
  } else {
   // An existing uid is unboxed, and the same Note that is written is returned, whether or not a
   // row with that uid existed.
   long noteId = (long)uid;
   Note updatedNote = new Note(noteId, title, content, createdAt);
   noteDao.update(new NoteEntity(updatedNote));
   note = updatedNote;
  }

  return note;
 }

 @Override
 public Note getNote(long uid) {
  return noteDao.getById(uid).toNote();
 }
}
