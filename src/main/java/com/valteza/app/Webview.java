package com.valteza.app;

import android.content.Context;
import android.webkit.WebView;

/** The web view that the runtime creates for a page. */
public class Webview extends WebView {
    public Webview(Context context) {
        super(context);
    }
}
