package base

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's plain (non-binding) activities. */
abstract class BaseActivity : AppCompatActivity()
