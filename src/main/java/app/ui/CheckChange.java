/*
 * Turns compound button check changes into a script event when a check action was supplied. Each
 * change runs that action in a fresh EventDispatcher built from the owner's context and scope. The
 * view's id, the view and the new checked state are set as variables first.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

class CheckChange implements CompoundButton.OnCheckedChangeListener{
	final EventDispatcher owner;
	final String check;
	final View checkView;

	// Decodes a masked string constant.
	private static String $(String s) {
		StringBuilder builder = new StringBuilder();
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			switch (i % 4) {
				case 0:
					builder.append((char) (cs[i] ^ 0x8e7b3d71));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x87c5a19b));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x44138456));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}
	
	CheckChange(EventDispatcher owner, String check, View v) {
		super();
		this.owner = owner;
		this.check = check;
		this.checkView = v;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(check != null){
			EventDispatcher m = new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner));		
			// This reports checkView, fixed in the constructor, rather than the buttonView
			// argument, so the listener always names the view it was built for.
			m.setVariable($("").intern(), checkView.getId());
			m.setVariable($("").intern(), checkView);
			m.setVariable($("").intern(), isChecked);
			m.runEvent(check);
		}
	}		
}
