/*
 * Wires an AppCompatSpinner to a string list. It installs an ArrayAdapter, applies an initial
 * selection by index or by matching text, and forwards each user pick to a StringListener as the
 * chosen string.
 */
package co.norrilin.android.v2.util

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.AdapterViewBindingAdapter

import co.norrilin.android.v2.util.listener.StringListener

object SpinnerBinding {

    @JvmStatic
    fun setSpinnerItem(spinner: AppCompatSpinner,  items: ArrayList<String>?, listener: StringListener?, selectedPosition: Int?, spinnerItem: String?) {
        val adapter = ArrayAdapter(
            spinner.context,
            android.R.layout.simple_spinner_dropdown_item,
            items ?: ArrayList<String>()
        )

        spinner.adapter = adapter
        // Both selections run only when items is non-null; when spinnerItem is also given, its
        // position is applied second and so wins over selectedPosition.
        selectedPosition?.let {
            if (items != null)
                spinner.setSelection(selectedPosition)
        }

        if (!spinnerItem.isNullOrBlank()) {
            if (items != null)
                spinner.setSelection(adapter.getPosition(spinnerItem))
        }

        spinner.onItemSelectedListener = AdapterViewBindingAdapter.OnItemSelectedComponentListener(object : AdapterViewBindingAdapter.OnItemSelected {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes the same items list the adapter was built from; with a null
                // list the listener receives null.
                listener?.onString(items?.get(position))

            }

        }, object : AdapterViewBindingAdapter.OnNothingSelected {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }, InverseBindingListener {

        })
    }
}
