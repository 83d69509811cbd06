/*
 * Keeps one fragment at a time in anaamenu_container. A new topic fragment is shown on creation
 * and on every konular tap, and the store fragment is shown on magaza. The oyun button leaves the
 * fragments alone and starts MenuMemoryGame as its own activity.
 */
package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Main menu. It shows the topic menu when it opens, and its buttons switch between the topics and
 * the store or open the memory game.
 */
public class Anaamenu extends AppCompatActivity {

    Button konular, magaza, oyun;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anaamenu);

        konular = findViewById(R.id.konularbuton);
        magaza = findViewById(R.id.magazabuton);
        oyun = findViewById(R.id.oyunbuton);

        // Fills the container at once so the menu is never empty. On recreation this also replaces
        // whatever fragment the system restored.
        goster(new AnaKonularFragmentOne());

        konular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goster(new AnaKonularFragmentOne());
            }
        });
        magaza.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goster(new MagazaFragment());
            }
        });
        oyun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MenuMemoryGame.class);
                startActivity(intent);
            }
        });
    }

    /**
     * replace removes the fragment already in the container before adding the new one. Because
     * addToBackStack is not called, the back key does not step through earlier fragments.
     */
    void goster(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.anaamenu_container, fragment)
                .commit();
    }
}
