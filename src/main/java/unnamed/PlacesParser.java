package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads the health-centre search's answer ({"status", "results": [places]}) into one map per place
 * under the keys HealthCentersAdapter reads; a key the place lacks or holds null is left out.
 */
public class PlacesParser {
    private static final String[] KEYS = {"place_name", "vicinity", "ad", "type", "hcid", "reference", "distance", "rating"};

    public List<HashMap<String, String>> parse(JSONObject json) throws JSONException {
        JSONArray results = json.getJSONArray("results");
        List<HashMap<String, String>> places = new ArrayList<>();
        for (int i = 0; i < results.length(); i++) {
            JSONObject place = results.getJSONObject(i);
            HashMap<String, String> map = new HashMap<>();
            for (String key : KEYS) {
                if (!place.isNull(key)) {
                    map.put(key, place.getString(key));
                }
            }
            places.add(map);
        }
        return places;
    }
}
