/*
 * Hosts a single fragment container that starts with konularf, and exposes itself through a static
 * instance so that fragments can reach butt. Each butt press replaces the container's fragment,
 * alternating between a KonuiciSoru question and konularf, and passes counter as anasayi in one
 * shared Bundle. showDialog opens a hint popup for the question last shown.
 */
package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class MainActivity extends Activity {

    /**
     * Set in onCreate. getInstance() returns null before that, and the most recently created
     * MainActivity afterwards.
     */
    public static MainActivity instance;
    public Button butt;
    Dialog myDialog;

    boolean status = false;
    int counter = 0;
    public static MainActivity getInstance(){
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;

        setContentView(R.layout.activity_main);
        butt = findViewById(R.id.buttt);
        myDialog = new Dialog(this);

        // One Bundle object is reused for every fragment created here; each press rewrites anasayi
        // before the new fragment receives it.
        final Bundle bundle = new Bundle();

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment fa = new konularf();
        fa.setArguments(bundle);
        fragmentTransaction.add(R.id.fragment_conteiner, fa);
        fragmentTransaction.commit();

        // Presses alternate between KonuiciSoru and konularf using status. replace() swaps the
        // fragment in the container for the new one.
        butt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                // anasayi is written before counter++. First press: anasayi 0, counter 1, question
                // 0. Second press: anasayi 1, to konularf. Third press: anasayi 1, counter 2,
                // question 1.
                bundle.putInt("anasayi", counter);
                if (status != true) {
                    counter++;
                    Fragment fb = new KonuiciSoru();
                    fb.setArguments(bundle);
                    fragmentTransaction.replace(R.id.fragment_conteiner, fb);
                    fragmentTransaction.commit();
                    status = true;

                } else {
                    Fragment fa = new konularf();
                    fa.setArguments(bundle);
                    fragmentTransaction.replace(R.id.fragment_conteiner, fa);
                    fragmentTransaction.commit();
                    status = false;
                }
            }
        });


    }

    /**
     * Called by the hint button of KonuiciSoru's layout. The question on screen is counter - 1,
     * since counter is passed as "anasayi" and then incremented.
     */
    public void showDialog(View view) {

        myDialog.setContentView(R.layout.ipucu_popup);
        TextView kapat= myDialog.findViewById(R.id.closepop);
        ImageView ipucu2=myDialog.findViewById(R.id.ipucutext);
        kapat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();

            }
        });
        // Needs counter to be at least 1, so at least one KonuiciSoru must have been shown; with
        // counter 0 the index would be -1.
        ipucu2.setImageDrawable(GecisEkrani.getInstance().sorularArrayList.get(counter - 1).getIpucu());
        myDialog.show();

    }
}
