package app.ui.compose

import app.utils.ResponseCallback
import host.SnackbarHostView
import lambdas.ComposableLambdas
import layout.BoxPolicies
import locals.UiLocals
import modifier.Alignments
import modifier.ModifierMaterializer
import overlay.OverlayEntry
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.NodeUpdater
import theme.ThemeScope
import units.DensityConverter
import units.Dimension

/**
 * mode picks the body: 0 shows the snackbar host, 1 wraps a mode-0 lambda in the theme, and any
 * other value lays out an overlay entry.
 */
class ComposeContentLambda : Function2<Any?, Any?, Any?> {
    val mode: Int
    val owner: Any?

    constructor(controller: SnackbarController, mode: Int) {
        this.mode = mode
        this.owner = controller
    }

    /**
     * The callback is not stored; this constructor always selects mode 2.
     */
    constructor(entry: OverlayEntry, callback: ResponseCallback?) {
        this.mode = 2
        this.owner = entry
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = obj as ComposeContext
                // The low two bits of the changed flags equal 2 when no input changed, and only
                // then may a skipping composer reuse its previous output.
                if (((obj2 as Number).toInt() and 3) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    (composer as ComposeContextImpl).skipToGroupEnd()
                } else {
                    SnackbarHostView.content((owner as SnackbarController).resultChannel, null, composer, 0)
                }
                return Unit
            }
            1 -> {
                val composer = obj as ComposeContext
                if (((obj2 as Number).toInt() and 3) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    (composer as ComposeContextImpl).skipToGroupEnd()
                } else {
                    ThemeScope.wrap(
                        null,
                        ComposableLambdas.create(272564321, ComposeContentLambda(owner as SnackbarController, 0), composer),
                        composer,
                        48
                    )
                }
                return Unit
            }
            else -> {
                val composer = obj as ComposeContext
                if (((obj2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val minHeight = Dimension(0f)
                val heightPx = (owner as OverlayEntry).heightPx
                val impl = composer as ComposeContextImpl
                // Paired with the end call below; density is read inside this group.
                impl.startReplaceGroup(-79807737)
                val heightDp = (impl.consume(UiLocals.density) as DensityConverter).toDp(heightPx)
                impl.end(false)
                val height = Dimension(heightDp)
                // The box is at least as tall as the entry, never negative
                val boxModifier = androidx.compose.foundation.layout.a_2.b(
                    (if (minHeight.compareTo(height) < 0) height else minHeight).value
                )
                val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                val factory = androidx.compose.ui.node.e_2.b
                impl.startReusableNode()
                // A node is created only while inserting; otherwise the existing node is reused in
                // place.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(measurePolicy, androidx.compose.ui.node.e_2.e, composer)
                NodeUpdater.set(localMap, androidx.compose.ui.node.e_2.d, composer)
                val setKeyHash = androidx.compose.ui.node.e_2.f
                // The key hash is pushed to the node only on insert or when it differs from the
                // remembered one, so unchanged keys cost no update.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    impl.updateRememberedValue(keyHash)
                    impl.apply(keyHash, setKeyHash)
                }
                NodeUpdater.set(materialized, androidx.compose.ui.node.e_2.c, composer)
                impl.consume(ThemeScope.localTheme)
                throw ClassCastException()
            }
        }
    }
}
