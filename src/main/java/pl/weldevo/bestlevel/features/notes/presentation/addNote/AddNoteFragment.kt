/*
 * Turns the editor's input into NoteAction events for its view model and draws the state that
 * comes back. The note id goes out once, when the fragment is first created; after that every
 * keystroke, button press and rendered state goes through sendEvent, and both deleting and a saved
 * state leave through close.
 */
package pl.weldevo.bestlevel.features.notes.presentation.addNote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.AddNoteBinding
import app.notes.di.ViewBindingHiltFragment
import app.notes2.AddNoteState
import app.notes2.NoteAction
import app.ui2.UiDialogs
import pl.weldevo.bestlevel.R

/**
 * The note editor: opens the note whose id the list passes as "noteId" (none for a new note),
 * edits its title and content with undo and redo, saves it or deletes it, and then goes back.
 */
class AddNoteFragment : ViewBindingHiltFragment<AddNoteBinding, AddNoteState, NoteAction, AddNoteViewModel>() {
    override val viewModel: AddNoteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a first creation, so a recreated fragment never sends the id a second time. A
        // missing or negative id becomes null: with no argument getLong gives -1, which opens a
        // new note, while an id of 7 sends SetNoteId(7).
        if (savedInstanceState == null) {
            sendEvent(NoteAction.SetNoteId(arguments?.getLong(NOTE_ID, -1L)?.takeIf { it >= 0 }))
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AddNoteBinding =
        AddNoteBinding.inflate(inflater, container, false)

    override fun setupViews() {
        with(binding) {
            titleInput.doAfterTextChanged { sendEvent(NoteAction.EditTitle(it.toString())) }
            contentInput.doAfterTextChanged { sendEvent(NoteAction.EditContent(it.toString())) }
            undoButton.setOnClickListener { sendEvent(NoteAction.Undo.INSTANCE) }
            redoButton.setOnClickListener { sendEvent(NoteAction.Redo.INSTANCE) }
            saveButton.setOnClickListener { sendEvent(NoteAction.SaveNote.INSTANCE) }
            // The editor closes at once, without waiting for a state in reply.
            deleteButton.setOnClickListener {
                sendEvent(NoteAction.CloseNote.INSTANCE)
                close()
            }
        }
    }

    /**
     * Texts are written into the fields only when the state says they changed (loaded, undone or
     * redone); a saved or deleted note closes the editor.
     */
    override fun renderState(state: AddNoteState) {
        with(binding) {
            if (state.editTextsUpdated) {
                // setText fires the doAfterTextChanged listeners set up above, so EditTitle and
                // EditContent go out again with these same texts.
                titleInput.setText(state.title)
                contentInput.setText(state.content)
                sendEvent(NoteAction.DismissDialog.INSTANCE)
            }
            dateText.text = state.createdAt
            undoButton.isEnabled = state.isUndoAvailable
            redoButton.isEnabled = state.isRedoAvailable
        }
        if (state.showErrorInfo != null) UiDialogs.showToast(this, R.string.error_save_note)
        if (state.isTaskSaved) {
            sendEvent(NoteAction.ConfirmDelete.INSTANCE)
            close()
        }
    }

    /**
     * Navigates up only while the editor is the current destination, so a second call, from the
     * delete button and a saved state alike, cannot also pop the screen beneath it.
     */
    private fun close() {
        if (findNavController().currentDestination?.id == R.id.noteEditor) findNavController().navigateUp()
    }

    override fun setLoading(loading: Boolean) = Unit

    private companion object {
        const val NOTE_ID = "noteId"
    }
}
