package tasks;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

import app.ads3.AdManager;

/**
 * Writes a topic operation queue (an AdManager built by createQueue) back to its
 * SharedPreferences: every item followed by the separator, in queue order.
 */
public final class IndexedTask implements Runnable {
    public final AdManager queue;
    public final int index;

    public IndexedTask(AdManager queue, int index) {
        this.queue = queue;
        this.index = index;
    }

    @Override
    public void run() {
        ArrayDeque<?> items = (ArrayDeque<?>) queue.exchange;
        String separator = (String) queue.context;
        // The same lock as createQueue and removeQueuedItem, so a write sees a whole queue.
        synchronized (items) {
            StringBuilder value = new StringBuilder();
            for (Object item : items) {
                value.append(item).append(separator);
            }
            ((SharedPreferences) queue.call).edit().putString((String) queue.listener, value.toString()).commit();
        }
    }
}
