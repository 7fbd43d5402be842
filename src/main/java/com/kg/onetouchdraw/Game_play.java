/*
 * Runs the level screen: draw paints the grid, the traced segments, the start letter, a coloured
 * top panel with the level title, refresh, help and back buttons, and the level-clear panel, while
 * touch turns presses and drags into calls on draw_cal and into button actions. State is shared
 * through static fields: the segment lists below, the flags play_game, bool_clear and first_down,
 * lines_left, and fields of draw_cal, level_page, LevelMatrix and Game_Canvas. A level is played
 * until lines_left reaches 0 during a drag, which stops input and raises the clear panel. Its
 * button resets everything with Draw_refres, loads the next level and restarts play.
 */
package com.kg.onetouchdraw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.ArrayList;

public class Game_play extends ScreenManager {

    /**
     * play_game lets board presses and drags reach draw_cal, and bool_clear shows the clear panel
     * and limits presses to its button; Draw_refres resets both.
     */
    static boolean bool_line, play_game, first_down, bool_clear;
    /**
     * Four parallel lists, one entry per segment index: x1,y1 hold the start and x2,y2 the end of
     * the segments drawn by draw_move_lines. This class only reads and clears them.
     */
    public static ArrayList<Float> x1 = new ArrayList<Float>();
    public static ArrayList<Float> y1 = new ArrayList<Float>();
    public static ArrayList<Float> x2 = new ArrayList<Float>();
    public static ArrayList<Float> y2 = new ArrayList<Float>();
    /**
     * Parallel start and end lists for the plain segments that darw_final_lines draws in purple;
     * linex/liney is the start and linex1/liney1 the end of the same index.
     */
    public static ArrayList<Float> linex = new ArrayList<Float>();
    public static ArrayList<Float> liney = new ArrayList<Float>();
    public static ArrayList<Float> linex1 = new ArrayList<Float>();
    public static ArrayList<Float> liney1 = new ArrayList<Float>();
    /**
     * The red and black lists also pair by index, but each segment's colour depends on its
     * position in the list; see darw_final_lines.
     */
    public static ArrayList<Float> redx = new ArrayList<Float>();
    public static ArrayList<Float> redy = new ArrayList<Float>();
    public static ArrayList<Float> redx1 = new ArrayList<Float>();
    public static ArrayList<Float> redy1 = new ArrayList<Float>();
    public static ArrayList<Float> blackx = new ArrayList<Float>();
    public static ArrayList<Float> blacky = new ArrayList<Float>();
    public static ArrayList<Float> blackx1 = new ArrayList<Float>();
    public static ArrayList<Float> blacky1 = new ArrayList<Float>();
    /**
     * Fill for the top panel, taken from Game_Canvas.crntcolorar at index crntcolor. It is set in
     * the constructor, again on each level change, and again in every drawTopPanel call.
     */
    public static Paint paintRect;
    static Paint paint2 = new Paint();
    static Paint paint3 = new Paint();
    static Paint paint4 = new Paint();
    // lines still required to clear the level
    static int lines_left = 0;
    public static Rect fullRect;// full page rect
    public static Paint fullPaint;// full page paint

    // Boolean for helps
    public static boolean isHelpAvailable, ishelpshown;

    /**
     * Runs after the ScreenManager constructor, so width and height already hold the display size
     * when fullRect is built.
     */
    public Game_play() {
        fullPaint = new Paint();
        // Alpha 200 of 255 gives a mostly opaque black wash over the whole screen.
        fullPaint.setColor(Color.argb(200, 0, 0, 0));
        fullRect = new Rect(0, 0, (int) width, (int) height);

        paintRect = new Paint();
        paintRect.setColor(Game_Canvas.crntcolorar[Game_Canvas.crntcolor]);
    }

