/*
 * Acts as the entry screen for one math topic. onCreate reads nine string extras from the
 * launching Intent, and for each extra that equals its expected tag it parses that topic's JSON
 * asset into a list of question objects, decoding their question and hint images from an asset
 * subfolder, then wires gecisbuton to open that topic's screen. For the temel_kavram tag it also
 * loads lesson pages from konular.json and shows a second button that opens MainActivity. The
 * activity stores itself in a static field, so getInstance exposes it and its package-visible
 * lists. Each loader catches every exception, shows a toast and keeps the entries it had already
 * added, and pressing back asks for confirmation before returning to the main menu.
 */
package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GecisEkrani extends AppCompatActivity {
    /**
     * Set in onCreate and not cleared anywhere in this class, so it holds the most recently
     * created GecisEkrani, possibly one that has already finished, and stays null until the first
     * onCreate runs.
     */
    private static GecisEkrani instance = null;
    /**
     * Reassigned to the same gecisbuton view in every matching branch of onCreate, and each branch
     * sets a new click listener, so only the listener from the last matching branch stays.
     */
    Button button;

    /**
     * Temel Kavramlar questions filled by get_json. Like every list below, it stays empty unless
     * the extra for its topic matched in onCreate.
     */
    ArrayList<SorularList> sorularArrayList;
    /**
     * Lesson pages filled by konularjson, which runs only in the temel_kavram branch right after
     * get_json.
     */
    ArrayList<KonularList> konularArrayList;
    /**
     * These eight lists are each filled only by their own loader, from bolmebolunme_json to
     * yuzdejson. Every entry has the same shape: an id, question and hint drawables, an answer
     * string and four option strings.
     */
    ArrayList<bolmebolunmeList> bolmebolunme;
    ArrayList<OranOrantiList> oranoranti;
    ArrayList<usluList> uslulist;
    ArrayList<SayiProbList> sayilist;
    ArrayList<YasList> yaslist;
    ArrayList<HizList> hizlist;
    ArrayList<isciList> iscilist;
    ArrayList<YuzdeList> yuzdeLists;

    /**
     * The framework creates the activity, so the lists exist before onCreate. Allocating them here
     * means every new instance, including one recreated after a configuration change, starts with
     * empty lists and reloads from assets rather than appending to old data.
     */
    public GecisEkrani(){
        sorularArrayList = new ArrayList<>();
        konularArrayList = new ArrayList<>();
        bolmebolunme = new ArrayList<>();
        oranoranti = new ArrayList<>();
        uslulist = new ArrayList<>();
        sayilist = new ArrayList<>();
        yaslist = new ArrayList<>();
        hizlist = new ArrayList<>();
        iscilist = new ArrayList<>();
        yuzdeLists = new ArrayList<>();
    }

    /**
     * Returns whatever onCreate last stored, or null if no instance has been created yet in this
     * process; no loading is triggered here.
     */
    public static GecisEkrani getInstance(){
        return instance;
    }
    /**
     * The topic checks are separate if statements rather than else-if, so every extra that matches
     * its tag runs its loader, and the gecisbuton listener from the last match wins. Example: with
     * BolmeBolunme set to bolme_bolunme and hiz set to hiz, both bolmebolunme and hizlist are
     * filled, but the button opens HizProbl. Each of the nine extras must be present, because
     * equals is called on the extra itself and getStringExtra returns null for an absent key.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ana_sayfa);

        // Published before any loader runs, so getInstance returns this activity while its lists
        // are still being filled later in this same call.
        instance = this;
        Intent intent = getIntent();
        final String temelKavram = intent.getStringExtra("TemelKavram");
        final String bolmeBolunme = intent.getStringExtra("BolmeBolunme");
        final String uslu = intent.getStringExtra("uslu");
        final String oran = intent.getStringExtra("oran");
        final String sayi = intent.getStringExtra("sayi");
        final String yas = intent.getStringExtra("yas");
        final String hiz = intent.getStringExtra("hiz");
        final String isci = intent.getStringExtra("isci");
        final String yuzde = intent.getStringExtra("yuzde");



        // The only branch that loads two assets, questions and lesson pages, and the only one that
        // makes konubuton visible.
        if (temelKavram.equals("temel_kavram")) {
            get_json();
            konularjson();
            Button konubuton = findViewById(R.id.konubuton);
            konubuton.setVisibility(View.VISIBLE);
            konubuton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                }
            });
            button = findViewById(R.id.gecisbuton);
            // The started Intent carries no extras; it only names the target screen.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), TemelKavramlar.class);
                    startActivity(intent);

                }
            });

        }

        // From here on, each matching branch loads one topic list and points gecisbuton at that
        // topic's screen, replacing any listener set above.
        if(bolmeBolunme.equals("bolme_bolunme")){
            bolmebolunme_json();
            button = findViewById(R.id.gecisbuton);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), BolmeBolunme.class);
                    startActivity(intent);

                }
            });
        }
        if(uslu.equals("uslu")){
            uslujson();
            button = findViewById(R.id.gecisbuton);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), UsluSayi.class);
                    startActivity(intent);

                }
            });
        }
        if(oran.equals("oran")){
            oranjson();
            button = findViewById(R.id.gecisbuton);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), OranOranti.class);
                    startActivity(intent);

                }
            });
        }

        if(sayi.equals("sayi")){
            sayijson();
            button = findViewById(R.id.gecisbuton);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), SayiProbl.class);
                    startActivity(intent);

                }
            });
        }
        if(yas.equals("yas")){
            yasjson();
            button = findViewById(R.id.gecisbuton);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), YasProbl.class);
                    startActivity(intent);

                }
            });
        }
        if(hiz.equals("hiz")){
            hizjson();
            button = findViewById(R.id.gecisbuton);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), HizProbl.class);
                    startActivity(intent);

                }
            });
        }
        if(isci.equals("isci")){
            iscijson();
            button = findViewById(R.id.gecisbuton);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), isciProbl.class);
                    startActivity(intent);

                }
            });
        }
        if(yuzde.equals("yuzde")){
            yuzdejson();
            button = findViewById(R.id.gecisbuton);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), YuzdeProbl.class);
                    startActivity(intent);

                }
            });
        }



    }

    /**
     * Parses temalmat.json into sorularArrayList. The asset is read whole into a buffer sized by
     * available(), decoded as UTF-8, and each array element becomes one SorularList whose two
     * image names are resolved under temel-kavramlar/. A missing key, malformed JSON or a missing
     * image throws into the catch, and entries added before the failure stay in the list. Example:
     * if element 3 of 10 names an image not in the folder, elements 0 to 2 remain loaded and 3 to
     * 9 are skipped.
     */
    public void get_json(){
        try{
            InputStream is = getAssets().open("temalmat.json");

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // The charset name is given explicitly so non-ASCII text in the file decodes the same
            // on every device; the checked UnsupportedEncodingException it declares is caught
            // below like any other failure.
            String json = new String(buffer,"UTF-8");

            // The top level must be a JSON array; a top-level object makes this constructor throw,
            // and nothing is added.
            JSONArray jsonArray = new JSONArray(json);
            for(int i = 0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                // Every key read here must exist in each element; a missing one makes getInt or
                // getString throw JSONException, which ends the whole load rather than skipping
                // just that element.
                int id = object.getInt("id");
                String gonderilenler_soru = object.getString("soru");
                String gonderilenler_ipucu = object.getString("ipucu");
                String cevap = object.getString("gcevap");
                String siklar0  = object.getString("siklar0");
                String siklar1  = object.getString("siklar1");
                String siklar2  = object.getString("siklar2");
                String siklar3  = object.getString("siklar3");

                // File names from the JSON are joined to the topic folder with a slash; the second
                // argument of createFromStream is only a source name used for density handling and
                // may be null.
                Drawable soru_drawable = Drawable.createFromStream(getAssets().open("temel-kavramlar/" + gonderilenler_soru), null);
                Drawable ipucu_drawable = Drawable.createFromStream(getAssets().open("temel-kavramlar/" + gonderilenler_ipucu),null);

                // Entries keep the order of the JSON array, not the order of their ids, and ids
                // are stored as given, so gaps or duplicates in the file carry through.
                sorularArrayList.add(new SorularList(id,soru_drawable,ipucu_drawable,cevap,siklar0,siklar1,siklar2,siklar3));
            }

        }
        catch (Exception e){
            // Catching Exception covers IOException, JSONException and runtime errors alike; the
            // toast and the printed stack trace are the only signals, and onCreate goes on with a
            // partial or empty list.
            Toast.makeText(getApplicationContext(), "Temel Kavramlar Hata Verdi ", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Fills konularArrayList, one lesson page for each Temel Kavramlar question, from konular.json:
     * id, konu (an image under konular/), ornek0 and ornek1. Failures are toasted as in get_json.
     */
    public void konularjson(){
        try{
            InputStream is = getAssets().open("konular.json");
            // Same whole-asset read as get_json, with the buffer sized inline from available().
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();

            JSONArray jsonArray = new JSONArray(new String(buffer,"UTF-8"));
            for(int i = 0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                // The image is opened before the entry is built, so an element whose picture is
                // missing adds nothing and stops the loop, keeping earlier pages.
                Drawable konu_drawable = Drawable.createFromStream(getAssets().open("konular/" + object.getString("konu")), null);
                // The id, ornek0 and ornek1 keys are read while building the entry; if any of them
                // is absent, JSONException ends the load at this element.
                konularArrayList.add(new KonularList(object.getInt("id"),konu_drawable,object.getString("ornek0"),object.getString("ornek1")));
            }
        }
        catch (Exception e){
            Toast.makeText(getApplicationContext(), "konular hata verdi", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Same parse as get_json, reading bolmebolunme.json, resolving both images under
     * bolme-bolunme/ and adding bolmebolunmeList entries to bolmebolunme.
     */
    public void bolmebolunme_json(){
        try{
            InputStream is = getAssets().open("bolmebolunme.json");

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer,"UTF-8");

            JSONArray jsonArray = new JSONArray(json);
            for(int i = 0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                int id = object.getInt("id");
                String gonderilenler_soru = object.getString("soru");
                String gonderilenler_ipucu = object.getString("ipucu");
                String cevap = object.getString("gcevap");
                String siklar0  = object.getString("siklar0");
                String siklar1  = object.getString("siklar1");
                String siklar2  = object.getString("siklar2");
                String siklar3  = object.getString("siklar3");

                Drawable soru_drawable = Drawable.createFromStream(getAssets().open("bolme-bolunme/" + gonderilenler_soru), null);
                Drawable ipucu_drawable = Drawable.createFromStream(getAssets().open("bolme-bolunme/" + gonderilenler_ipucu),null);

                bolmebolunme.add(new bolmebolunmeList(id,soru_drawable,ipucu_drawable,cevap,siklar0,siklar1,siklar2,siklar3));
            }

        }
        catch (Exception e){
            Toast.makeText(getApplicationContext(), "bolme bolünme hata verdi", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Same parse as get_json for oran.json; the image folder is oran-oranti/, a name that differs
     * from the JSON file's, and entries go to oranoranti.
     */
    public void oranjson(){
        try{
            InputStream is = getAssets().open("oran.json");

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer,"UTF-8");

            JSONArray jsonArray = new JSONArray(json);
            for(int i = 0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                int id = object.getInt("id");
                String gonderilenler_soru = object.getString("soru");
                String gonderilenler_ipucu = object.getString("ipucu");
                String cevap = object.getString("gcevap");
                String siklar0  = object.getString("siklar0");
                String siklar1  = object.getString("siklar1");
                String siklar2  = object.getString("siklar2");
                String siklar3  = object.getString("siklar3");

                Drawable soru_drawable = Drawable.createFromStream(getAssets().open("oran-oranti/" + gonderilenler_soru), null);
                Drawable ipucu_drawable = Drawable.createFromStream(getAssets().open("oran-oranti/" + gonderilenler_ipucu),null);

                oranoranti.add(new OranOrantiList(id,soru_drawable,ipucu_drawable,cevap,siklar0,siklar1,siklar2,siklar3));
            }

        }
        catch (Exception e){
            Toast.makeText(getApplicationContext(), "bolme bolünme hata verdi", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Same parse as get_json for uslu.json, with images under uslu/ and entries added to uslulist;
     * onCreate calls it only when the uslu extra equals uslu.
     */
    public void uslujson(){
        try{
            InputStream is = getAssets().open("uslu.json");

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer,"UTF-8");

            JSONArray jsonArray = new JSONArray(json);
            for(int i = 0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                int id = object.getInt("id");
                String gonderilenler_soru = object.getString("soru");
                String gonderilenler_ipucu = object.getString("ipucu");
                String cevap = object.getString("gcevap");
                String siklar0  = object.getString("siklar0");
                String siklar1  = object.getString("siklar1");
                String siklar2  = object.getString("siklar2");
                String siklar3  = object.getString("siklar3");

                Drawable soru_drawable = Drawable.createFromStream(getAssets().open("uslu/" + gonderilenler_soru), null);
                Drawable ipucu_drawable = Drawable.createFromStream(getAssets().open("uslu/" + gonderilenler_ipucu),null);

                uslulist.add(new usluList(id,soru_drawable,ipucu_drawable,cevap,siklar0,siklar1,siklar2,siklar3));
            }

        }
        catch (Exception e){
            Toast.makeText(getApplicationContext(), "bolme bolünme hata verdi", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Same parse as get_json for sayi.json into sayilist. The image folder is Sayi/ with a capital
     * S; asset paths are case-sensitive, so the image names in the JSON must exist in exactly that
     * folder.
     */
    public void sayijson(){
        try{
            InputStream is = getAssets().open("sayi.json");

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer,"UTF-8");

            JSONArray jsonArray = new JSONArray(json);
            for(int i = 0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                int id = object.getInt("id");
                String gonderilenler_soru = object.getString("soru");
                String gonderilenler_ipucu = object.getString("ipucu");
                String cevap = object.getString("gcevap");
                String siklar0  = object.getString("siklar0");
                String siklar1  = object.getString("siklar1");
                String siklar2  = object.getString("siklar2");
                String siklar3  = object.getString("siklar3");

                Drawable soru_drawable = Drawable.createFromStream(getAssets().open("Sayi/" + gonderilenler_soru), null);
                Drawable ipucu_drawable = Drawable.createFromStream(getAssets().open("Sayi/" + gonderilenler_ipucu),null);

                sayilist.add(new SayiProbList(id,soru_drawable,ipucu_drawable,cevap,siklar0,siklar1,siklar2,siklar3));
            }

        }
        catch (Exception e){
            Toast.makeText(getApplicationContext(), "bolme bolünme hata verdi", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Same parse as get_json for yas.json, with images under yas/ and entries added to yaslist.
     */
    public void yasjson(){
        try{
            InputStream is = getAssets().open("yas.json");

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer,"UTF-8");

            JSONArray jsonArray = new JSONArray(json);
            for(int i = 0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                int id = object.getInt("id");
                String gonderilenler_soru = object.getString("soru");
                String gonderilenler_ipucu = object.getString("ipucu");
                String cevap = object.getString("gcevap");
                String siklar0  = object.getString("siklar0");
                String siklar1  = object.getString("siklar1");
                String siklar2  = object.getString("siklar2");
                String siklar3  = object.getString("siklar3");

                Drawable soru_drawable = Drawable.createFromStream(getAssets().open("yas/" + gonderilenler_soru), null);
                Drawable ipucu_drawable = Drawable.createFromStream(getAssets().open("yas/" + gonderilenler_ipucu),null);

                yaslist.add(new YasList(id,soru_drawable,ipucu_drawable,cevap,siklar0,siklar1,siklar2,siklar3));
            }

        }
        catch (Exception e){
            Toast.makeText(getApplicationContext(), "bolme bolünme hata verdi", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }


    /**
     * Same parse as get_json for hiz.json, adding one HizList per array element to hizlist; this
     * loader has its own toast text.
     */
    public void hizjson(){
        try{
            InputStream is = getAssets().open("hiz.json");

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer,"UTF-8");

            JSONArray jsonArray = new JSONArray(json);
            for(int i = 0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                int id = object.getInt("id");
                String gonderilenler_soru = object.getString("soru");
                String gonderilenler_ipucu = object.getString("ipucu");
                String cevap = object.getString("gcevap");
                String siklar0  = object.getString("siklar0");
                String siklar1  = object.getString("siklar1");
                String siklar2  = object.getString("siklar2");
                String siklar3  = object.getString("siklar3");

                // The folder name is written with the Turkish dotless ı while the JSON file name
                // uses a plain i; asset lookup compares names exactly, so the assets must contain
                // a folder spelled exactly this way.
                Drawable soru_drawable = Drawable.createFromStream(getAssets().open("hız/" + gonderilenler_soru), null);
                Drawable ipucu_drawable = Drawable.createFromStream(getAssets().open("hız/" + gonderilenler_ipucu),null);

                hizlist.add(new HizList(id,soru_drawable,ipucu_drawable,cevap,siklar0,siklar1,siklar2,siklar3));
            }

        }
        catch (Exception e){
            Toast.makeText(getApplicationContext(), "hız hata verdi", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Same parse as get_json for isci.json, with images under isci/ and entries added to iscilist.
     */
    public void iscijson(){
        try{
            InputStream is = getAssets().open("isci.json");

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer,"UTF-8");

            JSONArray jsonArray = new JSONArray(json);
            for(int i = 0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                int id = object.getInt("id");
                String gonderilenler_soru = object.getString("soru");
                String gonderilenler_ipucu = object.getString("ipucu");
                String cevap = object.getString("gcevap");
                String siklar0  = object.getString("siklar0");
                String siklar1  = object.getString("siklar1");
                String siklar2  = object.getString("siklar2");
                String siklar3  = object.getString("siklar3");

                Drawable soru_drawable = Drawable.createFromStream(getAssets().open("isci/" + gonderilenler_soru), null);
                Drawable ipucu_drawable = Drawable.createFromStream(getAssets().open("isci/" + gonderilenler_ipucu),null);

                iscilist.add(new isciList(id,soru_drawable,ipucu_drawable,cevap,siklar0,siklar1,siklar2,siklar3));
            }

        }
        catch (Exception e){
            Toast.makeText(getApplicationContext(), "bolme bolünme hata verdi", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Same parse as get_json for yuzde.json into yuzdeLists, with images under yuzde/. Its branch
     * is the last one checked in onCreate, so when its tag matches, gecisbuton opens YuzdeProbl
     * whatever else matched.
     */
    public void yuzdejson(){
        try{
            InputStream is = getAssets().open("yuzde.json");

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer,"UTF-8");

            JSONArray jsonArray = new JSONArray(json);
            for(int i = 0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                int id = object.getInt("id");
                String gonderilenler_soru = object.getString("soru");
                String gonderilenler_ipucu = object.getString("ipucu");
                String cevap = object.getString("gcevap");
                String siklar0  = object.getString("siklar0");
                String siklar1  = object.getString("siklar1");
                String siklar2  = object.getString("siklar2");
                String siklar3  = object.getString("siklar3");

                Drawable soru_drawable = Drawable.createFromStream(getAssets().open("yuzde/" + gonderilenler_soru), null);
                Drawable ipucu_drawable = Drawable.createFromStream(getAssets().open("yuzde/" + gonderilenler_ipucu),null);

                yuzdeLists.add(new YuzdeList(id,soru_drawable,ipucu_drawable,cevap,siklar0,siklar1,siklar2,siklar3));
            }

        }
        catch (Exception e){
            Toast.makeText(getApplicationContext(), "bolme bolünme hata verdi", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Replaces the default back handling; super is not called, so the back key alone never closes
     * this screen. The confirm button is labelled Hayır and gets no listener here, while the
     * cancel button, labelled Evet and shown through showCancelButton(true), is the one that
     * leaves.
     */
    @Override
    public void onBackPressed() {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Çıkmak İstediğinize Emin Misin?")
                .setConfirmText("Hayır")
                .setCancelText("Evet ")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        // Opens the main menu and closes the dialog and this screen, so it does
                        // not stay on the back stack.
                        Intent intent = new Intent(getApplicationContext(), Anaamenu.class);
                        startActivity(intent);
                        dialog.dismiss();
                        finish();

                    }
                })
                .show();
    }
}
