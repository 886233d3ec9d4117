/*
 * Abstract base binding that holds typed references to the views of a scrolling screen: a title
 * and a subtitle, an included header binding, a content layout, the scroll view and an included
 * footer binding. A subclass resolves these views and passes them to the protected constructor,
 * which stores each one once in a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ContentScrollBinding extends ViewDataBinding {
	public final AppCompatTextView titleText;

	public final AppCompatTextView subtitleText;

	public final PolicySummaryBinding3 headerBinding;

	public final LinearLayout container;

	// The personal-accident insured-members screen's name for container.
	public final LinearLayout llMembers;

	public final NestedScrollView scrollView;

	public final AppBarBinding footerBinding;

	protected ContentScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView activityTitle, AppCompatTextView allmgCreatedTxt,
			CardView cardDetails, PolicySummaryBinding3 detailsView, LinearLayout layoutContent, NestedScrollView scrollViewContent,
			AppBarBinding topBtnBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = activityTitle;
		this.subtitleText = allmgCreatedTxt;
		this.headerBinding = detailsView;
		// container and llMembers both receive the same layoutContent instance, so a change made
		// through either name affects one view.
		this.container = layoutContent;
		this.llMembers = layoutContent;
		this.scrollView = scrollViewContent;
		this.footerBinding = topBtnBar;
	}
}
