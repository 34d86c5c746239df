/*
 * Pairs an integer code with a message, both required since neither has a default.
 */
package co.norrilin.android.model.datamodel

data class Errors(
    val code: Int,
    val message: String
)
