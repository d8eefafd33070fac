/*
 * Drives MainActivity through its navigation drawer and checks the fragment in flContent, the
 * intent that was started or what Back does. setUp runs the full start-up before each test, so
 * HomeFragment is already shown. select asserts that every entry leaves the drawer closed.
 */
package com.sytania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private DrawerLayout drawer;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    /** Lets the drawer slide to its end; nothing draws here, so the slide is advanced by hand. */
    private void settle() {
        // The one-second idle runs the tasks due in that time. computeScroll lets the drawer step
        // its slide toward the end, and the last idle runs whatever that step posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the drawer and taps an entry; every entry closes the drawer. */
    private void select(int id) {
        // Passing false opens the drawer without animation, so it is open at once and the later
        // closed check proves that the entry closed it.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(id, 0);
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    private Object content() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.flContent);
    }

    @Test
    public void drawerEntriesSwapTheFragmentsUnderTheToolbar() {
        assertNotNull(activity.getSupportActionBar());
        assertTrue(content() instanceof HomeFragment);
        select(R.id.nav_camera);
        assertTrue(content() instanceof CameraFragment);
        select(R.id.nav_gallery);
        assertTrue(content() instanceof GalleryFragment);
        select(R.id.nav_home);
        assertTrue(content() instanceof HomeFragment);
    }

    @Test
    public void storeEntriesOpenTheirLinks() {
        // nav_slideshow and propaganda open store pages as ACTION_VIEW intents. Each
        // getNextStartedActivity call takes the oldest started intent off the queue.
        select(R.id.nav_slideshow);
        Intent developer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, developer.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=SampleStudio&hl=pt_BR",
                developer.getDataString());
        select(R.id.propaganda);
        assertEquals("https://play.google.com/store/apps/details?id=com.samplestudio_canto_do_trinca_ferro_hd_pro",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareOpensAChooserOverPlainText() {
        select(R.id.nav_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, so the subject and text are read from
        // the inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Compartilhando aplicativo", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.samplestudio_cantos_do_curio"));
    }

    @Test
    public void backClosesAnOpenDrawerThenReturnsToThePreviousScreenElseFinishes() {
        select(R.id.nav_camera);
        // The first Back, with the drawer open, must only close the drawer and leave
        // CameraFragment in place. The second pops back to HomeFragment, and only the third, with
        // nothing left to pop, finishes the activity.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(content() instanceof CameraFragment);
        activity.onBackPressed();
        assertTrue(content() instanceof HomeFragment);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreatingKeepsTheScreensItHad() {
        controller.recreate();
        // Recreating right after start must keep the single back-stack entry that the start made,
        // not add another on top of the restored stack.
        assertEquals(1, controller.get().getSupportFragmentManager().getBackStackEntryCount());
    }
}
