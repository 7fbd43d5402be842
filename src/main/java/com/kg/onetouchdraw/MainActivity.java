/*
 * Hosts the game. onCreate sets up a full-screen, always-on window, loads a banner ad, parses the
 * level asset into m_jArry, restores the best level and prepares an interstitial ad that reloads
 * after each close. The best level is kept in private preferences as a string; it is read back on
 * create and resume and written on pause and on a confirmed exit. onKeyDown turns the back key
 * into screen navigation over the Game_Canvas flags and the volume keys into music volume changes.
 */
package com.kg.onetouchdraw;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {
    public static Context ctx;
    public static MainActivity mainobj;
    /**
     * Highest level unlocked; it stays 1 until a saved value is read.
     */
    static int bestlvl = 1;
    // Ad
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    AudioManager audio;

    /**
     * Level definitions, one object per level in order; LevelMatrix.readJSON reads entry level-1.
     */
    public static JSONArray m_jArry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_main);

        // Must be set before getJSONObject, because loadJSONFromAsset opens the asset through ctx.
        ctx = this;

        MobileAds.initialize(this, getString(R.string.APP_ID));

        // ad code
        mAdView = findViewById(R.id.adView);


        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getString(R.string.app_test_device_id))
                .build();

        mAdView.loadAd(adRequest);
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);


        getJSONObject();
        // restore saved state
        getState();
        // showInterstitial reaches the activity through mainobj.
        mainobj = this;
        mInterstitialAd = new InterstitialAd(ctx);
        mInterstitialAd.setAdUnitId(getString(R.string.app_interstitial_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice(getString(R.string.app_test_device_id)).build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Requests the next interstitial as soon as one closes, so a later
                // showInterstitial can find an ad already loaded.
                mInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice(getString(R.string.app_test_device_id)).build());
            }
        });

    }

    public void getState() {
        // Reads the best level, stored as a decimal string under bestscore. If the key is absent,
        // bestlvl keeps its current value.
        SharedPreferences pref = getPreferences(MODE_PRIVATE);

        //finding scores
        if (pref.contains("bestscore"))
            bestlvl = Integer.parseInt(pref.getString("bestscore", null));
    }

    public void saveState() {

        SharedPreferences.Editor edt = getPreferences(MODE_PRIVATE).edit();
        edt.putString("bestscore", String.valueOf(bestlvl));
        // commit writes synchronously, so the value is stored before System.exit runs in the exit
        // dialog.
        edt.commit();

    }


    /**
     * Returns true for every key, so the system's default handling, such as back finishing the
     * activity, never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first press acts; auto-repeat events from a held key are ignored.
            if (event.getRepeatCount() == 0) {
                // Back moves one screen up: the main menu asks to exit, the level menu goes to the
                // main menu, and the game goes to the level menu after resetting the board.
                if (Game_Canvas.bool_main) {
                    AlertDialog.Builder ad = new AlertDialog.Builder(this);
                    ad.setTitle(" one touch draw");
                    ad.setMessage("Want To Exit ? ");
                    ad.setIcon(R.drawable.s_icon);
                    ad.setCancelable(false);

                    ad.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
//Saving state
                            saveState();
                            // saveState runs first because System.exit ends the process at once.
                            System.exit(0);
                        }

                    });
                    ad.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            return;
                        }
                    });
                    ad.show();

                }

                // from level menu to main menu
                else if (Game_Canvas.bool_level) {
                    Game_Canvas.bool_level = false;
                    Game_Canvas.bool_main = true;
                }

                // from game to level
                else if (Game_Canvas.bool_game) {
                    Game_Canvas.bool_level = true;
                    Game_Canvas.bool_game = false;
                    Game_play.Draw_refres();
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE,
                    AudioManager.FLAG_SHOW_UI);

        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_SHOW_UI);
        }
        return true;
    }

    @Override
    protected void onResume() {

        super.onResume();
        // Reloads on resume, replacing bestlvl with the last saved value.
        getState();
    }

    @Override
    protected void onPause() {
        super.onPause();

        saveState();

    }


    public void showInterstitial() {
        // Posts to the UI thread, so it works when called from another thread. If no ad is ready,
        // it starts a load instead of showing one.
        mainobj.runOnUiThread(new Runnable() {
            public void run() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    mInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice(getString(R.string.app_test_device_id)).build());
                }
            }


        });

    }
  // reading level json
    public static String loadJSONFromAsset() {
        // Reads the whole asset into one buffer sized by available() and decodes it as UTF-8. It
        // returns null if the file cannot be read.
        String json = null;
        try {

            InputStream is = ctx.getAssets().open("level.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    public static void getJSONObject() {
        JSONObject obj = null;
        try {
            obj = new JSONObject(loadJSONFromAsset());
            // Levels sit under the top-level key Level. A parse error is only printed and leaves
            // m_jArry unchanged.
            m_jArry = obj.getJSONArray("Level");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
