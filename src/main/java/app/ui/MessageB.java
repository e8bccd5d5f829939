/*
 * Passes each received socket message to a script action run on the owner. The message, converted
 * by EventDispatcher.toText, and the sending client are stored as owner variables first. The next
 * message replaces them.
 */
package app.ui;

import com.valteza.interfaces.OnMessagesListener;

class MessageB implements OnMessagesListener{
	final EventDispatcher owner;
	final String action;

	// Decodes a masked string constant.
	private static String $(String s) {
		StringBuilder builder = new StringBuilder();
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			switch (i % 4) {
				case 0:
					builder.append((char) (cs[i] ^ 0x40ec2fc4));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x6791fee9));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0xb127c6a));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}
	
	MessageB(EventDispatcher owner, String action) {
		super();
		this.owner = owner;
		this.action = action;
	}

	@Override
	public void Message(Object msg, SocketHub.ClientConnection client) {
		owner.setVariable($("").intern(),EventDispatcher.toText(owner, msg));
		owner.setVariable($("").intern(),client);
		// The action must be supplied non-null at construction; runEvent is reached through
		// action.toString() with no check.
		owner.runEvent(action.toString());
	}
}
