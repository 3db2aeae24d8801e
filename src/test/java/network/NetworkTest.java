/*
 * Tests the network glue that plain JUnit can run without Android. ContinuationCallback resumes a
 * Kotlin continuation from Retrofit callbacks. EndpointMethodAnnotationImpl must behave like a
 * real EndpointMethod annotation instance. ServiceMethodInfo prints a method with a live view of
 * its parameter list, and TypeNameFormatter appends type names into a builder.
 */
package network;

import static org.junit.Assert.*;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import retrofit2.Response;

public class NetworkTest {
    /**
     * The annotated method gives a real annotation instance, found through reflection, to compare
     * against.
     */
    @EndpointMethod public void marked() {}

    @Test public void continuationResumesWithResponseOrFailure() {
        Object[] resumed = new Object[1];
        Continuation<Object> waiting = new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { resumed[0] = result; }
        };
        // The continuation records whatever it is resumed with, so each callback's result can be
        // inspected.
        Callback<Object> callback = new ContinuationCallback(waiting);
        Response<Object> response = Response.success("body");
        callback.onResponse(null, response);
        // A response resumes with the Response object itself, not wrapped.
        assertSame(response, resumed[0]);
        IOException failure = new IOException("down");
        callback.onFailure(null, failure);
        // A failure resumes with a Result.Failure holding the same exception instance.
        assertSame(failure, ((Result.Failure) resumed[0]).exception);
    }

    @Test public void annotationImplMatchesTheRealAnnotation() throws Exception {
        EndpointMethod real = NetworkTest.class.getMethod("marked").getAnnotation(EndpointMethod.class);
        EndpointMethod impl = EndpointMethodAnnotationImpl.instance;
        // Equality must hold in both directions. The JDK's annotation proxy compares member by
        // member, so the impl has to pass its type check.
        assertTrue(impl.equals(real));
        assertTrue(real.equals(impl));
        // A string equal to the annotation's text is still not equal to it.
        assertFalse(impl.equals("@network.EndpointMethod()"));
        // hashCode and toString must match the JDK proxy's output exactly.
        assertEquals(real.hashCode(), impl.hashCode());
        assertEquals(real.toString(), impl.toString());
        assertEquals(EndpointMethod.class, impl.annotationType());
    }

    @Test public void methodInfoAndTypeNames() throws Exception {
        Method get = NetworkTest.class.getMethod("marked");
        List<String> params = new ArrayList<>(Arrays.asList("a", "b"));
        ServiceMethodInfo info = new ServiceMethodInfo(get, params);
        assertEquals("network.NetworkTest.marked() [a, b]", info.toString());
        params.add("c");
        // The parameter list is not copied: adding "c" to the list passed in shows up in toString.
        assertEquals("network.NetworkTest.marked() [a, b, c]", info.toString());
        // Even so, changes through info.parameters throw, so that view is read-only.
        assertThrows(UnsupportedOperationException.class, () -> info.parameters.remove(0));

        StringBuilder sb = new StringBuilder("x:");
        // The builder is changed in place, and the returned string is the builder's whole text,
        // "x:" prefix included.
        assertEquals("x:String-String!", TypeNameFormatter.appendTypeName(String.class, sb, "-", "!"));
        assertEquals("x:String-String!", sb.toString());
    }
}
