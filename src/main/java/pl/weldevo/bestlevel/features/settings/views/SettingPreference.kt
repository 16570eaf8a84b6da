package pl.weldevo.bestlevel.features.settings.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import res.ResourceColors
import pl.weldevo.bestlevel.R
import util.getThemeColor

class SettingPreference(context: Context, attrs: AttributeSet) :
    Preference(context, attrs) {

    /**
     * Icon visibility and title colour are both set on every bind, and both follow G().
     */
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // INVISIBLE rather than GONE keeps the small icon's space, so the row layout stays the
        // same whichever way G() answers.
        holder.findViewById(R.id.smallIcon).visibility =
            if (G()) View.INVISIBLE else View.VISIBLE
        (holder.findViewById(android.R.id.title) as TextView).setTextColor(
            context.getThemeColor(
                if (G()) ResourceColors.activeTitleColor else ResourceColors.inactiveTitleColor
            )
        )
    }


}
