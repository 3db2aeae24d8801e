// Stand-in for Cloud Firestore (com.google.firebase.firestore), which no registry here serves: one
// in-memory database per process. Writes take effect at once, as they do in the real SDK's local
// cache; task results and snapshot events are delivered on the main looper.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Offers no batch(), runTransaction(), collectionGroup() or document(path), all of which
 * Firestore's FirebaseFirestore has.
 */
public final class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** Collection name to documents by id; ids sort as Firestore sorts them. */
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Listen> listens = new ArrayList<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /** Stand-in only: drops every document and listener, so each test can start empty. */
    public static void resetStandIn() {
        synchronized (INSTANCE) {
            for (Listen listen : INSTANCE.listens) {
                listen.active = false;
            }
            INSTANCE.listens.clear();
            INSTANCE.collections.clear();
        }
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null || collectionPath.isEmpty()) {
            throw new IllegalArgumentException("Provided collection path must not be null or empty.");
        }
        // Any non-empty name is one flat collection here, slashes included, whereas Firestore
        // parses slashes as a path and rejects a collection path with an even number of segments.
        return new CollectionReference(this, collectionPath);
    }

    // Firebase internal named by the app's library-internal branches; does nothing here.
    public static Object GSREUYGSGSGSHTREGSGSGSREGS(FirebaseFirestore firestore, Task<?> task) {
        return null;
    }

    // Firebase internal named by the app's library-internal branches; does nothing here.
    public static void GEGEUYGSUYREUYREHTRERE(Runnable runnable, Void result, FirebaseFirestoreException error) {
    }

    // ---- storage, used by the references and queries of this package ----

    /** The stored fields of a document (not copied), or null if it does not exist. */
    synchronized Map<String, Object> stored(String collection, String id) {
        return documents(collection).get(id);
    }

    /** The stored documents of a collection by id (not copied). */
    synchronized Map<String, Map<String, Object>> documents(String collection) {
        TreeMap<String, Map<String, Object>> documents = collections.get(collection);
        return documents == null ? Collections.emptyMap() : documents;
    }

    /** Replaces a document's fields and tells the listeners of its collection. */
    synchronized void store(String collection, String id, Map<String, Object> fields) {
        TreeMap<String, Map<String, Object>> documents = collections.get(collection);
        if (documents == null) {
            documents = new TreeMap<>(Values::compareStrings);
            collections.put(collection, documents);
        }
        documents.put(id, fields);
        for (Listen listen : new ArrayList<>(listens)) {
            if (listen.collection.equals(collection)) {
                listen.deliverIfChanged(false);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    synchronized ListenerRegistration listen(String collection, String documentId, Query query, EventListener listener) {
        if (listener == null) {
            throw new NullPointerException("Provided EventListener must not be null.");
        }
        Listen listen = new Listen(collection, documentId, query, listener);
        listens.add(listen);
        listen.deliverIfChanged(true);
        return listen;
    }

    static <T> Task<T> succeeded(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        post(() -> source.setResult(result));
        return source.getTask();
    }

    static <T> Task<T> failed(Exception error) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        post(() -> source.setException(error));
        return source.getTask();
    }

    private static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    /** One snapshot listener: on a document when documentId is set, else on a query. */
    private final class Listen implements ListenerRegistration {
        final String collection;
        final String documentId;
        final Query query;
        final EventListener<Object> listener;
        volatile boolean active = true;
        Object last;

        Listen(String collection, String documentId, Query query, EventListener<Object> listener) {
            this.collection = collection;
            this.documentId = documentId;
            this.query = query;
            this.listener = listener;
        }

        /** Posts the current snapshot when it is the first one or differs from the last sent. */
        void deliverIfChanged(boolean first) {
            Object now = documentId != null
                    ? new DocumentSnapshot(documentId, stored(collection, documentId))
                    : query.run();
            if (!first && sameSnapshot(last, now)) {
                return;
            }
            last = now;
            post(() -> {
                if (active) {
                    listener.onEvent(now, null);
                }
            });
        }

        @Override
        public void remove() {
            synchronized (FirebaseFirestore.this) {
                active = false;
                listens.remove(this);
            }
        }
    }

    private static boolean sameSnapshot(Object a, Object b) {
        if (a instanceof DocumentSnapshot && b instanceof DocumentSnapshot) {
            return Values.same(((DocumentSnapshot) a).data(), ((DocumentSnapshot) b).data());
        }
        List<DocumentSnapshot> left = ((QuerySnapshot) a).getDocuments();
        List<DocumentSnapshot> right = ((QuerySnapshot) b).getDocuments();
        if (left.size() != right.size()) {
            return false;
        }
        for (int i = 0; i < left.size(); i++) {
            if (!left.get(i).getId().equals(right.get(i).getId())
                    || !Values.same(left.get(i).data(), right.get(i).data())) {
                return false;
            }
        }
        return true;
    }
}
