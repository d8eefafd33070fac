package com.example.jean.jcplayer.b;

/**
 * Stand-in for the JcPlayer library (not served): a clip, a title and a raw resource, numbered by
 * the playlist that holds it.
 */
public final class a_2 {

    private final String title;
    private final int rawRes;
    private int position;

    private a_2(String title, int rawRes) {
        this.title = title;
        this.rawRes = rawRes;
    }

    public static a_2 a(String title, int rawRes) {
        return new a_2(title, rawRes);
    }

    /** The title. */
    public String b() {
        return title;
    }

    /** The position in the playlist. */
    public int c() {
        return position;
    }

    public int getRawRes() {
        return rawRes;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
