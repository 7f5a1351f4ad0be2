/*
 * Binds a list of ReviewElement items into rows showing the date, nickname, a collapsible message,
 * an optional deal title, a profile image and a horizontal strip of review images. In mode 0 a row
 * can also show delete and reply actions and a comment area, which is anchored under whichever of
 * those is visible. Taps are handled in the holder: the profile opens the member link, delete
 * confirms and then reports to OnReviewActionListener, reply opens the comment screen, and the
 * delete icon calls the API to remove the review's comment. The adapter and its holders share
 * mItems through getItem, plus the two Glide request builders created once per adapter.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.ReviewElement;
import com.milalix.hellomarket.core.net.model.ReviewReplyElement;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.component.text.TargetingEllipsizeTextView;
import com.milalix.hellomarket.ui.controller.review.CommentController;
import com.milalix.hellomarket.ui.presentation.common.ImageViewerActivity;
import com.milalix.hellomarket.ui.presentation.member.review.ReviewCommentActivity;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;

import retrofit2.Call;

public class ProfileReviewRecAdapter extends BaseRecAdapter<ReviewElement> {
    /**
     * 0 enables the delete and reply actions and the comment area; any other value hides the
     * actions and skips setUpComment.
     */
    private int mReviewMode = 0;
    /**
     * Side length of each square review thumbnail, used both for its layout size and for the Glide
     * request size.
     */
    private int mImageSize;
    private int mImageMargin;

    private RequestBuilder<Drawable> mRequestBuilder;
    private RequestBuilder<Drawable> mProfileRequestBuilder;

    private OnReviewActionListener mListener;

    public ProfileReviewRecAdapter(Activity activity) {
        super(activity);

        mImageSize = DisplayUtil.PixelFromDP(activity, 80);
        mImageMargin = DisplayUtil.PixelFromDP(activity, 4);

        mProfileRequestBuilder = GlideUtil.getProfileSmallRequestBuilder(activity);
        // One request builder, with a placeholder and fixed size, is reused for every review image
        // load.
        mRequestBuilder = GlideUtil.getListRequestBuilder(activity, R.drawable.img_default_thumbnail_210x210, mImageSize, mImageSize);
    }

    public ProfileReviewRecAdapter(Activity activity, int mode) {
        this(activity);

        mReviewMode = mode;
    }

    public void setOnReviewActionListener(OnReviewActionListener l) {
        this.mListener = l;
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProfileReviewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_profile_review, parent, false));
    }

    /**
     * Appends the reply to the replies of the item at position; any failure, such as a bad
     * position or null list, is only logged. No change notification is sent here, so the row shows
     * the reply only after it is rebound.
     */
    public void setReply(ReviewReplyElement element, int position) {
        try {
            getItem(position).replies.add(element);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    public int getPosition(String reviewIdx) {
        // Scans mItems in order and takes the first item whose reviewIdx matches;
        // blockingFirst(null) gives null when none matches.
        ReviewElement element = Observable.fromIterable(mItems).filter(item -> item.reviewIdx.equals(reviewIdx)).blockingFirst(null);

        if (element != null) {
            // Converts the list index to an adapter position by adding the header count, e.g.
            // index 2 with one header returns 3; a missing review returns -1.
            return mItems.indexOf(element) + getHeaderCount();
        }

        return -1;
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is logged and swallowed, which can leave the row partly
        // bound.
        try {
            ProfileReviewHolder myHolder = (ProfileReviewHolder) holder;

            ReviewElement element = getItem(position);

            myHolder.textDate.setText(element.timeago);
            myHolder.textNick.setText(element.member.identity.nick);
            myHolder.textMessage.setText(element.content);

            if (element.deal != null && StringUtils.isNotEmpty(element.deal.title)) {
                myHolder.textItemTitle.setVisibility(View.VISIBLE);
                myHolder.textItemTitle.setText(element.deal.title);
            } else {
                myHolder.textItemTitle.setVisibility(View.GONE);
            }

            // Collapsed rows show at most 3 lines with an end ellipsis and the view-all text; the
            // expand listener sets isExtended, so later binds show the full text.
            if (!element.isExtended) {
                myHolder.textMessage.setEllipsize(TextUtils.TruncateAt.END);
                myHolder.textMessage.setMaxLines(3);
                myHolder.textMessage.setFixText(mContext.getString(R.string.view_all));
                myHolder.textMessage.setExpendListener(() -> element.isExtended = true);
            } else {
                myHolder.textMessage.setFixText("");
                myHolder.textMessage.setEllipsize(null);
                myHolder.textMessage.setMaxLines(Integer.MAX_VALUE);
            }

            if (element.member.profile != null) {
                mProfileRequestBuilder
                        .placeholder(R.drawable.hds_img_profile_emptyview_300)
                        .load(element.member.profile.imageUrl)
                        .into(myHolder.imgProfile);
            } else {
                // Cancels any pending load on the recycled view before the placeholder is set, so
                // an earlier profile image cannot arrive and replace it.
                Glide.with(mContext).clear(myHolder.imgProfile);
                myHolder.imgProfile.setImageResource(R.drawable.hds_img_profile_emptyview_300);
            }

            // Rows are recycled, so old thumbnails are removed first; otherwise images from
            // earlier reviews would pile up.
            myHolder.layoutImages.removeAllViews();

            if (CollectionUtils.isNotEmpty(element.imageUrls)) {
                myHolder.scrollView.setVisibility(View.VISIBLE);

                setUpImages(element, myHolder);
            } else {
                myHolder.scrollView.setVisibility(View.GONE);
            }

            // If delete is shown, the comment layout is anchored under it.
            if (element.authority != null && element.authority.canDelete && mReviewMode == 0) {
                myHolder.textDelete.setVisibility(View.VISIBLE);

                setBottom(myHolder.mLayoutComment, myHolder.textDelete, myHolder.textNick);
            } else {
                myHolder.textDelete.setVisibility(View.GONE);
            }

            // Reply is offered only while the review has no replies. If both actions are visible,
            // the second setBottom call resets the params and the comment sits under textReply.
            if (element.authority != null &&
                    element.authority.canReply && CollectionUtils.isEmpty(element.replies) &&
                    mReviewMode == 0) {
                myHolder.textReply.setVisibility(View.VISIBLE);

                setBottom(myHolder.mLayoutComment, myHolder.textReply, myHolder.textNick);
            } else {
                myHolder.textReply.setVisibility(View.GONE);
            }

            if (mReviewMode == 0) {
                myHolder.setUpComment(element);
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    // Places the comment layout below topAnchor, left-aligned with bottomAnchor.
    private void setBottom(View layoutComment, View topAnchor, View bottomAnchor) {
        // reset() clears all earlier constraints, so each call replaces the previous anchoring
        // rather than adding to it.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutComment.getLayoutParams();
        params.reset();
        params.leftToLeft = bottomAnchor.getId();
        // In ConstraintLayout, 0 refers to the parent, so the right edge is constrained to the
        // parent.
        params.rightToRight = 0;
        params.topToBottom = topAnchor.getId();
    }

    private void setUpImages(ReviewElement element, ProfileReviewHolder holder) {
        // forEach on an iterable source with no scheduler runs synchronously, and a new Consumer
        // is made on each call, so position restarts at 0 for every row.
        Observable.fromIterable(element.imageUrls).forEach(new Consumer<String>() {
            int position = 0;

            @Override
            public void accept(String imgUrl) throws Exception {
                try {
                    // Each click listener captures its own copy of the index; e.g. the third image
                    // opens the viewer at index 2.
                    int currentPostion = position;

                    ImageView imageView = new ImageView(mContext);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mImageSize, mImageSize);
                    lp.rightMargin = mImageMargin;

                    holder.layoutImages.addView(imageView, lp);

                    mRequestBuilder.load(imgUrl).into(imageView);

                    imageView.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            IntentBuilder.getBuilder(mContext, ImageViewerActivity.class)
                                    .withParams("ITEM_SLIDE_PICTURE", (Serializable) new ArrayList(element.imageUrls))
                                    .withParams("ITEM_SLIDE_PICTURE_SEC_POS", currentPostion)
                                    .startActivity();
                        }
                    });

                    position++;
                } catch (Exception e) {
                    Log.e(e.getMessage(), e);
                }
            }
        });
    }

    /**
     * An inner class, so handlers can use the adapter's mContext, getItem, mListener and request
     * builders.
     */
    public class ProfileReviewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textDate)
        TextView textDate;
        @BindView(R.id.imgProfile)
        ImageView imgProfile;
        @BindView(R.id.textNick)
        TextView textNick;
        @BindView(R.id.textMessage)
        TargetingEllipsizeTextView textMessage;
        @BindView(R.id.scrollView)
        HorizontalScrollView scrollView;
        @BindView(R.id.layoutImages)
        LinearLayout layoutImages;
        @BindView(R.id.textDelete)
        TextView textDelete;
        @BindView(R.id.textReply)
        TextView textReply;
        @BindView(R.id.layoutRoot)
        View layoutRoot;
        @BindView(R.id.textItemTitle)
        TextView textItemTitle;
        @BindView(R.id.layoutComment)
        View mLayoutComment;

        private CommentController mCommentController;

        public ProfileReviewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because setBold and the comment controller need the bound
            // views.
            ButterKnife.bind(this, itemView);

            textMessage.setBold(false);

            // Each holder owns one CommentController built on the row view, and it shares the
            // adapter's profile request builder.
            mCommentController = new CommentController(mContext, itemView, mProfileRequestBuilder);
        }

        public void setUpComment(ReviewElement element) {
            mCommentController.setUpComment(element);
        }

        @OnClick(R.id.imgProfile)
        void onRootClick() {
            // The element is looked up at tap time from the current adapter position, so it
            // follows whatever item the recycled row now holds.
            ReviewElement element = getItem(getAdapterPosition());

            UrlSchemeManager.parseUrlScheme((Activity) mContext, element.member.linkUrl);
        }

        @OnClick(R.id.textDelete)
        void onDeleteClick() {
            DialogUtil.showDialog((Activity) mContext, null,
                    mContext.getString(R.string.alert_review_delete),
                    mContext.getString(R.string.delete),
                    mContext.getString(R.string.cancel), (dialog, which) -> {
                        // The listener and the position are read when the delete button in the
                        // dialog is pressed, not when the dialog opens.
                        if (mListener != null) {
                            ReviewElement element = getItem(getAdapterPosition());

                            mListener.onRemoved(element.reviewIdx, getAdapterPosition());
                        }
                    });
        }

        @OnClick(R.id.textReply)
        void onReplyClick() {
            ReviewElement element = getItem(getAdapterPosition());

            // Starts the comment screen with the row's adapter position and reviewIdx as extras,
            // under request code 6040.
            IntentBuilder.getBuilder(mContext, ReviewCommentActivity.class)
                    .withParams("COMMENT_REVIEW_POSITION", getAdapterPosition())
                    .withParams("REVIEW_IDX", element.reviewIdx)
                    .withRequestCode(6040)
                    .startActivity();
        }

        @OnClick(R.id.imgDelete)
        void onDelete() {
            // Deletes the review's comment, not the review; the controller passed in is this
            // row's.
            bindDeleteComment(mCommentController, getItem(getAdapterPosition()));
        }
    }

    /**
     * Sends the delete over HTTPS with a modal progress indicator and toast result messages.
     */
    private void bindDeleteComment(CommentController commentController, ReviewElement element) {
        new ApiRequestManager.ApiRequestBuilder<BaseElement>((Activity) mContext)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.deleteReviewComment(element.reviewIdx);
                    }

                    @Override
                    public void success(BaseElement result) throws Exception {
                        // Only status 200 counts as success. Emptying replies means the next bind
                        // shows the reply button again when canReply holds and the mode is 0.
                        if (result.status == 200) {
                            commentController.hideComment();

                            element.replies = new ArrayList<>();
                        }
                    }

                    @Override
                    public void fail(Throwable t) {

                    }
                }).build().start();
    }

    /**
     * Called after the user confirms a delete, with the reviewIdx and the adapter position; the
     * adapter itself does not remove the item.
     */
    public interface OnReviewActionListener {
        void onRemoved(String reviewIdx, int adapterPosition);
    }
}
