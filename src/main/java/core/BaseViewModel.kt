package core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import zi.ViewEvent
import zi.ViewState

abstract class BaseViewModel<STATE : ViewState, Event : ViewEvent> : ViewModel() {

    /**
     * Initial state, created lazily by [createInitialState].
     */
    private val getInitialState: STATE by lazy {
        createInitialState()
    }




    /** We pass getInitialState as Value to our mutableState */
    private val mutableState = MutableStateFlow(getInitialState)



    /**
     * Current state value.
     */
    val currentState: STATE get() =  state.value


    /** Read-only view of the state */
    val state = mutableState.asStateFlow()



    /** Stream of events sent from the view */
    private val events = MutableSharedFlow<Event>()
    /** Start collecting events as soon as this BaseViewModel is created */
    init {
        subscribeToEvents()
    }


    /**
     * Forwards every emitted event to [onEvent].
     */
    private fun subscribeToEvents() {
        viewModelScope.launch {
            events.collect {
                onEvent(it)
            }
        }
    }

    /** Handles an event */
    abstract fun onEvent(event: Event)


    /**
     * Emits the event to the events stream.
     */

    fun setEvent(event: Event) {
        viewModelScope.launch { events.emit(event) }
    }



    /** Creates the initial STATE object */
    abstract fun createInitialState(): STATE

    /** Atomically updates the state and returns the new value */
    protected fun updateState(update: STATE.() -> STATE): STATE {
        while (true) {
            val oldValue = mutableState.value
            val newValue = oldValue.update()
            val isUpdated = mutableState.compareAndSet(oldValue, newValue)
            if (isUpdated) return newValue
        }
    }





}
