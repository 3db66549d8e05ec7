// Stand-in for androidx.navigation:navigation-fragment (NavHostFragment): Maven Central serves
// navigation-runtime, not this module. It hosts the graph named by its arguments on the real
// NavController; <activity> destinations start their activity, <fragment> ones show in this fragment.
package androidx.navigation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavHost
import androidx.navigation.NavHostController
import androidx.navigation.Navigation

open class NavHostFragment : Fragment(), NavHost {
    private var controller: NavHostController? = null

    override val navController: NavController
        get() = checkNotNull(controller) { "NavController is not available before onCreate()" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val controller = NavHostController(requireContext())
        this.controller = controller
        controller.setLifecycleOwner(this)
        controller.setOnBackPressedDispatcher(requireActivity().onBackPressedDispatcher)
        controller.setViewModelStore(viewModelStore)
        controller.navigatorProvider.addNavigator(FragmentNavigator(requireContext(), childFragmentManager, id))
        controller.setGraph(requireArguments().getInt(KEY_GRAPH_ID))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = this@NavHostFragment.id }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Navigation.setViewNavController(view, navController)
    }

    companion object {
        private const val KEY_GRAPH_ID = "android-support.nav.fragment.graphId"

        /** A host for the navigation graph [graphResId], the graph given as its arguments. */
        @JvmStatic
        fun create(graphResId: Int) = NavHostFragment().apply {
            arguments = Bundle().apply { putInt(KEY_GRAPH_ID, graphResId) }
        }
    }
}
