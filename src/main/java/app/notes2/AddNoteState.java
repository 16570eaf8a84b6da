/*
 * Holds the immutable view state of a note editing screen: title, content, a creation date as
 * text, undo and redo availability, two status flags and an optional NoteError. To change it,
 * build a new instance with copy, or with copy$default, which keeps the current value of each
 * field whose mask bit is set. The no-argument constructor passes mask 255, so all eight fields
 * take their defaults. equals and hashCode cover all eight fields, so states with equal values
 * compare equal.
 */
package app.notes2;

import zi.ViewState;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddNoteState implements ViewState {
   private final String title;
   private final String content;
   /**
    * Date kept as text, not as a parsed date. The default is the current day in the system default
    * time zone, formatted as day/month/four-digit year.
    */
   private final String createdAt;
   private final boolean isUndoAvailable;
   private final boolean isRedoAvailable;
   private final boolean editTextsUpdated;
   /**
    * The only reference field that may be null. Neither the constructor nor copy checks it, and
    * null is its default.
    */
   private final NoteError showErrorInfo;
   private final boolean taskSaved;

   public AddNoteState(String noteTitle, String noteContent, String createdAt, boolean isUndoAvailable, boolean isRedoAvailable, boolean editTextsUpdated, NoteError showErrorInfo, boolean taskSaved) {
      // Title, content and createdAt must not be null; a null here throws with the parameter name.
      // Callers that want defaults go through the mask constructor instead.
      Intrinsics.checkNotNullParameter(noteTitle, "noteTitle");
      Intrinsics.checkNotNullParameter(noteContent, "noteContent");
      Intrinsics.checkNotNullParameter(createdAt, "createdAt");
      this.title = noteTitle;
      this.content = noteContent;
      this.createdAt = createdAt;
      this.isUndoAvailable = isUndoAvailable;
      this.isRedoAvailable = isRedoAvailable;
      this.editTextsUpdated = editTextsUpdated;
      this.showErrorInfo = showErrorInfo;
      this.taskSaved = taskSaved;
   }

   // Uses the default for every argument whose bit is set in mask
   public AddNoteState(String title, String content, String createdAt, boolean isUndoAvailable, boolean isRedoAvailable, boolean editTextsUpdated, NoteError showErrorInfo, boolean taskSaved, int mask, DefaultConstructorMarker marker) {
      // Bits follow parameter order: 1 title, 2 content, 4 createdAt, 8 undo, 16 redo, 32
      // editTextsUpdated, 64 error, 128 taskSaved. For mask 5 (1 + 4) the title becomes empty and
      // createdAt becomes today's date, while the given content and the other values are kept. The
      // date is read at construction, so defaulted states built on different days differ in
      // createdAt.
      this((mask & 1) != 0 ? "" : title,
            (mask & 2) != 0 ? "" : content,
            (mask & 4) != 0 ? ZonedDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) : createdAt,
            (mask & 8) != 0 ? false : isUndoAvailable,
            (mask & 16) != 0 ? false : isRedoAvailable,
            (mask & 32) != 0 ? false : editTextsUpdated,
            (mask & 64) != 0 ? null : showErrorInfo,
            (mask & 128) != 0 ? false : taskSaved);
   }

   public AddNoteState() {
      // 255 sets all eight bits, so each null passed here is replaced by its default before the
      // null checks run. With a smaller mask, a null title would throw.
      this((String)null, (String)null, (String)null, false, false, false, (NoteError)null, false, 255, (DefaultConstructorMarker)null);
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getContent() {
      return this.content;
   }

   public final String getCreatedAt() {
      return this.createdAt;
   }

   public final boolean isUndoAvailable() {
      return this.isUndoAvailable;
   }

   public final boolean isRedoAvailable() {
      return this.isRedoAvailable;
   }

   public final boolean getEditTextsUpdated() {
      return this.editTextsUpdated;
   }

   public final NoteError getShowErrorInfo() {
      return this.showErrorInfo;
   }

   public final boolean isTaskSaved() {
      return this.taskSaved;
   }

   /**
    * Reads nothing from this instance: every value comes from the arguments, and the same null
    * checks as the constructor apply.
    */
   public final AddNoteState copy(String noteTitle, String noteContent, String createdAt, boolean isUndoAvailable, boolean isRedoAvailable, boolean editTextsUpdated, NoteError showErrorInfo, boolean taskSaved) {
      Intrinsics.checkNotNullParameter(noteTitle, "noteTitle");
      Intrinsics.checkNotNullParameter(noteContent, "noteContent");
      Intrinsics.checkNotNullParameter(createdAt, "createdAt");
      return new AddNoteState(noteTitle, noteContent, createdAt, isUndoAvailable, isRedoAvailable, editTextsUpdated, showErrorInfo, taskSaved);
   }

   // Keeps the state's own value for every argument whose bit is set in mask
   public static AddNoteState copy$default(AddNoteState state, String title, String content, String createdAt, boolean isUndoAvailable, boolean isRedoAvailable, boolean editTextsUpdated, NoteError showErrorInfo, boolean taskSaved, int mask, Object marker) {
      // Example: mask 254 (every bit but 1) keeps all current values and replaces only the title
      // with the argument.
      if ((mask & 1) != 0) {
         title = state.title;
      }

      if ((mask & 2) != 0) {
         content = state.content;
      }

      if ((mask & 4) != 0) {
         createdAt = state.createdAt;
      }

      if ((mask & 8) != 0) {
         isUndoAvailable = state.isUndoAvailable;
      }

      if ((mask & 16) != 0) {
         isRedoAvailable = state.isRedoAvailable;
      }

      if ((mask & 32) != 0) {
         editTextsUpdated = state.editTextsUpdated;
      }

      if ((mask & 64) != 0) {
         showErrorInfo = state.showErrorInfo;
      }

      if ((mask & 128) != 0) {
         taskSaved = state.taskSaved;
      }

      // The merged values pass through copy, so a null title, content or createdAt whose bit is
      // clear still throws.
      return state.copy(title, content, createdAt, isUndoAvailable, isRedoAvailable, editTextsUpdated, showErrorInfo, taskSaved);
   }

   public String toString() {
      String title = this.title;
      return "AddNoteState(noteTitle=" + title + ", noteContent=" + this.content + ", createdAt=" + this.createdAt + ", isUndoAvailable=" + this.isUndoAvailable + ", isRedoAvailable=" + this.isRedoAvailable + ", editTextsUpdated=" + this.editTextsUpdated + ", showErrorInfo=" + this.showErrorInfo + ", taskSaved=" + this.taskSaved + ")";
   }

   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31. True adds 1, false adds 0 and a
      // null error adds 0, matching the fields equals compares.
      int result = this.title.hashCode();
      result = result * 31 + this.content.hashCode();
      result = result * 31 + this.createdAt.hashCode();
      result = result * 31 + (this.isUndoAvailable ? 1 : 0);
      result = result * 31 + (this.isRedoAvailable ? 1 : 0);
      result = result * 31 + (this.editTextsUpdated ? 1 : 0);
      NoteError error = this.showErrorInfo;
      result = result * 31 + (error == null ? 0 : error.hashCode());
      result = result * 31 + (this.taskSaved ? 1 : 0);
      return result;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof AddNoteState)) {
         return false;
      } else {
         AddNoteState other = (AddNoteState)obj;
         if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
         } else if (this.isUndoAvailable != other.isUndoAvailable) {
            return false;
         } else if (this.isRedoAvailable != other.isRedoAvailable) {
            return false;
         } else if (this.editTextsUpdated != other.editTextsUpdated) {
            return false;
         } else if (this.showErrorInfo != other.showErrorInfo) {
            return false;
         } else {
            return this.taskSaved == other.taskSaved;
         }
      }
   }
}
