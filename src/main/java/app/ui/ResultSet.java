/*
 * Plain holder for rows, each mapping an integer key to a value, plus one separate result object
 * that starts as null.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;

class ResultSet {
	public ArrayList<HashMap<Integer, Object>> rows = new ArrayList<>();
	public Object result = null;
}
