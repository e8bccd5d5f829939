package com.valteza.app;

import android.content.DialogInterface;

class DialogClickAction implements DialogInterface.OnClickListener
{
	
	final String eventName;
	final Aid_YuCodeX owner;
	DialogClickAction(Aid_YuCodeX a, String eventName){
		this.owner = a;
		this.eventName = eventName;
	}

	@Override
	public void onClick(DialogInterface p1, int p2)
	{
		if (eventName != null) owner.YuGo(eventName);
	}
	
}
