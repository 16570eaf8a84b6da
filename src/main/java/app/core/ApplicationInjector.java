/*
 * Contract for injecting dependencies into the application object; BaseApplication calls it once
 * during startup.
 */
package app.core;

import pl.weldevo.bestlevel.core.app.WeldevoApplication;

public interface ApplicationInjector {
    void inject(WeldevoApplication engineApplication);
}
