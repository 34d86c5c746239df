package co.norrilin.android.model.datamodel

/**
 * One item of the floating create menu: key names the post type, icon is a drawable resource and
 * angle is where the item sits on the arc.
 */
data class FabModel(
    val key: String,
    val title: String,
    val icon: Int,
    var angle: Float
)
