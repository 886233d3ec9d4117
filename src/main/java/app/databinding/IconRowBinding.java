/*
 * Abstract base binding for a titled row with an icon. It stores each widget under a generic name
 * and under a second name, and both names point to the same view.
 */
package app.databinding;

import android.view.View;

public abstract class IconRowBinding extends androidx.databinding.ViewDataBinding {
    protected IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout leftLayout, net.steamcrafted.materialiconlib.MaterialIconView infoIcon, android.widget.RelativeLayout rightLayout, androidx.appcompat.widget.AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.infoIcon = infoIcon;
        this.rightLayout = rightLayout;
        this.labelText = labelText;
        // The aliases pair up by type: tvTitle is labelText, ivArrow is infoIcon, llSubQueDetail
        // is the LinearLayout leftLayout and llTitle is the RelativeLayout rightLayout. Hiding
        // llTitle therefore hides rightLayout too.
        this.tvTitle = labelText;
        this.ivArrow = infoIcon;
        this.llSubQueDetail = leftLayout;
        this.llTitle = rightLayout;
    }
    public final android.widget.LinearLayout leftLayout;
    public final net.steamcrafted.materialiconlib.MaterialIconView infoIcon;
    public final android.widget.RelativeLayout rightLayout;
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    // Names the personal-accident medical screen reads (row_sub_health_ques).
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public final net.steamcrafted.materialiconlib.MaterialIconView ivArrow;
    public final android.widget.LinearLayout llSubQueDetail;
    public final android.widget.RelativeLayout llTitle;
}
