/*
 * Base for the game screens: each subclass draws itself and handles touches, and all of them share
 * one static paint and the static screen size. The no-argument constructor reads the display size
 * from Game_Canvas.ctx and prepares the paints, so every screen built that way refreshes width and
 * height.
 */
package com.kg.onetouchdraw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

public abstract class ScreenManager {
    protected static Paint paint = new Paint();
    protected float touchx, touchy;
    DisplayMetrics displayMetrics = new DisplayMetrics ();
    /**
     * These are static, so every screen sees the size read by the most recent constructor.
     */
    protected static float width, height;

    protected Paint text_paint = new Paint ();
    protected Paint text_stroke  = new Paint ();

    public abstract void draw(Canvas c);
       public abstract void touch(MotionEvent e);



    /**
     * Sets up nothing: width, height and the paints are left as they were.
     */
    public ScreenManager(Context context , AttributeSet attri){


    }

    public ScreenManager(){


        displayMetrics = Game_Canvas.ctx.getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;

        paint.setFilterBitmap(true);

        paint.setTypeface(Typeface.DEFAULT );

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setSubpixelText(true);
        paint.setDither(true);

        text_paint.setAntiAlias(true);
        text_stroke.setAntiAlias(true);
        text_stroke.setStyle(Paint.Style.STROKE);
        text_stroke.setStrokeWidth(2);

    }



    /**
     * The whole bitmap is scaled into the box from left, top to right, bottom.
     */
    public static void Draw_Bitmap(float left, float top, float right, float bottom,
                                   Canvas canvas, Bitmap img, Paint paint) {


        // The source is the full bitmap, so it is stretched if the box's proportions differ from
        // the image's.
        canvas.drawBitmap(img, new Rect(0, 0, img.getWidth(), img.getHeight()), new RectF(left,top,right,bottom), paint);
    }





}
