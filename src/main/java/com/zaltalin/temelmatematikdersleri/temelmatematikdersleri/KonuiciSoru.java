/*
 * Shows one multiple-choice question from GecisEkrani's sorularArrayList, at the index given in
 * the anasayi argument, inside MainActivity's fragment container. MainActivity's butt stays hidden
 * while the question is open. A correct answer makes butt visible again if a later lesson page
 * exists, redraws the question and resets the option colours. Option taps store and toast the
 * tapped text. A wrong or missing answer toasts cank and then lowers it by one.
 */
package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;

public class KonuiciSoru extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    int sayac=0;
    Button yenisoru,siklar0,siklar1,siklar2,siklar3,soru,cevap;
    private String mychoise;
    private String paramA;
    private String paramB;
    /**
     * Count read from the canlar argument; it is toasted, then lowered by one, on each wrong
     * answer.
     */
    int cank;
    ArrayList<SorularList> sorularArrayList = new ArrayList<SorularList>();
    ImageView textView;
    Ogretici ogretici=new Ogretici();

    /**
     * Stores only param1 and param2. onCreateView reads canlar and anasayi, which Bundle.getInt
     * returns as 0 when absent, so a fragment built this way shows question 0 with cank 0.
     */
    public static KonuiciSoru newInstance(String param1, String param2) {
        KonuiciSoru fragment = new KonuiciSoru();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);


        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_blank, container, false);
        // Arguments must be set before the view is created, since getArguments() is used here
        // without a null check. MainActivity's bundle carries only anasayi, so canlar reads as 0
        // there.
        cank = getArguments().getInt("canlar");
        // Hides MainActivity's shared button until a correct answer. MainActivity.getInstance()
        // must already have been set by that activity's onCreate.
        MainActivity.getInstance().butt.setVisibility(View.GONE);
        textView = view.findViewById(R.id.textView);
        Toast.makeText(getActivity().getBaseContext(),String.valueOf(cank),Toast.LENGTH_LONG).show();
        yenisoru = view.findViewById(R.id.buton2);
        siklar0 = view.findViewById(R.id.buton6);
        siklar1 = view.findViewById(R.id.buton5);
        siklar2 = view.findViewById(R.id.buton9);
        siklar3 = view.findViewById(R.id.buton10);

        // Read before any option text is set, because every lookup below uses it. MainActivity
        // passes counter before incrementing it, so its first press gives 0.
        sayac=getArguments().getInt("anasayi");


        siklar0.setText(ogretici.Siklarim0(sayac));
        siklar1.setText(ogretici.Siklarim1(sayac));
        siklar2.setText(ogretici.Siklarim2(sayac));
        siklar3.setText(ogretici.Siklarim3(sayac));
        textView.setImageDrawable(ogretici.Sorularim(sayac));

        yenisoru.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                if (mychoise != null && mychoise.equals(ogretici.Cevaplarim(sayac))) {
                    // The button leads to lesson page sayac + 1, so after the last page it stays
                    // hidden.
                    if (sayac + 1 < GecisEkrani.getInstance().konularArrayList.size()) {
                        MainActivity.getInstance().butt.setVisibility(View.VISIBLE);
                    }
                    // sayac does not change in this fragment, so these calls redraw the same
                    // question and options. The colours return to blue while mychoise keeps its
                    // value.
                    textView.setImageDrawable(ogretici.Sorularim(sayac));
                    siklar0.setText(ogretici.Siklarim0(sayac));
                    siklar1.setText(ogretici.Siklarim1(sayac));
                    siklar2.setText(ogretici.Siklarim2(sayac));
                    siklar3.setText(ogretici.Siklarim3(sayac));
                    siklar0.setBackgroundColor(Color.BLUE);
                    siklar1.setBackgroundColor(Color.BLUE);
                    siklar2.setBackgroundColor(Color.BLUE);
                    siklar3.setBackgroundColor(Color.BLUE);


                }
                else {
                    // The toast shows cank before the decrement: with cank 0 from MainActivity,
                    // the first wrong answer shows 0 and leaves -1.
                    Toast.makeText(getActivity().getBaseContext(),String.valueOf(cank),Toast.LENGTH_LONG).show();
                    cank--;
                }

            }
        });

        // Each option listener paints the tapped button yellow and the other three blue, saves the
        // tapped text as mychoise and toasts it.
        siklar0.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                view.setBackgroundColor(Color.YELLOW);
                mychoise=siklar0.getText().toString();
                siklar1.setBackgroundColor(Color.BLUE);
                siklar2.setBackgroundColor(Color.BLUE);
                siklar3.setBackgroundColor(Color.BLUE);
                Toast.makeText(getActivity().getBaseContext(),mychoise,Toast.LENGTH_LONG).show();


            }
        });

        siklar1.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                mychoise=siklar1.getText().toString();
                siklar0.setBackgroundColor(Color.BLUE);
                siklar2.setBackgroundColor(Color.BLUE);
                siklar3.setBackgroundColor(Color.BLUE);
                view.setBackgroundColor(Color.YELLOW);
                Toast.makeText(getActivity().getBaseContext(),mychoise,Toast.LENGTH_LONG).show();

            }
        });

        siklar2.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                mychoise=siklar2.getText().toString();
                siklar1.setBackgroundColor(Color.BLUE);
                siklar0.setBackgroundColor(Color.BLUE);
                siklar3.setBackgroundColor(Color.BLUE);
                view.setBackgroundColor(Color.YELLOW);
                Toast.makeText(getActivity().getBaseContext(),mychoise,Toast.LENGTH_LONG).show();

            }
        });

        siklar3.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                mychoise=siklar3.getText().toString();
                siklar1.setBackgroundColor(Color.BLUE);
                siklar2.setBackgroundColor(Color.BLUE);
                siklar0.setBackgroundColor(Color.BLUE);
                view.setBackgroundColor(Color.YELLOW);
                Toast.makeText(getActivity().getBaseContext(),mychoise,Toast.LENGTH_LONG).show();
            }
        });



        return view;
    }
    /**
     * Same lookup pattern as in HizProbl, but over sorularArrayList, fetching the entry by index
     * on every call. It has no hint-image accessor; MainActivity.showDialog reads the hint
     * directly.
     */
    public class Ogretici {


        String ipucu[]={"x karşı tarafa - olarak geçer. "};

        public Drawable Sorularim(int sayac) { return GecisEkrani.getInstance().sorularArrayList.get(sayac).getSoru(); }
        public String Cevaplarim(int sayac) {
            return GecisEkrani.getInstance().sorularArrayList.get(sayac).getGcevap();
        }

        public String Siklarim0(int sec) { return GecisEkrani.getInstance().sorularArrayList.get(sec).getSiklar0(); }
        public String Siklarim1(int sec) { return GecisEkrani.getInstance().sorularArrayList.get(sec).getSiklar1(); }
        public String Siklarim2(int sec) { return GecisEkrani.getInstance().sorularArrayList.get(sec).getSiklar2(); }
        public String Siklarim3(int sec) { return GecisEkrani.getInstance().sorularArrayList.get(sec).getSiklar3(); }
        public String ipuclari(int sec) {
            return ipucu[sec];
        }

    }
}
