/*
 * Saves a note described by a SaveNoteParams bundle. run unpacks the bundle's four fields and
 * passes them to the repository's saveNote, returning that result as the use case's Note.
 * SaveNoteParams is an immutable value holder with Kotlin-style null checks, equality, hash and
 * text form.
 */
package app.notes.usecase;

import app.notes.Note;
import app.notes.data.NotesRepository;

import core.UseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;

public final class SaveNoteUseCase extends UseCase<Note, SaveNoteUseCase.SaveNoteParams> {
    private final NotesRepository notesRepository;

    public SaveNoteUseCase(NotesRepository notesRepository) {
        this.notesRepository = notesRepository;
    }

    @Override
    public Object run(final SaveNoteParams params, Continuation<? super Note> continuation) {
        // The argument order here is id, title, content, createdAt, unlike the constructor order
        // of title, content, createdAt, id, so both sides must change together.
        return notesRepository.saveNote(
                params.getId(),
                params.getTitle(),
                params.getContent(),
                params.getCreatedAt()
        );
    }

    public static final class SaveNoteParams {
        private final String title;
        private final String content;
        private final ZonedDateTime createdAt;
        /**
         * The only nullable field; a null id reaches saveNote as it is.
         */
        private final Long id;

        public SaveNoteParams(String title, String content, ZonedDateTime createdAt, Long id) {
            // Title, content and createdAt are checked for null at construction, so a null one
            // throws here rather than later in run or hashCode.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(createdAt, "createdAt");
            this.title = title;
            this.content = content;
            this.createdAt = createdAt;
            this.id = id;
        }

        public final String getContent() {
            return content;
        }

        public final ZonedDateTime getCreatedAt() {
            return createdAt;
        }

        public final Long getId() {
            return id;
        }

        public final String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SaveNoteParams)) return false;

            SaveNoteParams other = (SaveNoteParams) o;
            if (!Intrinsics.areEqual(title, other.title)) return false;
            if (!Intrinsics.areEqual(content, other.content)) return false;
            if (!Intrinsics.areEqual(createdAt, other.createdAt)) return false;
            if (!Intrinsics.areEqual(id, other.id)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Mixes the fields in declaration order with the factor 31, counting a null id as 0.
            // Only id needs a null check, since the constructor rejects null for the others.
            int result = title.hashCode();
            result = 31 * result + content.hashCode();
            result = 31 * result + createdAt.hashCode();
            result = 31 * result + (id == null ? 0 : id.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // The text starts with Params, not with the class name.
            return "Params(title=" + title + ", content=" + content +
                    ", createdAt=" + createdAt + ", id=" + id + ")";
        }
    }
}
