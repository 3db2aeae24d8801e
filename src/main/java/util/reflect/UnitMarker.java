/*
 * Declares an empty final class with no fields, methods or state.
 */
package util.reflect;

public final class UnitMarker {

}
