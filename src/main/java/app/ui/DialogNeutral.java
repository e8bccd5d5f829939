/*
 * Neutral-button style listener that runs the stored action through the owner's execute on click,
 * and does nothing when the action is null.
 */
package app.ui;

import android.content.DialogInterface;

class DialogNeutral implements DialogInterface.OnClickListener{
	final EventDispatcher owner;
	final String action;
	DialogNeutral(EventDispatcher owner, String action) {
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
