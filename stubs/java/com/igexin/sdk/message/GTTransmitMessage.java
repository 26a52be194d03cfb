// Stand-in for GeTui's GTTransmitMessage, written from this app's calls: a pass-through message,
// read with getPayload().
package com.igexin.sdk.message;

public class GTTransmitMessage {

    private final byte[] mPayload;

    public GTTransmitMessage(byte[] payload) {
        mPayload = payload;
    }

    public byte[] getPayload() {
        return mPayload;
    }
}
