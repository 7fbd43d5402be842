/*
 * A SurfaceView that hosts the game: the constructor loads sounds, bitmaps, a random accent color
 * and the page objects, and the surface callbacks start and stop a GameThread. Drawing and touch
 * input go to one screen, chosen by static flags checked in a fixed order so the first true flag
 * wins. The bitmaps, color index and context are static, so every instance shares one copy.
 */
package com.kg.onetouchdraw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

import utility.SplashScreen;

public class Game_Canvas extends SurfaceView implements SurfaceHolder.Callback
{
	static Bitmap button,button1,lock_button,level_clear,help,panelButton,next,previous,ref,main_bg;
	public static Bitmap back;
	float touchx,touchy,screen_height,screen_width;
	public static boolean bool_main,bool_level,bool_game;
	public static boolean issplashscreen=true;
	public static Context ctx;
	
	static int [][] GameArray = new  int [9] [9];
	private Main_page mainobj;
	private Game_play gameobj;
	private level_page levelobj;
	private SplashScreen spobj;
	GameThread thread;
	static Bitmap[] image_Array = new Bitmap[4];
	/**
	 * Index into crntcolorar, not a color value; the constructor sets it to 0 to 3.
	 */
	public static int crntcolor;
	public static int[] crntcolorar = new int[4];
	public static Random random;

	public Game_Canvas(Context ctx, AttributeSet attrs) 
	{
		
		super(ctx,attrs);
		getHolder().addCallback(this);
		setFocusable(true);
		
		DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
		Game_Canvas.ctx = ctx;
		random = new Random();
		
		// The SoundManager calls run in this order: get the instance, give it the context, then
		// load the sounds.
		SoundManager.getInstance();
		SoundManager.initSounds(ctx);
		SoundManager.loadSounds();
		
		crntcolorar[0] = Color.argb(200, 255, 67, 0);
		crntcolorar[1] = Color.argb(200, 0, 255, 143);
		crntcolorar[2] = Color.argb(200, 0, 226, 255);
		crntcolorar[3] = Color.argb(200, 255, 162, 0);	
		// nextInt(length) returns 0 to length-1, so the index always fits the four colors above.
		crntcolor = random.nextInt(crntcolorar.length);
		
		screen_width = dm.widthPixels;
		screen_height = dm.heightPixels;
		ref = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.retry);
		help = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.help);
		back = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.back);
		
		button = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.unlock);
		// Square button sized to a tenth of the screen height, so on a 1920 px tall screen it is
		// 192 by 192.
		button = Bitmap.createScaledBitmap(button,(int)(screen_height*0.1f), (int)(screen_height*0.1f), true);
		lock_button = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.lock);
		lock_button = Bitmap.createScaledBitmap(lock_button,(int)(screen_height*0.1f), (int)(screen_height*0.1f), true);
		level_clear = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.resultpanel);
		// Stretched to the full screen size, ignoring the image's own aspect ratio.
		level_clear = Bitmap.createScaledBitmap(level_clear, (int)screen_width,(int)screen_height , true);
		
		button1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.c4);
		next = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.next);
		previous = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.prev);
		main_bg = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.menupage);
		main_bg = Bitmap.createScaledBitmap(main_bg, (int)screen_width,(int)screen_height , true);
		panelButton = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.panelbutton);
		mainobj = new Main_page();
		gameobj = new Game_play();
		levelobj = new level_page();
		image_Array[0] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.c1);
		image_Array[1] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.c2);
		image_Array[2] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.c3);
		image_Array[3] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.c4);
		
		// The arguments go in the order height, width, unlike the draw call in onDraw.
		spobj = new SplashScreen(ctx,screen_height,screen_width);
		
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) 
	{
		
		
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) 
	{
	
		// A new thread is made on each surface creation because a Java Thread that has finished
		// cannot be started again.
		thread = new GameThread(getHolder(),this);
		thread.setRunning(true);
		thread.start();
		
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		boolean retry = true;
		// Clears the run flag first so the loop can exit, then keeps retrying join after
		// interrupts until the thread has really ended, before the surface goes away.
		thread.setRunning(false);

		while (retry)
		{
			try 
			{
				thread.join();
				retry = false;
			} 
			catch (InterruptedException e) 
			{
				// we will try it again and again...
			} 
		}
		
	}

	
	
@Override
public void onDraw(Canvas canvas) 
{
	try
	{
	// issplashscreen starts true, so the splash is drawn until it is cleared, whatever the other
	// flags hold.
	if(issplashscreen){
		spobj.SplashCanvas(canvas, screen_width, screen_height);
	}
	else if (bool_main) 
	{
		
		mainobj.draw(canvas);
		
	}else if(bool_level)
	{
		levelobj.draw(canvas);
	}
	
	else if (bool_game) 
	{
		
		gameobj.draw(canvas);
		
	}
	}
	catch (Exception e) {
		e.printStackTrace();
	}
}




/**
 * Synchronized on the view, so two touch events are never handled at the same time.
 */
@Override
	public synchronized boolean onTouchEvent(MotionEvent e) 
	{	
		
		if (bool_main) 
		{
			mainobj.touch(e);

		}
		else if (bool_level) 
		{
			levelobj.touch(e);
		}
		else if (bool_game) 
		{
			gameobj.touch(e);
		}
		else if(e.getAction() == MotionEvent.ACTION_DOWN)
		{
			touchx = e.getX();
			touchy = e.getY();
			
		
		}
		
		return true;
	}

}
