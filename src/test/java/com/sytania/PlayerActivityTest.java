/*
 * Runs PlayerActivity under Robolectric's MediaPlayer shadow, and setUp records every player the
 * code creates so lastPlayer can inspect the newest one's data source and state. A clip can play
 * only after its data source is registered with addMediaInfo (500 ms long, no preparation delay)
 * or given an exception with addException. open builds the activity and idles the main looper so
 * the queued prepare completes before the asserts. The tests cover which clip plays, setting it as
 * alarm, ringtone or notification sound, the write-settings permission path and a clip that fails.
 */
package com.sytania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled by the create listener in creation order, so the last element is always the player
     * made most recently.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                players.add(player);
            }
        });
    }

    private DataSource clip(int rawRes) {
        // Matches the URI that JcPlayerView sets, which is the package and then the raw resource
        // id, so media info registered here is found for the activity's player.
        return DataSource.toDataSource(context, Uri.parse("android.resource://com.sytania/" + rawRes));
    }

    private ActivityController<PlayerActivity> open(Intent intent) {
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        // Without this idle the asynchronous prepare has not completed and the player has not
        // started yet.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private ShadowMediaPlayer lastPlayer() {
        return shadowOf(players.get(players.size() - 1));
    }

    @Test
    public void playsTheChosenClipOrTheFirstAndReleasesItOnLeaving() {
        ShadowMediaPlayer.addMediaInfo(clip(R.raw.paracambi_rompe_nuvem), new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.addMediaInfo(clip(R.raw.avinhado_paracambi), new ShadowMediaPlayer.MediaInfo(500, 0));

        // The audio extra 4 must select the clip paracambi_rompe_nuvem. Destroying the activity
        // must release its player, which takes it to END.
        ActivityController<PlayerActivity> chosen = open(new Intent(context, PlayerActivity.class).putExtra("audio", 4));
        assertEquals(clip(R.raw.paracambi_rompe_nuvem), lastPlayer().getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer().getState());
        chosen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, lastPlayer().getState());

        // With no audio extra, the first place's clip, avinhado_paracambi, must play.
        open(new Intent(context, PlayerActivity.class));
        assertEquals(clip(R.raw.avinhado_paracambi), lastPlayer().getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer().getState());
    }

    @Test
    public void soundButtonsSetTheClipPlayingAsDefault() {
        ShadowMediaPlayer.addMediaInfo(clip(R.raw.goiania_classico), new ShadowMediaPlayer.MediaInfo(500, 0));
        PlayerActivity activity = open(new Intent(context, PlayerActivity.class).putExtra("audio", 2)).get();
        // The default sounds are expected as a name-based raw URI, unlike the numeric id URI used
        // for playback.
        Uri goiania = Uri.parse("android.resource://com.sytania/raw/goiania_classico");

        // imageView3 sets the alarm, imageView4 the ringtone and imageView6 the notification
        // sound, and each is confirmed by its own toast.
        activity.findViewById(R.id.imageView3).performClick();
        assertEquals(goiania, RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM));
        assertEquals("Canto Goiânia clássico definido como toque de alarme!", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.imageView4).performClick();
        assertEquals(goiania, RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE));
        assertEquals("Canto Goiânia clássico definido como toque de chamada!", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.imageView6).performClick();
        assertEquals(goiania, RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION));
        assertEquals("Canto Goiânia clássico definido como toque de notificação!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutWriteSettingsItAsksForThemAndChangesNothing() {
        ShadowMediaPlayer.addMediaInfo(clip(R.raw.avinhado_paracambi), new ShadowMediaPlayer.MediaInfo(500, 0));
        // With the WRITE_SETTINGS app op denied, the ringtone tap must open the
        // manage-write-settings screen for this package and set nothing.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ERRORED);
        PlayerActivity activity = open(new Intent(context, PlayerActivity.class)).get();

        activity.findViewById(R.id.imageView4).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:com.sytania", settings.getDataString());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE));
        assertEquals("Permitir modificar as configurações do sistema ==> ON ", ShadowToast.getTextOfLatestToast());

        // Below API 23 the permission comes with the install and nothing is asked.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        // At API 22 the same tap sets the ringtone directly and starts no activity.
        activity.findViewById(R.id.imageView4).performClick();
        assertEquals(Uri.parse("android.resource://com.sytania/raw/avinhado_paracambi"),
                RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aClipThatCannotPlayShowsItsError() {
        // addException makes setting this data source throw, and the activity must show the
        // exception's message as a toast.
        ShadowMediaPlayer.addException(clip(R.raw.avinhado_paracambi), new IOException("Arquivo ilegível"));
        open(new Intent(context, PlayerActivity.class));
        assertEquals("Arquivo ilegível", ShadowToast.getTextOfLatestToast());
    }
}
