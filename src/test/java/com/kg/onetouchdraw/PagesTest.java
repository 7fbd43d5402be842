/*
 * Taps the main page's boxes and the level page by screen fractions, and checks the intents
 * started, the toast, and the paging and locking of levels.
 */
package com.kg.onetouchdraw;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The main page's boxes, the level page and choosing a level. */
public class PagesTest extends GameHarness {

    /**
     * The next intent the activity started and not yet taken, or null when none is left.
     */
    Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void playOpensTheLevelPage() {
        frames(105);
        // A tap in the middle hits no box and leaves the main page; 62% down opens the level page.
        tap(0.5f, 0.5f);
        assertTrue(Game_Canvas.bool_main);
        tap(0.5f, 0.62f);
        assertTrue(Game_Canvas.bool_level);
        assertFalse(Game_Canvas.bool_main);
    }

    @Test
    public void shareStartsAChooserWithTheStoreLink() {
        frames(105);
        tap(0.24f, 0.76f);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.kg.onetouchdraw"));
    }

    @Test
    public void rateStartsTheMarketOrToastsWhenThereIsNone() {
        frames(105);
        tap(0.56f, 0.76f);
        assertEquals("market://details?id=com.kg.onetouchdraw", started().getDataString());
        assertNull(ShadowToast.getLatestToast());
        // From here starting an intent no app answers fails; with no market app, the rate box must
        // show a toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(0.56f, 0.76f);
        assertNull(started());
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webBoxStartsTheBrowser() {
        frames(105);
        tap(0.75f, 0.76f);
        Intent web = started();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https", web.getData().getScheme());
    }

    @Test
    public void levelPageLocksLevelsAboveTheBestAndTurnsPagesWithinBounds() {
        MainActivity.bestlvl = 3;
        frames(105);
        tap(0.5f, 0.62f);
        Recorder page = frames(1);
        // Page one holds levels 1 to 20: with the best level at 3, three open buttons and 17
        // locked ones.
        assertEquals(3, Collections.frequency(page.drawn, Game_Canvas.button));
        assertEquals(17, Collections.frequency(page.drawn, Game_Canvas.lock_button));
        // Eight taps on next stop at page 6, the seventh and last page, which draws no next arrow;
        // eight taps back stop at page 0.
        for (int i = 0; i < 8; i++) tap(0.87f, 0.8f);
        assertEquals(6, level_page.page);
        assertFalse(frames(1).drawn.contains(Game_Canvas.next));
        for (int i = 0; i < 8; i++) tap(0.12f, 0.8f);
        assertEquals(0, level_page.page);
    }

    @Test
    public void anOpenLevelLoadsItsBoardAndALockedOneDoesNothing() {
        MainActivity.bestlvl = 2;
        // Level 3 is above the best level, so its tap leaves the level page on screen and
        // openLevel(2) taps straight from there.
        openLevel(3);
        assertTrue(Game_Canvas.bool_level);
        openLevel(2);
        assertTrue(Game_Canvas.bool_game);
        assertEquals(2, level_page.level);
        LevelMatrix.Level(2);
        assertArrayEquals(LevelMatrix.Level_Array, Game_Canvas.GameArray);
        assertEquals(LevelMatrix.count, Game_play.lines_left);
    }
}
