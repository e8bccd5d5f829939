package com.valteza.app.x5;

/** Told when a web view starts a download. */
public interface DownloadListener extends android.webkit.DownloadListener {
}
