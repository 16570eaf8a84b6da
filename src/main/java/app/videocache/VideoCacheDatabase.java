/*
 * Abstract Room database with one DAO per cached table; VideoCacheDatabase_Impl supplies the
 * schema and creates each DAO on first request.
 */
package app.videocache;

import androidx.room.RoomDatabase;

/**
 * Room database of the video cache: the videos, tags and tag groups fetched from the video API,
 * and the user's settings row (likes, chosen tags, search history).
 */
public abstract class VideoCacheDatabase extends RoomDatabase {
    public abstract ItemDao getVideoDao();

    public abstract UserSettingsDao getUserSettingsDao();

    public abstract TagGroupDao getTagGroupDao();

    public abstract TagDao getTagDao();
}
