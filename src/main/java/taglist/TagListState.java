/*
 * Immutable snapshot of a tag-list screen: a loading flag, an error message and two lists of
 * TagListDisplayable. The masked constructor fills defaults for the arguments it is told to and
 * then delegates to the checking constructor. EMPTY, the no-argument constructor and both getEmpty
 * methods all give a state equal to the all-defaults one. Value equality covers every field.
 */
package taglist;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TagListState {

       private final boolean isLoading;

       private final String error;
       private final List<TagListDisplayable> tagList;
       private final List<TagListDisplayable> tagListStart;


       public static final Companion Companion = new Companion(null);

       public static final int FIELD_COUNT = 8;



       /**
        * Holder whose getEmpty forwards to the static getEmpty, giving companion-style access to
        * the shared EMPTY instance.
        */
       public static final class Companion {
              public Companion(DefaultConstructorMarker marker) {
                     this();
              }

              private Companion() {
              }

              public final TagListState getEmpty() {
                     return TagListState.getEmpty();
              }
       }

       /**
        * Mask 15 (binary 1111) sets all four bits, so every argument is replaced by its default:
        * false, "", and CollectionsKt.emptyList() for both lists.
        */
       private static final TagListState EMPTY = new TagListState(false, null, null, null, 15, null);

       /**
        * All three reference arguments are checked and must be non-null, and the default error
        * value is an empty string.
        */
       public TagListState(boolean isLoading, String error, List<TagListDisplayable> tagList, List<TagListDisplayable> tagListStart) {
              Intrinsics.checkNotNullParameter(error, "error");
              Intrinsics.checkNotNullParameter(tagList, "tagList");
              Intrinsics.checkNotNullParameter(tagListStart, "tagListStart");

              this.isLoading = isLoading;
              this.error = error;
              this.tagList = tagList;
              this.tagListStart = tagListStart;
       }

       /**
        * Returns the one shared EMPTY instance each time, unlike the no-argument constructor,
        * which builds a new but equal object.
        */
       public static final TagListState getEmpty() {
              return EMPTY;
       }

       public TagListState() {
              // Passes nulls for the reference arguments, which works only because mask 15
              // replaces every one of them before the non-null checks run. Any caller of the
              // masked constructor must set the bit for each null it passes, otherwise the
              // delegated checks throw.
              this(false, null, null, null, 15, null);
       }

       // Each set bit of the mask replaces the matching argument with its default value
       public TagListState(boolean isLoading, String error, List tagList, List tagListStart, int mask, DefaultConstructorMarker marker) {
              // For example, mask 6 (binary 0110) keeps isLoading and tagListStart, and defaults
              // error to "" and tagList to CollectionsKt.emptyList().
              this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? "" : error, (mask & 4) != 0 ? CollectionsKt.emptyList() : tagList,
                      (mask & 8) != 0 ? CollectionsKt.emptyList() : tagListStart);
       }



       /**
        * Only tagList has a getter, so isLoading, error and tagListStart are reachable only
        * through equals, hashCode and toString.
        */
       public final List<TagListDisplayable> getTagList() {
              return this.tagList;
       }

       public boolean equals(Object other) {
              if (this == other) {
                     return true;
              }

              if (!(other instanceof TagListState)) {
                     return false;
              }

              TagListState tagListState = (TagListState) other;

              if (this.isLoading != tagListState.isLoading) {
                     return false;
              }

              if (!Intrinsics.areEqual(this.error, tagListState.error)) {
                     return false;
              }

              if (!Intrinsics.areEqual(this.tagList, tagListState.tagList)) {
                     return false;
              }

              if (!Intrinsics.areEqual(this.tagListStart, tagListState.tagListStart)) {
                     return false;
              }

              return true;
       }

       public int hashCode() {
              // The boolean counts as 1 or 0, and each further field is folded in with multiplier
              // 31, covering the same fields equals compares.
              int result = this.isLoading ? 1 : 0;

              return ((result * 31 + this.error.hashCode()) * 31 + this.tagList.hashCode()) * 31 + this.tagListStart.hashCode();
       }

       public String toString() {
              return "TagListState(isLoading=" + this.isLoading + ", error=" + this.error + ", tagList=" + this.tagList + ", tagListStart=" + this.tagListStart + ')';
       }
}
