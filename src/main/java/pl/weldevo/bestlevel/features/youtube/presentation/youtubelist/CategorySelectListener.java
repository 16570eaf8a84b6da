/*
 * Handles a category choice from the list screen by passing the category to the fragment's view
 * model and then asking PremiumSetup to show an interstitial ad. The ad is shown only if the
 * fragment's host is an AppCompatActivity. invoke casts the untyped argument to Category, calls
 * selectCategory and returns Unit.
 */
package pl.weldevo.bestlevel.features.youtube.presentation.youtubelist;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.premium.PremiumSetup;

import rl.Category;

final class CategorySelectListener extends Lambda implements Function1 {
    final YoutubeFragment fragment;

    CategorySelectListener(YoutubeFragment youtubeFragment) {
        super(1);
        this.fragment = youtubeFragment;
    }

    public final void selectCategory(Category category) {
        Intrinsics.checkNotNullParameter(category, "category");
        fragment.getViewModel().selectCategory(category);
        FragmentActivity activity = fragment.getActivity();
        // getActivity is null while the fragment is detached, and the ad call needs an
        // AppCompatActivity. In either of those cases the ad is skipped, but the selection has
        // already been applied above.
        AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
        if (appCompatActivity != null) {
            PremiumSetup.showInterstitialAd(appCompatActivity);
        }
    }

    @Override
    public Object invoke(Object p1) {
        selectCategory((Category) p1);
        return Unit.INSTANCE;
    }
}
