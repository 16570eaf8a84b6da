/*
 * An immutable task record of id, name, completion flag and creation time, compared by value over
 * all four fields. The constructor checks that the name and creation time are non-null.
 */
package app.notes;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class Task {
   private final long id;
   private final String name;
   private final boolean isDone;
   private final ZonedDateTime createdAt;

   public Task(long id, String name, boolean isDone, ZonedDateTime createdAt) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(createdAt, "createdAt");
      this.id = id;
      this.name = name;
      this.isDone = isDone;
      this.createdAt = createdAt;
   }

   public final ZonedDateTime getCreatedAt() {
      return this.createdAt;
   }

   public final long getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final boolean isDone() {
      return this.isDone;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Task)) {
         return false;
      } else {
         Task task = (Task)other;
         if (this.id != task.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, task.name)) {
            return false;
         } else if (this.isDone != task.isDone) {
            return false;
         } else {
            return Intrinsics.areEqual(this.createdAt, task.createdAt);
         }
      }
   }

   public int hashCode() {
      // Seeds the hash from id and name with multiplier 31. The flag then adds 1 when done and 0
      // otherwise, before creation time is folded in, so flipping only the flag changes the hash
      // by 31.
      int result = (Long.hashCode(this.id) * 31 + this.name.hashCode()) * 31;
      boolean done = this.isDone;
      int doneHash = done ? 1 : 0;
      if (done) {
         doneHash = 1;
      }

      return (result + doneHash) * 31 + this.createdAt.hashCode();
   }

   public String toString() {
      return "Task(id=" + this.id + ", name=" + this.name + ", isDone=" + this.isDone + ", createdAt=" + this.createdAt + ")";
   }
}
