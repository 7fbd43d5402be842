/*
 * Renders the puzzle board from the shared Game_Canvas.GameArray grid of 18 rows by 12 columns.
 * The grid's top edge is at 15% of the screen height, and each cell is 8.35% of the width wide and
 * 4% of the height tall. draw lays down the grid lines, then the segments joining neighbouring
 * cells, then the cell images, so each layer covers the one before it. Segment colour and
 * direction follow the cell codes 1 to 5, and draw_cal's marker cell is drawn over the images.
 */
package com.kg.onetouchdraw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class draw_image extends ScreenManager{
     /**
      * Default Paint for the plain segments; the coloured segments use Game_play.paint3 and
      * paint4.
      */
     static Paint paint1=new Paint();
	@Override
	public void draw(Canvas canvas) {
		
		draw_lines(canvas);
		draw_img_lines(canvas);
		draw_img(canvas);
		
	}
	
	/**
	 * Draws 19 horizontal and 13 vertical lines so all 18 by 12 cells are bordered; the last
	 * vertical line lands at 12 × 0.0835 = 1.002 of the width.
	 */
	public static void draw_lines(Canvas canvas){
		
		for(int i=0;i<=18;i++){
			canvas.drawLine(0, height*0.15f + i * height * 0.04f , width, height*0.15f + i * height * 0.04f, paint);
		}
		for(int i=0;i<=12;i++){
			canvas.drawLine(0+i*(width * 0.0835f), height*0.15f, 0+i*(width * 0.0835f), height*0.15f+18*height * 0.04f, paint);
		} 
		
	}
	public static void draw_img_lines(Canvas canvas){
		 
			
			// Segments join cell centres: for cell (j=2, k=3) on a 1000 × 2000 screen, x = 41.75 +
			// 3 × 83.5 = 292.25 and y = 300 + 2 × 80 + 40 = 500.
			for(int j=0;j<18;j++)
			for(int k=0;k<12;k++){  
				// Cells coded 1, 2, 4 or 5 link only up and left to matching neighbours, so each
				// pair is drawn once, from its lower or right cell.
				if(Game_Canvas.GameArray[j][k]==2||Game_Canvas.GameArray[j][k]==1||Game_Canvas.GameArray[j][k]==4||Game_Canvas.GameArray[j][k]==5){
				
       
			 if(j>0&&(Game_Canvas.GameArray[j-1][k]==2||Game_Canvas.GameArray[j-1][k]==1)&&Game_Canvas.GameArray[j][k]!=3){  
				canvas.drawLine(width*0.0835f/2+k*(width * 0.0835f),height*0.15f+(j-1)*(height * 0.04f)+height * 0.04f/2,
						width*0.0835f/2+k*(width * 0.0835f),height*0.15f+(j)*(height * 0.04f)+height * 0.04f/2, paint1);
			 }
			   if(k>0&&(Game_Canvas.GameArray[j][k-1]==2||Game_Canvas.GameArray[j][k-1]==1)&&Game_Canvas.GameArray[j][k]!=3){
			   canvas.drawLine(width*0.0835f/2+(k-1)*(width * 0.0835f),height*0.15f+j*(height * 0.04f)+height * 0.04f/2, 
						width*0.0835f/2+k*(width * 0.0835f),height*0.15f+(j)*(height * 0.04f)+height * 0.04f/2,paint1);
			 
			
			   }
			 
			 /*
			 for color paint 
			 */
			  
			   if(j>0&&(Game_Canvas.GameArray[j-1][k]==4||Game_Canvas.GameArray[j-1][k]==1)&&Game_Canvas.GameArray[j][k]!=2&&Game_Canvas.GameArray[j][k]!=3){ 
				// Codes 4 and 1 get paint3, skipped when the current cell is 2; later draws cover
				// earlier ones, so a link between two 1 cells ends up in paint4.
				canvas.drawLine(width*0.0835f/2+k*(width * 0.0835f),height*0.15f+(j-1)*(height * 0.04f)+height * 0.04f/2,
						width*0.0835f/2+k*(width * 0.0835f),height*0.15f+(j)*(height * 0.04f)+height * 0.04f/2, Game_play.paint3);
			 }
			   if(k>0&&(Game_Canvas.GameArray[j][k-1]==4||Game_Canvas.GameArray[j][k-1]==1)&&Game_Canvas.GameArray[j][k]!=2&&Game_Canvas.GameArray[j][k]!=3){
			   canvas.drawLine(width*0.0835f/2+(k-1)*(width * 0.0835f),height*0.15f+j*(height * 0.04f)+height * 0.04f/2, 
						width*0.0835f/2+k*(width * 0.0835f),height*0.15f+(j)*(height * 0.04f)+height * 0.04f/2,Game_play.paint3);
			 
			
			   }
			   
			  
			   // Codes 5 and 1 get paint4, skipped when the current cell is 2 or 4 so those keep
			   // their own colour.
			   if(j>0&&(Game_Canvas.GameArray[j-1][k]==5||Game_Canvas.GameArray[j-1][k]==1)&&Game_Canvas.GameArray[j][k]!=4&&Game_Canvas.GameArray[j][k]!=2&&Game_Canvas.GameArray[j][k]!=3){ 
				canvas.drawLine(width*0.0835f/2+k*(width * 0.0835f),height*0.15f+(j-1)*(height * 0.04f)+height * 0.04f/2,
						width*0.0835f/2+k*(width * 0.0835f),height*0.15f+(j)*(height * 0.04f)+height * 0.04f/2, Game_play.paint4);
			 }
			   if(k>0&&(Game_Canvas.GameArray[j][k-1]==5||Game_Canvas.GameArray[j][k-1]==1)&&Game_Canvas.GameArray[j][k]!=4&&Game_Canvas.GameArray[j][k]!=2&&Game_Canvas.GameArray[j][k]!=3){
			   canvas.drawLine(width*0.0835f/2+(k-1)*(width * 0.0835f),height*0.15f+j*(height * 0.04f)+height * 0.04f/2, 
						width*0.0835f/2+k*(width * 0.0835f),height*0.15f+(j)*(height * 0.04f)+height * 0.04f/2,Game_play.paint4);
			 
			
			   } 
			   
			   
				}if(Game_Canvas.GameArray[j][k]==3||Game_Canvas.GameArray[j][k]==1){ 
			   // Cells coded 3 or 1 link diagonally up-left and up-right to other 3 or 1 cells;
			   // k<11 keeps the up-right neighbour inside the 12 columns.
			   if(j>0&&k>0&&(Game_Canvas.GameArray[j-1][k-1]==3||Game_Canvas.GameArray[j-1][k-1]==1)){
			 canvas.drawLine(width*0.0835f/2+(k-1)*(width * 0.0835f),height*0.15f+(j-1)*(height * 0.04f)+height * 0.04f/2, 
						width*0.0835f/2+k*(width * 0.0835f),height*0.15f+(j)*(height * 0.04f)+height * 0.04f/2, paint1);

			 } if(j>0&&k<11&&(Game_Canvas.GameArray[j-1][k+1]==3||Game_Canvas.GameArray[j-1][k+1]==1)){
			 canvas.drawLine(width*0.0835f/2+(k+1)*(width * 0.0835f),height*0.15f+(j-1)*(height * 0.04f)+height * 0.04f/2, 
						width*0.0835f/2+k*(width * 0.0835f),height*0.15f+(j)*(height * 0.04f)+height * 0.04f/2, paint1);
 
			 }
		}
		} 
	}

	public static void draw_img(Canvas canvas){
		            
		
		for(int p=0;p<18;p++){
			for(int q=0;q<12;q++){  
				// Only cells coded 1 get an image, chosen from image_Array by the current colour
				// index.
				if(Game_Canvas.GameArray[p][q]==1){     
					
				
					if(draw_cal.bool_cir){
						// paint is shared with other drawing, so its alpha is set back to fully
						// opaque before each bitmap.
						paint.setAlpha(255);
						Draw_Bitmap(draw_cal.first_cl*(width*0.0835f) , height*0.15f + draw_cal.first_rw*(height * 0.04f),
								draw_cal.first_cl*(width*0.0835f) + width*0.0835f, height*0.15f + draw_cal.first_rw*(height * 0.04f)+height * 0.04f , canvas, Game_Canvas.button1,paint);   
					}
					
				
					paint.setAlpha(255);
					Draw_Bitmap(q*(width*0.0835f) , height*0.15f + p*(height * 0.04f),
							q*(width*0.0835f) + width*0.0835f, height*0.15f + p*(height * 0.04f)+height * 0.04f , canvas, Game_Canvas.image_Array[Game_Canvas.crntcolor],paint);
						
					// The marker is drawn again after the cell image so it stays on top when its
					// own cell is coded 1.
					if(draw_cal.bool_cir){ 
						paint.setAlpha(255); 
						Draw_Bitmap(draw_cal.first_cl*(width*0.0835f) , height*0.15f + draw_cal.first_rw*(height * 0.04f),
								draw_cal.first_cl*(width*0.0835f) + width*0.0835f, height*0.15f + draw_cal.first_rw*(height * 0.04f)+height * 0.04f , canvas, Game_Canvas.button1,paint);
					}
					
					//draw full_image ends here 
				}  

			}
		} 
	}

		/**
		 * Covers the screen with fullRect and fullPaint, then the level-cleared image, then the
		 * panel button last so it sits over that image's lower part.
		 */
		public static void Draw_clear(Canvas canvas){
	     
			canvas.drawRect(Game_play.fullRect, Game_play.fullPaint);
			Draw_Bitmap(0.1f*width, 0.25f*height, 0.9f*width, 0.75f*height, canvas, Game_Canvas.level_clear, paint);   
			Draw_Bitmap(0.35f*width, 0.65f*height, 0.65f*width, 0.73f*height, canvas, Game_Canvas.panelButton, paint);
		} 

	
	

    @Override
    public void touch(MotionEvent mv) {
         
        
    }

}
