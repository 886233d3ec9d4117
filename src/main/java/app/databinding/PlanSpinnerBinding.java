/*
 * Abstract base binding for a group of three custom rows with a label, an info icon and a spinner.
 * Each view is kept in a final public field that the protected constructor sets once, and
 * subclasses supply the views in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PlanSpinnerBinding extends ViewDataBinding {
	public final CustomRelativeLayout firstRow;

	public final AppCompatTextView labelText;

	public final CustomRelativeLayout secondRow;

	public final CustomRelativeLayout thirdRow;

	public final MaterialIconView infoIcon;

	public final AppCompatSpinner spinner;

	protected PlanSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomRelativeLayout cRowOne, AppCompatTextView addonTxt,
			CustomRelativeLayout cRowTwo, CustomRelativeLayout cRowThree, MaterialIconView infoIcon, RelativeLayout premRowOne, RelativeLayout premRowTwo,
			AppCompatSpinner spinnerReferen) {
		super(_bindingComponent, _root, _localFieldCount);
		// firstRow, secondRow and thirdRow take cRowOne, cRowTwo and cRowThree. labelText takes
		// addonTxt, which sits between the first two row parameters.
		this.firstRow = cRowOne;
		this.labelText = addonTxt;
		this.secondRow = cRowTwo;
		this.thirdRow = cRowThree;
		this.infoIcon = infoIcon;
		this.spinner = spinnerReferen;
	}
}
