/*
 * Shows a horizontal strip of recently viewed items and hides the section when the strip is empty.
 * The strip is filled either from a supplied list or from the local recent-item store, and after
 * each change checkVisible sets the section's visibility from the adapter's item count. Delete-all
 * clears the history on the server for logged-in users and in the local store for everyone else.
 */
package com.milalix.hellomarket.ui.controller.search;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.swipe.HeaderFooter;
import com.malinskiy.superrecyclerview.swipe.HeaderFooterAdapter;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.persistence.realm.RecentItemManager;
import com.milalix.hellomarket.ui.component.adapter.RecentItemRecAdapter;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.Log;

import java.util.List;

import retrofit2.Call;

public class RecentItemViewController {
    /**
     * Horizontal list, spaced by RecentItemItemDecoration.
     */
    @BindView(R.id.recyclerRecentItem)  RecyclerView       mRecyclerView;

    @BindView(R.id.layoutRecentItem) View mLayoutRecentItem;

    private RecentItemRecAdapter mAdapter;
    private RecentItemManager mItemVisitManager;
    private Context mContext;

    public RecentItemViewController(Activity activity){
        ButterKnife.bind(this, activity);
        mContext =  activity;
        mAdapter = new RecentItemRecAdapter(activity);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addItemDecoration(new RecentItemItemDecoration());


        mItemVisitManager = new RecentItemManager(activity);
    }

    /**
     * Replaces the contents rather than appending; both overloads clear the adapter first.
     */
    public void setUpList(List<ItemElement> itemList){
        mAdapter.clear();
        mAdapter.addAll(itemList);
        checkVisible();
    }

    public void setUpList(){
        mAdapter.clear();
        mAdapter.addAll(RecentItemManager.selectRecentItems());
        checkVisible();
    }

    /**
     * The same count that checkVisible uses to decide visibility.
     */
    public int getItemCount(){
        return mAdapter.getBasicItemCount();
    }

    private void checkVisible(){
        if(mAdapter.getBasicItemCount() > 0){
            mLayoutRecentItem.setVisibility(View.VISIBLE);
        }else{
            mLayoutRecentItem.setVisibility(View.GONE);
        }
    }


    public class RecentItemItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Pixel sizes are computed once, when the decoration is created, from the activity
         * context.
         */
        private int space = DisplayUtil.PixelFromDP(mContext, 5);
        private int outSpace = DisplayUtil.PixelFromDP(mContext, 16);

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            RecyclerView.LayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();

            HeaderFooter adapter = (HeaderFooterAdapter) parent.getAdapter();
            // With three items, position 0 gets 16dp on the left and 5dp on the right, position 2
            // gets 5dp on the left and 16dp on the right, and position 1 gets 5dp on both sides; a
            // single item takes the first branch.
            int pos = layoutManager.getPosition(view);
            // Wider outer margin on the first and last items
            if(0 == pos){
                outRect.left = outSpace;
                outRect.right = space;
            } else if(pos == adapter.getBasicItemCount() - 1){
                outRect.right = outSpace;
                outRect.left = space;
            } else {
                outRect.right = outRect.left = space;
            }

        }
    }

    /**
     * Asks the server to delete the visit history, showing a modal progress indicator and
     * reporting the result as a toast; mContext is the activity passed at construction, so the
     * cast holds.
     */
    private void bindDeleteRecentItems(){
        new ApiRequestManager.ApiRequestBuilder<BaseElement>((Activity)mContext)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        try {
                            // An exception while building the call is logged, and null is
                            // returned.
                            return service.deleteVisitItems();
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }
                        return null;
                    }

                    @Override
                    public void success(BaseElement response) throws Exception {
                        // Clears the strip only on status 200; visibility is rechecked in either
                        // case.
                        if (200 == response.status){
                            mAdapter.clear();
                        }
                        checkVisible();
                    }

                    @Override
                    public void fail(Throwable e) {

                    }
                })
                .build()
                .start();
    }

    @OnClick(R.id.textRecentItemDeleteAll)
    void onDeleteAllClick(){
        // A logged-in user's history is removed with a server request; otherwise the local store
        // is emptied at once, with no request.
        if(AccountUtil.checkLogin()){
            bindDeleteRecentItems();
        } else {
            RecentItemManager.truncate();
            mAdapter.clear();
            checkVisible();
        }
    }
}
