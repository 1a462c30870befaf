/*
 * Builds the featured coupon row for one Offer and is made of four composable functions that pass
 * the same composer down. featuredCoupon reads the offer's end date, title and secondary image. It
 * nests an outer row, an inner row and a fixed box, and ends with a toggle button whose click
 * calls onToggleOffer with that same offer. The icon and the stacked text are drawn by their own
 * functions, which it calls with defaulted modifiers. Each function builds a dirty bitmask from
 * changed and `$default` and registers a lambda that calls itself again with the same arguments.
 */
package com.elterel.app.telritro.ui.qtpay.composables.scan

import a3.j_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.ui.e_2
import androidx.compose.ui.platform.u3_2
import com.elterel.app.telritro.ui.shared.composables.button.ButtonComposables
import d1.h2_2
import d1.i_2
import d1.j3_2
import d1.k_2
import d1.m_2
import d1.y1_2
import d3.s_2
import h2.w_2
import k0.t_2
import o0.i0_2
import o0.j0_2
import o0.k0_2
import offers.Offer
import u1.m1_2
import u2.y_2
import y0.i3_2

/**
 * Draws the whole coupon row: the icon and the title and expiry text sit in an inner row that
 * takes the leftover width, and the add or remove button sits after it. Bit 1 of `$default` means
 * the caller left out modifier.
 */
