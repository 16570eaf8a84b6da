/*
 * An immutable note record holding an id, title, content and creation time, with value equality
 * over all four fields. The constructor rejects null text and timestamps, which lets equals,
 * hashCode and toString use the fields without null handling.
 */
package app.notes;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class Note {
   private final long id;
   private final String title;
   private final String content;
   private final ZonedDateTime createdAt;

   public Note(long id, String title, String content, ZonedDateTime createdAt) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(createdAt, "createdAt");
      this.id = id;
      this.title = title;
      this.content = content;
      this.createdAt = createdAt;
   }

   public final long getId() {
      return this.id;
   }

   public final ZonedDateTime getCreatedAt() {
      return this.createdAt;
   }

   public final String getContent() {
      return this.content;
   }

   public final String getTitle() {
      return this.title;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Note)) {
         return false;
      } else {
         Note note = (Note)other;
         if (this.id != note.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, note.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.content, note.content)) {
            return false;
         } else {
            // ZonedDateTime equality also compares the zone, so two notes created at the same
            // instant in different zones are not equal.
            return Intrinsics.areEqual(this.createdAt, note.createdAt);
         }
      }
   }

   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31, wrapping on int overflow. Every
      // field that takes part in equals also feeds the hash, which keeps equal notes on equal
      // hashes.
      return ((Long.hashCode(this.id) * 31 + this.title.hashCode()) * 31 + this.content.hashCode()) * 31 + this.createdAt.hashCode();
   }

   public String toString() {
      return "Note(id=" + this.id + ", title=" + this.title + ", content=" + this.content + ", createdAt=" + this.createdAt + ")";
   }
}
