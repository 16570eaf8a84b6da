/*
 * Immutable snapshot of the player screen: a loading flag, error text, the current video, a list
 * of VideoDisplayable items and a premium flag. A mask constructor fills in defaults per bit. The
 * shared DEFAULT_STATE built from it can be reached both statically and through
 * Companion.getDefault, and both return the same instance. equals, hashCode and toString cover all
 * five fields.
 */
package app.youtube;

import kotlin.collections.CollectionsKt;

import java.util.List;

import youtube.VideoDisplayable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerState {
   public static final VideoPlayerState.Companion Companion;
   public static final int STATE_VERSION = 8;
   private static final VideoPlayerState DEFAULT_STATE;
   private final boolean isLoading;
   private final String error;
   private final VideoPlayerDisplayable video;
   private final List<VideoDisplayable> videoList;
   private final boolean isPremium;

   static {
      Companion = new VideoPlayerState.Companion((DefaultConstructorMarker)null);
      DEFAULT_STATE = new VideoPlayerState(false, null, null, null, false, 31, null);
   }

   /**
    * Has the same values as DEFAULT_STATE but creates a new instance on each call.
    */
   public VideoPlayerState() {
      this(false, null, null, null, false, 31, null);
   }

   /**
    * error and videoList must not be null; their empty forms are an empty string and an empty
    * list. video is the only nullable reference.
    */
   public VideoPlayerState(boolean isLoading, String error, VideoPlayerDisplayable video, List<VideoDisplayable> videoList, boolean isPremium) {
      Intrinsics.checkNotNullParameter(error, "error");
      Intrinsics.checkNotNullParameter(videoList, "videoList");
      this.isLoading = isLoading;
      this.error = error;
      this.video = video;
      this.videoList = videoList;
      this.isPremium = isPremium;
   }

   /**
    * Each set bit in mask replaces one argument with its default: 1 sets isLoading to false, 2
    * sets error to empty, 4 sets video to null, 8 sets videoList to empty and 0x10 sets isPremium
    * to false. Mask 31 is 0b11111, so every argument is replaced; mask 8 would keep every argument
    * except videoList.
    */
   public VideoPlayerState(boolean isLoading, String error, VideoPlayerDisplayable video, List videoList, boolean isPremium, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? "" : error, (mask & 4) != 0 ? null : video, (mask & 8) != 0 ? CollectionsKt.emptyList() : videoList,
            (mask & 0x10) != 0 ? false : isPremium);
   }

   public static final VideoPlayerState getDEFAULT_STATE() {
      return DEFAULT_STATE;
   }

   public final VideoPlayerDisplayable getVideo() {
      return this.video;
   }

   public final List<VideoDisplayable> getVideoList() {
      return this.videoList;
   }

   public final boolean isPremium() {
      return this.isPremium;
   }

   @Override
   public int hashCode() {
      // Folds the fields in the same order that equals compares them, with multiplier 31, and
      // counts a null video as 0.
      int result = ((this.isLoading ? 1 : 0) * 31 + this.error.hashCode()) * 31;
      VideoPlayerDisplayable video = this.video;
      result = ((result + (video == null ? 0 : video.hashCode())) * 31 + this.videoList.hashCode()) * 31;
      return result + (this.isPremium ? 1 : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoPlayerState)) {
         return false;
      } else {
         VideoPlayerState state = (VideoPlayerState)other;
         if (this.isLoading != state.isLoading) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, state.error)) {
            return false;
         } else if (!Intrinsics.areEqual(this.video, state.video)) {
            return false;
         } else if (!Intrinsics.areEqual(this.videoList, state.videoList)) {
            return false;
         } else {
            return this.isPremium == state.isPremium;
         }
      }
   }

   @Override
   public String toString() {
      boolean loading = this.isLoading;
      String error = this.error;
      VideoPlayerDisplayable video = this.video;
      List videoList = this.videoList;
      boolean premium = this.isPremium;
      StringBuilder builder = new StringBuilder();
      builder.append("VideoPlayerState(isLoading=");
      builder.append(loading);
      builder.append(", error=");
      builder.append(error);
      builder.append(", video=");
      builder.append(video);
      builder.append(", videoList=");
      builder.append(videoList);
      builder.append(", isPremium=");
      builder.append(premium);
      builder.append(")");
      return builder.toString();
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Returns the shared DEFAULT_STATE object, not a new one.
       */
      public final VideoPlayerState getDefault() {
         return VideoPlayerState.getDEFAULT_STATE();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
