/*
 * Shows HellotalkChannelElement items as list rows with a title, a message, a small profile image
 * and the timeago text, using the base adapter's create and bind hooks. Each row's layoutRoot
 * click goes through the ButterKnife binding to onRootClick. onRootClick passes the item and its
 * adapter position to the listener kept by the base adapter. The divider under the last row is
 * hidden.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.HellotalkChannelElement;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Log;

public class SimpleDealSelectRecAdapter extends BaseRecAdapter<HellotalkChannelElement> {

    public SimpleDealSelectRecAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row gets proper layout params.
        return new SimpleDealSelectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_simple_deal_select, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception thrown while binding is logged. The row keeps whatever was set before the
        // failure, and the list keeps running.
        try {
            HellotalkChannelElement item = getItem(position);

            SimpleDealSelectViewHolder simpleDealSelectViewHolder = (SimpleDealSelectViewHolder) holder;
            simpleDealSelectViewHolder.textNick.setText(item.realmGet$title());
            simpleDealSelectViewHolder.textMessage.setText(item.realmGet$message());

            GlideUtil.getProfileSmallRequestBuilder(mContext).load(item.getImageUrl()).into(simpleDealSelectViewHolder.imgProfile);

            simpleDealSelectViewHolder.textDate.setText(item.realmGet$timeago());

            // Hides the divider on the last row only. With 5 items, position 4 gives 5 - 1 <= 4,
            // so the divider is GONE, while positions 0 to 3 show it. VISIBLE is set explicitly
            // because a recycled holder keeps the state of its last row.
            if (getBasicItemCount() - 1 <= position) {
                simpleDealSelectViewHolder.viewDivider.setVisibility(View.GONE);
            } else {
                simpleDealSelectViewHolder.viewDivider.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    class SimpleDealSelectViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.textNick)
        TextView textNick;
        @BindView(R.id.imgProfile)
        ImageView imgProfile;
        @BindView(R.id.viewDivider)
        View viewDivider;
        @BindView(R.id.textMessage)
        TextView textMessage;
        @BindView(R.id.textDate)
        TextView textDate;

        public SimpleDealSelectViewHolder(View view) {
            super(view);

            // Binding runs once per holder, here in the constructor, before any bind call reads
            // the fields.
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.layoutRoot)
        void onRootClick(){
            // The listener is optional, and no view is passed to it. The position is read when the
            // click happens, not when the row was bound.
            if (null != mOnItemSelectedListener) {
                mOnItemSelectedListener.OnClick(null, getItem(getAdapterPosition()),getAdapterPosition());
            }
        }
    }
}
