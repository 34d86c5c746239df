/*
 * Data binding adapter that fills a LinearLayout with one inflated key-behaviour row per skill, in
 * list order. Each row is bound to an ItemKeyBehaviourV2ViewModel that wraps that skill's model.
 */
package co.norrilin.android.v2.util.binding

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import co.norrilin.android.databinding.V2ItemKeyBehaviourBinding
import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.v2.ui.user.profile.values.adapter.ItemKeyBehaviourV2ViewModel
import co.norrilin.life.android.R
import java.util.ArrayList

/**
 * Values view binders
 */

object ValuesViewBinding {

    @JvmStatic
    @BindingAdapter("app:showValues")
    fun bindSkills(view: LinearLayout, skills: ArrayList<SkillDataModel>) {
        // Clearing first stops a rebind from appending a second set of rows.
        view.removeAllViews()

        skills.forEach { model ->
            val binding: V2ItemKeyBehaviourBinding = DataBindingUtil.inflate(LayoutInflater.from(view.context), R.layout.v2_item_key_behaviour, null, false)
            binding.viewModel = ItemKeyBehaviourV2ViewModel(model)
            view.addView(binding.root)
        }
    }
}
