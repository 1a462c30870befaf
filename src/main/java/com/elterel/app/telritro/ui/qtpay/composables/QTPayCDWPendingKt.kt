/*
 * Renders a card of pending-setup content: a centered column with a title, a divider, a
 * start-aligned list of a heading and three numbered rows, and a full-width button that calls
 * onCompleteSetup. QTPayCDWPending builds the card and its nested columns, and NumberedListRow
 * draws one row of a number label followed by text. Both functions first fold their arguments into
 * a dirty bitmask built from changed, and skip the body when that mask and k() allow it. Both then
 * register, on the scope from m(), a lambda that calls the function again with the same arguments.
 * Every z(...) and G() opened while building a layout is closed in reverse order by matching R()
 * and s() calls.
 */
package com.elterel.app.telritro.ui.qtpay.composables

import a3.j_2

import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.o_2

import app.telritro.com.telritro.R

import com.elterel.app.telritro.ui.shared.composables.button.FilledPillButtonComposable
import com.elterel.app.telritro.ui.shared.composables.lineDivider

import d1.h2_2
import d1.i_2
import d1.j3_2
import d1.k_2
import d1.m_2
import d1.y1_2

import d3.s_2

import h2.w_2

import o0.i0_2

import p2.h0_2

import u1.m1_2

import u2.y_2

import y0.g0_2
import y0.h1_2
import y0.i3_2

/**
 * Draws one row: the number as "<number>." and then text, both in R.color.secondary_black at size
 * 16 with line height 20.
 */
fun NumberedListRow(number: Int, text: String, composer: k_2, changed: Int) {
    val restartComposer = composer.j(1404256915)
    // Bits under mask 14 describe number. When they are zero, the code asks
    // restartComposer.d(number) and records 4 if it returns true, else 2; nonzero bits from
    // changed are kept as given.
    var dirty = if ((changed and 14) == 0) (if (restartComposer.d(number)) 4 else 2) or changed else changed
    // Bits under mask 112 do the same for text one field higher, giving 32 when S(text) is true,
    // else 16.
    if ((changed and 112) == 0) {
        dirty = dirty or (if (restartComposer.S(text)) 32 else 16)
    }
    // Mask 91 keeps bits 0, 1, 3, 4 and 6, and 18 needs bits 1 and 4 set with 0, 3 and 6 clear.
    // For example, changed 6 with S false gives dirty 6 or 16 = 22, and 22 and 91 = 18, so the row
    // is skipped through K() if k() is true.
    if ((dirty and 91) == 18 && restartComposer.k()) {
        restartComposer.K()
    } else {
        if (m_2.K()) {
            m_2.V(
                1404256915,
                dirty,
                -1,
                "com.elterel.app.telritro.ui.qtpay.composables.NumberedListRow (QTPayCDWPending.kt:105)"
            )
        }
        val modifierCompanion = androidx.compose.ui.e_2.a_5
        // l_2.k gets 8 as its second float, with the first left at 0 under mask 1.
        val rowModifier = l_2.k(o_2.h(modifierCompanion, 0.0f, 1, null), 0.0f, d3.g_2.o(8f), 1, null)
        restartComposer.z(693286680)
        // rowPolicy pairs o0.b_2.a.g() with p1.b_2.a.j(), and is written to the node through
        // updater below together with localMap.
        val rowPolicy = i0_2.a(o0.b_2.a.g(), p1.b_2.a.j(), restartComposer, 0)
        restartComposer.z(-1323940314)
        val compositeKeyHash = i_2.a(restartComposer, 0)
        val localMap = restartComposer.p()
        val nodeFactory = j2.g_2.p
        val constructor = nodeFactory.a()
        val rowContent = w_2.c(rowModifier)
        // Calls i_2.c() only when l() is not a d1.e_2, and does so before G() opens the node.
        if (restartComposer.l() !is d1.e_2) {
            i_2.c()
        }
        restartComposer.G()
        // h() chooses between D(constructor) and q(); either way, updater then writes the policy,
        // the locals and the key hash.
        if (restartComposer.h()) {
            restartComposer.D(constructor)
        } else {
            restartComposer.q()
        }
        val updater = j3_2.a(restartComposer)
        j3_2.c(updater, rowPolicy, nodeFactory.e())
        j3_2.c(updater, localMap, nodeFactory.g())
        val setCompositeKeyHash = nodeFactory.b()
        // The hash is written only when updater.h() is true or the stored A() differs, so an
        // unchanged hash causes no write through setCompositeKeyHash.
        if (updater.h() || updater.A() != compositeKeyHash) {
            updater.r(compositeKeyHash)
            updater.g(compositeKeyHash, setCompositeKeyHash)
        }
        // rowContent, built from rowModifier, is applied before the children are emitted inside
        // the z(2058660585) group.
        rowContent.F0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0)
        restartComposer.z(2058660585)
        // For number 3 the label reads "3."; nothing limits number, so 0 or a negative value
        // prints as given.
        val numberLabel = "$number."
        val numberSize = s_2.d(16)
        val numberLineHeight = s_2.d(20)
        val numberColor = m2.b_2.a(R.color.secondary_black, restartComposer, 0)
        // Only the label carries a modifier, o_2.r with 20; the text below passes null in that
        // place.
        i3_2.b(
            numberLabel, o_2.r(modifierCompanion, d3.g_2.o(20f)), numberColor, numberSize, null, null, null,
            0L, null, null, numberLineHeight, 0, false, 0, 0, null,
            null, restartComposer, 3120, 6, 130032
        )
        val textSize = s_2.d(16)
        val textLineHeight = s_2.d(20)
        // ((dirty shr 3) and 14) moves text's field from bits 4 to 6 down to bits 1 to 3. For
        // example, dirty 18 gives 2, and or 3072 then gives 3074.
        i3_2.b(
            text, null, m2.b_2.a(R.color.secondary_black, restartComposer, 0), textSize, null, null, null,
            0L, null, null, textLineHeight, 0, false, 0, 0, null, null, restartComposer,
            ((dirty shr 3) and 14) or 3072, 6, 130034
        )
        // Closes the three z(...) groups and the G() above in reverse: R, s for G, R, R.
        restartComposer.R()
        restartComposer.s()
        restartComposer.R()
        restartComposer.R()
        if (m_2.K()) {
            m_2.U()
        }
    }
    // The restart lambda passes the original changed with bit 0 set through y1_2.a, not dirty.
    val scope = restartComposer.m()
    if (scope != null) {
        // Recompose this row with the same arguments when its scope is invalidated.
        scope.a { nextComposer: k_2, _: Int ->
            NumberedListRow(number, text, nextComposer, y1_2.a(changed or 1))
        }
    }
}

