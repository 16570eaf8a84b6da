// Bridge: the short names that the decompiled search screen uses for androidx.compose.ui.platform:
// r0_2 the composition locals (LocalDensity, LocalLayoutDirection, LocalViewConfiguration, read
// through the Composer bridge v0.j_2), v3_2 a ViewConfiguration, k1_2 LocalSoftwareKeyboardController
// and l3_2 the SoftwareKeyboardController.
@file:OptIn(ExperimentalComposeUiApi::class)
@file:Suppress("ClassName")

package androidx.compose.ui.platform

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi

object r0_2 {
    object DensityKey
    object LayoutDirectionKey
    object ViewConfigurationKey

    @JvmStatic fun d() = DensityKey
    @JvmStatic fun i() = LayoutDirectionKey
    @JvmStatic fun m() = ViewConfigurationKey
}

data class v3_2(val viewConfiguration: ViewConfiguration)

class l3_2(private val controller: SoftwareKeyboardController) {
    fun a() = controller.hide()
}

class k1_2 private constructor() {
    class KeyboardControllerLocal {
        @Composable
        fun b(): l3_2? = LocalSoftwareKeyboardController.current?.let(::l3_2)
    }

    companion object {
        @JvmField val a_6 = KeyboardControllerLocal()
    }
}
