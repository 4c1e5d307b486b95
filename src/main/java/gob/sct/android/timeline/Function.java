/*
 * Maps one value to another; EventAdapter uses it for section keys.
 */
package gob.sct.android.timeline;

public interface Function<E,T> {
    T apply(E e);
}
