// Stand-in for iFlytek's InitListener, written from this app's calls: told the result code (0 = ready)
// once the synthesizer is created.
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
