/*
 * Gives every screen a way to run Activity's default back handling even after overriding
 * onBackPressed.
 */
package unnamed;

import android.app.Activity;

/**
 * Base of every screen. Screens that override onBackPressed run the default back handling through
 * backPressedDispatcher, then open their parent screen themselves.
 */
public class BaseActivity extends Activity {

    public final BackPressedDispatcher backPressedDispatcher = new BackPressedDispatcher();

    public class BackPressedDispatcher {
        /** Activity's own back handling, whatever the screen overrides: the screen finishes. */
        public void onBackPressed() {
            // The qualified super call reaches Activity's own method and skips the subclass
            // override, so it cannot recurse.
            BaseActivity.super.onBackPressed();
        }
    }
}
