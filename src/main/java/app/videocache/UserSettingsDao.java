/*
 * Declares storage for a single settings record: blocking insert, update and read, plus a flow
 * that follows the stored record.
 */
package app.videocache;

import app.cache.UserSettingsCached;
import kotlinx.coroutines.flow.Flow;

public interface UserSettingsDao {
    void updateSettings(UserSettingsCached item);

    void insertSettings(UserSettingsCached item);

    UserSettingsCached getSettings();

    Flow<UserSettingsCached> observeSettings();

}
