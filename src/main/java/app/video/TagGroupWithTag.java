/*
 * Pairs a tag group with its list of tags and compares the pair by value. The list reference is
 * stored as given, so equality and hashing follow whatever that list holds at the time they are
 * called.
 */
package app.video;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TagGroupWithTag {
   private final TagGroup tagGroup;
   private final List<Tag> tagList;

   public TagGroupWithTag(TagGroup tagGroup, List<Tag> tagList) {
      Intrinsics.checkNotNullParameter(tagGroup, "tagGroup");
      Intrinsics.checkNotNullParameter(tagList, "tagList");
      this.tagGroup = tagGroup;
      this.tagList = tagList;
   }

   public final TagGroup getTagGroup() {
      return this.tagGroup;
   }

   public final List<Tag> getTagList() {
      return this.tagList;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TagGroupWithTag)) {
         return false;
      } else {
         TagGroupWithTag group = (TagGroupWithTag)other;
         if (!Intrinsics.areEqual(this.tagGroup, group.tagGroup)) {
            return false;
         } else {
            // List equality is element-wise and ordered, so the same tags in another order make
            // the pairs unequal.
            return Intrinsics.areEqual(this.tagList, group.tagList);
         }
      }
   }

   public int hashCode() {
      return this.tagGroup.hashCode() * 31 + this.tagList.hashCode();
   }

   public String toString() {
      return "TagGroupWithTag(tagGroup=" + this.tagGroup + ", tagList=" + this.tagList + ")";
   }
}
