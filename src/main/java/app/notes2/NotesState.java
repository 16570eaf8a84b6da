/*
 * Holds the immutable view state of the notes list screen: notes and tasks, the selected tab,
 * selection mode and the ids selected in each list, the add-task panel with its entered name, two
 * flags and an optional ListError. To change it, create a new instance through copy, or
 * copy$default, which keeps the current value of every field whose mask bit is set. The
 * no-argument constructor passes 2047, so all eleven fields take their defaults: empty lists, the
 * NOTES tab, an empty name, false flags and no error. equals and hashCode cover all eleven fields.
 */
package app.notes2;

import zi.ViewState;
import app.notes.Note;
import app.notes.Task;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotesState implements ViewState {
   private final List<Note> notes;
   private final List<Task> tasks;
   private final NotesTab selectedTab;
   private final boolean selectionEnabled;
   /**
    * Selected note ids are held separately from selected task ids. As Lists, both are compared
    * element by element in order by equals, so the same ids in another order make a different
    * state.
    */
   private final List<Long> selectedNotesIds;
   private final List<Long> selectedTasksIds;
   private final boolean isAddTaskShown;
   /**
    * Text in the add-task input; non-null and empty by default.
    */
   private final String newTaskName;
   private final boolean shouldUpdateNewTaskName;
   private final boolean taskNameEmptyError;
   /**
    * The only field that may be null; nothing checks it.
    */
   private final ListError showErrorInfo;

   public NotesState(List<Note> notes, List<Task> tasks, NotesTab selectedTab, boolean selectionEnabled, List<Long> selectedNotesIds, List<Long> selectedTasksIds, boolean isAddTaskShown, String newTaskName, boolean shouldUpdateNewTaskName, boolean taskNameEmptyError, ListError showErrorInfo) {
      // Every field except the booleans and showErrorInfo must be non-null; a null throws, naming
      // the parameter.
      Intrinsics.checkNotNullParameter(notes, "notes");
      Intrinsics.checkNotNullParameter(tasks, "tasks");
      Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
      Intrinsics.checkNotNullParameter(selectedNotesIds, "selectedNotesIds");
      Intrinsics.checkNotNullParameter(selectedTasksIds, "selectedTasksIds");
      Intrinsics.checkNotNullParameter(newTaskName, "newTaskName");
      this.notes = notes;
      this.tasks = tasks;
      this.selectedTab = selectedTab;
      this.selectionEnabled = selectionEnabled;
      this.selectedNotesIds = selectedNotesIds;
      this.selectedTasksIds = selectedTasksIds;
      this.isAddTaskShown = isAddTaskShown;
      this.newTaskName = newTaskName;
      this.shouldUpdateNewTaskName = shouldUpdateNewTaskName;
      this.taskNameEmptyError = taskNameEmptyError;
      this.showErrorInfo = showErrorInfo;
   }

   // Uses the default for every argument whose bit is set in mask
   public NotesState(List notes, List tasks, NotesTab selectedTab, boolean selectionEnabled, List selectedNotesIds, List selectedTasksIds, boolean isAddTaskShown, String newTaskName, boolean shouldUpdateNewTaskName, boolean taskNameEmptyError, ListError showErrorInfo, int mask, DefaultConstructorMarker marker) {
      // Bits follow parameter order, from 1 (notes) to 1024 (showErrorInfo). Example: mask 4 + 128
      // = 132 sets the tab to NOTES and the name to empty while keeping the other given values.
      this((mask & 1) != 0 ? CollectionsKt.emptyList() : notes,
            (mask & 2) != 0 ? CollectionsKt.emptyList() : tasks,
            (mask & 4) != 0 ? NotesTab.NOTES : selectedTab,
            (mask & 8) != 0 ? false : selectionEnabled,
            (mask & 16) != 0 ? CollectionsKt.emptyList() : selectedNotesIds,
            (mask & 32) != 0 ? CollectionsKt.emptyList() : selectedTasksIds,
            (mask & 64) != 0 ? false : isAddTaskShown,
            (mask & 128) != 0 ? "" : newTaskName,
            (mask & 256) != 0 ? false : shouldUpdateNewTaskName,
            (mask & 512) != 0 ? false : taskNameEmptyError,
            (mask & 1024) != 0 ? null : showErrorInfo);
   }

   public NotesState() {
      // 2047 is 2^11 - 1, which sets all eleven bits, so each null passed here is replaced before
      // the main constructor's null checks run.
      this((List)null, (List)null, (NotesTab)null, false, (List)null, (List)null, false, (String)null, false, false, (ListError)null, 2047, (DefaultConstructorMarker)null);
   }

   public final List<Note> getNotes() {
      return this.notes;
   }

   public final List<Task> getTasks() {
      return this.tasks;
   }

   public final NotesTab getSelectedTab() {
      return this.selectedTab;
   }

   public final boolean isSelectionEnabled() {
      return this.selectionEnabled;
   }

   public final List<Long> getSelectedNotesIds() {
      return this.selectedNotesIds;
   }

   public final List<Long> getSelectedTasksIds() {
      return this.selectedTasksIds;
   }

   public final boolean isAddTaskShown() {
      return this.isAddTaskShown;
   }

   public final String getNewTaskName() {
      return this.newTaskName;
   }

   public final boolean getShouldUpdateNewTaskName() {
      return this.shouldUpdateNewTaskName;
   }

   public final boolean isTaskNameEmptyError() {
      return this.taskNameEmptyError;
   }

   public final ListError getShowErrorInfo() {
      return this.showErrorInfo;
   }

   /**
    * Ignores this instance's fields; copy$default is the way to keep current values.
    */
   public final NotesState copy(List<Note> notes, List<Task> tasks, NotesTab selectedTab, boolean selectionEnabled, List<Long> selectedNotesIds, List<Long> selectedTasksIds, boolean isAddTaskShown, String newTaskName, boolean shouldUpdateNewTaskName, boolean taskNameEmptyError, ListError showErrorInfo) {
      Intrinsics.checkNotNullParameter(notes, "notes");
      Intrinsics.checkNotNullParameter(tasks, "tasks");
      Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
      Intrinsics.checkNotNullParameter(selectedNotesIds, "selectedNotesIds");
      Intrinsics.checkNotNullParameter(selectedTasksIds, "selectedTasksIds");
      Intrinsics.checkNotNullParameter(newTaskName, "newTaskName");
      return new NotesState(notes, tasks, selectedTab, selectionEnabled, selectedNotesIds, selectedTasksIds, isAddTaskShown, newTaskName, shouldUpdateNewTaskName, taskNameEmptyError, showErrorInfo);
   }

   // Keeps the state's own value for every argument whose bit is set in mask
   public static NotesState copy$default(NotesState state, List notes, List tasks, NotesTab selectedTab, boolean selectionEnabled, List selectedNotesIds, List selectedTasksIds, boolean isAddTaskShown, String newTaskName, boolean shouldUpdateNewTaskName, boolean taskNameEmptyError, ListError showErrorInfo, int mask, Object marker) {
      // Example: to switch tabs only, pass the new tab with mask 2047 - 4 = 2043, and every other
      // field is taken from state.
      if ((mask & 1) != 0) {
         notes = state.notes;
      }

      if ((mask & 2) != 0) {
         tasks = state.tasks;
      }

      if ((mask & 4) != 0) {
         selectedTab = state.selectedTab;
      }

      if ((mask & 8) != 0) {
         selectionEnabled = state.selectionEnabled;
      }

      if ((mask & 16) != 0) {
         selectedNotesIds = state.selectedNotesIds;
      }

      if ((mask & 32) != 0) {
         selectedTasksIds = state.selectedTasksIds;
      }

      if ((mask & 64) != 0) {
         isAddTaskShown = state.isAddTaskShown;
      }

      if ((mask & 128) != 0) {
         newTaskName = state.newTaskName;
      }

      if ((mask & 256) != 0) {
         shouldUpdateNewTaskName = state.shouldUpdateNewTaskName;
      }

      if ((mask & 512) != 0) {
         taskNameEmptyError = state.taskNameEmptyError;
      }

      if ((mask & 1024) != 0) {
         showErrorInfo = state.showErrorInfo;
      }

      // Going through copy applies the null checks to the merged values.
      return state.copy(notes, tasks, selectedTab, selectionEnabled, selectedNotesIds, selectedTasksIds, isAddTaskShown, newTaskName, shouldUpdateNewTaskName, taskNameEmptyError, showErrorInfo);
   }

   public String toString() {
      List notes = this.notes;
      return "NotesState(notes=" + notes + ", tasks=" + this.tasks + ", selectedTab=" + this.selectedTab + ", isSelectionEnabled=" + this.selectionEnabled + ", selectedNotesIds=" + this.selectedNotesIds + ", selectedTasksIds=" + this.selectedTasksIds + ", isAddTaskShown=" + this.isAddTaskShown + ", newTaskName=" + this.newTaskName + ", shouldUpdateNewTaskName=" + this.shouldUpdateNewTaskName + ", taskNameEmptyError=" + this.taskNameEmptyError + ", showErrorInfo=" + this.showErrorInfo + ")";
   }

   public int hashCode() {
      // Combines fields in declaration order with multiplier 31. List.hashCode depends on element
      // order, which agrees with the order-sensitive list comparison in equals.
      int result = this.notes.hashCode();
      result = result * 31 + this.tasks.hashCode();
      result = result * 31 + this.selectedTab.hashCode();
      result = result * 31 + (this.selectionEnabled ? 1 : 0);
      result = result * 31 + this.selectedNotesIds.hashCode();
      result = result * 31 + this.selectedTasksIds.hashCode();
      result = result * 31 + (this.isAddTaskShown ? 1 : 0);
      result = result * 31 + this.newTaskName.hashCode();
      result = result * 31 + (this.shouldUpdateNewTaskName ? 1 : 0);
      result = result * 31 + (this.taskNameEmptyError ? 1 : 0);
      ListError error = this.showErrorInfo;
      result = result * 31 + (error == null ? 0 : error.hashCode());
      return result;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof NotesState)) {
         return false;
      } else {
         NotesState other = (NotesState)obj;
         // areEqual on lists uses List.equals: same size and equal elements in the same order.
         if (!Intrinsics.areEqual(this.notes, other.notes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tasks, other.tasks)) {
            return false;
         } else if (this.selectedTab != other.selectedTab) {
            return false;
         } else if (this.selectionEnabled != other.selectionEnabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedNotesIds, other.selectedNotesIds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedTasksIds, other.selectedTasksIds)) {
            return false;
         } else if (this.isAddTaskShown != other.isAddTaskShown) {
            return false;
         } else if (!Intrinsics.areEqual(this.newTaskName, other.newTaskName)) {
            return false;
         } else if (this.shouldUpdateNewTaskName != other.shouldUpdateNewTaskName) {
            return false;
         } else if (this.taskNameEmptyError != other.taskNameEmptyError) {
            return false;
         } else {
            // Enum reference comparison, with two nulls counting as equal.
            return this.showErrorInfo == other.showErrorInfo;
         }
      }
   }
}
