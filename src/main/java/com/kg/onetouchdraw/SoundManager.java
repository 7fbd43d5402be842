/*
 * Plays short sound samples through one static SoundPool. initSounds must run first to create the
 * pool, the index map and the audio service. Then addSound or loadSounds register samples under
 * integer indices, and playSound, playLoopedSound and stopSound act on those indices. All state is
 * static, so the object from getInstance is needed only for the instance method playLoopedSound.
 */
package com.kg.onetouchdraw;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import java.util.HashMap;

public class SoundManager {
    private static SoundPool mSoundPool;
    /**
     * Maps caller indices to the sample IDs that SoundPool.load returns.
     */
    private static HashMap<Integer, Integer> mSoundPoolMap;
    /**
     * Holds the last stream ID started for each index; a newer play of the same index overwrites
     * it.
     */
    private static SparseIntArray mStreamIDs;
    private static AudioManager mAudioManager;
    private static Context mContext;

    private static SoundManager _instance = null;

    public static synchronized SoundManager getInstance() {
        if (_instance == null) {
            _instance = new SoundManager();
        }
        return _instance;
    }

    public static void initSounds(Context theContext) {
        mContext = theContext;
        // At most 4 streams play together.
        mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        mSoundPoolMap = new HashMap<>();
        mStreamIDs = new SparseIntArray();
        mAudioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
    }

    public static void addSound(int Index,int SoundID){
        // The sample ID is stored under Index, replacing any earlier sample for the same index.
        mSoundPoolMap.put(Index,mSoundPool.load(mContext, SoundID, 1));
    }

    public static void loadSounds() {
        mSoundPoolMap.put(1, mSoundPool.load(mContext, R.raw.first, 1));
        mSoundPoolMap.put(2, mSoundPool.load(mContext, R.raw.second, 1));
        mSoundPoolMap.put(3, mSoundPool.load(mContext, R.raw.third, 1));
        mSoundPoolMap.put(4, mSoundPool.load(mContext, R.raw.forth, 1));
        mSoundPoolMap.put(5, mSoundPool.load(mContext, R.raw.fifth, 1));
        mSoundPoolMap.put(6, mSoundPool.load(mContext, R.raw.sixth, 1));
        mSoundPoolMap.put(7, mSoundPool.load(mContext, R.raw.seventh, 1));
    }

    public static void playSound(int index,float speed) {
        float streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // An index that was never registered gives null from the map, and unboxing it throws
        // NullPointerException. Loop 0 plays the sample once, and speed is the playback rate.
        mStreamIDs.put(index, mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, 0, speed));
    }

    public void playLoopedSound(int index) {
        float streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Loop -1 repeats the sample until stopSound is called for this index.
        mStreamIDs.put(index, mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, -1, 1f));
    }

    public static void stopSound(int index){
        // Stops the stream that the last play of this index started; 0, when none was, stops nothing.
        mSoundPool.stop(mStreamIDs.get(index));
    }

    public static void cleanup() {
        // After this, every method that uses the pool needs initSounds again. Clearing _instance
        // makes getInstance build a new object.
        mSoundPool.release();
        mSoundPool = null;
        mSoundPoolMap.clear();
        mAudioManager.unloadSoundEffects();
        _instance = null;
    }
}
