/*
 * Stores a new note through the notes repository, filling in a missing title from the current
 * time. Callers build a Params holding an optional title and required content and pass it to run.
 * run reads the clock once and forwards a null id, the title, the content and that timestamp to
 * saveNote. Params is a value holder whose equality and hash cover both fields.
 */
package app.units;

import kotlin.Unit;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import core.UseCase;
import kotlin.coroutines.Continuation;
import app.notes.data.NotesRepository;
import kotlin.jvm.internal.Intrinsics;

public final class SaveNoteUseCase extends UseCase<Unit, SaveNoteUseCase.Params> {
     private final NotesRepository repository;

    public SaveNoteUseCase(NotesRepository repository) {
                       super();

                       Intrinsics.checkNotNullParameter(repository, "repository");

                       this.repository = repository;
                  }

    @Override
    public Object run(Params params, Continuation<? super Unit> continuation) {
                       // One clock reading serves both the generated title and the saved
                       // timestamp, so the two always agree. The fallback applies only to a null
                       // title, so an empty string is stored as given. The pattern gives a
                       // two-digit day, the full month name in the default locale, the year and
                       // 24-hour time.
                       ZonedDateTime dateTime = ZonedDateTime.now();
                       // A note without a title is titled with the current date and time
                       this.repository.saveNote(
                                    null,
                                    params.getTitle() == null ? dateTime.format(DateTimeFormatter.ofPattern("dd MMMM yyyy - HH:mm")) : params.getTitle(),
                            params.getContent(),
                            dateTime
                       );

                       return Unit.INSTANCE;
                  }
        public static final class Params {
         private final String title;

         private final String content;

        /**
         * Title may be null, but content is checked and must not be null.
         */
        public Params(String title, String content) {
                       super();

                       Intrinsics.checkNotNullParameter(content, "content");

                       this.title = title;

                       this.content = content;
                  }

        public final String getContent() {
                       return this.content;
                  }


        public final String getTitle() {
                       return this.title;
                  }

        public boolean equals( Object other) {
                       if (this == other) {
                                    return true;
                               }

                       if ((other instanceof Params) == false) {
                                    return false;
                               }

                       Params params = (Params)other;

                       if (!Intrinsics.areEqual(this.title, params.title)) {
                                    return false;
                               }

                       if (!Intrinsics.areEqual(this.content, params.content)) {
                                    return false;
                               }

                       return true;
                  }

        /**
         * A null title contributes 0, so with a null title the hash is just content.hashCode().
         * This matches equals, which treats two null titles as equal.
         */
        public int hashCode() {
                       int temp = this.title == null ? 0 : this.title.hashCode();

                       return temp * 31 + this.content.hashCode();
                  }

        
        public String toString() {
                       return "Params(title=" + this.title + ", content=" + this.content + ')';
                  }
    }
}
