package com.calvedex.transform.util.fontView

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

/**
 * TextView in the regular app font, read from assets as EyeCatch reads its own. Made from layouts.
 */
class TextViewRaleWay(context: Context, attrs: AttributeSet?) : androidx.appcompat.widget.AppCompatTextView(context, attrs) {

    init {
        // Skipped in the layout preview, which keeps the default font.
        if (!isInEditMode) {
            setTypeface(Typeface.createFromAsset(context.assets, "fonts/RalewayRegular.ttf"), Typeface.NORMAL)
        }
    }
}
