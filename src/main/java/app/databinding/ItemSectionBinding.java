/*
 * Abstract holder for a section row's views. A subclass constructor passes in the views it has
 * found, and they are stored in public final fields that callers read directly. It keeps no state
 * beyond these references and has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class ItemSectionBinding extends ViewDataBinding {
    public final CustomRelativeLayout rlFirst;
    public final AppCompatTextView tvTitle;
    public final CustomRelativeLayout rlSecond;
    public final CustomRelativeLayout rlThird;
    public final CustomRelativeLayout rlFourth;
    public final CustomRelativeLayout rlFifth;
    public final MaterialIconView ivIcon;
    public final AppCompatSpinner spCoverage;

    /**
     * Arguments follow parameter order, not field order, so tvTitle comes third. rlFirst and
     * rlSecond share one type, as do rlThird through rlFifth, so swapping two of them still
     * compiles but wires the wrong views.
     */
    protected ItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CustomRelativeLayout rlFirst,
                                 CustomRelativeLayout rlSecond,
                                 AppCompatTextView tvTitle,
                                 CustomRelativeLayout rlThird,
                                 CustomRelativeLayout rlFourth,
                                 CustomRelativeLayout rlFifth,
                                 MaterialIconView ivIcon,
                                 RelativeLayout rlTenure,
                                 RelativeLayout rlCoverage,
                                 AppCompatSpinner spCoverage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.tvTitle = tvTitle;
        this.rlThird = rlThird;
        this.rlFourth = rlFourth;
        this.rlFifth = rlFifth;
        this.ivIcon = ivIcon;
        this.spCoverage = spCoverage;
    }
}
