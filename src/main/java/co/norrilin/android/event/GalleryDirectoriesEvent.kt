/*
 * Event holding an optional directory string, which is null when no argument is given.
 */
package co.norrilin.android.event

class GalleryDirectoriesEvent(val directory: String? = null)
