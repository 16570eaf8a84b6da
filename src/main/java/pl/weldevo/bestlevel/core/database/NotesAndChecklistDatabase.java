/*
 * Room database contract offering note access and two task DAOs, both typed TaskDao.
 */
package pl.weldevo.bestlevel.core.database;

import app.data.NoteDao;

import androidx.room.RoomDatabase;

import app.data.TaskDao;

public abstract class NotesAndChecklistDatabase extends RoomDatabase {
    public abstract NoteDao getNotesDao();

    public abstract TaskDao getTasksDao();

    public abstract TaskDao getChecklistDao();
}
