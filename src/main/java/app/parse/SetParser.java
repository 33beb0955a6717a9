package app.parse;

import java.text.Collator;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;

/** Reads a JSON array of strings into a sorted set; null when the text is not such an array. */
public final class SetParser
{
	private SetParser() {}

	public static TreeSet parseSet(String json)
	{
		try
		{
			JSONArray array = new JSONArray(json);
			TreeSet set = new TreeSet(Collator.getInstance());
			for (int i = 0; i < array.length(); i++) set.add(array.getString(i));
			return set;
		} catch(JSONException | NullPointerException e)
		{
			return null;
		}
	}
}
