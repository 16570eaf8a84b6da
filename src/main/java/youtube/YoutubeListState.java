/*
 * Immutable UI state for a list screen: loading and premium flags, an error message, the clicked
 * Category, and lists of VideoDisplayable and TagDisplayable. A state is built either through the
 * six-argument constructor or through the mask constructor, which swaps in defaults argument by
 * argument. The no-argument constructor and the shared DEFAULT_STATE both use mask 63, so every
 * field takes its default. Equality and hashing cover all six fields, and the lists are compared
 * element by element through the displayables' own equals.
 */
package youtube;

import java.util.List;

import rl.Category;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class YoutubeListState {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Created once at class load; the nulls passed here are never used because mask 63 replaces
     * every argument.
     */
    private static final YoutubeListState DEFAULT_STATE = new YoutubeListState(false, null, null, null, null, false, 63, null);
    public static final int MAX_DISPLAYED_ITEMS = 8;
    private final Category clickCategory;
    private final String error;
    private final boolean isLoading;
    private final boolean isPremium;
    private final List<TagDisplayable> tagList;
    private final List<VideoDisplayable> videoList;

    /**
     * Builds a fresh instance that is equal to DEFAULT_STATE but is not the same object.
     */
    public YoutubeListState() {
        this(false, null, null, null, null, false, 63, null);
    }

    /**
     * Returns the same shared instance on every call, so an identity comparison with it matches
     * only that instance, not states from the no-argument constructor.
     */
    public static final YoutubeListState defaultState() {
        return DEFAULT_STATE;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YoutubeListState)) {
            return false;
        }
        YoutubeListState that = (YoutubeListState) other;
        // Loading is compared first and premium last; any single differing field makes the states
        // unequal.
        if (this.isLoading != that.isLoading || !Intrinsics.areEqual(this.error, that.error) || !Intrinsics.areEqual(this.clickCategory, that.clickCategory) || !Intrinsics.areEqual(this.videoList, that.videoList) || !Intrinsics.areEqual(this.tagList, that.tagList)) {
            return false;
        }
        boolean z = this.isPremium;
        boolean z2 = that.isPremium;
        return z == z2;
    }

    public final Category getClickCategory() {
        return this.clickCategory;
    }

    public final List<TagDisplayable> getTagList() {
        return this.tagList;
    }

    public final List<VideoDisplayable> getVideoList() {
        return this.videoList;
    }

    @Override // java.lang.Object
    public int hashCode() {
        boolean z = this.isLoading;
        int result = z ? 1 : 0;
        if (result != 0) {
            result = 1;
        }
        // The main constructor rejects null for error, clickCategory and both lists, so each
        // hashCode call here has a non-null receiver.
        int result2 = ((((((((result * 31) + this.error.hashCode()) * 31) + this.clickCategory.hashCode()) * 31) + this.videoList.hashCode()) * 31) + this.tagList.hashCode()) * 31;
        boolean z2 = this.isPremium;
        // Premium adds 1 when true and 0 when false, after the other fields have been folded with
        // factor 31.
        return result2 + (z2 ? 1 : z2 ? 1 : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "YoutubeListState(isLoading=" + this.isLoading + ", error=" + this.error + ", clickCategory=" + this.clickCategory + ", videoList=" + this.videoList + ", tagList=" + this.tagList + ", isPremium=" + this.isPremium + ')';
    }

    /**
     * Only the two booleans have no check; a null error, category or list is rejected before any
     * field is set.
     */
    public YoutubeListState(boolean isLoading, String error, Category clickCategory, List<VideoDisplayable> videoList, List<TagDisplayable> tagList, boolean isPremium) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(clickCategory, "clickCategory");
        Intrinsics.checkNotNullParameter(videoList, "videoList");
        Intrinsics.checkNotNullParameter(tagList, "tagList");
        this.isLoading = isLoading;
        this.error = error;
        this.clickCategory = clickCategory;
        this.videoList = videoList;
        this.tagList = tagList;
        this.isPremium = isPremium;
    }

    public YoutubeListState(boolean z, String str, Category clickCategory, List list, List list2, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit i of the mask replaces argument i with its default. 1 sets loading to false, 2 sets
        // error to "", 4 uses ClickCategory.Default, 8 and 16 use the lists from
        // CollectionsKt.emptyList(), and 32 sets premium to false. Example: mask 6 defaults only error and
        // clickCategory. Mask 63 ignores every passed value.
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? "" : str, (i & 4) != 0 ? Category.Default.INSTANCE : clickCategory, (i & 8) != 0 ? CollectionsKt.emptyList() : list, (i & 16) != 0 ? CollectionsKt.emptyList() : list2, (i & 32) != 0 ? false : z2);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the same shared instance as the static defaultState, reached through the
         * Companion.
         */
        public final YoutubeListState defaultState() {
            return YoutubeListState.defaultState();
        }
    }
}
