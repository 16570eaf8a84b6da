/*
 * Observes the fragment's lifecycle and, once the fragment is created, each view lifecycle it
 * gets. When a view lifecycle ends, the stored value goes to beforeCleaning and is dropped, so the
 * next view starts empty.
 */
package pl.weldevo.bestlevel.core.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property that lives as long as the fragment's view: it is cleared, after
 * beforeCleaning has seen it, when the view is destroyed. Reading it while empty builds it with
 * the initializer, or throws when there is none.
 */
class AutoCleanedValue<T>(
    private val fragment: Fragment,
    private val initializer: (() -> T)?,
    private val beforeCleaning: (T) -> Unit
) : ReadWriteProperty<Fragment, T> {

    private var value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // One fragment may create and destroy its view many times, so each new view owner
                // gets its own cleaning observer. Null owners, emitted between views, are skipped.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner ->
                    viewOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            value?.let(beforeCleaning)
                            value = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // A stored null counts as empty, so with a nullable T and null from the initializer, every
        // read calls the initializer again.
        value?.let { return it }
        val built = initializer?.invoke()
            ?: throw IllegalStateException("${property.name} is read outside the fragment's view")
        value = built
        return built
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // A value set here is kept until the current view is destroyed and is then passed to
        // beforeCleaning like a built one.
        this.value = value
    }
}
