/*
 * Runs, on its own thread, the event that Aid_YuCodeX.getThreadEvents(owner) maps to this thread's
 * id in string form.
 */
package com.valteza.app;

class LookupThread extends Thread
{
	final Aid_YuCodeX owner;
	LookupThread(Aid_YuCodeX own){
		owner = own;
	}
	@Override
	public void run()
	{
		long id = getId();
		owner.YuGo(Aid_YuCodeX.getThreadEvents(owner).get(String.valueOf(id)).toString());
	}
}
