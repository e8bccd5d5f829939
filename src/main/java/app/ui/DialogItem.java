/*
 * Runs the stored action via the owner's execute on a dialog click; the clicked index is not
 * passed on, and null does nothing.
 */
package app.ui;

import android.content.DialogInterface;

class DialogItem implements DialogInterface.OnClickListener{
	final EventDispatcher owner;
	final String action;
	DialogItem(EventDispatcher owner, String action) {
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
