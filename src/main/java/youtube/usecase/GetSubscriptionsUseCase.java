/*
 * Provides, as a FlowUseCase with no input, the video lists streamed by the injected
 * NoteRepository's observeSearchHistoryVideos; each createObservable call asks the repository
 * again.
 */
package youtube.usecase;

import app.notes.repository.NoteRepository;

import app.video.Video;

import kotlin.Unit;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import base.FlowUseCase;

public final class GetSubscriptionsUseCase extends FlowUseCase<Unit, List<Video>> {
    private final NoteRepository youtubeRepository;

    public GetSubscriptionsUseCase(NoteRepository noteRepository) {
        // A null repository fails here at construction, not on the first request.
        Intrinsics.checkNotNullParameter(noteRepository, "youtubeRepository");
        this.youtubeRepository = noteRepository;
    }

    @Override
    protected Flow<List<Video>> createObservable(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "params");
        // Params must be a non-null Unit. Emissions are exactly those of observeSearchHistoryVideos.
        return this.youtubeRepository.observeSearchHistoryVideos();
    }
}
