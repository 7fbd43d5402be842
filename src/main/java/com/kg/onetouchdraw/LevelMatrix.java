/*
 * Builds the 18 × 12 grid for a level into Level_Array. Levels from 100 up come from
 * Level_matrix_2; lower ones come from the JSON array MainActivity loads, which also supplies
 * count.
 */
package com.kg.onetouchdraw;

import org.json.JSONException;
import org.json.JSONObject;

public class LevelMatrix {
    public static String levelString;
    public static int[][] Level_Array;
    static int rows = 18;
    static int col = 12;
    public static int count ;

    public static void Level(int lvl){

        Level_Array = new int[rows][col];
        if(lvl>=100)
            Level_matrix_2.level(lvl,Level_Array,rows,col);
        else
            readJSON(lvl);
    }

    public static void readJSON(int level){
        try {
            JSONObject obj = MainActivity.m_jArry.getJSONObject(level-1); // indexing starting from 0 (0,1,2,3)
            // If the level key is missing, levelString keeps the previous level's text.
            if (obj.has(""+level)){
                levelString = obj.getString(""+level);
            }
            count  = Integer.parseInt(obj.getString("count"));
            stringToArray();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void stringToArray(){
        levelString = levelString.replaceAll("\\s","");
        levelString = levelString.replace("{","");
        levelString = levelString.replace("}","");

        String[] temp = levelString.split(",",-1);
        for(int i=0;i<rows;i++) {
            for (int j = 0; j < col; j++){
                // The grid is filled row by row: row 2, column 3 reads temp[2*12+3] = temp[27],
                // and 216 values are needed.
                Level_Array[i][j]=Integer.valueOf(temp[(i*col)+(j%col)]);
            }
        }

    }


}
