/*
 * Abstract binding base holding four layouts and two text views, with each layout stored under two
 * field names so that code can read either set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {


    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final AppCompatTextView leftText;
    public final AppCompatTextView rightText;
    public final LinearLayout llAnsCbUsers;
    public final LinearLayout llAnsUserView;
    public final LinearLayout llEtViewUser;
    public final LinearLayout llAnsUserDropDownView;

    protected SummaryBinding(Object obj, View root, int i, LinearLayout left, LinearLayout right, LinearLayout top, LinearLayout bottom, AppCompatTextView leftText, AppCompatTextView rightText) {
        super(obj, root, i);
        // The pairs are: left is also llAnsCbUsers, top is llAnsUserView, bottom is llEtViewUser
        // and right is llAnsUserDropDownView. The parameters arrive as left, right, top, bottom,
        // which differs from the order of these assignments.
        this.llAnsCbUsers = left;
        this.llAnsUserView = top;
        this.llEtViewUser = bottom;
        this.llAnsUserDropDownView = right;
        this.leftLayout = left;
        this.rightLayout = right;
        this.topLayout = top;
        this.bottomLayout = bottom;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
