/*
 * Runs, on its own thread, the owner task stored under this thread's id.
 */
package app.ui;

class ResultThread extends Thread{
	final EventDispatcher owner;
	ResultThread(EventDispatcher owner) {
		super();
		this.owner = owner;
	}
	@Override
	public void run() {
		// The task must be registered under the decimal text of this thread's id before start,
		// because run looks it up by that key.
		this.owner.execute(EventDispatcher.getThreadTasks(owner).get(String.valueOf(getId())).toString());
	}
}
