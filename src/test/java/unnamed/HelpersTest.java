/*
 * Sets the holder's field only after the provider is built, first to a string and then to an
 * integer, showing that get() reads the field at each call whatever its type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The provider reads its holder's value as it is now. */
public class HelpersTest {

    @Test
    public void providerGivesTheHoldersCurrentValue() {
        ValueHolder holder = new ValueHolder();
        ValueProvider provider = new HolderValueProvider(holder);
        holder.value = "first";
        assertEquals("first", provider.get());
        holder.value = 2;
        assertEquals(2, provider.get());
    }
}
