package util.reflect;

import reflection.ClassInfo;

import java.util.Objects;

public class ReflectionHolder {
    public static final ProfileClickListener factory;
    public static final ClassInfo[] emptyArray;

    static {
        // Prefer the full reflection implementation when it is on the classpath
        ProfileClickListener reflectionFactory = null;
        // Any of the four caught failures falls back to the default factory; other exceptions
        // escape and make class initialization fail.
        try {
            reflectionFactory = (ProfileClickListener) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException e) {
        } catch (ClassNotFoundException e) {
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        }
        if (reflectionFactory == null) {
            reflectionFactory = new ProfileClickListener();
        }
        factory = reflectionFactory;
        emptyArray = new ClassInfo[0];
    }

    /**
     * Builds a new wrapper on every call; the factory is only checked for null.
     */
    public static ClassInfo getOrCreateKotlinClass(Class jClass) {
        Objects.requireNonNull(factory);
        return new JavaClassInfo(jClass);
    }
}
