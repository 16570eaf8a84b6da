/*
 * Binds a switch setting row so that its two icons and its title colour follow isEnabled, after
 * the base class has bound the switch and its texts.
 */
package pl.weldevo.bestlevel.features.settings.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreferenceCompat
import pl.weldevo.bestlevel.R.attr as ResourceColors
import pl.weldevo.bestlevel.R
import app.util.getThemeColor

class SettingSwitchPreferenceCompat(context: Context, attrs: AttributeSet) :
    SwitchPreferenceCompat(context, attrs) {

    /**
     * This mirrors SettingPreference, with a large icon added that appears only when isEnabled is true.
     */
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val smallIcon = holder.findViewById(R.id.smallIcon)
        val largeIcon = holder.findViewById(R.id.largeIcon)

        smallIcon.visibility = if (isEnabled) View.INVISIBLE else View.VISIBLE
        // GONE frees the large icon's space when the row is off, unlike the small icon, which
        // stays INVISIBLE and keeps its space when the row is on.
        largeIcon.visibility = if (isEnabled) View.VISIBLE else View.GONE
        (holder.findViewById(android.R.id.title) as TextView).setTextColor(
            context.getThemeColor(
                if (isEnabled) ResourceColors.activeTitleColor else ResourceColors.inactiveTitleColor
            )
        )

    }
}
