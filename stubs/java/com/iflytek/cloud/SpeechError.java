// Stand-in for iFlytek's SpeechError, written from this app's calls: the error a synthesis ends
// with (the stand-in always completes with none).
package com.iflytek.cloud;

public class SpeechError extends Exception {
}
