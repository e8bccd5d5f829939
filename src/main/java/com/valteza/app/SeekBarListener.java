package com.valteza.app;

import android.widget.SeekBar;

import app.ui.AppUtils;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener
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
					builder.append((char) (cs[i] ^ 0xea71954c));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0xe344dd63));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x71cb519b));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}

	SeekBarListener(Aid_YuCodeX a, String eventName){
		this.owner = a;
		this.eventName = eventName;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		Object[] tag = (Object[])seekBar.getTag();
		Object obj = tag[2];
		String s = AppUtils.substringBetween(obj.toString(), decode("").intern(), decode("").intern());
		if (s == null) return;
		Aid_YuCodeX ydm = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
		Integer l = seekBar.getId();
		ydm.dim(decode("").intern(), l);
		ydm.dim(decode("").intern(), seekBar);
		Integer progressNum = progress;
		ydm.dim(decode("").intern(), progressNum);      
		Boolean b = fromUser;
		ydm.dim(decode("").intern(), b);
		if (eventName == null) ydm.YuGoX(s);
		else{
			owner.goUIEventset(eventName, decode("").intern() + s, ydm);
		}  
	}

	@Override
	public void onStartTrackingTouch(SeekBar p1)
	{
		Object[] tag = (Object[])p1.getTag();
		Object obj = tag[2];
		String s = AppUtils.substringBetween(obj.toString(), decode("").intern(), decode("").intern());
		if (s == null) return;    
		Aid_YuCodeX ydm = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
		Integer l = p1.getId();
		ydm.dim(decode("").intern(), l);
		ydm.dim(decode("").intern(), p1);
		if (eventName == null) ydm.YuGoX(s);
		else{
			owner.goUIEventset(eventName, decode("").intern() + s, ydm);
		}  
	}

	@Override
	public void onStopTrackingTouch(SeekBar p1)
	{
		Object[] tag = (Object[])p1.getTag();
		Object obj = tag[2];
		String s = AppUtils.substringBetween(obj.toString(), decode("").intern(), decode("").intern());
		if (s == null) return;    
		Aid_YuCodeX ydm = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
		Integer l = p1.getId();
		ydm.dim(decode("").intern(), l);
		ydm.dim(decode("").intern(), p1);
		if (eventName == null) ydm.YuGoX(s);
		else{
			owner.goUIEventset(eventName, decode("").intern() + s, ydm);
		}   
	}
	
}
