/*
 * Callback run when synthesized speech ends, with or without an error.
 */
package com.branedex.dadaopassenger.iflytek;

public interface OnSpeakListener {

    void onComplete();
}
