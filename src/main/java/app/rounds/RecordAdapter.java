/*
 * Shows one score field per player on the record screen and writes each edit back into that
 * player's RoundScore. The adapter hands the entry at each position to a ScoreHolder. The holder's
 * text watcher parses the field into the bound score, so the list itself carries the entered
 * values and needs no separate save step.
 */
package app.rounds;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.scores.query.RoundScore;

import com.google.android.material.textfield.TextInputLayout;
import com.melrorix.dutchblitzscorer.R;

import java.util.List;

/**
 * The record screen's list: clickHandler holds one RoundScore per player, and each field writes
 * what is typed into its score (blank counts 0).
 */
public final class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ScoreHolder> {
    /**
     * Must be set before the list is shown: getItemCount reads its size, and each entry is cast to
     * RoundScore.
     */
    public List clickHandler;

    @Override
    public int getItemCount() {
        return this.clickHandler.size();
    }

    @Override
    public ScoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScoreHolder((TextInputLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.scoreboard_record_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ScoreHolder holder, int position) {
        holder.bind((RoundScore) this.clickHandler.get(position));
    }

    public static final class ScoreHolder extends RecyclerView.ViewHolder implements TextWatcher {
        public final TextInputLayout layout;
        public final EditText field;
        public RoundScore score;

        public ScoreHolder(TextInputLayout layout) {
            super(layout);
            this.layout = layout;
            this.field = layout.findViewById(R.id.record_score);
            // The holder registers as its field's watcher once, for its whole life; bind only
            // swaps the target score.
            this.field.addTextChangedListener(this);
        }

        public final void bind(RoundScore score) {
            // Detached while the text is set, so a rebound field does not write into the old score.
            this.score = null;
            this.layout.setHint(score.getName());
            // A score of 0 shows as an empty field rather than "0", and the watcher turns empty
            // text back into 0, so the value round-trips.
            this.field.setText(score.getScore() == 0 ? "" : String.valueOf(score.getScore()));
            // Set only after setText, so the watcher call that setText triggers meets a null score
            // and writes nothing.
            this.score = score;
        }

        @Override
        public void afterTextChanged(Editable text) {
            if (this.score == null) {
                return;
            }
            try {
                // Parses the whole text, so "7" stores 7 and "-3" stores -3.
                this.score.setScore(Integer.parseInt(text.toString()));
            } catch (NumberFormatException e) {
                // Blank text, a lone minus sign and numbers beyond int range all end here and
                // count as 0.
                this.score.setScore(0);
            }
        }

        /**
         * Only afterTextChanged matters; the other two watcher hooks do nothing.
         */
        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }
    }
}
