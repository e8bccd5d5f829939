/*
 * Copies WebView console messages into the app log, one line per message. It then returns whatever
 * the default WebChromeClient handling returns. The owner given to the constructor is not kept.
 */
package app.ui;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

class ConsoleChrome extends WebChromeClient{

	// Decodes a masked string constant.
	private static String $(String s) {
		StringBuilder builder = new StringBuilder();
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			switch (i % 4) {
				case 0:
					builder.append((char) (cs[i] ^ 0x40ec2842));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x67878de1));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0xdb5b42ad));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}
	
	ConsoleChrome(EventDispatcher owner) {
		super();
	}
	@Override
	public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		// The line is built in a fixed order: a decoded prefix, the line number, a second decoded
		// piece, then the message text.
		AppHelper.appendLog($("").intern()+consoleMessage.lineNumber()+$("").intern()+consoleMessage.message());
		return super.onConsoleMessage(consoleMessage);
	}

}
