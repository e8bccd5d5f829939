/*
 * Shows one plain text row per download task: the file name, the bytes downloaded over the total
 * length, and the status, in the order of the job's task list. The rows are a snapshot taken in
 * onCreate and are not refreshed.
 */
package com.valteza.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.download.task.DownloadTask;

import com.valteza.app.download.Downloader;

import java.util.ArrayList;

/** The activity the download notification opens: the tasks with their state. */
public class DownList extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> rows = new ArrayList<>();
        // getManager creates the manager on first use, so an empty job gives an empty list.
        for (DownloadTask task : Downloader.getManager().job.tasks) {
            rows.add(task.fileName + "  " + task.downloadedBytes + "/" + task.totalLength + "  status " + task.status);
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(list);
    }
}
