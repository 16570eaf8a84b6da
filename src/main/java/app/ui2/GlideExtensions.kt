/*
 * Starts a Glide load into a target that only hands the finished resource to a callback. A failed
 * load never calls the callback, and clearing has nothing to release because the target stores
 * nothing.
 */
package app.ui2

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The target is built with no size, so Glide loads the resource at its original size.
 */
fun <Y : Any> RequestBuilder<Y>.submitOnReady(onReady: (Y) -> Unit) {
    // Hands the loaded resource to onReady; clearing needs no cleanup.
    into(object : CustomTarget<Y>() {
        override fun onResourceReady(resource: Y, transition: Transition<in Y>?) {
            onReady(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    })
}
