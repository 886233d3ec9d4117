/*
 * Shows a fixed list of strings with no filtering. Tapping a row copies its text into the supplied
 * edit text and closes the picker through BaseActivity.closePicker, so the context must be a
 * BaseActivity. The list is copied when the adapter is built, so later changes to the caller's
 * list do not reach the rows.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.CountryItemBinding2;

import base.BaseActivity;

public class TextSuggestAdapter extends RecyclerView.Adapter<TextSuggestAdapter.TextSuggestHolder> {
    private ArrayList<String> items;
    private Context context;
    private LayoutInflater inflater;
    private AppCompatEditText editText;

    public TextSuggestAdapter(Context context, ArrayList<String> list, AppCompatEditText editText) {
        this.context = context;
        this.items = new ArrayList<>(list);
        this.editText = editText;
        inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public TextSuggestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CountryItemBinding2 binding = CountryItemBinding2.inflate(inflater, parent, false);
        return new TextSuggestHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are never reused across positions.
        return position;
    }

    @Override
    public void onBindViewHolder(TextSuggestHolder holder, int position) {
        // The row layout is the same one SearchSuggestAdapter uses. Only the name and divider are
        // shown, and the code text and checkbox are hidden.
        holder.binding.divider.setVisibility(View.VISIBLE);
        holder.binding.codeText.setVisibility(View.GONE);
        holder.binding.nameText.setText(items.get(position));
        holder.binding.selectCheckBox.setVisibility(View.GONE);
        holder.binding.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the item when the row is tapped. The list never changes after
                // construction, so the position stays valid.
                editText.setText(items.get(position));
                ((BaseActivity) context).closePicker();
            }
        });
    }

    /**
     * Holds the row binding.
     */
    class TextSuggestHolder extends RecyclerView.ViewHolder {

        CountryItemBinding2 binding;

        public TextSuggestHolder(View v, CountryItemBinding2 b) {
            super(v);
            binding = b;
        }
    }
}
