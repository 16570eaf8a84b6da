package app.data;

import app.entity.TaskEntity;

import java.util.List;

/**
 * Data access for the tasks table.
 *
 * @see TaskEntity
 */
public interface TaskDao {

  List<TaskEntity> getAll();

  void deleteByIds(List<Long> uids);

  void update(TaskEntity task);

  /**
   * Returns the rowid. A uid of 0 lets the database assign one.
   */
  long insert(TaskEntity task);
}
