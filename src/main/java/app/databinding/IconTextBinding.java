/*
 * Abstract data-binding class whose constructor accepts two linear layouts, an icon and three text
 * views. It forwards only the component, root and local field count to ViewDataBinding, so the
 * class exposes no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class IconTextBinding extends ViewDataBinding {
  protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, LinearLayout rowLayout, MaterialIconView iconView,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
