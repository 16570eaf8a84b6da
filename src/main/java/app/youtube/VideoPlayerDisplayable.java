/*
 * Immutable holder for one video on the player screen. The main constructor rejects null strings,
 * and the Video constructor copies five fields from a Video. equals, hashCode and toString all use
 * the same five fields, so two instances with equal fields compare equal and hash the same.
 */
package app.youtube;

import app.video.Video;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerDisplayable {
   private final String id;
   private final String title;
   private final String channelTitle;
   private final String dateCreate;
   private final boolean isLike;

   public VideoPlayerDisplayable(String id, String title, String channelTitle, String dateCreate, boolean isLike) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(channelTitle, "channelTitle");
      Intrinsics.checkNotNullParameter(dateCreate, "dateCreate");
      this.id = id;
      this.title = title;
      this.channelTitle = channelTitle;
      this.dateCreate = dateCreate;
      this.isLike = isLike;
   }

   /**
    * A null string from any of the Video getters makes the main constructor throw.
    */
   public VideoPlayerDisplayable(Video video) {
      this(video.getId(), video.getTitle(), video.getChannelTitle(), video.getDateCreate(), video.isLike());
   }

   public final String getId() {
      return this.id;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getChannelTitle() {
      return this.channelTitle;
   }

   public final String getDateCreate() {
      return this.dateCreate;
   }

   public final boolean isLike() {
      return this.isLike;
   }

   @Override
   public int hashCode() {
      // Folds the four string hashes with multiplier 31 and adds 1 when isLike is true and 0 when
      // it is false. For string hashes 1, 2, 3 and 4 with isLike true: ((1*31+2)*31+3)*31+4 =
      // 31810, times 31 gives 986110, plus 1 gives 986111. With real strings the int arithmetic
      // may wrap.
      int result = (((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.channelTitle.hashCode()) * 31 + this.dateCreate.hashCode()) * 31;
      return result + (this.isLike ? 1 : 0);
   }

   /**
    * Gives, for example, VideoPlayerDisplayable(id=a, title=b, channelTitle=c, dateCreate=d,
    * isLike=true).
    */
   @Override
   public String toString() {
      String id = this.id;
      String title = this.title;
      String channelTitle = this.channelTitle;
      String dateCreate = this.dateCreate;
      boolean like = this.isLike;
      StringBuilder builder = new StringBuilder();
      builder.append("VideoPlayerDisplayable(id=");
      builder.append(id);
      builder.append(", title=");
      builder.append(title);
      builder.append(", channelTitle=");
      builder.append(channelTitle);
      builder.append(", dateCreate=");
      builder.append(dateCreate);
      builder.append(", isLike=");
      builder.append(like);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public boolean equals(Object other) {
      // Compares the fields in declaration order and returns false at the first mismatch.
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoPlayerDisplayable)) {
         return false;
      } else {
         VideoPlayerDisplayable displayable = (VideoPlayerDisplayable)other;
         if (!Intrinsics.areEqual(this.id, displayable.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, displayable.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.channelTitle, displayable.channelTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dateCreate, displayable.dateCreate)) {
            return false;
         } else {
            return this.isLike == displayable.isLike;
         }
      }
   }
}
