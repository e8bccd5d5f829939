/*
 * Turns SeekBar progress and touch callbacks into events whose name comes from the bar's tag. Each
 * callback takes the third element of the Object[] tag, extracts the text between two decoded
 * markers with AppUtils.substringBetween, and stops when that gives null. Otherwise it stores the
 * bar's id and the bar in a fresh Aid_YuCodeX, plus progress and fromUser for progress changes. It
 * then runs the extracted name directly when eventName is null, or through owner.goUIEventset with
 * eventName as the target.
 */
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

	SeekBarListener(Aid_YuCodeX ui, String eventName){
		this.owner = ui;
		this.eventName = eventName;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		// The tag must be an Object[] with a non-null third element, or the cast, index or
		// toString call throws.
		Object[] tag = (Object[])seekBar.getTag();
		Object obj = tag[2];
		String s = AppUtils.substringBetween(obj.toString(), decode("").intern(), decode("").intern());
		// A null result means the markers were not found, so no event fires.
		if (s == null) return;
		Aid_YuCodeX vars = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
		vars.dim(decode("").intern(), seekBar.getId());
		vars.dim(decode("").intern(), seekBar);
		vars.dim(decode("").intern(), progress);
		// fromUser is false when the progress was changed by code, such as setProgress, rather
		// than by touch.
		vars.dim(decode("").intern(), fromUser);
		if (eventName == null) vars.YuGoX(s);
		else{
			// Here eventName selects the target, the role targetName plays in the other listeners,
			// and the extracted name, prefixed, is the event run.
			owner.goUIEventset(eventName, decode("").intern() + s, vars);
		}  
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
		Object[] tag = (Object[])seekBar.getTag();
		Object obj = tag[2];
		// Each of the three callbacks extracts the same name, so start and stop touches run the
		// same event as progress changes, only with fewer values set.
		String s = AppUtils.substringBetween(obj.toString(), decode("").intern(), decode("").intern());
		if (s == null) return;    
		Aid_YuCodeX vars = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
		vars.dim(decode("").intern(), seekBar.getId());
		vars.dim(decode("").intern(), seekBar);
		if (eventName == null) vars.YuGoX(s);
		else{
			owner.goUIEventset(eventName, decode("").intern() + s, vars);
		}  
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
		Object[] tag = (Object[])seekBar.getTag();
		Object obj = tag[2];
		String s = AppUtils.substringBetween(obj.toString(), decode("").intern(), decode("").intern());
		if (s == null) return;    
		Aid_YuCodeX vars = new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner));
		vars.dim(decode("").intern(), seekBar.getId());
		vars.dim(decode("").intern(), seekBar);
		if (eventName == null) vars.YuGoX(s);
		else{
			owner.goUIEventset(eventName, decode("").intern() + s, vars);
		}   
	}
	
}
