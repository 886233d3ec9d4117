/*
 * Shows string chips that can be filtered by a case-insensitive substring match. The chip whose
 * text equals the trimmed edit text is highlighted. Tapping a chip colours it, writes its text
 * into the edit text, rebinds all rows so the highlight moves, and closes the picker through
 * BaseActivity.closePicker about 100 ms later. The context must be a BaseActivity. The unfiltered
 * list is copied, so filtering leaves the caller's list untouched and an empty query restores
 * every chip.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;

import java.util.ArrayList;
import java.util.Locale;

import app.databinding.RtoRowBinding;

import base.BaseActivity;

public class ChipFilterAdapter extends RecyclerView.Adapter<ChipFilterAdapter.ChipHolder> {
    private ArrayList<String> filtered, allItems;
    private Context context;
    private LayoutInflater inflater;
    private AppCompatEditText editText;

    public ChipFilterAdapter(Context context, ArrayList<String> stateList, RecyclerView stateRecycler, AppCompatEditText editText) {
        this.context = context;
        filtered = new ArrayList<>();
        allItems = new ArrayList<>();
        filtered.addAll(stateList);
        allItems = new ArrayList<>(stateList);
        this.editText = editText;
        inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Used only by the delayed task after a chip is tapped.
     */
    private void closeSearch() {
        ((BaseActivity) context).closePicker();
    }

    @Override
    public ChipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RtoRowBinding binding = RtoRowBinding.inflate(inflater, parent, false);
        return new ChipHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        return filtered.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever the filter changes.
        return position;
    }

    public void filterChips(String textInput) {
        // For example, the query "ka" keeps "Karnataka" and "Kerala" and drops "Goa". An empty
        // query restores the full list.
        String searchText = textInput.toLowerCase(Locale.getDefault());
        filtered.clear();
        if (searchText.length() == 0) {
            filtered.addAll(allItems);
        } else {
            for (String item : allItems) {
                if (item.toLowerCase().contains(searchText)) {
                    filtered.add(item);
                }
            }
        }

        notifyDataSetChanged();
    }

    private void onChipClicked(ChipHolder holder, int position, View v) {
        try {
            // Colours the tapped chip at once. The notifyDataSetChanged that follows rebinds every
            // row, and the comparison in onBindViewHolder then keeps this chip highlighted and
            // resets the one highlighted before.
            holder.binding.cardRoot.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.binding.labelText.setTextColor(context.getResources().getColor(R.color.white));
            editText.setText(filtered.get(position));
            notifyDataSetChanged();

            // A Handler created without a looper uses the looper of the calling thread, here the
            // thread that handled the click. closePicker therefore runs about 100 ms after the tap
            // rather than inside the click.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeSearch();
                }
            }, 100);
        } catch (Exception e) {
            // A failure is printed and swallowed, which leaves the picker open.
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(ChipHolder holder, int position) {
        holder.binding.labelText.setText(filtered.get(position));
        holder.binding.cardRoot.setOnClickListener(v -> onChipClicked(holder, position, v));

        // Highlight the chip that matches the current text
        if (filtered.get(position).equals(editText.getText().toString().trim())) {
            // The match is exact and case-sensitive after trimming the edit text. The text "Goa "
            // highlights the chip "Goa", but "goa" does not.
            holder.binding.cardRoot.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.binding.labelText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.binding.cardRoot.setCardBackgroundColor(context.getResources().getColor(R.color.complain_bg));
            holder.binding.labelText.setTextColor(context.getResources().getColor(R.color.txt_motor));
        }
    }

    /**
     * Holds the row binding. The click handler uses it to recolour the tapped chip.
     */
    class ChipHolder extends RecyclerView.ViewHolder {
        public RtoRowBinding binding;

        public ChipHolder(View v, RtoRowBinding b) {
            super(v);
            binding = b;
        }
    }

}
