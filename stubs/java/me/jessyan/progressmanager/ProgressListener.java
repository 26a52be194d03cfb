// Replacement for ProgressManager's ProgressListener, written from this app's calls: told the
// progress of a url's transfer, or its failure.
package me.jessyan.progressmanager;

import me.jessyan.progressmanager.body.ProgressInfo;

public interface ProgressListener {

    void onProgress(ProgressInfo progressInfo);

    void onError(long id, Exception e);
}
