package com.valteza.app.download;

import android.content.Context;

import app.download.task.DownloadJob;
import app.download.task.DownloadTask;

import com.valteza.app.AppEnv;
import com.valteza.app.x5.APPAplication;

import java.net.MalformedURLException;

/** The download manager: each download is a DownloadTask of its one DownloadJob. */
public class Downloader {
    private static Downloader manager;
    public final DownloadJob job;

    private Downloader(Context context) {
        job = new DownloadJob(context, this);
    }

    public static synchronized Downloader getManager() {
        if (manager == null) {
            manager = new Downloader(APPAplication.instance);
        }
        return manager;
    }

    /** Starts downloading the url into the app's download folder under the name. */
    public static DownloadTask download(String url, String name, Object tag) {
        DownloadJob job = getManager().job;
        String dir = AppEnv.getAppPath(job.context) + "/download/";
        try {
            DownloadTask task;
            synchronized (job.tasks) {
                task = new DownloadTask(job, job.tasks.size(), url, dir, name, null, tag,
                        job.context.getApplicationInfo().loadLabel(job.context.getPackageManager()).toString(), null, true);
                job.tasks.add(task);
            }
            task.start();
            return task;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Starts again the tasks that were set back to waiting (status 0). */
    public void refresh() {
        synchronized (job.tasks) {
            for (DownloadTask task : job.tasks) {
                if (task.status == 0 && !task.paused) {
                    task.start();
                }
            }
        }
    }
}
