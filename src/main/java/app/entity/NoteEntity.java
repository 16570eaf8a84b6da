/*
 * Holds a note as a row whose timestamp is text. It converts to and from Note through
 * ISO_DATE_TIME, so text written by the Note constructor parses back in toNote.
 */
package app.entity;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import app.notes.Note;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A row of the notes table. createdAt is ISO_DATE_TIME text; a uid of 0 lets the database assign
 * one.
 */
public final class NoteEntity {
  private final String title;
  private final String content;
  private final String createdAt;
  private final long uid;

  public NoteEntity(String title, String content, String createdAt, long uid) {
    this.title = title;
    this.content = content;
    this.createdAt = createdAt;
    this.uid = uid;
  }

  /** Default-argument bridge: bit 8 leaves the uid at 0. */
  public NoteEntity(String title, String content, String createdAt, long uid, int mask,
      DefaultConstructorMarker marker) {
    // Example: mask 8 with uid 42 gives uid 0, while mask 0 keeps 42. No other mask bit changes
    // anything.
    this(title, content, createdAt, (mask & 8) != 0 ? 0L : uid);
  }

  public NoteEntity(Note note) {
    // The note's id becomes the row's uid, so saving this entity targets that note's existing row.
    this(note.getTitle(), note.getContent(),
        note.getCreatedAt().format(DateTimeFormatter.ISO_DATE_TIME), note.getId());
  }

  public String getTitle() {
    return title;
  }

  public String getContent() {
    return content;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public long getUid() {
    return uid;
  }

  public Note toNote() {
    // Parsing throws DateTimeParseException when the stored text is not ISO_DATE_TIME, so rows
    // must hold formatted ZonedDateTime text.
    return new Note(uid, title, content, ZonedDateTime.parse(createdAt, DateTimeFormatter.ISO_DATE_TIME));
  }
}
