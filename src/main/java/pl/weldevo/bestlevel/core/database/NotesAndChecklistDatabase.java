package pl.weldevo.bestlevel.core.database;

import notes.NoteDao;

import room.RoomDatabase;

import tasks.ChecklistDao;
import app.data.TaskDao;

/**
 * Room database that exposes the note, task and checklist DAOs.
 */
public abstract class NotesAndChecklistDatabase extends RoomDatabase {
    public abstract NoteDao getNotesDao();

    public abstract TaskDao getTasksDao();

    public abstract ChecklistDao getChecklistDao();
}
