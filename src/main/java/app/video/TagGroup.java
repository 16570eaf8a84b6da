/*
 * An immutable tag group record of a string id, a title and an int order, with value equality over
 * all three fields and a hash that matches it.
 */
package app.video;

import kotlin.jvm.internal.Intrinsics;

public final class TagGroup {
   private final String idTagGroup;
   private final String title;
   private final int order;

   public TagGroup(String idTagGroup, String title, int order) {
      Intrinsics.checkNotNullParameter(idTagGroup, "idTagGroup");
      Intrinsics.checkNotNullParameter(title, "title");
      this.idTagGroup = idTagGroup;
      this.title = title;
      this.order = order;
   }

   public final String getIdTagGroup() {
      return this.idTagGroup;
   }

   public final int getOrder() {
      return this.order;
   }

   public final String getTitle() {
      return this.title;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TagGroup)) {
         return false;
      } else {
         TagGroup group = (TagGroup)other;
         if (!Intrinsics.areEqual(this.idTagGroup, group.idTagGroup)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, group.title)) {
            return false;
         } else {
            // Order is part of equality, so the same group with a different order is a different
            // value.
            return this.order == group.order;
         }
      }
   }

   public int hashCode() {
      // Integer.hashCode returns order unchanged, so the order adds straight on: with the first
      // two parts fixed, order 3 gives a hash 3 higher than order 0.
      return (this.idTagGroup.hashCode() * 31 + this.title.hashCode()) * 31 + Integer.hashCode(this.order);
   }

   public String toString() {
      return "TagGroup(idTagGroup=" + this.idTagGroup + ", title=" + this.title + ", order=" + this.order + ")";
   }
}
