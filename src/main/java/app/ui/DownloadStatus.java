/*
 * Forwards download progress callbacks to script code on the owner itself rather than on a fresh
 * dispatcher. The variables set here therefore stay in the owner's variable set after the event
 * runs. Each callback returns at once when its event is null. Otherwise it stores its numbers and
 * runs the event's string form.
 */
package app.ui;

import com.valteza.interfaces.OnFileDownStatusListener;

class DownloadStatus implements OnFileDownStatusListener{
	final EventDispatcher owner;

	// Decodes a masked string constant.
	private static String $(String s) {
		StringBuilder builder = new StringBuilder();
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			switch (i % 4) {
				case 0:
					builder.append((char) (cs[i] ^ 0x40ec3385));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x679272cd));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0xb3c65eb));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}
	
	DownloadStatus(EventDispatcher owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void complete(int count, Object event) {
		if(event == null) return;
		// The count is stored before runEvent so that the script reads this call's value, not one
		// left from an earlier callback.
		owner.setVariable($("").intern(), count);
		owner.runEvent(event.toString());
	}

	@Override
	public void resultStatus(int index, int status, Object event) {
		if(event == null) return;
		owner.setVariable($("").intern(), index);
		// Index and status are both set before the event runs; a later resultStatus call
		// overwrites them on the shared owner.
		owner.setVariable($("").intern(), status);
		owner.runEvent(event.toString());
	}
}
