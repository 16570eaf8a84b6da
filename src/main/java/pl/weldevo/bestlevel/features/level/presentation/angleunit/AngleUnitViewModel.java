package pl.weldevo.bestlevel.features.level.presentation.angleunit;

import androidx.lifecycle.ViewModelKt;

import app.geo.Variant;
import app.usecase.GetUserPreferencesUseCase;
import app.usecase.UpdateUserPreferencesUseCase;

import contract.AngleUnitEvent;
import contract.AngleUnitState;

import core.BaseViewModel;
import core.Results;

import kotlin.jvm.functions.Function1;

import kotlin.Result;
import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import logging.Logger;

/**
 * Loads the stored angle unit when created and saves the selection the user makes.
 */
public final class AngleUnitViewModel extends BaseViewModel<AngleUnitState, AngleUnitEvent> {
    private final UpdateUserPreferencesUseCase setAngleUnitUseCase;

    public AngleUnitViewModel(UpdateUserPreferencesUseCase setAngleUnitUseCase, GetUserPreferencesUseCase getAngleUnitUseCase) {
        super();
        this.setAngleUnitUseCase = setAngleUnitUseCase;
        // The load starts in the constructor on viewModelScope. Until it returns, the state keeps
        // its initial value.
        getAngleUnitUseCase.invoke(Unit.INSTANCE, ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), new Function1<Result, Unit>() {
            @Override
            public Unit invoke(Result result) {
                Object value = result;
                if (Results.isSuccess(value)) {
                    final Variant angleUnit = (Variant) Results.getOrNull(value);
                    updateState(new Function1<AngleUnitState, AngleUnitState>() {
                        @Override
                        public AngleUnitState invoke(AngleUnitState state) {
                            return state.withAngleUnit(angleUnit);
                        }
                    });
                }
                // On failure the error is only logged and the state is left unchanged.
                Throwable error = Results.exceptionOrNull(value);
                if (error != null) {
                    Logger.INSTANCE.error("Unexpected error occurred", error);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The state is updated only after the save succeeds, so the screen shows the saved unit. A
     * failed save keeps the previous selection shown.
     */
    private final void setAngleUnit(final Variant variant) {
        this.setAngleUnitUseCase.invoke(variant, ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), new Function1<Result, Unit>() {
            @Override
            public Unit invoke(Result result) {
                Object value = result;
                if (Results.isSuccess(value)) {
                    updateState(new Function1<AngleUnitState, AngleUnitState>() {
                        @Override
                        public AngleUnitState invoke(AngleUnitState state) {
                            return state.withAngleUnit(variant);
                        }
                    });
                }
                Throwable error = Results.exceptionOrNull(value);
                if (error != null) {
                    Logger.INSTANCE.error("Unexpected error occurred", error);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onEvent(AngleUnitEvent angleUnitEvent) {
        // Other event types are ignored.
        if (angleUnitEvent instanceof AngleUnitEvent.AngleUnitSelected) {
            setAngleUnit(((AngleUnitEvent.AngleUnitSelected) angleUnitEvent).getAngleUnit());
        }
    }

    @Override
    public AngleUnitState createInitialState() {
        return new AngleUnitState(null, 1, null);
    }
}
