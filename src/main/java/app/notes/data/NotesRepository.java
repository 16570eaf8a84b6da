/*
 * Contract for note storage keyed by long ids: list all, save a new or existing note, fetch one,
 * and delete one or many.
 */
package app.notes.data;

import app.notes.Note;

import java.time.ZonedDateTime;
import java.util.List;

/**
 * Stored notes, for the notes list, the note editor and saved measurements.
 */
public interface NotesRepository {
  List<Note> getAllNotes();

  /** A null uid saves a new note; the returned note carries its id. */
  Note saveNote(Long uid, String title, String content, ZonedDateTime createdAt);

  Note getNote(long uid);

  void deleteNote(long uid);

  void deleteNotes(List<Long> ids);
}
