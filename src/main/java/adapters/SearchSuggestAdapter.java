/*
 * Shows a filterable list of SearchItem names. filterItems narrows it by a case-insensitive
 * substring match. Tapping a row writes the name into the supplied edit text, records that item's
 * name, code and id for the getters, and hides the picker through
 * BaseActivity.setPickerVisible(false), so the context must be a BaseActivity. Two copies of the
 * input list are kept, so filtering never changes the caller's list and can always restore the
 * full set.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;

import java.util.ArrayList;
import java.util.Locale;

import app.databinding.CountryItemBinding2;

import base.BaseActivity;

import insurance.quote.SearchItem;

public class SearchSuggestAdapter extends RecyclerView.Adapter<SearchSuggestAdapter.SuggestHolder> {
    private ArrayList<SearchItem> filteredItems;
    private ArrayList<SearchItem> allItems;
    private Context context;
    private LayoutInflater inflater;
    private AppCompatEditText editText;
    /**
     * These stay null until a row is tapped, so the getters return null before any choice is made.
     */
    private String selectedCode, selectedName, selectedId;
    boolean greyText = false;

    public SearchSuggestAdapter(Context context, ArrayList<SearchItem> list, AppCompatEditText editText, boolean greyText) {
        this.context = context;
        this.allItems = new ArrayList<>(list);
        this.filteredItems = new ArrayList<>(list);
        this.editText = editText;
        this.greyText = greyText;
        inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    public void filterItems(String textInput) {
        // The query and each name are both lowercased with the default locale, so "del" matches
        // "New Delhi".
        String searchText = textInput.toLowerCase(Locale.getDefault());
        filteredItems.clear();
        // An empty query restores the full list instead of matching every name through contains.
        if (searchText.length() == 0) {
            filteredItems.addAll(allItems);
        } else {
            for (SearchItem item : allItems) {
                if (item.getName().toLowerCase().contains(searchText)) {
                    filteredItems.add(item);
                }
            }
        }

        // A full rebind is needed because the contents of filteredItems were replaced in place.
        notifyDataSetChanged();
    }

    public String getSelectedName() {
        return selectedName;
    }

    public String getSelectedCode() {
        return selectedCode;
    }

    public String getSelectedId() {
        return selectedId;
    }

    @Override
    public void onBindViewHolder(SuggestHolder holder, int position) {
        // greyText picks between two colour resources for the name, and is fixed for the life of
        // the adapter.
        if (greyText)
            holder.binding.nameText.setTextColor(context.getResources().getColor(R.color.text_grey));
        else
            holder.binding.nameText.setTextColor(context.getResources().getColor(R.color.tv_label));

        // The shared row layout also has a code text and a checkbox, which this list hides.
        holder.binding.divider.setVisibility(View.VISIBLE);
        holder.binding.codeText.setVisibility(View.GONE);

        holder.binding.nameText.setText(filteredItems.get(position).getName());
        holder.binding.selectCheckBox.setVisibility(View.GONE);
        holder.binding.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads from filteredItems when the row is tapped. Every filter change triggers a
                // full rebind, so the position still points at the displayed item.
                editText.setText(filteredItems.get(position).getName());
                selectedName = filteredItems.get(position).getName();
                selectedCode = filteredItems.get(position).getCode();
                selectedId = filteredItems.get(position).getId();
                ((BaseActivity) context).setPickerVisible(false);
            }
        });
    }

    @NonNull
    @Override
    public SuggestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CountryItemBinding2 binding = CountryItemBinding2.inflate(inflater, parent, false);
        return new SuggestHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are not reused across positions.
        return position;
    }

    /**
     * Holds the generated row binding.
     */
    class SuggestHolder extends RecyclerView.ViewHolder {
        CountryItemBinding2 binding;

        public SuggestHolder(View v, CountryItemBinding2 b) {
            super(v);
            binding = b;
        }
    }
}
