/*
 * Holds the views of one deal slip detail row as public final fields, each stored under the same
 * name as the constructor argument it comes from. A generated subclass calls the protected
 * constructor once. It passes the component, root and local field count to ViewDataBinding before
 * assigning the twelve views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one deal slip detail row (row_deal_slip_detail): the policy and its premium
 * figures.
 */
public abstract class PremiumDetailBase extends ViewDataBinding {
  public final AppCompatTextView tvAddition;

  public final AppCompatTextView tvCompanyName;

  public final AppCompatTextView tvGrossPrem;

  /**
   * tvGroupName and tvProposerName are plain TextView, while the other ten are AppCompatTextView,
   * so a subclass must pass views of those types in the matching argument positions.
   */
  public final TextView tvGroupName;

  public final AppCompatTextView tvIssueDate;

  public final AppCompatTextView tvNetAdjPrem;

  public final AppCompatTextView tvNetPrem;

  public final AppCompatTextView tvNoofPoint;

  public final AppCompatTextView tvOdPrem;

  public final AppCompatTextView tvPolicyNo;

  public final TextView tvProposerName;

  public final AppCompatTextView tvweightage;

  protected PremiumDetailBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAddition, AppCompatTextView tvCompanyName, AppCompatTextView tvGrossPrem,
      TextView tvGroupName, AppCompatTextView tvIssueDate, AppCompatTextView tvNetAdjPrem,
      AppCompatTextView tvNetPrem, AppCompatTextView tvNoofPoint, AppCompatTextView tvOdPrem,
      AppCompatTextView tvPolicyNo, TextView tvProposerName, AppCompatTextView tvweightage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddition = tvAddition;
    this.tvCompanyName = tvCompanyName;
    this.tvGrossPrem = tvGrossPrem;
    this.tvGroupName = tvGroupName;
    this.tvIssueDate = tvIssueDate;
    this.tvNetAdjPrem = tvNetAdjPrem;
    this.tvNetPrem = tvNetPrem;
    this.tvNoofPoint = tvNoofPoint;
    this.tvOdPrem = tvOdPrem;
    this.tvPolicyNo = tvPolicyNo;
    this.tvProposerName = tvProposerName;
    this.tvweightage = tvweightage;
  }
}
