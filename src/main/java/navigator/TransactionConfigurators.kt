package navigator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import navigator.stack.StackNavigator

/** Screens fade in and out. */
fun StackNavigator.defaultTransactionConfigurator(): (FragmentTransaction, Fragment) -> Unit = { transaction, _ ->
    transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
}

/** Overlays appear at once. */
fun StackNavigator.activityToolbarConfigurator(): (FragmentTransaction, Fragment) -> Unit = { transaction, _ ->
    transaction.setReorderingAllowed(true)
}
