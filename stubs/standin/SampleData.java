// Loader for the stand-ins of Firebase Auth and Cloud Firestore (stubs/com/google/firebase), which
// no registry here serves: fills the in-process accounts and database from a JSON file such as
// stubs/sample-data.json, through the stand-ins' own API.
//
// File layout:
//   "users":       [{"email": ..., "password": ..., "doc": {fields}}]  - an account each; doc is
//                  written to Users/{the account's generated uid}
//   "collections": {"Songs": {"docId": {fields}}, ...}
// A field written as {"$timestamp": "2021-06-01T00:00:00Z"} is stored as a Timestamp; JSON whole
// numbers are stored as Long. Loading signs everybody out.
package standin;

import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SampleData {
    /** System property naming the JSON file that loadFromProperty() reads. */
    public static final String PROPERTY = "standin.sampleData";

    private SampleData() {
    }

    /** Loads the file named by the system property; false (and nothing loaded) when it is unset. */
    public static boolean loadFromProperty() throws IOException {
        String path = System.getProperty(PROPERTY);
        if (path == null || path.isEmpty()) {
            return false;
        }
        load(path);
        return true;
    }

    public static void load(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            load(in);
        }
    }

    /** Must run on a thread with the main looper available, as the stand-ins post their results there. */
    public static void load(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        try {
            load(new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            throw new IOException("Bad sample data: " + e.getMessage(), e);
        }
    }

    /** Stand-in only: forgets every account and document. */
    public static void reset() {
        FirebaseAuth.resetStandIn();
        FirebaseFirestore.resetStandIn();
    }

    private static void load(JSONObject root) throws JSONException, IOException {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        JSONArray users = root.optJSONArray("users");
        for (int i = 0; users != null && i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            String email = user.getString("email");
            String password = user.getString("password");
            // Both calls take effect at once; an account already there is simply signed in.
            auth.createUserWithEmailAndPassword(email, password);
            auth.signInWithEmailAndPassword(email, password);
            FirebaseUser account = auth.getCurrentUser();
            auth.signOut();
            if (account == null) {
                throw new IOException("Could not create or sign in account " + email);
            }
            JSONObject doc = user.optJSONObject("doc");
            if (doc != null) {
                firestore.collection("Users").document(account.getUid()).set(toMap(doc));
            }
        }
        JSONObject collections = root.optJSONObject("collections");
        if (collections != null) {
            for (Iterator<String> names = collections.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONObject documents = collections.getJSONObject(name);
                for (Iterator<String> ids = documents.keys(); ids.hasNext(); ) {
                    String id = ids.next();
                    firestore.collection(name).document(id).set(toMap(documents.getJSONObject(id)));
                }
            }
        }
    }

    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    private static Object toValue(Object json) throws JSONException {
        if (json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            if (object.length() == 1 && object.has("$timestamp")) {
                return new Timestamp(Date.from(Instant.parse(object.getString("$timestamp"))));
            }
            return toMap(object);
        }
        return json;
    }
}
