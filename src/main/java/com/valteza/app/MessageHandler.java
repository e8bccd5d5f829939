/*
 * Routes messages posted to the supplied looper's thread back to the owning object.
 */
package com.valteza.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * what == 1 shows the message as a toast, what == 2 runs it as code.
 */
class MessageHandler extends Handler {
    final Aid_YuCodeX owner;

    MessageHandler(Aid_YuCodeX ui, Looper looper) {
        super(looper);
        this.owner = ui;
    }

    @Override
    public void handleMessage(Message message) {
        // Messages with any other what value are dropped; for 1 and 2, obj must not be null, since
        // toString is called on it.
        if (message.what == 1) {
            Toast.makeText(this.owner.context, message.obj.toString(), Toast.LENGTH_LONG).show();
        } else if (message.what == 2) {
            this.owner.YuGo(message.obj.toString());
        }
    }
}
