/*
 * A ConstraintLayout-based button that inflates text, icon and progress children and styles them
 * once in its constructor from styled attributes. The constructor picks either a stroked
 * transparent background or a ripple background. setLoading uses accentColor, which the
 * constructor stores, to tint the progress view. setLoading then swaps the text and icon for that
 * view and toggles the enabled state. Callers can later replace the background through
 * setButtonBackgroundColorAttr or change the text through the text property or
 * setTextAndVisibility.
 */
package com.norrivia.common.view

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import annotations.PublicApi
import colors.blendColors
import databinding.SubmitButtonBinding
import extensions.getDrawableOrNull
import extensions.getThemeColor
import java.util.Arrays
import tint.colorStateList
import utils.AppUtils
import com.norrivia.luckydays.R

@PublicApi
class NorriviaSubmitButton : ConstraintLayout {

    /**
     * Starts as the theme's colorPrimary and is then overwritten by the constructor, even when the
     * attribute is missing and the value read is MAGENTA.
     */
    private var backgroundColor = getThemeColor(context, R.attr.colorPrimary)
    /**
     * Holds the accentColor attribute after construction; setLoading reads it to tint the progress
     * indicator.
     */
    private var accentColor = Color.MAGENTA

    /**
     * Inflated as a property initializer, so the children exist before the constructor body styles
     * them.
     */
    private val binding = SubmitButtonBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // With defStyleAttr 0, Theme_Norrivia_SubmitButton supplies the values for attributes not
        // set in XML.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.NorriviaSubmitButton,
            0,
            R.style.Theme_Norrivia_SubmitButton,
        )

        // Color.MAGENTA marks color attributes that were not set.
        backgroundColor = typedArray.getColor(
            R.styleable.NorriviaSubmitButton_backgroundColor,
            Color.MAGENTA,
        )

        val rippleColor = typedArray.getColor(
            R.styleable.NorriviaSubmitButton_rippleColor,
            Color.MAGENTA,
        )

        val textColor = typedArray.getColor(
            R.styleable.NorriviaSubmitButton_textColor,
            Color.MAGENTA,
        )

        val disabledTextColor = typedArray.getColor(
            R.styleable.NorriviaSubmitButton_disabledTextColor,
            Color.MAGENTA,
        )

        this.accentColor = typedArray.getColor(
            R.styleable.NorriviaSubmitButton_accentColor,
            Color.MAGENTA,
        )

        val accentDisabledColor = typedArray.getColor(
            R.styleable.NorriviaSubmitButton_accentDisabledColor,
            Color.MAGENTA,
        )

        val strokeColor = typedArray.getColor(
            R.styleable.NorriviaSubmitButton_strokeColor,
            Color.MAGENTA,
        )

        val allCaps = typedArray.getBoolean(
            R.styleable.NorriviaSubmitButton_textAllCaps,
            true,
        )

        val buttonEnabled = typedArray.getBoolean(R.styleable.NorriviaSubmitButton_enabled, true)
        isEnabled = buttonEnabled

        // A disabled text color is passed only when the attribute was set; otherwise null goes in
        // its place.
        binding.submitButtonText.setTextColor(
            colorStateList(textColor, disabledTextColor.takeIf { it != Color.MAGENTA }),
        )

        binding.submitButtonIconView.imageTintList = colorStateList(
            accentColor,
            accentDisabledColor.takeIf { it != Color.MAGENTA },
        )

        // A stroke color takes precedence: the button then gets a transparent stroked shape with
        // no ripple, and backgroundColor and rippleColor go unused.
        if (strokeColor != Color.MAGENTA) {
            setBackgroundWithStroke(strokeColor)
        } else {
            background = createRippleBackground(backgroundColor, rippleColor)
        }

        binding.submitButtonText.isAllCaps = allCaps

        // Read as whole pixels and applied in px units, so no second density scaling happens; for
        // example, 14.6px becomes 14.
        val textSize = typedArray.getDimensionPixelOffset(R.styleable.NorriviaSubmitButton_textSize, 0)
        binding.submitButtonText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())

        // The start drawable is tinted with textColor for every state, unlike the text, which can
        // have a disabled variant.
        TextViewCompat.setCompoundDrawableTintList(
            binding.submitButtonText,
            ColorStateList.valueOf(textColor),
        )

        binding.submitButtonText.compoundDrawablePadding = typedArray.getDimensionPixelOffset(
            R.styleable.NorriviaSubmitButton_drawablePadding,
            0,
        )

        // A -1 result means no drawableStart was given and becomes a null id.
        val startDrawableId = typedArray.getResourceId(
            R.styleable.NorriviaSubmitButton_drawableStart,
            -1,
        ).takeIf { it != -1 }

        // Holds a dimen resource id rather than a dimension, and it is resolved to pixels below.
        val startDrawableSizeId = typedArray.getResourceId(
            R.styleable.NorriviaSubmitButton_drawableStartSize,
            R.dimen.norrivia_common_margin_medium_large,
        )

        val startDrawable = binding.submitButtonText.context.getDrawableOrNull(startDrawableId)
        val startDrawableSize = binding.submitButtonText.resources.getDimensionPixelOffset(startDrawableSizeId)

        // Both sides use the same size, so the drawable is square; setCompoundDrawables uses these
        // bounds as they are, which is why they are set first.
        startDrawable?.setBounds(0, 0, startDrawableSize, startDrawableSize)
        binding.submitButtonText.setCompoundDrawables(startDrawable, null, null, null)

        val iconDrawable = typedArray.getDrawable(R.styleable.NorriviaSubmitButton_icon)
        binding.submitButtonIconView.setImageDrawable(iconDrawable)
        // GONE rather than INVISIBLE, so a button without an icon reserves no space for it.
        binding.submitButtonIconView.visibility = if (iconDrawable == null) View.GONE else View.VISIBLE

        text = typedArray.getString(R.styleable.NorriviaSubmitButton_text)
        typedArray.recycle()

        // Animates the child visibility changes that setLoading makes.
        layoutTransition = LayoutTransition()
        binding.submitButtonText.maxLines = 1
        binding.submitButtonText.ellipsize = TextUtils.TruncateAt.END
    }

    private fun setBackgroundWithStroke(strokeColor: Int) {
        val cornerRadius = resources.getDimensionPixelOffset(R.dimen.norrivia_common_corner_radius_normal).toFloat()
        val background = GradientDrawable()
        background.setColor(ColorStateList.valueOf(Color.TRANSPARENT))
        background.cornerRadius = cornerRadius
        background.setStroke(
            resources.getDimensionPixelOffset(R.dimen.norrivia_common_stroke_width_thin),
            ColorStateList.valueOf(strokeColor),
        )
        this.background = background
    }

    var text: CharSequence?
        get() = binding.submitButtonText.text
        set(value) {
            binding.submitButtonText.text = value
        }

    /**
     * Returns only the text; visibility is not part of the result.
     */
    fun getTextAndVisibility(): CharSequence = binding.submitButtonText.text

    fun setTextAndVisibility(value: CharSequence?) {
        binding.submitButtonText.text = value
        // Only null hides the whole button; an empty string keeps it visible.
        visibility = if (value == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun setLoading(value: Boolean) {
        // setLoading(false) enables the button even if the enabled attribute had disabled it.
        isEnabled = !value

        with(binding.submitButtonProgress) {
            if (value) {
                AppUtils.setProgressTint(this, accentColor)
                visibility = View.VISIBLE
            } else {
                // INVISIBLE is set before hide(), so the view is out of sight before the hide
                // call.
                visibility = View.INVISIBLE
                hide()
            }
        }

        // The text goes INVISIBLE rather than GONE, so the button keeps its width while loading.
        binding.submitButtonText.visibility = if (value) View.INVISIBLE else View.VISIBLE

        // The icon stays GONE when it has no drawable; otherwise it is hidden only while loading.
        binding.submitButtonIconView.visibility = when {
            binding.submitButtonIconView.drawable == null -> View.GONE
            value -> View.INVISIBLE
            else -> View.VISIBLE
        }
    }

    fun createRippleBackground(fillColor: Int, rippleColor: Int): RippleDrawable {
        // RoundRectShape takes an x and y radius for each of the four corners; if the dimen
        // resolves to 12px, all eight entries become 12, so every corner is equally rounded.
        val cornerRadii = FloatArray(8)
        val cornerRadius = resources.getDimensionPixelSize(R.dimen.norrivia_common_corner_radius_normal).toFloat()
        Arrays.fill(cornerRadii, 0, 8, cornerRadius)

        val shapeDrawable = ShapeDrawable(RoundRectShape(cornerRadii, null, null))
        shapeDrawable.paint.color = fillColor

        // With a null mask, the ripple is clipped to the rounded content shape.
        return RippleDrawable(
            ColorStateList.valueOf(rippleColor),
            shapeDrawable,
            null,
        )
    }

    fun setButtonBackgroundColorAttr(@AttrRes colorAttr: Int) {
        val color = getThemeColor(context, colorAttr)
        // Replaces any stroked background with a ripple background; the ripple color is made by
        // blendColors with ratio 0.2 from the theme color and black.
        background = createRippleBackground(color, blendColors(0.2F, color, Color.BLACK))
    }
}
