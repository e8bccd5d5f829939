/*
 * Click listener that runs its fixed action through the owner's execute, with no null check,
 * whichever view was clicked.
 */
package app.ui;

import android.view.View;

class ViewAction implements View.OnClickListener{
	final EventDispatcher owner;
	final String action;
	ViewAction(EventDispatcher owner, String action) {
		super();
		this.owner = owner;
		this.action = action;
	}
	@Override
	public void onClick(View view) {
		
		this.owner.execute(action);
	}

}
