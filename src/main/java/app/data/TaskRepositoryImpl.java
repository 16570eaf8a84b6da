/*
 * Converts between stored task rows and Task objects. Reads turn every row into a Task, and
 * deletes pass the ids straight to the DAO. Saves format the creation time as ISO_DATE_TIME text
 * and then either insert a row or update one.
 */
package app.data;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import app.entity.TaskEntity;
import app.notes.Task;
import tags.TagRepository;

/**
 * The checklist's tasks over {@link TaskDao}. A null id creates a task; any other id overwrites
 * that task's row.
 */
public final class TaskRepositoryImpl implements TagRepository {
  private final TaskDao taskDao;

  public TaskRepositoryImpl(TaskDao taskDao) {
    this.taskDao = taskDao;
  }

  @Override
  public List<Task> getTasks() {
    List<Task> tasks = new ArrayList<>();
    for (TaskEntity entity : taskDao.getAll()) {
      tasks.add(entity.toTask());
    }
    return tasks;
  }

  @Override
  public void deleteTasks(List<Long> ids) {
    taskDao.deleteByIds(ids);
  }

  @Override
  public Task saveTask(Long id, String name, boolean isDone, ZonedDateTime createdAt) {
    // The time is formatted before the branch so that insert and update store the same text. A
    // null createdAt throws here, before anything is written.
    String createdAtText = createdAt.format(DateTimeFormatter.ISO_DATE_TIME);
    if (id == null) {
      // The 0L uid leaves the id to the database, and the id that insert returns becomes the new
      // Task's id.
      long newId = taskDao.insert(new TaskEntity(name, isDone, createdAtText, 0L));
      return new Task(newId, name, isDone, createdAt);
    }
    taskDao.update(new TaskEntity(name, isDone, createdAtText, id));
    return new Task(id, name, isDone, createdAt);
  }
}
