// Stand-in for com.rd.PageIndicatorView (the PageIndicatorView library, not served): a plain view
// that draws one dot per page and fills the selected one.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class PageIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var count = 0
        set(value) { field = value; invalidate() }

    var selection = 0
        set(value) { field = value; invalidate() }

    override fun onDraw(canvas: Canvas) {
        // The radius is height / 4 here, while the library takes dot radius and padding from its
        // attributes.
        val radius = height / 4f
        for (i in 0 until count) {
            paint.color = if (i == selection) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(radius * 2 + i * radius * 4, height / 2f, radius, paint)
        }
    }
}
