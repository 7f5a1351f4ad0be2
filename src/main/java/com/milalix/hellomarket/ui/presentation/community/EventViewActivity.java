/*
 * Shows one event's web page in a WebView, opened from the event index in the intent, and offers a
 * share action. setUp reads the event index and an optional comment index. setUpLayout builds an
 * https address from them and passes it to WebAppResourceManager for loading. The share menu
 * fetches the event's community record and opens a share with its link, or shows a dialog whose
 * confirm button closes the activity. Back presses go to AndroidUtils.closeWindow while the
 * WebView is bound.
 */
package com.milalix.hellomarket.ui.presentation.community;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.constant.ApiUrl;
import com.milalix.hellomarket.core.net.model.group.CommunityGroup;
import com.milalix.hellomarket.core.net.request.common.WebParameter;
import com.milalix.hellomarket.ui.component.webview.WebAppResourceManager;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketWebViewActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.Log;

import retrofit2.Call;

public class EventViewActivity extends BaseHelloMarketWebViewActivity {
    private String mEventIdx;
    /**
     * -1 means no comment; only values above 0 are added to the address.
     */
    private int mCommentIdx = -1;

    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_webview;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mEventIdx = getIntent().getStringExtra("EVENT_IDX");
        // Without the extra, mCommentIdx stays at -1 and the page opens with no comment parameter.
        if(getIntent().hasExtra("COMMENT_COMMENT_IDX")) {
            mCommentIdx = getIntent().getIntExtra("COMMENT_COMMENT_IDX", -1);
        }
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_event);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        Uri.Builder builder = new Uri.Builder().scheme("https");
        // For event index "42" and comment index 7, the path is WEB_VIEW_DOMAIN followed by
        // /event/post/42, and the query gets the COMMENT_IDX parameter set to 7.
        builder.path(ApiUrl.WEB_VIEW_DOMAIN + "/event/post/" + mEventIdx);

        // Scroll the web page to the given comment when one was passed in
        if (mCommentIdx > 0) {
            builder.appendQueryParameter(WebParameter.COMMENT_IDX, String.valueOf(mCommentIdx));
        }

        // The page is loaded here, so doBackground has nothing to fetch.
        WebAppResourceManager.setWebViewSetting(this, mWebView, builder.build().toString());
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.community_view_menu, menu);

        // Returning false lets the item go on to the normal menu handling after the share request
        // starts.
        menu.findItem(R.id.menuShare).setOnMenuItemClickListener(menuItem -> {
            bindInfoTask();
            return false;
        });

        // This screen hides the shared menu's "more" item and keeps only share.
        menu.findItem(R.id.menuMore).setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home goes through onBackPressed, so it also takes the closeWindow path.
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return false;
    }

    private void bindInfoTask() {
        // A modal progress indicator is shown while the request runs, and result messages are
        // shown as alerts.
        new ApiRequestManager.ApiRequestBuilder<>(this).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS).setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.ALERT).setRestRequest(new ApiRequestManager.RestRequest<CommunityGroup>() {
            @Override
            public Call<?> call(ApiService service) {
                try {
                    // Uses the same event index that builds the page address.
                    return service.getCommunity(mEventIdx);
                } catch (Exception e) {
                    Log.e(e.getMessage(), e);
                }

                return null;
            }

            @Override
            public void success(CommunityGroup result) throws Exception {
                // The share opens only for status 200 with a non-null link; otherwise the server's
                // message is shown, and confirming dismisses the dialog and finishes the activity.
                if (result.status == 200 && result.data.share.linkUrl != null) {
                    AndroidUtils.shareSns(EventViewActivity.this, getResources().getString(R.string.share_url), result.data.share.linkUrl);
                } else {
                    DialogUtil.showDialog(EventViewActivity.this, null, result.message, getString(R.string.confirm), null, (materialDialog, dialogAction) -> {
                        materialDialog.dismiss();
                        finish();
                    }, null);
                }

            }

            @Override
            public void fail(Throwable t) {
                // On failure the throwable's message is shown, and confirming also finishes the
                // activity.
                DialogUtil.showDialog(EventViewActivity.this, null, t.getMessage(), getString(R.string.confirm), null, (materialDialog, dialogAction) -> {
                    materialDialog.dismiss();
                    finish();
                }, null);
            }
        }).build().start();
    }

    @Override
    public void onBackPressed() {
        // mWebView is null only after unbind; in that case the default back handling runs.
        if (mWebView != null) {
            AndroidUtils.closeWindow(mWebView);
        } else {
            super.onBackPressed();
        }
    }
}
