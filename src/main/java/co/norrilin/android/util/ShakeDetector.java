package co.norrilin.android.util;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import io.sentry.Sentry;

/**
 * Reports a shake when, across a window spanning 250 to 500 ms, about three quarters of the
 * accelerometer samples exceed the threshold.
 */
public class ShakeDetector implements SensorEventListener {

    // Features.
    private Sensor accelerometer;

    // State.
    private SensorManager sensorManager;

    // Dependencies.
    private final Listener listener;

    // The minimum amount of acceleration needed to count as a sample.
    private int threshold = 13;

    // Queue of recent acceleration samples.
    private final SampleQueue samples = new SampleQueue();

    // Constructs a new shake feature with the given listener.
    public ShakeDetector(Listener listener) {
        this.listener = listener;
    }

    // Starts listening for shakes on devices with appropriate hardware.
    public boolean register(SensorManager sensorManager) {
        // Once a sensor is found, later calls return true without registering again.
        if (accelerometer != null) {
            return true;
        }

        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            this.sensorManager = sensorManager;
            try {
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_FASTEST);
            } catch (IllegalStateException e) {
                // A registration failure is only reported, and the method still returns true
                // because the sensor exists.
                Sentry.captureException(e);
            }
        }
        return accelerometer != null;
    }

    // Stops listening for shakes; a later register starts again.
    public void unregister() {
        if (accelerometer != null) {
            sensorManager.unregisterListener(this, accelerometer);
            accelerometer = null;
            sensorManager = null;
        }
    }

	/*
     * @see android.hardware.SensorEventListener#onAccuracyChanged(android.hardware.Sensor, int)
	 */

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

	/*
     * @see android.hardware.SensorEventListener#onSensorChanged(android.hardware.SensorEvent)
	 */

    @Override
    public void onSensorChanged(SensorEvent event) {
        boolean sufficientAcceleration = isAboveThreshold(event);

        long timestamp = event.timestamp;
        samples.add(timestamp, sufficientAcceleration);

        if (samples.isShakeDetected()) {
            // Clearing the samples means the next shake needs a fresh window of samples.
            samples.clear();
            listener.hearShake();
        }
    }

    private boolean isAboveThreshold(SensorEvent event) {
        float dx = event.values[0];
        float dy = event.values[1];
        float dz = event.values[2];

        // Squared magnitudes are compared to avoid a square root: 13 m/s² becomes 169. Readings
        // include gravity (about 9.8), so a device at rest stays below the threshold.
        return (dx * dx + dy * dy + dz * dz) > (threshold * threshold);
    }

    // Listens for shakes.

    public interface Listener {

        // Called when the device is shaken.

        void hearShake();
    }

    // Queue of samples.

    static class SampleQueue {

        /**
         * Minimum size before shake is detected.
         */
        private static final int MIN_SIZE = 4;

        /**
         * Minimum window size. 250 ms.
         */
        private static final long MIN_WINDOW_SIZE = 250000000L; // 250 ms.

        /**
         * Maximum window size. 500 ms.
         */
        private static final long MAX_WINDOW_SIZE = 500000000L; // 500 ms.

        private final SamplePool pool = new SamplePool();

        /**
         * Oldest sample.
         */
        private Sample oldest;

        /**
         * Newest sample.
         */
        private Sample newest;

        /**
         * Number of accelerating samples.
         */
        private int acceleratingCount;

        /**
         * Number of samples.
         */
        private int sampleCount;

        /**
         * Adds a sample.
         *
         * @param timeNs         Time of sample, in nanoseconds.
         * @param accelerating Acceleration above threshold?
         */
        void add(long timeNs, boolean accelerating) {
            // Purge samples that precede window.
            purge(timeNs - MAX_WINDOW_SIZE);

            // Add sample to tail of list.
            Sample sample = pool.obtain();
            // next is reset because a pooled sample still links to its former pool neighbour.
            sample.timeNs = timeNs;
            sample.accelerating = accelerating;
            sample.next = null;
            if (newest != null) {
                newest.next = sample;
            }
            newest = sample;
            if (oldest == null) {
                oldest = sample;
            }
            sampleCount++;

            if (accelerating) {
                acceleratingCount++;
            }
        }

        /**
         * Clears all samples.
         */
        void clear() {
            while (oldest != null) {
                Sample removed = oldest;
                oldest = removed.next;
                // Every sample goes back to the pool for reuse.
                pool.recycle(removed);
            }

            newest = null;
            sampleCount = 0;
            acceleratingCount = 0;
        }

        /**
         * Purges samples before {@code cutoffTimeNs}.
         */
        void purge(long cutoffTimeNs) {
            // Always keeps at least MIN_SIZE samples, even when they are older than the cutoff.
            // The subtraction form stays correct if nanosecond timestamps wrap around.
            while (sampleCount >= MIN_SIZE
                    && oldest != null && cutoffTimeNs - oldest.timeNs > 0) {
                Sample removed = oldest;
                if (removed.accelerating) {
                    acceleratingCount--;
                }
                sampleCount--;

                oldest = removed.next;
                // Keeps newest consistent if the list becomes empty.
                if (oldest == null) {
                    newest = null;
                }

                pool.recycle(removed);
            }
        }

        /**
         * Returns true if the samples span at least the minimum window and roughly
         * 3/4 or more of those samples are accelerating.
         */
        boolean isShakeDetected() {
            // The threshold is (n>>1)+(n>>2), roughly 3n/4 rounded down. For example, 10 samples
            // need 5 + 2 = 7 accelerating.
            return newest != null && oldest != null
                    && newest.timeNs - oldest.timeNs >= MIN_WINDOW_SIZE
                    && acceleratingCount >= (sampleCount >> 1) + (sampleCount >> 2);
        }
    }

    /**
     * A single acceleration sample.
     */
    static class Sample {
        /**
         * Time sample was taken.
         */
        long timeNs;

        /**
         * If acceleration > threshold.
         */
        boolean accelerating;

        /**
         * Next sample in the queue or pool.
         */
        Sample next;
    }

    /**
     * Pool of samples.  Avoids garbage collection.
     */
    static class SamplePool {

        private Sample head;

        /**
         * Returns a sample from the pool if one is available. Allocates a new
         * sample if the pool is empty.
         */
        Sample obtain() {
            Sample sample;

            if (head == null) {
                sample = new Sample();
            } else {
                sample = head;
                head = head.next;
            }

            return sample;
        }

        /**
         * Returns a sample to the pool.
         */
        void recycle(Sample sample) {
            // The pool reuses the next field as its own link, so a sample must sit in either the
            // queue or the pool, never both.
            sample.next = head;
            head = sample;
        }
    }
}
