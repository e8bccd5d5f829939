/*
 * Handles a download-start callback by choosing a file name, preferring the last path segment
 * found in the content disposition text, else deriving it from the URL, then starting the download
 * through Downloader.download with that URL and name.
 */
package com.valteza.app;

import app.ui.AppUtils;

class DownloadStartHandler implements com.valteza.app.x5.DownloadListener {

    /**
     * Transforms each character independently: index mod 4 selects one of three XOR constants or a
     * bitwise NOT, and the char cast keeps only the low 16 bits.
     */
    private static String decodeString(String input) {
        final int key = 1673582346;
        StringBuilder decrypted = new StringBuilder();
        char[] inputChars = input.toCharArray();
        for (int i = 0; i < inputChars.length; i++) {
            if (i % 4 == 0) {
                decrypted.append((char) (inputChars[i] ^ key));
            } else if (i % 4 == 1) {
                decrypted.append((char) (inputChars[i] ^ 1096417447));
            } else if (i % 4 == 2) {
                decrypted.append((char) (inputChars[i] ^ 874462873));
            } else {
                decrypted.append((char) (~inputChars[i]));
            }
        }
        return decrypted.toString();
    }

    DownloadStartHandler(Aid_YuCodeX owner) {}

    /**
     * Strips directories written with either separator, so "x\\y/z.zip" yields "z.zip"; blank, "."
     * and ".." become null, which sends the caller to the URL fallback.
     */
    private static String baseName(String name) {
        if (name == null) return null;
        name = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1).trim();
        if (name.isEmpty() || name.equals(".") || name.equals("..")) return null;
        return name;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        String val = mimeType.toLowerCase();
        String filename = null;
        if (contentDisposition != null)
            filename = baseName(AppUtils.substringBetween(contentDisposition,decodeString("").intern(), decodeString("").intern()));
        // Reached when no header was given or it gave no usable name.
        if (filename == null) {
            if (url.contains(decodeString("").intern())) {
                url = url.substring(0, url.indexOf('?'));
            }
            filename = AppUtils.getFileName(url);
            String filenameLowerCase = filename.toLowerCase();
            // Only for this MIME type is a suffix appended, and only when the name lacks it.
            if (val.equals(decodeString("").intern())) {
                String suffix = decodeString("").intern();
                if (!filenameLowerCase.endsWith(suffix)) {
                    filename += suffix;
                }
            }
        }
        if (filename != null) {
            com.valteza.app.download.Downloader.download(url, filename, null);
        }
    }
}
