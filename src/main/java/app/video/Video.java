/*
 * An immutable video record of eleven fields: six strings, four flags and a list of tag strings.
 * All seven reference fields are null-checked both in the constructor and in copy. copy$default
 * fills in parameters from an existing video according to a bit mask and then calls copy, which
 * builds a fresh instance. equals and hashCode cover every field, so changing any one, including a
 * flag, produces a distinct value.
 */
package app.video;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Video {
   private final String id;
   private final String title;
   private final String channelTitle;
   private final String dateCreate;
   private final String thumbnails720H;
   private final String thumbnails480H;
   private final boolean pinned;
   private final boolean hit;
   private final List<String> tags;
   private final boolean isLike;
   private final boolean isHistory;

   /**
    * Stores every argument as given, including the caller's tags list, so later changes to that
    * list show up in equals, hashCode and toString.
    */
   public Video(String id, String title, String channelTitle, String dateCreate, String thumbnails720H, String thumbnails480H, boolean pinned, boolean hit, List<String> tags, boolean isLike, boolean isHistory) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(channelTitle, "channelTitle");
      Intrinsics.checkNotNullParameter(dateCreate, "dateCreate");
      Intrinsics.checkNotNullParameter(thumbnails720H, "thumbnails720H");
      Intrinsics.checkNotNullParameter(thumbnails480H, "thumbnails480H");
      Intrinsics.checkNotNullParameter(tags, "tags");
      this.id = id;
      this.title = title;
      this.channelTitle = channelTitle;
      this.dateCreate = dateCreate;
      this.thumbnails720H = thumbnails720H;
      this.thumbnails480H = thumbnails480H;
      this.pinned = pinned;
      this.hit = hit;
      this.tags = tags;
      this.isLike = isLike;
      this.isHistory = isHistory;
   }

   /**
    * Re-runs the same null checks as the constructor before delegating to it, and passes the tags
    * list through as the same reference.
    */
   public final Video copy(String id, String title, String channelTitle, String dateCreate, String thumbnails720H, String thumbnails480H, boolean pinned, boolean hit, List<String> tags, boolean isLike, boolean isHistory) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(channelTitle, "channelTitle");
      Intrinsics.checkNotNullParameter(dateCreate, "dateCreate");
      Intrinsics.checkNotNullParameter(thumbnails720H, "thumbnails720H");
      Intrinsics.checkNotNullParameter(thumbnails480H, "thumbnails480H");
      Intrinsics.checkNotNullParameter(tags, "tags");
      return new Video(id, title, channelTitle, dateCreate, thumbnails720H, thumbnails480H, pinned, hit, tags, isLike, isHistory);
   }

   // Each set bit of mask keeps the matching field of the given video instead of the passed value.
   public static Video copy$default(Video video, String id, String title, String channelTitle, String dateCreate, String thumbnails720H, String thumbnails480H, boolean pinned, boolean hit, List tags, boolean isLike, boolean isHistory, int mask, Object marker) {
      // Bits follow parameter order, from 1 for id up to 1024 for isHistory. For example, mask 513
      // (1 + 512) keeps this video's id and like flag and takes every other value from the
      // arguments. Mask 2047 sets all eleven bits and yields a video equal to the original.
      if ((mask & 1) != 0) {
         id = video.id;
      }

      if ((mask & 2) != 0) {
         title = video.title;
      }

      if ((mask & 4) != 0) {
         channelTitle = video.channelTitle;
      }

      if ((mask & 8) != 0) {
         dateCreate = video.dateCreate;
      }

      if ((mask & 16) != 0) {
         thumbnails720H = video.thumbnails720H;
      }

      if ((mask & 32) != 0) {
         thumbnails480H = video.thumbnails480H;
      }

      if ((mask & 64) != 0) {
         pinned = video.pinned;
      }

      if ((mask & 128) != 0) {
         hit = video.hit;
      }

      if ((mask & 256) != 0) {
         // A kept tags list is shared with the original video rather than copied.
         tags = video.tags;
      }

      if ((mask & 512) != 0) {
         isLike = video.isLike;
      }

      if ((mask & 1024) != 0) {
         isHistory = video.isHistory;
      }

      // A null argument whose bit is clear reaches copy and fails its null check.
      return video.copy(id, title, channelTitle, dateCreate, thumbnails720H, thumbnails480H, pinned, hit, tags, isLike, isHistory);
   }

   public final String getChannelTitle() {
      return this.channelTitle;
   }

   public final String getDateCreate() {
      return this.dateCreate;
   }

   public final boolean isHit() {
      return this.hit;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Video)) {
         return false;
      } else {
         Video video = (Video)other;
         // Fields are compared in declaration order and the first difference ends the check. Tags
         // use List equality, so the order of the tags matters.
         if (!Intrinsics.areEqual(this.id, video.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, video.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.channelTitle, video.channelTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dateCreate, video.dateCreate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnails720H, video.thumbnails720H)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnails480H, video.thumbnails480H)) {
            return false;
         } else if (this.pinned != video.pinned) {
            return false;
         } else if (this.hit != video.hit) {
            return false;
         } else if (!Intrinsics.areEqual(this.tags, video.tags)) {
            return false;
         } else if (this.isLike != video.isLike) {
            return false;
         } else {
            return this.isHistory == video.isHistory;
         }
      }
   }

   public final String getId() {
      return this.id;
   }

   public final boolean isPinned() {
      return this.pinned;
   }

   public final List<String> getTags() {
      return this.tags;
   }

   public int hashCode() {
      // Folds the six strings with multiplier 31. After that each flag adds 1 when set and 0
      // otherwise, the running value is multiplied by 31 between steps, and the tags list hash is
      // folded in between hit and isLike.
      int result = (((((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.channelTitle.hashCode()) * 31 + this.dateCreate.hashCode()) * 31 + this.thumbnails720H.hashCode()) * 31 + this.thumbnails480H.hashCode()) * 31;
      boolean flag = this.pinned;
      int trueHash = 1;
      int flagHash = flag ? 1 : 0;
      if (flag) {
         flagHash = 1;
      }

      int next = (result + flagHash) * 31;
      flag = this.hit;
      flagHash = flag ? 1 : 0;
      if (flag) {
         flagHash = 1;
      }

      result = ((next + flagHash) * 31 + this.tags.hashCode()) * 31;
      flag = this.isLike;
      flagHash = flag ? 1 : 0;
      if (flag) {
         flagHash = 1;
      }

      next = (result + flagHash) * 31;
      flag = this.isHistory;
      // isHistory reaches the same 1 or 0 by starting from trueHash and clearing it when the flag
      // is false. It is added last with no multiply, so toggling only isHistory shifts the hash by
      // 1.
      flagHash = trueHash;
      if (!flag) {
         flagHash = 0;
      }

      return next + flagHash;
   }

   public final String getThumbnails480H() {
      return this.thumbnails480H;
   }

   public final String getThumbnails720H() {
      return this.thumbnails720H;
   }

   public final String getTitle() {
      return this.title;
   }

   public final boolean isHistory() {
      return this.isHistory;
   }

   public final boolean isLike() {
      return this.isLike;
   }

   public String toString() {
      // Reads each field into a local first and then concatenates them; tags prints through the
      // list's own toString.
      String id = this.id;
      String title = this.title;
      String channelTitle = this.channelTitle;
      String dateCreate = this.dateCreate;
      String thumbnails720H = this.thumbnails720H;
      String thumbnails480H = this.thumbnails480H;
      boolean pinned = this.pinned;
      boolean hit = this.hit;
      List tags = this.tags;
      boolean isLike = this.isLike;
      boolean isHistory = this.isHistory;
      return "Video(id=" + id + ", title=" + title + ", channelTitle=" + channelTitle + ", dateCreate=" + dateCreate + ", thumbnails720H=" + thumbnails720H + ", thumbnails480H=" + thumbnails480H + ", pinned=" + pinned + ", hit=" + hit + ", tags=" + tags + ", isLike=" + isLike + ", isHistory=" + isHistory + ")";
   }
}
