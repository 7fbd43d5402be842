package com.kg.onetouchdraw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts MainActivity as the host does, and touches its Game_Canvas as a finger would. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHarness {
    ActivityController<MainActivity> controller;
    MainActivity activity;
    Game_Canvas view;

    @Before
    public void launch() {
        // Game state is static, and Robolectric keeps it from one test to the next.
        Game_Canvas.issplashscreen = true;
        Game_Canvas.bool_main = Game_Canvas.bool_level = Game_Canvas.bool_game = false;
        level_page.page = 0;
        MainActivity.bestlvl = 1;
        Game_play.Draw_refres();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        view = Start.gameCanvas(activity.getWindow().getDecorView());
    }

    /** Keeps what a frame draws: the texts and the bitmaps drawn at a point. */
    static class Recorder extends Canvas {
        final List<Object> drawn = new ArrayList<>();

        Recorder() {
            super(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            drawn.add(text);
        }

        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            drawn.add(bitmap);
        }

        @Override
        public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
            drawn.add(bitmap);
        }
    }

    Recorder frames(int n) {
        Recorder canvas = new Recorder();
        for (int i = 0; i < n; i++) {
            canvas.drawn.clear();
            view.onDraw(canvas);
        }
        return canvas;
    }

    void tap(float xFraction, float yFraction) {
        Start.tap(view, xFraction * ScreenManager.width, yFraction * ScreenManager.height);
    }

    /** From the splash through the main page to the level page, and the level's button on it. */
    void openLevel(int level) {
        if (Game_Canvas.issplashscreen) frames(105);
        if (Game_Canvas.bool_main) tap(0.5f, 0.62f);
        while (level_page.page < (level - 1) / 20) tap(0.87f, 0.8f);
        int index = (level - 1) % 20, size = Game_Canvas.button.getWidth(), gap = size / 4;
        Start.tap(view, gap * 1.5f + (size + gap) * (index % 4) + size / 2f,
                (int) (ScreenManager.height * 0.15f) / 4 + (size + gap) * (index / 4 + 1) + size / 2f);
    }

    /** Drags through the cells at these row, column pairs, a pixel or two off their centres. */
    void drawPath(int... rowCol) {
        float[] xy = new float[rowCol.length];
        for (int i = 0; i < rowCol.length; i += 2) {
            xy[i] = (rowCol[i + 1] + 0.5f) * 0.0835f * ScreenManager.width + 1.5f;
            xy[i + 1] = (0.15f + (rowCol[i] + 0.5f) * 0.04f) * ScreenManager.height + 1.5f;
        }
        Start.drag(view, xy);
    }
}
