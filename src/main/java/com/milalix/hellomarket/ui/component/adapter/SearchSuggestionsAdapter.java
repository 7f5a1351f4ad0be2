/*
 * Feeds search suggestions to the floating search view's list and handles taps on them. Each entry
 * is drawn as a member row or a keyword row according to its isMember flag. Member rows show the
 * typed text, while keyword rows show the suggestion with the typed text tinted. The text set
 * through setKeyword is shared state, read at bind time and again on taps. A keyword tap hands the
 * entry to the registered callback and saves that text to the Realm-backed history. A member tap
 * opens member search and saves a member-flagged history record with the current time.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.arlib.floatingsearchview.suggestions.SearchSuggestionAdapter;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.KeywordElement;
import com.milalix.hellomarket.model.realm.SearchItemKeyword;
import com.milalix.hellomarket.persistence.realm.RealmSearchItemKeywordManager;
import com.milalix.hellomarket.ui.presentation.member.MemberSearchActivity;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class SearchSuggestionsAdapter extends SearchSuggestionAdapter<KeywordElement> {
    private static final int VIEW_TYPE_MEMBER = 0;
    private static final int VIEW_TYPE_KEYWORD = 1;
    /**
     * setData and clearData change this list's contents but never reassign it, so getData returns
     * the same list the adapter keeps drawing from.
     */
    private List<KeywordElement> mItems = new ArrayList<>();
    private Context mContext;
    private int mLayoutRes;
    private OnBindSuggestionCallback mSuggestionCallback;
    private String mKeyword;
    /**
     * Created in the constructor, and re-created lazily by getKewordManager if it is null.
     */
    private RealmSearchItemKeywordManager mManager;

    public SearchSuggestionsAdapter(Context context) {
        this.mContext = context;
        mManager = new RealmSearchItemKeywordManager(mContext);
    }

    /**
     * The data is copied into the existing list rather than kept as the caller's list, so later
     * changes to the caller's list do not reach the adapter. The whole list is then redrawn.
     */
    @Override
    public void setData(List<KeywordElement> data) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        }

        mItems.clear();
        mItems.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (mItems == null) {
            return;
        }

        mItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public void setOnBindSuggestionCallback(OnBindSuggestionCallback callback) {
        this.mSuggestionCallback = callback;
    }

    @Override
    public List<KeywordElement> getData() {
        return mItems;
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list every position reports the keyword type, so no member row is created.
        if (CollectionUtils.isNotEmpty(mItems)) {
            KeywordElement data = mItems.get(position);
            return data.isMember ? VIEW_TYPE_MEMBER : VIEW_TYPE_KEYWORD;
        }

        return VIEW_TYPE_KEYWORD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_MEMBER) {
            return new MemberSearchViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_search_member, parent, false));
        }

        return new SearchSuggestionViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(mLayoutRes <= 0 ? R.layout.adapter_search_suggestions : mLayoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding is skipped when the list is empty, so the holder keeps its previous text.
        if (CollectionUtils.isEmpty(mItems)) return;

        try {
            if (holder instanceof SearchSuggestionViewHolder) {
                bindSearch((SearchSuggestionViewHolder) holder, mItems.get(position));
            } else {
                bindMember((MemberSearchViewHolder) holder);
            }

        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Returns the cached manager, creating it first if needed. If creation throws, the error is
     * logged and null is returned.
     */
    private RealmSearchItemKeywordManager getKewordManager() {
        try {
            if (mManager == null) {
                mManager = new RealmSearchItemKeywordManager(mContext);
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }

        return mManager;
    }

    private void bindMember(MemberSearchViewHolder holder) {
        holder.textTitle.setText(mKeyword);
    }

    private void bindSearch(SearchSuggestionViewHolder holder, KeywordElement item) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse it for another
        // position.
        holder.setIsRecyclable(false);
        // The plain text set here is replaced again in every branch below.
        holder.textTitle.setText(item.keyword);
        if (StringUtils.isNotBlank(mKeyword)) {
            // The match is case-sensitive. Any text before the match comes first, the matched part
            // is tinted and the remainder follows.
            // For example, "shoes red" with mKeyword "shoes" shows a tinted "shoes" and then "
            // red".
            if (item.keyword.contains(mKeyword)) {
                SpannableString s = new SpannableString(mKeyword);
                s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.hds_mint_05)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // indexOf gives the first occurrence, so with "red shoes red" and "red", only the
                // leading "red" is tinted.
                int start = item.keyword.indexOf(mKeyword);
                holder.textTitle.setText(item.keyword.substring(0, start));
                holder.textTitle.append(s);
                // The remainder is the text after the first literal match of mKeyword.
                SpannableString rest = new SpannableString(item.keyword.substring(start + mKeyword.length()));
                holder.textTitle.append(rest);
            } else {
                holder.textTitle.setText(item.keyword);
            }
        } else {
            holder.textTitle.setText(item.keyword);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Out-of-range positions, including -1 from a holder no longer in the adapter, are logged and
     * yield null.
     */
    public KeywordElement getItem(int position) {
        try {
            return mItems.get(position);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            return null;
        }
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    public  class SearchSuggestionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutRoot)
        ViewGroup layoutRoot;
        @BindView(R.id.textTitle)
        TextView textTitle;

        public SearchSuggestionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Optional
        @OnClick(R.id.layoutRoot)
        void onLayoutRoot(View view) {
            try {
                // A null item from a stale position is still passed to the callback.
                KeywordElement item = getItem(getAdapterPosition());
                if (mSuggestionCallback != null) {
                    mSuggestionCallback.onBindSuggestion(view, item, getAdapterPosition());
                }

                // Saves mKeyword, not item.keyword: tapping "red shoes" while mKeyword is "red"
                // stores "red".
                getKewordManager().insertKeyword(mKeyword);
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }
    }

    class MemberSearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textTitle)
        TextView textTitle;

        public MemberSearchViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Unlike the suggestion holder's handler, this one takes no view, matching the binding
         * that calls it without arguments.
         */
        @OnClick(R.id.layoutRoot)
        void onSearchClick() {
            try {
                IntentBuilder.getBuilder(mContext, MemberSearchActivity.class)
                        .withParams("SEARCH_KEYWORD", mKeyword)
                        .startActivity();

                // Unlike a keyword tap, this stores a full record, flagged as a member search and
                // stamped with the current time in milliseconds.
                SearchItemKeyword keyword = new SearchItemKeyword();
                keyword.setMember(true);
                keyword.setKeyword(mKeyword);
                keyword.setTimeStamp(Calendar.getInstance().getTimeInMillis());
                getKewordManager().insertKeyword(keyword);
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }
    }

}
