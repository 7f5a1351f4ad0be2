/*
 * Lists SearchScamElement results, one row per element, each showing the element type's name as
 * the title and the message as the result text. The only per-row choice is the result text color,
 * picked in onBasicBindViewHolder from the element's exist flag.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.SearchScamElement;

public class SearchCheatRecAdapter extends BaseRecAdapter<SearchScamElement> {

    public SearchCheatRecAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchCheatViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_search_cheat, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row uses the single holder type, so the cast holds for all positions.
        SearchCheatViewHolder searchCheatViewHolder = (SearchCheatViewHolder) holder;
        SearchScamElement element = getItem(position);

        searchCheatViewHolder.textTitle.setText(element.type.name);
        searchCheatViewHolder.textResult.setText(element.message);

        // Both branches set the color so a recycled row never keeps the other state's color: light
        // pink when exist is true, yellow-green when it is false.
        if (element.exist) {
            searchCheatViewHolder.textResult.setTextColor(ContextCompat.getColor(mContext, R.color.light_pink));
        } else {
            searchCheatViewHolder.textResult.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_green));
        }
    }

    class SearchCheatViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textTitle) TextView textTitle;
        @BindView(R.id.textResult) TextView textResult;

        public SearchCheatViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
