/*
 * Data access contract with a single insert of a NoteEntity that returns a long.
 */
package notes;

import entity.NoteEntity;

public interface NoteDao {
    public long insert(NoteEntity noteEntity);
}
