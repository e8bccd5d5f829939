/*
 * Handler on a given Looper for two message codes: 1 shows msg.obj's text as a long toast, 2 runs
 * it through the owner's execute. Other codes are ignored.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

class UiHandler extends Handler{
	final EventDispatcher owner;
	UiHandler(EventDispatcher owner, Looper looper) {
		super(looper);		
		this.owner = owner;
	}
	@Override
	public void handleMessage(Message msg) {		
		if(msg.what == 1){
			// msg.obj must be non-null here, since its text is taken without a check.
			Toast.makeText(EventDispatcher.getContext(owner),msg.obj.toString(), Toast.LENGTH_LONG).show();
		}else if(msg.what == 2){
			owner.execute(msg.obj.toString());
		}
	}
}
