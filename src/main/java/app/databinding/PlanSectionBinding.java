/*
 * Abstract base binding for a section made of a title view, two included bindings (plan details
 * and an image card), a main layout and an included app bar. The protected constructor stores each
 * argument in a final public field, so subclasses pass the bindings they created for those
 * includes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PlanSectionBinding extends ViewDataBinding {
	public final AppCompatTextView titleText;

	public final PlanDetailsBinding detailsBinding;

	public final ImageCardBinding addonBinding;

	public final LinearLayout container;

	public final AppBarBinding actionBarBinding;

	protected PlanSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView vehicleText, PlanDetailsBinding rlVehicleDetails,
			ImageCardBinding cardAdditionalCovers, LinearLayout layoutMain, AppBarBinding includeCalculate) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = vehicleText;
		this.detailsBinding = rlVehicleDetails;
		this.addonBinding = cardAdditionalCovers;
		this.container = layoutMain;
		this.actionBarBinding = includeCalculate;
	}
}
