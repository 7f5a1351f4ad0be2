/*
 * Lets the user pick a locale by walking a region hierarchy, one level per activity instance. Each
 * instance reads its parent locale, depth and limits from the intent extras, loads the child
 * locales of that parent from the API into a recycler list, and on a tap stores the row name in
 * the SearchFilter as address1 or address2 by depth. At the last allowed depth it returns the
 * filter and the locale index with RESULT_OK; otherwise it starts another instance one level
 * deeper, and when a matching OK result comes back each level passes it up and finishes, so the
 * whole chain closes. An optional header row or title-bar button picks all locales of the current
 * level.
 */
package com.milalix.hellomarket.ui.presentation.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.malinskiy.superrecyclerview.SuperRecyclerView.ListActionType;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder.ProgressType;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder.ResultMessageType;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.RestRequest;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.LocaleElement;
import com.milalix.hellomarket.core.net.model.group.LocaleGroup;
import com.milalix.hellomarket.model.item.SearchFilter;
import com.milalix.hellomarket.ui.component.adapter.BaseRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.LocaleRecAdapter;
import com.milalix.hellomarket.ui.component.layout.SimpleDividerItemDecoration;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.helper.CommonHelper;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import retrofit2.Call;


public class LocaleActivity extends BaseHelloMarketActivity implements SwipeRefreshLayout.OnRefreshListener, SuperRecyclerView.OnErrorListener, OnMoreListener {

	@BindView(R.id.superRecyclerView) SuperRecyclerView mSuperRecyclerView;
	@BindView(R.id.layoutTitleBar) ViewGroup mLayoutTitleBar;
  @BindView(R.id.textSelectAll) @Nullable TextView mTextSelectAll;

	private LocaleRecAdapter mAdapter;
	private String mType;
	/**
	 * -1 means no parent, so getParam sends no parent and the top level is listed.
	 */
	private int mParentLocaleIdx = -1;
	/**
	 * The depth at which a tap returns a result instead of opening another level.
	 */
	private int mMaxDepth = 2;
	private boolean mCanAllSelected = true;
	/**
	 * 1-based; decides whether a pick is written to address1 or address2.
	 */
	private int mCurrentDepth = 1;
	private SearchFilter mSearchFilter;
	
	@Override
	protected int setUpContentView() throws Throwable {
		return R.layout.activity_search_area;
	}

	@Override
	protected void setUp(Bundle savedInstanceState) throws Throwable {

		final Bundle bundle = getIntent().getExtras();
		if(bundle != null) {
			// The defaults match the field initializers, so missing extras behave like no extras.
			mParentLocaleIdx = bundle.getInt("LOCALE_IDX", -1);
			mType = bundle.getString("TYPE");
			mMaxDepth = bundle.getInt("MAX_DEPTH_LIMIT", 2);
			mCanAllSelected = bundle.getBoolean("CAN_ALL_SELECTED", true);
      mSearchFilter = bundle.getParcelable("SEARCH_FILTER");
			mCurrentDepth = bundle.getInt("LOCALE_DEPTH", 1);
		}

		// Ensures a filter exists even when the caller passed none, since picks write into it.
		if(mSearchFilter == null) {
			mSearchFilter = new SearchFilter();
		}
	}

