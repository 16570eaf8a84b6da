package core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ui2.autoCleanedValue
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.premium.defaultLoadingState
import zi.ViewEvent
import zi.ViewState
import startup.AppInitializer
/**
 * Subclasses must supply the binding, the view model and rendering; the base wires inflation,
 * event sending and state collection.
 */
abstract class BaseFragment<VB: ViewBinding, STATE: ViewState, EVENT: ViewEvent, VM : BaseViewModel<STATE, EVENT>> : Fragment () {

    /**
     *  Auto cleaned binding to avoid memory leaks.
     */
    private var _binding: VB by autoCleanedValue()

    /**
     * Resets the loading indicator each time the view is torn down, so a recreated view never
     * starts in a stale loading state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        setLoading(defaultLoadingState())
    }


    /**
     * Returns the view binding of this fragment.
     */
    fun getViewBinding(): VB = _binding

    /** The same binding, as subclasses read it. */
    protected val binding: VB get() = _binding

    /**
     * Returns the view model backing this fragment.
     */
    protected abstract val viewModel: VM

    /**
     * setupViews runs before observeState, so views are prepared before the first state is
     * rendered.
     */
    @Suppress("LeakingThis")
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeState()
    }


    open fun onPostBind() = Unit


    abstract fun renderState(state: STATE)

    /**
     * Create the ViewBinding in the concrete [BaseFragment] classes;
     * it is stored in the auto cleaned binding.
     */
    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    
    abstract fun setupViews()

    abstract fun setLoading(loading: Boolean)

    open fun sendEvent(event: EVENT) {
        viewModel.setEvent(event)
    }

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (this.context != null) AppInitializer.initialize(requireContext())
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stored before returning root so getViewBinding works from onViewCreated onwards.
        _binding = createBinding(inflater, container)
        return getViewBinding().root
    }


    /**
     * Renders the view model state while the view lifecycle is at least STARTED.
     */
    private fun observeState() {
        viewModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { renderState(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

}
