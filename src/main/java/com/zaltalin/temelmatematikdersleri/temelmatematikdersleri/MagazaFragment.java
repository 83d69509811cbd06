/*
 * Inflates the fragment_magaza layout and makes its satinalma image visible. Besides that,
 * onCreateView only adds the sku string to skuList.
 */
package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class MagazaFragment extends Fragment  {

    ImageView reklambas;
    SharedPreferences sharedPref;
    private List skuList = new ArrayList<>();
    private String sku = "reklamlari_kaldir";
    public boolean reklamkaldirma=false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view=inflater.inflate(R.layout.fragment_magaza,container,false);
        // skuList lives as long as the fragment object, so each onCreateView call appends the same
        // sku again: two view creations leave two entries.
        skuList.add(sku);
        reklambas=view.findViewById(R.id.satinalma);
         reklambas.setVisibility(View.VISIBLE);
        return view;
    }




}