fun featuredCoupon(modifier: e_2?, featuredOffer: Offer, isSelected: Boolean, onToggleOffer: (Offer) -> Unit, composer: k_2, changed: Int, `$default`: Int) {
    val composer2 = composer.j(-1732426959)
    val dirty = changed
    // When bit 1 of `$default` is set, e_2.a_5 replaces whatever was passed. The restart lambda
    // reuses modifier2, so both paths see the same value.
    val modifier2 = if ((`$default` and 1) != 0) e_2.a_5 else modifier
    if (m_2.K()) {
        m_2.V(-1732426959, dirty, -1, "com.elterel.app.telritro.ui.qtpay.composables.scan.FeaturedCoupon (QTPayFeaturedCoupon.kt:37)")
    }
    val expirationDate = featuredOffer.formattedOfferEnd
    // The button label joins the add_coupon_to_list string, a space and the offer title, so a
    // title of "Milk" gives "<resource text> Milk".
    val label = `m2`.g_2.b(app.telritro.com.telritro.R.string.add_coupon_to_list, composer2, 0) + " " + featuredOffer.offerTitle
    // The outer row receives the caller's modifier. The inner containers below start from e_2.a_5
    // instead.
    val rowModifier = o_2.h(modifier2, 0.0f, 1, null)
    val horizontalArrangement = o0.b_2.a.g()
    val verticalAlignment = p1.b_2.a.g()
    composer2.z(693286680)
    val rowMeasurePolicy = i0_2.a(horizontalArrangement, verticalAlignment, composer2, 54)
    composer2.z(-1323940314)
    val compositeKeyHash = i_2.a(composer2, 0)
    val localMap = composer2.p()
    val nodeCompanion = j2.g_2.p
    val nodeFactory = nodeCompanion.a()
    val materializer = w_2.c(rowModifier)
    // If composer2.l() is not a d1.e_2, i_2.c() runs first; the same check repeats before every
    // container in this file.
    if (composer2.l() !is d1.e_2) {
        i_2.c()
    }
    composer2.G()
    // composer2.h() picks between D(nodeFactory) and q(). The measure policy, local map and key
    // hash are then written through updater on both paths.
    if (composer2.h()) {
        composer2.D(nodeFactory)
    } else {
        composer2.q()
    }
    val updater = j3_2.a(composer2)
    j3_2.c(updater, rowMeasurePolicy, nodeCompanion.e())
    j3_2.c(updater, localMap, nodeCompanion.g())
    val setCompositeKeyHash = nodeCompanion.b()
    // The key hash is written again only when updater.h() is true or the stored value from A()
    // differs from compositeKeyHash.
    if (updater.h() || updater.A() != compositeKeyHash) {
        updater.r(compositeKeyHash)
        updater.g(compositeKeyHash, setCompositeKeyHash)
    }
    materializer.F0(h2_2.a(h2_2.b(composer2)), composer2, 0)
    composer2.z(2058660585)
    val modifierCompanion = e_2.a_5
    // The inner row takes 1.0f through j0_2.b with fill set to false, so it shares the outer row
    // with the button that follows it.
    val innerRowModifier = j0_2.b(k0_2.a, modifierCompanion, 1.0f, false, 2, null)
    val horizontalArrangement2 = o0.b_2.a.g()
    val verticalAlignment2 = p1.b_2.a.g()
    composer2.z(693286680)
    val rowMeasurePolicy2 = i0_2.a(horizontalArrangement2, verticalAlignment2, composer2, 54)
    composer2.z(-1323940314)
    val compositeKeyHash2 = i_2.a(composer2, 0)
    val localMap2 = composer2.p()
    val nodeFactory2 = nodeCompanion.a()
    val materializer2 = w_2.c(innerRowModifier)
    if (composer2.l() !is d1.e_2) {
        i_2.c()
    }
    composer2.G()
    if (composer2.h()) {
        composer2.D(nodeFactory2)
    } else {
        composer2.q()
    }
    val updater2 = j3_2.a(composer2)
    j3_2.c(updater2, rowMeasurePolicy2, nodeCompanion.e())
    j3_2.c(updater2, localMap2, nodeCompanion.g())
    val setCompositeKeyHash2 = nodeCompanion.b()
    if (updater2.h() || updater2.A() != compositeKeyHash2) {
        updater2.r(compositeKeyHash2)
        updater2.g(compositeKeyHash2, setCompositeKeyHash2)
    }
    materializer2.F0(h2_2.a(h2_2.b(composer2)), composer2, 0)
    composer2.z(2058660585)
    val boxAlignment = p1.b_2.a.c()
    // The icon box gets 64 through o_2.n before o_2.d, so a missing image leaves an empty slot of
    // that size rather than shifting the text.
    val boxModifier = o_2.d(o_2.n(modifierCompanion, d3.g_2.o(64)), 0.0f, 1, null)
    composer2.z(733328855)
    val boxMeasurePolicy = androidx.compose.foundation.layout.f_2.h(boxAlignment, false, composer2, 6)
    composer2.z(-1323940314)
    val compositeKeyHash3 = i_2.a(composer2, 0)
    val localMap3 = composer2.p()
    val nodeFactory3 = nodeCompanion.a()
    val materializer3 = w_2.c(boxModifier)
    if (composer2.l() !is d1.e_2) {
        i_2.c()
    }
    composer2.G()
    if (composer2.h()) {
        composer2.D(nodeFactory3)
    } else {
        composer2.q()
    }
    val updater3 = j3_2.a(composer2)
    j3_2.c(updater3, boxMeasurePolicy, nodeCompanion.e())
    j3_2.c(updater3, localMap3, nodeCompanion.g())
    val setCompositeKeyHash3 = nodeCompanion.b()
    if (updater3.h() || updater3.A() != compositeKeyHash3) {
        updater3.r(compositeKeyHash3)
        updater3.g(compositeKeyHash3, setCompositeKeyHash3)
    }
    materializer3.F0(h2_2.a(h2_2.b(composer2)), composer2, 0)
    composer2.z(2058660585)
    val boxScope = androidx.compose.foundation.layout.g_2.a
    // `$default` = 2 sets the icon's modifier bit, so featuredCouponIcon replaces its null
    // modifier with e_2.a_5.
    featuredCouponIcon(
        image = featuredOffer.secondaryImage,
        modifier = null,
        composer = composer2,
        changed = 0,
        `$default` = 2
    )
    // The R, s, R, R run closes the box opened by its z/G/z/z calls. Moving a call across it
    // changes which container holds that child.
    composer2.R()
    composer2.s()
    composer2.R()
    composer2.R()
    // `$default` = 4 marks only the text's modifier as defaulted, so title and expirationDate are
    // both checked for change.
    featuredCouponStackedText(
        title = featuredOffer.offerTitle,
        expirationDate = expirationDate,
        modifier = null,
        composer = composer2,
        changed = 0,
        `$default` = 4
    )

    // This closes the inner row, so the button below lands in the outer row next to it.
    composer2.R()
    composer2.s()
    composer2.R()
    composer2.R()
    // The selected flag's bits are taken from changed: (dirty shr 6) and 14 moves the third
    // parameter's slot down. If changed holds 256, that gives 4, which is then or-ed with 3072.
    // The lambda captures featuredOffer, so a click always toggles the offer this row was built
    // for.
    ButtonComposables.addItemButton(isSelected, { onToggleOffer(featuredOffer) }, label, "ToggleFeaturedCoupon", composer2, ((dirty shr 6) and 14) or 3072, 0)
    composer2.R()
    composer2.s()
    composer2.R()
    composer2.R()

    if (m_2.K()) {
        m_2.U()
    }
    // composer2.m() can return null. A lambda is registered only when it does not, and it re-calls
    // with the original `$default` and with changed passed through y1_2.a after its lowest bit is
    // set.
    val endRestartGroup = composer2.m()
    if (endRestartGroup != null) {
        endRestartGroup.a { restartComposer, _ ->
            featuredCoupon(modifier2, featuredOffer, isSelected, onToggleOffer, restartComposer, y1_2.a(changed or 1), `$default`)
        }
    }
    return
}

