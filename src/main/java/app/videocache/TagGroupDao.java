/*
 * Declares tag group storage: a flow of every group paired with its tags, and a bulk insert of
 * groups.
 */
package app.videocache;

import app.cache.TagGroupCached;
import app.cache.TagGroupCachedWithTags;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface TagGroupDao {

    Flow<List<TagGroupCachedWithTags>> getAllTagGroups();

    void insertTagGroups(List<TagGroupCached> items);

}
