/*
 * Shows LocaleElement entries in a RecyclerView. Each row is inflated from adapter_address, and
 * its title shows the element's name. A row click goes through the binding class to onRootClick,
 * which passes the clicked view and the holder's current adapter position to selectItem in
 * BaseRecAdapter.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.LocaleElement;

public class LocaleRecAdapter extends BaseRecAdapter<LocaleElement> {

    public LocaleRecAdapter(Context context) {
        // The base class is given the application context rather than the caller's context.
        super(context.getApplicationContext());
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_address, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AddressViewHolder viewHolder = (AddressViewHolder) holder;
        LocaleElement element = getItem(position);
        viewHolder.mTextTitle.setText(element.name);
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textTitle)
        TextView mTextTitle;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.layoutRoot)
        void onRootClick(View view) {
            // getAdapterPosition is read when the click happens, so the position matches where the
            // row sits at that moment rather than where it sat when it was bound.
            selectItem(view, getAdapterPosition());
        }
    }
}
