package com.valteza.interfaces;

/** Told of the downloads of a FileDownloader. */
public interface OnFileDownStatusListener {
    void complete(int count, Object tag);

    void resultStatus(int index, int status, Object tag);
}
