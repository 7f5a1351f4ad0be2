/*
 * Shows recommended members as RecyclerView rows, each with a profile image, a follow toggle and a
 * nested item list run by MemberItemAdapter. Lists are diffed by memberIdx, then bind fills a row
 * from its RankerEntity. Each view holder wires its click listeners once, and they read the bound
 * member and position only when clicked. Follow, wish-item and row clicks are passed to ClickEvent
 * or used for store routing, together with the adapter's currentList and the row's position.
 */
package com.milalix.hellomarket.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.AdapterRecommendMemberBinding
import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.domain.item.entity.model.ItemEntity
import com.milalix.hellomarket.domain.member.entity.model.RankerEntity
import com.milalix.hellomarket.ui.view.adapter.DataBoundListAdapter
import com.milalix.hellomarket.ui.view.adapter.DataBoundViewHolder
import com.milalix.hellomarket.ui.view.recyclerview.decoration.SpaceItemDecoration
import com.milalix.hellomarket.utils.GlideApp
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.core.AppExecutors
import com.milalix.hellomarket.utils.core.routing.AppUrlScheme
import com.milalix.hellomarket.utils.extension.clearCompoundDrawable
import com.milalix.hellomarket.utils.extension.leftDrawable

class RecommendMemberAdapter(
    val appExecutors: AppExecutors,
    val event: ClickEvent,
    val lifecycleOwner: LifecycleOwner
) : DataBoundListAdapter<RankerEntity>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<RankerEntity>() {
        /**
         * Rows match by memberIdx, so two rankers that both lack an identity also count as the
         * same item because null equals null.
         */
        override fun areItemsTheSame(oldItem: RankerEntity, newItem: RankerEntity): Boolean {
            return oldItem.identity?.memberIdx == newItem.identity?.memberIdx
        }

        /**
         * Contents are compared with equals, so a change to any field of the entity rebinds the
         * row.
         */
        override fun areContentsTheSame(oldItem: RankerEntity, newItem: RankerEntity): Boolean {
            return oldItem == newItem
        }
    }
) {
    // Each callback gets the whole current list and the row position, so the receiver can find and
    // update that exact row.
    interface ClickEvent {
        fun onClickFollowing(ranker: RankerEntity?, currentList: List<RankerEntity>, position: Int)
        fun onClickWishItem(ranker: RankerEntity?, currentList: List<RankerEntity>, item: ItemEntity?, position: Int)
    }

    init {
        // Stable ids come from getItemId below, which returns the position.
        setHasStableIds(true)
    }
    override fun bind(binding: ViewDataBinding, member: RankerEntity?, position: Int) {
        if (binding is AdapterRecommendMemberBinding) {
            binding.member = member

            // A missing authority or isFollowing counts as not following.
            val follow = member?.authority?.isFollowing ?: false
            if(follow){
                binding.chkFollow.leftDrawable(R.drawable.hds_ico_check_btn_14)
                binding.chkFollow.compoundDrawablePadding = getDp(4)
                binding.chkFollow.setText(R.string.following)
            }else{
                // The drawable is cleared here so a recycled row that showed "following" does not
                // keep the check icon.
                binding.chkFollow.clearCompoundDrawable()
                binding.chkFollow.setText(R.string.follow)
            }

            // isChecked is set only when isFollowing is non-null; otherwise the checkbox keeps
            // whatever state the reused view last had.
            member?.authority?.isFollowing?.let { binding.chkFollow.isChecked = it }
            // Glide loads a circle-cropped image sized to 40dp with a placeholder, while a null
            // URL shows that placeholder at once.
            if(member?.profile?.imageUrl != null){
                GlideApp.with(binding.imgProfile.context)
                    .load(member?.profile?.imageUrl)
                    .circleCrop()
                    .placeholder(R.drawable.hds_img_profile_emptyview_300)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(getDp(40), getDp(40))
                    .into(binding.imgProfile)
            }else{
                binding.imgProfile.setImageResource(R.drawable.hds_img_profile_emptyview_300)
            }

            // The nested adapter is created once in the view holder; each bind only points it at
            // the new member.
            with(binding.itemRecyclerView.adapter){
                if(this is MemberItemAdapter){
                    this.rankerEntity = member
                }
            }

            // Applies the binding variables now rather than on the next frame, so the row is
            // complete before it is laid out.
            binding.executePendingBindings()
        }
    }

    override fun onBasicCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBoundViewHolder {
        return RecommendMemberViewHolder(
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_recommend_member,
                parent,
                false
            )
        )
    }

    // The listeners are set once per holder and read binding.member and absoluteAdapterPosition at
    // click time, so they follow the row the holder currently shows.
    inner class RecommendMemberViewHolder(binding: AdapterRecommendMemberBinding) : DataBoundViewHolder(binding) {
        init {
            binding.layoutRoot.setOnClickListener {
                // The simple class name of the ClickEvent implementation is sent as the "FROM"
                // parameter.
                val from = event.javaClass.simpleName
                val memberIdx = binding.member?.identity?.memberIdx ?: ""
                IntentBuilder.getBuilder(it.context)
                    .withParams("FROM", from).also {
                        AppUrlScheme.redirectStore(memberIdx, it)
                    }
            }

            binding.chkFollow.setOnClickListener {
                event.onClickFollowing(binding.member, currentList, absoluteAdapterPosition)
            }

            binding.itemRecyclerView.apply {
                // The null check makes the nested adapter and its spacing decoration get added
                // only once, so decorations don't stack.
                if(adapter == null){
                    val from = event.javaClass.simpleName
                    adapter = MemberItemAdapter(
                        appExecutors = appExecutors,
                        event = object : MemberItemAdapter.WishItemClickEvent {
                            override fun onClickWishItem(item: ItemEntity?) {
                                event.onClickWishItem(binding.member, currentList, item, absoluteAdapterPosition)
                            }
                        },
                        className = from
                    )

                    val spacing = getDp(10)
                    addItemDecoration(
                        SpaceItemDecoration(
                            right = spacing
                        )
                    )
                }
            }
        }
    }

    // Each position is its own view type, so a holder is reused only for the same position.
    override fun getBasicItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
