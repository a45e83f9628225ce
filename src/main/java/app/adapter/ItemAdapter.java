/*
 * Declares an abstract RecyclerView adapter over generic ViewHolders and adds no members.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
