/*
 * Renders an account's saved payment methods. Payments lays out a scrollable column. It holds
 * CardPayments, which draws one SavedPayment row per summary or an AddPaymentPrompt when the list
 * is empty. When achEnabled is true it also holds BimPayment, which shows a setup card for a null
 * bimPayment, or else picks SavedPayment, PendingCDWPayment or PendingBimPayment from the
 * summary's CardState. Clicks are forwarded through lambdas to AccountPresenter methods such as
 * onRemovePayment, onAddPayment, onBimSetup, onBimSecondaryAction and onRetryBimSetup. Each
 * function folds its arguments into a `dirty` bit mask taken from `changed`, and ends by handing
 * scope.a a lambda that calls it again with the same arguments and `changed or 1`.
 */
package com.elterel.app.telritro.ui.payment.composables

import a3.j_2
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Modifier
import app.telritro.com.telritro.R
import com.elterel.app.telritro.domain.presentation.account.AccountPresenter
import com.elterel.app.telritro.ui.shared.composables.AppDimens
import com.elterel.app.telritro.ui.shared.composables.AppTheme
import com.elterel.app.telritro.ui.shared.composables.button.AppButton
import com.elterel.app.telritro.ui.shared.composables.secondaryTextColor
import d1.h2_2
import d1.i_2
import d1.j3_2
import d1.k_2
import d1.m_2
import d1.y1_2
import d3.g_2
import h2.w_2
import k0.t_2
import app.payment.PaymentSummary
import o0.i0_2
import o0.k0_2
import o0.m0_2
import p2.h0_2
import app.payment.card.CardState
import paymenttype.PaymentType
import y0.h1_2
import y0.i3_2

/**
 * Draws a clickable row with the ic_add_card image and the add_credit_debit_card text, and calls
 * onAdd on click. defaultBits says which arguments the caller left out: bit 0 for modifier, bit 1
 * for style and bit 2 for onAdd. `changed` and `dirty` give each parameter a three-bit slot:
 * modifier in 0xe, style in 0x70 and onAdd in 0x380.
 */
