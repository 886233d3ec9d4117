/*
 * Abstract base binding for a details section. It keeps final public references to a title and a
 * subtitle, nine custom rows, a details layout, an info icon, a scroll view, a root relative
 * layout and a spinner. A subclass looks up these views and passes them to the protected
 * constructor, which stores each one in its field. The field names differ from the parameter
 * names, so the mapping depends only on position.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PlanDetailsBinding extends ViewDataBinding {
	public final AppCompatTextView titleText;

	public final AppCompatTextView subtitleText;

	/**
	 * row1 to row9 take cRowOne to cRownine in that order.
	 */
	public final CustomRelativeLayout row1;

	public final CustomRelativeLayout row2;

	public final CustomRelativeLayout row3;

	public final CustomRelativeLayout row4;

	public final CustomRelativeLayout row5;

	public final CustomRelativeLayout row6;

	public final CustomRelativeLayout row7;

	public final CustomRelativeLayout row8;

	public final CustomRelativeLayout row9;

	public final LinearLayout detailsLayout;

	public final MaterialIconView infoIcon;

	public final NestedScrollView scrollView;

	public final RelativeLayout contentLayout;

	public final AppCompatSpinner spinner;
	// The name the payout screen passes as the scroll view of its checks.
	public final NestedScrollView accountHolderLabel;

	protected PlanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView addonTxt, AppCompatTextView addonHeader,
			CustomRelativeLayout cRowOne, CustomRelativeLayout cRowTwo, CustomRelativeLayout cRowThree, CustomRelativeLayout cRowfour, CustomRelativeLayout cRowfive,
			CustomRelativeLayout cRowsix, CustomRelativeLayout cRowseven, CustomRelativeLayout cRoweight, CustomRelativeLayout cRownine, LinearLayout llAddon,
			MaterialIconView addonInfo, NestedScrollView nsvRoot, RelativeLayout rlAddonCollapse, RelativeLayout rlRoot, AppCompatSpinner spinnerReferen) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = addonTxt;
		this.subtitleText = addonHeader;
		this.row1 = cRowOne;
		this.row2 = cRowTwo;
		this.row3 = cRowThree;
		this.row4 = cRowfour;
		this.row5 = cRowfive;
		this.row6 = cRowsix;
		this.row7 = cRowseven;
		this.row8 = cRoweight;
		this.row9 = cRownine;
		this.detailsLayout = llAddon;
		this.infoIcon = addonInfo;
		this.scrollView = nsvRoot;
		// contentLayout takes rlRoot. Callers must keep every argument in its position, because
		// the neighbouring RelativeLayout parameters would accept a swapped argument without
		// error.
		this.contentLayout = rlRoot;
		this.spinner = spinnerReferen;
		// scrollView and accountHolderLabel both hold the nsvRoot instance, so either field
		// reaches the same scroll view.
		this.accountHolderLabel = nsvRoot;
	}
}
