/*
 * A screen for choosing between two angle unit variants with two checkboxes, plus a back button
 * that navigates up. A tap on a checkbox does not decide its checked state: the user's toggle is
 * reverted at once and an AngleUnitSelected event is sent. The boxes then change only when
 * renderState delivers the unit the view model has stored. The view model is created lazily in
 * this fragment's own ViewModelStore.
 */
package pl.weldevo.bestlevel.features.level.presentation.angleunit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.angleunit.injection.BaseHiltFragment;
import app.binding.AngleUnitBinding;
import app.geo.Variant;

import contract.AngleUnitEvent;
import contract.AngleUnitState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.navigation.fragment.FragmentKt;

public final class AngleUnitFragment extends BaseHiltFragment<AngleUnitBinding, AngleUnitState, AngleUnitEvent, AngleUnitViewModel> {
    /**
     * Resolved on the first getViewModel call, not at construction.
     */
    private final Lazy viewModel;

    public AngleUnitFragment() {
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public Fragment invoke() {
                return AngleUnitFragment.this;
            }
        };
        // With LazyThreadSafetyMode.NONE there is no locking, so the owner should be first read
        // from a single thread.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
            @Override
            public ViewModelStoreOwner invoke() {
                return ownerProducer.invoke();
            }
        });
        // Always null, so the extras producer below always falls back to the owner's default
        // creation extras.
        final Function0<CreationExtras> extrasProducer = null;
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AngleUnitViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public ViewModelStore invoke() {
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @Override
            public CreationExtras invoke() {
                CreationExtras extras;
                if (extrasProducer != null) {
                    extras = extrasProducer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                // The owner is this fragment. Its default extras are used, or CreationExtras.Empty
                // when it provides none.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                } else {
                    extras = null;
                }
                if (extras == null) {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                return extras;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory;
                // If the owner supplies no default factory, the fragment's own default factory is
                // used.
                if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    factory = AngleUnitFragment.this.getDefaultViewModelProviderFactory();
                }
                return factory;
            }
        });
    }

    private final void bindBackButton() {
        getViewBinding().topBar.getTopBarBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AngleUnitFragment.onBackButtonClick(AngleUnitFragment.this, view);
            }
        });
    }

    private static final void onBackButtonClick(AngleUnitFragment angleUnitFragment, View view) {
        // Pops back to the previous navigation destination.
        FragmentKt.findNavController(angleUnitFragment).navigateUp();
    }

    /**
     * Each checkbox gets two listeners. The click listener reports the choice, and the
     * checked-change listener reverts the toggle the tap just made. For example, if degrees is
     * checked and the user taps radians, radians flips back to unchecked and
     * AngleUnitSelected(VariantA) is sent. Once the state carries VariantA, renderAngleUnit checks
     * radians and unchecks degrees. Tapping the box that is already checked re-sends the same
     * variant and leaves it checked.
     */
    private final void bindUnitCheckBoxes() {
        AngleUnitBinding angleUnitBinding = getViewBinding();
        angleUnitBinding.degreesCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AngleUnitFragment.onDegreesClick(AngleUnitFragment.this, view);
            }
        });
        angleUnitBinding.degreesCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                AngleUnitFragment.keepDegreesCheckState(compoundButton, isChecked);
            }
        });
        angleUnitBinding.radiansCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AngleUnitFragment.onRadiansClick(AngleUnitFragment.this, view);
            }
        });
        angleUnitBinding.radiansCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                AngleUnitFragment.keepRadiansCheckState(compoundButton, isChecked);
            }
        });
    }

    private static final void onDegreesClick(AngleUnitFragment angleUnitFragment, View view) {
        // The degrees box maps to Variant.VariantB.
        angleUnitFragment.sendEvent(new AngleUnitEvent.AngleUnitSelected(Variant.VariantB.INSTANCE));
    }

    // Undoes a toggle made by the user; the checked state is driven by the rendered state
    private static final void keepDegreesCheckState(CompoundButton compoundButton, boolean isChecked) {
        // Only a toggle made while the button is pressed is reverted. Calls to setChecked from
        // renderAngleUnit pass through unchanged.
        if (compoundButton.isPressed()) {
            compoundButton.setChecked(!isChecked);
        }
    }

    private static final void onRadiansClick(AngleUnitFragment angleUnitFragment, View view) {
        // The radians box maps to Variant.VariantA.
        angleUnitFragment.sendEvent(new AngleUnitEvent.AngleUnitSelected(Variant.VariantA.INSTANCE));
    }

    // Undoes a toggle made by the user; the checked state is driven by the rendered state
    private static final void keepRadiansCheckState(CompoundButton compoundButton, boolean isChecked) {
        if (compoundButton.isPressed()) {
            compoundButton.setChecked(!isChecked);
        }
    }

    /**
     * Each box is checked only when the variant equals its own value. Any other value, including
     * null, leaves both boxes unchecked.
     */
    private final void renderAngleUnit(Variant variant) {
        AngleUnitBinding angleUnitBinding = getViewBinding();
        angleUnitBinding.degreesCheckBox.setChecked(Intrinsics.areEqual(variant, Variant.VariantB.INSTANCE));
        angleUnitBinding.radiansCheckBox.setChecked(Intrinsics.areEqual(variant, Variant.VariantA.INSTANCE));
    }

    @Override
    public void setupViews() {
        bindUnitCheckBoxes();
        bindBackButton();
    }

    /**
     * Left empty: this screen shows no loading indicator.
     */
    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    protected AngleUnitViewModel getViewModel() {
        return (AngleUnitViewModel) this.viewModel.getValue();
    }

    @Override
    protected AngleUnitBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The view is inflated with the fragment's own layout inflater, without attaching it to
        // the container.
        return AngleUnitBinding.inflate(getLayoutInflater(), viewGroup, false);
    }

    @Override
    public void renderState(AngleUnitState angleUnitState) {
        renderAngleUnit(angleUnitState.getAngleUnit());
    }
}
