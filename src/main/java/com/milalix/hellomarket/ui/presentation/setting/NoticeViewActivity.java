/*
 * Shows one notice's title, relative time and content. The notice comes either whole, as a
 * parcelable "NOTICE" extra, or as an id in "NOTICE_IDX". In the first case setUpLayout fills the
 * views at once. In the second case doBackground fetches the notice from the server and fills the
 * views when the request succeeds. Both methods rely on mElement as setUp left it.
 */
package com.milalix.hellomarket.ui.presentation.setting;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.DataElement;
import com.milalix.hellomarket.core.net.model.group.DataGroup;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;

import retrofit2.Call;

public class NoticeViewActivity extends BaseHelloMarketActivity {
    @BindView(R.id.textTitle) TextView mTextTitle;
    @BindView(R.id.textDate) TextView mTextDate;
    @BindView(R.id.textContent) TextView mTextContent;

    /**
     * Notice on screen; null until the intent extra or a successful fetch supplies it.
     */
    private DataElement mElement;

    /**
     * Server id of the notice, read only when no whole notice was passed; it is the argument of
     * getNotice.
     */
    private String mIdx;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {

        // A parcelled notice wins; if both extras are present, NOTICE_IDX is not read.
        if (getIntent().hasExtra("NOTICE")) {
            mElement = getIntent().getParcelableExtra("NOTICE");
        } else {
            mIdx = getIntent().getStringExtra("NOTICE_IDX");
        }
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_notice);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_notice;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // Views are filled here only in the pre-supplied case; the fetch path fills them from its
        // success callback.
        if ( mElement != null ) {
            setContent();
        }
    }

    @Override
    protected void doBackground() throws Throwable {
        // The request is made only when no notice came with the intent.
        if ( mElement == null ) {
            bindNotice();
        }
    }

    /**
     * Needs the bound text views and a non-null mElement; both callers check or set it first.
     */
    private void setContent() {
        mTextTitle.setText(mElement.title);
        mTextDate.setText(mElement.timeago);
        mTextContent.setText(mElement.content);
    }

    private void bindNotice() {
        // A modal progress is shown while the request runs, and result messages are shown as
        // toasts.
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getNotice(mIdx);
                    }

                    @Override
                    public void success(BaseElement element) throws Exception {
                        // Views change only for a non-null response with status 200; the response
                        // is cast to DataGroup to reach its data field.
                        if ( element != null && 200 == element.status ) {
                            mElement = ((DataGroup) element).data;
                            setContent();
                        }
                    }

                    @Override
                    public void fail(Throwable e) {

                    }
                }).build().start();
    }
}
