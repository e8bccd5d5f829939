/*
 * On each click, eventName is handed to owner.YuGo as it is, null included, without looking at the
 * clicked view.
 */
package com.valteza.app;

import android.view.View;

class ViewClickListenerAlt implements View.OnClickListener
{
	
	final String eventName;
	final Aid_YuCodeX owner;
	ViewClickListenerAlt(Aid_YuCodeX ui, String eventName){
		this.owner = ui;
		this.eventName = eventName;
	}

	@Override
	public void onClick(View view)
	{
		owner.YuGo(eventName);
	}
	
}
