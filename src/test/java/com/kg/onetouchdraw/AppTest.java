/*
 * Checks what the start sets up, how the splash counts frames, how the surface callbacks drive the
 * render thread, where the back and volume keys lead, how the best level outlives a restart and
 * when the notes play. Each test starts from launch(), which resets the static game state first,
 * so no page or level carries over from the test before.
 */
package com.kg.onetouchdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;

/** The start, the splash, the keys, the kept best level and the sounds. */
public class AppTest extends GameHarness {

    @Test
    public void startShowsTheCanvasAndBannerAndReadsTheLevels() {
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().height);
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(99, MainActivity.m_jArry.length());
    }

    @Test
    public void splashAddsALetterEvery15FramesThenShowsTheMainPage() {
        // Frame counts add up across calls (1, then 16, then 91 frames), and each check sees only
        // the last frame drawn: at one letter per 15 frames the 91st shows 1 + 90 / 15 = 7
        // letters.
        assertTrue(frames(1).drawn.contains("L"));
        assertTrue(frames(15).drawn.contains("Lo"));
        assertTrue(frames(75).drawn.contains("Loading"));
        assertTrue(Game_Canvas.issplashscreen);
        // After 104 frames the splash is still up; the 105th ends it, which is why openLevel draws
        // 105 frames.
        frames(13);
        assertTrue(Game_Canvas.issplashscreen);
        frames(1);
        assertFalse(Game_Canvas.issplashscreen);
        assertTrue(Game_Canvas.bool_main);
        assertTrue(frames(1).drawn.contains(Game_Canvas.main_bg));
    }

    @Test
    public void surfaceStartsAndStopsTheGameThread() {
        // The thread is checked straight after each callback, so surfaceDestroyed must have ended
        // it before returning.
        Start.surface(view, true);
        assertTrue(view.thread.isAlive());
        Start.surface(view, false);
        assertFalse(view.thread.isAlive());
    }

    @Test
    public void backGoesFromGameToLevelsToMainToTheExitDialog() {
        openLevel(1);
        Start.key(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(Game_Canvas.bool_level);
        Start.key(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(Game_Canvas.bool_main);
        Start.key(activity, KeyEvent.KEYCODE_BACK);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Want To Exit ? ", shadowOf(dialog).getMessage().toString());
        // No dismisses the dialog once the main looper has run its posted work, and the main page
        // stays.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(Game_Canvas.bool_main);
    }

    @Test
    public void volumeKeysRaiseAndLowerTheMusicStream() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Start.key sends a down and an up, so each press moves one step: 5 up to 6, then down
        // twice to 4.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        Start.key(activity, KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        Start.key(activity, KeyEvent.KEYCODE_VOLUME_DOWN);
        Start.key(activity, KeyEvent.KEYCODE_VOLUME_DOWN);
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void bestLevelIsSavedOnPauseAndRestoredOnCreate() {
        MainActivity.bestlvl = 12;
        controller.pause();
        assertEquals("12", activity.getPreferences(Context.MODE_PRIVATE).getString("bestscore", null));
        // launch() itself sets bestlvl to 1 before building a new activity, so the 12 can only
        // come from the preference that pause stored as a string.
        MainActivity.bestlvl = 1;
        launch();
        assertEquals(12, MainActivity.bestlvl);
    }

    @Test
    public void notesAreLoadedAndEachDrawnSegmentPlaysTheNext() throws Exception {
        // mSoundPool is static, so the field is read with a null receiver.
        Field pool = SoundManager.class.getDeclaredField("mSoundPool");
        pool.setAccessible(true);
        ShadowSoundPool sounds = shadowOf((SoundPool) pool.get(null));
        openLevel(1);
        // One line from (7, 3) to (7, 5) plays the first two notes; the next line plays the third.
        drawPath(7, 3, 7, 5);
        assertTrue(sounds.wasResourcePlayed(R.raw.first));
        assertTrue(sounds.wasResourcePlayed(R.raw.second));
        assertFalse(sounds.wasResourcePlayed(R.raw.third));
        drawPath(7, 5, 9, 5);
        assertTrue(sounds.wasResourcePlayed(R.raw.third));
    }

    /** The host's SoundPool, which also keeps the stream ids it is asked to stop. */
    @Implements(SoundPool.class)
    public static class StoppingSoundPool extends ShadowSoundPool {
        /**
         * Stream ids in the order stop got them; nothing here clears the list.
         */
        static final List<Integer> stopped = new ArrayList<>();

        @Implementation
        protected void stop(int streamID) {
            stopped.add(streamID);
        }
    }

    @Test
    @Config(shadows = StoppingSoundPool.class)
    public void stopSoundStopsTheStreamThatPlayStarted() {
        // The host numbers every stream 1; the third note's sound id is 3.
        SoundManager.getInstance().playLoopedSound(3);
        // stopSound takes a sound id, yet both calls must reach stop with the stream its play
        // returned, 1 each time, for a looped sound and a single one alike.
        SoundManager.stopSound(3);
        SoundManager.playSound(5, 1f);
        SoundManager.stopSound(5);
        assertEquals(List.of(1, 1), StoppingSoundPool.stopped);
    }
}
