package com.example.jean.jcplayer.a;

/**
 * Stand-in for the JcPlayer library (not served): the status that the player's callbacks take.
 */
public final class a_2 {
}
