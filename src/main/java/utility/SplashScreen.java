/*
 * Draws an animated "Loading" label and then hands control to the game. Each SplashCanvas call is
 * one frame that repaints the canvas white and shows one more letter every 15 frames. After 105
 * frames it sets static flags on Game_Canvas. Draw_Bitmap is a separate static helper that
 * stretches a whole bitmap into a given rectangle.
 */
package utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.kg.onetouchdraw.Game_Canvas;

import java.util.ArrayList;

public class SplashScreen {
	private Context ctx;
	private Paint paint = new Paint();
	/**
	 * Frame counter advanced once per SplashCanvas call, and it drives which prefix of the word is
	 * drawn.
	 */
	private int count = 0;
	private ArrayList<String> text = new ArrayList<String>();
	private ArrayList<Float> x = new ArrayList<Float>();
	/**
	 * Text baseline y, set to 0.9 of the width argument passed to the constructor.
	 */
	float hdraw;
	float slideOffset;
	float factor;

	public SplashScreen(Context ctx, float screenHeight, float screenWidth) {
		this.ctx = ctx;
		paint.setAntiAlias(true);
		paint.setSubpixelText(true);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setTextSize(0.12f * screenWidth);
		// Each new splash picks its text color at random from the Game_Canvas palette.
		paint.setColor(Game_Canvas.crntcolorar[Game_Canvas.random.nextInt(Game_Canvas.crntcolorar.length)]);
		slideOffset=0;
		factor=slideOffset/50;
		text.add(0, "L");
		text.add(1, "o");
		text.add(2, "a");
		text.add(3, "d");
		text.add(4, "i");
		text.add(5, "n");
		text.add(6, "g");
		float deviceX = screenHeight / 2  + slideOffset - paint.measureText("LOADING") / 2;
		x.add(0,deviceX);
		x.add(0,deviceX+0.01f*screenHeight);
		x.add(0,deviceX+0.02f*screenHeight);
		x.add(0,deviceX+0.03f*screenHeight);
		x.add(0,deviceX+0.04f*screenHeight);
		x.add(0,deviceX+0.05f*screenHeight);
		x.add(0,deviceX+0.01f*screenHeight);
		hdraw = 0.9f * screenWidth;
	}

	public void SplashCanvas(Canvas canvas, float Width, float Height) {
		canvas.drawColor(Color.WHITE);
		// Frames 1–15 show "L", 16–30 "Lo", and so on up to 91–105 "Loading". For example, count
		// 40 falls in the 31–45 band and draws "Loa".
		count++;
		if (count <= 15) {
			// The left edge is the centre minus half the width of "LOADING", so each shorter
			// prefix starts at that same x and grows rightward.
			canvas.drawText("L", Width / 2 - paint.measureText("LOADING") / 2, hdraw, paint);
			slideOffset=(int)(slideOffset-factor);
		} else if (count <= 30) {
			canvas.drawText("Lo", Width / 2 + slideOffset - paint.measureText("LOADING") / 2, hdraw, paint);
			slideOffset=(int)(slideOffset-factor);
		} else if (count <= 45) {
			canvas.drawText("Loa", Width / 2  + slideOffset - paint.measureText("LOADING") / 2, hdraw, paint);
			slideOffset=(int)(slideOffset-factor);
		} else if (count <= 60) {
			canvas.drawText("Load", Width / 2 + slideOffset - paint.measureText("LOADING") / 2, hdraw, paint);
			slideOffset=(int)(slideOffset-factor);
		} else if (count <= 75) {
			canvas.drawText("Loadi", Width / 2 + slideOffset - paint.measureText("LOADING") / 2, hdraw, paint);
			slideOffset=(int)(slideOffset-factor);
		} else if (count <= 90) {
			canvas.drawText("Loadin", Width / 2+ slideOffset  - paint.measureText("LOADING") / 2, hdraw, paint);
			slideOffset=(int)(slideOffset-factor);
		} else if (count > 90 && count <= 105) {
			canvas.drawText("Loading", Width / 2 + slideOffset - paint.measureText("LOADING") / 2, hdraw, paint);
			slideOffset=(int)(slideOffset-factor);
		} else {
			canvas.drawText("Loading", Width / 2 - paint.measureText("LOADING") / 2, hdraw, paint);
		}
		// At frame 105 the flags flip on the same frame that draws "Loading", so the final else
		// branch runs only if this method is called again.
		if (count >= 105) {
			Game_Canvas.issplashscreen = false;
			Game_Canvas.bool_main = true;
		}
	}

	/**
	 * Maps the full source bitmap onto the destination rectangle, so it is scaled and stretched
	 * whenever the aspect ratios differ.
	 */
	public static void Draw_Bitmap(float left, float top, float right,
			float bottom, Canvas canvas, Bitmap img, Paint paint) {
		canvas.drawBitmap(img, new Rect(0, 0, img.getWidth(),
				img.getHeight()), new RectF(left, top, right, bottom), paint);
	}

}
