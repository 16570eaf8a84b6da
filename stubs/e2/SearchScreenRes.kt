// Bridge: the short names that the decompiled search screen uses for androidx.compose.ui.res:
// b_2.a colorResource (a Color, a long to Java), g_2.a stringResource, e_2.d painterResource
// (held in o1.c_2).
@file:Suppress("ClassName")

package e2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import o1.c_2

object b_2 {
    @JvmStatic @JvmName("a") @Composable fun a(id: Int): Color = colorResource(id)
}

object g_2 {
    @JvmStatic @Composable fun a(id: Int): String = stringResource(id)
}

object e_2 {
    @JvmStatic @Composable fun d(id: Int) = c_2(painterResource(id))
}
