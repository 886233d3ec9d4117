/*
 * Shows a list of strings as radio-button rows that a text filter can narrow, and writes the
 * tapped row's text into whichever target view was supplied. getFilter hands out one ValuesFilter,
 * created on first use, whose results replace visibleItems and trigger a full rebind. Each bind
 * reads the target view's current text to decide which row is checked, so the selection lives in
 * that view rather than in the adapter. A click copies the row label into the text view, or else
 * the autocomplete view, and then closes the dialog if it is showing.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.RadioRowBinding;

public class FilterableSpinnerAdapter extends RecyclerView.Adapter<FilterableSpinnerAdapter.ValueViewHolder>
  implements Filterable {

  /**
   * allItems is the unfiltered source that every filter pass searches; visibleItems is what
   * getItemCount and binding read.
   */
  ArrayList<String> allItems = new ArrayList<>();
  ArrayList<String>visibleItems = new ArrayList<>();

  ValuesFilter filter;
  public Context context;
  RadioRowBinding binding;
  AppCompatTextView textView;
  AppCompatAutoCompleteTextView autoCompleteView;
  androidx.appcompat.app.AlertDialog  dialog= null;

  /**
   * Both are recomputed on every bind and click, so they only hold the result of the most recent
   * one.
   */
  private String selectedText = "";
  private int selectedPosition = -1;

  public FilterableSpinnerAdapter(Context context, ArrayList<String> items,
                                  androidx.appcompat.app.AlertDialog  dialog,
                                  AppCompatTextView textView,
                                  AppCompatAutoCompleteTextView autoCompleteView) {

    this.context = context;

    allItems = items;

    visibleItems = items;

    this.dialog = dialog;

    this.textView = textView;
    this.autoCompleteView = autoCompleteView;
  }

  @Override
  public int getItemCount() {
    return visibleItems.size();
  }

  @Override
  public Filter getFilter() {

    // Created once and reused, so repeated getFilter calls share the same filter instance.
    if (filter == null) {
      filter = new ValuesFilter();
    }

    return filter;
  }

  @Override
  public void onBindViewHolder(final ValueViewHolder holder, final int position) {


    holder.binding.label.setText(visibleItems.get(position));
    if(textView != null) {

      // The text view takes precedence, and the autocomplete view is only read when textView is
      // null; if both are null, selectedText keeps its last value.
      selectedText = (textView.getText().toString()).trim();
    }
    else if(autoCompleteView != null) {

      selectedText = (autoCompleteView.getText().toString()).trim();
    }

    // indexOf matches the exact, case-sensitive text against the visible list and returns -1 when
    // it is absent, so no row is checked; e.g. text "Cash" with visible ["Card","Cash"] checks row
    // 1, and with duplicate labels only the first match is checked.
    selectedPosition = visibleItems.indexOf(selectedText);


    holder.binding.radioButton.setChecked(selectedPosition == position);

  }

  @Override
  public ValueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    binding = DataBindingUtil.inflate(inflater, R.layout.custom_spinner_values, parent, false);
    View view = binding.getRoot();
    return new ValueViewHolder(view, binding);
  }

  public class ValueViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    RadioRowBinding binding;

    public ValueViewHolder(View itemView, RadioRowBinding binding) {
      super(itemView);
      this.binding = binding;
      this.binding.container.setOnClickListener(this);
      this.binding.radioButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

      // notifyDataSetChanged rebinds every row, and each bind reads the target view's text again;
      // the label is written into that view just below.
      selectedPosition = getAdapterPosition();
      notifyDataSetChanged();

      binding.radioButton.setChecked(true);

      selectedText = (binding.label.getText().toString()).trim();
      if(textView != null) {

        textView.setText(selectedText);
      }
      else if(autoCompleteView != null) {
        autoCompleteView.setText(selectedText);
      }

      // A null dialog means nothing is closed after the choice.
      if(dialog != null && dialog.isShowing())
        dialog.dismiss();

    }
  }

  private class ValuesFilter extends Filter {

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {

      FilterResults results = new FilterResults();

      // Matching is a case-insensitive substring test, e.g. "ca" keeps "Cash" and "Card" and drops
      // "UPI"; a null or empty constraint restores all items.
      if (constraint != null && constraint.length() > 0) {

        List<String> filteredItems = new ArrayList<>();
        for (int i = 0; i < allItems.size(); i++) {

          if (allItems.get(i).toUpperCase().contains(constraint.toString().toUpperCase())) {
            filteredItems.add(allItems.get(i));
          }
        }

        results.count = filteredItems.size();
        results.values = filteredItems;

      }
      else {
        results.count = allItems.size();
        results.values = allItems;
      }

      return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // The cast holds because performFiltering only ever stores ArrayList instances in
      // results.values.
      visibleItems = (ArrayList<String>) results.values;
      notifyDataSetChanged();
    }
  }
}
