/*
 * Shows the comment section for an advertised item: a title with the comment count, and either a
 * list of comments or a blank message, using views bound from the given activity. The item idx
 * from setUpComment and the status from setStatus are kept in fields. Both are handed to the
 * comment adapter and later sent as extras when the manage button opens the comment screen.
 * Calling setUpComment before that click matters, because without it the target idx sent is null.
 */
package com.milalix.hellomarket.ui.controller.advertise;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.net.model.CommentElement;
import com.milalix.hellomarket.core.net.model.HellopayStatusElement;
import com.milalix.hellomarket.ui.component.adapter.CommentRecAdapter;
import com.milalix.hellomarket.ui.presentation.comment.CommentActivity;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.IntentBuilder;

import java.util.List;

public class AdvertiseCommentController {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.textBlank)
    TextView mTextBlank;

    @BindView(R.id.textCommentTitle)
    TextView mTextCommentTitle;

    /**
     * Created once in the constructor and reused on every setUpComment call, so each call
     * repopulates this same adapter.
     */
    private CommentRecAdapter mCommentAdapter;

    private Context mContext;

    @BindView(R.id.layoutComment)
    View mLayoutComment;

    private String mItemIdx;

    private HellopayStatusElement mStatus;

    public AdvertiseCommentController(Activity activity) {

        ButterKnife.bind(this, activity);

        mContext = activity;

        // The adapter is built here, before any data arrives, so setStatus can forward a status
        // even if setUpComment has not run yet.
        mCommentAdapter = new CommentRecAdapter(activity, null, 0, Define.Type.ADVERTISE);
    }

    public void setUpComment(String idx, List<CommentElement> list, int commentCount) {

        // Cleared first so an empty list never leaves comments from an earlier call in the
        // adapter.
        mCommentAdapter.clear();

        // The title shows commentCount as passed in, not the list size; a list of 3 with
        // commentCount 10 still reads 10.
        mTextCommentTitle.setText(AndroidUtils.fromHtml(mContext.getString(R.string.comment_count, commentCount)));

        mItemIdx = idx;

        // With a null or empty list, only the blank text is shown. mLayoutComment is left with
        // whatever visibility it already had.
        if (CollectionUtils.isEmpty(list)) {
            mRecyclerView.setVisibility(View.GONE);
            mTextBlank.setVisibility(View.VISIBLE);
            return;
        }

        // Turning off nested scrolling lets the list scroll with its parent instead of on its own.
        mRecyclerView.setNestedScrollingEnabled(false);

        mLayoutComment.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mTextBlank.setVisibility(View.GONE);

        mCommentAdapter.setIdx(mItemIdx);

        // The layout manager and adapter are attached on every non-empty call.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mCommentAdapter);

        mCommentAdapter.addCommentList(list);
    }

    public void setStatus(HellopayStatusElement status) {

        // A null status is ignored, so the previously stored status stays in effect.
        if (mCommentAdapter != null && status != null) {

            mStatus = status;

            mCommentAdapter.setAdvertiseStatus(status);
        }
    }

    @OnClick(R.id.textManageAdvertise)
    void onManageCommentClick() {

        // If setStatus was never called, ADVERTISE_STATUS is sent as null.
        IntentBuilder.getBuilder(mContext, CommentActivity.class)
                .withParams("TYPE", Define.Type.ADVERTISE.toString())
                .withParams("ADVERTISE_STATUS", mStatus)
                .withParams("TARGET_IDX", mItemIdx)
                .startActivity();
    }
}