/**
 * Shows the offer image, clipped by u0.g_2.c(d3.g_2.o(10)), or nothing for a null or blank URL.
 * The image gets two placeholder painters from QTPayFeaturedCouponComposables.
 */
fun featuredCouponIcon(image: String?, modifier: e_2?, composer: k_2, changed: Int, `$default`: Int) {
    val composer2 = composer.j(353173664)
    var dirty: Int
    // The image slot uses bits 1–3 of dirty. A defaulted image adds 6. Otherwise, if the caller
    // left those bits at 0, composer2.S(image) sets 4 when true or 2 when false.
    if ((`$default` and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 14) == 0) {
        dirty = (if (composer2.S(image)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The modifier slot uses bits 4–6. A defaulted modifier adds 48. Otherwise
    // composer2.S(modifier) adds 32 when true or 16 when false.
    val modifierDefaulted = (`$default` and 2) != 0
    var modifier2 = modifier
    if (modifierDefaulted) {
        dirty = dirty or 48
    } else if ((changed and 112) == 0) {
        dirty = dirty or if (composer2.S(modifier)) 32 else 16
    }
    // Mask 91 keeps bits 0, 1, 3, 4 and 6. With both slots at their false values, 2 | 16 gives 18
    // and the body is skipped via K() when composer2.k() is true. A changed image gives 4 | 16 =
    // 20, which masks to 16, so the body runs.
    if ((dirty and 91) == 18 && composer2.k()) {
        composer2.K()
    } else {
        if (modifierDefaulted) {
            modifier2 = e_2.a_5
        }
        if (m_2.K()) {
            m_2.V(353173664, dirty, -1, "com.elterel.app.telritro.ui.qtpay.composables.scan.FeaturedCouponIcon (QTPayFeaturedCoupon.kt:86)")
        }
        // Nothing is drawn when there is no image
        if (!image.isNullOrBlank()) {
            // The tag "FeaturedCouponImage" is applied through u3_2.a on top of the caller's
            // modifier.
            val imageModifier = u3_2.a(r1.e_2.a(modifier2, u0.g_2.c(d3.g_2.o(10))), "FeaturedCouponImage")
            val composables = QTPayFeaturedCouponComposables
            val firstPlaceholder = x5.b_2.i(composables.featuredCouponPreview)
            val secondPlaceholder = x5.b_2.i(composables.featuredCouponPreviewAlt)
            val contentScale = h2.f_2.a.e()
            val placeholderStability = x5.h_2.a
            // The flag word ors the image bits (dirty and 14) with 24624 and with x5.h_2.a shifted
            // by 21 and by 24.
            x5.b_2.a(image, null, imageModifier, null, contentScale, 0.0f, null,
                firstPlaceholder,
                secondPlaceholder,
                null, null, composer2, (dirty and 14) or 24624 or (placeholderStability shl 21) or (placeholderStability shl 24), 0, 1640)
        }
        if (m_2.K()) {
            m_2.U()
        }
    }
    val endRestartGroup = composer2.m()
    if (endRestartGroup != null) {
        endRestartGroup.a { restartComposer, _ ->
            featuredCouponIcon(image, modifier2, restartComposer, y1_2.a(changed or 1), `$default`)
        }
    }
}

/**
 * Draws the ic_offers_active drawable through t_2.a with the same content scale as the image. It
 * takes no arguments besides the composer.
 */
fun featuredCouponIconFallback(composer: k_2, changed: Int) {
    val composer2 = composer.j(-793159930)
    // The body runs whenever changed is nonzero or composer2.k() is false. Only changed == 0
    // together with k() true leads to K().
    if (changed != 0 || !composer2.k()) {
        if (m_2.K()) {
            m_2.V(-793159930, changed, -1, "com.elterel.app.telritro.ui.qtpay.composables.scan.FeaturedCouponIconFallback (QTPayFeaturedCoupon.kt:77)")
        }
        val painter = m2.e_2.d(app.telritro.com.telritro.R.drawable.ic_offers_active, composer2, 0)
        t_2.a(painter, null, null, null, h2.f_2.a.e(), 0.0f, null, composer2, 24632, 108)
        if (m_2.K()) {
            m_2.U()
        }
    } else {
        composer2.K()
    }
    val endRestartGroup = composer2.m()
    if (endRestartGroup != null) {
        endRestartGroup.a { restartComposer, _ ->
            featuredCouponIconFallback(restartComposer, y1_2.a(changed or 1))
        }
    }

}

/**
 * Stacks the title over an "Expires …" line in a column indented by 12 on one side. Title is
 * nullable, while expirationDate is always used as given.
 */
fun featuredCouponStackedText(title: String?, expirationDate: String, modifier: e_2?, composer: k_2, changed: Int, `$default`: Int) {
    val composer2 = composer.j(375285170)
    var dirty = changed
    var modifier2 = modifier
    // Three slots are built with the same pattern: title uses bits 1–3 (6, 4 or 2), expirationDate
    // uses bits 4–6 (48, 32 or 16) and modifier uses bits 7–9 (384, 256 or 128).
    if ((`$default` and 1) != 0) {
        dirty = dirty or 6
    } else if ((dirty and 14) == 0) {
        dirty = dirty or if (composer2.S(title)) 4 else 2
    }
    if ((`$default` and 2) != 0) {
        dirty = dirty or 48
    } else if ((dirty and 112) == 0) {
        dirty = dirty or if (composer2.S(expirationDate)) 32 else 16
    }
    if ((`$default` and 4) != 0) {
        dirty = dirty or 384
    } else if ((dirty and 896) == 0) {
        dirty = dirty or if (composer2.S(modifier)) 256 else 128
    }
    // Mask 731 covers the three slots plus bit 0. Only 2 | 16 | 128 = 146, meaning all three
    // checks were false, can skip the body.
    if ((dirty and 731) == 146 && composer2.k()) {
        composer2.K()
    } else {
        if ((`$default` and 4) != 0) {
            modifier2 = e_2.a_5
        }
        if (m_2.K()) {
            m_2.V(375285170, changed, -1, "com.elterel.app.telritro.ui.qtpay.composables.scan.FeaturedCouponStackedTextEnhanced (QTPayFeaturedCoupon.kt:109)")
        }
        val verticalArrangement = o0.b_2.a.b()
        val horizontalAlignment = p1.b_2.a.i()
        val columnModifier = androidx.compose.foundation.layout.l_2.m(
            o_2.h(modifier2, 0.0f, 1, null),
            d3.g_2.o(12), 0.0f, 0.0f, 0.0f, 14, null)
        composer2.z(-483455358)
        val columnMeasurePolicy = o0.g_2.a(verticalArrangement, horizontalAlignment, composer2, 54)
        composer2.z(-1323940314)
        val compositeKeyHash = i_2.a(composer2, 0)
        val localMap = composer2.p()
        val nodeCompanion = j2.g_2.p

        val nodeFactory = nodeCompanion.a()
        val materializer = w_2.c(columnModifier)
        if (composer2.l() !is d1.e_2) {
            i_2.c()
        }
        composer2.G()
        if (composer2.h()) {
            composer2.D(nodeFactory)
        } else {
            composer2.q()
        }
        val updater = j3_2.a(composer2)
        j3_2.c(updater, columnMeasurePolicy, nodeCompanion.e())
        j3_2.c(updater, localMap, nodeCompanion.g())
        val setCompositeKeyHash = nodeCompanion.b()
        if (updater.h() || updater.A() != compositeKeyHash) {
            updater.r(compositeKeyHash)
            updater.g(compositeKeyHash, setCompositeKeyHash)
        }
        materializer.F0(h2_2.a(h2_2.b(composer2)), composer2, 0)
        composer2.z(2058660585)
        val columnScope = o0.i_2.a
        composer2.z(-85313469)
        // A null title falls back to the featured_offer string. An empty title is kept as is and
        // draws an empty line.
        val titleText = if (title == null) m2.g_2.b(app.telritro.com.telritro.R.string.featured_offer, composer2, 0) else title
        composer2.R()
        i3_2.b(
            titleText,
            u3_2.a(e_2.a_5, "Featured Coupon Title"),
            0L,
            s_2.d(15),
            null,
            y_2.z.a(),
            null,
            0L,
            null,
            j_2.g(j_2.b.d()),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer2,
            199728,
            0,
            130516)
        // The expiry line adds the literal prefix "Expires " to the date string, so "Jan 5" shows
        // as "Expires Jan 5". It is drawn at 14 with the color from m1_2.b.c(), against 15 for the
        // title.
        i3_2.b(
            "Expires " + expirationDate,
            u3_2.a(e_2.a_5, "Featured Coupon Expiration"),
            m1_2.b.c(),
            s_2.d(14),
            null,
            null,
            null,
            0L,
            null,
            j_2.g(j_2.b.d()),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer2,
            3504,
            0,
            130544)
        composer2.R()
        composer2.s()
        composer2.R()
        composer2.R()
        if (m_2.K()) {
            m_2.U()
        }
    }
    // The restart lambda passes modifier2, so when bit 4 of `$default` is set the defaulted
    // e_2.a_5 is sent back, and the same bit replaces it again.
    val endRestartGroup = composer2.m()
    if (endRestartGroup != null) {
        endRestartGroup.a { restartComposer, _ ->
            featuredCouponStackedText(title, expirationDate, modifier2, restartComposer, y1_2.a(changed or 1), `$default`)
        }
    }

}
