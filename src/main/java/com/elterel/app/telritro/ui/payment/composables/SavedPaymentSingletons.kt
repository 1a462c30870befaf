/*
 * Keeps one composable lambda in an object. The lambda draws a row sized by a theme dimension,
 * with a theme background in an 8 dp shape, holding an icon followed by the pending_cdw_approval
 * message in a muted theme color. When (changed and 0xb) equals 2 and composer.k() is true, the
 * lambda only calls composer.K(). getLambda1 hands out the stored field.
 */
package com.elterel.app.telritro.ui.payment.composables

import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.o_2
import app.telritro.com.telritro.R
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import com.elterel.app.telritro.ui.shared.composables.AppThemeFunctions
import d1.h2_2
import d1.i_2
import d1.j3_2
import d1.k_2
import d1.m_2
import d3.g_2
import h2.w_2
import k0.t_2
import o0.i0_2
import o0.k0_2
import y0.h1_2
import y0.i3_2

/**
 * Because this is an object, the lambda is created once and the same instance is shared by every
 * caller instead of being built on each composition.
 */
object SavedPaymentSingletons {
  // Row with the QT Pay icon and the pending approval message
  @JvmField
  var lambda1: (k_2, Int) -> Unit = k1.c_2.c(
      -1806300174,
      false
  ) { composer: k_2, changed: Int ->
    if ((changed and 0xb) != 2 || !composer.k()) {
      if (m_2.K()) {
        m_2.V(
            -1806300174,
            changed,
            -1,
            "com.elterel.app.telritro.ui.payment.composables.ComposableSingletons${'$'}SavedPaymentComposableKt.lambda-1.<anonymous> (SavedPaymentComposable.kt:142)"
        )
      }
      val verticalAlignment = p1.b_2.a.g()
      val modifier = androidx.compose.ui.e_2.a_5
      // The height comes from AppTheme.getDimens(composer, 6).rowHeight, so changing that
      // dimension resizes this row.
      val rowModifier = o_2.h(
          o_2.i(
              modifier,
              AppTheme.getDimens(
                  composer,
                  6
              ).rowHeight
          ),
          0.0f,
          1,
          null
      )
      val theme = h1_2.a
      val themeChanged = h1_2.b
      // The background uses the theme's n() color with the 8 dp u0.g_2.c shape. It is applied
      // after the size calls, so it covers the sized row.
      val backgroundModifier = androidx.compose.foundation.c_2.c(
          rowModifier,
          theme.a(composer, themeChanged).n(),
          u0.g_2.c(g_2.o(8))
      )
      composer.z(693286680)
      val rowMeasurePolicy = i0_2.a(o0.b_2.a.g(), verticalAlignment, composer, 48)
      composer.z(-1323940314)
      val compositeKeyHash = i_2.a(
          composer,
          0
      )
      val localMap = composer.p()
      val nodeCompanion = j2.g_2.p
      val factory = nodeCompanion.a()
      val materializerOf = w_2.c(backgroundModifier)
      if (composer.l() !is d1.e_2) {
        i_2.c()
      }
      composer.G()
      if (composer.h()) {
        composer.D(factory)
      } else {
        composer.q()
      }
      val updater = j3_2.a(composer)
      j3_2.c(
          updater,
          rowMeasurePolicy,
          nodeCompanion.e()
      )
      j3_2.c(
          updater,
          localMap,
          nodeCompanion.g()
      )
      val setCompositeKeyHash = nodeCompanion.b()
      if (updater.h() || updater.A() != compositeKeyHash) {
        updater.r(compositeKeyHash)
        updater.g(
            compositeKeyHash,
            setCompositeKeyHash
        )
      }
      materializerOf(
          h2_2.a(h2_2.b(composer)),
          composer,
          0
      )
      composer.z(2058660585)
      val rowScope = k0_2.a
      // The icon is a drawable resource with no content description, 16 dp padding and a 56 dp
      // size call. As the first child, it precedes the text in the row's order.
      t_2.a(
          m2.e_2.d(
              R.drawable.qtpay_20,
              composer,
              0
          ),
          null,
          o_2.r(
              l_2.k(
                  modifier,
                  g_2.o(16),
                  0.0f,
                  2,
                  null
              ),
              g_2.o(56)
          ),
          null,
          null,
          0.0f,
          null,
          composer,
          440,
          120
      )
      val text = m2.g_2.b(
          R.string.pending_cdw_approval,
          composer,
          0
      )
      val textStyle = theme.c(
          composer,
          themeChanged
      ).a()
      // The text color comes from AppThemeFunctions.disabledText applied to the theme colors, and
      // textStyle comes from theme.c(...).a(). Both are read on every composition.
      val disabledText = AppThemeFunctions.disabledText(
          theme.a(
              composer,
              themeChanged
          ),
          composer,
          0
      )
      val overflow = a3.t_2.a.b()
      // The text receives rowScope.a(modifier, 1.0f, false), a modifier reachable only through the
      // row scope, together with the overflow and textStyle computed above.
      i3_2.b(
          text,
          rowScope.a(
              modifier,
              1.0f,
              false
          ),
          disabledText,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          overflow,
          false,
          2,
          0,
          null,
          textStyle,
          composer,
          0,
          3120,
          55288
      )
      // The three composer.R() calls match the three composer.z() calls above, and the one
      // composer.s() matches the row node. Keep them paired when editing.
      composer.R()
      composer.s()
      composer.R()
      composer.R()
      if (m_2.K()) {
        m_2.U()
      }
    } else {
      composer.K()
    }
  } as (k_2, Int) -> Unit

  fun getLambda1(): (k_2, Int) -> Unit {
    return lambda1
  }
}
