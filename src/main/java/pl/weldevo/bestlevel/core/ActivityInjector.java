/*
 * Injection contract: fills the dependencies of the MainActivity passed in.
 */
package pl.weldevo.bestlevel.core;

public interface ActivityInjector {

    public abstract void injectMainActivity(MainActivity app);
}
