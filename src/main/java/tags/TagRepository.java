/*
 * Contract for listing tasks, deleting them by a list of ids, and saving one task, which returns a
 * Task.
 */
package tags;

import app.notes.Task;

import java.time.ZonedDateTime;
import java.util.List;

/**
 * Storage of the checklist's tasks.
 */
public interface TagRepository {
    List<Task> getTasks();


    void deleteTasks(List<Long> ids);

    Task saveTask(Long id, String name, boolean isDone, ZonedDateTime createdAt);
}
