/*
 * Plays the shipped levels by dragging through cell centres, and checks the lines left, the
 * cleared state, the top panel and the ad that comes with the next level.
 */
package com.kg.onetouchdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;

/** Drawing the figure, clearing a level and the top panel, on the shipped levels. */
public class PlayTest extends GameHarness {

    @Test
    public void levelOneIsClearedByDragsAndThePanelStartsLevelTwoWithAnAd() throws Exception {
        openLevel(1);
        // Level 1 has three lines and this walk takes each once; clearing it raises the best level
        // to 2.
        drawPath(7, 3, 7, 5, 9, 5, 9, 7);
        assertEquals(0, Game_play.lines_left);
        assertTrue(Game_play.bool_clear);
        assertEquals(2, MainActivity.bestlvl);
        assertTrue(frames(1).drawn.contains(Game_Canvas.level_clear));

        // mInterstitialAd is private, so reflection swaps in a listener that records the ad
        // opening on the tap below.
        Field field = MainActivity.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        boolean[] opened = {false};
        ((InterstitialAd) field.get(activity)).setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                opened[0] = true;
            }
        });
        tap(0.5f, 0.69f);
        assertTrue(opened[0]);
        assertFalse(Game_play.bool_clear);
        assertEquals(2, level_page.level);
        assertEquals(LevelMatrix.count, Game_play.lines_left);
    }

    @Test
    public void aDrawnLineAMoveWithNoLineAndAMoveOverADotAreRefused() {
        MainActivity.bestlvl = 9;
        openLevel(1);
        // Going back over the drawn line is refused (3 - 1 = 2 left), as is a diagonal where level
        // 1 has none.
        drawPath(7, 3, 7, 5, 7, 3);
        assertEquals(2, Game_play.lines_left);
        drawPath(7, 5, 8, 6, 9, 7);
        assertEquals(2, Game_play.lines_left);
        Start.key(activity, KeyEvent.KEYCODE_BACK);
        openLevel(9);
        // Level 9 starts with 5 lines, so none of these three moves counts.
        drawPath(8, 1, 9, 1, 9, 5, 8, 5);
        assertEquals(5, Game_play.lines_left);
    }

    @Test
    public void colouredLinesTakeTheirExtraPassesAndNoMore() {
        MainActivity.bestlvl = 62;
        openLevel(9);
        // Three passes over one coloured line of level 9, of which two count; level 62 gets four
        // passes and three count.
        drawPath(8, 7, 8, 9, 8, 7, 8, 9);
        assertEquals(5 - 2, Game_play.lines_left);
        Start.key(activity, KeyEvent.KEYCODE_BACK);
        openLevel(62);
        drawPath(7, 8, 7, 5, 7, 8, 7, 5, 7, 8);
        assertEquals(17 - 3, Game_play.lines_left);
    }

    @Test
    public void topPanelRefreshesTogglesHelpOnlyWhereOfferedAndGoesBack() {
        MainActivity.bestlvl = 9;
        openLevel(9);
        drawPath(8, 1, 8, 3);
        // The refresh box restores every line and empties linex.
        tap(0.93f, 0.05f);
        assertEquals(5, Game_play.lines_left);
        assertTrue(Game_play.linex.isEmpty());
        assertTrue(frames(1).drawn.contains("Coloured Line must be "));
        tap(0.78f, 0.05f);
        assertFalse(frames(1).drawn.contains("Coloured Line must be "));
        tap(0.78f, 0.05f);
        assertTrue(Game_play.ishelpshown);
        tap(0.08f, 0.05f);
        assertTrue(Game_Canvas.bool_level);
        openLevel(1);
        tap(0.78f, 0.05f);
        assertTrue(Game_play.ishelpshown);
        // On level 1 the flag is set but no help text is drawn.
        assertFalse(frames(1).drawn.contains("Coloured Line must be "));
    }
}
