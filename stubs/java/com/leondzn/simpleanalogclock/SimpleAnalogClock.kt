// Stand-in for the SimpleAnalogClock library: a plain View that keeps the time it is set to and draws a dial with hour, minute and second hands.
package com.leondzn.simpleanalogclock

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class SimpleAnalogClock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var hour = 0
    private var minute = 0
    private var second = 0

    private val facePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val rimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.DKGRAY
    }
    private val hourPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.BLACK
        strokeCap = Paint.Cap.ROUND
    }
    private val minutePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.BLUE
        strokeCap = Paint.Cap.ROUND
    }
    private val secondPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.RED
    }

    fun setTime(hour: Int, minute: Int, second: Int) {
        this.hour = hour
        this.minute = minute
        this.second = second
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(width, height) / 2f * 0.9f
        if (radius <= 0f) return

        canvas.drawCircle(cx, cy, radius, facePaint)
        rimPaint.strokeWidth = radius * 0.04f
        canvas.drawCircle(cx, cy, radius, rimPaint)

        // Twelve hour marks.
        for (i in 0 until 12) {
            drawRadial(canvas, cx, cy, i * 30f, radius * 0.85f, radius * 0.95f, rimPaint)
        }

        hourPaint.strokeWidth = radius * 0.07f
        minutePaint.strokeWidth = radius * 0.045f
        secondPaint.strokeWidth = radius * 0.02f
        drawRadial(canvas, cx, cy, (hour % 12 + minute / 60f) * 30f, 0f, radius * 0.5f, hourPaint)
        drawRadial(canvas, cx, cy, (minute + second / 60f) * 6f, 0f, radius * 0.75f, minutePaint)
        drawRadial(canvas, cx, cy, second * 6f, 0f, radius * 0.85f, secondPaint)
    }

    // Degrees run clockwise from 12 o'clock.
    private fun drawRadial(
        canvas: Canvas, cx: Float, cy: Float, degrees: Float, from: Float, to: Float, paint: Paint
    ) {
        val angle = Math.toRadians(degrees.toDouble())
        val dx = sin(angle).toFloat()
        val dy = -cos(angle).toFloat()
        canvas.drawLine(cx + dx * from, cy + dy * from, cx + dx * to, cy + dy * to, paint)
    }
}
