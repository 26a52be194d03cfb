/*
 * Wraps a speech synthesis SDK as a lazily created singleton that reads text aloud. The
 * constructor runs init, which registers the app id and creates the synthesizer. Once the engine
 * reports success, the init listener applies the voice, speed, pitch, volume and audio settings.
 * Each speaking call checks an enable flag in the client preferences, stops any current speech and
 * starts the new text, then reports completion to an optional listener. destroy releases the
 * engine and clears the singleton, so the next getInstance builds a fresh one.
 */
package com.branedex.dadaopassenger.iflytek;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.app.Constant;

import java.io.File;

/**
 * Description:  合成语音
 */

public class TTSController {
    /**
     * Every method that uses it checks it for null first.
     */
    private SpeechSynthesizer mTts;
    private static TTSController ttsManager = null;

    public static TTSController getInstance() {
        if (ttsManager == null) {
            synchronized (TTSController.class) {
                if (ttsManager == null) {
                    ttsManager = new TTSController();
                }
            }
        }
        return ttsManager;
    }

    private TTSController() {
        init();
    }


    /**
     * 初始化语音合成
     */
    public void init() {
        // An id equal to the literal checked here makes init throw, and with it the constructor
        // and getInstance.
        String id = ResUtils.getString(R.string.app_id_iflytek);
        if ("YOUR_IFLYTEK_APP_ID".equals(id)) {
            throw new IllegalArgumentException("你不应该用默认KEY,去讯飞官网申请吧!");
        }
        SpeechUtility.createUtility(Utils.getApp(), "appid=" + id);
        mTts = SpeechSynthesizer.createSynthesizer(Utils.getApp(), mTtsInitListener);
    }

    /**
     * 初始化监听。
     */
    private InitListener mTtsInitListener = code -> {
        LogUtils.i("TTSController init code = " + code);
        // A nonzero code shows a toast and leaves the parameters unset; only code 0 applies them.
        if (code != 0) {
            ToastUtils.showLong("讯飞语音初始化失败,错误码：" + code);
        } else {
            // 初始化成功，之后可以调用startSpeaking方法
            initSpeechSynthesizer();
        }
    };

    /**
     * 参数设置
     */
    private void initSpeechSynthesizer() {
        // Clearing with null must come first, or it would wipe the values set after it. The voice
        // comes from the VOICE_NAME preference, which defaults to xiaoyan.
        if (mTts != null) {
            //将所有参数设置为缺省值
            mTts.setParameter("params", null);
            //使用在线引擎
            mTts.setParameter("engine_type", "cloud");
            // 设置合成发音人--在线
            mTts.setParameter("voice_name", PreferenceImpl.getClientPreference().getString("VOICE_NAME", "xiaoyan"));
            //设置合成语速
            mTts.setParameter("speed", "50");
            // 设置合成音调
            mTts.setParameter("pitch", "50");
            // 设置合成音量
            mTts.setParameter("volume", "50");
            // 设置播放器音频流类型
            mTts.setParameter("stream_type", "3");
            // 设置播放合成音频打断音乐播放
            mTts.setParameter("request_audio_focus", "true");
            // 语音合成时的音频格式
            mTts.setParameter("audio_format", "wav");
            // 语音合成时，如果设置本地保存路径，则进行保存
            mTts.setParameter("tts_audio_path", Constant.FilePath.CLIENT + File.separator + "Msc" + File.separator + "tts.wav");
        }
    }

    /**
     * 开始播放（遵从语音播放设置）
     */
    public void startSpeaking(String content, OnSpeakListener listener) {
        // Both enable flags default to true, so speech plays unless the preference has been turned
        // off.
        if (!PreferenceImpl.getClientPreference().getBoolean("VOICE_ENABLE", true)) {
            return;
        }
        startSpeakingAnyway(content, listener);
    }

    /**
     * 开始播放（遵从导航语音播放设置）
     */
    public void startNaviSpeaking(String content, OnSpeakListener listener) {
        // Checks the navigation flag instead of the general one, so the two kinds of speech can be
        // switched separately.
        if (!PreferenceImpl.getClientPreference().getBoolean("NAVI_VOICE_ENABLE", true)) {
            return;
        }
        startSpeakingAnyway(content, listener);
    }

    /**
     * 开始播放
     */
    public void startSpeakingAnyway(String content, OnSpeakListener listener) {
        // Stopping first makes a new phrase cut off one that is still playing.
        stopSpeaking();
        if (null != mTts) {
            mTts.startSpeaking(content, new SynthesizerListener() {
                @Override
                public void onSpeakBegin() {

                }

                @Override
                public void onBufferProgress(int i, int i1, int i2, String s) {

                }

                @Override
                public void onSpeakPaused() {

                }

                @Override
                public void onSpeakResumed() {

                }

                @Override
                public void onSpeakProgress(int i, int i1, int i2) {

                }

                @Override
                public void onCompleted(SpeechError speechError) {
                    // onCompleted is also used for errors, and the listener is called whether or
                    // not speechError is set.
                    if (null != listener) {
                        listener.onComplete();
                    }
                }

                @Override
                public void onEvent(int i, int i1, int i2, Bundle bundle) {

                }
            });
        }
    }

    /**
     * 停止播放
     */
    public void stopSpeaking() {
        if (null != mTts && mTts.isSpeaking()) {
            mTts.stopSpeaking();
        }
    }

    /**
     * 重新设置发声人
     */
    public void resetVoiceName() {
        if (null != mTts) {
            // Only the voice is updated. Call this after changing VOICE_NAME so the next phrase
            // uses the new voice.
            mTts.setParameter("voice_name", PreferenceImpl.getClientPreference().getString("VOICE_NAME", "xiaoyan"));
        }
    }

    public void destroy() {
        if (null != mTts) {
            mTts.stopSpeaking();
            // 退出时释放连接
            mTts.destroy();
            // Clearing the singleton makes the next getInstance run init again. If mTts is null,
            // nothing here is reset.
            ttsManager = null;
        }
    }
}
