/*
 * Abstract binding for a multi-row form layout that stores views passed to its constructor, most
 * of them under two names. The first group of fields keeps the layout's id-style names. The second
 * group aliases the same objects under descriptive names, so a change through either name is seen
 * through the other. Two included layout bindings are also kept, each under two names: an
 * AppBarBinding and a CardInfoBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PolicyFormBinding5 extends ViewDataBinding {

    public final CustomRelativeLayout crl1;
    public final CustomRelativeLayout crl2;
    public final CustomRelativeLayout crl21;
    public final CustomRelativeLayout crl23;
    public final CustomRelativeLayout crl3;
    public final CustomRelativeLayout crl34;
    public final CustomRelativeLayout crl45;
    public final AppCompatEditText etRegDt;
    public final AppCompatTextView tvSteps;
    public final AppCompatSpinner sAdd;
    public final AppCompatSpinner sAddNew;
    public final AppBarBinding includeActionBar;
    public final AppCompatTextView tvTitle;
    public final CardView cardView2;
    public final CustomRelativeLayout crl5;
    public final LinearLayout llLeft;
    public final MaterialIconView mivDelete;
    public final RelativeLayout rlRegDt;
    public final LinearLayout llRight;
    public final NestedScrollView sv;
    public final CardInfoBinding include23;

    // Names the screens read these views under.
    public final CustomRelativeLayout mfgRow;
    public final CustomRelativeLayout variantRow;
    public final CustomRelativeLayout sectionRow;
    public final AppCompatSpinner secondSpinner;
    public final AppCompatEditText dateInput;
    public final CustomRelativeLayout regDateRow;
    public final LinearLayout leftLayout;
    public final CustomRelativeLayout nameRow;
    public final CustomRelativeLayout mobileRow;
    public final CustomRelativeLayout roadRow;
    public final AppCompatSpinner firstSpinner;
    public final CustomRelativeLayout emailRow;
    public final NestedScrollView scrollView;
    public final CardView cardView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final RelativeLayout innerLayout;
    public final LinearLayout rightLayout;
    public final MaterialIconView deleteIcon;
    public final CardInfoBinding formRow;
    public final AppBarBinding actionBar;

    /**
     * Parameters are matched by position, and their order differs from the field order. tvTitle
     * and tvSteps come first, and the action bar binding comes last as include22.
     */
    protected PolicyFormBinding5(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatTextView tvTitle, AppCompatTextView tvSteps,
                                 CardView cardView2, CustomRelativeLayout crl1,
                                 CustomRelativeLayout crl2, CustomRelativeLayout crl21,
                                 CustomRelativeLayout crl23, CustomRelativeLayout crl3,
                                 CustomRelativeLayout crl34, CustomRelativeLayout crl45,
                                 AppCompatEditText etRegDt, CustomRelativeLayout crl5,
                                 CardInfoBinding include23, LinearLayout llLeft, LinearLayout llRight,
                                 LinearLayout linearLayout, LinearLayout clearBtn,
                                 MaterialIconView mivDelete, NestedScrollView sv,
                                 RelativeLayout clearField, RelativeLayout imgLaytTop,
                                 RelativeLayout rlRegDt, AppCompatSpinner sAdd,
                                 AppCompatSpinner sAddNew, AppBarBinding include22) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSteps = tvSteps;
        this.cardView2 = cardView2;
        this.crl1 = crl1;
        this.crl2 = crl2;
        this.crl21 = crl21;
        this.crl23 = crl23;
        this.crl3 = crl3;
        this.crl34 = crl34;
        this.crl45 = crl45;
        this.etRegDt = etRegDt;
        this.crl5 = crl5;
        this.include23 = include23;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.mivDelete = mivDelete;
        this.sv = sv;
        this.rlRegDt = rlRegDt;
        this.sAdd = sAdd;
        this.sAddNew = sAddNew;
        // The action bar binding is kept both as includeActionBar and as actionBar below, which
        // are the same object.
        this.includeActionBar = include22;
        // Aliases pair by parameter, not by declaration order. mfgRow is crl3, variantRow crl34,
        // sectionRow crl5, regDateRow crl45, nameRow crl2, mobileRow crl21, roadRow crl1 and
        // emailRow crl23.
        this.mfgRow = crl3;
        this.variantRow = crl34;
        this.sectionRow = crl5;
        // secondSpinner is sAddNew and firstSpinner, further down, is sAdd. dateInput is etRegDt,
        // and innerLayout below is rlRegDt.
        this.secondSpinner = sAddNew;
        this.dateInput = etRegDt;
        this.regDateRow = crl45;
        this.leftLayout = llLeft;
        this.nameRow = crl2;
        this.mobileRow = crl21;
        this.roadRow = crl1;
        this.firstSpinner = sAdd;
        this.emailRow = crl23;
        // scrollView and sv, cardView and cardView2, leftLayout and llLeft, and rightLayout and
        // llRight each name one object.
        this.scrollView = sv;
        this.cardView = cardView2;
        // subtitleText is tvSteps and titleText is tvTitle, matching the first two view
        // parameters.
        this.subtitleText = tvSteps;
        this.titleText = tvTitle;
        this.innerLayout = rlRegDt;
        this.rightLayout = llRight;
        // deleteIcon and mivDelete, and formRow and include23, are likewise one object each.
        this.deleteIcon = mivDelete;
        this.formRow = include23;
        this.actionBar = include22;
    }
}
