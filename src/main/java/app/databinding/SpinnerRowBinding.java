/*
 * Abstract base binding for a row with two CustomRelativeLayout parts, an icon and a spinner,
 * whose widgets are supplied by a concrete subclass.
 */
package app.databinding;

import android.view.View;

public abstract class SpinnerRowBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Views are matched by position. leftRowLayout and rightRowLayout share a type, so passing
     * them in swapped order compiles but exchanges the two fields.
     */
    protected SpinnerRowBinding(Object _bindingComponent, View _root, int _localFieldCount, com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout leftRowLayout, com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rightRowLayout, net.steamcrafted.materialiconlib.MaterialIconView rowIcon, android.widget.RelativeLayout rowLayout, androidx.appcompat.widget.AppCompatSpinner rowSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftRowLayout = leftRowLayout;
        this.rightRowLayout = rightRowLayout;
        this.rowIcon = rowIcon;
        this.rowSpinner = rowSpinner;
    }
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout leftRowLayout;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rightRowLayout;
    public final net.steamcrafted.materialiconlib.MaterialIconView rowIcon;
    public final androidx.appcompat.widget.AppCompatSpinner rowSpinner;
}
