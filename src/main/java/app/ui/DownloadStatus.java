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
	public void complete(int status, Object url) {
		if(url == null) return;
		owner.setVariable($("").intern(), status);
		owner.runEvent(url.toString());
	}

	@Override
	public void resultStatus(int full, int savelen, Object url) {
		if(url == null) return;
		owner.setVariable($("").intern(), full);
		owner.setVariable($("").intern(), savelen);
		owner.runEvent(url.toString());
	}
}
