/*
 * Feeds a RecyclerView with a two-level comment thread. addCommentList flattens each top-level
 * comment, with its depth set to 1, followed by its child list into mItems. Each item's depth then
 * picks the parent or reply row layout. Tapping a row or its reply button opens CommentActivity
 * for the parent's thread, and the delete icon asks for confirmation before calling the
 * remove-comment API. addCommentEvent and removeCommentEvent keep the flat list and each parent's
 * child list in step as replies arrive or are removed. mPosition marks one row to flash on its
 * next bind and is reset when that animation ends.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.external.eventbus.CommentEvent;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.eventbus.MemberActionEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.CommentElement;
import com.milalix.hellomarket.core.net.model.HellopayStatusElement;
import com.milalix.hellomarket.model.item.SearchFilter;
import com.milalix.hellomarket.ui.presentation.comment.CommentActivity;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class CommentRecAdapter extends BaseRecAdapter<CommentElement> {

    /**
     * Holds the unflattened top-level comments passed to addCommentList; their children stay
     * inside each element's list and are not added here.
     */
    private List<CommentElement> mOriginalElement = new ArrayList<>();
    private Define.Type mCommentType;
    private String mIdx;
    /**
     * Adapter position to highlight when it is next bound. -1 means none; the highlight's end
     * callback sets it back to -1.
     */
    private int mPosition = -1;
    private String mMemberIdx;
    private RequestBuilder<Drawable> mProfileRequestBuilder;
    /**
     * Depth this screen shows. When it is 2, reply buttons are hidden and row clicks do nothing.
     */
    private int mCommentDepth;
    private SearchFilter mSearchFilter;
    private HellopayStatusElement mAdvertiseStatus;
    /**
     * Counts top-level comments added through addCommentList; it is only ever incremented.
     */
    private int mParentCount = 0;
    public void setMemberIdx(String idx) {
        mMemberIdx = idx;
    }

    public CommentRecAdapter(Context context, String idx, int commentDepth, Define.Type commenttype) {
        super(context);
        mIdx = idx;
        mCommentDepth = commentDepth;
        mCommentType = commenttype;
        mProfileRequestBuilder = GlideUtil.getProfileSmallRequestBuilder(context);
    }

    @Override
    protected int getBasicItemViewType(int position) {
        // 0 : empty, 1 : parent, 2 : child
        CommentElement commentElement = getItem(position);
        // A null item maps to type 0, which onBasicCreateViewHolder treats like a reply. Otherwise
        // the element's depth is the view type: 1 for parents, and for children whatever depth
        // they arrived with, since addCommentList does not set it.
        if (commentElement == null) {
            return 0;
        } else {
            return getItem(position).depth;
        }
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 gets the parent layout; 0, 2 or any other value inflates the reply layout.
        if (viewType == 1) {
            return new CommentViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_comment, parent, false));
        } else {
            return new CommentViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_recomment, parent, false));
        }
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CommentElement item = getItem(position);
        CommentViewHolder viewHolder = (CommentViewHolder)holder;
        AndroidUtils.setTextWithWebLink(mContext, viewHolder.textComment, item.content);
        viewHolder.textDate.setText(item.timeago);
        viewHolder.textNickName.setText(item.member.nick);
        mProfileRequestBuilder.load(item.member.imageUrl).into(viewHolder.imgProfile);
        // The delete icon needs both server permission and a positive commentIdx. A deleted
        // comment kept for its replies has commentIdx set to 0 on delete success, so it loses the
        // icon.
        if (item.canDelete && item.commentIdx > 0) {
            viewHolder.imgDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgDelete.setVisibility(View.GONE);
        }
        if (viewHolder.textReply != null) {
            // The reply button is hidden on depth-2 screens and on placeholder comments
            // (commentIdx <= 0). Only layouts that have textReply are touched.
            if ((mCommentDepth == 2 || item.commentIdx <= 0)) {
                viewHolder.textReply.setVisibility(View.GONE);
            } else {
                viewHolder.textReply.setVisibility(View.VISIBLE);
            }
        }

        // 새로 입력된 항목에 백그라운드 효과
        if (mPosition == position) {
            // Flashes only the row at mPosition. Rows are recycled, so another row reusing this
            // view still holds whatever background the animation left.
            highlightComment(viewHolder.mLayoutRoot);
        }

        // Any non-blank member type other than "norm" puts the manager badge after the nickname.
        // The else branch clears it, because a recycled view may still carry the badge.
        if (StringUtils.isNotBlank(item.member.type)
                && (!"norm".equals(item.member.type))) {
            viewHolder.textNickName.setCompoundDrawablesWithIntrinsicBounds(null, null
                    , ContextCompat.getDrawable(mContext, R.drawable.img_badge_manager_39x39), null);
        } else {
            viewHolder.textNickName.setCompoundDrawablesWithIntrinsicBounds(null, null
                    , null, null);
        }

    }

    public void setAdvertiseStatus(HellopayStatusElement advertiseStatus) {
        mAdvertiseStatus = advertiseStatus;
    }

    public void setAnimationPosition(int position) {
        mPosition = position;
        // Rebinds every row so that the row at position runs the highlight in
        // onBasicBindViewHolder.
        notifyDataSetChanged();
    }

    public void setIdx(String idx) {
        mIdx = idx;
    }

    /**
     * Linear search over the shown items. An unknown commentIdx also returns 0, which looks the
     * same as a match on the first row.
     */
    public int getPosition(int commentIdx) {
        int position;
        for (position = 0; position < getBasicItemCount(); position++) {
            if (getItem(position).commentIdx == commentIdx) {
                return position;
            }
        }
        return 0;
    }

    public void setSearchFilter(SearchFilter searchFilter) {
        mSearchFilter = searchFilter;
    }

    /**
     * 덧글에 포커싱
     */
    private void highlightComment(final View commentRootView) {
        try {
            // Fades the background from -1 (opaque white as an ARGB int) to light blue. When that
            // ends, a second animator fades it back, and mPosition is reset so later binds do not
            // flash again.
            ValueAnimator commentAnimator = getAnimator(commentRootView, -1, ContextCompat.getColor(mContext, R.color.very_light_blue));
            commentAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    getAnimator(commentRootView, ContextCompat.getColor(mContext, R.color.very_light_blue), -1).start();
                    mPosition = -1;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            commentAnimator.start();
        } catch (Exception e) {
            // Any exception while building or starting the animation is only logged, so binding
            // continues without the highlight.
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * With a null view the animator has no values or listener and does nothing visible.
     * ArgbEvaluator blends each colour channel instead of interpolating the raw ints, and each
     * direction lasts 800 ms.
     */
    private ValueAnimator getAnimator(final View view, int fromColor, int toColor) {
        ValueAnimator animator = new ValueAnimator();
        if (view != null) {
            animator.setIntValues(fromColor, toColor);
            animator.setEvaluator(new ArgbEvaluator());
            animator.addUpdateListener(animation -> view.setBackgroundColor((int) animation.getAnimatedValue()));
            animator.setDuration(800);
        }
        return animator;
    }

    public void addCommentList(List<CommentElement> commentList) {
        List<CommentElement> tmpChildList = new ArrayList<>();
        // A null list still calls addAll with an empty list before returning.
        if (commentList == null) {
            addAll(tmpChildList);
            return;
        }
        // Example: parents A (children a1, a2) and B are appended as A, a1, a2, B. Each child gets
        // parentIdx set to its parent's commentIdx, which addCommentEvent and getParentElement
        // later rely on.
        for (CommentElement element : commentList) {
            element.depth = 1;
            mParentCount++;
            tmpChildList.add(element);
            if (element.list != null) {
                for (CommentElement childElement : element.list) {
                    childElement.parentIdx = element.commentIdx;
                    tmpChildList.add(childElement);
                }
            }
        }
        addAll(tmpChildList);
        mOriginalElement.addAll(commentList);
    }

    /**
     * Returns the index of the sixth depth-1 item, or 0 if there are fewer than six. For example,
     * with parents at indexes 0, 3, 4, 7, 8 and 10, the count reaches 6 at index 10 and 10 is
     * returned.
     */
    public int getMoreMovePosition() {
        int count = 0;
        for (int i = 0; i < mItems.size(); i++) {
            if (getItem(i).depth == 1) {
                count++;
            }

            if (count == 6) {
                return i;
            }
        }
        return 0;
    }

    public void addComment(CommentElement element) {
        // A depth-2 element added to a non-empty list is also recorded in item 0's child list. In
        // every case it is then appended to the end of the flat list.
        if (element.depth == 2 && mItems != null && mItems.size() > 0) {
            if (getItem(0).list == null) {
                getItem(0).list = new ArrayList<>();
            }
            getItem(0).list.add(element);
        }
        addItem(element);
    }

    /**
     * Returns the first depth-1 item whose commentIdx matches, or null if there is none; children
     * are never matched.
     */
    public CommentElement getParentElement(int parentIdx) {
        for (CommentElement element : mItems) {
            if (element.depth == 1 && element.commentIdx == parentIdx) {
                return element;
            }
        }
        return null;
    }

    /**
     * 덧글 등록
     */
    public void addCommentEvent(CommentElement element) {
        // Scans for where the new reply belongs: after the last existing reply of
        // element.parentIdx, or straight after a parent that has no replies yet. If no spot is
        // found, nothing is inserted.
        int position = 0;
        while (position < getBasicItemCount()) {
            CommentElement currentItem = getItem(position);

            position += 1;
            // At the last item, the reply is appended only if that item is the parent itself or
            // one of its replies.
            if (position == getBasicItemCount()) {
                if (currentItem.parentIdx == element.parentIdx || currentItem.commentIdx == element.parentIdx) {
                    addChildComment(element, position);
                }
                break;
            }

            CommentElement nextItem = getItem(position);
            // At the boundary between two groups, if the current item is the parent's last reply,
            // the new reply goes just before the next item. Example: in [P10, c(parent 10), P20] a
            // reply to 10 is inserted at index 2.
            if (currentItem.parentIdx != nextItem.parentIdx) {
                if (currentItem.parentIdx == element.parentIdx) {
                    addChildComment(element, position);
                    break;
                }
            }

            // The current item is the target parent, with parentIdx 0, and the next item is not
            // its reply. The parent therefore has no replies yet, so the new one goes right after
            // it.
            if ((currentItem.commentIdx != nextItem.parentIdx) && (currentItem.parentIdx == 0)
                    && (currentItem.commentIdx == element.parentIdx)) {
                addChildComment(element, position);
                break;
            }
        }
    }

    private void addChildComment(CommentElement element, int position) {
        // Inserts into both the flat list and the parent's child list. The parent must be present
        // as a depth-1 item, or the null check on the next line throws.
        mItems.add(position, element);
        CommentElement parentElement = getParentElement(element.parentIdx);
        if (parentElement.list == null) {
            parentElement.list = new ArrayList<>();
        }
        parentElement.list.add(element);
        notifyDataSetChanged();
    }

    /**
     * 덧글 삭제 Event
     */
    public void removeCommentEvent(CommentElement element) {
        // The parent must exist and already have a child list. The child is removed from that list
        // by equality, and then the first flat item with the same commentIdx is removed.
        CommentElement parentElement = getParentElement(element.parentIdx);
        parentElement.list.remove(element);
        for (CommentElement oriElement : mItems) {
            if (oriElement.commentIdx == element.commentIdx) {
                mItems.remove(oriElement);
                // Breaking right after the removal ends the for-each before the modified list is
                // iterated again.
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Non-static so that click handlers can use the adapter's getItem, mContext and screen fields.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgProfile)
        ImageView imgProfile;
        @BindView(R.id.textNickName)
        TextView textNickName;
        @BindView(R.id.textComment)
        TextView textComment;
        @BindView(R.id.textDate)
        TextView textDate;
        @BindView(R.id.imgDelete)
        ImageView imgDelete;
        @BindView(R.id.textReply)
        @Nullable
        TextView textReply;
        @BindView(R.id.layoutRoot)
        View mLayoutRoot;

        public CommentViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }

        @OnClick(R.id.imgProfile)
        void onProfileClick() {
            // The position is read at click time, so the item is the one currently in that row.
            // mContext must be an Activity for the cast.
            CommentElement element = getItem(getAdapterPosition());
            UrlSchemeManager.parseUrlScheme((Activity) mContext, element.member.linkUrl);
        }

        @OnClick(R.id.imgDelete)
        void onDelete() {
            //삭제프로세스
            bindDeleteCommentTask(getItem(getAdapterPosition()));
        }

        @Optional
        @OnClick(R.id.textReply)
        void onReplyClick() {
            // The member action event is posted before anything else, so it is still sent when the
            // early return below is taken.
            EventBusUtil.post(new MemberActionEvent("comment"));
            CommentElement element = getItem(getAdapterPosition());
            String replyMemberNick = null;
            // Replying to a child opens the parent's thread; if the parent is not in the list,
            // nothing is opened.
            if(element.depth == 2) {
                element = getParentElement(element.parentIdx);
                if (element == null) {
                    return;
                }
            }

            if (element.member != null) {
                replyMemberNick = element.member.nick;
            }

            // Opens the parent's thread at depth 2 with its child list, target, filter and
            // advertise status, using request code 4000.
            IntentBuilder.getBuilder(mContext, CommentActivity.class)
                    .withParams("MEMBER_NICK", replyMemberNick)
                    .withParams("MEMBER_IDX", mMemberIdx)
                    .withParams("TYPE", mCommentType.toString())
                    .withParams("COMMENT_OBJECT", element)
                    .withParams("COMMENT_CHILD_LIST", (Serializable) element.list)
                    .withParams("TARGET_IDX", mIdx)
                    .withParams("SEARCH_FILTER", mSearchFilter)
                    .withParams("COMMENT_COMMENT_DEPTH", 2)
                    .withParams("ADVERTISE_STATUS", mAdvertiseStatus)
                    .withRequestCode(4000)
                    .startActivity();
            ((Activity) mContext).overridePendingTransition(R.anim.slide_from_right,
                    R.anim.slide_to_left);
        }

        @OnClick(R.id.layoutRoot)
        void onRootClick() {
            CommentElement element = getItem(getAdapterPosition());
            try {
                // On a depth-2 screen a row tap returns at once, before any event is posted.
                if (mCommentDepth == 2) {
                    // 이미 2뎁스 일 때는 대댓글 > 대댓글 X
                    return;
                }
                EventBusUtil.post(new MemberActionEvent("comment"));
                String nick = null;
                if(element.depth == 2) {
                    // Unlike onReplyClick there is no null check here. A missing parent makes the
                    // next line throw, and the catch below only logs it.
                    element = getParentElement(element.parentIdx);
                }

                if (element.member != null && StringUtils.isNotBlank(element.member.nick)) {
                    nick = element.member.nick;
                }

                IntentBuilder.getBuilder(mContext, CommentActivity.class)
                        .withParams("MEMBER_NICK", nick)
                        .withParams("TYPE", mCommentType.toString())
                        .withParams("COMMENT_OBJECT", element)
                        .withParams("MEMBER_IDX", mMemberIdx)
                        .withParams("COMMENT_CHILD_LIST", (Serializable) element.list)
                        .withParams("TARGET_IDX", mIdx)
                        .withParams("SEARCH_FILTER", mSearchFilter)
                        .withParams("COMMENT_COMMENT_DEPTH", 2)
                        .withParams("ADVERTISE_STATUS", mAdvertiseStatus)
                        .withRequestCode(4000).startActivity();
                ((Activity) mContext).overridePendingTransition(R.anim.slide_from_right,
                        R.anim.slide_to_left);
            } catch (Exception e) {
                // The log includes the element idx when it is known; otherwise it logs the item
                // count and the adapter position.
                if (element != null && element.member != null) {
                    Log.e(e.getMessage()+"  idx = "+element.idx, e);
                } else {
                    Log.e(e.getMessage() + " totalCount = " + getBasicItemCount() + " position = " + getAdapterPosition(), e);
                }
            }
        }
    }

    private void bindDeleteCommentTask(final CommentElement element) {
        DialogUtil.showDialog((Activity)mContext
                , null
                , mContext.getString(R.string.alert_really_delete_comment_message)
                , mContext.getString(R.string.yes),
                mContext.getString(R.string.no),
                null,
                (dialog, which) -> {
                    // Runs only after the user confirms. The request shows a modal progress and no
                    // automatic result message, and the dialog is dismissed right after the
                    // request starts, without waiting for the result.
                    new ApiRequestManager.ApiRequestBuilder<>((Activity) mContext)
                            .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                            .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                            .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {

                                @Override
                                public Call<?> call(ApiService service) {
                                    return service.removeItemComment(String.valueOf(element.commentIdx));
                                }

                                @Override
                                public void success(BaseElement response) throws Exception {
                                    // Success is decided by the status field in the response body.
                                    // Any other status shows the server's message instead.
                                    if (200 == response.status) {
                                        ToastUtil.showToast(R.string.alert_delete_ok);
                                        // A deleted reply is also removed from its parent's child
                                        // list, and a CommentEvent with code 1 is posted on the
                                        // default EventBus.
                                        if(element.depth == 2) {
                                            CommentElement parentElement = getParentElement(element.parentIdx);
                                            if (parentElement != null) {
                                                parentElement.list.remove(element);
                                                EventBus.getDefault().post(new CommentEvent(1, element));
                                            }
                                        }

                                        // 덧글이 있는경우 보이지 않도록 처리
                                        if(element.list != null && element.list.size() > 0) {
                                            // Setting commentIdx to 0 makes the next bind hide the
                                            // delete and reply buttons for this placeholder. A
                                            // comment without replies is simply dropped from the
                                            // flat list.
                                            element.commentIdx = 0;
                                            element.content = mContext.getString(R.string.deleted_comment);
                                        } else {
                                            mItems.remove(element);
                                        }
                                        notifyDataSetChanged();
                                    } else {
                                        ToastUtil.showToast(response.message);
                                    }
                                }

                                @Override
                                public void fail(Throwable e) {
                                    ToastUtil.showToast(R.string.alert_common_error);
                                }
                            })
                            .build().start();
                    dialog.dismiss();
                },
                null);
    }}
