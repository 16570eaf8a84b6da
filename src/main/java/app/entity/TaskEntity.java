/*
 * Wraps one stored task row in immutable fields and turns it into the app's Task model. Only
 * toTask does any work: it parses the stored creation text back into a ZonedDateTime.
 */
package app.entity;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import app.notes.Task;

/**
 * A row of the tasks table. createdAt is ISO_DATE_TIME text; a uid of 0 lets the database assign
 * one.
 */
public final class TaskEntity {
  private final String name;
  private final boolean isDone;
  private final String createdAt;
  private final long uid;

  public TaskEntity(String name, boolean isDone, String createdAt, long uid) {
    this.name = name;
    this.isDone = isDone;
    this.createdAt = createdAt;
    this.uid = uid;
  }

  public String getName() {
    return name;
  }

  public boolean isDone() {
    return isDone;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public long getUid() {
    return uid;
  }

  /**
   * The text must carry an offset or zone. Null text throws NullPointerException and malformed
   * text throws DateTimeParseException. The uid passes through unchanged, so a row built with 0
   * gives a Task whose id is 0.
   */
  public Task toTask() {
    return new Task(uid, name, isDone, ZonedDateTime.parse(createdAt, DateTimeFormatter.ISO_DATE_TIME));
  }
}
