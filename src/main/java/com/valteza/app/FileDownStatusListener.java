/*
 * Reports download progress by writing values straight onto the owner through dim and then running
 * event.toString() through owner.YuGoX. complete passes the count and resultStatus passes an index
 * and a status. A null event means no handler, so either callback returns before touching the
 * owner.
 */
package com.valteza.app;

import com.valteza.interfaces.OnFileDownStatusListener;

class FileDownStatusListener implements OnFileDownStatusListener
{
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
					builder.append((char) (cs[i] ^ 0x63c0f8d3));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x4167468a));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x65fe68e5));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}

	FileDownStatusListener(Aid_YuCodeX ui){
		owner = ui;
	}

	@Override
	public void complete(int count, Object event)
	{
		if (event == null) return;
		// No fresh Aid_YuCodeX is made here, unlike the UI listeners, so the values are set on the
		// shared owner object.
		owner.dim(decode("").intern(), count);
		owner.YuGoX(event.toString());
	}

	@Override
	public void resultStatus(int index, int status, Object event)
	{
		if (event == null) return;
		owner.dim(decode("").intern(), index);
		owner.dim(decode("").intern(), status);
		owner.YuGoX(event.toString());
	}
	
}
