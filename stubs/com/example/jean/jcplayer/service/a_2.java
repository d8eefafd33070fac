package com.example.jean.jcplayer.service;

/**
 * Stand-in for the JcPlayer library (not served): the listener of the player itself.
 */
public interface a_2 {

    /** The player is released. */
    void k();

    /** A clip can't be played. */
    void a(Throwable t);
}
