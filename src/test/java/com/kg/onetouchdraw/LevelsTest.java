/*
 * Checks every shipped level against a model built here from the grid alone. lines() reads an 18
 * by 12 grid, cells numbered row * 12 + column, where 1 is a dot, 2 a straight stretch, 3 a
 * diagonal one, and 4 or 5 a straight stretch drawn two or three times. oneStroke turns those
 * lines into a drag for drawPath, and assertDrawnAndMoves compares the painted figure and
 * draw_cal's verdict on every pair of dots with the model.
 */
package com.kg.onetouchdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.view.KeyEvent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/** Levels 1-140: each loads, shows just its lines, refuses moves off them and can be finished. */
public class LevelsTest extends GameHarness {

    @Test
    public void everyLevelLoadsAndIsFinishedInOneStroke() {
        // Nothing is locked at 140; the back press below returns to the level page, so openLevel
        // only pages forward.
        MainActivity.bestlvl = 140;
        for (int level = 1; level <= 140; level++) {
            openLevel(level);
            assertEquals(level, level_page.level);
            assertTrue("level " + level, Game_play.lines_left > 0);
            drawPath(oneStroke(Game_Canvas.GameArray));
            assertEquals("level " + level, 0, Game_play.lines_left);
            assertEquals(level != 140, Game_play.bool_clear);
            Start.key(activity, KeyEvent.KEYCODE_BACK);
        }
    }

    @Test
    public void everyLevelDrawsJustItsLinesAndRefusesMovesBetweenOtherDots() {
        for (int level = 1; level <= 140; level++) {
            LevelMatrix.Level(level);
            int[][] grid = Game_Canvas.GameArray = LevelMatrix.Level_Array;
            Set<String> joins = new HashSet<>(), ends = new HashSet<>(), colours = new HashSet<>();
            for (int[] line : lines(grid)) {
                ends.add(line[0] + "-" + line[1]);
                ends.add(line[1] + "-" + line[0]);
                // step is the cell difference over the cells crossed: from cell 11 (row 0, column
                // 11) to cell 33 (row 2, column 9) it is 22 / 2 = 11, one row down and one column
                // left.
                int step = (line[1] - line[0]) / Math.max(Math.abs(line[1] / 12 - line[0] / 12), Math.abs(line[1] % 12 - line[0] % 12));
                for (int cell = line[0]; cell != line[1]; cell += step) joins.add(cell + "-" + (cell + step));
                // The cell after the first dot gives the line's value; the set keeps one entry per
                // line however many passes it takes.
                colours.add(grid[(line[0] + step) / 12][(line[0] + step) % 12] + ":" + line[0] + "-" + line[1]);
            }
            assertDrawnAndMoves("level " + level, grid, joins, ends);
            // Levels that offer help have a coloured line, and no level has more than one line of
            // value 4 or of value 5.
            if (Game_play.helpshownlevel(level)) {
                assertTrue(colours.stream().anyMatch(c -> c.startsWith("4:") || c.startsWith("5:")));
            }
            assertTrue(colours.stream().filter(c -> c.startsWith("4:")).count() <= 1);
            assertTrue(colours.stream().filter(c -> c.startsWith("5:")).count() <= 1);
        }
    }

    @Test
    public void aFigureOnTheGridsEdgesDrawsAndRefusesMovesThatLeaveTheGrid() {
        // Lines as row, column of their two dots, the upper or left one first.
        int[][] lines = {{0, 0, 0, 2}, {0, 0, 2, 0}, {0, 11, 2, 9}, {5, 11, 7, 11}, {1, 4, 3, 4},
                {17, 0, 17, 2}, {14, 4, 16, 4}, {12, 0, 14, 0}, {8, 1, 10, 1}};
        int[][] grid = Game_Canvas.GameArray = new int[18][12];
        Set<String> joins = new HashSet<>(), ends = new HashSet<>();
        for (int[] line : lines) {
            int from = line[0] * 12 + line[1], to = line[2] * 12 + line[3];
            int step = Integer.signum(line[2] - line[0]) * 12 + Integer.signum(line[3] - line[1]);
            ends.add(from + "-" + to);
            ends.add(to + "-" + from);
            for (int cell = from; cell != to; cell += step) {
                // The loop stops before the far dot, which is marked after it; cells between get 2
                // on a straight line and 3 on a diagonal.
                grid[cell / 12][cell % 12] = cell == from ? 1 : line[0] == line[2] || line[1] == line[3] ? 2 : 3;
                joins.add(cell + "-" + (cell + step));
            }
            grid[line[2]][line[3]] = 1;
        }
        assertDrawnAndMoves("edge figure", grid, joins, ends);
    }

