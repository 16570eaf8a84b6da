package app.tasks;

import core.UseCase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import tags.TagRepository;

public final class DeleteTasksUseCase extends UseCase<Unit, List<Long>> {
    private final TagRepository tasksRepository;

    public DeleteTasksUseCase(TagRepository tasksRepository) {
        Intrinsics.checkNotNullParameter(tasksRepository, "tasksRepository");
        this.tasksRepository = tasksRepository;
    }

    @Override
    public Object run(List<Long> list, Continuation<? super Unit> continuation) {
        // The list goes to deleteTasks as given, empty or not. The continuation is unused, so this
        // runs wholly on the calling thread.
        this.tasksRepository.deleteTasks(list);
        return Unit.INSTANCE;
    }
}
