/*
 * Glide helpers that read an image's pixel size and load images into views bound to an activity's
 * lifecycle. Each loaded view gets a lifecycle observer, tracked in a weak map so that a repeat
 * load for the same view replaces the previous observer. When the activity is destroyed, or an
 * image arrives after that, the view's request is cleared on the main thread through the
 * application context.
 */
package com.milalix.hellomarket.utils.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.milalix.hellomarket.utils.Log
import java.util.WeakHashMap

/**
 * Keys are held weakly; each value is the observer currently registered on the activity for that
 * view.
 */
private val imageViewObservers = WeakHashMap<ImageView, DefaultLifecycleObserver>()

/**
 * Reports the decoded bitmap's width and height through the callback; failure callbacks are not
 * overridden, so onSizeReady is not invoked when the load fails.
 */
fun Context.getLoadImageSize(url: String, onSizeReady: (Int, Int) -> Unit) {
    try {
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The receiver is a non-null Int here, so orDefault returns the width
                    // unchanged.
                    val width = resource.width.orDefault()
                    val height = resource.height.orDefault()

                    onSizeReady(width, height)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    Log.d("ImageLoading", "Image loading cleared for $url")
                }
            })
    } catch (e: Exception) {
        Log.e(e.message, e)
    }
}

fun FragmentActivity.loadImageWithLifeCycle(
    imageView: ImageView,
    imageUrl: Uri,
    placeholder: Drawable?,
) {
    try {
        if (isActivityDestroyed()) return

        // RESOURCE caches only the decoded, transformed result, not the original source data.
        val builder: RequestBuilder<Drawable> = Glide.with(this)
            .load(imageUrl)
            .apply(
                RequestOptions()
                    .placeholder(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .format(DecodeFormat.PREFER_ARGB_8888),
            )

        val listener = object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean,
            ): Boolean {
                // A result that arrives after the activity is destroyed gets its request cleared;
                // returning false still lets Glide set the drawable on the view.
                glideClearIfNeeded(this@loadImageWithLifeCycle, imageView)
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean,
            ): Boolean {
                // Returning false leaves failure handling to Glide's default behaviour.
                return false
            }
        }

        // Checked again so that no request is started for an activity destroyed while the builder
        // was set up.
        if (!isActivityDestroyed()) {
            builder.listener(listener).into(imageView)
        }
        // Each call replaces the earlier observer for this imageView. It clears this imageView when
        // the activity is destroyed.
        imageViewObservers.remove(imageView)?.let { lifecycle.removeObserver(it) }
        val observer = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {}
            override fun onStop(owner: LifecycleOwner) {}
            override fun onResume(owner: LifecycleOwner) {}
            override fun onPause(owner: LifecycleOwner) {}
            override fun onCreate(owner: LifecycleOwner) {}
            // Unregisters itself and drops the map entry only if a later load has not already
            // replaced it, then clears the view's request.
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                if (imageViewObservers[imageView] === this) imageViewObservers.remove(imageView)
                glideClearIfNeeded(this@loadImageWithLifeCycle, imageView)
            }
        }
        imageViewObservers[imageView] = observer
        // Added after storing in the map so that onDestroy finds this observer there.
        lifecycle.addObserver(observer)
    } catch (e: Exception) {
        Log.e(e.message, e)
    }
}

/**
 * Clears only when the activity is destroyed; Glide rejects a destroyed activity as context, so
 * the application context is used, and the clear is posted to the main looper.
 */
private fun glideClearIfNeeded(activity: FragmentActivity, imageView: ImageView) {
    if (activity.isActivityDestroyed()) {
        Handler(Looper.getMainLooper()).post {
            Glide.with(activity.applicationContext).clear(imageView)
        }
    }
}
