/*
 * Adapts a RecyclerView to DataHolder rows, each a HashMap from integer view ids to values.
 * onCreateViewHolder only makes an empty vertical LinearLayout. A holder's first onBindViewHolder
 * builds the row layout into it through outer.openRestoreinterface and caches the child views for
 * positive keys. Every bind then pushes the row's values into those views, places the row map in
 * clickable views' tags and, when setData found an event name, fires a row event through
 * outer.goUIEventset.
 */
package com.valteza.app;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.AppHelper;
import app.ui.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ItemHolder>
{

	private Context context;
	private String fileName = null;
	private String typeName = null;
	private String eventName = null;
	private int idOffset = 0;
	private int width = ViewGroup.LayoutParams.MATCH_PARENT;
	private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
	private DataHolder data;
	private ImageLoader imageLoader;
	private ArrayList<Integer> clickIds = null;
	private Aid_YuCodeX eventObject = null;
	private Iterator keys;
	private int currentId;
	final Aid_YuCodeX outer;

	// Decodes an obfuscated string literal.
	private static String decode(String s)
	{
		StringBuilder builder = new StringBuilder();
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++)
		{
			// Positions 0 to 2 modulo 4 XOR with their constants and position 3 is complemented,
			// with the char cast keeping the low 16 bits.
			switch (i % 4)
			{
				case 0:
					builder.append((char) (cs[i] ^ 0x63c10416));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x41689fab));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x67a44d26));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}

	public RecyclerViewAdapter(Context context, Aid_YuCodeX o)
	{
		this.outer = o;
		this.context = context;
		imageLoader = new ImageLoader(context, this, 1);
	}

	public ArrayList<HashMap<Integer,Object>> getRows(){
		return data.rows;
	}
	
	@Override
	public void onBindViewHolder(ItemHolder viewHolder, int position)
	{
		HashMap<Integer, Object> items = data.rows.get(position);
		// ids stays null until a holder's first bind, so each holder builds its layout once and
		// keeps it when recycled to another position.
		if (viewHolder.ids == null) {
			outer.openRestoreinterface(fileName, viewHolder.parent, idOffset, items);
			keys = items.keySet().iterator();
			int id;
			ArrayList<Integer> keysArray = new ArrayList<>();
			while (keys.hasNext())
			{
				// Keys must print as integers; zero and negative keys are skipped as view ids but
				// remain in the row map.
				currentId = Integer.parseInt(String.valueOf(keys.next()));
				if (currentId > 0) keysArray.add(currentId);
			}
			final int count = keysArray.size();
			View[] views = new View[count];
			int[] ids = new int[count];
			viewHolder.views = views;
			viewHolder.ids = ids;
			// The id list and the comma string are produced only by the first holder ever bound;
			// later holders only look up their own views.
			if (clickIds == null) {
				clickIds = new ArrayList<>();
				StringBuffer sb = new StringBuffer();
				sb.append(',');
				for (int index = 0; index < count; index++)
				{
					id = keysArray.get(index);
					currentId = id;
					ids[index] = id;
					if (id > 0) {
						// Lookup adds the offset, so key 7 with offset 100 finds view 107; an
						// absent view leaves a null entry.
						View view = viewHolder.parent.findViewById(id + idOffset);
						views[index] = view;
					}
					sb.append(currentId + idOffset);
					sb.append(',');
				}
				outer.setClickable(clickIds, sb, viewHolder.parent);
			}
			else
			{
				for (int index = 0; index < count; index++)
				{
					id = keysArray.get(index);
					currentId = id;
					ids[index] = id;
					if (id > 0) {
						View view = viewHolder.parent.findViewById(id + idOffset);
						views[index] = view;
					}
				}
			}

		}
		// This binding runs on every bind, so a recycled holder shows the new position's values.
		final int length = viewHolder.ids.length;
		for (int i = 0; i < length; i++)
		{
			if (viewHolder.ids[i] > 0) AppHelper.bindViewValue(viewHolder.views[i], items.get(viewHolder.ids[i]), items, imageLoader);
		}
		// Each id in clickIds must resolve in this holder's layout to a view with an Object[] tag
		// of length four or more; slot 3 is overwritten with this row's map.
		for (int j : clickIds)
		{
			View view = viewHolder.parent.findViewById(j);
			Object[] mObject = (Object[]) view.getTag();
			mObject[3] = items;
			view.setTag(mObject);
		}
		if (eventName != null){
			// The row event gets the holder's layout, tagged with the row map in slot 3, together
			// with all rows and the position.
			viewHolder.parent.setTag(new Object[]{null, null, null, items});
			if (eventObject == null) eventObject = new Aid_YuCodeX(outer.context, Aid_YuCodeX.getScope(outer));
			eventObject.dim(decode("").intern(), viewHolder.parent);
			eventObject.dim(decode("").intern(), data.rows);
			eventObject.dim(decode("").intern(), position);
			outer.goUIEventset(typeName, decode("").intern() + eventName, eventObject);
		}
	}

	@Override
	public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		LinearLayout ll = new LinearLayout(context);
		// width and height are read at creation, so setSize changes only holders created
		// afterwards.
		ll.setLayoutParams(new ViewGroup.LayoutParams(width, height));
		ll.setOrientation(LinearLayout.VERTICAL);
		return new ItemHolder(ll);
	}

	public void setData(String fileName, DataHolder data)
	{
		this.fileName = fileName;
		this.data = data;
		// Removes the last four characters, so "item.xml" becomes "item"; shorter names throw
		// StringIndexOutOfBoundsException.
		String s = fileName.substring(0, fileName.length()-4);
		typeName = s;
		// The offset is looked up with the original-case name before typeName is lowercased.
		idOffset = Aid_YuCodeX.getIdOffset(outer, s);
		typeName = typeName.toLowerCase();
		eventName = outer.getopenRestoreinterface(fileName);
	}

	public void setSize(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	@Override
	public int getItemCount()
	{
		// Reports no items until setData has supplied rows.
		if (data == null) return 0;
		return data.rows.size();
	}

	/**
	 * Caches one row's ids and views; parent is the LinearLayout from onCreateViewHolder and is
	 * also the holder's itemView.
	 */
	class ItemHolder extends RecyclerView.ViewHolder
	{
		public int[] ids = null;
		public View[] views = null;
		public ViewGroup parent;

		public ItemHolder(ViewGroup parent)
		{
			super(parent);
			this.parent = parent;
		}

	}
}
