/*
 * Holds a list of placeables together with a width and a height that can be changed after
 * construction. Equality, hashing and the text form all cover the three fields.
 */
package app.movies.components;

import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class MeasuredRow {
   private final List<Placeable> items;
   private int width;
   private int height;

   public MeasuredRow(List<Placeable> items, int width, int height) {
      Intrinsics.checkNotNullParameter(items, "items");
      this.items = items;
      this.width = width;
      this.height = height;
   }

   public final List<Placeable> getItems() {
      return this.items;
   }

   public final int getWidth() {
      return this.width;
   }

   public final void setWidth(int width) {
      this.width = width;
   }

   public final int getHeight() {
      return this.height;
   }

   public final void setHeight(int height) {
      this.height = height;
   }

   @Override
   public String toString() {
      List items = this.items;
      int width = this.width;
      int height = this.height;
      return "MeasuredRow(items=" + items + ", width=" + width + ", height=" + height + ")";
   }

   /**
    * Combines the fields in declaration order with factor 31: a list hash h, width 10 and height
    * 20 give (h * 31 + 10) * 31 + 20.
    */
   @Override
   public int hashCode() {
      return ((this.items.hashCode() * 31 + Integer.hashCode(this.width)) * 31 + Integer.hashCode(this.height));
   }

   /**
    * Rows are equal when their item lists are equal by the list's own equals and their widths and
    * heights match.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MeasuredRow)) {
         return false;
      } else {
         MeasuredRow row = (MeasuredRow) other;
         if (!Intrinsics.areEqual(this.items, row.items)) {
            return false;
         } else if (this.width != row.width) {
            return false;
         } else {
            return this.height == row.height;
         }
      }
   }
}
