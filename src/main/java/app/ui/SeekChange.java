/*
 * Runs script actions for SeekBar changes, reading the action name from the bar's tag each time.
 * All three callbacks take element 2 of the tag's Object[] and extract the text between two
 * decoded markers. They skip the event when that yields null. Progress changes also pass the
 * progress value and whether the user caused it. Start and stop tracking pass only the bar and its
 * id.
 */
package app.ui;

import android.widget.SeekBar;

class SeekChange implements android.widget.SeekBar.OnSeekBarChangeListener{
	final EventDispatcher owner;

	// Decodes a masked string constant.
	private static String $(String s) {
		StringBuilder builder = new StringBuilder();
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			switch (i % 4) {
				case 0:
					builder.append((char) (cs[i] ^ 0x8e7b3c79));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x87c5fb16));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x43ec7011));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}
	
	SeekChange(EventDispatcher owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
		// The tag must be an Object[] with at least three elements; it is converted and parsed on
		// every call, which for progress means on each step of a drag.
		String q = AppUtils.substringBetween(((Object[])bar.getTag())[2].toString(), $("").intern(), $("").intern());
		if(q != null){
			EventDispatcher m = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));
			m.setVariable($("").intern(), bar.getId());
			m.setVariable($("").intern(), bar);
			m.setVariable($("").intern(), progress);
			// fromUser is false when the progress was set from code, so scripts can tell
			// programmatic updates apart from drags.
			m.setVariable($("").intern(), fromUser);
			m.runEvent(q);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar bar) {
		// Tracking start runs without progress variables; a script wanting the value can read it
		// from the bar variable.
		String q = AppUtils.substringBetween(((Object[])bar.getTag())[2].toString(), $("").intern(), $("").intern());
		if(q != null){
			EventDispatcher m = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));
			m.setVariable($("").intern(), bar.getId());
			m.setVariable($("").intern(), bar);			
			m.runEvent(q);
		}
	}

	@Override
	public void onStopTrackingTouch(SeekBar bar) {
		// The stop callback parses the tag the same way as the other two callbacks, so it runs
		// whichever action that parse yields.
		String q = AppUtils.substringBetween(((Object[])bar.getTag())[2].toString(), $("").intern(), $("").intern());
		if(q != null){
			EventDispatcher m = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));
			m.setVariable($("").intern(), bar.getId());
			m.setVariable($("").intern(), bar);			
			m.runEvent(q);
		}
	}
}
