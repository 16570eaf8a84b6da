/*
 * Shows a two-tab screen of notes and checklist tasks, driven by the NotesState of NotesViewModel.
 * User input becomes ListAction events through sendAction, and each new state comes back through
 * renderState, which redraws the lists, toolbar, header, search row and empty views. setupViews
 * attaches the top bar, three RecyclerViews and input listeners. renderState only changes
 * visibility, text and adapter contents, except for the add button, whose click listener it
 * replaces on every render. On the checklist tab, tasks are split across two adapters by isDone,
 * and both adapters share one list of selected ids.
 */
package pl.weldevo.bestlevel.features.notes.presentation.notes

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.android.material.tabs.TabLayout
import analytics.Analytics
import app.binding.ItemsBinding
import app.lists.BaseHiltFragment
import app.lists.NotesAdapter
import app.lists.TasksAdapter
import navigation.safeNavigate
import app.notes.Note
import app.notes.Task
import app.notes2.ListAction
import app.notes2.ListError
import app.notes2.NotesState
import app.notes2.NotesTab
import app.premium.PremiumSetup
import app.ui2.UiDialogs
import app.util.getThemeAttrResourceId
import pl.weldevo.bestlevel.R

/**
 * Screen type parameters tie the binding, the rendered NotesState and the ListAction events to
 * NotesViewModel.
 */
class NotesFragment : BaseHiltFragment<ItemsBinding, NotesState, ListAction, NotesViewModel>() {
    /**
     * The view model is scoped to this fragment, so its state lives only as long as this fragment
     * does.
     */
    override val viewModel: NotesViewModel by viewModels()
    /**
     * Only selection of a new tab reacts: it forwards to selectTab, then asks PremiumSetup for an
     * interstitial when the host is an AppCompatActivity. Tapping the tab that is already selected
     * sends nothing.
     */
    private val tabListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectTab(tab)
                (activity as? AppCompatActivity)?.apply { PremiumSetup.showInterstitialAd(this) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        }

    /**
     * Opens the note editor with the clicked id under the "noteId" argument key.
     */
    private fun onNoteClick(noteId: Long) {
        val bundle =
            bundleOf(
                "noteId" to noteId,
            )
        findNavController().safeNavigate(R.id.noteEditor, bundle)
    }

    /**
     * Adapters are built with the fragment itself and attached to their RecyclerViews in
     * setupRecyclerViews. The second callback always clears the selection. The third reports a
     * row's checkbox change by id.
     */
    private val notesAdapter =
        NotesAdapter(
            { noteId -> onNoteClick(noteId) },
            { sendAction(ListAction.ClearSelection.INSTANCE) },
            { id, isChecked -> sendAction(ListAction.SetCheckState(id, isChecked)) },
        )

    /**
     * Every user action goes through this single path into the base class's sendEvent.
     */
    private fun sendAction(action: ListAction) = sendEvent(action)

    private fun onTaskClick(task: Task) {
        sendAction(ListAction.ToggleTask(task))
    }

    /**
     * Holds the tasks that are not done. doneTasksAdapter holds the done ones. Both use identical
     * callbacks, so a row tap in either list sends ToggleTask for that task.
     */
    private val openTasksAdapter =
        TasksAdapter(
            { onTaskClick(it) },
            { sendAction(ListAction.ClearSelection.INSTANCE) },
            { id, isChecked -> sendAction(ListAction.SetCheckState(id, isChecked)) },
        )
    private val doneTasksAdapter =
        TasksAdapter(
            { onTaskClick(it) },
            { sendAction(ListAction.ClearSelection.INSTANCE) },
            { id, isChecked -> sendAction(ListAction.SetCheckState(id, isChecked)) },
        )

    /**
     * Visibility set here is only the starting value: updateNotesToolbar and
     * updateChecklistToolbar set the right button's visibility and both buttons' enabled state on
     * every render.
     */
    private fun setupTopBar() {
        with(binding.topBar) {
            leftActionButton.apply {
                setOnClickListener { sendAction(ListAction.ClearSelection.INSTANCE) }
                visibility = View.VISIBLE
                setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_close_black_24dp,
                    ),
                )
            }

