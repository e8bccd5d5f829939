/*
 * Handles web view download requests by working out a file name and handing the URL and the name
 * to Downloader. The name is cut out of the Content-Disposition header when there is one;
 * otherwise AppUtils.getFileName derives it from the URL, and an extension may be appended for one
 * MIME type.
 */
package app.ui;

import com.valteza.app.download.Downloader;

class DownloadListener implements com.valteza.app.x5.DownloadListener{	

	// Decodes a masked string constant.
	private static String $(String s) {
		StringBuilder builder = new StringBuilder();
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			switch (i % 4) {
				case 0:
					builder.append((char) (cs[i] ^ 0x40ec157d));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x67854f83));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0xd8396121));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}

	DownloadListener(EventDispatcher owner) {
		super();
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String contentType, long contentLength) {		
		// contentType must not be null; it is lowercased so that the MIME comparison below ignores
		// case.
		String mimetype = contentType.toLowerCase();
		String fileName = null;
		if (contentDisposition != null) {
			fileName = AppUtils.substringBetween(contentDisposition, $("").intern(), $("").intern());
		}
		if (fileName == null) {
			if (url.contains($("").intern())) {
				// Cuts off the query so that the name is taken from the URL path alone, and the
				// download uses the shortened URL too.
				url = url.substring(0, url.indexOf("?"));
			}
			fileName = AppUtils.getFileName(url);
			String n = fileName.toLowerCase();
			if (mimetype.equals($("").intern())) {
				String t = $("").intern();
				// Checks the lowercased name, so an extension already there in any case is not
				// added a second time.
				if (!n.endsWith(t)) {
					fileName = fileName+t;
				}	
			}			
		}
		if (fileName != null) {
			Downloader.download(url, fileName, null);
		}
	}
}
