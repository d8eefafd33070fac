/*
 * Plays a fixed list of twelve bundled audio tracks and lets the user make the current track the
 * system alarm, ringtone or notification sound. onCreate builds the playlist in a set order and
 * hands it, together with this activity, to the player view. It then starts on the position sent
 * in the "audio" extra. Three image taps call setAsAlarm, setAsRingtone and setAsNotification.
 * Each one asks canWriteSettings first, then maps the current audio's c() value, 0 to 11, to a
 * raw-resource URI through an if chain. It stores that URI as the default for its type and shows a
 * toast. The playlist order and all three if chains must stay in step: 3 is mateiro in every one
 * of them.
 */
package com.sytania;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.jean.jcplayer.a.a.g;
import com.example.jean.jcplayer.b.a_2;
import com.example.jean.jcplayer.view.JcPlayerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Of the interface callbacks implemented below, only a(Throwable) has a body.
 */
public class PlayerActivity extends AppCompatActivity implements g, com.example.jean.jcplayer.service.a_2
{

    private static final String TAG = "PlayerActivity";
    /**
     * Assigned in onCreate and then read by the three setAs methods and by onDestroy.
     */
    private JcPlayerView jcPlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_player);
        AdView adViewPlay2 = findViewById(R.id.adViewPlay2);
        // Each banner gets its own request; the two loads are independent of the player setup
        // below.
        adViewPlay2.loadAd(new AdRequest.Builder().build());

        AdView adViewPlay = findViewById(R.id.adViewPlay);
        adViewPlay.loadAd(new AdRequest.Builder().build());

        jcPlayerView = findViewById(R.id.jcplayer);

        // Each entry pairs a display string with a raw resource id. The setAs methods compare c()
        // of the current audio with 0 to 11 in this same order, so inserting or reordering entries
        // also means editing all three if chains.
        ArrayList<a_2> jcAudios = new ArrayList<>();
        jcAudios.add(a_2.a("Avinhado paracambi", R.raw.avinhado_paracambi));
        jcAudios.add(a_2.a("Florianópolis", R.raw.florianopolis));
        jcAudios.add(a_2.a("Goiânia clássico", R.raw.goiania_classico));
        jcAudios.add(a_2.a("Mateiro", R.raw.mateiro));
        jcAudios.add(a_2.a("Paracambi rompe nuvem", R.raw.paracambi_rompe_nuvem));
        jcAudios.add(a_2.a("Paranaguá", R.raw.paranagua));
        jcAudios.add(a_2.a("Piado da fêmea", R.raw.piado_femea));
        jcAudios.add(a_2.a("Praia grande", R.raw.praia_grande));
        jcAudios.add(a_2.a("Repetidor do pará", R.raw.repetidor_do_para));
        jcAudios.add(a_2.a("Timbira", R.raw.timbira));
        jcAudios.add(a_2.a("Vi vi teu teu", R.raw.vivi_teuteu));
        jcAudios.add(a_2.a("Vo vo yi viu", R.raw.vo_vo_yi_viu));
        jcPlayerView.a(jcAudios, this);
        // The extra defaults to 0 when absent, so a plain launch starts on the first track.
        // MainActivity sends the parsed place id; for example, 5 selects the sixth entry,
        // Paranaguá. The value must be a valid position in the playlist.
        int audio = getIntent().getIntExtra("audio", 0);
        jcPlayerView.a(jcPlayerView.getMyPlaylist().get(audio));

        ImageView imageView3 = findViewById(R.id.imageView3);
        ImageView imageView4 = findViewById(R.id.imageView4);
        ImageView imageView6 = findViewById(R.id.imageView6);
        // imageView3 sets the alarm sound, imageView4 the ringtone and imageView6 the notification
        // sound.
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAsAlarm();
            }
        });
        imageView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAsRingtone();
            }
        });
        imageView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAsNotification();
            }
        });
    }

    /**
     * Stores the current track as the default notification sound, or tells the user to grant the
     * write-settings permission first.
     */
    private void setAsNotification(){
        try {
            Uri newNotification;
            Toast toast;
            // On API 23 and up without the permission, this call also opens the system settings
            // screen, and the long toast in the else branch explains what to switch on.
            if (canWriteSettings()) {
                // Read only after the permission check, so the player view is not queried when
                // nothing can be written.
                int currentIndex = jcPlayerView.getCurrentAudio().c();
                if(currentIndex == 0){
                    newNotification = Uri.parse("android.resource://com.sytania/raw/avinhado_paracambi");
                    // Writing a default sound is a system-settings write; a SecurityException or
                    // any other failure is caught below.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newNotification);
                }else if(currentIndex == 1){
                    newNotification = Uri.parse("android.resource://com.sytania/raw/florianopolis");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newNotification);
                }else if(currentIndex == 2){
                    newNotification = Uri.parse("android.resource://com.sytania/raw/goiania_classico");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newNotification);
                }else if(currentIndex == 3){
                    newNotification = Uri.parse("android.resource://com.sytania/raw/mateiro");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newNotification);
                }else if(currentIndex == 4){
                    // Index 4 pairs with the fifth playlist entry, Paracambi rompe nuvem, and its
                    // raw name paracambi_rompe_nuvem.
                    newNotification = Uri.parse("android.resource://com.sytania/raw/paracambi_rompe_nuvem");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newNotification);
                }else if(currentIndex == 5){
                    newNotification = Uri.parse("android.resource://com.sytania/raw/paranagua");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newNotification);
                }else if(currentIndex == 6){
                    newNotification = Uri.parse("android.resource://com.sytania/raw/piado_femea");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newNotification);
                }else if(currentIndex == 7){
                    newNotification = Uri.parse("android.resource://com.sytania/raw/praia_grande");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newNotification);
                }else if(currentIndex == 8){
                    newNotification = Uri.parse("android.resource://com.sytania/raw/repetidor_do_para");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newNotification);
                }else if(currentIndex == 9){
                    newNotification = Uri.parse("android.resource://com.sytania/raw/timbira");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newNotification);
                }else if(currentIndex == 10){
                    newNotification = Uri.parse("android.resource://com.sytania/raw/vivi_teuteu");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newNotification);
                }else if(currentIndex == 11){
                    // A value outside 0 to 11 matches no branch, so no default is changed.
                    newNotification = Uri.parse("android.resource://com.sytania/raw/vo_vo_yi_viu");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newNotification);
                }
                // The message embeds b() of the current audio.
                toast = Toast.makeText(PlayerActivity.this,"Canto " + jcPlayerView.getCurrentAudio().b() + " definido como toque de notificação!", Toast.LENGTH_SHORT);
            }else{
                toast = Toast.makeText(PlayerActivity.this,"Permitir modificar as configurações do sistema ==> ON ", Toast.LENGTH_LONG);
            }

            toast.show();
        }catch(Exception e){
            Log.i("ringtoon", e.toString());
            Toast toast2 = Toast.makeText(PlayerActivity.this,"Incapaz de definir como toque!", Toast.LENGTH_SHORT);
            toast2.show();
        }

    }

    /**
     * Follows the same steps as setAsNotification, but writes TYPE_RINGTONE and uses a different
     * success message. A new track therefore needs a branch in all three methods.
     */
    private void setAsRingtone(){
        try {
            Uri newRingtone;
            Toast toast;
            if (canWriteSettings()) {
                int currentIndex = jcPlayerView.getCurrentAudio().c();

                // 0 pairs with the first playlist entry; each later branch moves one position
                // along the same list.
                if(currentIndex == 0){
                    newRingtone = Uri.parse("android.resource://com.sytania/raw/avinhado_paracambi");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newRingtone);
                }else if(currentIndex == 1){
                    newRingtone = Uri.parse("android.resource://com.sytania/raw/florianopolis");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newRingtone);
                }else if(currentIndex == 2){
                    newRingtone = Uri.parse("android.resource://com.sytania/raw/goiania_classico");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newRingtone);
                }else if(currentIndex == 3){
                    newRingtone = Uri.parse("android.resource://com.sytania/raw/mateiro");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newRingtone);
                }else if(currentIndex == 4){
                    newRingtone = Uri.parse("android.resource://com.sytania/raw/paracambi_rompe_nuvem");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newRingtone);
                }else if(currentIndex == 5){
                    newRingtone = Uri.parse("android.resource://com.sytania/raw/paranagua");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newRingtone);
                }else if(currentIndex == 6){
                    newRingtone = Uri.parse("android.resource://com.sytania/raw/piado_femea");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newRingtone);
                }else if(currentIndex == 7){
                    newRingtone = Uri.parse("android.resource://com.sytania/raw/praia_grande");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newRingtone);
                }else if(currentIndex == 8){
                    // Index 8 pairs with the ninth entry, Repetidor do pará, whose raw name drops
                    // the accent.
                    newRingtone = Uri.parse("android.resource://com.sytania/raw/repetidor_do_para");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newRingtone);
                }else if(currentIndex == 9){
                    newRingtone = Uri.parse("android.resource://com.sytania/raw/timbira");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newRingtone);
                }else if(currentIndex == 10){
                    newRingtone = Uri.parse("android.resource://com.sytania/raw/vivi_teuteu");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newRingtone);
                }else if(currentIndex == 11){
                    newRingtone = Uri.parse("android.resource://com.sytania/raw/vo_vo_yi_viu");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newRingtone);
                }
                // Reached even when no branch matched, since it depends only on the permission
                // check.
                toast = Toast.makeText(PlayerActivity.this,"Canto " + jcPlayerView.getCurrentAudio().b() + " definido como toque de chamada!", Toast.LENGTH_SHORT);
            }else{
                toast = Toast.makeText(PlayerActivity.this,"Permitir modificar as configurações do sistema ==> ON ", Toast.LENGTH_LONG);
            }

            toast.show();
        }catch(Exception e){
            // Uses the same log tag and failure toast as the other two setters, so the log does
            // not show which sound type failed.
            Log.i("ringtoon", e.toString());
            Toast toast2 = Toast.makeText(PlayerActivity.this,"Incapaz de definir como toque!", Toast.LENGTH_SHORT);
            toast2.show();
        }
    }

    /**
     * Same steps again, writing TYPE_ALARM.
     */
    private void setAsAlarm(){
        try {
            Uri newAlarm;
            Toast toast;
            if (canWriteSettings()) {
                int currentIndex = jcPlayerView.getCurrentAudio().c();
                if(currentIndex == 0){
                    newAlarm = Uri.parse("android.resource://com.sytania/raw/avinhado_paracambi");
                    // RingtoneManager stores this URI as the default alarm sound, so the sound
                    // changes system-wide and not just inside this app.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newAlarm);
                }else if(currentIndex == 1){
                    newAlarm = Uri.parse("android.resource://com.sytania/raw/florianopolis");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newAlarm);
                }else if(currentIndex == 2){
                    newAlarm = Uri.parse("android.resource://com.sytania/raw/goiania_classico");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newAlarm);
                }else if(currentIndex == 3){
                    newAlarm = Uri.parse("android.resource://com.sytania/raw/mateiro");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newAlarm);
                }else if(currentIndex == 4){
                    newAlarm = Uri.parse("android.resource://com.sytania/raw/paracambi_rompe_nuvem");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newAlarm);
                }else if(currentIndex == 5){
                    newAlarm = Uri.parse("android.resource://com.sytania/raw/paranagua");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newAlarm);
                }else if(currentIndex == 6){
                    newAlarm = Uri.parse("android.resource://com.sytania/raw/piado_femea");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newAlarm);
                }else if(currentIndex == 7){
                    newAlarm = Uri.parse("android.resource://com.sytania/raw/praia_grande");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newAlarm);
                }else if(currentIndex == 8){
                    newAlarm = Uri.parse("android.resource://com.sytania/raw/repetidor_do_para");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newAlarm);
                }else if(currentIndex == 9){
                    newAlarm = Uri.parse("android.resource://com.sytania/raw/timbira");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newAlarm);
                }else if(currentIndex == 10){
                    // Index 10 pairs with the eleventh entry, Vi vi teu teu, stored as
                    // vivi_teuteu.
                    newAlarm = Uri.parse("android.resource://com.sytania/raw/vivi_teuteu");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newAlarm);
                }else if(currentIndex == 11){
                    newAlarm = Uri.parse("android.resource://com.sytania/raw/vo_vo_yi_viu");
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newAlarm);
                }
                // Shown with LENGTH_SHORT, like the other success toasts; only the permission hint
                // uses LENGTH_LONG.
                toast = Toast.makeText(PlayerActivity.this,"Canto " + jcPlayerView.getCurrentAudio().b() + " definido como toque de alarme!", Toast.LENGTH_SHORT);
            }else{
                toast = Toast.makeText(PlayerActivity.this,"Permitir modificar as configurações do sistema ==> ON ", Toast.LENGTH_LONG);
            }

            toast.show();
        }catch(Exception e){
            Log.i("ringtoon", e.toString());
            Toast toast2 = Toast.makeText(PlayerActivity.this,"Incapaz de definir como toque!", Toast.LENGTH_SHORT);
            toast2.show();
        }

    }

    // True below API 23, where the permission comes with the install, and on API 23+ when system
    // settings may be written; otherwise asks for that permission
    private boolean canWriteSettings(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if(Settings.System.canWrite(this)){
                return true;
            }
            // Only reached on API 23 and up when writing is not yet allowed.
            requestWriteSettingsPermission();
        }
        // Trace: on API 22 the block is skipped and 22 < 23 returns true. On API 23 without the
        // permission, the settings screen is requested and 23 < 23 returns false.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    private void requestWriteSettingsPermission(){
            // ACTION_MANAGE_WRITE_SETTINGS only exists from API 23, hence the second version check
            // even though canWriteSettings already checks.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            // The package: URI opens the permission screen for this app instead of a general list.
            intent.setData(Uri.parse("package:" + getPackageName()));
            // startActivity returns at once, so the calling setAs method carries on and shows its
            // permission toast. The user has to tap the button again after granting.
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls e() on the player view after the superclass teardown.
        jcPlayerView.e();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    public void a(com.example.jean.jcplayer.a.a_2 jcAudio) {

    }

    @Override
    public void b(com.example.jean.jcplayer.a.a_2 jcAudio) {

    }

    @Override
    public void c(com.example.jean.jcplayer.a.a_2 jcAudio) {

    }

    @Override
    public void d(com.example.jean.jcplayer.a.a_2 jcAudio) {

    }

    @Override
    public void e(com.example.jean.jcplayer.a.a_2 jcAudio) {

    }

    @Override
    public void k() {

    }

    @Override
    public void a(Throwable t) {
        // A player error is shown as a long toast built from the throwable's message.
        Toast.makeText(PlayerActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
    }

}
