/*
 * Defines the events the note editing screen sends, as ViewEvent subtypes. Data-free events are
 * singletons behind INSTANCE with private constructors, matched by identity. SetNoteId, EditTitle
 * and EditContent carry a value, and equals and hashCode compare by it.
 */
package app.notes2;

import zi.ViewEvent;
import kotlin.jvm.internal.Intrinsics;

public interface NoteAction extends ViewEvent {

    final class SetNoteId implements  NoteAction {
       /**
        * Boxed Long with no null check, so null is a valid id; equals and hashCode both handle
        * that case.
        */
       private final Long id;
       public SetNoteId(Long id) {
          this.id = id;
       }

       public final Long getId() {
          return this.id;
       }

       public boolean equals(Object obj) {
          if (this == obj) {
             return true;
          } else if (!(obj instanceof SetNoteId)) {
             return false;
          } else {
             SetNoteId other = (SetNoteId)obj;
             // areEqual treats two nulls as equal and compares non-null ids by value, not by box
             // identity, so two SetNoteId(5L) events match even when their Long objects differ.
             return Intrinsics.areEqual(this.id, other.id);
          }
       }

       public int hashCode() {
          Long id = this.id;
          // A null id hashes to 0, consistent with equals treating two nulls as equal.
          return id == null ? 0 : id.hashCode();
       }

       public String toString() {
          return "SetNoteId(id=" + this.id + ")";
       }
    }

    final class ConfirmDelete implements NoteAction {
        public static final NoteAction.ConfirmDelete INSTANCE;

        private ConfirmDelete() {

        }

        static {
            // Single instance made in the static block; the private constructor stops others from
            // being created.
            NoteAction.ConfirmDelete instance = new NoteAction.ConfirmDelete();
            INSTANCE = instance;
        }
    }

    final class Undo implements NoteAction {
        public static final NoteAction.Undo INSTANCE;

        private Undo() {
        }

        static {
            NoteAction.Undo instance = new NoteAction.Undo();
            INSTANCE = instance;
        }
    }

    final class Redo implements NoteAction {
        public static final NoteAction.Redo INSTANCE;

        private Redo() {
        }

        static {
            NoteAction.Redo instance = new NoteAction.Redo();
            INSTANCE = instance;
        }
    }

    final class CloseNote implements NoteAction {
        public static final NoteAction.CloseNote INSTANCE;

        private CloseNote() {
        }

        static {
            NoteAction.CloseNote instance = new NoteAction.CloseNote();
            INSTANCE = instance;
        }
    }

    final class EditTitle implements NoteAction {
       /**
        * Non-null, checked in the constructor. toString labels it newText, after the constructor
        * parameter.
        */
       private final String text;

       public EditTitle(String newText) {
             Intrinsics.checkNotNullParameter(newText, "newText");
          this.text = newText;
       }

       public final String getText() {
          return this.text;
       }

       public boolean equals(Object obj) {
          if (this == obj) {
             return true;
          } else if (!(obj instanceof EditTitle)) {
             return false;
          } else {
             EditTitle other = (EditTitle)obj;
             return Intrinsics.areEqual(this.text, other.text);
          }
       }

       public int hashCode() {
          return this.text.hashCode();
       }

       public String toString() {
          return "EditTitle(newText=" + this.text + ")";
       }
    }

    final class EditContent implements NoteAction {
       /**
        * Same shape as EditTitle: equality is by text, so two edits carrying the same text compare
        * equal.
        */
       private final String text;

       public EditContent(String newText) {
             Intrinsics.checkNotNullParameter(newText, "newText");
          this.text = newText;
       }

       public final String getText() {
          return this.text;
       }

       public boolean equals(Object obj) {
          if (this == obj) {
             return true;
          } else if (!(obj instanceof EditContent)) {
             return false;
          } else {
             EditContent other = (EditContent)obj;
             return Intrinsics.areEqual(this.text, other.text);
          }
       }

       public int hashCode() {
          return this.text.hashCode();
       }

       public String toString() {
          return "EditContent(newText=" + this.text + ")";
       }
    }

    final class DismissDialog implements NoteAction {
        public static final NoteAction.DismissDialog INSTANCE;

        private DismissDialog() {
        }

        static {
            NoteAction.DismissDialog instance = new NoteAction.DismissDialog();
            INSTANCE = instance;
        }
    }

    final class SaveNote implements NoteAction {
        public static final NoteAction.SaveNote INSTANCE;

        private SaveNote() {
        }

        static {
            NoteAction.SaveNote instance = new NoteAction.SaveNote();
            INSTANCE = instance;
        }
    }
}
