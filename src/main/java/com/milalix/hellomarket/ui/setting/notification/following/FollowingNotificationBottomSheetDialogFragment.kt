/*
 * Shows a bottom sheet that lists the following-notification options, checks the option that
 * matches the type passed to newInstance, and reports a different choice to a listener.
 * onCreateDialog adds a show listener that expands the sheet. onCreateView inflates the binding.
 * onViewCreated fills the list from two string arrays and wires the close text. Callers must
 * register a listener through onFollowNotificationListener before the user taps a row other than
 * the checked one.
 */
package com.milalix.hellomarket.ui.setting.notification.following

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.profile.follow.FollowingNotification
import com.milalix.hellomarket.databinding.FragmentFollowingNotificationBottomSheetDialogBinding
import com.milalix.hellomarket.ui.setting.notification.following.adapter.FollowNotificationRecAdapter
import com.milalix.hellomarket.ui.setting.notification.following.listener.FollowNotificationListener
import kotlin.jvm.JvmStatic

class FollowingNotificationBottomSheetDialogFragment :
    BottomSheetDialogFragment() {

    /**
     * Read lazily from the arguments bundle. It is null when no arguments were set, and
     * getInitialSelectedPosition then maps it to row 2.
     */
    private val notificationType
            by lazy { arguments?.getString(ARG_NOTIFICATION_TYPE) }

    lateinit var binding: FragmentFollowingNotificationBottomSheetDialogBinding
    private lateinit var onFollowNotificationListener: FollowNotificationListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        // The behaviour is set on show, once the dialog has its sheet container in place.
        bottomSheetDialog.setOnShowListener { setupBottomSheetBehaviour(it as BottomSheetDialog) }

        return bottomSheetDialog
    }

    private fun setupBottomSheetBehaviour(bottomSheetDialog: BottomSheetDialog) {
        // design_bottom_sheet is the Material container that hosts this layout; the !! throws if
        // the dialog has no such view.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        // Clearing the container background lets the layout's own background show through.
        bottomSheet.setBackgroundResource(android.R.color.transparent)
        BottomSheetBehavior.from(bottomSheet).let {
            // Opening fully makes every row visible without dragging first.
            it.state = BottomSheetBehavior.STATE_EXPANDED
            it.isDraggable = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFollowingNotificationBottomSheetDialogBinding.inflate(inflater, container, false)
        // Lets data-bound values in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLayout()
        setUpListener()
    }

    private fun setUpLayout() {
        binding.recyclerView.apply {
            // The list is filled only when no adapter is attached yet, and the lazy adapter is the
            // same instance on later view creations.
            if (adapter == null) {
                setHasFixedSize(true)

                val titles = context.resources.getStringArray(R.array.following_notification)
                val subTitles = context.resources.getStringArray(R.array.following_notification_sub)
                followNotificationRecAdapter.apply {
                    titleItems = titles.toMutableList()
                    subTitleItems = subTitles.toMutableList()
                    // For example, a type equal to REGULAR.type puts the check on row 1.
                    selectedPosition = getInitialSelectedPosition()
                }
                adapter = followNotificationRecAdapter
            }
        }
    }

    private fun setUpListener() {
        binding.textClose.setOnClickListener { dismiss() }
    }

    private val followNotificationRecAdapter by lazy {
        FollowNotificationRecAdapter { position ->
            if (position != getInitialSelectedPosition()) {
                onFollowNotificationListener.onSelected(position)
            } else {
                dismiss()
            }
        }
    }

    /**
     * Maps ALL.type to 0 and REGULAR.type to 1; any other value, including null, gives 2.
     */
    internal fun getInitialSelectedPosition(): Int {
        return when (notificationType) {
            FollowingNotification.ALL.type -> 0
            FollowingNotification.REGULAR.type -> 1
            else -> 2
        }
    }

    fun onFollowNotificationListener(listener: FollowNotificationListener) {
        onFollowNotificationListener = listener
    }

    companion object {

        private const val ARG_NOTIFICATION_TYPE = "ARG_NOTIFICATION_TYPE"

        /**
         * The type travels in the arguments so that it is restored with the fragment after
         * recreation.
         */
        @JvmStatic
        fun newInstance(notificationType: String): FollowingNotificationBottomSheetDialogFragment {
            val bundle = Bundle().also {
                it.putString(ARG_NOTIFICATION_TYPE, notificationType)
            }

            return FollowingNotificationBottomSheetDialogFragment().also {
                it.arguments = bundle
            }
        }
    }
}
