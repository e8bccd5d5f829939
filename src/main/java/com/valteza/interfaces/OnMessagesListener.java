package com.valteza.interfaces;

import app.ui.SocketHub;

/** Told of each message a socket connection receives. */
public interface OnMessagesListener {
    void Message(Object message, SocketHub.ClientConnection client);
}
