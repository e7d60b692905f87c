/*
 * Immutable pair of an enabled flag and a message string, both set once in the constructor.
 */
package unnamed;

public final class FlaggedMessage {
    public final boolean enabled;
    public final String message;

    public FlaggedMessage(boolean enabled, String message) {
        this.enabled = enabled;
        this.message = message;
    }
}
