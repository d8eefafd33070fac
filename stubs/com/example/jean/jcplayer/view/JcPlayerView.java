package com.example.jean.jcplayer.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.TextView;

import com.example.jean.jcplayer.a.a.g;
import com.example.jean.jcplayer.b.a_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the JcPlayer library's view (not served): shows the title of the clip that it plays
 * with android.media.MediaPlayer, and tells its listener how playing goes.
 */
public class JcPlayerView extends TextView implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private List<a_2> playlist = new ArrayList<>();
    private a_2 currentAudio;
    private MediaPlayer player;
    private g audioListener;
    private com.example.jean.jcplayer.service.a_2 playerListener;

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the playlist, numbering its clips in order, and the listener. */
    public <L extends g & com.example.jean.jcplayer.service.a_2> void a(List<a_2> playlist, L listener) {
        for (int i = 0; i < playlist.size(); i++) {
            playlist.get(i).setPosition(i);
        }
        this.playlist = playlist;
        audioListener = listener;
        playerListener = listener;
    }

    public List<a_2> getMyPlaylist() {
        return playlist;
    }

    public a_2 getCurrentAudio() {
        return currentAudio;
    }

    /** Plays the clip; one that can't be played reaches the listener's a(Throwable). */
    public void a(a_2 audio) {
        release();
        currentAudio = audio;
        setText(audio.b());
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        try {
            player.setDataSource(getContext(),
                    Uri.parse("android.resource://" + getContext().getPackageName() + "/" + audio.getRawRes()));
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            playerListener.a(e);
        }
    }

    /** Releases the player. */
    public void e() {
        release();
        playerListener.k();
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        audioListener.a(new com.example.jean.jcplayer.a.a_2());
        mp.start();
        audioListener.b(new com.example.jean.jcplayer.a.a_2());
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        audioListener.c(new com.example.jean.jcplayer.a.a_2());
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        playerListener.a(new IOException("Não foi possível tocar " + currentAudio.b() + " (erro " + what + ")"));
        return true;
    }
}