            // Shown in selection mode: confirming the dialog deletes the selected items (the view
            // model handles EnableSelection so).
            rightActionButton.apply {
                // The dialog's callback ignores what is typed and only sends EnableSelection.
                setOnClickListener {
                    UiDialogs.showInputDialog(
                        this@NotesFragment,
                        R.string.new_checklist_title,
                    ) { sendAction(ListAction.EnableSelection.INSTANCE) }
                }
                visibility = View.VISIBLE
                setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_add_black_24dp,
                    ),
                )
            }

            topBarTitle.text = getString(R.string.notes)

            // Back leaves the screen directly, without checking selection or the add-task row
            // first, unlike onPostBind.
            topBarBackButton.setOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * listView shows notes, secondRecycler shows open tasks and itemsRecycler shows done tasks.
     * Each list gets a vertical divider that skips the last row.
     */
    private fun setupRecyclerViews() {
        with(binding) {
            listView.apply {
                adapter = this@NotesFragment.notesAdapter
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(
                    MaterialDividerItemDecoration(
                        requireContext(),
                        MaterialDividerItemDecoration.VERTICAL,
                    ).apply {
                        setLastItemDecorated(false)
                    },
                )
            }

            secondRecycler.apply {
                adapter = openTasksAdapter
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(
                    MaterialDividerItemDecoration(
                        requireContext(),
                        MaterialDividerItemDecoration.VERTICAL,
                    ).apply {
                        setLastItemDecorated(false)
                    },
                )
            }

            itemsRecycler.apply {
                adapter = doneTasksAdapter
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(
                    MaterialDividerItemDecoration(
                        requireContext(),
                        MaterialDividerItemDecoration.VERTICAL,
                    ).apply {
                        setLastItemDecorated(false)
                    },
                )
            }
        }
    }

    /**
     * Tabs are matched by identity against positions 0 and 1. Any other tab sends no action, so
     * adding a third tab needs a new branch here.
     */
    fun selectTab(tab: TabLayout.Tab?) {
        when (tab) {
            binding.tabHeaderComponent.tabLayout.getTabAt(0) -> sendAction(ListAction.SelectTab(NotesTab.NOTES))
            binding.tabHeaderComponent.tabLayout.getTabAt(1) -> sendAction(ListAction.SelectTab(NotesTab.CHECKLIST))
        }
    }

    private fun setListeners() {
        // The font is resolved once from the theme's search_font attribute and reused by the text
        // watcher for every change.
        val typefaceSearchFont =
            ResourcesCompat.getFont(
                requireContext(),
                requireContext().getThemeAttrResourceId(R.attr.search_font),
            )
        with(binding) {
            tabHeaderComponent.tabLayout.addOnTabSelectedListener(tabListener)
            // Setting even an empty listener makes the container clickable, so taps on it are
            // consumed here rather than reaching views beneath it.
            includeHeader.searchContainer.setOnClickListener {
            }

            // The cancel button and the keyboard's Done key both send CancelTask. The
            // add-checklist button and the separator both send ToggleSelection.
            includeHeader.cancelButton.setOnClickListener { sendAction(ListAction.CancelTask.INSTANCE) }
            includeHeader.addChecklistButton.setOnClickListener { sendAction(ListAction.ToggleSelection.INSTANCE) }
            separatorView.setOnClickListener { sendAction(ListAction.ToggleSelection.INSTANCE) }

            includeHeader.searchInput.apply {
                addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int,
                        ) = Unit

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int,
                        ) {
                            // The same font is switched between styles: typing "a" gives normal,
                            // and clearing the field back to "" gives italic.
                            if (!s.isNullOrEmpty()) {
                                includeHeader.searchInput.setTypeface(
                                    typefaceSearchFont,
                                    Typeface.NORMAL,
                                )
                            } else {
                                includeHeader.searchInput.setTypeface(
                                    typefaceSearchFont,
                                    Typeface.ITALIC,
                                )
                            }
                            // The full current text is sent on every edit, including an empty
                            // string after clearing. This also fires when handleSaveResult calls
                            // setText.
                            sendAction(ListAction.NewTaskNameChanged(s.toString()))
                        }

                        override fun afterTextChanged(s: Editable?) = Unit
                    },
                )

                // Returning true for Done consumes the key. Any other action returns false, so the
                // default IME behaviour still runs.
                setOnEditorActionListener { _, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_DONE -> {
                            sendAction(ListAction.CancelTask.INSTANCE)
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks are in priority order: with both the add-task row and selection active, only
     * ToggleSelection is sent. Only when neither is active does the screen navigate up.
     */
    override fun onPostBind() {
        when {
            viewModel.currentState.isAddTaskShown -> sendAction(ListAction.ToggleSelection.INSTANCE)
            viewModel.currentState.isSelectionEnabled -> sendAction(ListAction.ClearSelection.INSTANCE)
            else -> findNavController().navigateUp()
        }
    }

    /**
     * Loading state is not shown on this screen.
     */
    override fun setLoading(loading: Boolean) = Unit

    /**
     * The view is inflated unattached; the fragment adds it to the container.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ItemsBinding = ItemsBinding.inflate(inflater, container, false)

    /**
     * Only the selected tab's adapters and toolbar are refreshed, so the other tab's lists keep
     * their last contents until that tab is selected and rendered. The empty state, header, search
     * row and errors are updated for either tab.
     */
    override fun renderState(state: NotesState) {
        updateEmptyState(state)

        when (state.selectedTab) {
            NotesTab.NOTES -> {
                updateNoteItems(state.notes)
                updateNotesToolbar(state)
                updateNoteSelection(state.selectedNotesIds)
            }
            NotesTab.CHECKLIST -> {
                updateTaskItems(state.tasks)
                updateChecklistToolbar(state)
                updateChecklistSelection(state.selectedTasksIds)
                // Saving a pending task name is handled only while the checklist tab is selected.
                handleSaveResult(state)
            }
        }

        updateHeaderState(state)
        updateProgress(state.isAddTaskShown, state.isTaskNameEmptyError)
        showErrors(state)
    }

    /**
     * A null error returns early, and errors without a mapping show nothing. The toast is shown on
     * every render while showErrorInfo stays set.
     */
    private fun showErrors(state: NotesState) {
        val error = state.showErrorInfo ?: return
        when (error) {
            ListError.DELETE_ERROR -> R.string.delete_error
            ListError.ADD_TASK_ERROR -> R.string.error_add_task
            ListError.EDIT_TASK_ERROR -> R.string.error_edit_task
            ListError.GET_NOTES_ERROR -> R.string.error_get_notes
            ListError.GET_TASKS_ERROR -> R.string.error_get_tasks
            else -> null
        }?.let { stringResId ->
            UiDialogs.showToast(
                this,
                stringResId,
            )
        }
    }

    /**
     * Whether the add-task row is shown controls the separator and the search container together.
     * The empty-name error text is set or cleared on each render.
     */
    private fun updateProgress(
        isTaskAdded: Boolean,
        isTaskNameEmptyError: Boolean,
    ) {
        with(binding) {
            separatorView.isVisible = isTaskAdded
            includeHeader.searchContainer.isVisible = isTaskAdded
            includeHeader.searchInput.error =
                if (isTaskNameEmptyError) getString(R.string.task_name_empty_error) else null

            // Any dialog opened by this fragment is dismissed whenever the add-task row is hidden.
            if (!isTaskAdded) {
                UiDialogs.hideDialog(this@NotesFragment)
            }
        }
    }

    private fun handleSaveResult(state: NotesState) {
        // setText fires the text watcher first, so NewTaskNameChanged with newTaskName is sent
        // before SaveTask.
        if (state.shouldUpdateNewTaskName) {
            binding.includeHeader.searchInput.setText(state.newTaskName)
            sendAction(ListAction.SaveTask.INSTANCE)
            (activity as? AppCompatActivity)?.apply { PremiumSetup.showSupportDialog(this, 800) }
        }
    }

    private fun updateNoteItems(notes: List<Note>) {
        notesAdapter.submitList(notes)
    }

    private fun updateTaskItems(tasks: List<Task>) {
        // The list is split by isDone: tasks [a done, b, c] give open [b, c] and done [a].
        openTasksAdapter.submitList(tasks.filterNot { it.isDone })
        doneTasksAdapter.submitList(tasks.filter { it.isDone })
    }

    private fun updateNoteSelection(selectedIds: List<Long>) {
        notesAdapter.setSelectedIds(selectedIds)
    }

    /**
     * Both adapters get the full id list, so a selected task is marked in whichever list holds it.
     */
    private fun updateChecklistSelection(selectedIds: List<Long>) {
        openTasksAdapter.setSelectedIds(selectedIds)
        doneTasksAdapter.setSelectedIds(selectedIds)
    }

    private fun updateHeaderState(state: NotesState) {
        // The header scrolls away only when the current tab has items; with an empty tab it stays
        // in place.
        val isCollapsible =
            when (state.selectedTab) {
                NotesTab.NOTES -> state.notes.isNotEmpty()
                NotesTab.CHECKLIST -> state.tasks.isNotEmpty()
            }

        setHeaderCollapsible(isCollapsible)
    }

    /**
     * Selection mode hides the add button and shows the right button, which is enabled only with
     * at least one note selected. The left button is enabled only when notes exist.
     */
    private fun updateNotesToolbar(state: NotesState) {
        notesAdapter.setSelectionMode(state.isSelectionEnabled)
        binding.addButton.isVisible = !state.isSelectionEnabled

        with(binding.topBar) {
            leftActionButton.apply {
                isEnabled = state.notes.isNotEmpty()
            }

            rightActionButton.apply {
                isVisible = state.isSelectionEnabled
                isEnabled = state.selectedNotesIds.isNotEmpty()
            }

            topBarTitle.text =
                if (!state.isSelectionEnabled) {
                    getString(R.string.notes)
                } else {
                    // The selected count is filled in before the total, for example 2 of 5 notes.
                    String.format(
                        getString(R.string.notes_selection_title_format),
                        state.selectedNotesIds.size,
                        state.notes.size,
                    )
                }
        }
    }

    /**
     * Same rules as the notes toolbar, except that the totals count open and done tasks together
     * from state.tasks.
     */
    private fun updateChecklistToolbar(state: NotesState) {
        openTasksAdapter.setSelectionMode(state.isSelectionEnabled)
        doneTasksAdapter.setSelectionMode(state.isSelectionEnabled)

        binding.addButton.isVisible = !state.isSelectionEnabled
        with(binding.topBar) {
            leftActionButton.apply { isEnabled = state.tasks.isNotEmpty() }

            rightActionButton.apply {
                isVisible = state.isSelectionEnabled
                isEnabled = state.selectedTasksIds.isNotEmpty()
            }

            topBarTitle.text =
                if (!state.isSelectionEnabled) {
                    getString(R.string.notes)
                } else {
                    String.format(
                        getString(R.string.notes_selection_title_format),
                        state.selectedTasksIds.size,
                        state.tasks.size,
                    )
                }
        }
    }

    private fun updateEmptyState(state: NotesState) {
        val isNotesEmpty = state.notes.isEmpty()
        val isTasksEmpty = state.tasks.isEmpty()

        // An empty view is shown only for the tab that is actually selected. With no notes but
        // some tasks, it appears on the notes tab and not on the checklist tab.
        val isEmpty =
            (isNotesEmpty && state.selectedTab == NotesTab.NOTES) ||
                (isTasksEmpty && state.selectedTab == NotesTab.CHECKLIST)

        binding.includeBottom.emptyLayoutView.isVisible = isEmpty

        binding.includeBottom.emptyText.text =
            getString(
                when (state.selectedTab) {
                    NotesTab.NOTES -> R.string.empty_notes
                    NotesTab.CHECKLIST -> R.string.empty_checklist
                },
            )

        // Each flag is true when its tab is selected and has items, which shows that tab's content
        // container.
        val isNoteEmpty = state.selectedTab == NotesTab.NOTES && !isNotesEmpty
        val isTaskEmpty = state.selectedTab == NotesTab.CHECKLIST && !isTasksEmpty

        binding.emptyLayout.isVisible = isNoteEmpty
        binding.checklistContainer.isVisible = isTaskEmpty

        // Inside the checklist, all tasks done shows the open-tasks empty view, no tasks done
        // shows the done-tasks empty view, and a mix shows neither.
        if (isTaskEmpty) {
            binding.openTasksEmptyView.isVisible = state.tasks.all { it.isDone }
            binding.doneTasksEmptyView.isVisible = state.tasks.none { it.isDone }
        }

        // A new listener is set on each render and captures the selectedTab of that state.
        binding.addButton.setOnClickListener {
            when (state.selectedTab) {
                NotesTab.NOTES -> {
                    Analytics.logEvent(Analytics.Event.AddNoteClicked)
                    findNavController().safeNavigate(R.id.noteEditor)
                }
                NotesTab.CHECKLIST -> {
                    Analytics.logEvent(Analytics.Event.AddTaskClicked)
                    sendAction(ListAction.DeleteSelected.INSTANCE)
                }
            }
        }
    }

    private fun setHeaderCollapsible(isCollapsible: Boolean) {
        with(binding.tabHeaderComponent.notesTasksHeader) {
            // layoutParams is reassigned so the change in scroll flags is applied to the header.
            layoutParams =
                (layoutParams as AppBarLayout.LayoutParams).apply {
                    scrollFlags =
                        if (isCollapsible) {
                            // With SCROLL the header scrolls off and re-enters on any downward
                            // scroll. Without it, ENTER_ALWAYS alone does not make the header
                            // move, so it stays pinned.
                            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                        } else {
                            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                        }
                }
        }

        // The header view is also told the same collapsible flag through its own setCollapsible.
        binding.tabHeaderComponent.notesTasksHeader.apply {
            this.setCollapsible(isCollapsible)
        }
    }

    /**
     * The top bar is set up first, then the lists, then the listeners.
     */
    override fun setupViews() {
        setupTopBar()
        setupRecyclerViews()
        setListeners()
    }

    /**
     * Both lists are loaded again on every resume: the view model loads the notes on ShowAddTask and
     * the tasks on HideAddTask.
     */
    override fun onResume() {
        super.onResume()
        sendAction(ListAction.ShowAddTask.INSTANCE)
        sendAction(ListAction.HideAddTask.INSTANCE)
    }
}
