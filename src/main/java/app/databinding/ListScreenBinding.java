/*
 * Abstract binding for a list screen combining an app bar, a toolbar section, three cards, a
 * spinner, a scrolling list area and several texts. It holds three nested bindings
 * (PolicySummaryBinding3, FragmentFormBinding, AppBarBinding), so views inside those are reached
 * through the nested objects. Two views are exposed under two names each, so different screens can
 * use their own field names for the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.cardview.widget.CardView cardOne;
    public final androidx.cardview.widget.CardView cardTwo;
    public final androidx.cardview.widget.CardView cardThree;
    public final PolicySummaryBinding3 toolbarSection;
    public final LinearLayout listLayout;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final FragmentFormBinding contentPanel;
    public final androidx.appcompat.widget.AppCompatSpinner spinner;
    public final AppBarBinding actionBarLayout;

    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final CustomeTextView txtNote;
    public final androidx.appcompat.widget.AppCompatTextView txtFooter;
    public final RelativeLayout headerLayout;
    // The proposer screen's names for cardTwo and spinner.
    public final androidx.cardview.widget.CardView layoutFirst;
    public final androidx.appcompat.widget.AppCompatSpinner termSpinner;

    /**
     * txtPageTitle, cardOrder, txtAddress and similar are the layout's own names; rlDropdownOne
     * is kept as headerLayout and txtTitle is accepted but not stored.
     */
    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView txtPageTitle, androidx.cardview.widget.CardView cardOne, androidx.cardview.widget.CardView cardOrder, androidx.cardview.widget.CardView cardTwo, PolicySummaryBinding3 layoutToolbar, LinearLayout listLayout, androidx.core.widget.NestedScrollView nscrollView, RelativeLayout rlDropdownOne, FragmentFormBinding layoutPanel, androidx.appcompat.widget.AppCompatSpinner spinnerPinCode, AppBarBinding layoutActionBar, androidx.appcompat.widget.AppCompatTextView txtAddress, CustomeTextView txtTitle, CustomeTextView txtNote, androidx.appcompat.widget.AppCompatTextView txtFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = txtPageTitle;
        this.cardOne = cardOne;
        // Field cardTwo receives the parameter named cardOrder, and the next line gives cardThree
        // the parameter named cardTwo; match arguments by position, not by name, when changing a
        // caller.
        this.cardTwo = cardOrder;
        this.cardThree = cardTwo;
        this.toolbarSection = layoutToolbar;
        this.listLayout = listLayout;
        this.scrollView = nscrollView;
        this.contentPanel = layoutPanel;
        this.spinner = spinnerPinCode;
        this.actionBarLayout = layoutActionBar;
        this.subtitleText = txtAddress;
        this.txtNote = txtNote;
        this.txtFooter = txtFooter;
        // headerLayout is the parameter rlDropdownOne, which arrives eighth among the view
        // arguments, right after nscrollView.
        this.headerLayout = rlDropdownOne;
        this.layoutFirst = cardOrder;
        // termSpinner and spinner hold the same AppCompatSpinner, so an adapter or listener set
        // through one is seen through the other.
        this.termSpinner = spinnerPinCode;
    }

}
