/*
 * Shows the first reply to a review inside an item view, with the replier's profile image,
 * nickname, text, relative time and a delete icon. setUpComment picks that reply, or hides the
 * whole block when the review has none. Tapping the profile image opens the replier's link through
 * UrlSchemeManager. The profile image loads through a Glide RequestBuilder that the caller
 * supplies.
 */
package com.milalix.hellomarket.ui.controller.review;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.ReviewElement;
import com.milalix.hellomarket.core.net.model.ReviewReplyElement;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.UrlSchemeManager;

public class CommentController {
  private Context mContext;
  private ReviewElement mReviewElement;
  private ReviewReplyElement mReplyElement;
  /**
   * Supplied by the caller; each load adds the empty-profile placeholder before loading the URL.
   */
  private RequestBuilder<Drawable> mProfileRequest;

  @BindView(R.id.layoutComment)
  View mLayoutComment;
  @BindView(R.id.imgCommentProfile)
  ImageView mImgCommentProfile;
  @BindView(R.id.textNickName)
  TextView mTextNickName;
  @BindView(R.id.textComment)
  TextView mTextComment;
  @BindView(R.id.textCommentDate)
  TextView mTextCommentDate;
  @BindView(R.id.imgDelete)
  ImageView mImgDelete;

  /**
   * context must be an Activity, because onProfileClick casts it. Binding happens here so the
   * views exist before setUpComment runs.
   */
  public CommentController(Context context, View itemView, RequestBuilder<Drawable> profileRequest) {
    mContext = context;
    mProfileRequest = profileRequest;
    ButterKnife.bind(this, itemView);
  }

  public void setUpComment(ReviewElement reviewElement) {
    mReviewElement = reviewElement;

    // Only replies.get(0) is displayed. When there are no replies the block is hidden and
    // mReplyElement keeps its earlier value.
    if (CollectionUtils.isNotEmpty(mReviewElement.replies)) {
      mReplyElement = mReviewElement.replies.get(0);
      setUpCommentLayout();
    } else {
      mLayoutComment.setVisibility(View.GONE);
    }
  }

  /**
   * Assumes mReplyElement, its member, identity and authority are non-null.
   */
  private void setUpCommentLayout() {
    mLayoutComment.setVisibility(View.VISIBLE);

    // When there is no profile, the empty-profile drawable is set directly instead of starting a
    // load.
    if (mReplyElement.member.profile != null) {
      mProfileRequest.placeholder(R.drawable.hds_img_profile_emptyview_300).load(mReplyElement.member.profile.imageUrl).into(mImgCommentProfile);
    } else {
      mImgCommentProfile.setImageResource(R.drawable.hds_img_profile_emptyview_300);
    }

    // The delete icon follows the reply's canDelete flag.
    if (mReplyElement.authority.canDelete) {
      mImgDelete.setVisibility(View.VISIBLE);
    } else {
      mImgDelete.setVisibility(View.GONE);
    }

    mTextComment.setText(mReplyElement.content);
    mTextNickName.setText(mReplyElement.member.identity.nick);
    mTextCommentDate.setText(mReplyElement.timeago);
  }

  public void hideComment() {
    mLayoutComment.setVisibility(View.GONE);
  }

  @OnClick(R.id.imgCommentProfile)
  void onProfileClick() {
    // Opens the link of the reply stored by the last setUpComment call that found replies.
    UrlSchemeManager.parseUrlScheme((Activity) mContext, mReplyElement.member.linkUrl);
  }
}
