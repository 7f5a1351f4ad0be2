/*
 * Lists drag-up schedule items with a thumbnail, title and summary. Tapping a row opens
 * DragUpViewActivity for that schedule. One Glide request builder is created in the constructor
 * and reused for every row's image. On a tap, the holder reads the item at its current adapter
 * position and takes the schedule id from the last path segment of the item's linkUrl.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.DragupScheduleItemElement;
import com.milalix.hellomarket.ui.presentation.item.dragup.DragUpViewActivity;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.IntentBuilder;

import java.util.List;

public class DragUpHistoryRecAdapter extends BaseRecAdapter<DragupScheduleItemElement>
{
  /**
   * Shared across all rows; each bind starts a new load from it, so the options are configured
   * once.
   */
  RequestBuilder<Drawable> mRequestBuilder;

  public DragUpHistoryRecAdapter(Context context)
  {
    super(context);
    // Built with the default thumbnail drawable for this list.
    mRequestBuilder = GlideUtil.getListRequestBuilder(context, R.drawable.img_default_thumbnail_495x495);
  }

  @Override
  protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new DragUpHistoryViewHolder(
        LayoutInflater.from(parent.getContext())
                      .inflate(R.layout.adapter_drag_up_history, parent, false));
  }

  @Override
  protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    DragUpHistoryViewHolder viewHolder = (DragUpHistoryViewHolder) holder;
    DragupScheduleItemElement element = getItem(position);
    viewHolder.textTitle.setText(element.title);
    // The summary text is shown in the view named textDate.
    viewHolder.textDate.setText(element.summary);
    // Glide's into() on a recycled ImageView replaces the request previously tied to that view, so
    // a fast scroll does not show an older row's image.
    mRequestBuilder.load(element.imageUrl).into(viewHolder.imgItem);
  }

  class DragUpHistoryViewHolder extends RecyclerView.ViewHolder
  {
    @BindView(R.id.imgItem) ImageView imgItem;
    @BindView(R.id.textTitle) TextView textTitle;
    @BindView(R.id.textDate) TextView textDate;

    public DragUpHistoryViewHolder(View itemView)
    {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Triggered through the debouncing listener installed by the _ViewBinding class.
     */
    @OnClick(R.id.layoutRoot) void onItemClick()
    {
      DragupScheduleItemElement element = getItem(getAdapterPosition());
      Uri uri = Uri.parse(element.linkUrl);
      List<String> pathSegments = uri.getPathSegments();
      // A linkUrl whose path is /a/b/123 yields the segments [a, b, 123], so the id passed on is
      // "123".
      String dragUpScheduleIdx = pathSegments.get(pathSegments.size() - 1);

      // The activity is started with request code 12000, and the id is passed under the extra key
      // DRAG_UP_SCHEDULE_IDX.
      IntentBuilder.getBuilder(mContext, DragUpViewActivity.class)
                   .withParams("DRAG_UP_SCHEDULE_IDX", dragUpScheduleIdx)
                   .withRequestCode(12000)
                   .startActivity();
    }
  }
}
