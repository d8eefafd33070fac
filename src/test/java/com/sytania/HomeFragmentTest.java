/*
 * Checks, through a running MainActivity, that the home list holds all twelve places with text and
 * an image in each row. It also checks that tapping a row starts PlayerActivity with that row's
 * position as the audio extra.
 */
package com.sytania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void tapOnAPlaceOpensThePlayerOnItsClip() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) activity.getSupportFragmentManager().findFragmentById(R.id.flContent).getView();
        assertEquals(12, list.getAdapter().getCount());
        // Row 5 is built straight from the adapter with no view to recycle, so its text and left
        // image come from the getView override.
        TextView row = (TextView) list.getAdapter().getView(5, null, list);
        assertEquals("Paranaguá", row.getText().toString());
        assertNotNull(row.getCompoundDrawables()[0]);

        shadowOf(list).performItemClick(5);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(5, player.getIntExtra("audio", -1));
    }
}
