// Stand-in for Cloud Firestore's Query (com.google.firebase.firestore), which no registry here
// serves: filters, orders and limits the documents of one collection of the in-memory database.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.core.ViewSnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Has no whereArrayContains, strict less-than or greater-than filters, whereNotEqualTo, cursors
 * such as startAfter, limitToLast, get(Source), or listener overloads taking an Activity or
 * MetadataChanges, all of which Firestore's Query offers.
 */
public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    private enum Operator {
        EQUAL,
        IN,
        AT_LEAST,
        AT_MOST
    }

    private static final class Filter {
        final String field;
        final Operator operator;
        final Object value;

        Filter(String field, Operator operator, Object value) {
            this.field = field;
            this.operator = operator;
            this.value = value;
        }

        boolean isRange() {
            return operator == Operator.AT_LEAST || operator == Operator.AT_MOST;
        }

        boolean matches(Object actual) {
            if (actual == Values.MISSING) {
                return false;
            }
            switch (operator) {
                case EQUAL:
                    return Values.same(actual, value);
                case IN:
                    return Values.contains((List<?>) value, actual);
                case AT_LEAST:
                    // Range filters only match values of the bound's type.
                    return Values.typeRank(actual) == Values.typeRank(value) && Values.compare(actual, value) >= 0;
                default:
                    return Values.typeRank(actual) == Values.typeRank(value) && Values.compare(actual, value) <= 0;
            }
        }
    }

    private static final class Order {
        final String field;
        final Direction direction;

        Order(String field, Direction direction) {
            this.field = field;
            this.direction = direction;
        }
    }

    final FirebaseFirestore firestore;
    final String collection;
    private final List<Filter> filters;
    private final List<Order> orders;
    /** Negative when there is no limit. */
    private final long limit;

    Query(FirebaseFirestore firestore, String collection) {
        this(firestore, collection, Collections.emptyList(), Collections.emptyList(), -1);
    }

    private Query(FirebaseFirestore firestore, String collection, List<Filter> filters, List<Order> orders, long limit) {
        this.firestore = firestore;
        this.collection = collection;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, Operator.EQUAL, Values.normalize(value));
    }

    public Query whereIn(String field, List<? extends Object> values) {
        if (values == null || values.isEmpty()) {
            throw new IllegalArgumentException("Invalid Query. A non-empty array is required for 'in' filters.");
        }
        // No upper bound is put on the number of values here, whereas Firestore rejects an 'in'
        // filter with too many values.
        return where(field, Operator.IN, Values.normalize(values));
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return where(field, Operator.AT_LEAST, Values.normalize(value));
    }

    public Query whereLessThanOrEqualTo(String field, Object value) {
        return where(field, Operator.AT_MOST, Values.normalize(value));
    }

    public Query orderBy(String field, Direction direction) {
        checkField(field);
        if (direction == null) {
            throw new NullPointerException("Provided direction must not be null.");
        }
        List<Order> more = new ArrayList<>(orders);
        more.add(new Order(field, direction));
        return new Query(firestore, collection, filters, Collections.unmodifiableList(more), limit);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collection, filters, orders, limit);
    }

    public Task<QuerySnapshot> get() {
        return FirebaseFirestore.succeeded(run());
    }

    /** Sends the current result now and again whenever it changes, until removed. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(collection, null, this, listener);
    }

    // Firebase internal named by the app's library-internal branches; does nothing here.
    public static Object GEGEUYGSUYREUYREHTRERE(Query query, Task<?> task) {
        return null;
    }

    // Firebase internal named by the app's library-internal branches; does nothing here.
    public static void GSGEREGEGSGEGSGEGEHTGE(Query query, EventListener<?> listener, ViewSnapshot snapshot,
            FirebaseFirestoreException error) {
    }

    private Query where(String field, Operator operator, Object value) {
        checkField(field);
        List<Filter> more = new ArrayList<>(filters);
        more.add(new Filter(field, operator, value));
        return new Query(firestore, collection, Collections.unmodifiableList(more), orders, limit);
    }

    private static void checkField(String field) {
        if (field == null || field.isEmpty()) {
            throw new IllegalArgumentException("Invalid field path: '" + field + "'");
        }
    }

    /** Runs the query against the database as it is now. */
    QuerySnapshot run() {
        List<Order> ordering = new ArrayList<>(orders);
        if (ordering.isEmpty()) {
            // Without an explicit order, a range filter's field orders the results.
            for (Filter filter : filters) {
                if (filter.isRange()) {
                    ordering.add(new Order(filter.field, Direction.ASCENDING));
                    break;
                }
            }
        }
        List<QueryDocumentSnapshot> matched = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> entry : firestore.documents(collection).entrySet()) {
                if (matches(entry.getValue(), ordering)) {
                    matched.add(new QueryDocumentSnapshot(entry.getKey(), entry.getValue()));
                }
            }
        }
        matched.sort(comparator(ordering));
        if (limit >= 0 && matched.size() > limit) {
            matched = matched.subList(0, (int) limit);
        }
        return new QuerySnapshot(matched);
    }

    private boolean matches(Map<String, Object> data, List<Order> ordering) {
        for (Filter filter : filters) {
            if (!filter.matches(Values.lookup(data, filter.field))) {
                return false;
            }
        }
        // A document without an ordered-by field is left out, as in Firestore.
        for (Order order : ordering) {
            if (Values.lookup(data, order.field) == Values.MISSING) {
                return false;
            }
        }
        return true;
    }

    private static Comparator<QueryDocumentSnapshot> comparator(List<Order> ordering) {
        // Ties go by document id, in the direction of the last order (ascending if none).
        boolean idsDescending = !ordering.isEmpty()
                && ordering.get(ordering.size() - 1).direction == Direction.DESCENDING;
        return (a, b) -> {
            for (Order order : ordering) {
                int result = Values.compare(Values.lookup(a.data(), order.field), Values.lookup(b.data(), order.field));
                if (result != 0) {
                    return order.direction == Direction.DESCENDING ? -result : result;
                }
            }
            int byId = Values.compareStrings(a.getId(), b.getId());
            return idsDescending ? -byId : byId;
        };
    }
}
