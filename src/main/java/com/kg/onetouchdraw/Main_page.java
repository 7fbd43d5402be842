/*
 * Shows the title screen as one background bitmap and maps presses to four regions given as
 * fractions of the screen size. Play switches Game_Canvas to the level menu, rate opens the store
 * page, share opens a chooser, and the last region opens a website. Only ACTION_DOWN is handled,
 * and each region is tested on its own.
 */
package com.kg.onetouchdraw;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.Toast;

public class Main_page extends ScreenManager {

    @Override
    public void draw(Canvas c) {

        c.drawBitmap(Game_Canvas.main_bg, 0, 0, null);

    }

    @Override
    public void touch(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchx = ev.getX();
                touchy = ev.getY();

                // touch for play button
                if (touchx >= width * 0.26f && touchx <= width * 0.72f &&
                        touchy >= height * 0.58f && touchy <= height * 0.67f) {
                    // The play region spans 0.26–0.72 of the width, which is 280.8 to 777.6 px on
                    // a 1080 px screen.
                    Game_Canvas.bool_main = false;
                    Game_Canvas.bool_level = true;
                }

                // touch for rate us
                if (touchx >= width * 0.490f && touchx <= width * 0.640f &&
                        touchy >= height * 0.72f && touchy <= height * 0.81f) {
                    // The rate, share and web regions share the band from 0.72 to 0.81 of the
                    // height and differ only in x.
                    final Uri marketUri = Uri
                            .parse("market://details?id=" + MainActivity.ctx.getPackageName());
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                    try {
                        MainActivity.ctx.startActivity(marketIntent);
                    } catch (final ActivityNotFoundException e) {
                        // Without a store app the market: URI has no handler, so a toast is shown
                        // instead.
                        Toast.makeText(MainActivity.ctx, " unable to find market app",
                                Toast.LENGTH_LONG).show();
                    }
                }

                // touch for share us
                if (touchx >= width * 0.168f && touchx <= width * 0.314f &&
                        touchy >= height * 0.72f && touchy <= height * 0.81f) {
                    shareMe();

                }

                // touch for the web link
                if (touchx >= width * 0.680f && touchx <= width * 0.830f &&
                        touchy >= height * 0.72f && touchy <= height * 0.81f) {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://boardgames.example/"));
                    MainActivity.ctx.startActivity(intent);

                }
            }

        }

    }

    // code to add share us function in your app
    public void shareMe() {
        // Sends the store link as plain text, with the title line as the subject, through the
        // system chooser.
        String url = "https://play.google.com/store/apps/details?id=" + MainActivity.ctx.getPackageName();

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String shareBody = "One Touch Draw (Open it in Google Play Store to Download the Application)";
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);
        MainActivity.ctx.startActivity(Intent.createChooser(sendIntent, "Share via"));

    }

}
