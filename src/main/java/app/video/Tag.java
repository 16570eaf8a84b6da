/*
 * An immutable tag record with a string id, title and key id plus a chosen flag, compared by value
 * over all four. Because the chosen flag is part of equality and hashing, the same tag in its
 * chosen and unchosen states counts as two different values. This matters when tags are kept in
 * sets or looked up in lists.
 */
package app.video;

import kotlin.jvm.internal.Intrinsics;

public final class Tag {
   private final String id;
   private final String title;
   private final String tagKeyId;
   private final boolean isChoose;

   public Tag(String id, String title, String tagKeyId, boolean isChoose) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(tagKeyId, "tagKeyId");
      this.id = id;
      this.title = title;
      this.tagKeyId = tagKeyId;
      this.isChoose = isChoose;
   }

   public final String getId() {
      return this.id;
   }

   public final String getTagKeyId() {
      return this.tagKeyId;
   }

   public final String getTitle() {
      return this.title;
   }

   public final boolean isChoose() {
      return this.isChoose;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Tag)) {
         return false;
      } else {
         Tag tag = (Tag)other;
         if (!Intrinsics.areEqual(this.id, tag.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, tag.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tagKeyId, tag.tagKeyId)) {
            return false;
         } else {
            return this.isChoose == tag.isChoose;
         }
      }
   }

   public int hashCode() {
      // Folds the three strings with multiplier 31, then adds 1 for a chosen tag and 0 otherwise
      // with no final multiply. Choosing a tag therefore raises its hash by exactly 1, before
      // overflow wrapping.
      int result = ((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.tagKeyId.hashCode()) * 31;
      boolean chosen = this.isChoose;
      int chosenHash = chosen ? 1 : 0;
      if (chosen) {
         chosenHash = 1;
      }

      return result + chosenHash;
   }

   public String toString() {
      return "Tag(id=" + this.id + ", title=" + this.title + ", tagKeyId=" + this.tagKeyId + ", isChoose=" + this.isChoose + ")";
   }
}
