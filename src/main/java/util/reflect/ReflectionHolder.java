/*
 * Picks a Kotlin ReflectionFactory once, when the class loads, and wraps Java classes as KClass
 * values.
 */
package util.reflect;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

import java.util.Objects;

public class ReflectionHolder {
    public static final ReflectionFactory factory;
    public static final KClass[] emptyArray;

    static {
        // Prefer the full reflection implementation when it is on the classpath
        ReflectionFactory reflectionFactory = null;
        try {
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException e) {
        } catch (ClassNotFoundException e) {
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        }
        // Each of the four caught loading failures leaves reflectionFactory null, so the basic
        // ReflectionFactory is used instead.
        if (reflectionFactory == null) {
            reflectionFactory = new ReflectionFactory();
        }
        factory = reflectionFactory;
        emptyArray = new KClass[0];
    }

    /**
     * The factory is only checked for null; whichever one was chosen, each call returns a new
     * ClassReference for jClass.
     */
    public static KClass getOrCreateKotlinClass(Class jClass) {
        Objects.requireNonNull(factory);
        return new ClassReference(jClass);
    }
}
