package com.valteza.app;

import android.view.View;

class ViewClickListener implements View.OnClickListener
{
	
	final String eventName;
	final Aid_YuCodeX owner;
	ViewClickListener(Aid_YuCodeX a, String eventName){
		this.owner = a;
		this.eventName = eventName;
	}

	@Override
	public void onClick(View p1)
	{
		owner.YuGo(eventName);
	}
	
}
