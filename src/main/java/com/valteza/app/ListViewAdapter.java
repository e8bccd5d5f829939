/*
 * Adapts a ListView to DataHolder rows, each a HashMap from integer view ids to values. setData
 * derives a lowercase type name and an id offset from the file name; until it runs, getCount
 * reports 0. getView builds a row through outer.openRestoreinterface the first time a layout is
 * needed and caches the positive-keyed child views in a ChildViewHolder. On every call it binds
 * the row values with AppHelper.bindViewValue, puts the row map into clickable views' tags and,
 * when an event name exists, fires a row event through outer.goUIEventset.
 */
package com.valteza.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import app.ui.AppHelper;
import app.ui.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

class ListViewAdapter extends BaseAdapter
{

	private Context context;
	private String fileName = null;
	private String typeName = null;
	private String eventName = null;
	private int idOffset = 0;
	private int width = AbsListView.LayoutParams.MATCH_PARENT;
	private int height = AbsListView.LayoutParams.WRAP_CONTENT;
	private DataHolder data;
	private ImageLoader imageLoader;
	/**
	 * Holds the ChildViewHolder of whichever row getView handled last; it is reassigned on every
	 * call.
	 */
	private ChildViewHolder holder;
	/**
	 * Stays null until the first row layout is built; that build creates the list and passes it to
	 * outer.setClickable, and later builds skip this step.
	 */
	private ArrayList<Integer> clickIds = null;
	/**
	 * Created on the first row event and reused afterwards, so one Aid_YuCodeX receives each row's
	 * values in turn.
	 */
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
			switch (i % 4)
			{
				case 0:
					builder.append((char) (cs[i] ^ 0x63c10055));
					break;
				case 1:
					builder.append((char) (cs[i] ^ 0x41682e52));
					break;
				case 2:
					builder.append((char) (cs[i] ^ 0x677a7adc));
					break;
				default:
					builder.append((char) ~cs[i]);
					break;
			}
		}
		return builder.toString();
	}

	public ListViewAdapter(Context context, Aid_YuCodeX o)
	{
		outer = o;
		this.context = context;
		imageLoader = new ImageLoader(context, this, 1);
	}

	public ArrayList<HashMap<Integer,Object>> getRows(){
		return data.rows;
	}

	public void setData(String fileName, DataHolder data)
	{
		this.fileName = fileName;
		this.data = data;
		// Drops the last four characters, e.g. "row.xml" gives "row"; a name shorter than four
		// characters throws StringIndexOutOfBoundsException.
		String s = fileName.substring(0, fileName.length()-4);
		typeName = s;
		// getIdOffset receives the name in its original case; only the stored typeName is
		// lowercased afterwards.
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
	public int getCount()
	{
		if (data == null) return 0;
		return data.rows.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Rows are not exposed by position here; getRows returns the full list instead.
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup)
	{
		HashMap<Integer, Object> items = data.rows.get(position);
		View parent;
		// A null convertView means no recycled row, so a layout is built; otherwise the holder
		// stored in the view's tag is reused.
		if (convertView == null) {
			holder = new ChildViewHolder();
			LinearLayout ll = new LinearLayout(context);
			parent = ll;
			// width and height apply only to layouts built from now on, so setSize does not resize
			// recycled rows.
			ll.setLayoutParams(new AbsListView.LayoutParams(width, height));
			ll.setOrientation(LinearLayout.VERTICAL);
			LinearLayout childLayout = new LinearLayout(context);
			childLayout.setLayoutParams(new ViewGroup.LayoutParams(width, height));
			childLayout.setOrientation(LinearLayout.VERTICAL);
			ll.addView(childLayout);
			// The row layout is filled for fileName using idOffset and the items of the row that
			// first needs it.
			outer.openRestoreinterface(fileName, childLayout, idOffset, items);
			keys = items.keySet().iterator();
			int id;
			ArrayList<Integer> keysArray = new ArrayList<>();
			while (keys.hasNext())
			{
				// Each key must print as an integer; only positive keys become view ids, while
				// zero and negative keys stay in the map without a view.
				currentId = Integer.parseInt(String.valueOf(keys.next()));
				if (currentId > 0) keysArray.add(currentId);
			}
			final int count = keysArray.size();
			View[] views = new View[count];
			int[] ids = new int[count];
			holder.views = views;
			holder.ids = ids;
			// Only the first build writes the comma-wrapped id list, e.g. ",105,107," for keys 5
			// and 7 with an offset of 100, in the map's iteration order.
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
						// Views are found by key plus offset, so key 5 with offset 100 finds id
						// 105; an id missing from the layout leaves null in the array.
						View view = parent.findViewById(id + idOffset);
						views[index] = view;
					}
					sb.append(currentId + idOffset);
					sb.append(',');
				}
				outer.setClickable(clickIds, sb, parent);
			}
			else
			{
				for (int index = 0; index < count; index++)
				{
					id = keysArray.get(index);
					currentId = id;
					ids[index] = id;
					if (id > 0) {
						View view = parent.findViewById(id + idOffset);
						views[index] = view;
					}
				}
			}
			holder.parent = childLayout;
			parent.setTag(holder);
			
		} else {
			parent = convertView;
			holder = (ChildViewHolder)convertView.getTag();
		}
		  // Binding runs for new and recycled rows alike, so a reused layout shows the current
		  // row's values.
		  final int length = holder.ids.length;
		for (int i = 0; i < length; i++)
		{
			if (holder.ids[i] > 0) AppHelper.bindViewValue(holder.views[i], items.get(holder.ids[i]), items, imageLoader);
		}
		// Every id in clickIds must exist in this row and carry an Object[] tag of length at least
		// four, or this throws; slot 3 is set to the current row map.
		for (int j : clickIds)
		{
			View view = parent.findViewById(j);
			Object[] mObject = (Object[]) view.getTag();
			mObject[3] = items;
			view.setTag(mObject);
		}
		if (eventName != null){
			// The inner layout's tag gets the row map in slot 3, the same slot the clickable views
			// use, before the layout, all rows and the position are sent with the event.
			holder.parent.setTag(new Object[]{null, null, null, items});
			if (eventObject == null) eventObject = new Aid_YuCodeX(outer.context, Aid_YuCodeX.getScope(outer));
			eventObject.dim(decode("").intern(), holder.parent);
			eventObject.dim(decode("").intern(), data.rows);
			eventObject.dim(decode("").intern(), position);
			outer.goUIEventset(typeName, decode("").intern() + eventName, eventObject);
		}
		return parent;
	}

}
