/*
 * Receives Firebase Cloud Messaging token refreshes. onNewToken checks that the token is non-null,
 * passes it to the base service and logs it under TAG. It then runs the token through trimToken,
 * which strips leading and trailing characters at or below the space code point. The static block
 * builds a Companion instance when the class loads.
 */
package com.drateto.fensavo.data.api.firebase;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MyFirebaseInstanceIDService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseIIDService";

    static {
        new Companion(null);
    }
    
    // Trims surrounding whitespace from the token; the trimmed value is not used further.
    private final void trimToken(String str) {
        if (str != null) {
            CharSequence charSequence = str;
            int length = charSequence.length() - 1;
            boolean leadingDone = false;
            int i = 0;
            // A two-pointer scan: i moves forward over leading whitespace, then length moves back
            // over trailing whitespace. For "  ab " the loop ends with i = 2 and length = 3, so
            // subSequence(2, 4) yields "ab". An all-whitespace string ends with i past length,
            // which gives an empty result.
            while (i <= length) {
                boolean whitespace = str.charAt(!leadingDone ? i : length) <= ' ';
                if (!leadingDone) {
                    if (whitespace) {
                        i++;
                    } else {
                        leadingDone = true;
                    }
                } else if (!whitespace) {
                    break;
                } else {
                    length--;
                }
            }
            str = charSequence.subSequence(i, length + 1).toString();
            str.length();
        }
    }
    
    @Override
    public void onNewToken(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        super.onNewToken(str);
        Log.d(TAG, "Refreshed token: " + str);
        trimToken(str);
    }
    
    public static final class Companion {
        private Companion() {
        }
        
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
