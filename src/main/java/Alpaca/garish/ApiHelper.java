package Alpaca.garish;

import android.app.Activity;

public class ApiHelper {
    /**
     * Runs the state machine until the state string hashes to the returning case. A string that
     * matches no case would loop forever, because no branch would change it.
     */
    public static void ShowOnline(Activity activity) {
        // Flattened control flow: the hash of the state string selects the next step
        String state = "\u06d8\u06e1\u06d6\u06e2\u06d7\u06e8\u06d8\u06da\u06eb\u06d6\u06d8\u06da\u06e7\u06dc\u06eb\u06e0\u06db\u06ec\u06e4\u06d8";
        while (true) {
            // String.hashCode is fixed by the Java spec, so the case constants stay stable across
            // runtimes. Editing any state literal or either XOR constant changes which case it
            // hits.
            switch (state.hashCode() ^ 0x12 ^ 0xdfaf6acd) {

                case 974612008:
                    return;

                case -7547845:
                    state = "\u06e6\u06ec\u06e6\u06e2\u06d9\u06e8\u06d8\u06ec\u06d9\u06d9\u06eb\u06d8\u06da\u06eb\u06db\u06e5\u06da\u06e4";
                    break;

            }
        }
    }
}
