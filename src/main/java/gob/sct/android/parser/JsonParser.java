package gob.sct.android.parser;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import gob.sct.android.directory.Person;
import gob.sct.android.utils.Data;

/**
 * Reads the directory service's answers, JSON arrays: of units (type 2), each with its "id" and
 * "nombre", and of people (type 3), each with "nombre", "puesto", "telefono" and "correo".
 */
public class JsonParser {

	String page;
	int type;

	public JsonParser(String page, int type) {
		this.page = page;
		this.type = type;
	}

	/**
	 * Replaces Data.FEED with the units' names and Data.FEED_URL with their ids.
	 */
	public void convertPage() {
		Data.cleanData();
		try {
			JSONArray units = new JSONArray(page);
			for (int i = 0; i < units.length(); i++) {
				JSONObject unit = units.getJSONObject(i);
				String id = unit.getString("id");
				Data.FEED.add(unit.getString("nombre"));
				Data.FEED_URL.add(id);
			}
		} catch (JSONException e) {
			Log.d("JsonParser", "Catalogo no valido", e);
		}
	}

	/**
	 * Replaces Data.FEED_DIRECTORY with the people of the page.
	 */
	public void parseDirectory() {
		Data.cleanDirectory();
		try {
			JSONArray people = new JSONArray(page);
			for (int i = 0; i < people.length(); i++) {
				JSONObject person = people.getJSONObject(i);
				Data.FEED_DIRECTORY.add(new Person(person.getString("nombre"), person.getString("puesto"),
						person.getString("telefono"), person.getString("correo")));
			}
		} catch (JSONException e) {
			Log.d("JsonParser", "Directorio no valido", e);
		}
	}
}
