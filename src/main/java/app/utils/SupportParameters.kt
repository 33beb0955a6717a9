package app.utils

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The parameters a fragment's scoped definitions get: the fragment itself. */
val Fragment.supportParameters: ParametersHolder get() = parametersOf(this)
