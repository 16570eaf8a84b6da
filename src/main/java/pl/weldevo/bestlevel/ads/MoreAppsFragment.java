/*
 * Shows the more-apps grid. It inflates its layout, collects eight image views in order from ads1
 * to ads8, and passes them to LoadFirebase.updateMoreApps, which binds each view's image and click
 * handler from the cached list or the bundled one.
 */
package pl.weldevo.bestlevel.ads;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import pl.weldevo.bestlevel.R;

public class MoreAppsFragment extends Fragment {

    public MoreAppsFragment() {

    }

    public static MoreAppsFragment newInstance() {
        MoreAppsFragment fragment = new MoreAppsFragment();

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.moreapps_fragment, container, false);

        // Array order is the slot index: view i shows cached item i or bundled entry i, so
        // reordering these lines reorders the grid.
        ImageView[] imageView = new ImageView[]{
                (ImageView) rootView.findViewById(R.id.ads1),
                (ImageView) rootView.findViewById(R.id.ads2),
                (ImageView) rootView.findViewById(R.id.ads3),
                (ImageView) rootView.findViewById(R.id.ads4),
                (ImageView) rootView.findViewById(R.id.ads5),
                (ImageView) rootView.findViewById(R.id.ads6),
                (ImageView) rootView.findViewById(R.id.ads7),
                (ImageView) rootView.findViewById(R.id.ads8)
        };

        // The fragment is attached while onCreateView runs, so getActivity() returns its activity
        // here.
        LoadFirebase.updateMoreApps(imageView,getActivity());

        return rootView;
    }
}
