/*
 * Turns a text query into a stream of matching video lists: callers wrap the query in Params, and
 * createObservable asks the injected NoteRepository's searchVideos for a Flow. Params compares and
 * hashes by query alone, so two Params with the same text are equal.
 */
package youtube.usecase;

import app.notes.repository.NoteRepository;

import app.video.Video;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import base.FlowUseCase;

public final class SearchVideosUseCase extends FlowUseCase<SearchVideosUseCase.Params, List<Video>> {
    private final NoteRepository repository;

    public static final class Params {
        private final String query;

        public Params(String query) {
            // An empty string passes this check; only null is rejected.
            Intrinsics.checkNotNullParameter(query, "query");
            this.query = query;
        }

        public final String getQuery() {
            return this.query;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params) || !Intrinsics.areEqual(this.query, ((Params) obj).query)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Matches equals, which looks only at query, so equal Params share a hash.
            return this.query.hashCode();
        }

        public String toString() {
            String str = this.query;
            return "Params(query=" + str + ")";
        }
    }

    public SearchVideosUseCase(NoteRepository noteRepository) {
        Intrinsics.checkNotNullParameter(noteRepository, "repository");
        this.repository = noteRepository;
    }

    @Override
    protected Flow<List<Video>> createObservable(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The query goes to searchVideos unmodified, with no trimming or case folding.
        return this.repository.searchVideos(params.getQuery());
    }
}
