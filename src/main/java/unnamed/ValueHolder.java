/*
 * Mutable box holding one untyped value that any code may read or replace.
 */
package unnamed;

public class ValueHolder {
    public Object value;
}
