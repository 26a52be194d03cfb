// Stand-in for iFlytek's SpeechUtility, written from this app's calls: createUtility(Context,
// "appid=...") sets up the speech device (nothing to set up in the stand-in).
package com.iflytek.cloud;

import android.content.Context;

public final class SpeechUtility {

    private SpeechUtility() {
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
