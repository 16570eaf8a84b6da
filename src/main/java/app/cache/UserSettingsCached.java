/*
 * Keeps one user's settings snapshot: an integer id, the time the database was last updated, and
 * three string lists for liked video ids, chosen tags and search history. The no-argument
 * constructor builds a starting record with id 1, the current time and three empty lists. copy
 * builds a new record from five explicit values and takes no field from the receiver. equals and
 * hashCode use all five fields, and the lists are compared element by element in order.
 */
package app.cache;

import java.time.LocalDateTime;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserSettingsCached {
    public static final int SIZE = 8;

    private final int id;

    private final LocalDateTime dateUpdateDatabase;

    private final List<String> idLikesVideo;

    private final List<String> chooseTag;

    private final List<String> historySearchItem;

    /**
     * The timestamp comes from LocalDateTime.now(), so two records made this way at different
     * instants are not equal, even though all their lists are empty.
     */
    public UserSettingsCached() {
        this(1, LocalDateTime.now(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    /**
     * The three lists are stored by reference, not copied. id has no range check, so zero or
     * negative ids are accepted.
     */
    public UserSettingsCached(
            int id,
            LocalDateTime dateUpdateDatabase,
            List<String> idLikesVideo,
            List<String> chooseTag,
            List<String> historySearchItem) {

        Intrinsics.checkNotNullParameter(dateUpdateDatabase, "dateUpdateDatabase");
        Intrinsics.checkNotNullParameter(idLikesVideo, "idLikesVideo");
        Intrinsics.checkNotNullParameter(chooseTag, "chooseTag");
        Intrinsics.checkNotNullParameter(historySearchItem, "historySearchItem");

        this.id = id;
        this.dateUpdateDatabase = dateUpdateDatabase;
        this.idLikesVideo = idLikesVideo;
        this.chooseTag = chooseTag;
        this.historySearchItem = historySearchItem;
    }

    public final List<String> getChooseTag() {
        return this.chooseTag;
    }

    public final LocalDateTime getDateUpdateDatabase() {
        return this.dateUpdateDatabase;
    }

    public final List<String> getHistorySearchItem() {
        return this.historySearchItem;
    }

    public final int getId() {
        return this.id;
    }

    public final List<String> getIdLikesVideo() {
        return this.idLikesVideo;
    }

    /**
     * Every argument must be given, and no field of the receiver is read. It behaves like the
     * five-argument constructor, with the same null checks run first.
     */
    public final UserSettingsCached copy(
            int id,
            LocalDateTime dateUpdateDatabase,
            List<String> idLikesVideo,
            List<String> chooseTag,
            List<String> historySearchItem) {

        Intrinsics.checkNotNullParameter(dateUpdateDatabase, "dateUpdateDatabase");
        Intrinsics.checkNotNullParameter(idLikesVideo, "idLikesVideo");
        Intrinsics.checkNotNullParameter(chooseTag, "chooseTag");
        Intrinsics.checkNotNullParameter(historySearchItem, "historySearchItem");

        return new UserSettingsCached(
                id,
                dateUpdateDatabase,
                idLikesVideo,
                chooseTag,
                historySearchItem);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof UserSettingsCached)) {
            return false;
        }

        UserSettingsCached otherItem = (UserSettingsCached) other;
        if (this.id != otherItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateUpdateDatabase, otherItem.dateUpdateDatabase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idLikesVideo, otherItem.idLikesVideo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chooseTag, otherItem.chooseTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.historySearchItem, otherItem.historySearchItem)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order id, date, likes, chosen tags, history, multiplying the
        // running value by 31 before adding each next hash. Integer.hashCode(id) is id itself, so
        // for id 1 the first term is 31.
        int idPart = Integer.hashCode(this.id) * 31;
        int dateHash = this.dateUpdateDatabase.hashCode();
        int datePart = (idPart + dateHash) * 31;
        int likesHash = this.idLikesVideo.hashCode();
        int likesPart = (datePart + likesHash) * 31;
        int chooseTagHash = this.chooseTag.hashCode();
        int chooseTagPart = (likesPart + chooseTagHash) * 31;
        int historyHash = this.historySearchItem.hashCode();

        return chooseTagPart + historyHash;
    }

    public String toString() {
        return "UserSettingsCached(id=" + this.id + ", dateUpdateDatabase=" + this.dateUpdateDatabase + ", idLikesVideo=" + this.idLikesVideo + ", chooseTag=" + this.chooseTag + ", historySearchItem=" + this.historySearchItem + ')';
    }

    /**
     * Has no members beyond a private constructor; the only instance is the static Companion field
     * below.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();
}
