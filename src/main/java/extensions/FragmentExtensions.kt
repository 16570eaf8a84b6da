/*
 * Small helpers for fragments and snackbars: a Glide image request scoped to the fragment, and
 * snackbar colouring from theme attributes.
 */
package extensions

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import app.util.getThemeColor
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.snackbar.Snackbar
import pl.weldevo.bestlevel.R

/** Loads a drawable resource through Glide, bound to this fragment's lifecycle. */
fun Fragment.loadDrawableImage(resId: Int): RequestBuilder<Drawable> = Glide.with(this).load(resId)

/** Gives the snackbar the theme's colours. */
fun Snackbar.styled(): Snackbar {
    // Colours are resolved through the snackbar's own context, so they follow the theme it was
    // created in.
    view.setBackgroundColor(context.getThemeColor(R.attr.snackbarBackground))
    setTextColor(context.getThemeColor(R.attr.snackbarText))
    return this
}
