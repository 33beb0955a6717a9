package presentation

import androidx.fragment.app.Fragment
import app.base.BaseViewModel

/** The presenter of a screen whose fragment does its own work: it follows the fragment's life only. */
class Presenter(val fragment: Fragment) : BaseViewModel(), app.ui.presenter.Presenter