    /** The figure draws exactly these joins, and draw_cal takes a move between two dots only at a line's ends. */
    static void assertDrawnAndMoves(String what, int[][] grid, Set<String> joins, Set<String> ends) {
        Set<String> painted = new HashSet<>();
        draw_image.draw_img_lines(new Recorder() {
            @Override
            public void drawLine(float x1, float y1, float x2, float y2, Paint paint) {
                // Pixel ends are mapped back to cells, so each painted join is compared as a pair
                // of cells.
                painted.add(cell(x1, y1) + "-" + cell(x2, y2));
            }
        });
        assertEquals(what, joins, painted);
        // Each ordered pair of distinct dots among the 216 cells is tried, with both flags cleared
        // before each call since the verdict is read from them.
        for (int from = 0; from < 216; from++) {
            for (int to = 0; to < 216; to++) {
                if (from == to || grid[from / 12][from % 12] != 1 || grid[to / 12][to % 12] != 1) continue;
                draw_cal.strtrow = from / 12;
                draw_cal.strtcol = from % 12;
                draw_cal.stoprw = to / 12;
                draw_cal.stopcl = to % 12;
                draw_cal.avail_val = draw_cal.not_added_val = false;
                draw_cal.mid_points_cal();
                assertEquals(what + " move " + from + "-" + to, ends.contains(from + "-" + to),
                        !draw_cal.avail_val && !draw_cal.not_added_val);
            }
        }
    }

    static int cell(float x, float y) {
        // Inverse of drawPath's mapping: the board starts 15% down, a row is 4% of the height and
        // a column 8.35% of the width, so the centre of row 7, column 3 gives cell 87.
        return (int) ((y / ScreenManager.height - 0.15f) / 0.04f) * 12 + (int) (x / ScreenManager.width / 0.0835f);
    }

    /** Each line as the cells of its two dots, joined going right or down, once for each pass it takes. */
    static List<int[]> lines(int[][] grid) {
        List<int[]> lines = new ArrayList<>();
        for (int r = 0; r < 18; r++) {
            for (int c = 0; c < 12; c++) {
                if (grid[r][c] != 1) continue;
                // Right, down, down-right and down-left, so each line is found once from one end;
                // straight runs may be 2, 4 or 5, diagonal ones only 3.
                for (int[] d : new int[][] {{0, 1}, {1, 0}, {1, 1}, {1, -1}}) {
                    int value = grid[r + d[0]][c + d[1]], rr = r + d[0], cc = c + d[1];
                    if (d[0] == 0 || d[1] == 0 ? value != 2 && value != 4 && value != 5 : value != 3) continue;
                    while (grid[rr][cc] == value) {
                        rr += d[0];
                        cc += d[1];
                    }
                    // A run counts only if it ends on a dot, and is added once, or twice for 4 and
                    // three times for 5.
                    for (int times = value == 4 ? 2 : value == 5 ? 3 : 1; grid[rr][cc] == 1 && times > 0; times--) {
                        lines.add(new int[] {r * 12 + c, rr * 12 + cc});
                    }
                }
            }
        }
        return lines;
    }

    /** Row, column pairs of a walk over every line as often as it is drawn (Hierholzer). */
    static int[] oneStroke(int[][] grid) {
        List<int[]> lines = lines(grid);
        int start = lines.get(0)[0];
        int[] degree = new int[216];
        for (int[] line : lines) {
            degree[line[0]]++;
            degree[line[1]]++;
        }
        // A one-stroke walk must start at a dot of odd degree when there is one; otherwise the
        // first line's dot serves.
        for (int dot = 0; dot < 216; dot++) if (degree[dot] % 2 == 1) start = dot;
        // One flag per entry of lines, so each pass of a coloured line is its own edge.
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
        // The walk holds one more dot than the lines it used, so this fails unless every line was
        // reached from the start.
        assertEquals(lines.size() + 1, walk.size());
        int[] rowCol = new int[walk.size() * 2];
        for (int i = 0; i < walk.size(); i++) {
            rowCol[2 * i] = walk.get(i) / 12;
            rowCol[2 * i + 1] = walk.get(i) % 12;
        }
        return rowCol;
    }
}
