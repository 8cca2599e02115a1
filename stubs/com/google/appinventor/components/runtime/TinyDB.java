// Stand-in for the component library's TinyDB (not served by any registry): values kept as JSON text
// under their tags in the app's SharedPreferences file "TinyDB1".
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import gnu.lists.LList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

public class TinyDB {
    private final SharedPreferences store;

    public TinyDB(Form form) {
        store = form.getSharedPreferences("TinyDB1", Context.MODE_PRIVATE);
    }

    public Object GetValue(String tag, Object valueIfTagNotThere) throws JSONException {
        String json = store.getString(tag, null);
        if (json == null) {
            return valueIfTagNotThere;
        }
        Object value = new JSONTokener(json).nextValue();
        if (value instanceof JSONArray array) {
            LList list = new LList();
            for (int i = 0; i < array.length(); i++) {
                list.add(array.get(i));
            }
            return list;
        }
        return value;
    }

    public LList GetTags() {
        LList tags = new LList();
        tags.addAll(store.getAll().keySet());
        return tags;
    }
}