    /**
     * Draws one frame back to front: white background, highlight circle, grid lines, finished
     * segments, in-progress segments, board images on top of the lines, the start letter, the top
     * panel, and last the clear panel so it covers everything. Any exception is printed and the
     * rest of that frame is skipped.
     */
    @Override
    public void draw(Canvas c) {

        try {
            c.drawColor(Color.WHITE);
            // The shared paint is reset each frame because drawTopPanel and the start letter leave
            // text size, typeface and colour on it.
            paint.reset();
            draw_image.paint1.setColor(Color.rgb(196, 196, 196));
            // Stroke width scales with the screen width: on a 1080 px wide screen it is 1080 ×
            // 0.025 = 27 px.
            draw_image.paint1.setStrokeWidth(width * 0.025f);
            paint3.setColor(Color.rgb(255, 178, 102));
            paint3.setStrokeWidth(width * 0.025f);
            paint4.setColor(Color.rgb(255, 51, 51));
            paint4.setStrokeWidth(width * 0.025f);
            paint2.setStrokeCap(Paint.Cap.ROUND);
            paint3.setStrokeCap(Paint.Cap.ROUND);
            paint4.setStrokeCap(Paint.Cap.ROUND);
            draw_image.paint1.setStrokeCap(Paint.Cap.ROUND);
            // Keeps bestlvl at least the level being shown.
            if (MainActivity.bestlvl <= level_page.level) {
                MainActivity.bestlvl = level_page.level ;
            }
            // draw_circle2 clears bool_cir2 after drawing, so the cyan circle shows for a single
            // frame until something sets the flag again.
            if (draw_cal.bool_cir2) {
                paint.setColor(Color.CYAN);
                draw_circle2(c);

            }
            draw_image.draw_img_lines(c);
            if (linex.size() > 0) {

                paint2.setColor(Color.rgb(171, 47, 160));
                paint2.setStrokeWidth(width * 0.025f);
                darw_final_lines(c);
            }

            if (x2.size() > 0 || x1.size() > 0) {
                paint2.setColor(Color.rgb(171, 47, 160));
                paint2.setStrokeWidth(width * 0.025f);
                draw_move_lines(c);
            }

            draw_image.draw_img(c);

            // letter marking the start point
            if (draw_cal.bool_cir) {
                paint.setColor(Color.BLACK);

                paint.setTextSize(width * 0.065f);
                // drawText places text by its baseline, so the letter is shifted left by 0.025 of
                // the width and down by 0.012 of the height from the start cell's centre to sit
                // roughly centred on it.
                c.drawText("S", draw_cal.tmpmidstrtx - width * 0.025f, draw_cal.tmpmidstrty + height * 0.012f, paint);
            }

            drawTopPanel(c);
            if (bool_clear) {
                draw_image.Draw_clear(c);
            }
        } catch (Exception e) {
            System.out.println("error bhgyg");
            e.printStackTrace();

        }

    }

