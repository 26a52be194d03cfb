// Replacement for ProgressManager's ProgressInfo, written from this app's calls: a transfer's bytes
// so far and in all, as isFinish() and getPercent().
package me.jessyan.progressmanager.body;

public class ProgressInfo {

    private final long mCurrentBytes;
    private final long mContentLength;

    public ProgressInfo(long currentBytes, long contentLength) {
        mCurrentBytes = currentBytes;
        mContentLength = contentLength;
    }

    public boolean isFinish() {
        return mContentLength >= 0 && mCurrentBytes >= mContentLength;
    }

    public int getPercent() {
        return mContentLength <= 0 ? 0 : (int) (100 * mCurrentBytes / mContentLength);
    }
}
