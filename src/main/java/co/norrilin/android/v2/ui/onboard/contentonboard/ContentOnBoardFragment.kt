/*
 * Shows one onboarding page whose index goes from newInstance through the fragment arguments into
 * the view model's position field. In onCreate the fragment takes the view model from the injected
 * factory, registers itself as its navigator, then writes the position. The binding is kept in
 * contentBinding only between onViewCreated and onDestroyView.
 */
package co.norrilin.android.v2.ui.onboard.contentonboard

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import co.norrilin.android.databinding.V2FragmentContentOnBoardBinding
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.life.android.R
import javax.inject.Inject

class ContentOnBoardFragment : BaseFragment<V2FragmentContentOnBoardBinding, ContentOnBoardViewModel>(), ContentOnBoardNavigator {

    private var contentBinding: V2FragmentContentOnBoardBinding? = null

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * Stores the position under the "notificationType" key, which onCreate reads back; both
         * sides must use the same key.
         */
        fun newInstance(position: Int): ContentOnBoardFragment {
            val args = Bundle()
            args.putInt("notificationType", position)
            val fragment = ContentOnBoardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Each read asks ViewModelProviders again, but the provider returns the instance it already
     * holds for this fragment, so the navigator and position set in onCreate stay on one object.
     */
    val viewModel: ContentOnBoardViewModel
        get() = ViewModelProviders.of(this, mViewModelFactory)
            .get(ContentOnBoardViewModel::class.java)

    override fun createViewModel() = viewModel

    override fun getBindingVariable() = 1
    override fun getLayoutId() = R.layout.v2_fragment_content_on_board
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        // With no arguments the safe call yields null; with arguments that lack the key, getInt
        // gives 0.
        viewModel.getPosition().set(arguments?.getInt("notificationType"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentBinding = binding
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no binding for a view that is gone.
        contentBinding = null
        super.onDestroyView()
    }
}
