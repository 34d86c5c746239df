package co.norrilin.android.v2.data.event

/**
 * Adds no state; parcels only path, exactly like MultipleMediaData.
 */
class ImagePathData(path: String) : MultipleMediaData(path)
