package pl.weldevo.bestlevel.features.settings.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import pl.weldevo.bestlevel.R.attr as ResourceColors
import pl.weldevo.bestlevel.R
import app.util.getThemeColor

class SettingPreference(context: Context, attrs: AttributeSet) :
    Preference(context, attrs) {

    /**
     * Icon visibility and title colour are both set on every bind, and both follow isEnabled.
     */
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // INVISIBLE rather than GONE keeps the small icon's space, so the row layout stays the
        // same whichever way isEnabled answers.
        holder.findViewById(R.id.smallIcon).visibility =
            if (isEnabled) View.INVISIBLE else View.VISIBLE
        (holder.findViewById(android.R.id.title) as TextView).setTextColor(
            context.getThemeColor(
                if (isEnabled) ResourceColors.activeTitleColor else ResourceColors.inactiveTitleColor
            )
        )
    }


}
