package com.kg.onetouchdraw;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Render loop for Game_Canvas: while running, draws one frame through onDraw about 30 times a
 * second. A frame whose canvas can't be locked is skipped.
 */
public class GameThread extends Thread {
    private static final long FRAME_MS = 1000 / 30;
    private final SurfaceHolder surfaceHolder;
    private final Game_Canvas gameCanvas;
    private volatile boolean running;

    public GameThread(SurfaceHolder surfaceHolder, Game_Canvas gameCanvas) {
        this.surfaceHolder = surfaceHolder;
        this.gameCanvas = gameCanvas;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public void run() {
        while (running) {
            long start = System.currentTimeMillis();
            Canvas canvas = surfaceHolder.lockCanvas();
            if (canvas != null) {
                try {
                    // onTouchEvent holds the same lock, so a frame never sees half a move
                    synchronized (gameCanvas) {
                        gameCanvas.onDraw(canvas);
                    }
                } finally {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }
            long wait = FRAME_MS - (System.currentTimeMillis() - start);
            if (wait > 0) {
                try {
                    sleep(wait);
                } catch (InterruptedException e) {
                    // the loop checks running again
                }
            }
        }
    }
}
