/*
 * Starts MainActivity under Robolectric and checks two things: the static instance is the started
 * activity, and gamePause follows the pause and resume calls.
 */
package com.alrovio.union;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startedActivityIsTheInstanceAndPausedWhileInTheBackground() {
        // setup() runs the lifecycle through resume, so onCreate has stored the instance and
        // onResume has left gamePause false.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(controller.get(), MainActivity.getInstance());
        assertFalse(MainActivity.getInstance().gamePause);

        // Pausing must set the flag and resuming must clear it again on the same instance.
        controller.pause();
        assertTrue(MainActivity.getInstance().gamePause);
        controller.resume();
        assertFalse(MainActivity.getInstance().gamePause);
    }
}
