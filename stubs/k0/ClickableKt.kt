// Bridge: the short names that the decompiled Compose calls use for
// androidx.compose.foundation's clickable modifier, whose Role parameter Java cannot pass.
// A set bit of the default mask takes the real default.
@file:JvmName("ClickableKt")

package k0

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Reads mask bit 1 only; label and role pass through regardless of their bits.
 */
fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, mask: Int, marker: Any?): Modifier =
    modifier.clickable(mask and 1 != 0 || enabled, onClickLabel, role as Role?, onClick)

fun `clickable$default`(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, mask: Int, marker: Any?): Modifier =
    e(modifier, enabled, onClickLabel, role, onClick, mask, marker)
