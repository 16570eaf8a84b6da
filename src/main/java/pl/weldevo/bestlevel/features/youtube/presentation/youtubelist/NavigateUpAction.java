/*
 * Back action for the list screen: it finds the navigation controller for the given ComposeView's
 * view tree, navigates up and returns Unit.
 */
package pl.weldevo.bestlevel.features.youtube.presentation.youtubelist;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.Navigation;

final class NavigateUpAction extends Lambda implements Function0 {
    final ComposeView view;

    NavigateUpAction(ComposeView composeView) {
        super(0);
        this.view = composeView;
    }

    public final void navigateUp() {
        // findNavController throws if the view is not inside a navigation host.
        Navigation.findNavController(view).navigateUp();
    }

    @Override
    public Object invoke() {
        navigateUp();
        return Unit.INSTANCE;
    }
}
