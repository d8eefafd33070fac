package com.example.jean.jcplayer.a.a;

import com.example.jean.jcplayer.a.a_2;

/**
 * Stand-in for the JcPlayer library (not served): the listener that follows a clip as it plays.
 * This stand-in has no pause, so d and e are never called.
 */
public interface g {

    /** The clip is prepared. */
    void a(a_2 status);

    /** The clip plays. */
    void b(a_2 status);

    /** The clip has played to its end. */
    void c(a_2 status);

    /** The clip is paused. */
    void d(a_2 status);

    /** The paused clip plays on. */
    void e(a_2 status);
}
