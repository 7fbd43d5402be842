/*
 * Runs the game under Robolectric as on a device and drives it from standard input. main runs this
 * class's one test, play, through JUnitCore and turns a failure into a printed trace and exit code
 * 1. play builds MainActivity and fires the surface callbacks that start the render thread. For
 * each line it runs one command, lets the main looper run and paints a frame into a display-sized
 * bitmap, then prints the screen's state with any new started activities, toast or dialog. The
 * helpers that find the view and send touches and keys serve the tests too.
 */
package com.kg.onetouchdraw;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: Robolectric is the host. It starts MainActivity, gives Game_Canvas its surface, paints
 * the frames that a screen would show, and plays the game from standard input, one command a line
 * (see README). Its helpers also serve the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    static final String USAGE = "commands: tap X Y | drag X1 Y1 X2 Y2 ... | key back|volup|voldown"
            + " | frames N | shot FILE | dialog yes|no";

    public static void main(String[] args) {
        // Start is run as a JUnit class so the Robolectric runner sets up the Android environment
        // before play starts.
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) System.out.println("the app stopped: " + failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    static Game_Canvas gameCanvas(View view) {
        // Depth-first over the view tree: the first Game_Canvas found wins, and null means there
        // is none.
        if (view instanceof Game_Canvas) return (Game_Canvas) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Game_Canvas found = gameCanvas(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** surfaceCreated or surfaceDestroyed on each callback of the view's holder. */
    static void surface(Game_Canvas view, boolean created) {
        // Robolectric's fake holder keeps the callbacks registered on the view's holder, so
        // calling them starts or stops the render thread as a real surface would.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            if (created) callback.surfaceCreated(holder);
            else callback.surfaceDestroyed(holder);
        }
    }

    static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are 0; the event goes through dispatchTouchEvent,
        // the view's normal touch path, and is recycled after.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void tap(View view, float x, float y) {
        // Down and up at one point with no move between.
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /** Down at the first point, moves of at most 4 pixels through the others, up at the last. */
    static void drag(View view, float... xy) {
        touch(view, MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        for (int p = 2; p + 1 < xy.length; p += 2) {
            float dx = xy[p] - xy[p - 2], dy = xy[p + 1] - xy[p - 1];
            // Moves of at most 4 pixels, plus one more, so even a zero-length leg sends one move:
            // 10 pixels give ceil(10 / 4) + 1 = 4 moves of 2.5 pixels, the last exactly on the
            // point.
            int steps = (int) Math.ceil(Math.max(Math.abs(dx), Math.abs(dy)) / 4) + 1;
            for (int s = 1; s <= steps; s++) {
                touch(view, MotionEvent.ACTION_MOVE, xy[p - 2] + dx * s / steps, xy[p - 1] + dy * s / steps);
            }
        }
        touch(view, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
    }

    static void key(MainActivity activity, int code) {
        // A down and an up through the activity, so one call is one press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    static Bitmap frame(Game_Canvas view, Bitmap screen) {
        // Calls onDraw directly on the calling thread, outside GameThread's loop.
        view.onDraw(new Canvas(screen));
        return screen;
    }

    static String screen() {
        // Flags are tested in this order and the first one set names the screen; with none set it
        // is a level.
        if (Game_Canvas.issplashscreen) return "splash";
        if (Game_Canvas.bool_main) return "main page";
        if (Game_Canvas.bool_level) return "level page " + (level_page.page + 1) + " of 7";
        return "level " + level_page.level + (Game_play.bool_clear ? " cleared" : ", " + Game_play.lines_left + " to draw");
    }

    @Test
    public void play() throws Exception {
        // setup runs the activity through create, start and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The host's apps: a browser and the share chooser, no market app.
        ComponentName browser = new ComponentName("host.browser", "host.browser.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        for (String scheme : new String[] {null, "https"}) {
            IntentFilter filter = new IntentFilter(scheme == null ? Intent.ACTION_CHOOSER : Intent.ACTION_VIEW);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            if (scheme != null) filter.addDataScheme(scheme);
            shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
        }
        shadowOf(activity.getApplication()).checkActivities(true);

        Game_Canvas view = gameCanvas(activity.getWindow().getDecorView());
        surface(view, true);
        Bitmap screen = Bitmap.createBitmap(view.getResources().getDisplayMetrics().widthPixels,
                view.getResources().getDisplayMetrics().heightPixels, Bitmap.Config.ARGB_8888);
        AudioManager audio = (AudioManager) activity.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // The last toast and dialog reported, so each is printed only once.
        Toast lastToast = null;
        AlertDialog lastDialog = null;
        System.out.println("started: " + screen() + "; " + USAGE);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // An empty line splits to a single empty word that matches no command and prints
            // nothing.
            String[] w = line.trim().split("\\s+");
            String said;
            try {
                if (w[0].equals("tap") && w.length == 3) {
                    tap(view, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
                    said = "tapped " + w[1] + " " + w[2];
                } else if (w[0].equals("drag") && w.length >= 5 && w.length % 2 == 1) {
                    float[] xy = new float[w.length - 1];
                    for (int i = 1; i < w.length; i++) xy[i - 1] = Float.parseFloat(w[i]);
                    drag(view, xy);
                    said = "dragged through " + xy.length / 2 + " points";
                } else if (line.trim().matches("key (back|volup|voldown)")) {
                    key(activity, w[1].equals("back") ? KeyEvent.KEYCODE_BACK
                            : w[1].equals("volup") ? KeyEvent.KEYCODE_VOLUME_UP : KeyEvent.KEYCODE_VOLUME_DOWN);
                    said = "key " + w[1] + " (music volume " + audio.getStreamVolume(AudioManager.STREAM_MUSIC) + ")";
                } else if (w[0].equals("frames") && w.length == 2) {
                    // Draws N - 1 here because every command is followed by one frame below:
                    // frames 105 paints 104 + 1.
                    for (int i = Integer.parseInt(w[1]); i > 1; i--) frame(view, screen);
                    said = "painted " + w[1] + " frames";
                } else if (w[0].equals("shot") && w.length == 2) {
                    try (FileOutputStream out = new FileOutputStream(w[1])) {
                        // The frame is drawn fresh before saving; PNG ignores the quality value.
                        frame(view, screen).compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    said = "saved " + w[1];
                } else if (line.trim().matches("dialog (yes|no)")) {
                    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                    if (dialog == null || !dialog.isShowing()) {
                        said = "no dialog on screen";
                    } else {
                        boolean yes = w[1].equals("yes");
                        // Printed and flushed before the click, so the line is out even if
                        // pressing Yes ends the process.
                        if (yes) System.out.println("pressed Yes: the app saves the best level and exits");
                        System.out.flush();
                        dialog.getButton(yes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
                        said = "pressed No";
                    }
                } else {
                    said = line.trim().isEmpty() ? null : "can't read \"" + line.trim() + "\"; " + USAGE;
                }
            } catch (NumberFormatException | IOException e) {
                // A bad number or a file that can't be written is reported, and the loop goes on.
                said = "can't do \"" + line.trim() + "\": " + e.getMessage();
            }
            // Runs work posted to the main looper, such as a dialog's dismissal, before the frame
            // and the report.
            shadowOf(Looper.getMainLooper()).idle();
            frame(view, screen);
            if (said != null) System.out.println(said + " -> " + screen());
            // Drains every started intent; for a chooser the wrapped intent's action and text are
            // printed too.
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("  started activity: " + i.getAction() + (i.getData() == null ? "" : " " + i.getData())
                        + (inner == null ? "" : " for " + inner.getAction() + " " + inner.getStringExtra(Intent.EXTRA_TEXT)));
            }
            // Compared by identity, so only a toast newer than the last one reported is printed.
            if (ShadowToast.getLatestToast() != lastToast) {
                lastToast = ShadowToast.getLatestToast();
                System.out.println("  toast:" + ShadowToast.getTextOfLatestToast());
            }
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != lastDialog && dialog != null && dialog.isShowing()) {
                lastDialog = dialog;
                System.out.println("  dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage() + " [Yes] [No]");
            }
        }
        // At end of input the activity pauses, which stores the best level, then the surface goes,
        // stopping the render thread, and the activity is stopped and destroyed.
        controller.pause();
        surface(view, false);
        controller.stop().destroy();
        System.out.println("end of input: best level " + MainActivity.bestlvl + " saved, app closed");
    }
}
