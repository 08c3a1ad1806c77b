package y0;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.Adapter under the name the selection wiring reads it by. */
public abstract class RecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
