/*
 * Display model for one tag group, holding its id, title, stored order and its tags converted to
 * TagDisplayable items. One constructor builds it from a TagGroupWithTag, mapping each tag in
 * iteration order. The other constructor takes ready-made fields. Instances compare by value over
 * all four fields.
 */
package taglist;

import app.video.Tag;
import app.video.TagGroupWithTag;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import youtube.TagDisplayable;

public final class TagListDisplayable {

       private final String id;

       private final String title;

       private final int order;

       private final List<TagDisplayable> listTag;

       public TagListDisplayable(TagGroupWithTag tagGroupWithTag) {
              Intrinsics.checkNotNullParameter(tagGroupWithTag, "tagGroupWithTag");

              this.id = tagGroupWithTag.getTagGroup().getIdTagGroup();
              this.title = tagGroupWithTag.getTagGroup().getTitle();
              // order comes from the group's stored order, not from the group's position in any list.
              this.order = tagGroupWithTag.getTagGroup().getOrder();

              Iterable tags = tagGroupWithTag.getTagList();
              // collectionSizeOrDefault sizes the list to the tag count when tags is a Collection
              // and to 10 otherwise, so the list need not regrow while it is filled.
              Collection displayables = new ArrayList(CollectionsKt.collectionSizeOrDefault(tags, 10));


              // Each Tag becomes one TagDisplayable in the same position, so an empty tag list
              // yields an empty listTag.
              for (Object item : tags) {
                     Tag tag = (Tag) item;
                     TagDisplayable displayable = new TagDisplayable(tag);
                     displayables.add(displayable);
              }


              this.listTag = (List<TagDisplayable>) displayables;

       }

       /**
        * Stores the given listTag reference without copying it, so later changes to that list show
        * through this object.
        */
       public TagListDisplayable(String id, String title, int order, List<TagDisplayable> listTag) {
              Intrinsics.checkNotNullParameter(id, "id");
              Intrinsics.checkNotNullParameter(title, "title");
              Intrinsics.checkNotNullParameter(listTag, "listTag");

              this.id = id;
              this.title = title;
              this.order = order;
              this.listTag = listTag;
       }

       public final String getTitle() {
              return this.title;
       }

       /**
        * Returns the held list itself. For the first constructor that list is a mutable ArrayList.
        */
       public final List<TagDisplayable> getListTag() {
              return this.listTag;
       }

       public boolean equals(Object other) {
              if (this == other) {
                     return true;
              }

              if (!(other instanceof TagListDisplayable)) {
                     return false;
              }

              TagListDisplayable tagListDisplayable = (TagListDisplayable) other;

              if (!Intrinsics.areEqual(this.id, tagListDisplayable.id)) {
                     return false;
              }

              if (!Intrinsics.areEqual(this.title, tagListDisplayable.title)) {
                     return false;
              }

              if (this.order != tagListDisplayable.order) {
                     return false;
              }

              // List equality compares elements pairwise in order, so the same tags in another
              // order make the objects unequal.
              if (!Intrinsics.areEqual(this.listTag, tagListDisplayable.listTag)) {
                     return false;
              }

              return true;
       }

       public int hashCode() {
              // Combines the same four fields as equals using the usual multiply-by-31 scheme,
              // which keeps hashCode consistent with equals.
              return ((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + Integer.hashCode(this.order)) * 31 + this.listTag.hashCode();
       }

       public String toString() {
              return "TagListDisplayable(id=" + this.id + ", title=" + this.title + ", order=" + this.order + ", listTag=" + this.listTag + ')';
       }
}
