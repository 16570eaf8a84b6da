/*
 * Zero-argument function that always returns the fragment it was built with. YoutubeFragment uses
 * it as the store owner producer, which makes the fragment its own view model owner.
 */
package pl.weldevo.bestlevel.features.youtube.presentation.youtubelist;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