/**
 * onCompleteSetup is captured only by the button's remembered click handler and by the restart
 * lambda.
 */
fun QTPayCDWPending(onCompleteSetup: () -> Unit, composer: k_2, changed: Int) {
    val restartComposer = composer.j(-505213477)
    // Mask 14 holds onCompleteSetup's state: 4 if C(onCompleteSetup) is true, else 2, unless
    // changed already set those bits.
    val dirty = if ((changed and 14) == 0) (if (restartComposer.C(onCompleteSetup)) 4 else 2) or changed else changed
    // Mask 11 covers bits 0, 1 and 3, so 2 means only bit 1 is set. For example, changed 0 with C
    // false gives 2, and K() then replaces the body when k() is true.
    if ((dirty and 11) == 2 && restartComposer.k()) {
        restartComposer.K()
    } else {
        if (m_2.K()) {
            m_2.V(
                -505213477,
                dirty,
                -1,
                "com.elterel.app.telritro.ui.qtpay.composables.QTPayCDWPending (QTPayCDWPending.kt:35)"
            )
        }
        // y0.l_2.a gets a modifier from l_2.k with 24 and then o_2.h, a u0.g_2.c shape of 10, the
        // color m1_2.b.h(), and the card body wrapped by k1.c_2.b under key -593972200.
        y0.l_2.a(
            o_2.h(
                l_2.k(
                    androidx.compose.ui.e_2.a_5, d3.g_2.o(24f), 0.0f,
                    2, null
                ), 0.0f, 1, null
            ),
            u0.g_2.c(d3.g_2.o(10f)), m1_2.b.h(), 0L, null, 0.0f,
            k1.c_2.b(restartComposer, -593972200, true, { cardComposer: k_2, cardChanged: Int ->
                if ((cardChanged and 11) == 2 && cardComposer.k()) {
                    // The card body applies the same mask 11 test to cardChanged, taking K() when
                    // the result is 2 and k() is true.
                    cardComposer.K()
                } else {
                    if (m_2.K()) {
                        m_2.V(
                            -593972200,
                            cardChanged,
                            -1,
                            "com.elterel.app.telritro.ui.qtpay.composables.QTPayCDWPending.<anonymous> (QTPayCDWPending.kt:42)"
                        )
                    }
                    val alignment = p1.b_2.a
                    // The outer column uses alignment.e() for its children, while the steps column
                    // below uses alignment.i().
                    val centerAlignment = alignment.e()
                    val modifierCompanion = androidx.compose.ui.e_2.a_5
                    val fillWidth = o_2.h(modifierCompanion, 0.0f, 1, null)
                    val verticalPadding = d3.g_2.o(32f)
                    // l_2.j adds 24 and 32 on top of fillWidth.
                    val paddedModifier = l_2.j(fillWidth, d3.g_2.o(24f), verticalPadding)
                    cardComposer.z(-483455358)
                    val arrangement = o0.b_2.a
                    // columnPolicy combines arrangement.h() with centerAlignment; the steps column
                    // passes the same arrangement and flag 48 with its own alignment.
                    val columnPolicy = o0.g_2.a(arrangement.h(), centerAlignment, cardComposer, 48)
                    cardComposer.z(-1323940314)
                    val compositeKeyHash = i_2.a(cardComposer, 0)
                    val localMap = cardComposer.p()
                    val nodeFactory = j2.g_2.p
                    val constructor = nodeFactory.a()
                    val columnContent = w_2.c(paddedModifier)
                    if (cardComposer.l() !is d1.e_2) {
                        i_2.c()
                    }
                    cardComposer.G()
                    if (cardComposer.h()) {
                        cardComposer.D(constructor)
                    } else {
                        cardComposer.q()
                    }
                    val updater = j3_2.a(cardComposer)
                    j3_2.c(updater, columnPolicy, nodeFactory.e())
                    j3_2.c(updater, localMap, nodeFactory.g())
                    val setCompositeKeyHash = nodeFactory.b()
                    if (updater.h() || updater.A() != compositeKeyHash) {
                        updater.r(compositeKeyHash)
                        updater.g(compositeKeyHash, setCompositeKeyHash)
                    }
                    columnContent.F0(h2_2.a(h2_2.b(cardComposer)), cardComposer, 0)
                    cardComposer.z(2058660585)
                    val materialTheme = h1_2.a
                    val themeDefault = h1_2.b
                    val fontWeights = y_2.z
                    // The base style from materialTheme.c(...).g() is merged through K with an
                    // h0_2 whose only set field beyond zeros and nulls is fontWeights.c(). The
                    // title and heading use fontWeights.a() instead.
                    val buttonTextStyle = materialTheme.c(cardComposer, themeDefault).g()
                        .K(
                            h0_2(
                                0L, 0L, fontWeights.c(), null, null, null, null, 0L,
                                null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null,
                                null, 16777211, null
                            )
                        )
                    // The title is drawn at size 18 with fontWeights.a(), aligned by
                    // textAligns.f(), with line height 28.
                    val title = m2.g_2.b(R.string.qt_pay_cdw_pending_title, cardComposer, 0)
                    val titleSize = s_2.d(18)
                    val titleWeight = fontWeights.a()
                    val textAligns = j_2.b
                    i3_2.b(
                        title, null, 0L, titleSize, null, titleWeight, null, 0L, null,
                        j_2.g(textAligns.f()), s_2.d(28), 0, false, 0, 0, null,
                        null, cardComposer, 199680, 6, 129494
                    )
                    // sectionSpacing, 20, feeds both the divider's l_2.k padding and the button's
                    // l_2.m padding, so changing it moves both.
                    val sectionSpacing = 20f
                    // The divider's color comes from lineDivider applied to materialTheme.a(...),
                    // followed by 1 as the next argument.
                    g0_2.a(
                        l_2.k(modifierCompanion, 0.0f, d3.g_2.o(sectionSpacing), 1, null),
                        lineDivider(materialTheme.a(cardComposer, themeDefault), cardComposer, 0),
                        d3.g_2.o(1f),
                        0.0f,
                        cardComposer,
                        390,
                        8
                    )
                    val startAlignment = alignment.i()
                    val stepsModifier = o_2.h(modifierCompanion, 0.0f, 1, null)
                    // The steps column repeats the outer column's node setup with startAlignment
                    // and reuses nodeFactory; it is emitted as a child of the outer column.
                    cardComposer.z(-483455358)
                    val stepsPolicy = o0.g_2.a(arrangement.h(), startAlignment, cardComposer, 48)
                    cardComposer.z(-1323940314)
                    val stepsKeyHash = i_2.a(cardComposer, 0)
                    val stepsLocalMap = cardComposer.p()
                    val stepsConstructor = nodeFactory.a()
                    val stepsContent = w_2.c(stepsModifier)
                    if (cardComposer.l() !is d1.e_2) {
                        i_2.c()
                    }
                    cardComposer.G()
                    if (cardComposer.h()) {
                        cardComposer.D(stepsConstructor)
                    } else {
                        cardComposer.q()
                    }
                    val stepsUpdater = j3_2.a(cardComposer)
                    j3_2.c(stepsUpdater, stepsPolicy, nodeFactory.e())
                    j3_2.c(stepsUpdater, stepsLocalMap, nodeFactory.g())
                    val stepsSetKeyHash = nodeFactory.b()
                    if (stepsUpdater.h() || stepsUpdater.A() != stepsKeyHash) {
                        stepsUpdater.r(stepsKeyHash)
                        stepsUpdater.g(stepsKeyHash, stepsSetKeyHash)
                    }
                    stepsContent.F0(h2_2.a(h2_2.b(cardComposer)), cardComposer, 0)
                    cardComposer.z(2058660585)
                    val stepsTitle = m2.g_2.b(R.string.qt_pay_cdw_pending_next_steps_title, cardComposer, 0)
                    val stepsTitleSize = s_2.d(16)
                    val stepsTitleWeight = fontWeights.a()
                    val stepsTitleAlign = textAligns.d()
                    val stepsTitleColor = m2.b_2.a(R.color.light_brown, cardComposer, 0)
                    // The heading uses R.color.light_brown and an l_2.m modifier with 8 as its
                    // fourth float.
                    i3_2.b(
                        stepsTitle,
                        l_2.m(modifierCompanion, 0.0f, 0.0f, 0.0f, d3.g_2.o(8f), 7, null),
                        stepsTitleColor,
                        stepsTitleSize,
                        null,
                        stepsTitleWeight,
                        null,
                        0L,
                        null,
                        j_2.g(stepsTitleAlign),
                        0L,
                        0,
                        false,
                        0, 0,
                        null,
                        null,
                        cardComposer,
                        199728,
                        0,
                        130512
                    )
                    // Each row gets changed 6. Its number bits under mask 14 are nonzero, so
                    // NumberedListRow keeps them without calling d(number), while the text bits
                    // under mask 112 are zero, so S(text) is still checked.
                    NumberedListRow(
                        1,
                        m2.g_2.b(R.string.qt_pay_cdw_pending_next_steps_one, cardComposer, 0),
                        cardComposer,
                        6
                    )
                    NumberedListRow(
                        2,
                        m2.g_2.b(R.string.qt_pay_cdw_pending_next_steps_two, cardComposer, 0),
                        cardComposer,
                        6
                    )
                    NumberedListRow(
                        3,
                        m2.g_2.b(R.string.qt_pay_cdw_pending_next_steps_three, cardComposer, 0),
                        cardComposer,
                        6
                    )
                    // Closes only the steps column's groups; the outer column's groups are closed
                    // after the button.
                    cardComposer.R()
                    cardComposer.s()
                    cardComposer.R()
                    cardComposer.R()
                    // sectionSpacing is l_2.m's second float, and o_2.h is applied on top.
                    val buttonModifier = o_2.h(
                        l_2.m(modifierCompanion, 0.0f, d3.g_2.o(sectionSpacing), 0.0f, 0.0f, 13, null),
                        0.0f, 1, null
                    )
                    // The z(1157296644) group around the remembered handler is closed by R()
                    // before the button is built.
                    cardComposer.z(1157296644)
                    val callbackChanged = cardComposer.S(onCompleteSetup)
                    var onClick = cardComposer.A()
                    // Remember the click handler until the callback instance changes.
                    if (callbackChanged || onClick == k_2.a.a()) {
                        onClick = { onCompleteSetup() }
                        cardComposer.r(onClick)
                    }
                    cardComposer.R()
                    // The button shows R.string.qt_pay_complete_setup_button and runs onClick. The
                    // cast is needed because onClick's type comes from A().
                    FilledPillButtonComposable(
                        R.string.qt_pay_complete_setup_button,
                        false, buttonModifier, buttonTextStyle,
                        0.0f,
                        false, false, false, 0L, 0L,
                        null, onClick as () -> Unit, cardComposer, 384, 0, 2034
                    )
                    // Closes the outer column's z, z, G and z groups, opened at the start of the
                    // card body, in reverse.
                    cardComposer.R()
                    cardComposer.s()
                    cardComposer.R()
                    cardComposer.R()
                    if (m_2.K()) {
                        m_2.U()
                    }
                }
            }) as (k_2, Int) -> Unit,
            restartComposer,
            1573254,
            56
        )
        if (m_2.K()) {
            m_2.U()
        }
    }
    // As in NumberedListRow, the restart lambda passes the original changed with bit 0 set, not
    // dirty.
    val scope = restartComposer.m()
    if (scope != null) {
        // Recompose with the same callback when this scope is invalidated.
        scope.a { nextComposer: k_2, _: Int ->
            QTPayCDWPending(
                onCompleteSetup,
                nextComposer,
                y1_2.a(changed or 1)
            )
        }
    }
}
