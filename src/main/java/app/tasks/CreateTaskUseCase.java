/*
 * Wraps one repository call as a use case. Callers pack a name, a done flag, a creation time and
 * an optional id into Params, and run hands them to saveTask in the order id, name, flag, time.
 * Params is a value holder with field-wise equality, so two with the same fields compare equal and
 * hash alike.
 */
package app.tasks;

import app.notes.Task;

import core.UseCase;

import kotlin.coroutines.Continuation;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tags.TagRepository;

/**
 * Creates one entry through saveTask from the fields in Params.
 */
public final class CreateTaskUseCase extends UseCase<Task, CreateTaskUseCase.Params> {
    /**
     * Set once in the constructor and never reassigned; every run call goes straight to its
     * saveTask.
     */
    private final TagRepository tasksRepository;

    public static final class Params {
        private final ZonedDateTime createdAt;
        /**
         * The only nullable field; a null id reaches saveTask as null.
         */
        private final Long id;
        private final boolean isDone;
        private final String name;

        public Params(String name, boolean isDone, ZonedDateTime createdAt, Long id) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(createdAt, "createdAt");
            this.name = name;
            this.isDone = isDone;
            this.createdAt = createdAt;
            this.id = id;
        }

        public final ZonedDateTime getCreatedAt() {
            return this.createdAt;
        }

        public final Long getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final boolean isDone() {
            return this.isDone;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            // Fields are compared in declaration order; id uses areEqual, so two null ids count as
            // equal.
            if (!Intrinsics.areEqual(this.name, params.name) || this.isDone != params.isDone || !Intrinsics.areEqual(this.createdAt, params.createdAt) || !Intrinsics.areEqual(this.id, params.id)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int hashCode = this.name.hashCode() * 31;
            // Each step multiplies by 31; true adds 1 and false adds 0, and a null id adds 0 at
            // the end.
            int hashCode2 = (((hashCode + (this.isDone ? 1 : 0)) * 31) + this.createdAt.hashCode()) * 31;
            return hashCode2 + (this.id == null ? 0 : this.id.hashCode());
        }

        public String toString() {
            return "Params(name=" + this.name + ", isDone=" + this.isDone + ", createdAt=" + this.createdAt + ", id=" + this.id + ")";
        }

        /**
         * Bit value 8 in mask replaces id with null whatever was passed; name, isDone and
         * createdAt are taken as given and still null-checked.
         */
        public Params(String name, boolean isDone, ZonedDateTime createdAt, Long id, int mask, DefaultConstructorMarker marker) {
            this(name, isDone, createdAt, (mask & 8) != 0 ? null : id);
        }
    }

    public CreateTaskUseCase(TagRepository tasksRepository) {
        Intrinsics.checkNotNullParameter(tasksRepository, "tasksRepository");
        this.tasksRepository = tasksRepository;
    }

    @Override
    public Object run(Params params, Continuation<? super Task> continuation) {
        // The result of saveTask is returned as is, and the continuation is not passed on.
        return this.tasksRepository.saveTask(params.getId(), params.getName(), params.isDone(), params.getCreatedAt());
    }
}
