/*
 * Shows the fixed layout fragment_blank2 with no arguments, state or listeners; the empty public
 * constructor lets the framework recreate the fragment.
 */
package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class BlankFragment2 extends Fragment {
    public BlankFragment2() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blank2, container, false);

        return view;
    }

}
