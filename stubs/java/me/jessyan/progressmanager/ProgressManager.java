// Replacement for ProgressManager's ProgressManager, written from this app's calls:
// getInstance().addResponseListener(url, listener). It keeps the listeners per url. The app never
// hands an OkHttp client to it (no with(OkHttpClient.Builder) call), so no response body is watched
// and the listeners are never told anything; downloads still complete through FileRequest's own
// callbacks.
package me.jessyan.progressmanager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProgressManager {

    private static final ProgressManager INSTANCE = new ProgressManager();
    private final Map<String, List<ProgressListener>> mResponseListeners = new HashMap<>();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addResponseListener(String url, ProgressListener listener) {
        List<ProgressListener> listeners = mResponseListeners.get(url);
        if (listeners == null) {
            listeners = new ArrayList<>();
            mResponseListeners.put(url, listeners);
        }
        listeners.add(listener);
    }
}
