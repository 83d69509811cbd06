/*
 * Builds the topic menu: nine image buttons, one always enabled and eight locked until a progress
 * value saved in SharedPreferences matches that lesson's number. onCreateView reads the eight
 * stored values and inflates the layout. It then disables and hides every gated button and label,
 * and unlocks each one whose value matches, moving a single shake animation onto the last unlocked
 * button. Every button opens GecisEkrani with nine string extras, and only the pressed button's
 * key holds a topic name. The factory and onCreate pass two strings through the argument Bundle
 * via setArguments, which this class overrides with an empty body.
 */
package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import static android.content.Context.MODE_PRIVATE;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class AnaKonularFragmentOne extends Fragment {
    /**
     * Buttons for the nine topics; temelkavram is never disabled here, while the other eight start
     * disabled in onCreateView.
     */
    ImageButton temelkavram, bolmebolunme,uslusayi,oran,sayi,yas,hiz,isci,yuzde;
    /**
     * Labels for the eight gated buttons; each becomes visible only in the same block that unlocks
     * its button.
     */
    TextView uslutext,orantext,sayitext,bolmetext,yastext,hiztext,iscitext,yuzdetext ;
    /**
     * Bundle keys shared by newInstance when writing and onCreate when reading.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set in onCreate from the argument Bundle; nothing else in this class reads them.
     */
    private String mParam1;
    private String mParam2;


    /**
     * Puts both strings into a new Bundle under ARG_PARAM1 and ARG_PARAM2 and passes it to
     * setArguments, which resolves to the empty override below.
     */
    public static AnaKonularFragmentOne newInstance(String param1, String param2) {
        AnaKonularFragmentOne fragment = new AnaKonularFragmentOne();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    // Arguments are intentionally discarded.
    @Override
    public void setArguments(Bundle args) {
    }
    /**
     * Reads both parameters only when getArguments() returns a Bundle; otherwise mParam1 and
     * mParam2 keep their default null.
     */
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // Each progress flag lives in its own preferences file and key and reads 0 when never
        // written. Zero matches no unlock test below, so with nothing stored only temelkavram is
        // enabled.
        SharedPreferences bolumleri = getContext().getSharedPreferences("ayarlar", MODE_PRIVATE);
        int bolum = bolumleri.getInt("bolum",0);
        SharedPreferences bolumler2 = getContext().getSharedPreferences("bolumiki", MODE_PRIVATE);
        int bolum2= bolumler2.getInt("ikinci",0);
        SharedPreferences bolumler3 = getContext().getSharedPreferences("ucuncu", MODE_PRIVATE);
        int bolum3 = bolumler3.getInt("ucuncu",0);
        SharedPreferences bolumler4 = getContext().getSharedPreferences("dorduncu", MODE_PRIVATE);
        int bolum4= bolumler4.getInt("dorduncu",0);
        SharedPreferences bolumler5 = getContext().getSharedPreferences("besinci", MODE_PRIVATE);
        int bolum5 = bolumler5.getInt("besinci",0);
        SharedPreferences bolumler6 = getContext().getSharedPreferences("altinci", MODE_PRIVATE);
        int bolum6 = bolumler6.getInt("altinci",0);
        SharedPreferences bolumler7 = getContext().getSharedPreferences("yedinci", MODE_PRIVATE);
        int bolum7 = bolumler7.getInt("yedinci",0);
        SharedPreferences bolumler8 = getContext().getSharedPreferences("sekizinci", MODE_PRIVATE);
        int bolum8 = bolumler8.getInt("sekizinci",0);
        // Inflated without attaching; the returned view is what the fragment framework places into
        // container.
        View view =  inflater.inflate(R.layout.ana_fragment_konular, container, false);
        temelkavram = view.findViewById(R.id.buton4);
        bolmebolunme = view.findViewById(R.id.buton5);
        uslusayi = view.findViewById(R.id.uslusayi);
        oran = view.findViewById(R.id.oran);
        sayi = view.findViewById(R.id.sayi);
        yas = view.findViewById(R.id.yas);
        hiz = view.findViewById(R.id.hiz);
        isci= view.findViewById(R.id.isci);
        yuzde = view.findViewById(R.id.yuzde);
        // One Animation instance is loaded and handed from button to button so the shake marks the
        // newest unlocked lesson.
        Animation animation = AnimationUtils.loadAnimation(getContext(),R.anim.shake);
        temelkavram.setAnimation(animation);
        bolmetext = view.findViewById(R.id.bolmebolunme);
        uslutext = view.findViewById(R.id.uslutext);
        orantext = view.findViewById(R.id.orantext);
        sayitext = view.findViewById(R.id.sayitext);
        yastext = view.findViewById(R.id.yastext);
        hiztext = view.findViewById(R.id.hiztext);
        iscitext = view.findViewById(R.id.iscitext);
        yuzdetext = view.findViewById(R.id.yuzdetext);
        // All eight gated buttons are disabled and their labels hidden first, so the if-blocks
        // below only ever unlock and never need to lock.
        bolmebolunme.setEnabled(false);
        uslusayi.setEnabled(false);
        oran.setEnabled(false);
        sayi.setEnabled(false);
        yas.setEnabled(false);
        hiz.setEnabled(false);
        isci.setEnabled(false);
        yuzde.setEnabled(false);
        bolmetext.setVisibility(View.INVISIBLE);
        uslutext.setVisibility(View.INVISIBLE);
        orantext.setVisibility(View.INVISIBLE);
        sayitext.setVisibility(View.INVISIBLE);
        yastext.setVisibility(View.INVISIBLE);
        hiztext.setVisibility(View.INVISIBLE);
        iscitext.setVisibility(View.INVISIBLE);
        yuzdetext.setVisibility(View.INVISIBLE);
        // Each test needs the exact lesson number, 1 for bolum up to 8 for bolum8; any other
        // stored value, such as 2 in the first file, leaves that lesson locked. The tests are
        // independent, so a later lesson can unlock while an earlier one stays locked.
        if(bolum == 1){
            bolmebolunme.setEnabled(true);
            bolmetext.setVisibility(View.VISIBLE);
            bolmebolunme.setBackgroundResource(R.drawable.iconeg);
            // temelkavram loses the shake only in this block, so when bolum is not 1 it keeps the
            // animation even if later lessons unlock.
            temelkavram.clearAnimation();
            bolmebolunme.setAnimation(animation);
        }
        // Blocks run in order and each clears the animation from earlier gated buttons before
        // taking it, so the last matching block wins. Example: with bolum=1, bolum2=2 and
        // bolum3=0, bolmebolunme takes the shake, this block moves it to uslusayi, and block 3 is
        // skipped, leaving uslusayi shaking.
        if(bolum2 == 2){
            uslusayi.setEnabled(true);
            uslutext.setVisibility(View.VISIBLE);
            uslusayi.setBackgroundResource(R.drawable.iconeg);
            bolmebolunme.clearAnimation();
            uslusayi.setAnimation(animation);

        }
        if(bolum3 == 3){
            oran.setEnabled(true);
            orantext.setVisibility(View.VISIBLE);
            oran.setBackgroundResource(R.drawable.iconeg);
            bolmebolunme.clearAnimation();
            uslusayi.clearAnimation();
            oran.setAnimation(animation);
        }
        if(bolum4 == 4){
            sayi.setEnabled(true);
            sayitext.setVisibility(View.VISIBLE);
            sayi.setBackgroundResource(R.drawable.iconeg);
            bolmebolunme.clearAnimation();
            uslusayi.clearAnimation();
            oran.clearAnimation();
            sayi.setAnimation(animation);
        }
        if(bolum5 == 5){
            yas.setEnabled(true);
            yastext.setVisibility(View.VISIBLE);
            yas.setBackgroundResource(R.drawable.iconeg);
            bolmebolunme.clearAnimation();
            uslusayi.clearAnimation();
            oran.clearAnimation();
            sayi.clearAnimation();
            yas.setAnimation(animation);
        }
        if(bolum6 == 6){
            hiz.setEnabled(true);
            hiztext.setVisibility(View.VISIBLE);
            hiz.setBackgroundResource(R.drawable.iconeg);
            bolmebolunme.clearAnimation();
            uslusayi.clearAnimation();
            oran.clearAnimation();
            sayi.clearAnimation();
            yas.clearAnimation();
            hiz.setAnimation(animation);
        }
        if(bolum7 == 7){
            isci.setEnabled(true);
            iscitext.setVisibility(View.VISIBLE);
            isci.setBackgroundResource(R.drawable.iconeg);
            bolmebolunme.clearAnimation();
            uslusayi.clearAnimation();
            oran.clearAnimation();
            sayi.clearAnimation();
            yas.clearAnimation();
            hiz.clearAnimation();
            isci.setAnimation(animation);
        }
        // This block clears every earlier gated button, so when all eight stored values match,
        // block 1 has already cleared temelkavram and only yuzde shakes.
        if(bolum8 == 8){
            yuzde.setEnabled(true);
            yuzdetext.setVisibility(View.VISIBLE);
            yuzde.setBackgroundResource(R.drawable.iconeg);
            bolmebolunme.clearAnimation();
            uslusayi.clearAnimation();
            oran.clearAnimation();
            sayi.clearAnimation();
            yas.clearAnimation();
            hiz.clearAnimation();
            isci.clearAnimation();
            yuzde.setAnimation(animation);
        }
        // Always clickable, since this button is never disabled above.
        temelkavram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All nine extras are always set, using the literal string "null" rather than a
                // Java null for the topics not chosen; here only TemelKavram carries a topic
                // value.
                Intent i1 = new Intent(getActivity() , GecisEkrani.class);
                i1.putExtra("TemelKavram","temel_kavram");
                i1.putExtra("BolmeBolunme","null");
                i1.putExtra("uslu","null");
                i1.putExtra("oran","null");
                i1.putExtra("sayi","null");
                i1.putExtra("yas","null");
                i1.putExtra("hiz","null");
                i1.putExtra("isci","null");
                i1.putExtra("yuzde","null");
                startActivity(i1);
            }
        });
        // Same nine keys as every listener; only the pressed button's key differs, here
        // BolmeBolunme set to bolme_bolunme. A disabled button delivers no click, so a locked
        // lesson cannot start GecisEkrani.
        bolmebolunme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i1 = new Intent(getActivity(), GecisEkrani.class);
                i1.putExtra("BolmeBolunme","bolme_bolunme");
                i1.putExtra("TemelKavram","null");
                i1.putExtra("uslu","null");
                i1.putExtra("oran","null");
                i1.putExtra("sayi","null");
                i1.putExtra("yas","null");
                i1.putExtra("hiz","null");
                i1.putExtra("isci","null");
                i1.putExtra("yuzde","null");
                startActivity(i1);

            }
        });
        // uslu carries the value uslu; the order of the putExtra calls does not matter because
        // extras are looked up by key.
        uslusayi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i1 = new Intent(getActivity(), GecisEkrani.class);
                i1.putExtra("BolmeBolunme","null");
                i1.putExtra("TemelKavram","null");
                i1.putExtra("uslu","uslu");
                i1.putExtra("oran","null");
                i1.putExtra("sayi","null");
                i1.putExtra("yas","null");
                i1.putExtra("hiz","null");
                i1.putExtra("isci","null");
                i1.putExtra("yuzde","null");
                startActivity(i1);
            }
        });
        // oran carries the value oran, and the other eight keys hold "null".
        oran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i1 = new Intent(getActivity(), GecisEkrani.class);
                i1.putExtra("BolmeBolunme","null");
                i1.putExtra("TemelKavram","null");
                i1.putExtra("uslu","null");
                i1.putExtra("oran","oran");
                i1.putExtra("sayi","null");
                i1.putExtra("yas","null");
                i1.putExtra("hiz","null");
                i1.putExtra("isci","null");
                i1.putExtra("yuzde","null");
                startActivity(i1);
            }
        });
        // sayi carries the value sayi, and the other eight keys hold "null".
        sayi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i1 = new Intent(getActivity(), GecisEkrani.class);
                i1.putExtra("BolmeBolunme","null");
                i1.putExtra("TemelKavram","null");
                i1.putExtra("uslu","null");
                i1.putExtra("oran","null");
                i1.putExtra("sayi","sayi");
                i1.putExtra("yas","null");
                i1.putExtra("hiz","null");
                i1.putExtra("isci","null");
                i1.putExtra("yuzde","null");
                startActivity(i1);
            }
        });
        // yas carries the value yas, and the other eight keys hold "null".
        yas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i1 = new Intent(getActivity(), GecisEkrani.class);
                i1.putExtra("BolmeBolunme","null");
                i1.putExtra("TemelKavram","null");
                i1.putExtra("uslu","null");
                i1.putExtra("oran","null");
                i1.putExtra("sayi","null");
                i1.putExtra("yas","yas");
                i1.putExtra("hiz","null");
                i1.putExtra("isci","null");
                i1.putExtra("yuzde","null");
                startActivity(i1);
            }
        });
        // hiz carries the value hiz, and the other eight keys hold "null".
        hiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i1 = new Intent(getActivity(), GecisEkrani.class);
                i1.putExtra("BolmeBolunme","null");
                i1.putExtra("TemelKavram","null");
                i1.putExtra("uslu","null");
                i1.putExtra("oran","null");
                i1.putExtra("sayi","null");
                i1.putExtra("yas","null");
                i1.putExtra("hiz","hiz");
                i1.putExtra("isci","null");
                i1.putExtra("yuzde","null");
                startActivity(i1);
            }
        });
        // isci carries the value isci, and the other eight keys hold "null".
        isci.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i1 = new Intent(getActivity(), GecisEkrani.class);
                i1.putExtra("BolmeBolunme","null");
                i1.putExtra("TemelKavram","null");
                i1.putExtra("uslu","null");
                i1.putExtra("oran","null");
                i1.putExtra("sayi","null");
                i1.putExtra("yas","null");
                i1.putExtra("hiz","null");
                i1.putExtra("isci","isci");
                i1.putExtra("yuzde","null");
                startActivity(i1);
            }
        });
        // yuzde carries the value yuzde and is clickable only after the eighth stored value equals
        // 8.
        yuzde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i1 = new Intent(getActivity(), GecisEkrani.class);
                i1.putExtra("BolmeBolunme","null");
                i1.putExtra("TemelKavram","null");
                i1.putExtra("uslu","null");
                i1.putExtra("oran","null");
                i1.putExtra("sayi","null");
                i1.putExtra("yas","null");
                i1.putExtra("hiz","null");
                i1.putExtra("isci","null");
                i1.putExtra("yuzde","yuzde");
                startActivity(i1);
            }
        });
        // The listeners attached above call getActivity() only when clicked, not while the view is
        // built.
        return view;
    }
}
