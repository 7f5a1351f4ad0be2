/*
 * Shows a list of DataElement notices, one row each with a title, relative time text and a "new"
 * badge; tapping a row opens NoticeViewActivity for that notice. onBasicCreateViewHolder inflates
 * the row, and the NoticeViewHolder constructor binds its views and click handler.
 * onBasicBindViewHolder then fills those views for each position. The badge state comes from
 * comparing each notice's creationTime with Pref.getNoticeDate.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.milalix.hellomarket.core.net.model.DataElement;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.setting.NoticeViewActivity;

public class NoticeRecAdapter extends BaseRecAdapter<DataElement> {
    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_notice, parent, false);
        return new NoticeViewHolder(itemView);
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoticeViewHolder noticeViewHolder = (NoticeViewHolder) holder;

        final DataElement item = getItem(position);

        noticeViewHolder.textTitle.setText(item.title);
        noticeViewHolder.textDate.setText(item.timeago);

        // The badge shows only for notices strictly newer than the stored date. With a stored
        // value of 900, a creationTime of 1000 shows it and 900 hides it. Both branches set
        // visibility because recycled rows keep their last state.
        if (item.creationTime > Pref.getNoticeDate()) {
            // new 아이콘 노출
            noticeViewHolder.imgNew.setVisibility(View.VISIBLE);
        } else {
            noticeViewHolder.imgNew.setVisibility(View.GONE);
        }
    }

    public NoticeRecAdapter(Context context) {
        super(context);
    }

    public class NoticeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textTitle)
        TextView textTitle;
        @BindView(R.id.textDate)
        TextView textDate;
        @BindView(R.id.imgNew)
        ImageView imgNew;

        public NoticeViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.layoutRoot)
        void onNoticeClick() {
            Intent intent = new Intent(mContext, NoticeViewActivity.class);
            // The adapter position is read at tap time, so the notice passed is the one the row
            // currently shows. putExtra needs DataElement to be Serializable or Parcelable.
            intent.putExtra("NOTICE", getItem(getAdapterPosition()));
            mContext.startActivity(intent);

            // Hiding the badge here is only visual; the next bind of this row sets it again from
            // the date comparison.
            if (imgNew != null) {
                imgNew.setVisibility(View.GONE);
            }
        }
    }
}
