/*
 * Shows a queue of event popups one at a time, each as a remote image, and closes itself when none
 * are left. newInstance stores the list in the arguments, setUp reads it back, and setUpLayout
 * copies it into a stack and shows the first entry. Every close, never and back action then pops
 * the next entry through doNext or showPopup. Entries whose creationTime is already recorded in
 * Pref are skipped without being drawn. Closing finishes the fragment and then posts
 * EventPopupCloseEvent on the event bus.
 */
package com.milalix.hellomarket.ui.presentation.common;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.eventbus.EventPopupCloseEvent;
import com.milalix.hellomarket.core.net.model.NotificationPopupElement;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class EventPopupFragment extends BaseHelloMarketFragment {

    @Nullable
    @BindView(R.id.imgEvent)
    ImageView mImgEvent;

    /**
     * The list as read from the arguments, left unchanged; the stack below is rebuilt from it in
     * setUpLayout.
     */
    private List<NotificationPopupElement> mOrgEventList;

    /**
     * Entries still to show. Stack.addAll pushes them in list order, so pop returns the last one
     * first: for [A, B, C] the popups appear as C, B, A.
     */
    private Stack<NotificationPopupElement> mCurrentEventList;

    /**
     * The entry currently on screen, read by the never and image click handlers.
     */
    private NotificationPopupElement mCurrentEvent;

    public EventPopupFragment() {
    }

    public static EventPopupFragment newInstance(List<NotificationPopupElement> eventList) {
        Bundle args = new Bundle();
        // The Bundle stores only an ArrayList, so any List is copied first; the "EVENT_POPUP" key
        // must match the one read in setUp.
        ArrayList<NotificationPopupElement> list = new ArrayList<>(eventList);
        args.putParcelableArrayList("EVENT_POPUP", list);
        EventPopupFragment fragment = new EventPopupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mOrgEventList = getArguments().getParcelableArrayList("EVENT_POPUP");
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle navigationIntent) throws Throwable {
        return null;
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_event_popup;
    }

    @Override
    protected void doBackground() throws Throwable {
    }

    @Override
    protected void setUpLayout(Bundle savedInstanceState) throws Throwable {
        mCurrentEventList = new Stack<>();
        // The arguments must hold at least one entry, because getPopupElement pops straight away
        // and Stack.pop throws EmptyStackException on an empty stack.
        mCurrentEventList.addAll(mOrgEventList);

        showPopup(getPopupElement());
    }

    @Override
    public boolean onBackPressed() {

        doNext();

        return super.onBackPressed();
    }

    @OnClick(R.id.textNever)
    void onNeverClick() {

        if(mCurrentEvent != null) {
            // Records this event's creationTime so that showPopup skips it from now on.
            Pref.setMainPopupShown(String.valueOf(mCurrentEvent.creationTime));
        }

        // After marking, this moves on exactly as doNext does: the next entry if any remain,
        // otherwise close.
        if(mCurrentEventList!= null && mCurrentEventList.size() > 0) {
            showPopup(getPopupElement());
        } else {
            closeFragment();
        }
    }

    @OnClick(R.id.textClose)
    void onCloseClick() {
        doNext();
    }

    @OnClick(R.id.imgEvent)
    void onEventClick() {
        UrlSchemeManager.parseUrlScheme(getActivity(), mCurrentEvent.linkUrl);
        closeFragment();
    }

    @OnClick(R.id.layoutRoot)
    void onBackgroundClick() {
        closeFragment();
    }

    private void showPopup(NotificationPopupElement eventPopupElement) {
        // An entry already marked as never-show goes straight to doNext, so a run of seen entries
        // is drained through doNext and showPopup until an unseen one appears or the stack empties
        // and the fragment closes. Nothing is loaded while the fragment is being removed or is
        // detached, and a missing image view closes it.
        mCurrentEvent = eventPopupElement;

        // check popup show
        if(Pref.isShownMainPopup(String.valueOf(eventPopupElement.creationTime))) {
            doNext();
        } else {
            if (!isRemoving() && !isDetached()) {
                // show event popup
                if (mImgEvent == null) {
                    closeFragment();
                } else {
                    // Loads the image with the 1080x1080 default thumbnail drawable and ARGB_8888
                    // decoding.
                    GlideUtil.getListRequestBuilder(getActivity(), R.drawable.img_default_thumbnail_1080x1080)
                                    .apply(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                                    .load(eventPopupElement.imageUrl)
                                    .into(mImgEvent);
                }
            }
        }
    }

    private NotificationPopupElement getPopupElement() {
        return mCurrentEventList.pop();
    }

    private void doNext() {
        if(mCurrentEventList!= null && mCurrentEventList.size() > 0) {
            showPopup(getPopupElement());
        } else {
            closeFragment();
        }
    }

    /**
     * finish runs first and the close event is posted after it.
     */
    private void closeFragment() {
        finish();
        EventBusUtil.post(new EventPopupCloseEvent());
    }
}
