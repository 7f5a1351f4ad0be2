// Stand-in for com.arlib.floatingsearchview.suggestions.SearchSuggestionAdapter (floatingsearchview;
// the served 2.1.1 has no class of this name and is built on the Support Library): the base of the
// app's suggestion list adapter, with the members SearchSuggestionsAdapter overrides and
// SearchActivity calls.
package com.arlib.floatingsearchview.suggestions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class SearchSuggestionAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told when a suggestion row is chosen. */
    public interface OnBindSuggestionCallback<T> {
        void onBindSuggestion(View suggestionView, T item, int itemPosition);
    }

    public abstract void setData(List<T> data);

    public abstract List<T> getData();

    public abstract void setOnBindSuggestionCallback(OnBindSuggestionCallback<T> callback);
}
