package co.norrilin.android.datamodel.raw

/**
 * The "last_post" object of a group; no field of it is read.
 */
class LastPost
