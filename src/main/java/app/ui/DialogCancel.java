/*
 * On a dialog button click, runs the stored action through the owner's execute; a null action
 * leaves the click with no effect.
 */
package app.ui;

import android.content.DialogInterface;

class DialogCancel implements DialogInterface.OnClickListener{
	final EventDispatcher owner;
	final String action;
	DialogCancel(EventDispatcher owner, String action) {
		super();
		this.owner = owner;
		this.action = action;
	}
	@Override
	public void onClick(DialogInterface v, int which) {
		if(action != null){
			this.owner.execute(action);
		}
	}

}
