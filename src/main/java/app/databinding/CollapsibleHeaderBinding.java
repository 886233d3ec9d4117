/*
 * Holds four views of a collapsible header: a root layout, an icon, a title layout and its text.
 * Subclasses pass them in already found, and this constructor only stores them after handing
 * localFieldCount on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class CollapsibleHeaderBinding extends ViewDataBinding {
// views
    public final LinearLayout rootLayout;

    public final MaterialIconView collapseIcon;

    public final RelativeLayout titleLayout;

    public final AppCompatTextView titleText;

    protected CollapsibleHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , MaterialIconView collapseIcon
            , RelativeLayout titleLayout
            , AppCompatTextView titleText
    ) {
        // ViewDataBinding must be set up first; localFieldCount tells it how many observed fields
        // to track.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.collapseIcon = collapseIcon;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }

}
