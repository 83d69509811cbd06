/*
 * Fragment that only inflates the fragment_magaza layout and returns it; passing false for
 * attachToRoot leaves attaching the view to the container to the fragment manager.
 */
package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SatinAlma extends Fragment {

    public SatinAlma() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootview = inflater.inflate(R.layout.fragment_magaza, container, false);

        return rootview;
    }
}
