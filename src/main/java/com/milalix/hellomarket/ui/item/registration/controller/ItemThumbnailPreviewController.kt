/*
 * Runs a thumbnail preview panel for item registration that toggles between the original image and
 * a background-removed copy obtained through an upload. Views are bound from the activity at
 * construction, and the button listener is installed then. setUpThumbnailPreview shows the panel
 * with an image. A button tap then reverts to the default, reuses a cached result, or calls
 * removeBackground, which uploads on the IO dispatcher and applies the result on the main thread.
 * resetThumbnailPreview and closeThumbnailPreview clear the cached result, so the next tap uploads
 * again.
 */
package com.milalix.hellomarket.ui.item.registration.controller

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import butterknife.BindView
import butterknife.ButterKnife
import com.milalix.hellomarket.R
import com.milalix.hellomarket.core.net.Uploader
import com.milalix.hellomarket.model.MediaModel
import com.milalix.hellomarket.utils.extension.createToast
import com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@SuppressLint("NonConstantResourceId")
class ItemThumbnailPreviewController(val activity: AppCompatActivity) {

    @BindView(R.id.layoutThumbnailPreview) lateinit var layoutThumbnailPreview: View
    @BindView(R.id.layoutProgressBar) lateinit var layoutProgressBar: ConstraintLayout
    @BindView(R.id.progressBar) lateinit var progressBar: ProgressBar
    @BindView(R.id.layoutTop) lateinit var layoutTop: ConstraintLayout
    @BindView(R.id.layoutBottom) lateinit var layoutBottom: ConstraintLayout
    @BindView(R.id.imgArrow) lateinit var imgArrow: ImageView
    @BindView(R.id.imgThumbnail) lateinit var imgThumbnail: ImageView
    @BindView(R.id.btnThumbnail) lateinit var btnThumbnail: FrameLayout
    @BindView(R.id.switchThumbnail) lateinit var switchThumbnail: SwitchCompat

    var defaultThumbnailImage = ""
        private set
    /**
     * Cached result of the last upload. Blank means none yet, which makes the next button tap
     * start an upload instead of just switching images.
     */
    private var removeBackgroundImageUrl = ""
    var removeBackgroundImageFilePath = ""
        private set

    init {
        // Binding must come before setUpListener, since that reads the lateinit btnThumbnail,
        // which would throw if still unset.
        ButterKnife.bind(this, activity)

        setUpListener()
    }

    val isSwitchChecked: Boolean
        get() { return switchThumbnail.isChecked }

    var isProgressBarVisible: Boolean
        get() {
            // True only when both the overlay container and the bar itself are visible; the setter
            // always changes them together.
            return layoutProgressBar.visibility == View.VISIBLE && progressBar.visibility == View.VISIBLE
        }
        set(value) {
            layoutProgressBar.visibility = if (value) View.VISIBLE else View.GONE
            progressBar.visibility = if (value) View.VISIBLE else View.GONE
        }

    private fun setUpListener() {
        // Tap order matters: an active switch reverts to the default image, then a cached URL is
        // reused without network access, and only otherwise does an upload start. For example, a
        // second tap after a finished upload unchecks the switch, and a third shows the cached URL
        // again.
        btnThumbnail.setOnClickListener {
            if (!it.isEnabled) {
                return@setOnClickListener
            }
            if (switchThumbnail.isChecked) {
                switchThumbnail.isChecked = false
                setThumbnail(defaultThumbnailImage)
                return@setOnClickListener
            }
            if (removeBackgroundImageUrl.isNotBlank()) {
                switchThumbnail.isChecked = true
                setThumbnail(removeBackgroundImageUrl)
                return@setOnClickListener
            }
            // The button stays disabled until removeBackground ends on either its success or
            // failure path, so repeated taps cannot start overlapping uploads.
            btnThumbnail.isEnabled = false
            layoutBottom.visibility = View.VISIBLE

            removeBackground()
        }
    }

    fun setUpThumbnailPreview(image: String) {
        defaultThumbnailImage = image

        layoutThumbnailPreview.visibility = View.VISIBLE
        layoutTop.visibility = View.VISIBLE

        setThumbnail(defaultThumbnailImage)
    }

    fun closeThumbnailPreview() {
        defaultThumbnailImage = ""
        removeBackgroundImageUrl = ""
        removeBackgroundImageFilePath = ""

        layoutThumbnailPreview.visibility = View.GONE
        layoutTop.visibility = View.GONE
        layoutBottom.visibility = View.GONE

        if (switchThumbnail.isChecked) {
            switchThumbnail.isChecked = false
        }
    }

    /**
     * Unlike closeThumbnailPreview, this keeps the panel visible but drops the cached result, so
     * the next tap uploads the new image.
     */
    fun resetThumbnailPreview(image: String) {
        defaultThumbnailImage = image
        removeBackgroundImageUrl = ""
        removeBackgroundImageFilePath = ""

        layoutBottom.visibility = View.GONE

        if (switchThumbnail.isChecked) {
            switchThumbnail.isChecked = false
        }

        setThumbnail(defaultThumbnailImage)
    }

    private fun setRemoveBackgroundThumbnailPreview(uploadedMedia: MediaModel) {
        removeBackgroundImageUrl = uploadedMedia.imageUrl
        removeBackgroundImageFilePath = uploadedMedia.imagePath
        layoutBottom.visibility = View.VISIBLE
        switchThumbnail.isChecked = true

        setThumbnail(removeBackgroundImageUrl)
    }

    private fun setThumbnail(image: String) {
        ViewBindingAdapter.imageUrl(imgThumbnail, image, ColorDrawable(ContextCompat.getColor(imgThumbnail.context, R.color.transparent)))
    }

    // Uploads the default thumbnail on the IO dispatcher to get a background-removed version
    private fun removeBackground() {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            try {
                isProgressBarVisible = true
                // Snapshot of the image being uploaded, compared after the upload to detect a
                // change made meanwhile.
                val image = defaultThumbnailImage
                // Uploader.start runs on the IO dispatcher, while await suspends this main-thread
                // coroutine without blocking it.
                val uploadedMediaAsync = CoroutineScope(Dispatchers.IO).async {
                    return@async Uploader(activity, MediaModel(image, Uploader.UploadType.REMOVE_BACKGROUND)).start()
                }
                val uploadedMedia = uploadedMediaAsync.await()
                // A result for an outdated image is discarded. For example, if
                // resetThumbnailPreview("b.jpg") runs while "a.jpg" uploads, then "a.jpg" differs
                // from "b.jpg" and the preview is left alone.
                if (image == defaultThumbnailImage) {
                    setRemoveBackgroundThumbnailPreview(uploadedMedia)
                }
                isProgressBarVisible = false
                btnThumbnail.isEnabled = true
            } catch (e: Exception) {
                // A toast appears only when the exception has a message. The button is re-enabled
                // and any cached result is cleared, so a later tap retries the upload.
                e.message?.let {
                    createToast(activity, it, marginBottom = 40, marginStart = 15, marginEnd = 15).show()
                }
                isProgressBarVisible = false
                btnThumbnail.isEnabled = true
                removeBackgroundImageUrl = ""
                removeBackgroundImageFilePath = ""
            }
        }
    }
}
