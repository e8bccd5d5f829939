/*
 * On any click, passes the stored action to the owner's execute; the clicked view is not used and
 * null is not filtered.
 */
package app.ui;

import android.view.View;

class ViewClick implements View.OnClickListener{
	final EventDispatcher owner;
	final String action;
	ViewClick(EventDispatcher owner, String action) {
		super();
		this.owner = owner;
		this.action = action;
	}
	@Override
	public void onClick(View v) {		
		this.owner.execute(action);
	}

}
