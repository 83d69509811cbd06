package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class MainActivity extends Activity {

    /**
     * Set in onCreate and read by fragments to reach butt, so it is null before the first
     * onCreate.
     */
    public static MainActivity instance;
    public Button butt;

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
        butt = (Button) findViewById(R.id.buttt);

        final Bundle bundle = new Bundle();

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment fa = new konularf();
        fa.setArguments(bundle);
        fragmentTransaction.add(R.id.fragment_conteiner, fa);
        fragmentTransaction.commit();

        // Presses alternate between KonuiciSoru and konularf using status. add() stacks each new
        // fragment over the earlier ones in the container.
        butt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                // The same bundle is reused on every press. "anasayi" is written before counter
                // increments, so presses 1, 2, 3 give KonuiciSoru(0), konularf, KonuiciSoru(1).
                bundle.putInt("anasayi", counter);
                if (status != true) {
                    counter++;
                    Fragment fb = new KonuiciSoru();
                    fb.setArguments(bundle);
                    fragmentTransaction.add(R.id.fragment_conteiner, fb);
                    fragmentTransaction.commit();
                    status = true;

                } else {
                    Fragment fa = new konularf();
                    fa.setArguments(bundle);
                    fragmentTransaction.add(R.id.fragment_conteiner, fa);
                    fragmentTransaction.commit();
                    status = false;
                }
            }
        });


    }
}
