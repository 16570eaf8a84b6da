/*
 * Defines the events the notes list screen sends, as ViewEvent subtypes with one nested class per
 * event. Events without data are singletons reached through INSTANCE behind private constructors.
 * They do not override equals, so they match only by identity, which is enough for a single
 * instance. Events with data (tab choice, check state, task toggle, new task name) are value
 * classes whose equals and hashCode use their fields, so two events with the same data compare
 * equal.
 */
package app.notes2;

import zi.ViewEvent;
import app.notes.Task;
import kotlin.jvm.internal.Intrinsics;

public interface ListAction extends ViewEvent {

    final class SelectTab implements  ListAction {
       /**
        * Non-null, checked in the constructor, so hashCode can call tab.hashCode without a null
        * test.
        */
       private final NotesTab tab;

       public SelectTab(NotesTab tab) {
             Intrinsics.checkNotNullParameter(tab, "tab");
          this.tab = tab;
       }

       public final NotesTab getTab() {
          return this.tab;
       }

       public boolean equals(Object obj) {
          if (this == obj) {
             return true;
          } else if (!(obj instanceof SelectTab)) {
             return false;
          } else {
             SelectTab other = (SelectTab)obj;
             // NotesTab is an enum, so == is enough.
             return this.tab == other.tab;
          }
       }

       public int hashCode() {
          return this.tab.hashCode();
       }

       public String toString() {
          return "SelectTab(tab=" + this.tab + ")";
       }
    }

    final class ShowAddTask implements  ListAction {
        /**
         * Created once when the class initialises. The private constructor leaves this as the only
         * instance, so callers can compare with == or use instanceof.
         */
        public static final ListAction.ShowAddTask INSTANCE;

        private ShowAddTask() {
        }

        static {
            ListAction.ShowAddTask instance = new ListAction.ShowAddTask();
            INSTANCE = instance;
        }
    }

    final class ClearSelection implements ListAction {
        public static final ListAction.ClearSelection INSTANCE;

        private ClearSelection() {
        }

        static {
            ListAction.ClearSelection instance = new ListAction.ClearSelection();
            INSTANCE = instance;
        }
    }

    final class SetCheckState implements  ListAction {
       /**
        * Identifier of the item whose check state changes, paired with the requested state.
        */
       private final long id;
       private final boolean isChecked;

       public SetCheckState(long id, boolean isChecked) {
          this.id = id;
          this.isChecked = isChecked;
       }

       public final long getId() {
          return this.id;
       }

       public final boolean isChecked() {
          return this.isChecked;
       }

       public boolean equals(Object obj) {
          if (this == obj) {
             return true;
          } else if (!(obj instanceof SetCheckState)) {
             return false;
          } else {
             SetCheckState other = (SetCheckState)obj;
             if (this.id != other.id) {
                return false;
             } else {
                return this.isChecked == other.isChecked;
             }
          }
       }

       public int hashCode() {
          // Example: id 5 checked gives Long.hashCode(5) = 5, then 5 * 31 + 1 = 156.
          int result = Long.hashCode(this.id);
          return result * 31 + (this.isChecked ? 1 : 0);
       }

       public String toString() {
          return "SetCheckState(id=" + this.id + ", isChecked=" + this.isChecked + ")";
       }
    }

    final class EnableSelection implements ListAction {
        public static final ListAction.EnableSelection INSTANCE;

        private EnableSelection() {
        }

        static {
            ListAction.EnableSelection instance = new ListAction.EnableSelection();
            INSTANCE = instance;
        }
    }

    final class ToggleTask implements  ListAction {
       /**
        * Equality and hash delegate to Task, so two ToggleTask events match exactly when
        * Task.equals says their tasks do.
        */
       private final Task task;

       public ToggleTask(Task task) {
             Intrinsics.checkNotNullParameter(task, "task");
          this.task = task;
       }

       public final Task getTask() {
          return this.task;
       }

       public boolean equals(Object obj) {
          if (this == obj) {
             return true;
          } else if (!(obj instanceof ToggleTask)) {
             return false;
          } else {
             ToggleTask other = (ToggleTask)obj;
             return Intrinsics.areEqual(this.task, other.task);
          }
       }

       public int hashCode() {
          return this.task.hashCode();
       }

       public String toString() {
          return "ToggleTask(task=" + this.task + ")";
       }
    }

    final class HideAddTask implements  ListAction {
        /**
         * Same single-instance pattern as ShowAddTask: it carries no data, so the event type alone
         * carries the meaning.
         */
        public static final ListAction.HideAddTask INSTANCE;

        private HideAddTask() {
        }

        static {
            ListAction.HideAddTask instance = new ListAction.HideAddTask();
            INSTANCE = instance;
        }
    }

    final class DeleteSelected implements  ListAction {
        public static final ListAction.DeleteSelected INSTANCE;

        private DeleteSelected() {
        }

        static {
            ListAction.DeleteSelected instance = new ListAction.DeleteSelected();
            INSTANCE = instance;
        }
    }

    final class ToggleSelection implements  ListAction {
        /**
         * Also a data-free singleton, distinct from EnableSelection and ClearSelection even though
         * all three carry nothing.
         */
        public static final ListAction.ToggleSelection INSTANCE;

        private ToggleSelection() {
        }

        static {
            ListAction.ToggleSelection instance = new ListAction.ToggleSelection();
            INSTANCE = instance;
        }
    }

    final class CancelTask implements  ListAction {
        public static final ListAction.CancelTask INSTANCE;

        private CancelTask() {
        }

        static {
            ListAction.CancelTask instance = new ListAction.CancelTask();
            INSTANCE = instance;
        }
    }

    final class NewTaskNameChanged implements ListAction {
       /**
        * Text of the task being entered. The constructor rejects null, but an empty string passes.
        */
       private final String name;

       public NewTaskNameChanged(String name) {
             Intrinsics.checkNotNullParameter(name, "name");
          this.name = name;
       }

       public final String getName() {
          return this.name;
       }

       public boolean equals(Object obj) {
          if (this == obj) {
             return true;
          } else if (!(obj instanceof NewTaskNameChanged)) {
             return false;
          } else {
             NewTaskNameChanged other = (NewTaskNameChanged)obj;
             return Intrinsics.areEqual(this.name, other.name);
          }
       }

       public int hashCode() {
          return this.name.hashCode();
       }

       public String toString() {
          return "NewTaskNameChanged(name=" + this.name + ")";
       }
    }

    final class SaveTask implements ListAction {
        /**
         * Carries no data, unlike NewTaskNameChanged.
         */
        public static final ListAction.SaveTask INSTANCE;

        private SaveTask() {
        }

        static {
            ListAction.SaveTask instance = new ListAction.SaveTask();
            INSTANCE = instance;
        }
    }
}
