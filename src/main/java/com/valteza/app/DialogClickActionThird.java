/*
 * On any dialog button click, eventName goes to owner.YuGo if it is non-null; the dialog and the
 * button index play no part.
 */
package com.valteza.app;

import android.content.DialogInterface;

class DialogClickActionThird implements DialogInterface.OnClickListener
{
	
	final String eventName;
	final Aid_YuCodeX owner;
	DialogClickActionThird(Aid_YuCodeX ui, String eventName){
		this.owner = ui;
		this.eventName = eventName;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		if (eventName != null) owner.YuGo(eventName);
	}
	
}
