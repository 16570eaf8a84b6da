package app.tasks;

import core.UseCase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import tags.TagRepository;

public final class DeleteTasksUseCase extends UseCase<Unit, List<Long>> {
    private final TagRepository tasksRepository;

    public DeleteTasksUseCase(TagRepository tagRepository) {
        Intrinsics.checkNotNullParameter(tagRepository, "tasksRepository");
        this.tasksRepository = tagRepository;
    }

    @Override
    public Object run(List<Long> list, Continuation<? super Unit> continuation) {
        // The list goes to deleteTags as given, empty or not. The continuation is unused, so this
        // runs wholly on the calling thread.
        this.tasksRepository.deleteTags(list);
        return Unit.INSTANCE;
    }
}
