package com.branedex.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.Locale;

/**
 * Records speech from the microphone into a file of the audio folder, one recording at a time,
 * and reports the running duration once a second on the main thread.
 * <p>
 * Android's MediaRecorder has no MP3 encoder, so the audio is AAC in an ADTS stream: like MP3 a
 * plain frame stream that servers and players take as it is.
 */
public class MP3RecordManager {

    private static final String FAILED_TEXT = "录音失败";
    private static final long TICK_MILLIS = 1000;

    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance.
     */
    private static volatile MP3RecordManager sInstance;

    /**
     * Ticks and failure reports always run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mAudioSaveDir;
    private MediaRecorder mRecorder;
    private OnRecordingListener mListener;
    private long mStartTime;
    private boolean mRecording;

    /**
     * Called on the main thread once a second while recording.
     * duration is in milliseconds and time is it as "mm:ss". When a recording can't start or
     * breaks off, it is called once with a duration of -1 and a failure text as time.
     */
    public interface OnRecordingListener {
        void onRecording(long duration, String time);
    }

    private MP3RecordManager() {
    }

    public static MP3RecordManager getInstance() {
        if (sInstance == null) {
            synchronized (MP3RecordManager.class) {
                if (sInstance == null) {
                    sInstance = new MP3RecordManager();
                }
            }
        }
        return sInstance;
    }

    public void setAudioSaveDir(String audioSaveDir) {
        mAudioSaveDir = audioSaveDir;
    }

    public boolean isRecording() {
        return mRecording;
    }

    /**
     * Starts a new recording (a running one is stopped first).
     *
     * @return the path of the file being written, or "" when recording could not start (no
     * microphone, no permission, no folder); the listener then hears of the failure
     */
    public String startRecord(OnRecordingListener listener) {
        if (mRecording) {
            stopRecord();
        }
        // The listener is set before the checks so that fail can report to it.
        mListener = listener;
        Context context = Utils.getApp();
        if (context == null
                || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE)
                || ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return fail("no microphone or no RECORD_AUDIO permission");
        }
        // The default folder is "audio" under the external cache, or under the internal cache when
        // there is no external one.
        File dir = mAudioSaveDir != null ? new File(mAudioSaveDir)
                : new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "audio");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return fail("can't create " + dir);
        }
        File file = new File(dir, "record_" + System.currentTimeMillis() + ".aac");
        MediaRecorder recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, then format, then encoder and settings, and
            // the output file before prepare. Out of order it throws.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // 16 kHz mono at 32 kbit/s comes to about 4 KB a second, so a minute is roughly 240
            // KB.
            recorder.setAudioSamplingRate(16000);
            recorder.setAudioEncodingBitRate(32000);
            recorder.setAudioChannels(1);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.setOnErrorListener((mr, what, extra) -> {
                // the recorder broke off (e.g. the microphone was taken away)
                releaseRecorder();
                fail("MediaRecorder error " + what + "/" + extra);
            });
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // The failed recorder is freed and the partial file removed, so no empty file is left
            // behind.
            recorder.release();
            file.delete();
            return fail(e.toString());
        }
        mRecorder = recorder;
        mRecording = true;
        // elapsedRealtime is not moved by changes to the wall clock.
        mStartTime = SystemClock.elapsedRealtime();
        // The first report comes after one second, not at zero.
        mHandler.postDelayed(mTick, TICK_MILLIS);
        return file.getAbsolutePath();
    }

    /**
     * Stops and finishes the file; nothing happens when not recording.
     */
    public void stopRecord() {
        if (!mRecording) {
            return;
        }
        releaseRecorder();
    }

    private void releaseRecorder() {
        // The flag is cleared first, so a tick already queued returns without reporting.
        mRecording = false;
        mHandler.removeCallbacks(mTick);
        if (mRecorder != null) {
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                // stop throws when no audio was captured yet; the file is then empty
                LogUtils.i("MP3RecordManager stop: " + e);
            }
            mRecorder.release();
            mRecorder = null;
        }
    }

    private String fail(String reason) {
        LogUtils.i("MP3RecordManager: recording failed: " + reason);
        // The listener is captured now, so a later startRecord that replaces mListener does not
        // receive this failure.
        final OnRecordingListener listener = mListener;
        if (listener != null) {
            mHandler.post(() -> listener.onRecording(-1, FAILED_TEXT));
        }
        return "";
    }

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRecording) {
                return;
            }
            long duration = SystemClock.elapsedRealtime() - mStartTime;
            if (mListener != null) {
                mListener.onRecording(duration, formatTime(duration));
            }
            mHandler.postDelayed(this, TICK_MILLIS);
        }
    };

    private static String formatTime(long millis) {
        long seconds = millis / 1000;
        // 125,400 ms gives "02:05". Minutes are not capped: 3,600,000 ms gives "60:00".
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
