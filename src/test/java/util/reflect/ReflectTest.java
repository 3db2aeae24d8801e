/*
 * Tests ArrayIterator's end-of-array and read-only behaviour, and that ReflectionHolder wraps a
 * Java class in a Kotlin KClass.
 */
package util.reflect;

import static org.junit.Assert.*;

import java.util.NoSuchElementException;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import org.junit.Test;

public class ReflectTest {
    @Test public void iteratorStopsAtTheEndAndIsReadOnly() {
        ArrayIterator<String> it = new ArrayIterator<>(new String[] {"a", "b"});
        assertEquals("a", it.next());
        assertEquals("b", it.next());
        assertFalse(it.hasNext());
        // Calling next() past the end throws NoSuchElementException and leaves index at 2, the
        // array length.
        assertThrows(NoSuchElementException.class, it::next);
        assertFalse(it.hasNext());
        assertEquals(2, it.index);
        // remove() throws, so the iterator cannot change the array.
        assertThrows(UnsupportedOperationException.class, it::remove);
    }

    @Test public void kotlinClassWrapsTheJavaClass() {
        KClass<?> k = ReflectionHolder.getOrCreateKotlinClass(String.class);
        assertSame(String.class, JvmClassMappingKt.getJavaClass(k));
        assertEquals("String", k.getSimpleName());
        // Each call builds a new KClass, but the two compare equal because they wrap the same Java
        // class.
        assertNotSame(k, ReflectionHolder.getOrCreateKotlinClass(String.class));
        assertEquals(k, ReflectionHolder.getOrCreateKotlinClass(String.class));
    }
}
