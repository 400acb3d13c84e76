/*
 * A TextView that loads a bundled asset font in every constructor and applies it with normal
 * style, so each instance reads the font again.
 */
package com.calvedex.transform.util.fontView

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

class EyeCatch: androidx.appcompat.widget.AppCompatTextView {


    constructor(context: Context) : super(context) {
        overrideWithCustomFont()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        overrideWithCustomFont()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        overrideWithCustomFont()
    }

    private fun overrideWithCustomFont() {
        // The font is skipped in the layout editor preview. At runtime the asset must exist,
        // because createFromAsset throws otherwise.
        if (!isInEditMode) {
            val myTypeface = Typeface.createFromAsset(context.assets, "fonts/EyeCatchingRegular.ttf")
            setTypeface(myTypeface, Typeface.NORMAL)
        }
    }
}
