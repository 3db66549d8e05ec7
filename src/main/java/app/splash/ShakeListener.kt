package app.splash

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.acos
import kotlin.math.sqrt

/**
 * The local splash's "shake" trigger. A shake is an acceleration of at least [trigger] m/s²
 * beyond gravity while the phone is tilted at least [angle] degrees from how it was held at the
 * first reading. [onShaked] runs once.
 */
internal class ShakeListener(
    private val trigger: Int,
    private val angle: Int,
    private val onShaked: () -> Unit
) : SensorEventListener {

    private var first: FloatArray? = null
    private var fired = false

    override fun onSensorChanged(event: SensorEvent) {
        if (fired || event.sensor.type != Sensor.TYPE_ACCELEROMETER) return
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        val start = first ?: floatArrayOf(x, y, z).also { first = it }
        val magnitude = sqrt(x * x + y * y + z * z)
        val startMagnitude = sqrt(start[0] * start[0] + start[1] * start[1] + start[2] * start[2])
        if (magnitude - SensorManager.GRAVITY_EARTH < trigger) return
        val cos = (x * start[0] + y * start[1] + z * start[2]) / (magnitude * startMagnitude)
        val tilt = Math.toDegrees(acos(cos.coerceIn(-1f, 1f).toDouble()))
        if (tilt < angle) return
        fired = true
        onShaked()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