fun AddPaymentPrompt(modifier: Modifier?, style: h0_2?, onAdd: () -> Unit, composer: k_2, changed: Int, defaultBits: Int) {
    var modifier2 = modifier
    var style2 = style
    val composer2 = composer.j(-26816860)
    val modifierDefaulted = defaultBits and 1
    var dirty: Int
    // A defaulted modifier fixes its slot at 6. Otherwise the slot is filled only when the caller
    // left it at 0, getting 4 when S(modifier) is true and 2 when it is false.
    if (modifierDefaulted != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer2.S(modifier2)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        // When style is defaulted, the && stops before S(style) runs, so the slot always gets 16.
        dirty = dirty or (if ((defaultBits and 2) == 0 && composer2.S(style2)) 32 else 16)
    }
    if ((defaultBits and 4) != 0) {
        // 0x180 is 3 shl 7, the value 3 in onAdd's slot, used when onAdd is marked as defaulted.
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer2.C(onAdd)) 256 else 128)
    }
    // 0x2db keeps bit 0 and the low and high bits of each slot, so the test passes only when every
    // slot reads 2 and bit 0 is clear. For example, dirty = 2 or 16 or 128 = 146 passes. dirty =
    // 148 (modifier slot 4) masks to 144 and goes on to compose.
    if ((dirty and 0x2db) == 146 && composer2.k()) {
        composer2.K()
    } else {
        composer2.E()
        // Bit 0 of `changed` is set by the lambda registered at the end through `changed or 1`.
        // When it is set and N() is false, the defaults are not assigned again. Only the style
        // slot is cleared if style was defaulted.
        if ((changed and 1) != 0 && !composer2.N()) {
            composer2.K()
            if ((defaultBits and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
        } else {
            if (modifierDefaulted != 0) {
                modifier2 = Modifier.Companion
            }
            if ((defaultBits and 2) != 0) {
                // The default style comes from h1_2.a.c(composer2, h1_2.b).a(). Its slot is
                // cleared so that later shifts of `dirty` pass 0 for it.
                style2 = h1_2.a.c(composer2, h1_2.b).a()
                dirty = dirty and 0x70.inv()
            }
        }
        composer2.t()
        if (m_2.K()) {
            m_2.V(-26816860, dirty, -1,
                    "com.elterel.app.telritro.ui.payment.composables.AddPaymentPrompt (SavedPaymentComposable.kt:207)")
        }
        // These copies hold the values after defaulting, so the AppTheme lambda sees the resolved
        // modifier, style and dirty mask, not the raw parameters.
        val contentModifier = modifier2
        val contentStyle = style2
        val contentDirty = dirty
        AppTheme(k1.c_2.b(composer2, 1975867033, true) { composer3: k_2, changed2: Int ->
            if ((changed2 and 0xb) == 2 && composer3.k()) {
                composer3.K()
            } else {
                if (m_2.K()) {
                    m_2.V(1975867033, changed2, -1,
                            "com.elterel.app.telritro.ui.payment.composables.AddPaymentPrompt.<anonymous> (SavedPaymentComposable.kt:208)")
                }
                val verticalAlignment = p1.b_2.a.g()
                // The row height comes from AppDimens.dimensions(...).rowHeight and is chained
                // onto the caller's modifier. A default call therefore starts from
                // Modifier.Companion.
                val rowModifier = SizeKt.i(contentModifier, AppDimens.dimensions(composer3, 6).rowHeight)
                // Click handler is remembered for as long as onAdd stays the same.
                composer3.z(1157296644)
                val onAddChanged = composer3.S(onAdd)
                var onClick: Any? = composer3.A()
                // On the first pass A() returns k_2.a.a(), so a new lambda is built and stored
                // through r(). Later passes reuse the stored lambda until S(onAdd) reports true.
                if (onAddChanged || onClick == k_2.a.a()) {
                    onClick = { onAdd() }
                    composer3.r(onClick)
                }
                composer3.R()
                // onClick is typed Any? because it may come from A(), so it is cast back to () ->
                // Unit before being passed to ClickableKt.e. The background colour is
                // h1_2.a.a(...).n(), with corner value 8f.
                val backgroundModifier = BackgroundKt.c(ClickableKt.e(rowModifier, false, null, null,
                        onClick as () -> Unit, 7, null), h1_2.a.a(composer3, h1_2.b).n(), u0.g_2.c(g_2.o(8f)))
                composer3.z(693286680)
                val measurePolicy = i0_2.a(o0.b_2.a.g(), verticalAlignment, composer3, 48)
                // Emits the row layout node.
                composer3.z(-1323940314)
                val compositeKeyHash = i_2.a(composer3, 0)
                val localMap = composer3.p()
                val nodeFactory = j2.g_2.p
                val constructor = nodeFactory.a()
                val content = w_2.c(backgroundModifier)
                // If composer3.l() is not a d1.e_2, i_2.c() is called before the node is built.
                // The same guard appears before every node in this file.
                if (composer3.l() !is d1.e_2) {
                    i_2.c()
                }
                composer3.G()
                // When h() is true, the node is created from nodeFactory's constructor through
                // D(). Otherwise the existing node goes through q().
                if (composer3.h()) {
                    composer3.D(constructor)
                } else {
                    composer3.q()
                }
                val updater = j3_2.a(composer3)
                j3_2.c(updater, measurePolicy, nodeFactory.e())
                j3_2.c(updater, localMap, nodeFactory.g())
                val setCompositeKeyHash = nodeFactory.b()
                // The composite key hash is written only when updater.h() is true or the stored
                // A() value differs, so an unchanged hash is not written again.
                if (updater.h() || updater.A() != compositeKeyHash) {
                    updater.r(compositeKeyHash)
                    updater.g(compositeKeyHash, setCompositeKeyHash)
                }
                content(h2_2.a(h2_2.b(composer3)), composer3, 0)
                composer3.z(2058660585)
                t_2.a(m2.e_2.d(R.drawable.ic_add_card, composer3, 0), "",
                        SizeKt.r(PaddingKt.k(Modifier.Companion, g_2.o(16f), 0f, 2, null), g_2.o(56f)), null,
                        null, 0f, null, composer3, 440, 120)
                // The style slot sits at bits 4 to 6 of contentDirty. Shifting left by 15 moves it
                // to bits 19 to 21 (0x380000) of the mask given to i3_2.b. For example, a style
                // slot of 32 (0x20) becomes 0x100000. A defaulted style, with its slot cleared,
                // passes 0.
                i3_2.b(m2.g_2.b(R.string.add_credit_debit_card, composer3, 0), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, contentStyle, composer3, 0,
                        (contentDirty shl 15) and 0x380000, 65534)
                // These calls close, in reverse, z(2058660585), G(), z(-1323940314) and
                // z(693286680). Content added inside the row must stay between the opening and
                // closing calls, and their counts must stay matched.
                composer3.R()
                composer3.s()
                composer3.R()
                composer3.R()
                if (m_2.K()) {
                    m_2.U()
                }
            }
        } as (k_2, Int) -> Unit, composer2, 6)
        if (m_2.K()) {
            m_2.U()
        }
    }
    // The re-registered call gets the resolved modifier and style. Because it still passes
    // defaultBits, the defaulting branch above keeps its style slot cleared.
    val finalModifier = modifier2
    val finalStyle = style2
    // When m() returns null, no lambda is registered and the function is not re-invoked on its
    // own.
    val scope = composer2.m()
    if (scope != null) {
        scope.a { composer3: k_2, _: Int ->
            AddPaymentPrompt(finalModifier, finalStyle, onAdd, composer3, y1_2.a(changed or 1), defaultBits)
        }
    }
}

/**
 * Shows the BIM section. A null bimPayment gets a setup card with an optional new tag, a discounts
 * text, a setup button and a secondary link. Otherwise the summary's state chooses the row. Slots
 * are bimPayment in 0xe, hasDiscoveredACH in 0x70 and presenter in 0x380.
 */
fun BimPayment(bimPayment: PaymentSummary?, hasDiscoveredACH: Boolean, presenter: AccountPresenter?, composer: k_2, changed: Int) {
    val composer2 = composer.j(-2058737709)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer2.S(bimPayment)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        // The Boolean parameter uses composer2.a, not S, to pick 32 or 16 for its slot.
        dirty = dirty or (if (composer2.a(hasDiscoveredACH)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer2.S(presenter)) 256 else 128)
    }
    // This is the same test as in AddPaymentPrompt: 146 means all three slots read 2. The trace
    // call below passes `changed` rather than `dirty`.
    if ((dirty and 0x2db) == 146 && composer2.k()) {
        composer2.K()
    } else {
        if (m_2.K()) {
            m_2.V(-2058737709, changed, -1,
                    "com.elterel.app.telritro.ui.payment.composables.BimPayment (SavedPaymentComposable.kt:56)")
        }
        // A null summary means no BIM payment exists yet, so the setup card is drawn. Each branch
        // is wrapped in its own z(...)/R() pair with a different key.
        if (bimPayment == null) {
            composer2.z(2113205652)
            AppTheme(k1.c_2.b(composer2, 1524961731, true) { composer3: k_2, changed2: Int ->
                if ((changed2 and 0xb) == 2 && composer3.k()) {
                    composer3.K()
                } else {
                    if (m_2.K()) {
                        m_2.V(1524961731, changed2, -1,
                                "com.elterel.app.telritro.ui.payment.composables.BimPayment.<anonymous> (SavedPaymentComposable.kt:58)")
                    }
                    val companion = Modifier.Companion
                    val theme = h1_2.a
                    val themeStable = h1_2.b
                    val backgroundModifier = BackgroundKt.c(companion, theme.a(composer3, themeStable).n(),
                            u0.g_2.c(g_2.o(8f)))
                    // The value 24f spaces the whole card. It is used for the column padding, the
                    // box's bottom padding, the logo's top padding, the button's vertical padding
                    // and the secondary link's bottom padding.
                    val spacing = 24f
                    val columnModifier = PaddingKt.i(backgroundModifier, g_2.o(spacing))
                    val alignment = p1.b_2.a
                    val horizontalAlignment = alignment.e()
                    composer3.z(-483455358)
                    val columnPolicy = o0.g_2.a(o0.b_2.a.h(), horizontalAlignment, composer3, 48)
                    // Emits the column layout node.
                    composer3.z(-1323940314)
                    val compositeKeyHash = i_2.a(composer3, 0)
                    val localMap = composer3.p()
                    val nodeFactory = j2.g_2.p
                    val constructor = nodeFactory.a()
                    val content = w_2.c(columnModifier)
                    if (composer3.l() !is d1.e_2) {
                        i_2.c()
                    }
                    composer3.G()
                    if (composer3.h()) {
                        composer3.D(constructor)
                    } else {
                        composer3.q()
                    }
                    val updater = j3_2.a(composer3)
                    j3_2.c(updater, columnPolicy, nodeFactory.e())
                    j3_2.c(updater, localMap, nodeFactory.g())
                    val setCompositeKeyHash = nodeFactory.b()
                    if (updater.h() || updater.A() != compositeKeyHash) {
                        updater.r(compositeKeyHash)
                        updater.g(compositeKeyHash, setCompositeKeyHash)
                    }
                    content(h2_2.a(h2_2.b(composer3)), composer3, 0)
                    composer3.z(2058660585)
                    // The box spans the width, with only its bottom padded by `spacing`. The 7
                    // passed to PaddingKt.m is the mask for the arguments left at their defaults.
                    val boxModifier = PaddingKt.m(SizeKt.h(companion, 0f, 1, null), 0f, 0f, 0f, g_2.o(spacing),
                            7, null)
                    composer3.z(733328855)
                    val boxPolicy = BoxKt.h(alignment.m(), false, composer3, 0)
                    // Emits the box layout node holding the logo images.
                    composer3.z(-1323940314)
                    val innerKeyHash = i_2.a(composer3, 0)
                    val innerLocalMap = composer3.p()
                    val innerConstructor = nodeFactory.a()
                    val innerContent = w_2.c(boxModifier)
                    if (composer3.l() !is d1.e_2) {
                        i_2.c()
                    }
                    composer3.G()
                    if (composer3.h()) {
                        composer3.D(innerConstructor)
                    } else {
                        composer3.q()
                    }
                    val innerUpdater = j3_2.a(composer3)
                    j3_2.c(innerUpdater, boxPolicy, nodeFactory.e())
                    j3_2.c(innerUpdater, innerLocalMap, nodeFactory.g())
                    val innerSetKeyHash = nodeFactory.b()
                    if (innerUpdater.h() || innerUpdater.A() != innerKeyHash) {
                        innerUpdater.r(innerKeyHash)
                        innerUpdater.g(innerKeyHash, innerSetKeyHash)
                    }
                    innerContent(h2_2.a(h2_2.b(composer3)), composer3, 0)
                    composer3.z(2058660585)
                    val boxScope = BoxScopeInstance.INSTANCE
                    composer3.z(1663272443)
                    // The ic_tag_new image is drawn only while hasDiscoveredACH is false. Its
                    // z(1663272443)/R() pair runs either way, so the calls after it are the same
                    // in both cases.
                    if (!hasDiscoveredACH) {
                        t_2.a(m2.e_2.d(R.drawable.ic_tag_new, composer3, 0), null,
                                boxScope.a(companion, alignment.m()), null, null, 0f, null, composer3, 56, 120)
                    }
                    composer3.R()
                    // The qtpay_54 logo is placed with alignment.a() inside the box, unlike the
                    // tag's alignment.m(), and shifted down by `spacing`.
                    t_2.a(m2.e_2.d(R.drawable.qtpay_54, composer3, 0), null,
                            PaddingKt.m(boxScope.a(companion, alignment.a()), 0f, g_2.o(spacing), 0f, 0f, 13, null), null, null, 0f,
                            null, composer3, 56, 120)
                    composer3.R()
                    composer3.s()
                    composer3.R()
                    composer3.R()
                    val discountsText = m2.g_2.b(R.string.bim_discounts, composer3, 0)
                    val discountsStyle = theme.c(composer3, themeStable).f()
                    // j_2.g(j_2.b.a()) is passed in the tenth argument position. The 65022 mask
                    // marks which of the remaining arguments take their defaults.
                    i3_2.b(discountsText, null, 0L, 0L, null, null, null, 0L, null, j_2.g(j_2.b.a()), 0L, 0, false, 0, 0,
                            null, discountsStyle, composer3, 0, 0, 65022)
                    // The button takes 0.7f of the width through SizeKt.g. presenter!! runs only
                    // when the button is clicked, so a null presenter fails at that moment and not
                    // while drawing.
                    AppButton(R.string.bim_setup_button,
                            false, PaddingKt.k(SizeKt.g(companion, 0.7f), 0f, g_2.o(spacing), 1, null), theme.c(composer3, themeStable).f(), 0f,
                            false, false, false, 0L, 0L, null, { presenter!!.onBimSetup() }, composer3, 384, 0, 2034)
                    // The secondary text is made clickable through ClickableKt.e and calls
                    // onBimSecondaryAction. It is coloured with theme.a(...).j(), the same colour
                    // as the retry and change links below.
                    val secondaryModifier = ClickableKt.e(PaddingKt.m(companion, 0f, 0f, 0f,
                            g_2.o(spacing), 7, null), false, null, null, { presenter!!.onBimSecondaryAction() }, 7, null)
                    val secondaryText = m2.g_2.b(R.string.bim_secondary, composer3, 0)
                    val secondaryStyle = theme.c(composer3, themeStable).f()
                    i3_2.b(secondaryText, secondaryModifier, theme.a(composer3, themeStable).j(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, secondaryStyle, composer3, 0, 0, 65528)
                    composer3.R()
                    composer3.s()
                    composer3.R()
                    composer3.R()
                    if (m_2.K()) {
                        m_2.U()
                    }
                }
            } as (k_2, Int) -> Unit, composer2, 6)
            composer2.R()
        } else {
            composer2.z(2113207380)
            // The state comes from the summary. null and any state other than ACTIVE, CDW and
            // PENDING fall into branches that open and close an empty z/R pair and draw nothing.
            when (bimPayment.state) {
                null -> {
                    composer2.z(2113207837)
                    composer2.R()
                }
                CardState.ACTIVE -> {
                    composer2.z(2113207451)
                    // An active BIM payment reuses the card row, with paymentType.typeName as its
                    // label. Its remove callback forwards the id that SavedPayment supplies to
                    // onRemovePayment.
                    SavedPayment(bimPayment.id, bimPayment.paymentType.typeName, bimPayment.cardLastFour,
                            bimPayment.paymentType, { presenter!!.onRemovePayment(it) }, composer2, 0)
                    composer2.R()
                }
                CardState.CDW -> {
                    composer2.z(2113207662)
                    PendingCDWPayment(composer2, 0)
                    composer2.R()
                }
                CardState.PENDING -> {
                    composer2.z(2113207750)
                    // A pending BIM payment gets a retry row whose click calls onRetryBimSetup.
                    PendingBimPayment({ presenter!!.onRetryBimSetup() }, composer2, 0)
                    composer2.R()
                }
                else -> {
                    composer2.z(2113207863)
                    composer2.R()
                }
            }
            composer2.R()
        }
        if (m_2.K()) {
            m_2.U()
        }
    }
    val scope = composer2.m()
    if (scope != null) {
        scope.a { composer3: k_2, _: Int ->
            BimPayment(bimPayment, hasDiscoveredACH, presenter, composer3, y1_2.a(changed or 1))
        }
    }
}

/**
 * Lists saved cards, or draws an add prompt when there are none. There is no dirty mask or skip
 * test here, so the body runs on every call.
 */
fun CardPayments(payments: List<PaymentSummary>, presenter: AccountPresenter?, composer: k_2, changed: Int) {
    val composer2 = composer.j(-422983936)
    if (m_2.K()) {
        m_2.V(-422983936, changed, -1,
                "com.elterel.app.telritro.ui.payment.composables.CardPayments (SavedPaymentComposable.kt:43)")
    }
    if (!payments.isEmpty()) {
        composer2.z(1977355755)
        // Cards are drawn in list order. Each SavedPayment is followed by an m0_2 element built
        // from 16f, including the last one.
        for (paymentSummary in payments) {
            SavedPayment(paymentSummary.id, paymentSummary.paymentType.typeName, paymentSummary.cardLastFour,
                    paymentSummary.paymentType, { presenter!!.onRemovePayment(it) }, composer2, 0)
            m0_2.a(SizeKt.n(Modifier.Companion, g_2.o(16f)), composer2, 6)
        }
        composer2.R()
    } else {
        composer2.z(1977355599)
        val companion = Modifier.Companion
        val fullWidth = SizeKt.h(companion, 0f, 1, null)
        // changed 6 fills the modifier slot, and defaultBits 2 marks style as defaulted, so
        // AddPaymentPrompt uses its theme style. The bound reference presenter!!::onAddPayment is
        // evaluated here, so a null presenter throws during composition when the list is empty.
        AddPaymentPrompt(fullWidth, null, presenter!!::onAddPayment, composer2, 6, 2)
        m0_2.a(SizeKt.n(companion, g_2.o(16f)), composer2, 6)
        composer2.R()
    }
    if (m_2.K()) {
        m_2.U()
    }
    val scope = composer2.m()
    if (scope != null) {
        scope.a { composer3: k_2, _: Int ->
            CardPayments(payments, presenter, composer3, y1_2.a(changed or 1))
        }
    }
}

/**
 * Top-level section that stacks the card list and, when achEnabled is true, the BIM section. Like
 * CardPayments it computes no dirty mask, and it passes shifted bits of its own `changed` down to
 * its children. Slots are payments 0xe, bimPayment 0x70, achEnabled 0x380, isNew 0x1c00 and
 * presenter 0xe000.
 */
fun Payments(payments: List<PaymentSummary>, bimPayment: PaymentSummary?, achEnabled: Boolean, isNew: Boolean, presenter: AccountPresenter?, composer: k_2, changed: Int) {
    val composer2 = composer.j(1873361744)
    if (m_2.K()) {
        m_2.V(1873361744, changed, -1,
                "com.elterel.app.telritro.ui.payment.composables.Payments (SavedPaymentComposable.kt:29)")
    }
    AppTheme(k1.c_2.b(composer2, -1188851707, true) { composer3: k_2, changed2: Int ->
        if ((changed2 and 0xb) == 2 && composer3.k()) {
            composer3.K()
        } else {
            if (m_2.K()) {
                m_2.V(-1188851707, changed2, -1,
                        "com.elterel.app.telritro.ui.payment.composables.Payments.<anonymous> (SavedPaymentComposable.kt:30)")
            }
            val companion = Modifier.Companion
            val spacing = 24f
            // The column has a horizontal padding of 24f and is wrapped by ScrollKt.d with the
            // state from ScrollKt.a(0, composer3, 0, 1).
            val columnModifier = ScrollKt.d(PaddingKt.k(companion, g_2.o(spacing), 0f, 2, null),
                    ScrollKt.a(0, composer3, 0, 1), false, null, false, 14, null)
            composer3.z(-483455358)
            val columnPolicy = o0.g_2.a(o0.b_2.a.h(), p1.b_2.a.i(), composer3, 0)
            // Emits the scrollable column layout node.
            composer3.z(-1323940314)
            val compositeKeyHash = i_2.a(composer3, 0)
            val localMap = composer3.p()
            val nodeFactory = j2.g_2.p
            val constructor = nodeFactory.a()
            val content = w_2.c(columnModifier)
            if (composer3.l() !is d1.e_2) {
                i_2.c()
            }
            composer3.G()
            if (composer3.h()) {
                composer3.D(constructor)
            } else {
                composer3.q()
            }
            val updater = j3_2.a(composer3)
            j3_2.c(updater, columnPolicy, nodeFactory.e())
            j3_2.c(updater, localMap, nodeFactory.g())
            val setCompositeKeyHash = nodeFactory.b()
            if (updater.h() || updater.A() != compositeKeyHash) {
                updater.r(compositeKeyHash)
                updater.g(compositeKeyHash, setCompositeKeyHash)
            }
            content(h2_2.a(h2_2.b(composer3)), composer3, 0)
            composer3.z(2058660585)
            // An m0_2 element of 24f comes before and after the content, at the top and bottom of
            // the column.
            m0_2.a(SizeKt.n(companion, g_2.o(spacing)), composer3, 6)
            // presenter's slot at 0xe000, shifted right by 9, lands in 0x70, which is
            // CardPayments' second slot. The payments slot gets the constant 8. For example,
            // presenter bits 0x4000 become 0x20.
            CardPayments(payments, presenter, composer3, ((changed shr 9) and 0x70) or 8)
            composer3.z(191899702)
            // isNew is passed as BimPayment's hasDiscoveredACH. With achEnabled false, bimPayment
            // and isNew are never read.
            if (achEnabled) {
                val shifted = changed shr 6
                // The slots are remapped for BimPayment. bimPayment's 0x70 shifted right by 3
                // becomes 0xe. isNew's 0x1c00 shifted right by 6 becomes 0x70. presenter's 0xe000
                // shifted right by 6 becomes 0x380. For example, isNew bits 0x800 become 0x20.
                BimPayment(bimPayment, isNew, presenter, composer3, ((changed shr 3) and 0xe) or (shifted and 0x70) or (shifted and 0x380))
            }
            composer3.R()
            m0_2.a(SizeKt.n(companion, g_2.o(spacing)), composer3, 6)
            composer3.R()
            composer3.s()
            composer3.R()
            composer3.R()
            if (m_2.K()) {
                m_2.U()
            }
        }
    } as (k_2, Int) -> Unit, composer2, 6)
    if (m_2.K()) {
        m_2.U()
    }
    val scope = composer2.m()
    if (scope != null) {
        scope.a { composer3: k_2, _: Int ->
            Payments(payments, bimPayment, achEnabled, isNew, presenter, composer3, y1_2.a(changed or 1))
        }
    }
}

/**
 * Draws a row with the rect_x image, the pending_bim_account text and a clickable retry text that
 * calls onRetry. onRetry is the only parameter, so the skip test checks one slot with mask 0xb
 * against 2.
 */
fun PendingBimPayment(onRetry: () -> Unit, composer: k_2, changed: Int) {
    val composer2 = composer.j(1954431601)
    val dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer2.C(onRetry)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((dirty and 0xb) == 2 && composer2.k()) {
        composer2.K()
    } else {
        if (m_2.K()) {
            m_2.V(1954431601, dirty, -1,
                    "com.elterel.app.telritro.ui.payment.composables.PendingBimPayment (SavedPaymentComposable.kt:105)")
        }
        AppTheme(k1.c_2.b(composer2, -459059802, true) { composer3: k_2, changed2: Int ->
            if ((changed2 and 0xb) == 2 && composer3.k()) {
                composer3.K()
            } else {
                if (m_2.K()) {
                    m_2.V(-459059802, changed2, -1,
                            "com.elterel.app.telritro.ui.payment.composables.PendingBimPayment.<anonymous> (SavedPaymentComposable.kt:106)")
                }
                val alignment = p1.b_2.a
                val verticalAlignment = alignment.g()
                val companion = Modifier.Companion
                // The row uses the shared rowHeight from AppDimens and then spans the full width.
                val rowModifier = SizeKt.h(SizeKt.i(companion,
                        AppDimens.dimensions(composer3, 6).rowHeight), 0f, 1, null)
                val theme = h1_2.a
                val themeStable = h1_2.b
                val backgroundModifier = BackgroundKt.c(rowModifier, theme.a(composer3, themeStable).n(),
                        u0.g_2.c(g_2.o(8f)))
                composer3.z(693286680)
                val arrangement = o0.b_2.a
                val rowPolicy = i0_2.a(arrangement.g(), verticalAlignment, composer3, 48)
                // Emits the outer row layout node.
                composer3.z(-1323940314)
                val compositeKeyHash = i_2.a(composer3, 0)
                val localMap = composer3.p()
                val nodeFactory = j2.g_2.p
                val constructor = nodeFactory.a()
                val content = w_2.c(backgroundModifier)
                if (composer3.l() !is d1.e_2) {
                    i_2.c()
                }
                composer3.G()
                if (composer3.h()) {
                    composer3.D(constructor)
                } else {
                    composer3.q()
                }
                val updater = j3_2.a(composer3)
                j3_2.c(updater, rowPolicy, nodeFactory.e())
                j3_2.c(updater, localMap, nodeFactory.g())
                val setCompositeKeyHash = nodeFactory.b()
                if (updater.h() || updater.A() != compositeKeyHash) {
                    updater.r(compositeKeyHash)
                    updater.g(compositeKeyHash, setCompositeKeyHash)
                }
                content(h2_2.a(h2_2.b(composer3)), composer3, 0)
                composer3.z(2058660585)
                val rowScope = k0_2.a
                t_2.a(m2.e_2.d(R.drawable.rect_x, composer3, 0), null,
                        SizeKt.r(PaddingKt.k(companion, g_2.o(16f), 0f, 2, null), g_2.o(56f)), null, null, 0f, null, composer3, 440,
                        120)
                // The inner row gets weight 1f with fill true, so the message takes the width the
                // image leaves, and the retry text keeps its own width at the end.
                val innerRowModifier = rowScope.a(SizeKt.d(companion, 0f, 1, null), 1f, true)
                val innerAlignment = alignment.g()
                composer3.z(693286680)
                val innerPolicy = i0_2.a(arrangement.g(), innerAlignment, composer3, 48)
                // Emits the inner row layout node holding the message.
                composer3.z(-1323940314)
                val innerKeyHash = i_2.a(composer3, 0)
                val innerLocalMap = composer3.p()
                val innerConstructor = nodeFactory.a()
                val innerContent = w_2.c(innerRowModifier)
                if (composer3.l() !is d1.e_2) {
                    i_2.c()
                }
                composer3.G()
                if (composer3.h()) {
                    composer3.D(innerConstructor)
                } else {
                    composer3.q()
                }
                val innerUpdater = j3_2.a(composer3)
                j3_2.c(innerUpdater, innerPolicy, nodeFactory.e())
                j3_2.c(innerUpdater, innerLocalMap, nodeFactory.g())
                val innerSetKeyHash = nodeFactory.b()
                if (innerUpdater.h() || innerUpdater.A() != innerKeyHash) {
                    innerUpdater.r(innerKeyHash)
                    innerUpdater.g(innerKeyHash, innerSetKeyHash)
                }
                innerContent(h2_2.a(h2_2.b(composer3)), composer3, 0)
                composer3.z(2058660585)
                val pendingText = m2.g_2.b(R.string.pending_bim_account, composer3, 0)
                val pendingStyle = theme.c(composer3, themeStable).a()
                val pendingColor = secondaryTextColor(theme.a(composer3, themeStable), composer3, 0)
                val ellipsis = a3.t_2.a.b()
                // The message uses a3.t_2.a.b() for its overflow argument and 2 in the position
                // after the false flag. The retry text below uses 1 in that position.
                i3_2.b(pendingText, rowScope.a(companion, 1f, false), pendingColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 2, 0,
                        null, pendingStyle, composer3, 0, 3120, 55288)
                composer3.R()
                composer3.s()
                composer3.R()
                composer3.R()
                val retryText = m2.g_2.b(R.string.retry, composer3, 0)
                val retryColor = theme.a(composer3, themeStable).j()
                val retryStyle = theme.c(composer3, themeStable).a()
                val retryModifier = PaddingKt.k(companion, g_2.o(24f), 0f, 2, null)
                // Click handler is remembered for as long as onRetry stays the same.
                composer3.z(1157296644)
                val onRetryChanged = composer3.S(onRetry)
                var onClick: Any? = composer3.A()
                // This follows the same caching as in AddPaymentPrompt: the stored click lambda is
                // rebuilt only on the first pass or when S(onRetry) is true.
                if (onRetryChanged || onClick == k_2.a.a()) {
                    onClick = { onRetry() }
                    composer3.r(onClick)
                }
                composer3.R()
                i3_2.b(retryText, ClickableKt.e(retryModifier, false, null, null, onClick as () -> Unit, 7, null), retryColor,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, retryStyle, composer3, 0, 3072,
                        57336)
                composer3.R()
                composer3.s()
                composer3.R()
                composer3.R()
                if (m_2.K()) {
                    m_2.U()
                }
            }
        } as (k_2, Int) -> Unit, composer2, 6)
        if (m_2.K()) {
            m_2.U()
        }
    }
    val scope = composer2.m()
    if (scope != null) {
        scope.a { composer3: k_2, _: Int ->
            PendingBimPayment(onRetry, composer3, y1_2.a(changed or 1))
        }
    }
}

/**
 * Takes no parameters, so it skips only when `changed` is 0 and k() is true. Its whole body is the
 * shared SavedPaymentSingletons.pendingCdwContent inside AppTheme.
 */
fun PendingCDWPayment(composer: k_2, changed: Int) {
    val composer2 = composer.j(-1269991737)
    if (changed == 0 && composer2.k()) {
        composer2.K()
    } else {
        if (m_2.K()) {
            m_2.V(-1269991737, changed, -1,
                    "com.elterel.app.telritro.ui.payment.composables.PendingCDWPayment (SavedPaymentComposable.kt:141)")
        }
        AppTheme(SavedPaymentSingletons.pendingCdwContent, composer2, 6)
        if (m_2.K()) {
            m_2.U()
        }
    }
    val scope = composer2.m()
    if (scope != null) {
        scope.a { composer3: k_2, _: Int ->
            PendingCDWPayment(composer3, y1_2.a(changed or 1))
        }
    }
}

/**
 * Draws one saved payment row: the type icon, the cardType label, the last four digits in brackets
 * for non-ACH types, and a clickable change text that calls onRemove with paymentId. Slots are
 * paymentId 0xe, cardType 0x70, cardLastFour 0x380, paymentType 0x1c00 and onRemove 0xe000.
 */
fun SavedPayment(paymentId: String?, cardType: String, cardLastFour: String?, paymentType: PaymentType, onRemove: (String?) -> Unit, composer: k_2, changed: Int) {
    val composer2 = composer.j(-857861755)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer2.S(paymentId)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer2.S(cardType)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer2.S(cardLastFour)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer2.S(paymentType)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer2.C(onRemove)) 16384 else 8192)
    }
    // 0xb6db covers bit 0 and the low and high bits of all five slots, and 9362 (0x2492) is the
    // value 2 in every slot. For example, 2 or 16 or 128 or 1024 or 8192 = 9362 skips. A paymentId
    // slot of 4 gives 9364, which masks to 9360 and composes.
    if ((dirty and 0xb6db) == 9362 && composer2.k()) {
        composer2.K()
    } else {
        if (m_2.K()) {
            m_2.V(-857861755, dirty, -1,
                    "com.elterel.app.telritro.ui.payment.composables.SavedPayment (SavedPaymentComposable.kt:164)")
        }
        val contentDirty = dirty
        AppTheme(k1.c_2.b(composer2, 1071573818, true) { composer3: k_2, changed2: Int ->
            if ((changed2 and 0xb) == 2 && composer3.k()) {
                composer3.K()
            } else {
                if (m_2.K()) {
                    m_2.V(1071573818, changed2, -1,
                            "com.elterel.app.telritro.ui.payment.composables.SavedPayment.<anonymous> (SavedPaymentComposable.kt:165)")
                }
                val alignment = p1.b_2.a
                val verticalAlignment = alignment.g()
                val companion = Modifier.Companion
                val rowModifier = SizeKt.h(SizeKt.i(companion,
                        AppDimens.dimensions(composer3, 6).rowHeight), 0f, 1, null)
                val theme = h1_2.a
                val themeStable = h1_2.b
                val backgroundModifier = BackgroundKt.c(rowModifier, theme.a(composer3, themeStable).n(),
                        u0.g_2.c(g_2.o(8f)))
                composer3.z(693286680)
                val arrangement = o0.b_2.a
                val rowPolicy = i0_2.a(arrangement.g(), verticalAlignment, composer3, 48)
                // Emits the outer row layout node.
                composer3.z(-1323940314)
                val compositeKeyHash = i_2.a(composer3, 0)
                val localMap = composer3.p()
                val nodeFactory = j2.g_2.p
                val constructor = nodeFactory.a()
                val content = w_2.c(backgroundModifier)
                if (composer3.l() !is d1.e_2) {
                    i_2.c()
                }
                composer3.G()
                if (composer3.h()) {
                    composer3.D(constructor)
                } else {
                    composer3.q()
                }
                val updater = j3_2.a(composer3)
                j3_2.c(updater, rowPolicy, nodeFactory.e())
                j3_2.c(updater, localMap, nodeFactory.g())
                val setCompositeKeyHash = nodeFactory.b()
                if (updater.h() || updater.A() != compositeKeyHash) {
                    updater.r(compositeKeyHash)
                    updater.g(compositeKeyHash, setCompositeKeyHash)
                }
                content(h2_2.a(h2_2.b(composer3)), composer3, 0)
                composer3.z(2058660585)
                val rowScope = k0_2.a
                // The icon resource always comes from paymentType.iconRes. The content description
                // is looked up only when contentDescriptionRes is not null, and otherwise stays
                // null.
                val icon = m2.e_2.d(paymentType.iconRes, composer3, 0)
                val descriptionRes = paymentType.contentDescriptionRes
                composer3.z(763787085)
                // The lookup sits inside the z(763787085)/R() pair, so the calls after it are the
                // same whether or not a string is read.
                val description = if (descriptionRes == null) null else m2.g_2.b(descriptionRes, composer3, 0)
                composer3.R()
                t_2.a(icon, description, SizeKt.r(PaddingKt.k(companion, g_2.o(16f), 0f, 2, null), g_2.o(56f)), null, null, 0f, null,
                        composer3, 392, 120)
                // The weighted inner row fills the space between the icon and the change text.
                val innerRowModifier = rowScope.a(companion, 1f, true)
                composer3.z(693286680)
                val innerPolicy = i0_2.a(arrangement.g(), alignment.j(), composer3, 0)
                // Emits the inner row layout node holding the card texts.
                composer3.z(-1323940314)
                val innerKeyHash = i_2.a(composer3, 0)
                val innerLocalMap = composer3.p()
                val innerConstructor = nodeFactory.a()
                val innerContent = w_2.c(innerRowModifier)
                if (composer3.l() !is d1.e_2) {
                    i_2.c()
                }
                composer3.G()
                if (composer3.h()) {
                    composer3.D(innerConstructor)
                } else {
                    composer3.q()
                }
                val innerUpdater = j3_2.a(composer3)
                j3_2.c(innerUpdater, innerPolicy, nodeFactory.e())
                j3_2.c(innerUpdater, innerLocalMap, nodeFactory.g())
                val innerSetKeyHash = nodeFactory.b()
                if (innerUpdater.h() || innerUpdater.A() != innerKeyHash) {
                    innerUpdater.r(innerKeyHash)
                    innerUpdater.g(innerKeyHash, innerSetKeyHash)
                }
                innerContent(h2_2.a(h2_2.b(composer3)), composer3, 0)
                composer3.z(2058660585)
                val cardTypeStyle = theme.c(composer3, themeStable).a()
                val black = m2.b_2.a(R.color.black, composer3, 0)
                val ellipsis = a3.t_2.a.b()
                // cardType's slot (0x70), shifted right by 3, becomes the first slot (0xe) for the
                // label's text. For example, 32 becomes 4. A long label is cut using a3.t_2.a.b()
                // and the value 1 in the same position as the pending message's 2.
                i3_2.b(cardType, rowScope.a(companion, 1f, false), black, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1,
                        0, null, cardTypeStyle, composer3, (contentDirty shr 3) and 0xe, 3120, 55288)
                // ACH accounts show no last four digits.
                composer3.z(763787639)
                // The check compares the cardType string against PaymentType.ACH.typeName, not the
                // paymentType argument. A label equal to that name hides the digits even if
                // paymentType differs.
                if (cardType != PaymentType.ACH.typeName) {
                    // For example, "1234" is shown as "(1234)", and a null cardLastFour shows an
                    // empty text.
                    val lastFourText = if (cardLastFour != null) "(" + cardLastFour + ")" else ""
                    val lastFourStyle = theme.c(composer3, themeStable).a()
                    i3_2.b(lastFourText, null, m2.b_2.a(R.color.black, composer3, 0), 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 1, 0, null, lastFourStyle, composer3, 0, 3072, 57338)
                }
                composer3.R()
                composer3.R()
                composer3.s()
                composer3.R()
                composer3.R()
                val changeText = m2.g_2.b(R.string.change, composer3, 0)
                val changeColor = theme.a(composer3, themeStable).j()
                val changeStyle = theme.c(composer3, themeStable).a()
                val changeModifier = PaddingKt.k(companion, g_2.o(24f), 0f, 2, null)
                // Click handler is remembered for as long as onRemove and paymentId stay the same.
                composer3.z(511388516)
                // `or` is not short-circuiting, so S(onRemove) and S(paymentId) both run on every
                // pass. The stored lambda is rebuilt when either reports true.
                val callbackChanged = composer3.S(onRemove) or composer3.S(paymentId)
                var onClick: Any? = composer3.A()
                if (callbackChanged || onClick == k_2.a.a()) {
                    // The click label comes from R.string.change, but the handler calls onRemove
                    // with paymentId. Callers here wire that to onRemovePayment.
                    onClick = { onRemove(paymentId) }
                    composer3.r(onClick)
                }
                composer3.R()
                i3_2.b(changeText, ClickableKt.e(changeModifier, false, null, null, onClick as () -> Unit, 7, null), changeColor,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, changeStyle, composer3, 0, 3072,
                        57336)
                composer3.R()
                composer3.s()
                composer3.R()
                composer3.R()
                if (m_2.K()) {
                    m_2.U()
                }
            }
        } as (k_2, Int) -> Unit, composer2, 6)
        if (m_2.K()) {
            m_2.U()
        }
    }
    // The re-registered call repeats every argument unchanged, with bit 0 of `changed` set.
    val scope = composer2.m()
    if (scope != null) {
        scope.a { composer3: k_2, _: Int ->
            SavedPayment(paymentId, cardType, cardLastFour, paymentType, onRemove, composer3, y1_2.a(changed or 1))
        }
    }
}
