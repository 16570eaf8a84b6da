/*
 * Declares access to cached videos: three queries that return flows and update over time, one
 * blocking snapshot read, and bulk insert and update.
 */
package app.videocache;

import app.cache.VideoCached;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface ItemDao {
    Flow<List<VideoCached>> getAllItems();

    Flow<List<VideoCached>> getItemsByIds(List<String> ids);

    Flow<VideoCached> getItemById(String id);

    List<VideoCached> getItemsSnapshot();

    void insertItems(List<VideoCached> items);

    void updateItems(List<VideoCached> items);
}
