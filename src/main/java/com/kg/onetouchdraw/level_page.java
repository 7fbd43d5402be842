/*
 * Draws the level selection page and turns a tap into either starting a level or changing page.
 * draw and touched both lay out the same grid of 4 columns by 5 rows from buttonsize, buttongap
 * and topgap, and both number its slots from page*20+1. As a result, a tap maps to the level whose
 * button was drawn at that spot. Levels up to MainActivity.bestlvl are playable; choosing one
 * loads its LevelMatrix data into Game_Canvas and Game_play and switches the flags from level
 * selection to play.
 */
package com.kg.onetouchdraw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;

import java.util.Random;

/**
 * Level selection screen showing 20 levels per page; page is its index from 0 to 6, so page 6
 * holds levels 121 to 140.
 */
public class level_page extends ScreenManager{
	
	/**
	 * Number of the level most recently started from this page.
	 */
	static int level;
    private Rect topRect = new Rect(0, 0, (int) width, (int) (height * 0.1f));
    private Paint paintRect = new Paint();
    private int buttonsize, buttongap, topgap;
    /**
     * Refreshed from the button bitmap on every draw.
     */
    static float sizex, sizey;
    
    float i,j;
    static int page, k; 
    
    /**
     * Sizes come from the button bitmap: a 100 px button gives a 25 px gap and a 125 px grid step.
     */
    public level_page() 
    {
         
          paintRect.setColor(Color.rgb(103, 169, 255));
          buttonsize = Game_Canvas.button.getWidth();
          buttongap = buttonsize / 4;
          topgap=(int) (height*0.15f);
          
    }
	@Override
	public void draw(Canvas canvas) { 


        canvas.drawColor(Color.WHITE); 
        paint.setColor(Color.WHITE);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        canvas.drawRect(topRect, paintRect);
        
        sizex = Game_Canvas.button.getWidth();
        sizey = Game_Canvas.button.getHeight();
        canvas.drawText("Levels ", width/2 - paint.measureText("Levels")/2 , height*0.075f, paint);
        paint.setTextSize(width*0.088f);
         // The next arrow is hidden on the last page (6), and the previous arrow is hidden on page
         // 0.
         if(page!=6){
        	 Draw_Bitmap(0.8f*width, 0.78f*height, 0.95f*width,0.85f*height, canvas, Game_Canvas.next, paint);
         }
         if(page!=0){
         Draw_Bitmap(0.05f*width, 0.78f*height, 0.2f*width,0.85f*height, canvas, Game_Canvas.previous, paint);  
         }
         // First level on this page; for page 2 the slots run from 41 to 60.
         k = page*20+1;
         
         // Rows start at i=1, so the first row sits one grid step below topgap/4.
         for(int i=1;i<=5;i++)
             for(int j=0;j<4;j++)
             {     
            	 
            	
                   if(k<=MainActivity.bestlvl){
                   canvas.drawBitmap(Game_Canvas.button,buttongap*1.5f + (buttonsize + buttongap) * j,
                          topgap/4 + (buttonsize + buttongap) * i, null);
                   // 3.5 gaps is 1.5 gaps plus half a button, so the number is centred
                   // horizontally on its button.
                   canvas.drawText(String.valueOf(k),  buttongap*3.5f +(buttonsize + buttongap) * j - paint.measureText(String.valueOf(k)) / 2,
                                   topgap*0.7f + (buttonsize + buttongap) * i , paint);
                   } else{
                	   canvas.drawBitmap(Game_Canvas.lock_button,buttongap*1.5f + (buttonsize + buttongap) * j,
                               topgap/4 + (buttonsize + buttongap) * i, null);
                   }
                   // k advances for every slot, locked or not, so it stays in step with the slot
                   // index.
                   k++; 
             }
         
		
	}

	/**
	 * Record which arrow was tapped last: each arrow sets its own flag and clears the other.
	 */
	static boolean next_level=false, next_pre=false;
	@Override
	public void touch(MotionEvent mv) {
		
		// Only the initial press is handled, so a drag or release cannot trigger a second
		// selection.
		if (mv.getAction() == MotionEvent.ACTION_DOWN) {
			
			touchx=mv.getX();
			touchy=mv.getY(); 

			Random();
			touched(touchx, touchy);
		}
		
	}
	
	static int randomInt=0; 
	/**
	 * Stores 0 or 1 in randomInt on every tap.
	 */
	public static void Random(){
		
		Random r = new Random();

		randomInt = r.nextInt(2); 
	}
    private Random ran;
	private void touched(float tx,float ty) {
		
		int k = page*20+1;
        for(int i=1;i<=5;i++)
        for(int j=0;j<4;j++)
        {  
            // Same bounds as the drawn button; the left edge is exclusive and the other edges are
            // inclusive.
            if(tx>buttongap*1.5f + (buttonsize + buttongap) * j && tx<=buttongap*1.5f + (buttonsize + buttongap) * j + buttonsize&&
            ty>= topgap/4 + (buttonsize + buttongap) * i && ty<=topgap/4 + (buttonsize + buttongap) * i+ buttonsize)
            { 
            	System.out.println("k "+k);
           // Taps on locked slots are ignored.
           if(k<=MainActivity.bestlvl){
           
        	Game_play.play_game=true; 
        	
 	        LevelMatrix.Level(k);
 	        Game_play.lines_left = LevelMatrix.count;
 	        // The board now refers to the same array object that LevelMatrix holds.
 	        Game_Canvas.GameArray = LevelMatrix.Level_Array;
                 Game_Canvas.bool_game=true;
                 Game_Canvas.bool_level = false;
   
              level=k;
              System.out.println("level "+level);
              // The index runs from 0 to crntcolorar.length − 1; draw_image uses it to pick the
              // cell image.
              Game_Canvas.crntcolor=Game_Canvas.random.nextInt(
					Game_Canvas.crntcolorar.length);
				Game_play.isHelpAvailable = Game_play.helpshownlevel(level);
				
				Game_play.ishelpshown = true;
           }
            } 
        // Incremented per slot as in draw, so k names the level of the slot being tested.
        k++; 
        }
               
            
               // Same rectangle as the next arrow in draw; page stays within 0 to 6, and both page
               // flags are set even at the limit.
               if(tx>=0.8f*width && tx<=0.95f*width && ty<=0.85f*height &&ty>=0.78f*height){
                  
            	  if(page<6){
           	page++;
           
               }
              next_level=true; 
              next_pre=false;
              }

              // Mirrors the next arrow for the previous arrow, keeping page at or above 0.
              if(tx>=0.05f*width && tx<=0.2f*width && ty<=0.85f*height &&ty>=0.78f*height){
            
            	  
            		if(page>0){
             	page--;    
                  } 
            		next_pre=true; 
            		next_level=false;
            		
                 }
   
	}
}
