/*
 * Shows an editable name field for each of the first count entries of a shared array of pairs,
 * where each pair's second element is a PlayerNameEntity. setCount decides how many rows exist.
 * onBindViewHolder points a holder at its entry and fills the field from it. The holder's text
 * watcher writes each edit straight back into that entity's name, so the array itself ends up
 * carrying the typed names.
 */
package gamesetup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.melrorix.dutchblitzscorer.R;

import entity.PlayerNameEntity;

import kotlin.Pair;

/** One name field for each of the first count entries; typing writes the name back into its entry. */
public final class EntryAdapter extends RecyclerView.Adapter<EntryAdapter.NameHolder> {
    private final Pair[] entries;
    /**
     * Starts at 0, so no rows show until setCount is called; it must not exceed entries.length, or
     * binding indexes past the array.
     */
    private int count;

    public EntryAdapter(Pair[] entries) {
        this.entries = entries;
    }

    public final void setCount(int count) {
        this.count = count;
        // Every row is refreshed because the count may grow or shrink.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.count;
    }

    @Override
    public NameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NameHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player_name, parent, false));
    }

    @Override
    public void onBindViewHolder(NameHolder holder, int position) {
        TextInputLayout layout = (TextInputLayout) holder.itemView;
        // The hint number is one-based: position 0 shows player 1.
        layout.setHint(layout.getContext().getString(R.string.hint_player_name, position + 1));
        // Set before setText because setText fires the watcher, which then writes into this
        // position's entity rather than the one the recycled holder pointed at before.
        holder.entry = (PlayerNameEntity) this.entries[position].getSecond();
        layout.getEditText().setText(holder.entry.name);
    }

    static final class NameHolder extends RecyclerView.ViewHolder implements TextWatcher {
        PlayerNameEntity entry;

        NameHolder(View view) {
            super(view);
            ((TextInputLayout) view).getEditText().addTextChangedListener(this);
        }

        @Override
        public void afterTextChanged(Editable s) {
            this.entry.name = s.toString();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
