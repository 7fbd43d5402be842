package com.kg.onetouchdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;

/** Jobs 9 to 11: drawing the figure, clearing a level and the top panel, on the shipped levels. */
public class PlayTest extends GameHarness {

    @Test
    public void levelOneIsClearedByDragsAndThePanelStartsLevelTwoWithAnAd() throws Exception {
        openLevel(1);
        drawPath(7, 3, 7, 5, 9, 5, 9, 7);
        assertEquals(0, Game_play.c);
        assertTrue(Game_play.bool_clear);
        assertEquals(2, MainActivity.bestlvl4);
        assertTrue(frames(1).drawn.contains(Game_Canvas.level_clear));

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
        assertEquals(2, level_page.level1);
        assertEquals(LevelMatrix.count, Game_play.c);
    }

    @Test
    public void aDrawnLineAMoveWithNoLineAndAMoveOverADotAreRefused() {
        MainActivity.bestlvl4 = 9;
        openLevel(1);
        drawPath(7, 3, 7, 5, 7, 3);
        assertEquals(2, Game_play.c);
        drawPath(7, 5, 8, 6, 9, 7);
        assertEquals(2, Game_play.c);
        Start.key(activity, KeyEvent.KEYCODE_BACK);
        openLevel(9);
        drawPath(8, 1, 9, 1, 9, 5, 8, 5);
        assertEquals(5, Game_play.c);
    }

    @Test
    public void colouredLinesTakeTheirExtraPassesAndNoMore() {
        MainActivity.bestlvl4 = 62;
        openLevel(9);
        drawPath(8, 7, 8, 9, 8, 7, 8, 9);
        assertEquals(5 - 2, Game_play.c);
        Start.key(activity, KeyEvent.KEYCODE_BACK);
        openLevel(62);
        drawPath(7, 8, 7, 5, 7, 8, 7, 5, 7, 8);
        assertEquals(17 - 3, Game_play.c);
    }

    @Test
    public void topPanelRefreshesTogglesHelpOnlyWhereOfferedAndGoesBack() {
        MainActivity.bestlvl4 = 9;
        openLevel(9);
        drawPath(8, 1, 8, 3);
        tap(0.93f, 0.05f);
        assertEquals(5, Game_play.c);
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
        assertFalse(frames(1).drawn.contains("Coloured Line must be "));
    }

    @Test
    public void everyLevelLoadsAndIsFinishedInOneStroke() {
        MainActivity.bestlvl4 = 140;
        for (int level = 1; level <= 140; level++) {
            openLevel(level);
            assertEquals(level, level_page.level1);
            assertTrue("level " + level, Game_play.c > 0);
            drawPath(oneStroke(Game_Canvas.GameArray));
            assertEquals("level " + level, 0, Game_play.c);
            assertEquals(level != 140, Game_play.bool_clear);
            Start.key(activity, KeyEvent.KEYCODE_BACK);
        }
    }

    /** Row, column pairs of a walk over every line as often as it is drawn (Hierholzer). */
    static int[] oneStroke(int[][] grid) {
        List<int[]> lines = new ArrayList<>();
        for (int r = 0; r < 18; r++) {
            for (int c = 0; c < 12; c++) {
                if (grid[r][c] != 1) continue;
                for (int[] d : new int[][] {{0, 1}, {1, 0}, {1, 1}, {1, -1}}) {
                    int value = grid[r + d[0]][c + d[1]], rr = r + d[0], cc = c + d[1];
                    if (d[0] == 0 || d[1] == 0 ? value != 2 && value != 4 && value != 5 : value != 3) continue;
                    while (grid[rr][cc] == value) {
                        rr += d[0];
                        cc += d[1];
                    }
                    for (int times = value == 4 ? 2 : value == 5 ? 3 : 1; grid[rr][cc] == 1 && times > 0; times--) {
                        lines.add(new int[] {r * 12 + c, rr * 12 + cc});
                    }
                }
            }
        }
        int start = lines.get(0)[0];
        int[] degree = new int[216];
        for (int[] line : lines) {
            degree[line[0]]++;
            degree[line[1]]++;
        }
        for (int dot = 0; dot < 216; dot++) if (degree[dot] % 2 == 1) start = dot;
        boolean[] used = new boolean[lines.size()];
        Deque<Integer> stack = new ArrayDeque<>();
        List<Integer> walk = new ArrayList<>();
        stack.push(start);
        while (!stack.isEmpty()) {
            int dot = stack.peek(), next = -1;
            for (int i = 0; i < lines.size() && next < 0; i++) {
                if (!used[i] && (lines.get(i)[0] == dot || lines.get(i)[1] == dot)) {
                    used[i] = true;
                    next = lines.get(i)[0] == dot ? lines.get(i)[1] : lines.get(i)[0];
                }
            }
            if (next < 0) walk.add(stack.pop());
            else stack.push(next);
        }
        assertEquals(lines.size() + 1, walk.size());
        int[] rowCol = new int[walk.size() * 2];
        for (int i = 0; i < walk.size(); i++) {
            rowCol[2 * i] = walk.get(i) / 12;
            rowCol[2 * i + 1] = walk.get(i) % 12;
        }
        return rowCol;
    }
}
