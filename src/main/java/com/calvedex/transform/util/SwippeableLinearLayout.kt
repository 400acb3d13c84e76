package com.calvedex.transform.util

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * LinearLayout that also hands the touches going to its children to the GestureDetector it is
 * given, so a swipe that starts on a child counts too. Its own touches reach the detector through
 * the OnTouchListener its owner sets.
 */
class SwippeableLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var gestureDetector: GestureDetector? = null

    fun setGestureDetector(gestureDetector: GestureDetector) {
        this.gestureDetector = gestureDetector
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }
}
