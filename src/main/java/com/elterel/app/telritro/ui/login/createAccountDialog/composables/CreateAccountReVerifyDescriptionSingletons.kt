/*
 * Holds one fixed composable body that lays out a re-verify prompt: a column with a 100-unit gap
 * at the top, a row with the ic_user_question drawable, a 12-unit gap, a row with the
 * didnt_i_verify string at size 22, another 12-unit gap, and a row with the reverify_description
 * string at size 14. The body is built once into the `lambda-1` field and returned by getLambda_1,
 * so every caller shares that one function object. Each column and row is set up by the same
 * repeated sequence of composer calls. Each one is matched by closing calls after its content, in
 * reverse order.
 */
package com.elterel.app.telritro.ui.login.createAccountDialog.composables

import a3.j_2

import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.ui.platform.u3_2

import app.telritro.com.telritro.R

import com.elterel.app.telritro.ui.shared.composables.AppTheme

import d1.h2_2
import d1.j3_2
import d1.k_2
import d1.m_2

import d3.s_2

import h2.w_2

import k0.t_2

import k1.c_2

import o0.i0_2
import o0.k0_2
import o0.m0_2

import y0.h1_2
import y0.i3_2

internal object CreateAccountReVerifyDescriptionSingletons {
    /**
     * Built once when the object is initialised. The number 1168579623 passed here is the same one
     * given to m_2.V below, so the two values match.
     */
    val `lambda-1`: (k_2, Int) -> Unit =
        c_2.c(
            1168579623,
            false,
        ) { composer: k_2, changed: Int ->
            // Nothing changed and the composer may skip this group
            if (changed and 0x0000000B == 0x00000002 && composer.k()) {
                // Worked example: changed = 2 gives 2 and 0x0B = 2, so if composer.k() also holds,
                // only composer.K() runs and nothing is laid out. With changed = 3 the masked
                // value is 3, which fails the test and takes the drawing branch.
                composer.K()
            } else {
                // m_2.V here and m_2.U at the end of the body both sit under an m_2.K() check, so
                // they run together or not at all. The label string names this lambda for that
                // pair.
                if (m_2.K()) {
                    m_2.V(
                        1168579623,
                        changed,
                        -1,
                        "com.elterel.app.telritro.ui.login.createAccountDialog.composables.ComposableSingletons\$CreateAccountReVerifyDescriptionKt.lambda-1.<anonymous> (CreateAccountReVerifyDescription.kt:25)",
                    )
                }
                // Every child modifier below starts from this one base value rather than from its
                // parent's modifier.
                val modifier = androidx.compose.ui.e_2.a_5

                // Outer column, padded horizontally by the shared theme dimension
                val outerColumnModifier =
                    l_2.k(modifier, AppTheme.getDimens(composer, 6).getHorizontalPadding(), 0.0f, 2, null)
                // Opens the outer column. This z call, the z after the policy, the G call and the
                // z after the materializer are balanced by the last R, s, R, R group at the very
                // end of the body.
                composer.z(-483455358)
                val arrangement = o0.b_2.a
                val outerColumnArrangement = arrangement.h()
                val alignment = p1.b_2.a
                val outerColumnPolicy = o0.g_2.a(outerColumnArrangement, alignment.i(), composer, 0)
                composer.z(-1323940314)
                val outerColumnKeyHash = d1.i_2.a(composer, 0)
                val outerColumnLocals = composer.p()
                val nodeFactory = j2.g_2.p
                val outerColumnConstructor = nodeFactory.a()
                val outerColumnMaterializer = w_2.c(outerColumnModifier)
                // If the composer's l() is not a d1.e_2, d1.i_2.c() runs before going on. The same
                // check precedes every other layout block in this body.
                if (composer.l() !is d1.e_2) {
                    d1.i_2.c()
                }
                composer.G()
                // When composer.h() holds, the factory's constructor is passed to D to make a
                // node. Otherwise q() is called and no constructor is used.
                if (composer.h()) {
                    composer.D(outerColumnConstructor)
                } else {
                    composer.q()
                }
                val outerColumnUpdater = j3_2.a(composer)
                j3_2.c(outerColumnUpdater, outerColumnPolicy, nodeFactory.e())
                j3_2.c(outerColumnUpdater, outerColumnLocals, nodeFactory.g())
                val outerColumnSetKeyHash = nodeFactory.b()
                // The key hash is written through r and g only when the updater reports h() or its
                // stored A() differs from the current hash. An equal hash on a later pass leaves
                // the updater untouched.
                if (outerColumnUpdater.h() || outerColumnUpdater.A() != outerColumnKeyHash) {
                    outerColumnUpdater.r(outerColumnKeyHash)
                    outerColumnUpdater.g(outerColumnKeyHash, outerColumnSetKeyHash)
                }
                // The modifier's materializer runs only after the policy, locals and key hash have
                // been set on the updater.
                outerColumnMaterializer.F0(h2_2.a(h2_2.b(composer)), composer, 0)
                composer.z(2058660585)
                val columnScope = o0.i_2.a
                // A 100-unit gap above the icon, built from the base modifier through o_2.n and
                // d3.g_2.o.
                m0_2.a(o_2.n(modifier, d3.g_2.o(100f)), composer, 6)

                // Icon row
                val iconRowModifier = o_2.h(modifier, 0.0f, 1, null)
                val iconRowArrangement = arrangement.b()
                val iconRowAlignment = alignment.g()
                composer.z(693286680)
                // The icon and title rows share the b() arrangement, the g() alignment and the
                // flag value 54. The description row uses g(), j() and 0 instead.
                val iconRowPolicy = i0_2.a(iconRowArrangement, iconRowAlignment, composer, 54)
                composer.z(-1323940314)
                val iconRowKeyHash = d1.i_2.a(composer, 0)
                val iconRowLocals = composer.p()
                val iconRowConstructor = nodeFactory.a()
                val iconRowMaterializer = w_2.c(iconRowModifier)
                if (composer.l() !is d1.e_2) {
                    d1.i_2.c()
                }
                composer.G()
                if (composer.h()) {
                    composer.D(iconRowConstructor)
                } else {
                    composer.q()
                }
                val iconRowUpdater = j3_2.a(composer)
                j3_2.c(iconRowUpdater, iconRowPolicy, nodeFactory.e())
                j3_2.c(iconRowUpdater, iconRowLocals, nodeFactory.g())
                val iconRowSetKeyHash = nodeFactory.b()
                if (iconRowUpdater.h() || iconRowUpdater.A() != iconRowKeyHash) {
                    iconRowUpdater.r(iconRowKeyHash)
                    iconRowUpdater.g(iconRowKeyHash, iconRowSetKeyHash)
                }
                iconRowMaterializer.F0(h2_2.a(h2_2.b(composer)), composer, 0)
                composer.z(2058660585)
                val rowScope = k0_2.a
                // Draws the ic_user_question drawable, which m2.e_2.d loads, through t_2.a. It is
                // the only child of the icon row.
                t_2.a(
                    m2.e_2.d(R.drawable.ic_user_question, composer, 0),
                    "",
                    null,
                    null,
                    h2.f_2.a.b(),
                    0.0f,
                    null,
                    composer,
                    24632,
                    108,
                )
                // These four calls close the icon row, in reverse of the three z calls and one G
                // call that opened it.
                composer.R()
                composer.s()
                composer.R()
                composer.R()
                // One spacing value serves both gaps, the one before the title and the one before
                // the description, so changing it moves both.
                val spacing = 12f
                m0_2.a(o_2.n(modifier, d3.g_2.o(spacing)), composer, 6)

                // Title row
                val titleRowModifier = o_2.h(modifier, 0.0f, 1, null)
                val titleRowArrangement = arrangement.b()
                val titleRowAlignment = alignment.g()
                composer.z(693286680)
                val titleRowPolicy = i0_2.a(titleRowArrangement, titleRowAlignment, composer, 54)
                composer.z(-1323940314)
                val titleRowKeyHash = d1.i_2.a(composer, 0)
                val titleRowLocals = composer.p()
                val titleRowConstructor = nodeFactory.a()
                val titleRowMaterializer = w_2.c(titleRowModifier)
                if (composer.l() !is d1.e_2) {
                    d1.i_2.c()
                }
                composer.G()
                if (composer.h()) {
                    composer.D(titleRowConstructor)
                } else {
                    composer.q()
                }
                val titleRowUpdater = j3_2.a(composer)
                j3_2.c(titleRowUpdater, titleRowPolicy, nodeFactory.e())
                j3_2.c(titleRowUpdater, titleRowLocals, nodeFactory.g())
                val titleRowSetKeyHash = nodeFactory.b()
                if (titleRowUpdater.h() || titleRowUpdater.A() != titleRowKeyHash) {
                    titleRowUpdater.r(titleRowKeyHash)
                    titleRowUpdater.g(titleRowKeyHash, titleRowSetKeyHash)
                }
                titleRowMaterializer.F0(h2_2.a(h2_2.b(composer)), composer, 0)
                composer.z(2058660585)
                // The title column sits inside the title row. It gets the theme's padding value
                // again, on top of the outer column's own padding.
                val titleColumnModifier =
                    l_2.k(modifier, AppTheme.getDimens(composer, 6).getHorizontalPadding(), 0.0f, 2, null)
                composer.z(-483455358)
                val titleColumnPolicy = o0.g_2.a(arrangement.h(), alignment.i(), composer, 0)
                composer.z(-1323940314)
                val titleColumnKeyHash = d1.i_2.a(composer, 0)
                val titleColumnLocals = composer.p()
                val titleColumnConstructor = nodeFactory.a()
                val titleColumnMaterializer = w_2.c(titleColumnModifier)
                if (composer.l() !is d1.e_2) {
                    d1.i_2.c()
                }
                composer.G()
                if (composer.h()) {
                    composer.D(titleColumnConstructor)
                } else {
                    composer.q()
                }
                val titleColumnUpdater = j3_2.a(composer)
                j3_2.c(titleColumnUpdater, titleColumnPolicy, nodeFactory.e())
                j3_2.c(titleColumnUpdater, titleColumnLocals, nodeFactory.g())
                val titleColumnSetKeyHash = nodeFactory.b()
                if (titleColumnUpdater.h() || titleColumnUpdater.A() != titleColumnKeyHash) {
                    titleColumnUpdater.r(titleColumnKeyHash)
                    titleColumnUpdater.g(titleColumnKeyHash, titleColumnSetKeyHash)
                }
                titleColumnMaterializer.F0(h2_2.a(h2_2.b(composer)), composer, 0)
                composer.z(2058660585)
                val title = m2.g_2.b(R.string.didnt_i_verify, composer, 0)
                // Each text gets its own tag string through u3_2.a: reverify_prompt_title here and
                // reverify_prompt_description below, so the two stay distinct.
                val titleModifier = u3_2.a(modifier, "reverify_prompt_title")
                val textAlignCompanion = j_2.b
                val titleAlign = textAlignCompanion.a()
                val titleFontSize = s_2.d(22)
                val theme = h1_2.a
                val themeFlags = h1_2.b
                // The title style comes from f() of the theme value and the description style from
                // d(). Both texts pass the same a() alignment of the companion through j_2.g.
                val titleStyle = theme.c(composer, themeFlags).f()
                i3_2.b(
                    title, titleModifier, 0L, titleFontSize, null, null, null, 0L, null, j_2.g(titleAlign), 0L, 0, false,
                    0, 0, null, titleStyle, composer, 3120, 0, 65012,
                )
                // These eight calls close two blocks: the first four close the title column, the
                // next four close the title row. The outer column stays open for the description.
                composer.R()
                composer.s()
                composer.R()
                composer.R()
                composer.R()
                composer.s()
                composer.R()
                composer.R()
                // Second 12-unit gap, between the title row and the description row.
                m0_2.a(o_2.n(modifier, d3.g_2.o(spacing)), composer, 6)

                // Description row
                val descriptionRowModifier = o_2.h(modifier, 0.0f, 1, null)
                composer.z(693286680)
                // Unlike the icon and title rows, this row passes g() and j() with flag 0, so its
                // children are placed differently from the rows above.
                val descriptionRowPolicy = i0_2.a(arrangement.g(), alignment.j(), composer, 0)
                composer.z(-1323940314)
                val descriptionRowKeyHash = d1.i_2.a(composer, 0)
                val descriptionRowLocals = composer.p()
                val descriptionRowConstructor = nodeFactory.a()
                val descriptionRowMaterializer = w_2.c(descriptionRowModifier)
                if (composer.l() !is d1.e_2) {
                    d1.i_2.c()
                }
                composer.G()
                if (composer.h()) {
                    composer.D(descriptionRowConstructor)
                } else {
                    composer.q()
                }
                val descriptionRowUpdater = j3_2.a(composer)
                j3_2.c(descriptionRowUpdater, descriptionRowPolicy, nodeFactory.e())
                j3_2.c(descriptionRowUpdater, descriptionRowLocals, nodeFactory.g())
                val descriptionRowSetKeyHash = nodeFactory.b()
                if (descriptionRowUpdater.h() || descriptionRowUpdater.A() != descriptionRowKeyHash) {
                    descriptionRowUpdater.r(descriptionRowKeyHash)
                    descriptionRowUpdater.g(descriptionRowKeyHash, descriptionRowSetKeyHash)
                }
                descriptionRowMaterializer.F0(h2_2.a(h2_2.b(composer)), composer, 0)
                composer.z(2058660585)
                // The description column also gets the theme's padding value, mirroring the title
                // column.
                val descriptionColumnModifier =
                    l_2.k(modifier, AppTheme.getDimens(composer, 6).getHorizontalPadding(), 0.0f, 2, null)
                composer.z(-483455358)
                val descriptionColumnPolicy = o0.g_2.a(arrangement.h(), alignment.i(), composer, 0)
                composer.z(-1323940314)
                val descriptionColumnKeyHash = d1.i_2.a(composer, 0)
                val descriptionColumnLocals = composer.p()
                val descriptionColumnConstructor = nodeFactory.a()
                val descriptionColumnMaterializer = w_2.c(descriptionColumnModifier)
                if (composer.l() !is d1.e_2) {
                    d1.i_2.c()
                }
                composer.G()
                if (composer.h()) {
                    composer.D(descriptionColumnConstructor)
                } else {
                    composer.q()
                }
                val descriptionColumnUpdater = j3_2.a(composer)
                j3_2.c(descriptionColumnUpdater, descriptionColumnPolicy, nodeFactory.e())
                j3_2.c(descriptionColumnUpdater, descriptionColumnLocals, nodeFactory.g())
                val descriptionColumnSetKeyHash = nodeFactory.b()
                if (descriptionColumnUpdater.h() || descriptionColumnUpdater.A() != descriptionColumnKeyHash) {
                    descriptionColumnUpdater.r(descriptionColumnKeyHash)
                    descriptionColumnUpdater.g(descriptionColumnKeyHash, descriptionColumnSetKeyHash)
                }
                descriptionColumnMaterializer.F0(h2_2.a(h2_2.b(composer)), composer, 0)
                composer.z(2058660585)
                val description = m2.g_2.b(R.string.reverify_description, composer, 0)
                val descriptionModifier = u3_2.a(modifier, "reverify_prompt_description")
                val descriptionAlign = textAlignCompanion.a()
                // Description text is 14 against the title's 22. Both come from s_2.d with a plain
                // integer.
                val descriptionFontSize = s_2.d(14)
                val descriptionStyle = theme.c(composer, themeFlags).d()
                i3_2.b(
                    description, descriptionModifier, 0L, descriptionFontSize, null, null, null, 0L, null,
                    j_2.g(descriptionAlign), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 3120, 0, 65012,
                )
                // Twelve closing calls in three groups of four. They close the description column,
                // the description row, and then the outer column opened at the start of the body.
                // Dropping or reordering a group would leave an opened block unbalanced.
                composer.R()
                composer.s()
                composer.R()
                composer.R()
                composer.R()
                composer.s()
                composer.R()
                composer.R()
                composer.R()
                composer.s()
                composer.R()
                composer.R()
                // Paired with the m_2.V call at the start under the same m_2.K() check.
                if (m_2.K()) {
                    m_2.U()
                }
            }
        } as (k_2, Int) -> Unit

    /**
     * Returns the field itself, so every call yields the same instance built at initialisation.
     */
    fun getLambda_1(): (k_2, Int) -> Unit = `lambda-1`
}
