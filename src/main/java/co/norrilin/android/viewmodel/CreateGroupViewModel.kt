package co.norrilin.android.viewmodel

/**
 * A home tile that suggests creating a group: its caption and illustration drawable.
 */
class CreateGroupViewModel(val title: String, val imageResource: Int)
