/*
 * Base binding with no view fields of its own. Its constructor forwards only the binding
 * component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding extends ViewDataBinding {

  protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llmedicalQues, LinearLayout llconnectSmoke, LinearLayout llheight,
      LinearLayout llweight, LinearLayout llthickness, View llvAdditionalQuest,
      AppCompatTextView tvLabelAdditionalQuest, View llvQuest, View llvDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
