package base;

import app.fensavo.main.MainActivity;

/**
 * The name under which screens that host tab pages (TabPageBase) and the pattern-lock screens
 * know the base activity; BaseActivity extends it, so every product screen is a HostScreen.
 */
public class HostScreen extends MainActivity {
}
