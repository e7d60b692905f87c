/*
 * Adapts a ValueHolder to ValueProvider: get reads holder.value on every call rather than caching
 * it.
 */
package unnamed;

public final class HolderValueProvider implements ValueProvider {
    public final ValueHolder holder;

    public HolderValueProvider(ValueHolder valueHolder) {
        this.holder = valueHolder;
    }

    @Override
    public final Object get() {
        return this.holder.value;
    }
}
