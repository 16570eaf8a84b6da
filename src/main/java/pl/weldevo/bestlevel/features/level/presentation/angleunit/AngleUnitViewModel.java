/*
 * Keeps the stored angle unit as screen state. At construction it reads the saved preference
 * through the get use case and writes it into state. On AngleUnitSelected it passes the chosen
 * variant to the update use case and writes that variant into state only from the result callback.
 * Both calls run in viewModelScope, so they end when the view model is cleared. Any error returned
 * is logged and the state is left as it was.
 */
package pl.weldevo.bestlevel.features.level.presentation.angleunit;

import androidx.lifecycle.ViewModelKt;

import app.geo.Variant;
import app.usecase.GetUserPreferencesUseCase;
import app.usecase.UpdateUserPreferencesUseCase;

import contract.AngleUnitEvent;
import contract.AngleUnitState;

import core.BaseViewModel;
import dh.n;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import logging.Logger;

public final class AngleUnitViewModel extends BaseViewModel<AngleUnitState, AngleUnitEvent> {
    /**
     * Receives the Variant chosen on the screen as its input.
     */
    private final UpdateUserPreferencesUseCase setAngleUnitUseCase;

    public AngleUnitViewModel(UpdateUserPreferencesUseCase setAngleUnitUseCase, GetUserPreferencesUseCase getAngleUnitUseCase) {
        super();
        this.setAngleUnitUseCase = setAngleUnitUseCase;
        // Loading starts as soon as the view model is built, so the state can briefly hold only
        // the initial value before the callback arrives.
        n.invoke$default(getAngleUnitUseCase, Unit.INSTANCE, ViewModelKt.getViewModelScope(this), null, new Function1<n, Unit>() {
            @Override
            public Unit invoke(n result) {
                Object value = result.i();
                if (n.g(value)) {
                    // On the branch taken by n.g, the returned value is cast to Variant and copied
                    // into state.
                    final Variant angleUnit = (Variant) value;
                    updateState(new Function1<AngleUnitState, AngleUnitState>() {
                        @Override
                        public AngleUnitState invoke(AngleUnitState state) {
                            return state.withAngleUnit(angleUnit);
                        }
                    });
                }
                // An error from either call is only logged, and the state keeps its previous unit.
                Throwable error = n.d(value);
                if (error != null) {
                    Logger.INSTANCE.error("Unexpected error occurred", error);
                }
                return Unit.INSTANCE;
            }
        }, 4, null);
    }

    private final void setAngleUnit(final Variant variant) {
        n.invoke$default(this.setAngleUnitUseCase, variant, ViewModelKt.getViewModelScope(this), null, new Function1<n, Unit>() {
            @Override
            public Unit invoke(n result) {
                Object value = result.i();
                if (n.g(value)) {
                    // The state takes the requested variant, not a returned value. The checkboxes
                    // therefore move only after the update call calls back.
                    updateState(new Function1<AngleUnitState, AngleUnitState>() {
                        @Override
                        public AngleUnitState invoke(AngleUnitState state) {
                            return state.withAngleUnit(variant);
                        }
                    });
                }
                Throwable error = n.d(value);
                if (error != null) {
                    Logger.INSTANCE.error("Unexpected error occurred", error);
                }
                return Unit.INSTANCE;
            }
        }, 4, null);
    }

    @Override
    public void onEvent(AngleUnitEvent angleUnitEvent) {
        // Only AngleUnitSelected is handled; any other event is ignored.
        if (angleUnitEvent instanceof AngleUnitEvent.AngleUnitSelected) {
            setAngleUnit(((AngleUnitEvent.AngleUnitSelected) angleUnitEvent).getAngleUnit());
        }
    }

    @Override
    public AngleUnitState createInitialState() {
        return new AngleUnitState(null, 1, null);
    }
}
