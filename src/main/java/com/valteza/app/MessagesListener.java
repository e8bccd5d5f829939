/*
 * Runs eventName on the owner for each socket message after storing, through dim, the message text
 * from owner.toText and the client that sent it. The values are set on the owner itself rather
 * than on a fresh Aid_YuCodeX.
 */
package com.valteza.app;

import app.ui.SocketHub;

import com.valteza.interfaces.OnMessagesListener;

class MessagesListener implements OnMessagesListener
{
	
	final String eventName;
	final Aid_YuCodeX owner;

	// Decodes an obfuscated string literal.
	private static String decode(String s)
	{
		StringBuilder builder = new StringBuilder();
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++)
		{
			switch (i % 4)
			{
				case 0:
					builder.append((char) (cs[i] ^ 0x63c0f512));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x41672406));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x65f0ca57));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}

	MessagesListener(Aid_YuCodeX ui, String eventName){
		this.owner = ui;
		this.eventName = eventName;        
	}

	@Override
	public void Message(Object message, SocketHub.ClientConnection client)
	{
		String s = owner.toText(message);
		owner.dim(decode("").intern(), s);
		owner.dim(decode("").intern(), client);
		// eventName must be non-null, since toString is called on it for every message.
		owner.YuGoX(eventName.toString());
	}
	
}
