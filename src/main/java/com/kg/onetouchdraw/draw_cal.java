/*
 * Turns touches on a 12-column by 18-row grid into a path of straight segments between cells whose
 * value in Game_Canvas.GameArray is 1. points_cal places the start point, or resumes from the
 * saved endpoint once a path exists. points_cal_move tracks the cell under the finger and hands
 * over to Add_values. Add_values either moves the free end x2/y2 with the finger or, over a cell
 * valued 1, checks the span with mid_points_cal and red_lines_black_cal and rejects repeated
 * segments. On success it appends the segment to Game_play's line lists and plays the next sound
 * index.
 */
package com.kg.onetouchdraw;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class draw_cal extends ScreenManager {
    static float val, strtcol, strtrow, stopcl, stoprw,stopx, stopy,
            val1, tmpcl, tmprw, startx, starty, strtmidx, strtmidy, stopmidx, stopmidy,
            tmpmidstrtx,tmpmidstrty,tmpstrtx,tmpstrty, tmpstrtcl,tmpstrtrw,tmpstopcl,tmpstoprw;

    /**
     * sount_c selects the next sound. red_count and black_count count repeat matches and persist
     * across segments.
     */
    static int sount_c, first_rw,first_cl,red_count = 0,black_count = 0;
    /**
     * avail_val and not_added_val are the block results from mid_points_cal. bool_red and
     * bool_black mark a straight segment whose stop neighbour holds 4 or 5.
     */
    static boolean bool_cir, avail_val, bool_cir2, bool_red = false, mid_line, first_touch = false,
            not_added_val,move_bool,bool_black = false;
    /**
     * A value of 0 lets Add_values accept the pending segment; 1 marks it as already drawn.
     */
    static int flag = 0;


    public static void points_cal(float bx, float by) {
        Game_play.first_down = true;
        // The band starts at 15% of the height and spans 18 rows of 4% each. Touches outside it
        // leave strtcol, strtrow and val at their previous values.
        if ((by > (height * 0.15f) && by < ((height * 0.15f) + height * 18 * 0.04f)) && (bx > 0 && bx < width)) {
            // grid cell (12 columns x 18 rows) under the touch point
            strtcol = (int) (bx / (width * 0.0835f));
            strtrow = (int) ((by - (height * 0.15f)) / (height * 0.04f));
            val = Game_Canvas.GameArray[(int) strtrow][(int) strtcol];

        }

        if (strtcol >= 0 && strtcol < 12 && strtrow >= 0 && strtrow < 18) {
            // Gives the cell centre in pixels. For example, width 1000 gives cells 83.5 wide, so
            // column 2 centres at 2*83.5+41.75 = 208.75; height 2000 with row 2 gives 160+40+300 =
            // 500.
            strtmidx = ((strtcol * (width * 0.0835f)) + (width * 0.0835f) / 2);
            strtmidy = ((strtrow * (height * 0.04f)) + (height * 0.04f) / 2) + height * 0.15f;
        }

        // Only an empty path may start, and only on a cell valued 1. The centre becomes the first
        // start point in x1/y1 and is remembered as the first row and column.
        if (Game_play.x1.size() < 1 && Game_play.y1.size() < 1 && val == 1) {
            Game_play.x1.add(strtmidx);
            Game_play.y1.add(strtmidy);
            tmpmidstrtx = strtmidx; tmpmidstrty = strtmidy;
            bool_cir = true;
            first_touch = true;
            move_bool = true;
            first_rw = (int)strtrow;
            first_cl = (int)strtcol;
            tmpstrtrw = strtrow;
            tmpstrtcl = strtcol;
            // The opening sound plays only while no segment has been accepted yet.
            if (sount_c == 0)
                SoundManager.playSound(1,1f);

        } else if (Game_play.x1.size() >= 1 && Game_play.y1.size() >= 1 && (val == 1 || val != 1)) {

            // With a path already begun, the touched cell is ignored whatever its value. The start
            // is reset to the endpoint saved by Add_values, so drawing continues from there.
            strtrow = tmpstrtrw;
            strtcol = tmpstrtcl;
            move_bool = true;

        }
    }

    public static void points_cal_move(float cx, float cy) {

        if ((cy > (height * 0.15f) && cy < ((height * 0.15f) + height * 18 * 0.04f)) && (cx > 0 && cx < width)) {
            stopcl = (int) (cx / (width * 0.0835f));
            stoprw = (int) ((cy - (height * 0.15f)) / (height * 0.04f));

            // val1 is read only once the finger has left the start cell; inside it, val1 keeps its
            // last value.
            if ((stopcl != strtcol && stoprw == strtrow) || (stopcl == strtcol && stoprw != strtrow) ||
                    (stopcl != strtcol && stoprw != strtrow)) {

                val1 = Game_Canvas.GameArray[(int) stoprw][(int) stopcl];
            }

        }

        // Stop cell centre, using the same formula as the start centre.
        if (stopcl >= 0 && stopcl < 12 && stoprw >= 0 && stoprw < 18) {
            stopmidx = ((stopcl * (width * 0.0835f)) + (width * 0.0835f) / 2);
            stopmidy = ((stoprw * (height * 0.04f)) + (height * 0.04f) / 2) + height * 0.15f;
        }

        // Skips the call while a fresh path's finger is still on its first cell. move_bool is set
        // only by points_cal, so nothing happens before it runs. The position handed on is the
        // field pair stopx/stopy.
        if((!first_touch || strtmidx != stopmidx || strtmidy != stopmidy) && move_bool)
              Add_values(stopx,stopy);
    }

    /**
     * Decides what the path does for the current stop cell: a cell not valued 1 only moves the
     * free end, while a cell valued 1 may close a segment.
     */
    public static void Add_values(float bx, float by) {

        // Over a cell not valued 1, the free end x2/y2[0] follows stopx/stopy, and x2/y2 is
        // created here on first use, which the set calls below rely on. A pending rejection (flag
        // 1) is cleared only here, so a repeated segment can be retried only after the finger
        // crosses such a cell.
        if (val1 != 1) {

            if (Game_play.x2.size() < 1 && Game_play.y2.size() < 1) {
                Game_play.x2.add(stopx);
                Game_play.y2.add(stopy);

            } else {

                Game_play.x2.set(0, stopx);
                Game_play.y2.set(0, stopy);
                if(flag == 1)
                    flag = 0;

            }
            tmpstoprw = stoprw;
            tmpstopcl = stopcl;
            tmpstrtrw = strtrow;
            tmpstrtcl = strtcol;
            Game_play.bool_line = true;

        }
        if (val1 == 1) {

            // mid_points_cal only sets avail_val and not_added_val to true; they are cleared in
            // the else branch further down.
            mid_points_cal();

            // Both coordinates of the stop centre must be absent from x2/y2, so a centre already
            // set as the end is not processed again.
            if (!Game_play.x2.contains(stopmidx) && !Game_play.y2.contains(stopmidy)) {
                Game_play.x2.set(0, stopmidx);
                Game_play.y2.set(0, stopmidy);

                red_lines_black_cal();

                // A segment goes ahead only when no cell valued 1 lies in the span and the
                // neighbour test passed.
                if (!not_added_val && !avail_val ) {

                    // A stop cell equal to the last accepted one adds nothing.
                    if (tmpcl != stopcl || tmprw != stoprw) {

                        // Reverse check: linex/liney hold segment starts and linex1/liney1 hold
                        // ends, appended together so that index j pairs them. A stored end equal
                        // to the current start, with its start equal to the stop centre, sets flag
                        // 1. Red and black segments skip this check.
                        if ((Game_play.linex1.size() >= 1 && Game_play.linex1.contains(tmpstrtx)
                                && Game_play.liney1.contains(tmpstrty)) && (!bool_red) && (!bool_black)) {
                            for (int j = 0; j < Game_play.linex1.size(); j++) {
                                if (flag == 0 && (  (tmpstrtx == Game_play.linex1.get(j) && tmpstrty == Game_play.liney1.get(j)) &&
                                        (stopmidx == Game_play.linex.get(j) && stopmidy == Game_play.liney.get(j))  ))
                                    flag = 1;
                            }

                        }

                        // Forward check: the same segment stored in the same direction also sets
                        // flag 1.
                        if ((Game_play.linex.size() >= 1 && Game_play.linex.contains(tmpstrtx)
                                && Game_play.liney.contains(tmpstrty)) && (!bool_red) && (!bool_black)) {
                            for (int j = 0; j < Game_play.linex.size(); j++) {
                                if (flag == 0 &&    (tmpstrtx == Game_play.linex.get(j) && tmpstrty == Game_play.liney.get(j)) &&
                                        (stopmidx == Game_play.linex1.get(j) && stopmidy == Game_play.liney1.get(j)  ) )
                                        flag = 1;
                            }
                        }

                        // Red segments are counted instead. One match leaves flag 0, so the
                        // segment is accepted again, and two set flag 1. bool_red stops being set
                        // once red_count reaches 1.
                        if ((bool_red) && (Game_play.redx1.size() >= 1 && Game_play.redx1.contains(tmpstrtx)
                                && Game_play.redy1.contains(tmpstrty) ) ) {
                            for (int j = 0; j < Game_play.redx1.size(); j++) {
                                if (flag == 0 && ( (tmpstrtx == Game_play.redx1.get(j) && tmpstrty == Game_play.redy1.get(j)) &&
                                        (stopmidx == Game_play.redx.get(j) && stopmidy == Game_play.redy.get(j) )  )  )
                                   red_count++;

                            }
                            if(red_count == 1)
                                flag = 0;
                            if(red_count == 2)
                                flag = 1;

                        }
                        // Same red count for a stored red segment drawn in the opposite direction.
                        if ((bool_red) && (Game_play.redx.size() >= 1 && Game_play.redx.contains(tmpstrtx)
                                && Game_play.redy.contains(tmpstrty) ) ) {
                            for (int j = 0; j < Game_play.redx.size(); j++) {
                                if (flag == 0 && ( (tmpstrtx == Game_play.redx.get(j) && tmpstrty == Game_play.redy.get(j)) &&
                                        (stopmidx == Game_play.redx1.get(j) && stopmidy == Game_play.redy1.get(j) ))  )
                                    red_count++;

                            }
                            if(red_count == 1)
                                flag = 0;
                            if(red_count == 2)
                                flag = 1;

                        }

                        // Black works like red with black_count: counts 1 and 2 keep flag 0, 4
                        // sets flag 1, and 3 leaves flag as it was. bool_black stops being set
                        // once black_count reaches 3.
                        if ((bool_black) && (Game_play.blackx1.size() >= 1 && Game_play.blackx1.contains(tmpstrtx)
                                && Game_play.blacky1.contains(tmpstrty) ) ) {
                            for (int j = 0; j < Game_play.blackx1.size(); j++) {
                                if (flag == 0 && ( (tmpstrtx == Game_play.blackx1.get(j) && tmpstrty == Game_play.blacky1.get(j)) &&
                                        (stopmidx == Game_play.blackx.get(j) && stopmidy == Game_play.blacky.get(j)) ))
                                    black_count++;

                            }
                            if(black_count == 1)
                                flag = 0;
                            if(black_count == 2)
                                flag = 0;
                            if(black_count == 4)
                                flag = 1;
                        }
                        if ((bool_black) && (Game_play.blackx.size() >= 1 && Game_play.blackx.contains(tmpstrtx)
                                && Game_play.blacky.contains(tmpstrty) ) ) {
                            for (int j = 0; j < Game_play.blackx.size(); j++) {
                                if (flag == 0 && ( (tmpstrtx == Game_play.blackx.get(j) && tmpstrty == Game_play.blacky.get(j)) &&
                                        (stopmidx == Game_play.blackx1.get(j) && stopmidy == Game_play.blacky1.get(j))  ))
                                    black_count++;

                            }
                            if(black_count == 1)
                                flag = 0;
                            if(black_count == 2)
                                flag = 0;
                            if(black_count == 4)
                                flag = 1;
                        }

                        // On acceptance, segment x1/y1 to x2/y2 is appended to the line lists, and
                        // also to the red or black lists when flagged. The end becomes the next
                        // start, both in x1/y1 and in strtrow/strtcol, and lines_left drops by
                        // one.
                        if (flag == 0) {
                           sount_c++;
                            Game_play.lines_left--;
                            tmpcl = stopcl;
                            tmprw = stoprw;
                            bool_cir2 = true;
                            if(bool_red)
                            {
                                Game_play.redx.addAll(Game_play.x1); Game_play.redy.addAll(Game_play.y1);
                                Game_play.redx1.addAll(Game_play.x2); Game_play.redy1.addAll(Game_play.y2);
                            }
                            if(bool_black)
                            {
                                Game_play.blackx.addAll(Game_play.x1); Game_play.blacky.addAll(Game_play.y1);
                                Game_play.blackx1.addAll(Game_play.x2); Game_play.blacky1.addAll(Game_play.y2);
                            }

                            Game_play.linex.addAll(Game_play.x1);
                            Game_play.liney.addAll(Game_play.y1);
                            Game_play.linex1.addAll(Game_play.x2);
                            Game_play.liney1.addAll(Game_play.y2);

                            tmpstrtx = stopmidx;
                            tmpstrty = stopmidy;
                            // x1/y1 is replaced, not appended, so it holds only the new start
                            // point.
                            Game_play.x1.clear();
                            Game_play.y1.clear();
                            Game_play.x1.addAll(Game_play.x2);
                            Game_play.y1.addAll(Game_play.y2);
                            Game_play.bool_line = false;

                            strtrow = tmprw;
                            strtcol = tmpcl;
                            tmpstrtrw = strtrow;
                            tmpstrtcl = strtcol;

                            // Both flags are cleared only on acceptance; after a rejection they
                            // stay set.
                            bool_red = false; bool_black = false;

                            Game_play.bool_line = false;
                            // sount_c 1 plays sound 2 once, then 2 to 6 play sounds 3 to 7, and at
                            // 6 the counter resets to 1. The sounds therefore run
                            // 2,3,4,5,6,7,3,4,5,6,7,3 and so on.
                            if (sount_c == 1) {
                                SoundManager.playSound(2,1f);
                            } else if (sount_c == 2) {
                                SoundManager.playSound(3,1f);
                            } else if (sount_c == 3) {
                                SoundManager.playSound(4,1f);
                            } else if (sount_c == 4) {
                                SoundManager.playSound(5,1f);
                            } else if (sount_c == 5) {
                                SoundManager.playSound(6,1f);
                            } else if (sount_c == 6) {
                                SoundManager.playSound(7,1f);
                                sount_c = 1;
                            }

                        }

                    }

                    // Reached whenever the span was clear, even when the stop cell repeated the
                    // last accepted one.
                    mid_line = false;
                    first_touch = false;

                } else {
                    // When the span is blocked, the free end follows the finger and both block
                    // flags are reset for the next check.
                    Game_play.x2.set(0, bx);
                    Game_play.y2.set(0, by);
                    avail_val = false;
                    not_added_val = false;
                }
            }

        }

    }

    // Checks the cells between the start and stop points for blocking dots or gaps
    public static void mid_points_cal() {

        // Straight down: any 1 strictly between the rows sets avail_val, and a 0 in the cell just
        // above the stop sets not_added_val. For example, start row 2 and stop row 5 scans rows 3
        // and 4, then tests row 4. For adjacent cells the tested cell is the start itself.
        if (stoprw > strtrow && stopcl == strtcol) {
            for (int i = 1; i < (int) (stoprw - strtrow); i++) {
                if (Game_Canvas.GameArray[(int) (strtrow + i)][(int) strtcol] == 1)
                    avail_val = true;
            }
            if (Game_Canvas.GameArray[(int) (stoprw - 1)][(int) stopcl] == 0)
                not_added_val = true;
        }

        // Straight up, left and right mirror this, each testing the stop's neighbour on the start
        // side.
        if (stoprw < strtrow && stopcl == strtcol) {
            for (int i = 1; i < (int) (strtrow - stoprw); i++) {
                if (Game_Canvas.GameArray[(int) (strtrow - i)][(int) strtcol] == 1)
                    avail_val = true;
            }
            if (Game_Canvas.GameArray[(int) (stoprw + 1)][(int) stopcl] == 0)
                not_added_val = true;
        }

        if (stoprw == strtrow && stopcl < strtcol) {
            for (int i = 1; i < (int) (strtcol - stopcl); i++) {
                if (Game_Canvas.GameArray[(int) strtrow][(int) (strtcol - i)] == 1)
                    avail_val = true;
            }
            if (Game_Canvas.GameArray[(int) (stoprw)][(int) (stopcl + 1)] == 0)
                not_added_val = true;
        }
        if (stoprw == strtrow && stopcl > strtcol) {
            for (int i = 1; i < (int) (stopcl - strtcol); i++) {
                if (Game_Canvas.GameArray[(int) strtrow][(int) (strtcol + i)] == 1)
                    avail_val = true;
            }
            if (Game_Canvas.GameArray[(int) (stoprw)][(int) (stopcl - 1)] == 0)
                not_added_val = true;
        }
        if (stoprw > strtrow && stopcl > strtcol) {

            // Diagonals are scanned only with equal row and column distance. Otherwise down-right
            // checks the cell two rows above and one column left of the stop, and the cell
            // diagonally after the start.
            // A cell off the grid counts as 0 here and below.
            if (stoprw - strtrow == stopcl - strtcol) {

                for (int i = 1; i < (int) (stoprw - strtrow); i++) {
                    if (Game_Canvas.GameArray[(int) (strtrow + i)][(int) (strtcol + i)] == 1)
                        avail_val = true;
                }

                if (Game_Canvas.GameArray[(int) (stoprw - 1)][(int) (stopcl - 1)] == 0)
                    not_added_val = true;
            } else if (stoprw < 2 || Game_Canvas.GameArray[(int) (stoprw - 2)][(int) (stopcl - 1)] == 0 || Game_Canvas.GameArray[(int) (strtrow + 1)][(int) (strtcol + 1)] == 0) {
                not_added_val = true;
            }

        }
        // Up-left with unequal row and column distances is always blocked.
        if (stoprw < strtrow && stopcl < strtcol) {

            if (strtrow - stoprw == strtcol - stopcl) {

                for (int i = 1; i < (int) (strtrow - stoprw); i++) {
                    if (Game_Canvas.GameArray[(int) (strtrow - i)][(int) (strtcol - i)] == 1)
                        avail_val = true;
                }
            } else {
                avail_val = true;
            }
            if (Game_Canvas.GameArray[(int) (stoprw + 1)][(int) (stopcl + 1)] == 0)
                not_added_val = true;
        }
        if (stoprw < strtrow && stopcl > strtcol) {

            // Exact up-right diagonal: scans the diagonal cells between start and stop, then tests
            // the stop's diagonal neighbour toward the start.
            if (stopcl - strtcol == strtrow - stoprw) {
                for (int i = 1; i < (int) (stopcl - strtcol); i++) {
                    if (Game_Canvas.GameArray[(int) (strtrow - i)][(int) (strtcol + i)] == 1)
                        avail_val = true;
                }
                if (Game_Canvas.GameArray[(int) (stoprw + 1)][(int) (stopcl - 1)] == 0)
                    not_added_val = true;
            }

            else {
                // Off the diagonal, this scans row stoprw between the two columns. Then
                // [stoprw+2][stopcl-1] and [stoprw+1][stopcl-2] must both be nonzero and on the
                // grid.
                for (int i = 1; i < (int) (stopcl - strtcol); i++) {
                    if (Game_Canvas.GameArray[(int) (stoprw)][(int) (strtcol + i)] == 1)
                        avail_val = true;
                }
                if (stoprw > 15 || Game_Canvas.GameArray[(int) (stoprw + 2)][(int) (stopcl - 1)] == 0)
                    not_added_val = true;
                else if(!not_added_val){
                    if (stopcl < 2 || Game_Canvas.GameArray[(int) (stoprw + 1)][(int) (stopcl - 2)] == 0)
                        not_added_val = true;
                }

            }



        }
        if (stoprw > strtrow && stopcl < strtcol) {
            if (strtcol - stopcl == stoprw - strtrow) {
                for (int i = 1; i < (int) (stoprw - strtrow); i++) {
                    if (Game_Canvas.GameArray[(int) (strtrow + i)][(int) (strtcol - i)] == 1)
                        avail_val = true;
                }

                if (Game_Canvas.GameArray[(int) (stoprw - 1)][(int) (stopcl + 1)] == 0)
                    not_added_val = true;
            } else {
                // Down-left off the diagonal needs [stoprw-2][stopcl+1] and [stoprw][stopcl+1] to
                // be nonzero, with stoprw at least 2.
                if (stoprw < 2 || Game_Canvas.GameArray[(int) (stoprw - 2)][(int) (stopcl + 1)] == 0)
                    not_added_val = true;
                else if(Game_Canvas.GameArray[(int) stoprw][(int) (stopcl + 1)] == 0)
                    not_added_val = true;
            }

        }

    }

    /**
     * Only straight moves are checked, on the stop's neighbour toward the start, as in
     * mid_points_cal. Diagonal moves never set either flag, and neither flag is cleared here.
     */
    public static void red_lines_black_cal() {
        if (stoprw > strtrow && stopcl == strtcol && Game_Canvas.GameArray[(int) (stoprw - 1)][(int) stopcl] == 4 && red_count < 1) {
            bool_red = true;
        }
        if (stoprw < strtrow && stopcl == strtcol && Game_Canvas.GameArray[(int) (stoprw + 1)][(int) stopcl] == 4 &&  red_count < 1) {
            bool_red = true;
        }
        if (stoprw == strtrow && stopcl < strtcol && Game_Canvas.GameArray[(int)stoprw][(int)(stopcl +1)] == 4 && red_count < 1) {
            bool_red = true;
        }
        if (stoprw == strtrow && stopcl > strtcol && Game_Canvas.GameArray[(int)stoprw][(int)(stopcl -1)] == 4 && red_count < 1) {
            bool_red = true;
        }

        // Value 5 in that neighbour marks black while black_count is below 3.
        if (stoprw > strtrow && stopcl == strtcol && Game_Canvas.GameArray[(int) (stoprw - 1)][(int) stopcl] == 5  && black_count <3) {
            bool_black = true;
        }
        if (stoprw < strtrow && stopcl == strtcol && Game_Canvas.GameArray[(int) (stoprw + 1)][(int) stopcl] == 5 && black_count <3) {
            bool_black = true;
        }
        if (stoprw == strtrow && stopcl < strtcol && Game_Canvas.GameArray[(int)stoprw][(int)(stopcl +1)] == 5 && black_count <3) {
            bool_black = true;
        }
        if (stoprw == strtrow && stopcl > strtcol && Game_Canvas.GameArray[(int)stoprw][(int)(stopcl -1)] == 5 && black_count <3) {
            bool_black = true;
        }

    }


    /**
     * Does nothing; the grid logic is reached through the static methods.
     */
    @Override
    public void touch(MotionEvent event) {

    }

    /**
     * Draws nothing.
     */
    @Override
    public void draw(Canvas canvas) {

    }
}
