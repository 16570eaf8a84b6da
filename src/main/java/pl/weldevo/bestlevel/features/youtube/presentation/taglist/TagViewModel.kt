/*
 * Turns the tag groups from GetPlaylistsUseCase into a StateFlow of TagListState for a tag-list
 * screen, and sends check, uncheck and clear clicks to the matching use cases. Each click starts a
 * coroutine in viewModelScope and drains the use case's flow, so the screen sees results only
 * through state. The first emission of state fills startList, so clearChoseTag needs state to have
 * been collected once.
 */
package pl.weldevo.bestlevel.features.youtube.presentation.taglist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import core.invoke
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import taglist.TagListDisplayable
import taglist.TagListState
import youtube.usecase.ClickCheckGroupTagUseCase
import youtube.usecase.ClickCheckOneTagUseCase
import youtube.usecase.ClickClearAllTagUseCase
import youtube.usecase.ClickUncheckGroupTagUseCase
import youtube.usecase.ClickUncheckOneTagUseCase
import youtube.usecase.GetPlaylistsUseCase
import youtube.TagDisplayable

class TagViewModel(
    val getTagGroupUseCase: GetPlaylistsUseCase,
    val clickCheckGroupTagUseCase: ClickCheckGroupTagUseCase,
    val clickUncheckGroupTagUseCase: ClickUncheckGroupTagUseCase,
    val clickCheckOneTagUseCase: ClickCheckOneTagUseCase,
    val clickUncheckOneTagUseCase: ClickUncheckOneTagUseCase,
    val clickClearAllTagUseCase: ClickClearAllTagUseCase,
) : ViewModel() {

    /**
     * Ids come from the tags marked isChoose in the first emission. It is set once and never
     * refreshed; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var startList: List<TagDisplayable>

    /**
     * With WhileSubscribed the upstream flow runs only while collected, and until it emits, the
     * value is TagListState.getEmpty().
     */
    val state: StateFlow<TagListState> = getTagGroupUseCase
        .invoke()
        .map { tagGroups ->
            // The first emission records which tags were already checked
            if (!::startList.isInitialized) {
                startList = tagGroups
                    .map { TagListDisplayable(it) }
                    .flatMap { group -> group.listTag.filter { it.isChoose } }
            }
            // Every emission rebuilds the groups, while the other three arguments stay fixed.
            TagListState(false, "", tagGroups.map { TagListDisplayable(it) }, listOf())
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), TagListState.getEmpty())

    init {
        viewModelScope.launch {
            // The value returned by this call is not used.
            getTagGroupUseCase(Unit)
        }
    }

    fun addGroupTag(tagId: List<String>) {
        viewModelScope.launch {
            // collect() with no action runs the flow to completion and drops what it emits.
            clickCheckGroupTagUseCase(ClickCheckGroupTagUseCase.Params(tagId)).collect()
        }
    }

    fun clearGroupTag(tagId: List<String>) {
        viewModelScope.launch {
            clickUncheckGroupTagUseCase(ClickUncheckGroupTagUseCase.Params(tagId)).collect()
        }
    }

    fun addOneTag(tagId: String) {
        viewModelScope.launch {
            clickCheckOneTagUseCase(ClickCheckOneTagUseCase.Params(tagId)).collect()
        }
    }

    fun clearOneTag(tagId: String) {
        viewModelScope.launch {
            clickUncheckOneTagUseCase(ClickUncheckOneTagUseCase.Params(tagId)).collect()
        }
    }

    fun clearAllTag() {
        viewModelScope.launch {
            clickClearAllTagUseCase(ClickClearAllTagUseCase.Params(listOf())).collect()
        }
    }

    fun clearChoseTag() {
        viewModelScope.launch {
            // This passes the ids checked at the first emission, where clearAllTag passes an empty
            // list to the same use case.
            clickClearAllTagUseCase(ClickClearAllTagUseCase.Params(startList.map { it.id })).collect()
        }
    }
}
