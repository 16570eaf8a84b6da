package app.data;

import app.entity.NoteEntity;

import java.util.List;

/**
 * Data access for the notes table.
 *
 * @see NoteEntity
 */
public interface NoteDao {

  /**
   * Each call reads the whole table into memory.
   */
  List<NoteEntity> getAll();

  void deleteById(long uid);

  void deleteByIds(List<Long> uids);

  long insert(NoteEntity note);

  void update(NoteEntity note);

  /**
   * Returns null when no row has the given uid.
   */
  NoteEntity getById(long uid);
}
