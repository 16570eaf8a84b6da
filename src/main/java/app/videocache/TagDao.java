/*
 * Declares tag storage: a flow of every cached tag and a bulk insert.
 */
package app.videocache;

import app.cache.TagCached;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface TagDao {

    Flow<List<TagCached>> getAllTags();

    void insertTags(List<TagCached> tags);

}
