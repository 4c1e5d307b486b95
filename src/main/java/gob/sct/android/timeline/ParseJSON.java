/*
 * Reads the raw resource events into one string and turns its JSON array into Event objects. The
 * objects are appended to the list the caller passes in, and that same list is returned. Each
 * array element must carry all four keys below. getString throws on a missing key, and the catch
 * absorbs the error. Events parsed before the failure stay in the list and the later ones are
 * dropped.
 */
package gob.sct.android.timeline;

import android.content.Context;

import gob.sct.android.official.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParseJSON {

    /**
     * Keys read from each JSON element; they must match the resource exactly, accented characters
     * included.
     */
    private static final String TAG_YEAR = "AÑO";
    private static final String TAG_DECADE = "Década";
    private static final String TAG_MONTH = "MES";
    private static final String TAG_ANTECEDENT = "ANTECEDENTE HISTÓRICO";

    public List<Event> createEventsList(List<Event> eventsList, Context context) {
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder();

        try{
            reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(R.raw.events)));
            String line;
            // Lines are joined with no separator; JSON allows this because line breaks only
            // separate tokens.
            while ((line = reader.readLine()) != null){
                builder.append(line);
            }
            reader.close();

        } catch (IOException e) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ioe) {}
            }
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {}
            }
        }
        return parseJsonToListArray(eventsList, builder);
    }

    public List<Event> parseJsonToListArray(List<Event> eventsList, StringBuilder builder){
        try {
            JSONArray jsonArray = new JSONArray(builder.toString());

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Event mEvent = new Event();
                // A JSON null value comes back from getString as the text "null", which
                // EventAdapter tests for.
                mEvent.setYear(jsonObject.getString(TAG_YEAR));
                mEvent.setDecade(jsonObject.getString(TAG_DECADE));
                mEvent.setMonth(jsonObject.getString(TAG_MONTH));
                mEvent.setText(jsonObject.getString(TAG_ANTECEDENT));
                eventsList.add(mEvent);
            }
            return eventsList;

        }catch (Exception e){
            e.printStackTrace();
        }
        return eventsList;
    }

}
