/*
 * Keeps a String observable field non-null: set replaces null with an empty string, and get maps a
 * null back to empty, so bound views never receive null.
 */
package co.norrilin.android.v2.ui.custom

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class NonNullObservableString(value: String, vararg dependencies: Observable) :
    ObservableField<String>(*dependencies) {
    // Non-Null version of set function.
    override fun set(s: String?) {
        super.set(s ?: "")
    }

    init {
        set(value)
    }

    public override fun get(): String = super.get() ?: ""
}
