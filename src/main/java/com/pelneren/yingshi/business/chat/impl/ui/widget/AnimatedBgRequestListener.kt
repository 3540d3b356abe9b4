/*
 * Glide request listener that sets a color filter on a successfully loaded drawable and lets Glide
 * go on with its normal handling whether the load succeeds or fails.
 */
package com.pelneren.yingshi.business.chat.impl.ui.widget

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import com.airbnb.lottie.SimpleColorFilter
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

// Tints the loaded background drawable black
class AnimatedBgRequestListener : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        resource.colorFilter = SimpleColorFilter(Color.parseColor("#000000"))
        // Returning false leaves it to Glide to hand the tinted resource to the target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // False lets Glide's usual failure handling on the target go ahead, and nothing is tinted
        // on failure.
        return false
    }
}
