package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class BittiOyunTebrik extends AppCompatActivity {
    Handler handler = new Handler();

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bitti_oyun_tebrik);
        // After 10000 ms (10 s) this opens MenuMemoryGame and finishes, so this screen does not
        // stay on the back stack. Leaving through the back dialog first removes it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i1 = new Intent(getApplicationContext(),MenuMemoryGame.class);
                startActivity(i1);
                finish();
            }
        }, 10000);
    }
    /**
     * super is not called, so back only shows this dialog. Only the "Evet Oyundan Çık" cancel
     * button navigates, to Anaamenu, in place of the pending move to MenuMemoryGame.
     */
    public void onBackPressed(){
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Oyunu kapatmak istediğinize emin misiniz ?")
                .setConfirmText("Hayır")
                .setCancelText("Evet Oyundan Çık")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        handler.removeCallbacksAndMessages(null);
                        Intent i1 = new Intent(getApplicationContext(),Anaamenu.class);
                        startActivity(i1);
                        sDialog.dismiss();
                        finish();
                    }})
                .show();
    }
}
