package pl.weldevo.bestlevel.features.level.presentation.angleunit;

import androidx.lifecycle.ViewModelKt;

import app.geo.Variant;
import app.usecase.GetUserPreferencesUseCase;
import app.usecase.UpdateUserPreferencesUseCase;

import contract.AngleUnitEvent;
import contract.AngleUnitState;

import core.BaseViewModel;
import core.UseCase;

import kotlin.jvm.functions.Function1;

import kotlin.Result;
import kotlin.Unit;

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
        UseCase.invoke$default(getAngleUnitUseCase, Unit.INSTANCE, ViewModelKt.getViewModelScope(this), null, new Function1<Result, Unit>() {
            @Override
            public Unit invoke(Result result) {
                Object value = result.unbox();
                if (Result.isSuccess(value)) {
                    final Variant angleUnit = (Variant) value;
                    updateState(new Function1<AngleUnitState, AngleUnitState>() {
                        @Override
                        public AngleUnitState invoke(AngleUnitState state) {
                            return state.withAngleUnit(angleUnit);
                        }
                    });
                }
                // On failure the error is only logged and the state is left unchanged.
                Throwable error = Result.exceptionOrNull(value);
                if (error != null) {
                    Logger.DEFAULT.error("Unexpected error occurred", error);
                }
                return Unit.INSTANCE;
            }
        }, 4, null);
    }

    /**
     * The state is updated only after the save succeeds, so the screen shows the saved unit. A
     * failed save keeps the previous selection shown.
     */
    private final void setAngleUnit(final Variant variant) {
        UseCase.invoke$default(this.setAngleUnitUseCase, variant, ViewModelKt.getViewModelScope(this), null, new Function1<Result, Unit>() {
            @Override
            public Unit invoke(Result result) {
                Object value = result.unbox();
                if (Result.isSuccess(value)) {
                    updateState(new Function1<AngleUnitState, AngleUnitState>() {
                        @Override
                        public AngleUnitState invoke(AngleUnitState state) {
                            return state.withAngleUnit(variant);
                        }
                    });
                }
                Throwable error = Result.exceptionOrNull(value);
                if (error != null) {
                    Logger.DEFAULT.error("Unexpected error occurred", error);
                }
                return Unit.INSTANCE;
            }
        }, 4, null);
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