	@Override
	protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
		return ToolbarOption.getDefaultToolbarOption(R.string.title_locale);
	}

	@Override
	protected void setUpLayout() throws Throwable {

		// The search-filter flow shows its own title bar, which holds the close button and
		// select-all text, instead of the standard toolbar.
		if("SEARCH_FILTER".equals(mType)) {
			getToolbar().setVisibility(View.GONE);
			mLayoutTitleBar.setVisibility(View.VISIBLE);
		}
		else {
			getToolbar().setVisibility(View.VISIBLE);
			mLayoutTitleBar.setVisibility(View.GONE);
		}

		mAdapter = new LocaleRecAdapter(this);
		
		mAdapter.setOnItemSelectedListener(new BaseRecAdapter.OnItemSelectedListener<LocaleElement>() {
			
			@Override
			public void OnClick(View view, final LocaleElement element, int position) {

				try {
          // The name is stored for the current depth before deciding whether to finish or descend,
          // so the filter carried onward already holds it.
          setUpSettingAddress(mCurrentDepth, element.name);
					// Stop descending at the depth limit, or at depth 2 under parent locale 349
					if(mCurrentDepth == mMaxDepth || (mCurrentDepth == 2 && mParentLocaleIdx == 349)) {

						// The result carries the updated filter and the picked locale index.
						final Intent data = new Intent();
						data.putExtra("SEARCH_FILTER", mSearchFilter);
						data.putExtra("LOCALE_IDX", element.localeIdx);
						setResult(RESULT_OK,data);
						finish();
					}
					else {
						// Example with MAX_DEPTH_LIMIT 2: a tap at depth 1 opens a child at depth
						// 2 with this locale as parent; a tap there sets address2 and finishes
						// with OK, and this level then relays that result in onActivityResult.
						IntentBuilder.getBuilder(LocaleActivity.this, LocaleActivity.class)
								.withParams("LOCALE_IDX", element.localeIdx)
								.withParams("SEARCH_FILTER", mSearchFilter)
								.withParams("TYPE", mType)
								.withParams("MAX_DEPTH_LIMIT", mMaxDepth)
								.withParams("CAN_ALL_SELECTED", mCanAllSelected)
								.withParams("LOCALE_DEPTH", (mCurrentDepth+1))
								.withRequestCode(CommonHelper.getRequestCode(getIntent(), 10025))
								.startActivity();
					}
					
				} 
				catch (Exception e) {
					Log.e(e.getMessage(), new Exception("type = " + mType, e));
				}
			}
		});
		
		mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mSuperRecyclerView.setHasFixedSize(true);
		mSuperRecyclerView.setAdapter(mAdapter);
		mSuperRecyclerView.setRefreshListener(this);
		mSuperRecyclerView.setupMoreListener(this);
		mSuperRecyclerView.setLimit(200);

		mSuperRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
	}

	@Override
	protected void doBackground() throws Throwable {
		bindData(ListActionType.DEFAULT, ResultMessageType.NONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// A cancelled child, for example after the back key, leaves this level open for another
		// choice.
		if (resultCode != RESULT_OK) {
	        return;
	    }
		
		// Passes the deeper level's data through unchanged, so the first caller gets the filter
		// and index chosen at the last level.
		if (requestCode == CommonHelper.getRequestCode(getIntent(), 10025)) { 
            setResult(RESULT_OK, data);
            finish();
        }
	}

	/**
	 * Adds the select-all row as a list header only when allowed; a tap on it does the same as the
	 * title-bar select-all text.
	 */
	private void setUpSelectAllButton() {

    if(mCanAllSelected) {
      View childView = getLayoutInflater().inflate(R.layout.adapter_address, null);
      final TextView textTitle = childView.findViewById(R.id.textTitle);
      textTitle.getLayoutParams().height = DisplayUtil.PixelFromDP(this, 55);
      textTitle.setText(R.string.action_all_select);
      childView.findViewById(R.id.viewDivider).setVisibility(View.VISIBLE);
      mAdapter.addHeaderView(childView);

      childView.findViewById(R.id.layoutRoot).setOnClickListener(new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          onSelectAllClick();
        }

      });
    }
	}
	
	/**
	 * Depths other than 1 and 2 change nothing in the filter.
	 */
	private void setUpSettingAddress(int depth, String addressPart)throws Exception {

		switch(depth) {
		case 1 :
			mSearchFilter.address1 = addressPart;
			break;
			
		case 2 :

			mSearchFilter.address2 = addressPart;
			break;
		}
	}
	
	/**
	 * Requests the current level's locales; listActionType decides whether the list is cleared
	 * first and whether the header is added, and resultMessageType how errors are reported.
	 */
	private void bindData(final ListActionType listActionType, ResultMessageType resultMessageType) throws Exception {
		new ApiRequestBuilder<LocaleGroup>(this)
		.setProgressType(ProgressType.NONE)
		.setResultMessageType(resultMessageType)
		.setRestRequest(new RestRequest<LocaleGroup>() {
			
			@Override
			public Call<?> call(ApiService api) {
				try {
					return api.searchLocales(getParam());
				}
				catch(Exception e) {
					Log.e(e.getMessage(), e);
				}
				
				return null;
			}
			
			@Override
			public void success(LocaleGroup data) throws Exception {

				// A refresh removes both the items and the header, so the header is added just
				// once again below.
				if(listActionType.equals(ListActionType.REFRESH)){
					mAdapter.clear();
          mAdapter.removeHeaderView();
				}

        List<LocaleElement> localeList = data.list;
        // At the top level, locale 348 is left out of the list
        if(CollectionUtils.isNotEmpty(localeList) && mCurrentDepth == 1) {
          // The stream has no scheduler, so blockingGet runs the filter at once on this thread and
          // returns the new list.
          localeList = Observable.fromIterable(data.list).filter(new AppendOnlyLinkedArrayList.NonThrowingPredicate<LocaleElement>() {
            @Override
            public boolean test(LocaleElement localeElement) {
              return localeElement.localeIdx != 348;
            }
          }).collect(new Callable<List<LocaleElement>>() {
            @Override
            public List<LocaleElement> call() throws Exception {
              return new ArrayList<>();
            }
          }, new BiConsumer<List<LocaleElement>, LocaleElement>() {
            @Override
            public void accept(List<LocaleElement> localeElements, LocaleElement element) throws Exception {
              localeElements.add(element);
            }
          }).blockingGet();
        }

				mAdapter.addAll(localeList);
				// Loads of further pages only append items and do not add another header.
				if(!listActionType.equals(ListActionType.MORE) && !listActionType.equals(ListActionType.MORE_RETRY)) {
					setUpSelectAllButton();
				}
			}

			
			@Override
			public void fail(Throwable t) {
				// The error is reported for the same action type, so the list can offer the
				// matching retry.
				if(mSuperRecyclerView != null) {
					mSuperRecyclerView.onError(listActionType);	
				}
				
			}
		}).build().start();		
	}
	
	/**
	 * For example, parent 12 gives {parent=12}; with -1 the map stays empty.
	 */
	private Map<String, Object> getParam() throws Exception {
		Map<String, Object> param = new HashMap<>();
	
		if(mParentLocaleIdx > -1) {
			param.put("parent", mParentLocaleIdx);
		}
		
		return param;
	}

	@Override
	public void onRefresh() {
		try {	
			if(mSuperRecyclerView != null) {
				// The paging state is reset before the first page is loaded again.
				mSuperRecyclerView.initPageController();
			}
			
			bindData(ListActionType.REFRESH, ApiRequestBuilder.ResultMessageType.TOAST);
		}
		catch(Exception e) {
			Log.e(e.getMessage(), e);
		}
	}

	@Override
	public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
		try {	
			bindData(ListActionType.MORE, ResultMessageType.NONE);
		}
		catch(Exception e) {
			Log.e(e.getMessage(), e);
		}
		
	}

	@Override
	public void onMoreRetry() {
		try {	
			bindData(ListActionType.MORE_RETRY, ResultMessageType.NONE);
		}
		catch(Exception e) {
			Log.e(e.getMessage(), e);
		}
		
	}

	@Override
	public void onErrorRetry() {
		// Reloads as a first load but reports failure with a toast.
		try {	
			bindData(ListActionType.DEFAULT, ResultMessageType.TOAST);
		}
		catch(Exception e) {
			Log.e(e.getMessage(), e);
		}
	}


  @OnClick(R.id.imgClose)
  void onCloseClick() {
    finish();
  }

	@OnClick(R.id.textSelectAll)
	void onSelectAllClick() {

		try {
			// A null address at the current depth stands for all locales of this level.
			setUpSettingAddress(mCurrentDepth, null);
		}
		catch(Exception e) {
			Log.e(e.getMessage(), e);
		}

		// Unlike a row pick, no LOCALE_IDX is added, only the filter.
		final Intent data = new Intent();
		data.putExtra("SEARCH_FILTER", mSearchFilter);
		setResult(RESULT_OK,data);
		finish();
	}

}
