/*
 * Event carrying one non-null android.net.Uri that is fixed at construction.
 */
package co.norrilin.android.event

import android.net.Uri

class TakeVideoEvent(val uri: Uri)
