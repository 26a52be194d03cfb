// Stand-in for iFlytek's SpeechSynthesizer (a speech device), written from this app's calls:
// createSynthesizer(Context, InitListener) (the listener is told 0 on the main thread), setParameter
// (accepted, no effect), startSpeaking, isSpeaking, stopSpeaking and destroy. Nothing is heard:
// startSpeaking records the text (getSpokenTexts, getLastSpokenText) and, on the main thread, calls
// onSpeakBegin then onCompleted(null); stopSpeaking before that drops the callbacks.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpeechSynthesizer {

    private static final List<String> SPOKEN = Collections.synchronizedList(new ArrayList<>());
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Runnable mSpeaking;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.mMainHandler.post(() -> listener.onInit(0));
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public synchronized int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        SPOKEN.add(text);
        Runnable speaking = new Runnable() {
            @Override
            public void run() {
                synchronized (SpeechSynthesizer.this) {
                    if (mSpeaking != this) {
                        return;
                    }
                    mSpeaking = null;
                }
                if (listener != null) {
                    listener.onSpeakBegin();
                    listener.onCompleted(null);
                }
            }
        };
        mSpeaking = speaking;
        mMainHandler.post(speaking);
        return 0;
    }

    /**
     * True only until the posted callbacks run, not for the length of spoken audio as with
     * iFlytek's synthesizer.
     */
    public synchronized boolean isSpeaking() {
        return mSpeaking != null;
    }

    public synchronized void stopSpeaking() {
        if (mSpeaking != null) {
            mMainHandler.removeCallbacks(mSpeaking);
            mSpeaking = null;
        }
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }

    public static List<String> getSpokenTexts() {
        synchronized (SPOKEN) {
            return new ArrayList<>(SPOKEN);
        }
    }

    public static String getLastSpokenText() {
        synchronized (SPOKEN) {
            return SPOKEN.isEmpty() ? null : SPOKEN.get(SPOKEN.size() - 1);
        }
    }
}
