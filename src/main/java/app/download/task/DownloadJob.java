/*
 * Holds the state that one download manager shares with its tasks: the Android context, the
 * manager, the task list, a running-task count, and a retry count and connect timeout with
 * defaults of 3 and 15000.
 */
package app.download.task;

import android.content.Context;

import com.valteza.app.download.Downloader;

import java.util.ArrayList;

/** The tasks of the download manager and the settings they share. */
public class DownloadJob {
    public final Context context;
    public final Downloader downloadManager;
    /**
     * Public and mutable, so any holder of the job can add or remove tasks directly.
     */
    public final ArrayList<DownloadTask> tasks = new ArrayList<>();
    public int runningTasks = 0;
    public int retryCount = 3;
    public int connectTimeout = 15000;

    public DownloadJob(Context context, Downloader downloadManager) {
        this.context = context;
        this.downloadManager = downloadManager;
    }
}
