/*
 * Ad listener tied to one always-forward menu: when the interstitial closes, it reads the menu's
 * two public flags and opens the screen that the set flag asks for.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.solraren.creation17.Always_Forward.Forward_Always_Active_Service;
import com.solraren.creation17.Always_Forward.Forward_Always_Forward_Option;
import com.solraren.creation17.Always_Forward.Forward_Always_help;

/**
 * Once the menu's interstitial is closed, opens the screen whose flag the menu set, and clears that
 * flag.
 */
public class ForwardOptionAdListener extends AdListener {
    public final Forward_Always_Forward_Option option;

    public ForwardOptionAdListener(Forward_Always_Forward_Option option) {
        this.option = option;
    }

    @Override
    public void onAdClosed() {
        // The service flag is checked first, so if both flags are set only the service screen
        // opens; if neither is set, closing the ad opens nothing. Each flag is cleared before its
        // screen starts.
        if (option.serviceAdShown) {
            option.serviceAdShown = false;
            option.startActivity(new Intent(option, Forward_Always_Active_Service.class));
        } else if (option.helpAdShown) {
            option.helpAdShown = false;
            option.startActivity(new Intent(option, Forward_Always_help.class));
        }
    }
}
