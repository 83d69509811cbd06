package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import android.app.Fragment;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link konularf#newInstance} factory method to
 * create an instance for this fragment.
 */
public class konularf extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Index into konularArrayList, taken from the "anasayi" argument.
     */
    int sayac = 0;

    ImageView konutextview;
    TextView ornektextView0,ornektextView1;
    Konum konum = new Konum();

    private String mParam1;
    private String mParam2;

    public konularf() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment konularf.
     */
    public static konularf newInstance(String param1, String param2) {
        konularf fragment = new konularf();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null-checked here, but onCreateView reads them without a check.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_konularf, container, false);
        konutextview = view.findViewById(R.id.textView);
        // Arguments must be set, or this throws. newInstance does not put "anasayi", so whoever
        // creates the fragment must add it. If the key is missing, getInt returns 0 and the first
        // topic is shown.
        sayac = getArguments().getInt("anasayi");
        konutextview.setImageDrawable(konum.anakonu(sayac));
        return view;
    }

    /**
     * Reads the GecisEkrani singleton's konularArrayList at index i on each call. An index outside
     * the list throws.
     */
    public class Konum {
        public Drawable anakonu(int i){
            return GecisEkrani.getInstance().konularArrayList.get(i).getKonu();
        }
        public String ornek0(int i){
            return GecisEkrani.getInstance().konularArrayList.get(i).getOrnek0();

        }
        public String ornek1(int i){
            return GecisEkrani.getInstance().konularArrayList.get(i).getOrnek1();
        }
    }
}
