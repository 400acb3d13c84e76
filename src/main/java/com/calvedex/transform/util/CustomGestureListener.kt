package com.calvedex.transform.util

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Gesture listener for a SwippeableLinearLayout. A fling longer than the touch slop calls
 * onSwipeRight, onSwipeLeft, onSwipeBottom or onSwipeTop by its main direction. onTouch is called
 * at the end of every tap or fling, after any swipe callback. Subclasses override what they need.
 */
open class CustomGestureListener(view: SwippeableLinearLayout) : GestureDetector.SimpleOnGestureListener() {

    private val minDistance = ViewConfiguration.get(view.context).scaledTouchSlop

    // Without claiming the down event the detector reports no fling.
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapUp(e: MotionEvent): Boolean = onTouch()

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (e1 == null) return onTouch()
        val dx = e2.x - e1.x
        val dy = e2.y - e1.y
        val swiped = when {
            abs(dx) > abs(dy) && abs(dx) > minDistance -> if (dx > 0) onSwipeRight() else onSwipeLeft()
            abs(dy) > minDistance -> if (dy > 0) onSwipeBottom() else onSwipeTop()
            else -> false
        }
        return onTouch() || swiped
    }

    open fun onSwipeRight(): Boolean = false

    open fun onSwipeLeft(): Boolean = false

    open fun onSwipeBottom(): Boolean = false

    open fun onSwipeTop(): Boolean = false

    open fun onTouch(): Boolean = false
}
