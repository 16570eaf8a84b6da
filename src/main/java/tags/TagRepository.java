package tags;

import app.notes.Task;

import java.time.ZonedDateTime;
import java.util.List;

/**
 * Tag storage; tags are returned and created as Task objects.
 */
public interface TagRepository {
    List<Task> getTags();


    void deleteTags(List<Long> tags);

    Task createTag(Long tagKeyId, String title, boolean isChoose, ZonedDateTime createdAt);
}
