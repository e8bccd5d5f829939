package com.valteza.app;

import android.view.View;

class ViewClickListenerAlt implements View.OnClickListener
{
	
	final String eventName;
	final Aid_YuCodeX owner;
	ViewClickListenerAlt(Aid_YuCodeX a, String eventName){
		this.owner = a;
		this.eventName = eventName;
	}

	@Override
	public void onClick(View p1)
	{
		owner.YuGo(eventName);
	}
	
}
