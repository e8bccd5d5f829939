package com.valteza.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * Handles messages on the given looper: what 1 shows msg.obj as a long toast, what 2 runs
 * msg.obj's text through owner.YuGo, and any other code is ignored.
 */
class MessageHandler2 extends Handler
{
	final Aid_YuCodeX owner;
	MessageHandler2(Aid_YuCodeX owner, Looper looper){
		super(looper);
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg)
	{
		int what = msg.what;
		if (what == 1) Toast.makeText(owner.context, msg.obj.toString(), Toast.LENGTH_LONG).show();
		else if (what == 2) {
			owner.YuGo(msg.obj.toString());
		}  
	}

}
