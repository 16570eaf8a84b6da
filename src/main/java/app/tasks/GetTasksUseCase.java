package app.tasks;

import app.notes.Task;

import core.UseCase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import tags.TagRepository;

public final class GetTasksUseCase extends UseCase<List<Task>, Unit> {
    private final TagRepository tasksRepository;

    public GetTasksUseCase(TagRepository tasksRepository) {
        Intrinsics.checkNotNullParameter(tasksRepository, "tasksRepository");
        this.tasksRepository = tasksRepository;
    }

    @Override
    public Object run(Unit unit, Continuation<? super List<Task>> continuation) {
        // Params are ignored, and the result of getTasks is returned directly, with no suspension
        // or copying here.
        return this.tasksRepository.getTasks();
    }
}
