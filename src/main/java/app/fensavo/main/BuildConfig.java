package app.fensavo.main;

/**
 * Build flags of the app. Both stay false in every build: shortcut would pre-fill the login and
 * relax the update check, allowBackPress would let back leave the payment page.
 */
public final class BuildConfig {
    public static final boolean shortcut = false;
    public static final boolean allowBackPress = false;
}