    /**
     * Only ACTION_DOWN and ACTION_MOVE are handled; lift and all other actions have no effect.
     */
    @Override
    public void touch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                draw_cal.startx = event.getX();
                draw_cal.starty = event.getY();
                first_down = false;
                // While the clear panel is up, only its continue button reacts, and top-strip and
                // board presses are ignored.
                if (bool_clear) {
                    // cal betn cont answer btn
                    if (draw_cal.startx > width * 0.35f
                            && draw_cal.startx < width * 0.65f
                            && draw_cal.starty > height * 0.65f
                            && draw_cal.starty < height * 0.73f) {

                        // Order matters: Draw_refres copies the old level's count into lines_left,
                        // then the level number is raised, the new grid and count are loaded, and
                        // lines_left is set again from the new count.
                        Draw_refres();
                        level_page.Random();
                        level_page.level += 1;

                        LevelMatrix.Level(level_page.level);
                        isHelpAvailable = helpshownlevel(level_page.level);
                        play_game = true;
                        lines_left = LevelMatrix.count;
                        Game_Canvas.GameArray = LevelMatrix.Level_Array;
                        Game_Canvas.bool_game = true;
                        Game_Canvas.bool_level = false;
                        bool_clear = false;
                        // random color
                        Game_Canvas.crntcolor = Game_Canvas.random.nextInt(Game_Canvas.crntcolorar.length);
                        paintRect.setColor(Game_Canvas.crntcolorar[Game_Canvas.crntcolor]);

                        isHelpAvailable = helpshownlevel(level_page.level);
                        // Help text starts visible on every new level, though drawTopPanel shows
                        // it only when isHelpAvailable is true.
                        ishelpshown = true;
                        // nextInt(1) can only return 0, so this test passes on every level clear
                        // and showInterstitial is called each time.
                        if ((Game_Canvas.random.nextInt(1) == 0)) {
                            MainActivity.mainobj.showInterstitial();
                        }
                    }

                } else {

                    // press button for refresh ,back and help
                    if (draw_cal.starty > 0 && draw_cal.starty < height * 0.15f && draw_cal.startx > 0 && draw_cal.startx < width) {
                        // The top 15% of the screen is the button strip. press_button's own y
                        // bounds reach 0.80 of the height, so this outer test is what confines the
                        // buttons to the strip.
                        press_button(draw_cal.startx, draw_cal.starty);
                    }

                    // Touch for game board
                    if (draw_cal.starty > height * 0.15f && draw_cal.starty < height * 0.15f + height * 18 * 0.04f && draw_cal.startx > 0 && draw_cal.startx < width) {

                        // The board spans 18 rows of 0.04 of the height below the strip, so y runs
                        // from 0.15h to 0.87h, for example 288 to 1670.4 px on a 1920 px tall
                        // screen.
                        if (play_game && !first_down) {
                            draw_cal.points_cal(draw_cal.startx, draw_cal.starty);
                        }
                    }
                }
                break;
            }

            // Each move passes the finger position to draw_cal while play is on. The completion
            // check below runs on every move, even after play has stopped.
            case MotionEvent.ACTION_MOVE: {
                if (play_game) {

                    draw_cal.stopx = event.getX();
                    draw_cal.stopy = event.getY();
                    draw_cal.points_cal_move(draw_cal.stopx, draw_cal.stopy);

                }
                // A level ends only during a drag: once lines_left is 0, input is switched off.
                if (lines_left == 0) {
                    play_game = false;
                    // Level 140 gets no clear panel, so play stops there without offering a next
                    // level.
                    if (level_page.level != 140) {

                        // draw already keeps bestlvl at least the current level, so this normally
                        // moves it one past. Clearing level 5 with bestlvl 5 sets it to 6.
                        if (MainActivity.bestlvl <= level_page.level) {
                            MainActivity.bestlvl = level_page.level + 1;
                        }
                        bool_clear = true;

                    }
                }
            }
        }

    }

    /**
     * Hit-tests the top strip, and the else-if chain lets one press trigger at most one button.
     * The x ranges match the bitmaps drawTopPanel places: refresh at 0.90–0.97, help at 0.75–0.82
     * and back at 0.05–0.12 of the width.
     */
    public static void press_button(float startx, float starty) {
        System.out.println(" inside press_ button method ");
        // to check touches refresh(play again) button

        // touch for refresh btn
        if (startx >= width * 0.90f && startx <= width * 0.97f && starty >= height * 0.03f && starty <= height * 0.80f) {
            Draw_refres();
        }
        // press for help button button
        else if (startx >= width * 0.750f && startx <= width * 0.820f && starty >= height * 0.03f && starty <= height * 0.80f && isHelpAvailable == true) {
            // Help reacts only on levels where helpshownlevel returned true, and each press flips
            // whether the hint text is shown.
            System.out.println("inside help touch");
            if (ishelpshown) {
                ishelpshown = false;
            } else if (!ishelpshown) {
                ishelpshown = true;
            }
        }
        //  touch for back btn
        else if (startx >= width * 0.050f && startx <= width * 0.120f && starty >= height * 0.03f && starty <= height * 0.80f) {
            // Back returns to the level menu and resets the board, so the level starts fresh if it
            // is opened again.
            Game_Canvas.bool_level = true;
            Game_Canvas.bool_game = false;
            Draw_refres();
        }

    }

    // refresh button
    public static void Draw_refres() {
        // Restores the current level to its starting state: lines_left from LevelMatrix.count, all
        // traced-line lists and draw_cal flags cleared. The level number and grid are left as they
        // are.
        lines_left = LevelMatrix.count;

        draw_cal.val = 0;
        draw_cal.val1 = 0;
        draw_cal.flag = 0;
        draw_cal.tmpcl = 0;
        draw_cal.tmprw = 0;
        x2.clear();
        x1.clear();
        y1.clear();
        y2.clear();
        // The chained assignment sets all three counters to 0.
        draw_cal.red_count = draw_cal.black_count = draw_cal.sount_c = 0;
        first_down = false;
        draw_cal.bool_black = false;
        draw_cal.bool_red = false;
        // Turns drags and board presses back on after a finished level switched them off.
        play_game = true;
        bool_line = false;
        bool_clear = false;
        draw_cal.move_bool = false;
        draw_cal.bool_cir2 = false;
        draw_cal.bool_cir = false;
        draw_cal.avail_val = false;
        draw_cal.first_touch = false;
        draw_cal.not_added_val = false;
        linex.clear();
        liney.clear();
        linex1.clear();
        liney1.clear();
        redx.clear();
        redy.clear();
        redx1.clear();
        redy1.clear();
        blackx.clear();
        blackx1.clear();
        blacky.clear();
        blacky1.clear();

    }

    /**
     * The circle's radius is 0.099 of the screen width, centred on draw_cal.stopmidx/stopmidy.
     */
    public static void draw_circle2(Canvas canvas) {
        canvas.drawCircle(draw_cal.stopmidx, draw_cal.stopmidy, width * 0.099f, paint);
        draw_cal.bool_cir2 = false;
    }

    /**
     * Draws segment i from (x1,y1) to (x2,y2). The loop is bounded by x2's size, so the four lists
     * are read at the same indices.
     */
    public static void draw_move_lines(Canvas canvas) {
        for (int i = 0; i < x2.size(); i++) {

            if (x1.size() != 0 && x2.size() != 0) {
                canvas.drawLine(x1.get(i), y1.get(i), x2.get(i), y2.get(i),
                        paint2);
            }
        }

    }

    /**
     * Plain segments are all drawn in purple with paint2.
     */
    public static void darw_final_lines(Canvas canvas) {
        for (int i = 0; i < linex.size(); i++) {
            canvas.drawLine(linex.get(i), liney.get(i), linex1.get(i),
                    liney1.get(i), paint2);

        }
        // In the red lists the first segment is grey and every later one is purple.
        for (int j = 0; j < redx.size(); j++) {
            if (j == 0) {
                canvas.drawLine(redx.get(j),
                        redy.get(j),
                        redx1.get(j),
                        redy1.get(j), draw_image.paint1);
            } else {
                canvas.drawLine(redx.get(j), redy.get(j), redx1.get(j),
                        redy1.get(j), paint2);
            }
        }
        // In the black lists index 0 is orange, index 1 grey and index 2 purple; entries past
        // index 2 are not drawn.
        for (int k = 0; k < blackx.size(); k++) {
            if (k == 0) {
                canvas.drawLine(blackx.get(k), blacky.get(k), blackx1.get(k),
                        blacky1.get(k), paint3);
            } else if (k == 1) {
                canvas.drawLine(blackx.get(k), blacky.get(k), blackx1.get(k),
                        blacky1.get(k), draw_image.paint1);
            } else if (k == 2) {
                canvas.drawLine(blackx.get(k), blacky.get(k), blackx1.get(k),
                        blacky1.get(k), paint2);

            }
        }

    }

    /**
     * The panel covers the full width and the top tenth of the height. As a field initializer it
     * runs after the ScreenManager constructor has set width and height.
     */
    private Rect topRect = new Rect(0, 0, (int) width, (int) (height * 0.10f));

    String levelText;


    /**
     * Repaints the panel colour, the centred level title and the buttons on every frame. The help
     * bitmap and its two-line hint appear only when the level has help.
     */
    public void drawTopPanel(Canvas c) {
        paintRect.setColor(Game_Canvas.crntcolorar[Game_Canvas.crntcolor]);
        c.drawRect(topRect, paintRect);

        levelText = "Level :" + level_page.level;
        paint.setTextSize(width * 0.075f);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setColor(Color.WHITE);
        // Centres the title at half the screen width minus half the measured text width. For
        // example, a 300 px title on a 1080 px screen starts at 540 − 150 = 390.
        c.drawText(levelText, width / 2
                        - paint.measureText(levelText) / 2, height * 0.065f, paint
        );

        //----------- draw refresh button

        Draw_Bitmap(width * 0.90f, height * 0.03f, width * 0.97f, height * 0.03f + width * 0.065f, c,
                Game_Canvas.ref, paint);


        //----------- draw help image in top panel
        if (isHelpAvailable) {

            Draw_Bitmap(width * 0.75f, height * 0.03f, width * 0.82f, height * 0.03f + width * 0.07f, c,
                    Game_Canvas.help, paint);


            if (ishelpshown) {
                paint.setTextSize(width * 0.075f);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                // The hint uses the panel colour so it matches the top bar.
                paint.setColor(Game_Canvas.crntcolorar[Game_Canvas.crntcolor]);
                c.drawText("Coloured Line must be ", width / 2
                                - paint.measureText("Coloured Line must be") / 2, height * 0.14f, paint
                );
                c.drawText("moved more than once", width / 2
                                - paint.measureText("moved more than once") / 2, height * 0.19f, paint
                );

            }

        }
        //----------- draw back button
        Draw_Bitmap(width * 0.05f, height * 0.03f, width * 0.12f, height * 0.07f, c,
                Game_Canvas.back, paint);

    }

    /**
     * Returns true only for the listed level numbers, so 9 gives true and 10 gives false. Any
     * other value, including 0 or numbers past 140, gives false.
     */
    public static boolean helpshownlevel(int level) {
        switch (level) {
            case 9:
            case 28:
            case 32:
            case 33:
            case 51:
            case 52:
            case 53:
            case 54:
            case 56:
            case 57:
            case 58:
            case 59:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 82:
            case 83:
            case 85:
            case 87:
            case 89:
            case 91:
            case 92:
            case 98:
            case 99:
            case 100:
            case 102:
            case 103:
            case 105:
            case 108:
            case 110:
            case 111:
            case 112:
            case 113:
            case 114:
            case 115:
            case 116:
            case 117:
            case 118:
            case 119:
            case 120:
            case 124:
            case 125:
            case 126:
            case 127:
            case 130:
                return true;

        }
        return false;
    }


}
