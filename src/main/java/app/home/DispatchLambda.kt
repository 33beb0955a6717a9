/*
 * A single Function1 whose behaviour is chosen by kind: arg holds the captured object and value is
 * the call's argument. Kinds 0 and 7 are handled directly, and kinds 1 to 6, 8 and 13 to 17 each
 * take one branch of the nested chain. Every other kind falls to the last branch, which treats
 * value as a DataResult. Branches that only act return Unit. The others return a Boolean, a copied
 * state, a string or a looked-up value.
 */
package app.home

import android.app.Activity
import android.os.Bundle

import app.flow.BaseBindingActivity
import app.base.BaseViewModel

import application.appModule

import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.navigation.ScreenData
import com.norrivia.core.navigation.ScreenType
import com.norrivia.luckydays.LuckyDaysApplication
import com.norrivia.version.feature.model.VersionDialogState

import drawables.getDrawableCompat

import features.featuresModule

import images.ImageOptions

import java.util.ArrayList

import kotlin.Pair
import kotlin.jvm.functions.Function0

import links.LinkNavigator

import lookup.IndexLookup

import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

import outcome.DataResult

import screens.NavigatorView

import shared.sharedModule

import vendors.vendorsModule

class DispatchLambda(val kind: Int, val arg: Any?) : Function1<Any?, Any?> {

	override fun invoke(value: Any?): Any? {
		return when (kind) {
			// True when the first element of the pair equals the captured screen type.
			0 -> {
				(value as Pair<*, *>).first == arg as ScreenType
			}
			7 -> {
				// Throws if arg is null, because the progress must be an Int.
				val progress = arg as Int?
				(value as VersionDialogState).copy(progress = progress!!)
			}
			else -> {
				if (
					kind != 1
				) {
					if (
						kind != 2
					) {
						if (
							kind != 3
						) {
							if (kind != 4) {
								if (
									kind != 5
								) {
									if (
										kind != 6
									) {
										if (
											kind != 8
										) {
											if (kind != 13) {
												if (kind != 14) {
													if (kind != 15) {
														if (kind != 16) {
															if (kind != 17) {
																// Navigates only when the result carries ScreenData;
																// any other result does nothing. The view model's
																// view must be a NavigatorView.
																val result = value as DataResult
																(result.dataOrNull() as ScreenData?)?.let { screenData ->
																	((arg as BaseViewModel).view as NavigatorView).navigateTo(
																		screenData.screenType,
																		screenData.argsData
																	)
																}
																Unit
															} else {
																(arg as BaseBindingActivity<*>).closeOnEmpty()
																Unit
															}
														} else {
															// Looks the string up as a bundle key and falls back
															// to the key itself, so a missing key "title"
															// returns "title".
															val str = value as String
															(arg as Bundle).get(str)?.toString() ?: str
														}
													} else {
														// Binds the application as Koin's Android context
														// before registering the four modules.
														val koinApplication = value as KoinApplication
														val application = arg as LuckyDaysApplication
														koinApplication.androidContext(application)
														koinApplication.modules(appModule, sharedModule, featuresModule, vendorsModule)
														Unit
													}
												} else {
													(arg as IndexLookup).valueAt(value as Int)
												}
											} else {
												(arg as Function0<*>).invoke()
											}
										} else {
											val number = value as Int
											val emitter = arg as io.reactivex.rxjava3.core.ObservableEmitter<Int>
											// Emits only while the emitter is not disposed.
											if (!emitter.isDisposed) {
												emitter.onNext(number)
											}
											Unit
										}
									} else {
										// Opens the url in the external browser screen, with every
										// other browser argument left empty.
										val url = value as String
										(arg as LinkNavigator).navigateTo(
											CoreUiScreenType.BROWSER_EXTERNAL,
											BrowserFragmentArgsData(url, null, null, null, null, emptyList())
										)
										Unit
									}
								} else {
									(arg as ArrayList<String>).add(value as String)
									Unit
								}
							} else {
								// Renders one entry as key=value. The key or value is written as
								// "(this Map)" when it is the map itself, so a map that contains
								// itself does not recurse forever.
								val entry = value as Map.Entry<*, *>
								val map = arg as kotlin.collections.AbstractMap<*, *>
								val key = entry.key
								val entryValue = entry.value
								(if (key === map) "(this Map)" else key.toString()) + '=' + (if (entryValue === map) "(this Map)" else entryValue.toString())
							}
						} else {
							val collection = arg as kotlin.collections.AbstractCollection<*>
							// Renders one element, writing "(this Collection)" when the element is
							// the collection itself so that toString cannot recurse.
							if (value === collection) "(this Collection)" else value.toString()
						}
					} else {
						// The same drawable serves as both the placeholder and the error image,
						// and both resource id fields are set to 0.
						val options = value as ImageOptions
						val drawable = (arg as Activity).getDrawableCompat(2131166005)
						options.placeholder = drawable
						options.placeholderId = 0
						options.error = drawable
						options.errorId = 0
						Unit
					}
				} else {
					// Only a value of 0 finishes this activity together with the activities below
					// it in its task.
					if ((value as Int) == 0) {
						(arg as Activity).finishAffinity()
					}
					Unit
				}
			}
		}
	}

}
